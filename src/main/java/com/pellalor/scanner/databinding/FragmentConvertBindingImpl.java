/*
 * Keeps the convert screen's views in step with a ConvertVm and routes its clicks to a
 * ConvertFragment. Setters and LiveData change callbacks set bits in mDirtyFlags under a lock and
 * then ask for a rebind. executeBindings later takes and clears those bits, reads only the
 * LiveData values whose bits are set, and pushes them into the matching views. Two text views also
 * write user edits back into the view model through inverse listeners, and four small listener
 * classes forward clicks to the fragment. The constructor must end with invalidateAll so that the
 * first pass binds every view and attaches the text watchers.
 */
package com.pellalor.scanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pellalor.scanner.R;
import com.pellalor.scanner.data.adapter.BindAdapter;
import com.pellalor.scanner.data.bean.MyFile;
import com.pellalor.scanner.module.file.convert.ConvertFragment;
import com.pellalor.scanner.module.file.convert.ConvertVm;

import binding.BindingAdapters;

/**
 * Bits of mDirtyFlags: 0x1 through 0x80 mark a change in the LiveData watched in slots 0 to 7
 * (input text, bean, convert text, bar text, upload progress, file name, converted flag, and the
 * bean again). 0x100 marks a new vm, 0x200 a new page, and 0x400 a full rebind. Higher bits exist
 * only inside one executeBindings pass. The starting value -1 has every bit set until the
 * constructor's invalidateAll replaces it with 0x400.
 */
