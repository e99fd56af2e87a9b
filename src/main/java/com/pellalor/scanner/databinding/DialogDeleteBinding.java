/*
 * Holds the action and cancel QMUIRoundButtons of the delete dialog layout and offers ways to get
 * the binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_delete, and every bind overload ends in ViewDataBinding.bind with that layout.
 * Overloads without a component use DataBindingUtil's default one. Those without a parent inflate
 * detached.
 */
package com.pellalor.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellalor.scanner.R;

public abstract class DialogDeleteBinding extends ViewDataBinding {

    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton action;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton cancel;

    /**
     * Both buttons are final and set once here, in the order the subclass passes them.
     */
    public DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton action
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton cancel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.cancel = cancel;
    }

    @NonNull
    public static DialogDeleteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Goes through the component overload, which inflates with no parent and no attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDeleteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDeleteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a root, the inflated tree takes its layout params from it and, when attachToRoot is
        // true, is added to it.
        return (DialogDeleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogDeleteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogDeleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete, null, false, bindingComponent);
    }

    public static DialogDeleteBinding bind(@NonNull android.view.View view) {
        // The view must be the root of a dialog_delete layout; the default component is used.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDeleteBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (DialogDeleteBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_delete);
    }
}
