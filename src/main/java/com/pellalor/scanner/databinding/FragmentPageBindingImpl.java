/*
 * Concrete binding for fragment_page. It shows either an empty-state TextView or the RecyclerView,
 * depending on how many files the vm's LiveData list holds. It observes that LiveData in local
 * slot 0: a new value sets a bit through onFieldChange, setVm sets another, and executeBindings
 * reads the list again, moves the observer and toggles the two views. setPage only stores the
 * page.
 */
package com.pellalor.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPageBindingImpl extends com.pellalor.scanner.databinding.FragmentPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root FrameLayout (0), RecyclerView (1) and TextView (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observed slot, which updateLiveDataRegistration(0, …) uses for the file
        // list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setPage((com.pellalor.scanner.module.page.PageFragment) variable);
        }
        else if (24 == variableId) {
            setVm((com.pellalor.scanner.module.page.PageVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.pellalor.scanner.module.page.PageFragment Page) {
        // Stores the page only. No bit is set, so nothing is rebound.
        this.mPage = Page;
    }
    @Override
    public void setVm(@Nullable com.pellalor.scanner.module.page.PageVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting 0x2 makes the next pass fetch the new vm's LiveData and move the observer
            // onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMLoadList((androidx.lifecycle.MutableLiveData<java.util.List<com.pellalor.scanner.data.bean.MyFile>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMLoadList(androidx.lifecycle.MutableLiveData<java.util.List<com.pellalor.scanner.data.bean.MyFile>> VmMLoadList, int fieldId) {
        switch (fieldId) {
            // Returning true tells the base class that the new list value needs a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pellalor.scanner.module.page.PageVm vm = mVm;
        boolean vmMLoadListSizeInt0 = false;
        java.util.List<com.pellalor.scanner.data.bean.MyFile> vmMLoadList = null;
        boolean vmMLoadListSizeInt00 = false;
        androidx.lifecycle.LiveData<java.util.List<com.pellalor.scanner.data.bean.MyFile>> vmMLoadList1 = null;

        // 0xb is list (0x1) plus vm (0x2) plus full rebind (0x8), so any of these recomputes
        // visibility.
        if ((dirtyFlags & 0xbL) != 0) {


                if (vm != null) {
                    // read vm.mLoadList
                    vmMLoadList1 = vm.getFiles();
                }
                // Registering even when vmMLoadList1 is null drops the observer on the previous
                // vm's LiveData, so the old list no longer causes rebinds.
                updateLiveDataRegistration(0, vmMLoadList1);
                // read vm.mLoadList.getValue()
                if (vmMLoadList1 != null) {
                    vmMLoadList = vmMLoadList1.getValue();
                }
                // A null vm, LiveData or value counts as size 0. A list of 3 files gives size 3,
                // which hides the text and shows the list. With no vm, the text shows and the list
                // is hidden.
                int vmMLoadListSize = vmMLoadList != null ? vmMLoadList.size() : 0;

                // read vm.mLoadList.getValue().size() == 0
                vmMLoadListSizeInt00 = vmMLoadListSize == 0;
                // read vm.mLoadList.getValue().size() > 0
                vmMLoadListSizeInt0 = vmMLoadListSize > 0;
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // The two flags are exact opposites, so exactly one of the two views is made visible.
            binding.BindingAdapters.setVisible(this.mboundView2, vmMLoadListSizeInt00, null, null, null);
            binding.BindingAdapters.setVisible(this.recyclerView, vmMLoadListSizeInt0, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.mLoadList
        0x2L: vm
        0x8L: rebind everything
        flag mapping end*/
}
