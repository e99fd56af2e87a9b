/*
 * Connects the image-edit result layout's views to an ImageEditResultVm and an
 * ImageEditResultFragment, keeping them in step through a bitmask of dirty flags. Setters and
 * LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the mask under the lock, and updates only the views whose inputs changed. The
 * file-name LiveData flows both ways: its value fills the EditText, and text typed into the
 * EditText is pushed back into it. Clicks reach the fragment either through cached listener
 * objects or through numbered ClickCallback instances that land in _internalCallbackOnClick.
 */
package com.pellalor.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellalor.scanner.R;

import binding.BindingAdapters;
import callbacks.ClickCallback;

public class FragmentImageEditResultBindingImpl extends FragmentImageEditResultBinding  implements ClickCallback.Listener {

    /**
     * Always null here, so mapBindings is told there are no included binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the two id-only views to their slots in the bindings array, so mapBindings puts
        // tabLayout at index 10 and recyclerView at 11; the private constructor hands both to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView9;
    /**
     * Each of the four callbacks carries a source id that picks its case in
     * _internalCallbackOnClick: mCallback14 is 1, mCallback15 is 2, mCallback16 is 3 and
     * mCallback17 is 4. They are attached only on the initial binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // listeners
    private OnClickListenerImpl mPageOnClickOverAndroidViewViewOnClickListener;
    /**
     * Both listener caches are created lazily in executeBindings and reused across rebinds; only
     * the wrapped page is swapped, through setValue.
     */
    private OnClickListenerImpl1 mPageOnClickAddImageAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of mboundView5 changes. It reads the current text and writes it into
        // the vm's file-name LiveData, so the view model sees a typed name without any save step.
        // Nothing is written when vm or the LiveData is null.
        @Override
        public void onChange() {
            // Inverse of vm.getEditFileName().getValue()
            //         is vm.getEditFileName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // vm != null
            boolean vmMEditFileNameJavaLangObjectNull = false;
            // vm.getEditFileName()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmMEditFileName = null;
            // vm
            com.pellalor.scanner.module.image_edit.result.ImageEditResultVm vm = mVm;



            vmMEditFileNameJavaLangObjectNull = (vm) != (null);
            if (vmMEditFileNameJavaLangObjectNull) {

                // setValue on a MutableLiveData must run on the main thread; text-change callbacks
                // from an EditText arrive there.
                vmMEditFileName = vm.getEditFileName();
                if ((vmMEditFileName) != null) {
                    // read vm.getEditFileName().setValue((java.lang.String) callbackArg_0)
                    vmMEditFileName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentImageEditResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings to collect 12 view slots from the inflated tree. Tagged views land at
        // indices 0 to 9, and the two id-only views land at 10 and 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentImageEditResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches. It matches registration
        // slot 0 (file name) and slot 1 (the isPdf LiveData), which executeBindings and
        // onFieldChange both use.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same root finds it.
        setRootTag(root);
        // listeners
        mCallback17 = new ClickCallback(this, 4);
        // These ids are the sourceId values switched on in _internalCallbackOnClick, so changing
        // one means changing its case too.
        mCallback15 = new ClickCallback(this, 2);
        mCallback16 = new ClickCallback(this, 3);
        mCallback14 = new ClickCallback(this, 1);
        // Replaces the all-ones starting mask with just the initial-binding bit 0x20 and requests
        // the first pass. Every mask tested in executeBindings contains 0x20, so that pass sets up
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x20, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these three returns false, which tells the caller this binding has no
        // such variable.
        if (24 == variableId) {
            setVm((com.pellalor.scanner.module.image_edit.result.ImageEditResultVm) variable);
        }
        else if (15 == variableId) {
            setOnclickAdd((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setPage((com.pellalor.scanner.module.image_edit.result.ImageEditResultFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pellalor.scanner.module.image_edit.result.ImageEditResultVm Vm) {
        // Setting vm marks bit 0x4, which lies in both the 0x25 and 0x26 masks. The next pass
        // therefore re-reads both LiveData fields of the new vm and moves their observers off the
        // old ones.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setOnclickAdd(@Nullable android.view.View.OnClickListener OnclickAdd) {
        this.mOnclickAdd = OnclickAdd;
    }
    @Override
    public void setPage(@Nullable com.pellalor.scanner.module.image_edit.result.ImageEditResultFragment Page) {
        // Bit 0x10 drives the 0x30 blocks that rebuild the page listeners for mboundView2 and
        // mboundView9. The numbered callbacks read mPage when clicked, so they need no rebind.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration: 0 for the file
        // name and 1 for the isPdf LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMEditFileName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMPdfOrImage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMEditFileName(androidx.lifecycle.MutableLiveData<java.lang.String> VmMEditFileName, int fieldId) {
        // fieldId 0 signals a change of the LiveData value itself. The 0x1 bit set here reruns
        // only the 0x25 branch: for example, a new file name refreshes just the EditText text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMPdfOrImage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMPdfOrImage, int fieldId) {
        // Bit 0x2 likewise selects only the 0x26 branch, which recomputes the background colour
        // and the icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot and the zeroing happen inside one lock. Changes that arrive during this
        // pass therefore set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMEditFileNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMPdfOrImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMEditFileName = null;
        int colorParseColorVmMPdfOrImageGetValue3d78ae80 = 0;
        android.graphics.drawable.Drawable drawableOfBuilderAtAndroidSupportVCompatAppCompatDrawableManagerGetInstanceGetDrawableMboundView4ContextVmMPdfOrImageGetValueIC9c256bd = null;
        java.lang.Boolean vmMPdfOrImageGetValue = null;
        // vm and page are read once, so the whole pass works on one consistent pair.
        com.pellalor.scanner.module.image_edit.result.ImageEditResultVm vm = mVm;

        boolean vmMEditFileNameJavaLangObjectNull = false;
        boolean vmMPdfOrImageJavaLangObjectNull = false;
        com.pellalor.scanner.module.image_edit.result.ImageEditResultFragment page = mPage;
        OnClickListenerImpl pageOnClickOverAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickAddImageAndroidViewViewOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMPdfOrImageGetValue1 = false;


        // 0x27 covers the vm bit, both LiveData bits and the initial pass, so a page change alone
        // skips all vm work.
        if ((dirtyFlags & 0x27L) != 0) {



                if ((dirtyFlags & 0x25L) != 0) {

                        // vm != null
                        vmMEditFileNameJavaLangObjectNull = (vm) != (null);
                        if (vmMEditFileNameJavaLangObjectNull) {




                            vmMEditFileName = vm.getEditFileName();
                        }


                        // Called even with null, so replacing or clearing vm drops the observer on
                        // the previous LiveData in slot 0.
                        updateLiveDataRegistration(0, vmMEditFileName);


                        if ((vmMEditFileName) != null) {
                            // read vm.getEditFileName().getValue()
                            vmMEditFileNameGetValue = vmMEditFileName.getValue();
                        }
                }
                if ((dirtyFlags & 0x26L) != 0) {

                        // vm != null
                        vmMPdfOrImageJavaLangObjectNull = (vm) != (null);
                        if (vmMPdfOrImageJavaLangObjectNull) {




                            vmMPdfOrImage = vm.isPdf();
                        }


                        // As with slot 0, passing null here releases the previous isPdf LiveData.
                        updateLiveDataRegistration(1, vmMPdfOrImage);


                        // A null vm, LiveData or value leaves vmMPdfOrImageGetValue null, and
                        // safeUnbox turns that into false. The screen then falls back to #96B5AE
                        // and edit_image.
                        if ((vmMPdfOrImage) != null) {
                            // read vm.getFlagData().getValue()
                            vmMPdfOrImageGetValue = vmMPdfOrImage.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getFlagData().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmMPdfOrImageGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmMPdfOrImageGetValue);
                    if((dirtyFlags & 0x26L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmMPdfOrImageGetValue1) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }
                        // read vm.getFlagData().getValue() ? #D39E9E : #96B5AE
                        colorParseColorVmMPdfOrImageGetValue3d78ae80 = ((androidxDatabindingViewDataBindingSafeUnboxVmMPdfOrImageGetValue1) ? (android.graphics.Color.parseColor("#D39E9E")) : (android.graphics.Color.parseColor("#96B5AE")));
                        // read vm.getFlagData().getValue() ? @drawable/edit_pdf : @drawable/edit_image
                        drawableOfBuilderAtAndroidSupportVCompatAppCompatDrawableManagerGetInstanceGetDrawableMboundView4ContextVmMPdfOrImageGetValueIC9c256bd = ((androidxDatabindingViewDataBindingSafeUnboxVmMPdfOrImageGetValue1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.edit_pdf)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.edit_image)));
                }
        }
        // Runs for a page change or the initial pass. With a null page both listener locals stay
        // null, so the click handlers on mboundView2 and mboundView9 are cleared.
        if ((dirtyFlags & 0x30L) != 0) {



                // setValue returns the same cached instance for a non-null page, so a page change
                // swaps the target without creating new listeners.
                if ((page) != (null)) {
                    // read page::onHomeClick
                    pageOnClickOverAndroidViewViewOnClickListener = (((mPageOnClickOverAndroidViewViewOnClickListener == null) ? (mPageOnClickOverAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickOverAndroidViewViewOnClickListener).setValue(page));
                    // read page::onBackClick
                    pageOnClickAddImageAndroidViewViewOnClickListener = (((mPageOnClickAddImageAndroidViewViewOnClickListener == null) ? (mPageOnClickAddImageAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickAddImageAndroidViewViewOnClickListener).setValue(page));
                }
        }

        // The colour is converted to a drawable for mboundView3's background, and mboundView4
        // shows the icon picked from the same flag.
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(colorParseColorVmMPdfOrImageGetValue3d78ae80));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, drawableOfBuilderAtAndroidSupportVCompatAppCompatDrawableManagerGetInstanceGetDrawableMboundView4ContextVmMPdfOrImageGetValueIC9c256bd);
        }
        // Runs only on the initial pass. The numbered callbacks and the text watcher are wired
        // once because they read mPage and mVm when they fire. A press alpha of 0.9 is applied to
        // mboundView6 through mboundView9.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingAdapters.setOnClick(this.mboundView1, mCallback14, null);
                    // Inverse Binding Event Handlers
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            BindingAdapters.setPressAlpha(this.mboundView6, 0.9f);
            BindingAdapters.setOnClick(this.mboundView6, mCallback15, null);
            BindingAdapters.setPressAlpha(this.mboundView7, 0.9f);
            BindingAdapters.setOnClick(this.mboundView7, mCallback16, null);
            BindingAdapters.setPressAlpha(this.mboundView8, 0.9f);
            BindingAdapters.setOnClick(this.mboundView8, mCallback17, null);
            BindingAdapters.setPressAlpha(this.mboundView9, 0.9f);
        }
        // mboundView2 calls the page's onBackClick and mboundView9 calls its onHomeClick, through
        // the cached listeners built above.
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdapters.setOnClick(this.mboundView2, pageOnClickAddImageAndroidViewViewOnClickListener, null);
            BindingAdapters.setOnClick(this.mboundView9, pageOnClickOverAndroidViewViewOnClickListener, null);
        }
        // Runs for a file-name change, a new vm or the initial pass; a null vm or value passes
        // null text to mboundView5.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmMEditFileNameGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pellalor.scanner.module.image_edit.result.ImageEditResultFragment value;
        public OnClickListenerImpl setValue(com.pellalor.scanner.module.image_edit.result.ImageEditResultFragment value) {
            this.value = value;
            // Returning null for a null page makes the caller give the view no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHomeClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pellalor.scanner.module.image_edit.result.ImageEditResultFragment value;
        public OnClickListenerImpl1 setValue(com.pellalor.scanner.module.image_edit.result.ImageEditResultFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // page
        com.pellalor.scanner.module.image_edit.result.ImageEditResultFragment page = mPage;



        // sourceId comes from the ClickCallback built in the constructor. Id 1, on mboundView1,
        // goes back; ids 2 to 4, on mboundView6 to mboundView8, select types 0, 1 and 2. Each case
        // does nothing when no page is set.
        switch(sourceId) {
            case 1: {
                // page != null
                boolean pageJavaLangObjectNull = false;


                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {



                    page.goBack();
                }
                break;
            }
            case 2: {
                // page != null
                boolean pageJavaLangObjectNull = false;


                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {




                    page.onTypeSelected(0);
                }
                break;
            }
            case 3: {
                // page != null
                boolean pageJavaLangObjectNull = false;


                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {




                    page.onTypeSelected(1);
                }
                break;
            }
            case 4: {
                // page != null
                boolean pageJavaLangObjectNull = false;


                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {




                    page.onTypeSelected(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getEditFileName()
        flag 1 (0x2L): vm.getFlagData()
        flag 2 (0x4L): vm
        flag 4 (0x10L): page
        flag 5 (0x20L): initial binding
flag mapping end*/
}
