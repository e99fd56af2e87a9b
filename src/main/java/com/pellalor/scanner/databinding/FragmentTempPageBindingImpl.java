/*
 * Concrete binding for fragment_temp_page that keeps pending changes in the bit set mDirtyFlags,
 * guarded by synchronized(this). setVm sets 0x1, setPage sets 0x2 and invalidateAll sets 0x4, and
 * each then requests a rebind. executeBindings reads and clears the bits, then passes the current
 * vm and page together to bindTempAdapter for the RecyclerView. Several changes made before a pass
 * are therefore applied in one adapter call.
 */
package com.pellalor.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTempPageBindingImpl extends FragmentTempPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id: the root and the RecyclerView are both found through their
        // binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentTempPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 holds the root FrameLayout and index 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTempPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, kept apart from 0x1 (vm) and 0x2 (page); assigning
                // it discards earlier bits that a full pass covers.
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
        // Id 24 goes to vm and 16 to page; any other id returns false.
        if (24 == variableId) {
            setVm((com.pellalor.scanner.module.temp.TempVm) variable);
        }
        else if (16 == variableId) {
            setPage((com.pellalor.scanner.module.temp.TempPageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pellalor.scanner.module.temp.TempVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks vm as changed before observers hear property 24 and a pass is
            // scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.pellalor.scanner.module.temp.TempPageFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps bits set by a concurrent setter for the next pass
            // instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pellalor.scanner.module.temp.TempVm vm = mVm;
        com.pellalor.scanner.module.temp.TempPageFragment page = mPage;

        // 0x7 covers vm, page and full refresh, so any change reaches the adapter. Example: setVm
        // and then setPage before a pass leave 0x3, and a single call passes both new values.
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes vm and page as they are, nulls included; how nulls are handled depends on
            // bindTempAdapter.
            com.pellalor.scanner.data.adapter.BindAadpterKt.bindTempAdapter(this.recyclerView, vm, page);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
