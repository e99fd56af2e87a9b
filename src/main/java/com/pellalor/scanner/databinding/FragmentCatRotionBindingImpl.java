/*
 * Drives the crop and rotate screen: a back icon, three actions and a page indicator wired to the
 * fragment and the view model. executeBindings observes vm.getHomeType() in slot 0 and
 * vm.getFirst() in slot 1, and uses the page to fill three reusable click listeners. Dirty bits
 * 0x1 (home type), 0x2 (first), 0x4 (vm), 0x8 (page) and 0x10 (full) arrive through onFieldChange,
 * setVm, setPage and invalidateAll. Bits from 0x20 upward are set only inside a pass to record
 * which indicator branch was chosen. Back clicks go through mCallback24 to
 * _internalCallbackOnClick.
 */
package com.pellalor.scanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hjq.shape.view.ShapeButton;
import com.pellalor.scanner.BR;
import com.pellalor.scanner.R;
import com.pellalor.scanner.module.base.MYBaseFragment;
import com.pellalor.scanner.module.cat_rotion.CatRotionFragment;
import com.pellalor.scanner.module.cat_rotion.CatRotionVm;
import com.canhub.cropper.CropImageView;

import callbacks.ClickCallback;

import binding.BindingAdapters;

public class FragmentCatRotionBindingImpl extends FragmentCatRotionBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 6);
        sViewsWithIds.put(R.id.pic_image, 7);
    }
    private OnClickListenerImpl mPageOnClickActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickCutAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickRotionAndroidViewViewOnClickListener;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ShapeButton mboundView5;
    @Nullable
    private final View.OnClickListener mCallback24;

    public FragmentCatRotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the back ImageView at 1, TextViews at 2 to 4, the
        // ShapeButton at 5, the top bar at 6 and the crop view at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCatRotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: home type in slot 0 and first in slot 1.
        super(bindingComponent, root, 2
            , (CropImageView) bindings[7]
            , (FrameLayout) bindings[6]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ShapeButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId, which _internalCallbackOnClick does not check since
        // this is its only callback.
        this.mCallback24 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both mask 0x17 and mask 0x18, so a full invalidation reruns every
                // branch of executeBindings.
                mDirtyFlags = 0x10L;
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
        // Ids 24 and 16 select the vm and the page; anything else returns false.
        if (24 == variableId) {
            setVm((CatRotionVm) variable);
        }
        else if (16 == variableId) {
            setPage((CatRotionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CatRotionVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls under mask 0x17, so a new vm refreshes the indicator but not the click
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable CatRotionFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x8 falls under mask 0x18, so a new page rebuilds only the click listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts match the registrations made in executeBindings: slot 0 holds home
                // type and slot 1 holds first.
                return onChangeVmHomeType((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeVmFirst((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHomeType(LiveData<Integer> VmHomeType, int fieldId) {
        // Only BR._all from the LiveData marks the indicator dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirst(MutableLiveData<Boolean> VmFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        CatRotionVm vm = mVm;
        CatRotionFragment page = mPage;
        boolean vmHomeTypeNotOne = false;
        OnClickListenerImpl pageOnClickAction = null;
        OnClickListenerImpl1 pageOnClickCut = null;
        OnClickListenerImpl2 pageOnClickRotion = null;
        String pageIndicatorText = null;

        // Any change to home type, first, vm or a full reset re-reads home type, because it
        // decides whether first is consulted at all.
        if ((dirtyFlags & 0x17L) != 0) {
            LiveData<Integer> vmHomeType = null;

                if (vm != null) {
                    vmHomeType = vm.getHomeType();
                }
            updateLiveDataRegistration(0, vmHomeType);

            // A null LiveData or null value unboxes to 0, which counts as not one; for example,
            // home type 3 or null both give the single-page path.
            vmHomeTypeNotOne = ViewDataBinding.safeUnbox(vmHomeType != null ? vmHomeType.getValue() : null) != 1;
                if((dirtyFlags & 0x17L) != 0) {
                    if(vmHomeTypeNotOne) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            // 0x80 is the signal read below to fetch first, and only home type 1
                            // sets it.
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // With a null page, all three listeners stay null and the views lose their click handlers.
        if ((dirtyFlags & 0x18L) != 0 && page != null) {
            // Each listener object is created once and reused; setValue only swaps the fragment it
            // calls.
            pageOnClickAction = (((mPageOnClickActionAndroidViewViewOnClickListener == null) ? (mPageOnClickActionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mPageOnClickActionAndroidViewViewOnClickListener)).setValue(page));
            pageOnClickCut = (((mPageOnClickCutAndroidViewViewOnClickListener == null) ? (mPageOnClickCutAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : (mPageOnClickCutAndroidViewViewOnClickListener)).setValue(page));
            pageOnClickRotion = (((mPageOnClickRotionAndroidViewViewOnClickListener == null) ? (mPageOnClickRotionAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : (mPageOnClickRotionAndroidViewViewOnClickListener)).setValue(page));
        }
        if ((dirtyFlags & 0x80L) != 0) {
            LiveData<Boolean> vmFirst = null;

                if (vm != null) {
                    vmFirst = vm.getFirst();
                }
            // Slot 1 is re-registered only on this branch, that is, when home type is 1.
            updateLiveDataRegistration(1, vmFirst);

            boolean vmFirstGetValue = ViewDataBinding.safeUnbox(vmFirst != null ? vmFirst.getValue() : null);
                if((dirtyFlags & 0x80L) != 0) {
                    if(vmFirstGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // Worked case: home type 1 with first true shows "< 1/2 >", and first false (or null,
            // which unboxes to false) shows "< 2/2 >".
            pageIndicatorText = vmFirstGetValue ? "< 1/2 >" : "< 2/2 >";
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Any home type other than 1 replaces the text with "< 1/1 >".
            if (vmHomeTypeNotOne) {
                pageIndicatorText = "< 1/1 >";
            }
        }
        else {
            pageIndicatorText = null;
        }
        // Applied only on full invalidation: the back callback on the icon and a 0.90 press alpha
        // on the action button.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.setOnClick(this.mboundView1, this.mCallback24, null);
            BindingAdapters.setPressAlpha(this.mboundView5, 0.90f);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // Written only under mask 0x17, so a pass caused by the page alone leaves the
            // indicator text as it was.
            TextViewBindingAdapter.setText(this.mboundView2, pageIndicatorText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The view in slot 3 triggers onApplyClicked, slot 4 triggers onRotateClicked and the
            // ShapeButton triggers onSaveClicked.
            BindingAdapters.setOnClick(this.mboundView3, pageOnClickCut, null);
            BindingAdapters.setOnClick(this.mboundView4, pageOnClickRotion, null);
            BindingAdapters.setOnClick(this.mboundView5, pageOnClickAction, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean pageJavaLangObjectNull = false;
        MYBaseFragment page = mPage;

        pageJavaLangObjectNull = (page) != (null);
        // If no page is set, the back click does nothing.
        if (pageJavaLangObjectNull) {

            page.goBack();
        }
    }
    // bit set of bindings that still have to be evaluated
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private CatRotionFragment value;

        @Override
        public void onClick(View view) {
            // Reached only through an instance that setValue returned, and setValue returns null
            // when the fragment is null, so value is set here.
            value.onRotateClicked(view);
        }

        public OnClickListenerImpl2 setValue(CatRotionFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass it straight to setOnClick to
            // clear the handler.
            return value == null ? null : this;
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private CatRotionFragment value;

        @Override
        public void onClick(View view) {
            value.onApplyClicked(view);
        }

        public OnClickListenerImpl1 setValue(CatRotionFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private CatRotionFragment value;

        @Override
        public void onClick(View view) {
            value.onSaveClicked(view);
        }

        public OnClickListenerImpl setValue(CatRotionFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
