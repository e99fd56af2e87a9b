/*
 * Holds the three text views of the create dialog layout and offers ways to get the binding. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_create, and each
 * bind overload ends in ViewDataBinding.bind with the same layout. The shorter overloads only add
 * DataBindingUtil's default component, and inflate(inflater) also adds no parent and no attaching.
 */
package com.pellalor.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellalor.scanner.R;

public abstract class DialogCreateBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView dialogCancel;
    @NonNull
    public final android.widget.TextView dialogCreate;
    @NonNull
    public final android.widget.TextView dialogInImage;

    /**
     * The views are fixed at construction. The subclass passes them in this parameter order, which
     * need not match their order in the layout.
     */
    public DialogCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dialogCancel
        , android.widget.TextView dialogCreate
        , android.widget.TextView dialogInImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCancel = dialogCancel;
        this.dialogCreate = dialogCreate;
        this.dialogInImage = dialogInImage;
    }

    @NonNull
    public static DialogCreateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCreateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCreateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a root, the inflated tree takes its layout params from it and, when attachToRoot is
        // true, is added to it.
        return (DialogCreateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_create, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogCreateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogCreateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_create, null, false, bindingComponent);
    }

    /**
     * The view must be the root of a dialog_create layout; the default component is used.
     */
    public static DialogCreateBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCreateBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (DialogCreateBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_create);
    }
}
