/*
 * Declares the abstract binding for the image-edit result layout. It holds the recycler view and
 * tab layout captured at construction, plus three bindable variables: a result view model, the
 * result fragment and a click listener. Subclasses store these through the abstract setters, and
 * the getters read the protected fields back. Static inflate and bind methods load or attach
 * R.layout.fragment_image_edit_result, using DataBindingUtil's default component unless one is
 * passed in.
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

import com.google.android.material.tabs.TabLayout;
import com.pellalor.scanner.R;
import com.pellalor.scanner.module.image_edit.result.ImageEditResultFragment;
import com.pellalor.scanner.module.image_edit.result.ImageEditResultVm;

public abstract class FragmentImageEditResultBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TabLayout tabLayout;
    @Bindable
    protected ImageEditResultVm mVm;
    @Bindable
    protected ImageEditResultFragment mPage;
    @Bindable
    protected android.view.View.OnClickListener mOnclickAdd;

    public FragmentImageEditResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, TabLayout tabLayout) {
        // _localFieldCount is the number of observable slots the concrete subclass will register
        // with the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
    }
    /**
     * Abstract, so each subclass decides which dirty bit to set and whether to rebind when the
     * view model changes.
     */
    public abstract void setVm(@Nullable ImageEditResultVm Vm);
    @Nullable
    public ImageEditResultVm getVm() {
        return mVm;
    }
    public abstract void setPage(@Nullable ImageEditResultFragment Page);
    @Nullable
    public ImageEditResultFragment getPage() {
        return mPage;
    }
    public abstract void setOnclickAdd(@Nullable android.view.View.OnClickListener onclickAdd);
    @Nullable
    public android.view.View.OnClickListener getOnclickAdd() {
        return mOnclickAdd;
    }

    @NonNull
    public static FragmentImageEditResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, supplying the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentImageEditResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentImageEditResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentImageEditResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentImageEditResultBinding>inflateInternal(inflater, R.layout.fragment_image_edit_result, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentImageEditResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attaching, so the layout is inflated detached and the
        // caller adds the root itself.
        return ViewDataBinding.<FragmentImageEditResultBinding>inflateInternal(inflater, R.layout.fragment_image_edit_result, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentImageEditResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_image_edit_result.
        return (FragmentImageEditResultBinding)bind(bindingComponent, view, R.layout.fragment_image_edit_result);
    }
}
