/*
 * Abstract binding type for the fragment_page layout. It holds the page and vm variables plus the
 * RecyclerView from that layout, and its static inflate and bind methods create or attach a
 * concrete binding for that layout resource. Subclasses implement the two setters.
 */
package com.pellalor.scanner.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPageBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.pellalor.scanner.module.page.PageFragment mPage;
    /**
     * In the subclass, mVm supplies the file list whose size decides which views are shown.
     */
    @Bindable
    protected com.pellalor.scanner.module.page.PageVm mVm;

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Nullable
    public com.pellalor.scanner.module.page.PageFragment getPage() {
        return mPage;
    }
    @Nullable
    public com.pellalor.scanner.module.page.PageVm getVm() {
        return mVm;
    }

    /**
     * _localFieldCount is the number of observable slots the subclass watches. recyclerView is
     * located before this constructor runs and is set only here.
     */
    public FragmentPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setPage(@Nullable com.pellalor.scanner.module.page.PageFragment Page);
    public abstract void setVm(@Nullable com.pellalor.scanner.module.page.PageVm Vm);

    @NonNull
    public static FragmentPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing root lets the inflated root take layout params from that parent even when
        // attachToRoot is false.
        return (FragmentPageBinding) ViewDataBinding.inflateInternal(inflater, com.pellalor.scanner.R.layout.fragment_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root is inflated detached and gets no parent-derived layout params.
        return (FragmentPageBinding) ViewDataBinding.inflateInternal(inflater, com.pellalor.scanner.R.layout.fragment_page, null, false, bindingComponent);
    }
    public static FragmentPageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must already have been inflated from fragment_page for the cast to hold.
        return (FragmentPageBinding)ViewDataBinding.bind(bindingComponent, view, com.pellalor.scanner.R.layout.fragment_page);
    }
}
