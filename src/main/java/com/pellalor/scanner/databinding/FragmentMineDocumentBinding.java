/*
 * Declares the binding for the fragment_mine_document layout. It has three bindable variables, a
 * MineDocumentVm, a MineDocumentFragment and an add click listener, whose setters a subclass must
 * implement, plus the layout's RecyclerView. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_mine_document,
 * using the default binding component unless one is passed in.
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

import com.pellalor.scanner.R;
import com.pellalor.scanner.module.document.MineDocumentFragment;
import com.pellalor.scanner.module.document.MineDocumentVm;

public abstract class FragmentMineDocumentBinding extends ViewDataBinding {

    /**
     * These fields back the getters and are written by the subclass setters; each stays null until
     * its setter runs.
     */
    @Bindable
    protected View.OnClickListener mOnclickAdd;
    @Bindable
    protected MineDocumentFragment mPage;
    @Bindable
    protected MineDocumentVm mVm;

    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    public MineDocumentVm getVm() {
        return mVm;
    }

    @Nullable
    public MineDocumentFragment getPage() {
        return mPage;
    }

    @Nullable
    public View.OnClickListener getOnclickAdd() {
        return mOnclickAdd;
    }

    public abstract void setVm(@Nullable MineDocumentVm vm);

    public abstract void setPage(@Nullable MineDocumentFragment page);

    public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

    /**
     * _localFieldCount tells the superclass how many observable local fields the subclass will
     * register.
     */
    public FragmentMineDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentMineDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentMineDocumentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_document, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMineDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root view.
        return (FragmentMineDocumentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_document, null, false, bindingComponent);
    }

    public static FragmentMineDocumentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineDocumentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects a view inflated from fragment_mine_document.
        return (FragmentMineDocumentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_mine_document);
    }

}
