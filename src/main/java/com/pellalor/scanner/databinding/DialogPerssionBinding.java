/*
 * Provides typed fields for the permission dialog's cancel and submit round buttons and the static
 * inflate and bind helpers for that layout. The full inflate overload calls inflateInternal with
 * R.layout.dialog_perssion. The shorter ones add a null parent, no attachment or the default
 * component, and bind routes an existing view through ViewDataBinding.bind. Every result is cast
 * to DialogPerssionBinding.
 */
package com.pellalor.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellalor.scanner.R;

public abstract class DialogPerssionBinding extends ViewDataBinding {

    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton cancelAction;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton submitAction;

    /**
     * The button arguments are stored as passed, and _localFieldCount is handed to
     * ViewDataBinding.
     */
    public DialogPerssionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton cancelAction
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton submitAction
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelAction = cancelAction;
        this.submitAction = submitAction;
    }

    @NonNull
    public static DialogPerssionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPerssionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds only the default component before delegating.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPerssionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogPerssionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_perssion, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogPerssionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The result has no parent, so it is ready to be set as a dialog's content.
        return (DialogPerssionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_perssion, null, false, bindingComponent);
    }

    /**
     * The view must be the root of a dialog_perssion layout that has already been inflated.
     */
    public static DialogPerssionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPerssionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Resolution happens in the library by layout id, and the cast returns it as this abstract
        // type.
        return (DialogPerssionBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_perssion);
    }
}
