/*
 * Concrete binding for fragment_open_temp. It wraps the root FrameLayout, one ImageView and the
 * WebView, and turns taps on the image into a click callback that calls loadData on whichever page
 * is set at tap time. setPage marks a dirty bit and requests a rebind. executeBindings clears the
 * bits and attaches the click handler only on a full rebind.
 */
package com.pellalor.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callbacks.ClickCallback;

import com.pellalor.scanner.R;

public class FragmentOpenTempBindingImpl extends com.pellalor.scanner.databinding.FragmentOpenTempBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The WebView has an id but no binding expression, so mapBindings finds it by that id and
        // puts it in slot 2, after the root (0) and the image (1).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentOpenTempBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: root, image and WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentOpenTempBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests only the full-rebind bit, so assigning it covers every
                // case.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setPage((com.pellalor.scanner.module.open.OpenTempFragment) variable);
        }
        else if (23 == variableId) {
            setViewModel((com.pellalor.scanner.module.open.OpenTempVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.pellalor.scanner.module.open.OpenTempFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // The page bit is set, but executeBindings tests only 0x4, and 0x1 & 0x4 = 0. A page
            // change alone therefore does no view work; taps still reach the new page because they
            // read mPage when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pellalor.scanner.module.open.OpenTempVm ViewModel) {
        // Only stores the view model. No bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            binding.BindingAdapters.setOnClick(this.mboundView1, mCallback13, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pellalor.scanner.module.open.OpenTempFragment page = mPage;
        // page != null
        boolean pageJavaLangObjectNull = false;

        // Reading mPage once keeps the check and the loadData call on the same object. With no
        // page set, the tap is ignored.
        pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {


            page.loadData();
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback13;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: page
        0x4L: rebind everything
        flag mapping end*/
}
