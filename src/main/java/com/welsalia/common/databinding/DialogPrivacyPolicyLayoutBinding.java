/*
 * Abstract binding for dialog_privacy_policy_layout that exposes its submit button and two text
 * views as final fields. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The overloads without a component pass the default one
 * from DataBindingUtil. Each result is cast to this type, so the binding created for this layout
 * must be one of its subclasses.
 */
package com.welsalia.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.R;

public abstract class DialogPrivacyPolicyLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final android.widget.TextView tvDisagree;
    @NonNull
    public final android.widget.TextView tvMessage;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views are
     * stored once and never reassigned.
     */
    public DialogPrivacyPolicyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSubmit
        , android.widget.TextView tvDisagree
        , android.widget.TextView tvMessage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.tvDisagree = tvDisagree;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static DialogPrivacyPolicyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPrivacyPolicyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPrivacyPolicyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot work as in LayoutInflater.inflate: with attachToRoot true the view
        // is added to root, otherwise root only supplies layout params.
        return (DialogPrivacyPolicyLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy_policy_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogPrivacyPolicyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogPrivacyPolicyLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy_policy_layout, null, false, bindingComponent);
    }

    public static DialogPrivacyPolicyLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPrivacyPolicyLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // view must be the root of an already inflated dialog_privacy_policy_layout, or the cast
        // and the binding lookup will not match.
        return (DialogPrivacyPolicyLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_privacy_policy_layout);
    }
}
