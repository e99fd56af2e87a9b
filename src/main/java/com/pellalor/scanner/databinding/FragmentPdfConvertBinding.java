/*
 * Declares the binding for the fragment_pdf_convert layout. It holds the RecyclerView that the
 * layout exposes by id, plus the bindable view-model and page variables, while a concrete subclass
 * supplies setVm, setPage and the view updates. Every static inflate and bind helper ends in the
 * data binding library's inflateInternal or bind with this layout's resource id, using the default
 * binding component when none is given.
 */
package com.pellalor.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellalor.scanner.module.pdf_convert.PdfConvertFragment;
import com.pellalor.scanner.module.pdf_convert.PdfConvertVm;

public abstract class FragmentPdfConvertBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected PdfConvertVm mVm;
    @Bindable
    protected PdfConvertFragment mPage;

    /**
     * recyclerView arrives from the subclass constructor, which takes it from the mapped bindings
     * array; _localFieldCount tells the base class how many observable slots to allocate.
     */
    public FragmentPdfConvertBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @Nullable
    public PdfConvertVm getVm() {
        return mVm;
    }
    /**
     * The setters are abstract so the subclass can raise its own dirty bits and request a rebind;
     * the getters return the last stored value, which may be null.
     */
    public abstract void setVm(@Nullable PdfConvertVm Vm);
    @Nullable
    public PdfConvertFragment getPage() {
        return mPage;
    }
    public abstract void setPage(@Nullable PdfConvertFragment Page);
    @NonNull
    public static FragmentPdfConvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPdfConvertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPdfConvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the returned
        // binding's root view is not added to it.
        return ViewDataBinding.<FragmentPdfConvertBinding>inflateInternal(inflater, com.pellalor.scanner.R.layout.fragment_pdf_convert, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentPdfConvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPdfConvertBinding>inflateInternal(inflater, com.pellalor.scanner.R.layout.fragment_pdf_convert, null, false, component);
    }
    public static FragmentPdfConvertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPdfConvertBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_pdf_convert; the cast relies on the library
        // returning a binding for that layout.
        return (FragmentPdfConvertBinding)bind(component, view, com.pellalor.scanner.R.layout.fragment_pdf_convert);
    }
}
