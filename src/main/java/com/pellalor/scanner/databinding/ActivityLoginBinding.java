/*
 * Typed binding for the activity_login layout. It exposes the tvUser view and two bindable
 * variables, page and viewModel, whose setters ActivityLoginBindingImpl supplies. The static
 * inflate and bind factories pass the activity_login layout id to ViewDataBinding. From there the
 * module mapper checks the root's tag and builds the Impl, which is why the casts hold.
 */
package com.pellalor.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pellalor.scanner.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvUser;
    @Bindable
    protected com.pellalor.scanner.module.mine.login.LoginActivity mPage;
    @Bindable
    protected androidx.lifecycle.ViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the Impl passes 0.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvUser
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUser = tvUser;
    }

    public abstract void setPage(@Nullable com.pellalor.scanner.module.mine.login.LoginActivity page);

    @Nullable
    public com.pellalor.scanner.module.mine.login.LoginActivity getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable androidx.lifecycle.ViewModel viewModel);

    @Nullable
    public androidx.lifecycle.ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Without a component argument, DataBindingUtil's default component is used.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent for layout parameters and attaches nowhere.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an activity_login tree whose tag names this layout, or the
     * mapper's checks throw.
     */
    public static ActivityLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityLoginBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_login);
    }
}
