/*
 * Declares the binding for the fragment_vip2 layout, holding a VipFragment page, a VipVm, and the
 * check, goods list and url views. A subclass supplies setPage and setVm. The static bind and
 * inflate helpers bind or inflate this layout and cast the result, using DataBindingUtil's default
 * component unless one is given.
 */
package com.pellalor.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellalor.scanner.R;

public abstract class FragmentVip2Binding extends androidx.databinding.ViewDataBinding {
    // variables
    @androidx.databinding.Bindable
    protected com.pellalor.scanner.module.mine.vip.VipFragment mPage;
    @androidx.databinding.Bindable
    protected com.pellalor.scanner.module.mine.vip.VipVm mVm;
    @NonNull
    public final android.widget.TextView check;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerviewGoods;
    @NonNull
    public final android.widget.TextView url;
    @Nullable
    public com.pellalor.scanner.module.mine.vip.VipFragment getPage() {
        return mPage;
    }
    @Nullable
    public com.pellalor.scanner.module.mine.vip.VipVm getVm() {
        return mVm;
    }
    public abstract void setPage(@Nullable com.pellalor.scanner.module.mine.vip.VipFragment Page);
    public abstract void setVm(@Nullable com.pellalor.scanner.module.mine.vip.VipVm Vm);
    /**
     * _localFieldCount goes to the base class, and the three views are captured once here as final
     * fields.
     */
    public FragmentVip2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView check, androidx.recyclerview.widget.RecyclerView recyclerviewGoods, android.widget.TextView url) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.recyclerviewGoods = recyclerviewGoods;
        this.url = url;
    }
    public static FragmentVip2Binding bind(@NonNull android.view.View view) {
        // Delegates to the overload below using DataBindingUtil's default binding component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVip2Binding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds against R.layout.fragment_vip2 and casts the result to this type.
        return (FragmentVip2Binding)bind(bindingComponent, view, R.layout.fragment_vip2);
    }


    @NonNull
    public static FragmentVip2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null. With attachToRoot true, the new hierarchy is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVip2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentVip2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip2, root, attachToRoot, bindingComponent);
    }



    @NonNull
    public static FragmentVip2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, then returns the binding for the new root
        // view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVip2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentVip2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip2, null, false, bindingComponent);
    }
}
