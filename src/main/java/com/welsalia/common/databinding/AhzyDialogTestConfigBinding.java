/*
 * Holds the two radio groups of the ahzy_dialog_test_config layout and the cancel and confirm
 * click listeners the layout binds to. The listener fields are @Bindable and are stored by the
 * abstract setters, which a subclass implements; the getters return whatever was last stored.
 * Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding.bind with this layout, using DataBindingUtil's default component when none is
 * given.
 */
package com.welsalia.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.R;

public abstract class AhzyDialogTestConfigBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RadioGroup appStateRadioGroup;
    @NonNull
    public final android.widget.RadioGroup channelRadioGroup;
    /**
     * Null until a setter stores a listener.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickCancel;
    @Bindable
    protected android.view.View.OnClickListener mOnClickConfirm;

    /**
     * The radio groups are final and set once here; both listeners start null.
     */
    public AhzyDialogTestConfigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioGroup appStateRadioGroup
        , android.widget.RadioGroup channelRadioGroup
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appStateRadioGroup = appStateRadioGroup;
        this.channelRadioGroup = channelRadioGroup;
    }

    public abstract void setOnClickCancel(@Nullable android.view.View.OnClickListener onClickCancel);

    @Nullable
    public android.view.View.OnClickListener getOnClickCancel() {
        // Returns the last listener stored, or null if none was set.
        return mOnClickCancel;
    }

    public abstract void setOnClickConfirm(@Nullable android.view.View.OnClickListener onClickConfirm);

    @Nullable
    public android.view.View.OnClickListener getOnClickConfirm() {
        return mOnClickConfirm;
    }

    @NonNull
    public static AhzyDialogTestConfigBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached from any parent, with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AhzyDialogTestConfigBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AhzyDialogTestConfigBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a root, the inflated tree takes its layout params from it and, when attachToRoot is
        // true, is added to it.
        return (AhzyDialogTestConfigBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ahzy_dialog_test_config, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AhzyDialogTestConfigBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AhzyDialogTestConfigBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ahzy_dialog_test_config, null, false, bindingComponent);
    }

    public static AhzyDialogTestConfigBinding bind(@NonNull android.view.View view) {
        // The view must be the root of an ahzy_dialog_test_config layout; the default component is
        // used.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AhzyDialogTestConfigBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (AhzyDialogTestConfigBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.ahzy_dialog_test_config);
    }
}
