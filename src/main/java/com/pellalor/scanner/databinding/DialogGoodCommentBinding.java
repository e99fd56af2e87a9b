/*
 * Gives typed access to the three image views of the good-comment dialog layout and offers static
 * ways to obtain a binding. Every inflate overload ends in inflateInternal with
 * R.layout.dialog_good_comment. The bind overloads wrap a view that has already been inflated,
 * through ViewDataBinding.bind. Overloads without a component argument pass DataBindingUtil's
 * default component, and each result is cast to this abstract type.
 */
package com.pellalor.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellalor.scanner.R;

public abstract class DialogGoodCommentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView cancel;
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.ImageView sure;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, and the three views are stored exactly
     * as passed, with no null check.
     */
    public DialogGoodCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView cancel
        , android.widget.ImageView close
        , android.widget.ImageView sure
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.close = close;
        this.sure = sure;
    }

    @NonNull
    public static DialogGoodCommentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGoodCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGoodCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters, and the returned tree
        // is not added to it.
        return (DialogGoodCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_good_comment, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogGoodCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the returned root is detached.
        return (DialogGoodCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_good_comment, null, false, bindingComponent);
    }

    /**
     * The view is expected to be the root of an inflated dialog_good_comment layout.
     */
    public static DialogGoodCommentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGoodCommentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Delegates to the library, which resolves the binding for this layout id and view, and
        // the result is cast to this type.
        return (DialogGoodCommentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_good_comment);
    }
}
