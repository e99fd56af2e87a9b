/*
 * Offers the picture dialog's action and cancel round buttons as fields, plus static helpers that
 * inflate or bind R.layout.dialog_pic. Inflation always ends in inflateInternal, and binding an
 * existing view goes through ViewDataBinding.bind. Overloads without a component substitute
 * DataBindingUtil's default one. Each returned object is cast to DialogPicBinding.
 */
package com.pellalor.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellalor.scanner.R;

public abstract class DialogPicBinding extends ViewDataBinding {

    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton action;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton cancel;

    /**
     * Both buttons are stored as received, and _localFieldCount is forwarded to ViewDataBinding.
     */
    public DialogPicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton action
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton cancel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.cancel = cancel;
    }

    @NonNull
    public static DialogPicBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogPicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pic, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogPicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Produces a detached view tree, because the parent is null and attachToRoot is false.
        return (DialogPicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pic, null, false, bindingComponent);
    }

    /**
     * Works only on the root view of an inflated dialog_pic layout.
     */
    public static DialogPicBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPicBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The library finds the binding for this layout id, and the cast narrows it to this type.
        return (DialogPicBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_pic);
    }
}
