/*
 * Binds the convert-result layout to a ConvertResultVm and a ConvertResultFragment. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and refreshes only the views whose inputs
 * changed. Three LiveData values from the view model drive the screen: a Boolean that switches two
 * groups of views between opposite visibility values, and two strings shown in text views. Click
 * listeners wrap the fragment and are rebuilt only when the page changes, while the image at index
 * 1 calls page.goBack() through ClickCallback.
 */
package com.pellalor.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callbacks.ClickCallback;

import binding.BindingAdapters;

@SuppressWarnings("unchecked")
public class FragmentConvertResultBindingImpl extends FragmentConvertResultBinding implements ClickCallback.Listener {

    /**
     * Both stay null, so mapBindings receives no included layouts and no id-only views.
     */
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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView10;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView11;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Cached listener wrappers, created on first use in executeBindings and re-pointed at each new
     * page.
     */
    private OnClickListenerImpl1 mPageOnClickShowAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickCancelConvertAndroidViewViewOnClickListener;
    private OnClickListenerImpl mPageOnClickShareAndroidViewViewOnClickListener;
    /**
     * Bits are 0x1 for the getDoneLiveData value, 0x2 for getNameLiveData, 0x4 for
     * getTargetNameLiveData, 0x8 for vm, 0x10 for page and 0x20 for a full refresh. The initial
     * -1L is replaced with 0x20 by the constructor's invalidateAll().
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects 13 views of the root into an array indexed 0 to 12, which the private
     * constructor unpacks.
     */
    public FragmentConvertResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentConvertResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches the LiveData slots 0, 1 and 2 registered in executeBindings; indices
        // 2 and 4 become the base class's progress and text fields.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progress.setTag(null);
        this.text.setTag(null);
        // Registers this binding on the root view, which is how DataBindingUtil finds an existing
        // binding for that view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Called last, after mCallback1 exists, so the first executeBindings pass can attach it to
        // the image view.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20, which every mask in executeBindings includes (0x2f, 0x29, 0x2a, 0x2c,
     * 0x30, 0x20), so the next pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 24 is the vm and 16 the page, the same ids passed to notifyPropertyChanged. Any
     * other id returns false and changes nothing, and a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setVm((com.pellalor.scanner.module.pdf_convert.ConvertResultVm) variable);
        }
        else if (16 == variableId) {
            setPage((com.pellalor.scanner.module.pdf_convert.ConvertResultFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8 so the next pass re-reads all three LiveData objects from the new view model
     * and moves the observers onto them. A null vm leaves the slots unregistered, the texts null
     * and the flag false.
     */
    @Override
    public void setVm(@Nullable com.pellalor.scanner.module.pdf_convert.ConvertResultVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which only rebuilds the three click wrappers; mCallback1 reads mPage at click
     * time and needs no rebind.
     */
    @Override
    public void setPage(@Nullable com.pellalor.scanner.module.pdf_convert.ConvertResultFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Routes a LiveData change by its registration slot: 0 is the done flag, 1 the name and 2 the
     * target name; an unknown slot reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMConvertSuccess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmMFromText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMToText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the LiveData value itself changed; setting bit 0x1 makes the 0x29 mask
     * match on the next pass.
     */
    private boolean onChangeVmMConvertSuccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMConvertSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which makes only the 0x2a block refresh the text at index 6.
     */
    private boolean onChangeVmMFromText(androidx.lifecycle.MutableLiveData<java.lang.String> VmMFromText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x4, which makes only the 0x2c block refresh the texts at indices 7
     * and 9.
     */
    private boolean onChangeVmMToText(androidx.lifecycle.MutableLiveData<java.lang.String> VmMToText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block tests a mask built from its own input bit plus 0x8 (vm) and 0x20 (full refresh).
     * For example, if only the target-name LiveData fires, dirtyFlags is 0x4: mask 0x2c matches
     * while 0x29 and 0x2a do not, so only views 7 and 9 get new text.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during the pass
        // set fresh bits and trigger another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmConvertSuccessGetValueBoolean = false;
        boolean notVmConvertSuccessGetValueBoolean = false;
        com.pellalor.scanner.module.pdf_convert.ConvertResultVm vm = mVm;
        java.lang.String vmMFromTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmConvertSuccess = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMFromText = null;
        java.lang.String vmMToTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMToText = null;
        java.lang.Boolean vmConvertSuccessGetValue = null;
        com.pellalor.scanner.module.pdf_convert.ConvertResultFragment page = mPage;
        OnClickListenerImpl1 pageOnClickShowAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 pageOnClickCancelConvertAndroidViewViewOnClickListener = null;
        OnClickListenerImpl pageOnClickShareAndroidViewViewOnClickListener = null;

        // 0x2f matches any of the three LiveData bits, the vm bit, or a full refresh.
        if ((dirtyFlags & 0x2fL) != 0) {
                if ((dirtyFlags & 0x29L) != 0) {
                        if (vm != null) {
                            // read vm.convertSuccess
                            vmConvertSuccess = vm.getDoneLiveData();
                        }
                        // Registration runs even when the LiveData is null, so a replaced or
                        // removed view model stops being observed in slot 0.
                        updateLiveDataRegistration(0, vmConvertSuccess);
                        if (vmConvertSuccess != null) {
                            // read vm.convertSuccess.getValue()
                            vmConvertSuccessGetValue = vmConvertSuccess.getValue();
                        }
                        // safeUnbox turns a null value, whether from a null vm or an unset
                        // LiveData, into false, so the not-done state shows until true arrives.
                        vmConvertSuccessGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmConvertSuccessGetValue);
                        // read !vm.convertSuccess.getValue()
                        notVmConvertSuccessGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(!vmConvertSuccessGetValueBoolean);
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                        if (vm != null) {
                            // read vm.fromText
                            vmMFromText = vm.getNameLiveData();
                        }
                        updateLiveDataRegistration(1, vmMFromText);
                        if (vmMFromText != null) {
                            // read vm.fromText.getValue()
                            vmMFromTextGetValue = vmMFromText.getValue();
                        }
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                        if (vm != null) {
                            // read vm.toText
                            vmMToText = vm.getTargetNameLiveData();
                        }
                        updateLiveDataRegistration(2, vmMToText);
                        if (vmMToText != null) {
                            // read vm.toText.getValue()
                            vmMToTextGetValue = vmMToText.getValue();
                        }
                }
        }
        // This block is reached on a page change or a full refresh; with a null page, all three
        // listeners stay null.
        if ((dirtyFlags & 0x30L) != 0) {



                // Each wrapper is created once and re-pointed at the current page with setValue,
                // so the views keep the same listener objects across rebinds.
                if (page != null) {
                    // read (page)::OnClickShare
                    pageOnClickShareAndroidViewViewOnClickListener = (((mPageOnClickShareAndroidViewViewOnClickListener == null) ? (mPageOnClickShareAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickShareAndroidViewViewOnClickListener).setValue(page));
                    // read (page)::OnClickShow
                    pageOnClickShowAndroidViewViewOnClickListener = (((mPageOnClickShowAndroidViewViewOnClickListener == null) ? (mPageOnClickShowAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickShowAndroidViewViewOnClickListener).setValue(page));
                    // read (page)::OnClickCancelConvert
                    pageOnClickCancelConvertAndroidViewViewOnClickListener = (((mPageOnClickCancelConvertAndroidViewViewOnClickListener == null) ? (mPageOnClickCancelConvertAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickCancelConvertAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // Only a full refresh attaches mCallback1 and passes 0.9f to scaleAnim for the three
        // buttons, because no variable feeds these calls.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapters.setOnClickListenerStartAnimal(this.mboundView1, mCallback1, null);
            BindingAdapters.scaleAnim(this.mboundView10, 0.9f);
            BindingAdapters.scaleAnim(this.mboundView11, 0.9f);
            BindingAdapters.scaleAnim(this.mboundView12, 0.9f);
        }
        // There are two groups: indices 10 and 5, progress and text follow the negated flag, while
        // 11, 12, 3 and 8 follow the flag itself, so the groups always receive opposite values.
        if ((dirtyFlags & 0x29L) != 0) {
            BindingAdapters.setVisible(this.mboundView10, notVmConvertSuccessGetValueBoolean, null, null, null);
            BindingAdapters.setVisible(this.mboundView11, vmConvertSuccessGetValueBoolean, null, null, null);
            BindingAdapters.setVisible(this.mboundView12, vmConvertSuccessGetValueBoolean, null, null, null);
            BindingAdapters.setVisible(this.mboundView3, vmConvertSuccessGetValueBoolean, null, null, null);
            BindingAdapters.setVisible(this.mboundView5, notVmConvertSuccessGetValueBoolean, null, null, null);
            BindingAdapters.setVisible(this.mboundView8, vmConvertSuccessGetValueBoolean, null, null, null);
            BindingAdapters.setVisible(this.progress, notVmConvertSuccessGetValueBoolean, null, null, null);
            BindingAdapters.setVisible(this.text, notVmConvertSuccessGetValueBoolean, null, null, null);
        }
        // Button 10 calls the page's onBackClick, 11 its onOpenClick and 12 its onShareClick,
        // whatever the listener field names say.
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.setOnClickListenerStartAnimal(this.mboundView10, pageOnClickCancelConvertAndroidViewViewOnClickListener, null);
            BindingAdapters.setOnClickListenerStartAnimal(this.mboundView11, pageOnClickShowAndroidViewViewOnClickListener, null);
            BindingAdapters.setOnClickListenerStartAnimal(this.mboundView12, pageOnClickShareAndroidViewViewOnClickListener, null);
        }
        // The text at index 6 shows the current getNameLiveData() value.
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmMFromTextGetValue);
        }
        // Indices 7 and 9 both show the same getTargetNameLiveData() value.
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmMToTextGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmMToTextGetValue);
        }
    }
    // callback impls
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pellalor.scanner.module.pdf_convert.ConvertResultFragment value;
        /**
         * Returns null for a null page, so the view gets no listener rather than one that would
         * dereference null in onClick.
         */
        public OnClickListenerImpl1 setValue(com.pellalor.scanner.module.pdf_convert.ConvertResultFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the page's onOpenClick; setValue has always run with a
            // non-null page before this listener reaches a view.
            this.value.onOpenClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pellalor.scanner.module.pdf_convert.ConvertResultFragment value;
        public OnClickListenerImpl2 setValue(com.pellalor.scanner.module.pdf_convert.ConvertResultFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the page's onBackClick.
            this.value.onBackClick(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pellalor.scanner.module.pdf_convert.ConvertResultFragment value;
        public OnClickListenerImpl setValue(com.pellalor.scanner.module.pdf_convert.ConvertResultFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the page's onShareClick.
            this.value.onShareClick(arg0);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // page
        com.pellalor.scanner.module.pdf_convert.ConvertResultFragment page = mPage;
        // page != null
        boolean pageJavaLangObjectNull = false;



        // mPage is read once into a local, so a concurrent setPage cannot null it between this
        // check and the call. sourceId is not checked because mCallback1 is the only
        // ClickCallback.
        pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {




            // Runs when the image at index 1 is clicked; a click with no page set does nothing.
            page.goBack();
        }
    }
}
