/*
 * Describes the rename dialog layout: its action round button, its close text view and a bindable
 * TempVm that the layout can read. Entry points inflate R.layout.dialog_rename through
 * inflateInternal or bind an existing view with ViewDataBinding.bind, using the default component
 * when none is given. Setting the view model is left to the concrete subclass through the abstract
 * setVm.
 */
package com.pellalor.scanner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pellalor.scanner.R;
import com.pellalor.scanner.module.temp.TempVm;

public abstract class DialogRenameBinding extends ViewDataBinding {

    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton dialogAction;
    @NonNull
    public final TextView dialogClose;
        @Bindable
        protected TempVm mVm;

    /**
     * The two views are stored as given, and _localFieldCount is passed to ViewDataBinding.
     */
    public DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton dialogAction
        , TextView dialogClose
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogAction = dialogAction;
        this.dialogClose = dialogClose;
    }

    @Nullable
    public TempVm getVm() {
        return mVm;
    }

    /**
     * Subclasses decide how to store the model and how it refreshes the views.
     */
    public abstract void setVm(@Nullable TempVm vm);

    @NonNull
    public static DialogRenameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRenameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRenameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogRenameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rename, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogRenameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached from any parent.
        return (DialogRenameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rename, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated dialog_rename layout.
     */
    public static DialogRenameBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRenameBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The library resolves the binding for this layout id, and the cast gives it this abstract
        // type.
        return (DialogRenameBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_rename);
    }
}
