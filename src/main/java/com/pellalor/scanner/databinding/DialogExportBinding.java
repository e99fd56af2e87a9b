/*
 * Holds the cancel text view and the four ShapeTextView options exportExcel, exportImage,
 * exportPdf and exportWord of the export dialog layout, and offers ways to get the binding. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_export, and each
 * bind overload ends in ViewDataBinding.bind with that layout. Overloads without a component use
 * DataBindingUtil's default one, and inflate(inflater) inflates with no parent and no attaching.
 */
package com.pellalor.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellalor.scanner.R;

public abstract class DialogExportBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView exportExcel;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView exportImage;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView exportPdf;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView exportWord;

    /**
     * All five views are final and set once here. The subclass supplies them in this parameter
     * order.
     */
    public DialogExportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancel
        , com.hjq.shape.view.ShapeTextView exportExcel
        , com.hjq.shape.view.ShapeTextView exportImage
        , com.hjq.shape.view.ShapeTextView exportPdf
        , com.hjq.shape.view.ShapeTextView exportWord
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.exportExcel = exportExcel;
        this.exportImage = exportImage;
        this.exportPdf = exportPdf;
        this.exportWord = exportWord;
    }

    @NonNull
    public static DialogExportBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Goes through the component overload, which inflates detached from any parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogExportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogExportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a root, the inflated tree takes its layout params from it and, when attachToRoot is
        // true, is added to it.
        return (DialogExportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_export, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogExportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // to a view tree.
        return (DialogExportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_export, null, false, bindingComponent);
    }

    public static DialogExportBinding bind(@NonNull android.view.View view) {
        // Binds an existing dialog_export root view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogExportBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (DialogExportBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_export);
    }
}