public class FragmentConvertBindingImpl extends FragmentConvertBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound here, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id top_layout has no binding expression but still needs a field, so it
        // gets index 17 in the bindings array and is passed to the parent as its last view.
        sViewsWithIds.put(R.id.top_layout, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView12;
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView13;
    /**
     * The only editable view; its text flows both ways with vm.mInputText.
     */
    @NonNull
    private final android.widget.EditText mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * This view also writes its text back, into vm.mBarText, through its own inverse listener.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shown when a file bean is present, while mboundView3 is shown when it is absent; clicking
     * either one runs onClickSelect.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Shows an icon chosen from the bean's source or target type, depending on the converted flag.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private OnClickListenerImpl mPageOnClickSelectAndroidViewViewOnClickListener;
    /**
     * Each listener object is created the first time it is needed and then reused; later binds
     * only replace its fragment reference.
     */
    private OnClickListenerImpl1 mPageOnClickConvertAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnClickSaveAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView14androidTextAttrChanged = new InverseBindingListener() {
        // Runs through the text watcher attached in executeBindings whenever the user edits
        // mboundView14; if there is no vm or no LiveData, the edit is simply not stored.
        @Override
        public void onChange() {
            // writes the edited text back into vm.mInputText
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            com.pellalor.scanner.module.file.convert.ConvertVm vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> mInputText = vm.getMInputText();
                if (mInputText != null) {
                    // setValue fires the slot 0 observer, which sets bit 0x1 and schedules a
                    // rebind. The text adapter skips setting identical text, so this does not loop
                    // back into the watcher.
                    mInputText.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.mBarText
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            com.pellalor.scanner.module.file.convert.ConvertVm vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> mBarText = vm.getMBarText();
                if (mBarText != null) {
                    // Same round trip as above, through slot 3 and bit 0x8.
                    mBarText.setValue(callbackArg_0);
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills an array of 18 views, indexed as in the
     * layout, before the private constructor pulls them out.
     */
    public FragmentConvertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentConvertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 tells the parent how many LiveData observer slots to hold, matching cases 0 to 7
        // in onFieldChange. The five views passed here become the parent's fields fileSize,
        // fileTime, imageClose, sbProgress and the top layout.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.FrameLayout) bindings[17]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so the
        // binding markers do not stay on the views.
        this.fileSize.setTag(null);
        this.fileTime.setTag(null);
        this.imageClose.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.hjq.shape.view.ShapeTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.hjq.shape.view.ShapeTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.sbProgress.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Only requests the first bind; the views receive their values when executeBindings runs.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. Each mask that opens a section of executeBindings either contains
     * 0x400 or is a bit derived during that same pass, so a full pass covers whatever bits were
     * already pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings rather than running it, so several changes in a
        // row are merged into one pass.
        requestRebind();
    }

    /**
     * Returns true while any bit is still set, so a new vm, a new page or a LiveData change that
     * has not yet been bound counts as pending.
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
     * Lets generic binding code set a variable by id. 24 routes to setVm and 16 to setPage; any
     * other id returns false, so the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setVm((com.pellalor.scanner.module.file.convert.ConvertVm) variable);
        }
        else if (16 == variableId) {
            setPage((com.pellalor.scanner.module.file.convert.ConvertFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x100, which every vm-dependent mask includes, so the next pass rereads all of the
     * vm's LiveData and moves the observers to the new instances. notifyPropertyChanged informs
     * observers of the binding itself.
     */
    @Override
    public void setVm(@Nullable com.pellalor.scanner.module.file.convert.ConvertVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Marks 0x200, which only the click-listener sections test, so a new page rewires the six
     * click handlers without touching any text or visibility binding.
     */
    @Override
    public void setPage(@Nullable com.pellalor.scanner.module.file.convert.ConvertFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration, so the switch maps each slot to its bit. Returning true asks for
     * a rebind, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMBean((androidx.lifecycle.MutableLiveData<com.pellalor.scanner.data.bean.MyFile>) object, fieldId);
            case 2 :
                return onChangeVmMConvertText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmMBarText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmUploadProcess((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmMFileName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmMConverted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmMBean1((androidx.lifecycle.MutableLiveData<com.pellalor.scanner.data.bean.MyFile>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0, the whole-value id, so only that case sets a bit;
     * the methods below follow the same pattern, each with its own bit.
     */
    private boolean onChangeVmMInputText(androidx.lifecycle.MutableLiveData<java.lang.String> VmMInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMBean(androidx.lifecycle.MutableLiveData<com.pellalor.scanner.data.bean.MyFile> VmMBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMConvertText(androidx.lifecycle.MutableLiveData<java.lang.String> VmMConvertText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMBarText(androidx.lifecycle.MutableLiveData<java.lang.String> VmMBarText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUploadProcess(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmUploadProcess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMFileName(androidx.lifecycle.MutableLiveData<java.lang.String> VmMFileName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMConverted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMConverted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches the same getMBean() LiveData as slot 1. Its bit 0x80 feeds the size, time, icon and
     * name bindings, while bit 0x2 drives only the two visibility toggles.
     */
    private boolean onChangeVmMBean1(androidx.lifecycle.MutableLiveData<com.pellalor.scanner.data.bean.MyFile> VmMBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending bits and clears them inside the lock, so a change arriving mid-pass sets
     * fresh bits and triggers another pass instead of being lost. Each block then reads only the
     * values its mask needs and re-registers the observer for that LiveData. The later blocks
     * write only the views whose inputs changed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so the whole pass uses a single vm and a single
        // page even if a setter runs meanwhile.
        ConvertVm vm = mVm;
        ConvertFragment page = mPage;
        String vmMInputTextValue = null;
        boolean vmMBeanNotNull = false;
        boolean vmMBeanNull = false;
        String vmMConvertTextValue = null;
        String vmMBarTextValue = null;
        String vmHintText = null;
        int vmUploadProcessValue = 0;
        String uploadProcessText = null;
        boolean uploadProcessAboveZero = false;
        boolean uploadProcessBelowHundred = false;
        boolean uploadProcessIsHundred = false;
        boolean vmMConvertedValue = false;
        MutableLiveData<MyFile> vmMBean1 = null;
        MyFile vmMBean1Value = null;
        long vmMBeanMFileSize = 0;
        android.view.View.OnClickListener pageOnClickSelectAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickConvertAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickSaveAndroidViewViewOnClickListener = null;

        // Extra flag bits: 0x800/0x1000 upload process below 100, 0x2000/0x4000 and
        // 0x20000/0x40000 converted state, 0x8000/0x10000 upload process above 0.
        if ((dirtyFlags & 0x5ffL) != 0) {

            // 0x501 means the input text changed, the vm changed or a full rebind was asked for.
            // Each LiveData below is tested the same way: its own bit plus 0x500.
            if ((dirtyFlags & 0x501L) != 0) {
                    MutableLiveData<String> vmMInputText = null;
                    if (vm != null) {
                        vmMInputText = vm.getMInputText();
                    }
                    // Re-registering detaches the observer from an older LiveData when the vm was
                    // replaced; a null argument just clears the slot.
                    updateLiveDataRegistration(0, vmMInputText);

                    if (vmMInputText != null) {
                        vmMInputTextValue = vmMInputText.getValue();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {
                    MutableLiveData<MyFile> vmMBean = null;
                    if (vm != null) {
                        vmMBean = vm.getMBean();
                    }
                    updateLiveDataRegistration(1, vmMBean);

                    MyFile vmMBeanValue = null;
                    if (vmMBean != null) {
                        vmMBeanValue = vmMBean.getValue();
                    }
                    // Both flags stay false when this block is skipped, but they are used only
                    // under the same mask, so that case never reaches the views.
                    vmMBeanNotNull = vmMBeanValue != null;
                    vmMBeanNull = vmMBeanValue == null;
            }
            if ((dirtyFlags & 0x504L) != 0) {
                    MutableLiveData<String> vmMConvertText = null;
                    if (vm != null) {
                        vmMConvertText = vm.getMConvertText();
                    }
                    updateLiveDataRegistration(2, vmMConvertText);

                    if (vmMConvertText != null) {
                        vmMConvertTextValue = vmMConvertText.getValue();
                    }
            }
            if ((dirtyFlags & 0x508L) != 0) {
                    MutableLiveData<String> vmMBarText = null;
                    if (vm != null) {
                        vmMBarText = vm.getMBarText();
                    }
                    updateLiveDataRegistration(3, vmMBarText);

                    if (vmMBarText != null) {
                        vmMBarTextValue = vmMBarText.getValue();
                    }
            }
            // getHintText is a plain getter, not LiveData, so it is reread only when the vm
            // changes or on a full rebind.
            if ((dirtyFlags & 0x500L) != 0) {
                    if (vm != null) {
                        vmHintText = vm.getHintText();
                    }
            }
            if ((dirtyFlags & 0x510L) != 0) {
                    MutableLiveData<Integer> vmUploadProcess = null;
                    if (vm != null) {
                        vmUploadProcess = vm.getUploadProcess();
                    }
                    updateLiveDataRegistration(4, vmUploadProcess);

                    Integer vmUploadProcessBoxed = null;
                    if (vmUploadProcess != null) {
                        vmUploadProcessBoxed = vmUploadProcess.getValue();
                    }

                    // Builds a fixed label, then the number, then a percent sign; for example 42
                    // gives the label followed by 42%.
                    uploadProcessText = "上传进度：" + vmUploadProcessBoxed + "%";
                    // safeUnbox turns a missing value into 0, so a null progress counts as not
                    // started.
                    vmUploadProcessValue = ViewDataBinding.safeUnbox(vmUploadProcessBoxed);
                    uploadProcessAboveZero = vmUploadProcessValue > 0;
                    uploadProcessBelowHundred = vmUploadProcessValue < 100;
                    uploadProcessIsHundred = vmUploadProcessValue == 100;
                    // Records which branch each comparison took as a derived bit, so later
                    // expressions can test the bit. With 42, bits 0x10000 and 0x1000 are set; with
                    // 100, bits 0x10000 and 0x800.
                    if((dirtyFlags & 0x510L) != 0) {
                        if(uploadProcessAboveZero) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x510L) != 0) {
                        if(uploadProcessBelowHundred) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
            }
            // 0x5e0 adds the file-name bit 0x20 to the converted, bean and vm bits, because the
            // displayed name depends on all of them. The flag is read here and split into 0x4000
            // (converted) or 0x2000 (not converted).
            if ((dirtyFlags & 0x5e0L) != 0) {
                    MutableLiveData<Boolean> vmMConverted = null;
                    if (vm != null) {
                        vmMConverted = vm.getMConverted();
                    }
                    updateLiveDataRegistration(6, vmMConverted);

                    Boolean vmMConvertedBoxed = null;
                    if (vmMConverted != null) {
                        vmMConvertedBoxed = vmMConverted.getValue();
                    }
                    vmMConvertedValue = ViewDataBinding.safeUnbox(vmMConvertedBoxed);
                    if((dirtyFlags & 0x5e0L) != 0) {
                        if(vmMConvertedValue) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // The narrower mask 0x5c0 leaves out 0x20, so a file-name change alone sets
                    // neither 0x40000 nor 0x20000, and the icon is not rebound.
                    if((dirtyFlags & 0x5c0L) != 0) {
                        if(vmMConvertedValue) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
            }
            // Reads the bean through slot 7 for the file size; a missing bean leaves the size at
            // 0.
            if ((dirtyFlags & 0x580L) != 0) {
                    if (vm != null) {
                        vmMBean1 = vm.getMBean();
                    }
                    updateLiveDataRegistration(7, vmMBean1);

                    if (vmMBean1 != null) {
                        vmMBean1Value = vmMBean1.getValue();
                    }
                    if (vmMBean1Value != null) {
                        vmMBeanMFileSize = vmMBean1Value.getMFileSize();
                    }
            }
        }
        // Page listeners are built only when the page changes or on a full rebind. With a null
        // page all four stay null, and the views get no click handler.
        if ((dirtyFlags & 0x600L) != 0) {

                if (page != null) {
                    // setValue returns null for a null page, so a listener never reaches a view
                    // without a fragment to call.
                    pageOnClickSelectAndroidViewViewOnClickListener = (((mPageOnClickSelectAndroidViewViewOnClickListener == null) ? (mPageOnClickSelectAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickSelectAndroidViewViewOnClickListener).setValue(page));
                    pageOnClickConvertAndroidViewViewOnClickListener = (((mPageOnClickConvertAndroidViewViewOnClickListener == null) ? (mPageOnClickConvertAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickConvertAndroidViewViewOnClickListener).setValue(page));
                    pageOnClickBackAndroidViewViewOnClickListener = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(page));
                    pageOnClickSaveAndroidViewViewOnClickListener = (((mPageOnClickSaveAndroidViewViewOnClickListener == null) ? (mPageOnClickSaveAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPageOnClickSaveAndroidViewViewOnClickListener).setValue(page));
                }
        }

        boolean sbProgressVisible = false;
        // The seek bar shows only strictly between 0 and 100: 42 gives true, while 0 and 100 give
        // false.
        if ((dirtyFlags & 0x510L) != 0) {
                // progress bar only while the upload runs
                sbProgressVisible = uploadProcessBelowHundred ? uploadProcessAboveZero : false;
        }
        // The 0x10000 test stands for progress above zero, so this value is false at 0 as well as
        // at 100.
        boolean uploadProcessNotHundred = (dirtyFlags & 0x10000L) != 0 && vmUploadProcessValue != 100;
        String vmMFileNameValue = null;
        // mFileName is read and observed only when converted is true, since otherwise the name
        // comes from the bean; in that case the slot 5 registration is left as it was.
        if ((dirtyFlags & 0x4000L) != 0) {
                MutableLiveData<String> vmMFileName = null;
                if (vm != null) {
                    vmMFileName = vm.getMFileName();
                }
                updateLiveDataRegistration(5, vmMFileName);

                if (vmMFileName != null) {
                    vmMFileNameValue = vmMFileName.getValue();
                }
        }
        String vmMBeanToType = null;
        String vmMBeanFromType = null;
        String vmMBeanMFileName = null;
        // Runs when any converted-dependent bit was set above. Each getter is called only under
        // its own bit, so after conversion only getToType is read; before conversion getFromType
        // and getMFileName are read.
        if ((dirtyFlags & 0x62000L) != 0) {
                if (vm != null) {
                    vmMBean1 = vm.getMBean();
                }
                // Registering slot 7 again with the same LiveData leaves the existing observer in
                // place.
                updateLiveDataRegistration(7, vmMBean1);

                if (vmMBean1 != null) {
                    vmMBean1Value = vmMBean1.getValue();
                }
                vmMBeanToType = (dirtyFlags & 0x40000L) != 0 && vmMBean1Value != null ? vmMBean1Value.getToType() : null;
                vmMBeanFromType = (dirtyFlags & 0x20000L) != 0 && vmMBean1Value != null ? vmMBean1Value.getFromType() : null;
                vmMBeanMFileName = (dirtyFlags & 0x2000L) != 0 && vmMBean1Value != null ? vmMBean1Value.getMFileName() : null;
        }
        String fileNameText = null;
        if ((dirtyFlags & 0x5e0L) != 0) {
                // When converted is true this shows vm.mFileName; when it is false it shows the
                // bean's own file name. A missing bean leaves the text null.
                fileNameText = vmMConvertedValue ? vmMFileNameValue : vmMBeanMFileName;
        }
        // The progress text shows for values 1 to 99 and hides at 0 and at 100, when mboundView10
        // takes its place.
        boolean progressTextVisible = (dirtyFlags & 0x510L) != 0 ? (uploadProcessAboveZero ? uploadProcessNotHundred : false) : false;
        // The icon follows the target type once converted, and the source type before that.
        String fileIconType = (dirtyFlags & 0x5c0L) != 0 ? (vmMConvertedValue ? vmMBeanToType : vmMBeanFromType) : null;

        // fileTime receives the bean itself, which is null when no file is chosen.
        if ((dirtyFlags & 0x580L) != 0) {
            BindAdapter.bindFormattedSize(this.fileSize, vmMBeanMFileSize);
            BindAdapter.bindFileTimeAdapter(this.fileTime, vmMBean1Value);
        }
        // Convert is wired to both mboundView12 and mboundView16, and select to both mboundView3
        // and mboundView4, so either view of each pair runs the same fragment method.
        if ((dirtyFlags & 0x600L) != 0) {
            BindingAdapters.setOnClick(this.imageClose, pageOnClickBackAndroidViewViewOnClickListener, null);
            BindingAdapters.setOnClick(this.mboundView12, pageOnClickConvertAndroidViewViewOnClickListener, null);
            BindingAdapters.setOnClick(this.mboundView13, pageOnClickSaveAndroidViewViewOnClickListener, null);
            BindingAdapters.setOnClick(this.mboundView16, pageOnClickConvertAndroidViewViewOnClickListener, null);
            BindingAdapters.setOnClick(this.mboundView3, pageOnClickSelectAndroidViewViewOnClickListener, null);
            BindingAdapters.setOnClick(this.mboundView4, pageOnClickSelectAndroidViewViewOnClickListener, null);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, vmMConvertTextValue);
        }
        // All three progress views switch on one value. At 100 only mboundView10 is visible; at 42
        // the text and the seek bar show; at 0 none of them shows.
        if ((dirtyFlags & 0x510L) != 0) {
            BindingAdapters.setVisible(this.mboundView10, uploadProcessIsHundred, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView11, uploadProcessText);
            BindingAdapters.setVisible(this.mboundView11, progressTextVisible, null, null, null);
            SeekBarBindingAdapter.setProgress(this.sbProgress, vmUploadProcessValue);
            BindingAdapters.setVisible(this.sbProgress, sbProgressVisible, null, null, null);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, vmMInputTextValue);
        }
        // Watchers are attached only on a full rebind, since the two inverse listeners are fixed
        // fields and need no rewiring when data changes.
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, vmHintText);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmMBarTextValue);
        }
        // Exactly one of the two views is visible: mboundView3 when no bean is set, and
        // mboundView4 when one is.
        if ((dirtyFlags & 0x502L) != 0) {
            BindingAdapters.setVisible(this.mboundView3, vmMBeanNull, null, null, null);
            BindingAdapters.setVisible(this.mboundView4, vmMBeanNotNull, null, null, null);
        }
        // fileIconType is null when the matching type was not read, and the adapter receives that
        // null.
        if ((dirtyFlags & 0x5c0L) != 0) {
            BindAdapter.bindDialogFileIconAdapter(this.mboundView5, fileIconType);
        }
        if ((dirtyFlags & 0x5e0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, fileNameText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to; it is replaced on each bind in which the page
         * changed.
         */
        private com.pellalor.scanner.module.file.convert.ConvertFragment value;
        public OnClickListenerImpl setValue(com.pellalor.scanner.module.file.convert.ConvertFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller give the view no listener, rather
            // than one with nobody to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the fragment's onClickSelect.
            this.value.onClickSelect(arg0);
        }
    }
    /**
     * Same shape as OnClickListenerImpl, forwarding to onClickConvert.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pellalor.scanner.module.file.convert.ConvertFragment value;
        public OnClickListenerImpl1 setValue(com.pellalor.scanner.module.file.convert.ConvertFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickConvert(arg0);
        }
    }
    /**
     * Same shape as OnClickListenerImpl, forwarding to onClickBack.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pellalor.scanner.module.file.convert.ConvertFragment value;
        public OnClickListenerImpl2 setValue(com.pellalor.scanner.module.file.convert.ConvertFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0);
        }
    }
    /**
     * Same shape as OnClickListenerImpl, forwarding to onClickSave.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.pellalor.scanner.module.file.convert.ConvertFragment value;
        public OnClickListenerImpl3 setValue(com.pellalor.scanner.module.file.convert.ConvertFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSave(arg0);
        }
    }
}
