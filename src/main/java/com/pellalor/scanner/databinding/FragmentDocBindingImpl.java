/*
 * Binds the document screen layout to a DocVm and a DocFragment. The constructor maps the inflated
 * views into fields and then marks everything dirty, so the first executeBindings pass runs.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of those bits under the object's lock, clears them, and
 * refreshes only the views whose bits are set. The vm's mCheckDelete LiveData decides which of the
 * image and the two text views setVisible receives true for, and the page supplies three cached
 * click listeners that forward taps to it.
 */
package com.pellalor.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellalor.scanner.R;

public class FragmentDocBindingImpl extends FragmentDocBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 5 to 8 of the bindings array; slots 0 to 4 are the views
        // found through their binding tags, so mapBindings needs 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 5);
        sViewsWithIds.put(R.id.appBarLayout2, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout mboundView4;
    // listeners
    private OnClickListenerImpl mPageOnClickCheckDeleteAndroidViewViewOnClickListener;
    /**
     * Together with the field above, these cache the listeners for toggleEditing,
     * refreshCurrentPage and onPickTextClick; each is created on the first pass with a non-null
     * page and afterwards only re-pointed at the current page.
     */
    private OnClickListenerImpl1 mPageOnClickDeleteAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickTextAndroidViewViewOnClickListener;

    public FragmentDocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of binding slots (indices 0 to 8) that mapBindings fills from the root
        // view tree before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; slot 0 is the vm's mCheckDelete LiveData,
        // registered in executeBindings and routed back through onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared once each view is captured in a field, because they were only needed to
        // locate the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding so the binding can be looked up from it later.
        setRootTag(root);
        // Forces the first full pass and replaces the all-ones initial value of mDirtyFlags with
        // just 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but both masks in executeBindings (0xb and 0xc) include it,
                // so every view is refreshed; the isAdSwitchOn check also runs only on this bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings has not yet consumed a change.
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
        // Id 24 routes to setVm and id 16 to setPage; any other id returns false to report that it
        // was not handled.
        if (24 == variableId) {
            setVm((com.pellalor.scanner.module.doc.DocVm) variable);
        }
        else if (16 == variableId) {
            setPage((com.pellalor.scanner.module.doc.DocFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pellalor.scanner.module.doc.DocVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xb, so a new vm makes the next pass re-read mCheckDelete
            // and re-register the slot-0 observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.pellalor.scanner.module.doc.DocFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, so a new page makes the next pass re-point the cached
            // click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other localFieldId is ignored and
                // false is returned.
                return onChangeVmMCheckDelete((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMCheckDelete(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMCheckDelete, int fieldId) {
        // Returning true tells the caller the binding is dirty; bit 0x1 is part of mask 0xb, so
        // the visibility block reruns.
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
        // The snapshot and the reset happen together under the lock, so a change that arrives
        // while the views are being updated sets a fresh bit for the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmMCheckDelete = null;
        com.pellalor.scanner.module.doc.DocVm vm = mVm;
        java.lang.Boolean vmMCheckDeleteValue = null;
        boolean vmMCheckDeleteInverse = false;
        boolean dataBinderUtilInverseVmMCheckDelete = false;
        com.pellalor.scanner.module.doc.DocFragment page = mPage;
        OnClickListenerImpl pageToggleEditing = null;
        OnClickListenerImpl1 pageRefreshCurrentPage = null;
        OnClickListenerImpl2 pageOnPickTextClick = null;

        // 0xb = 0x1 | 0x2 | 0x8, meaning a LiveData change, a new vm or a full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {
            if (vm != null) {
                // read vm.mCheckDelete
                vmMCheckDelete = vm.getMCheckDelete();
            }
            updateLiveDataRegistration(0, vmMCheckDelete);

            // safeUnbox turns a null Boolean into false, so a missing vm, LiveData or value counts
            // as false; dataBinderUtilInverseVmMCheckDelete holds the plain value and
            // vmMCheckDeleteInverse holds its negation.
            if (vmMCheckDelete != null) {
                // read vm.mCheckDelete.getValue()
                vmMCheckDeleteValue = vmMCheckDelete.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.mCheckDelete.getValue())
            dataBinderUtilInverseVmMCheckDelete = androidx.databinding.ViewDataBinding.safeUnbox(vmMCheckDeleteValue);
            // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(vm.mCheckDelete.getValue()))
            vmMCheckDeleteInverse = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!dataBinderUtilInverseVmMCheckDelete));
        }

        // 0xc = 0x4 | 0x8, meaning a new page or a full invalidation; with a null page all three
        // listener locals stay null, so every view receives a null listener.
        if ((dirtyFlags & 0xcL) != 0 && page != null) {
            // read page::toggleEditing
            pageToggleEditing = ((mPageOnClickCheckDeleteAndroidViewViewOnClickListener == null) ? (mPageOnClickCheckDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickCheckDeleteAndroidViewViewOnClickListener).setValue(page);
            // read page::refreshCurrentPage
            pageRefreshCurrentPage = ((mPageOnClickDeleteAndroidViewViewOnClickListener == null) ? (mPageOnClickDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickDeleteAndroidViewViewOnClickListener).setValue(page);
            // read page::onPickTextClick
            pageOnPickTextClick = ((mPageOnClickTextAndroidViewViewOnClickListener == null) ? (mPageOnClickTextAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickTextAndroidViewViewOnClickListener).setValue(page);
        }
        // Worked case: if mCheckDelete holds true, setVisible receives false for the image and
        // true for both texts; a null or false value gives the reverse.
        if ((dirtyFlags & 0xbL) != 0) {
            binding.BindingAdapters.setVisible(this.mboundView1, vmMCheckDeleteInverse, null, null, null);
            binding.BindingAdapters.setVisible(this.mboundView2, dataBinderUtilInverseVmMCheckDelete, null, null, null);
            binding.BindingAdapters.setVisible(this.mboundView3, dataBinderUtilInverseVmMCheckDelete, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The image and mboundView3 share the toggleEditing listener, mboundView2 calls
            // refreshCurrentPage, and mboundView4 calls onPickTextClick.
            binding.BindingAdapters.setOnClick(this.mboundView1, pageToggleEditing, null);
            binding.BindingAdapters.setOnClick(this.mboundView2, pageRefreshCurrentPage, null);
            binding.BindingAdapters.setOnClick(this.mboundView3, pageToggleEditing, null);
            binding.BindingAdapters.setOnClick(this.mboundView4, pageOnPickTextClick, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Evaluated only under bit 0x8, so the switch is read at construction and on
            // invalidateAll, not when the vm or page changes.
            binding.BindingAdapters.setVisible(this.mboundView4, com.welsalia.common.util.UserState.INSTANCE.isAdSwitchOn("is_open_text_pdf"), null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pellalor.scanner.module.doc.DocFragment value;
        /**
         * Re-points the shared instance at the page; returning null for a null page lets the
         * caller attach no listener instead of one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.pellalor.scanner.module.doc.DocFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleEditing(arg0); 
        }
    }
    /**
     * Same re-pointing pattern as above, forwarding clicks to refreshCurrentPage.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pellalor.scanner.module.doc.DocFragment value;
        public OnClickListenerImpl1 setValue(com.pellalor.scanner.module.doc.DocFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.refreshCurrentPage(arg0); 
        }
    }
    /**
     * Same re-pointing pattern, forwarding clicks to onPickTextClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pellalor.scanner.module.doc.DocFragment value;
        public OnClickListenerImpl2 setValue(com.pellalor.scanner.module.doc.DocFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPickTextClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mCheckDelete
        flag 1 (0x2L): vm
        flag 2 (0x4L): page
        flag 3 (0x8L): null
    flag mapping end*/
}
