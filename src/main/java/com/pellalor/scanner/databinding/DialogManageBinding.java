/*
 * Exposes the manage dialog layout's action and cancel round buttons as fields and supplies
 * inflate and bind entry points. The four-argument inflate overloads call inflateInternal with
 * R.layout.dialog_manage. The short forms fill in the default component from DataBindingUtil. bind
 * wraps an already inflated view through ViewDataBinding.bind, and each result is cast to
 * DialogManageBinding.
 */
package com.pellalor.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellalor.scanner.R;

public abstract class DialogManageBinding extends ViewDataBinding {

    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton action;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton cancel;

    /**
     * The two buttons are kept as given, and _localFieldCount is forwarded to ViewDataBinding
     * untouched.
     */
    public DialogManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton action
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton cancel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.cancel = cancel;
    }

    @NonNull
    public static DialogManageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload, adding only the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_manage, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must add the returned root to a container or
        // dialog itself.
        return (DialogManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_manage, null, false, bindingComponent);
    }

    /**
     * Expects the root view of an inflated dialog_manage layout.
     */
    public static DialogManageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogManageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The library looks up the binding for this layout id, and the cast narrows it to this
        // type.
        return (DialogManageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_manage);
    }
}
