/*
 * Connects the PDF convert screen's views to PdfConvertVm and PdfConvertFragment. Two LiveData
 * values from the view model drive the screen. The one from getStoragePermission decides whether
 * the list or the round button is shown. The one from getStatusText fills the EditText, which also
 * writes user edits back through an inverse listener. Setters and LiveData observers set bits in
 * mDirtyFlags and request a rebind; executeBindings then takes and clears the bits under a lock
 * and updates only the views whose bits are set.
 */
package com.pellalor.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellalor.scanner.module.base.MYBaseFragment;

import callbacks.ClickCallback;

import binding.BindingAdapters;

public class FragmentPdfConvertBindingImpl extends FragmentPdfConvertBinding implements ClickCallback.Listener {

    /**
     * Both stay null, assigned in the static block: there are no included layouts and no extra
     * views looked up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 permission LiveData changed, 0x2 text LiveData changed, 0x4 new vm, 0x8 new page,
     * 0x10 full invalidation.
     */
    private long mDirtyFlags;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Runs after each text change in mboundView2 and copies the text into the LiveData returned by
     * getStatusText; with no vm or no LiveData, the edit stays only in the view. The setValue
     * makes the observer in slot 1 raise bit 0x2, so a rebind writes the same text back.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.MInPutText.get()
            //         is vm.MInPutText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm
            com.pellalor.scanner.module.pdf_convert.PdfConvertVm vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.MInPutText
            androidx.lifecycle.MutableLiveData<java.lang.String> vmMInPutText = null;
            // vm.MInPutText != null
            boolean vmMInPutTextJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMInPutText = vm.getStatusText();

                vmMInPutTextJavaLangObjectNull = (vmMInPutText) != (null);
                if (vmMInPutTextJavaLangObjectNull) {




                    vmMInPutText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentPdfConvertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six mapped views: index 4 is the RecyclerView handed to the superclass, and
        // the others are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentPdfConvertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for the permission LiveData and 1 for the text LiveData,
        // matching the ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]);
        // All bits stay set until invalidateAll below narrows them to 0x10.
        mDirtyFlags = -1;
        mboundView0 = (android.widget.FrameLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (android.widget.ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (android.widget.EditText) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (android.widget.TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView5 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5];
        mboundView5.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        mCallback3 = new ClickCallback(this, 2);
        mCallback4 = new ClickCallback(this, 3);
        mCallback2 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone still covers every view because it is part of the masks 0x15 and 0x16:
            // 0x10 & 0x15 = 0x10, so both LiveData values are read on the first pass.
            mDirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 24 is the view model and 16 is the page; any other id returns false.
        if (24 == variableId) {
            setVm((com.pellalor.scanner.module.pdf_convert.PdfConvertVm) variable);
        } else if (16 == variableId) {
            setPage((com.pellalor.scanner.module.pdf_convert.PdfConvertFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(@Nullable com.pellalor.scanner.module.pdf_convert.PdfConvertVm Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x4 sits in both masks 0x15 and 0x16, so a new vm re-reads and re-registers both
            // LiveData values.
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setPage(@Nullable com.pellalor.scanner.module.pdf_convert.PdfConvertFragment Page) {
        this.mPage = Page;
        synchronized (this) {
            // 0x8 is in none of the masks executeBindings tests, so this rebind changes no view;
            // the page matters only when a click reads mPage.
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true result tells the
        // base class to schedule a rebind; false leaves the flags untouched.
        switch (localFieldId) {
            case 0:
                return onChangeVmMIsAccredit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeVmMInPutText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmMIsAccredit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMIsAccredit, int fieldId) {
        // Only fieldId 0 raises bit 0x1; any other fieldId returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMInPutText(androidx.lifecycle.MutableLiveData<java.lang.String> VmMInPutText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen under the lock the setters use, so a change during this pass
            // sets new bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmMIsAccreditGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMIsAccreditGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMIsAccredit = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMInPutText = null;
        boolean notVmMIsAccredit = false;
        com.pellalor.scanner.module.pdf_convert.PdfConvertVm vm = mVm;
        java.lang.String vmMInPutTextGet = null;

        // 0x17 joins the bits that need the vm's LiveData read: permission, text, vm and full
        // invalidation.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        vmMIsAccredit = vm.getStoragePermission();
                    }
                    // Moves the slot 0 observer onto the current LiveData, or removes it when vm
                    // is null, so later value changes reach onFieldChange.
                    updateLiveDataRegistration(0, vmMIsAccredit);


                if (vmMIsAccredit != null) {
                    vmMIsAccreditGet = vmMIsAccredit.getValue();
                }
                // A null vm, LiveData or value unboxes to false. Example: a null value gives false
                // here and true in notVmMIsAccredit, so the button is given true and the list
                // false.
                androidxDatabindingViewDataBindingSafeUnboxVmMIsAccreditGet = androidx.databinding.ViewDataBinding.safeUnbox(vmMIsAccreditGet);
                notVmMIsAccredit = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxVmMIsAccreditGet));
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        vmMInPutText = vm.getStatusText();
                    }
                    // Works like slot 0 but for the text LiveData, whose changes raise bit 0x2.
                    updateLiveDataRegistration(1, vmMInPutText);


                if (vmMInPutText != null) {
                    vmMInPutTextGet = vmMInPutText.getValue();
                }
            }
        }
        // The click listeners and the text watcher depend on no variable, so they are attached
        // only on a full invalidation.
        if ((dirtyFlags & 0x10) != 0) {

            BindingAdapters.setOnClick(this.mboundView1, this.mCallback2, null);
            // Only the after-change hook is set, and it is the inverse listener above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            BindingAdapters.setOnClick(this.mboundView3, this.mCallback3, null);
            BindingAdapters.setOnClick(this.mboundView5, this.mCallback4, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // vmMInPutTextGet stays null when vm or its LiveData is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmMInPutTextGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The button and the list always receive opposite boolean values from the same
            // permission reading.
            BindingAdapters.setVisible(this.mboundView5, notVmMIsAccredit, null, null, null);
            BindingAdapters.setVisible(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxVmMIsAccreditGet, null, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 (mboundView1) calls goBack(). Id 2 (mboundView3) calls
        // checkPermissionAndPick(true). Id 3 (mboundView5) calls checkPermissionAndPick(false).
        // mPage is read at click time, and a null page ignores the click.
        switch(sourceId) {
            case 1: {
                // page
                MYBaseFragment page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;
                // page != null
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {

                    page.goBack();
                }
                break;
            }
            case 2: {
                // page
                com.pellalor.scanner.module.pdf_convert.PdfConvertFragment page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;
                // page != null
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {


                    page.checkPermissionAndPick(true);
                }
                break;
            }
            case 3: {
                // page
                com.pellalor.scanner.module.pdf_convert.PdfConvertFragment page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;
                // page != null
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {


                    page.checkPermissionAndPick(false);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isAccredit
        flag 1 (0x2L): vm.inPutText
        flag 2 (0x4L): vm
        flag 3 (0x8L): page
        flag 4 (0x10L): null
    flag mapping end*/
}
