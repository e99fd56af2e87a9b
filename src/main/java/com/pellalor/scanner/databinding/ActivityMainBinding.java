/*
 * Typed binding for the activity_main layout. It exposes the content container, the radio group
 * and its first tab button. It also holds three bindable variables, vm, page and composeViewModel,
 * whose setters the Impl class supplies. The inflate and bind factories go through ViewDataBinding
 * with the activity_main layout id. The module mapper then checks the root's
 * "layout/activity_main_0" tag and builds ActivityMainBindingImpl by name.
 */
package com.pellalor.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pellalor.scanner.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * Final view references, set once by the constructor.
     */
    @NonNull
    public final android.widget.FrameLayout contentLayout;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.RadioButton tab1;
    @Bindable
    protected com.pellalor.scanner.module.main.MainVm mVm;
    @Bindable
    protected com.pellalor.scanner.module.main.MainActivity mPage;
    @Bindable
    protected com.pellalor.scanner.compose.ComposeViewModel mComposeViewModel;

    /**
     * Subclasses pass the views already found in the tree, in this order.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout contentLayout
        , android.widget.RadioGroup radioGroup
        , android.widget.RadioButton tab1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.radioGroup = radioGroup;
        this.tab1 = tab1;
    }

    public abstract void setVm(@Nullable com.pellalor.scanner.module.main.MainVm vm);

    @Nullable
    public com.pellalor.scanner.module.main.MainVm getVm() {
        return mVm;
    }

    public abstract void setPage(@Nullable com.pellalor.scanner.module.main.MainActivity page);

    @Nullable
    public com.pellalor.scanner.module.main.MainActivity getPage() {
        return mPage;
    }

    public abstract void setComposeViewModel(@Nullable com.pellalor.scanner.compose.ComposeViewModel composeViewModel);

    @Nullable
    public com.pellalor.scanner.compose.ComposeViewModel getComposeViewModel() {
        return mComposeViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
    }

    public static ActivityMainBinding bind(@NonNull android.view.View view) {
        // The view must be an activity_main root still carrying its layout tag, or the mapper
        // throws.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds because the mapper builds the Impl whose class name is derived from
        // activity_main.
        return (ActivityMainBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_main);
    }
}
