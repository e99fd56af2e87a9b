/*
 * Abstract binding type for the fragment_open_temp layout. It holds the page and view-model
 * variables plus the WebView from that layout, and its static inflate and bind methods create or
 * attach a concrete binding for that layout resource. Subclasses supply the setters.
 */
package com.pellalor.scanner.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOpenTempBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.pellalor.scanner.module.open.OpenTempFragment mPage;
    /**
     * Only the subclass setters write these fields. The getters return whatever was last set,
     * possibly null.
     */
    @Bindable
    protected com.pellalor.scanner.module.open.OpenTempVm mViewModel;

    // views
    @NonNull
    public final android.webkit.WebView webview;

    @Nullable
    public com.pellalor.scanner.module.open.OpenTempFragment getPage() {
        return mPage;
    }
    @Nullable
    public com.pellalor.scanner.module.open.OpenTempVm getViewModel() {
        return mViewModel;
    }

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The WebView arrives
     * already located in the inflated hierarchy.
     */
    public FragmentOpenTempBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
    }

    public abstract void setPage(@Nullable com.pellalor.scanner.module.open.OpenTempFragment Page);
    public abstract void setViewModel(@Nullable com.pellalor.scanner.module.open.OpenTempVm ViewModel);

    /**
     * Forwards with the default binding component. When attachToRoot is true, the inflated view is
     * added to root, as with LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentOpenTempBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOpenTempBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentOpenTempBinding) ViewDataBinding.inflateInternal(inflater, com.pellalor.scanner.R.layout.fragment_open_temp, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOpenTempBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOpenTempBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root view is inflated detached and gets no layout params from a
        // parent.
        return (FragmentOpenTempBinding) ViewDataBinding.inflateInternal(inflater, com.pellalor.scanner.R.layout.fragment_open_temp, null, false, bindingComponent);
    }
    public static FragmentOpenTempBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOpenTempBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must already have been inflated from fragment_open_temp for the cast to hold.
        return (FragmentOpenTempBinding)ViewDataBinding.bind(bindingComponent, view, com.pellalor.scanner.R.layout.fragment_open_temp);
    }
}
