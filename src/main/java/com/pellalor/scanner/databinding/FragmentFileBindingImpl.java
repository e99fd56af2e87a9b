/*
 * Binds the file list screen to a FileVm and a FileFragment. The LiveData returned by the vm's
 * getFiles is observed in slot 0, and its list size decides whether the empty-state text or the
 * recycler view receives true from setVisible. The page supplies a cached listener that sends taps
 * on the close image to goBack. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind, and executeBindings consumes the bits under the lock and updates only the
 * matching views.
 */
package com.pellalor.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellalor.scanner.R;

public class FragmentFileBindingImpl extends FragmentFileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the top layout is located by id, in slot 4; slots 0 to 3 come from tagged views,
        // which gives the 5 entries passed to mapBindings.
        sViewsWithIds.put(R.id.top_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mPageOnClickBackAndroidViewViewOnClickListener;

    public FragmentFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 4 become the public fields of the base class, so their tags are cleared
        // through those fields once super returns.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.imageClose.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x8, which both masks in executeBindings
        // include, so the first pass updates everything.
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
        // Id 24 selects setVm and id 16 selects setPage, the same ids the document screen uses;
        // anything else returns false.
        if (24 == variableId) {
            setVm((com.pellalor.scanner.module.file.FileVm) variable);
        }
        else if (16 == variableId) {
            setPage((com.pellalor.scanner.module.file.FileFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pellalor.scanner.module.file.FileVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in mask 0xb, so the next pass calls getFiles again and moves the slot-0
            // observation to the returned LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.pellalor.scanner.module.file.FileFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x4 is in mask 0xc, so the next pass re-points the close listener at the new
            // page.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMFileList((androidx.lifecycle.MutableLiveData<java.util.List<com.pellalor.scanner.data.bean.MyFile>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMFileList(androidx.lifecycle.MutableLiveData<java.util.List<com.pellalor.scanner.data.bean.MyFile>> VmMFileList, int fieldId) {
        // Returning true marks the binding dirty, and bit 0x1 reruns only the size-based
        // visibility block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock keeps a concurrent change from being wiped
        // out; it lands in the now-cleared field for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.pellalor.scanner.data.bean.MyFile>> vmMFileList = null;
        com.pellalor.scanner.module.file.FileVm vm = mVm;
        java.util.List<com.pellalor.scanner.data.bean.MyFile> vmMFileListGetValue = null;
        com.pellalor.scanner.module.file.FileFragment page = mPage;
        int vmMFileListGetValueSize = 0;
        boolean vmMFileListGetValueSizeInt0 = false;
        boolean vmMFileListGetValueSizeNotInt0 = false;
        OnClickListenerImpl pageOnClickBack = null;

        // 0xb covers a list change (0x1), a new vm (0x2) and a full invalidation (0x8).
        if ((dirtyFlags & 0xbL) != 0) {
                if (vm != null) {
                    // read vm.mFileList
                    vmMFileList = vm.getFiles();
                }
                updateLiveDataRegistration(0, vmMFileList);

                if (vmMFileList != null) {
                    // read vm.mFileList.getValue()
                    vmMFileListGetValue = vmMFileList.getValue();
                }

                // A null vm, LiveData or list leaves the size at 0, so these cases look the same
                // as an empty list. Example: 3 files give size 3, so mboundView3 gets false and
                // the recycler view gets true; a null list gives the reverse.
                if (vmMFileListGetValue != null) {
                    // read vm.mFileList.getValue().size()
                    vmMFileListGetValueSize = vmMFileListGetValue.size();
                }

                // read vm.mFileList.getValue().size() == 0
                vmMFileListGetValueSizeInt0 = vmMFileListGetValueSize == 0;
                // read vm.mFileList.getValue().size() != 0
                vmMFileListGetValueSizeNotInt0 = vmMFileListGetValueSize != 0;
        }

        // With a null page the listener stays null, and the close image receives a null listener.
        if ((dirtyFlags & 0xcL) != 0 && page != null) {
            // read page::onClickBack
            pageOnClickBack = ((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(page);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            binding.BindingAdapters.setOnClick(this.imageClose, pageOnClickBack, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            binding.BindingAdapters.setVisible(this.mboundView3, vmMFileListGetValueSizeInt0, null, null, null);
            binding.BindingAdapters.setVisible(this.recyclerView, vmMFileListGetValueSizeNotInt0, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pellalor.scanner.module.file.FileFragment value;
        /**
         * Returning null for a null fragment means onClick is never installed without a fragment
         * to call goBack on.
         */
        public OnClickListenerImpl setValue(com.pellalor.scanner.module.file.FileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goBack(); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mFileList
        flag 1 (0x2L): vm
        flag 2 (0x4L): page
        flag 3 (0x8L): null
    flag mapping end*/
}
