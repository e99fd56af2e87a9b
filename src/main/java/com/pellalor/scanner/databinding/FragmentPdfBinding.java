/*
 * Abstract binding type for the fragment_pdf layout. It holds a click listener, the page and the
 * vm as bindable variables and exposes no view fields. Its static inflate and bind methods create
 * or attach a concrete binding for that layout resource, and subclasses implement the three
 * setters.
 */
package com.pellalor.scanner.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPdfBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected android.view.View.OnClickListener mOnclickAdd;
    /**
     * Only the subclass setters write these fields. Each getter returns the last value set, or
     * null if none was.
     */
    @Bindable
    protected com.pellalor.scanner.module.pdf.PdfFragment mPage;
    @Bindable
    protected com.pellalor.scanner.module.pdf.PdfVm mVm;

    @Nullable
    public android.view.View.OnClickListener getOnclickAdd() {
        return mOnclickAdd;
    }
    @Nullable
    public com.pellalor.scanner.module.pdf.PdfFragment getPage() {
        return mPage;
    }
    @Nullable
    public com.pellalor.scanner.module.pdf.PdfVm getVm() {
        return mVm;
    }

    /**
     * No views are passed in because the layout exposes none as fields. _localFieldCount is the
     * number of observable slots the subclass watches.
     */
    public FragmentPdfBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOnclickAdd(@Nullable android.view.View.OnClickListener OnclickAdd);
    public abstract void setPage(@Nullable com.pellalor.scanner.module.pdf.PdfFragment Page);
    public abstract void setVm(@Nullable com.pellalor.scanner.module.pdf.PdfVm Vm);

    @NonNull
    public static FragmentPdfBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPdfBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root. The cast holds because
        // the layout resource is fragment_pdf.
        return (FragmentPdfBinding) ViewDataBinding.inflateInternal(inflater, com.pellalor.scanner.R.layout.fragment_pdf, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPdfBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPdfBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the inflated root is not attached and gets no layout params from a
        // parent.
        return (FragmentPdfBinding) ViewDataBinding.inflateInternal(inflater, com.pellalor.scanner.R.layout.fragment_pdf, null, false, bindingComponent);
    }
    public static FragmentPdfBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPdfBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must already have been inflated from fragment_pdf for the returned binding to
        // match it.
        return (FragmentPdfBinding)ViewDataBinding.bind(bindingComponent, view, com.pellalor.scanner.R.layout.fragment_pdf);
    }
}
