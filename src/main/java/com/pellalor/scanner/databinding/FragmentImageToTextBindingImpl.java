/*
 * Binds the image-to-text screen's views to an ImageToTextVm and an ImageToTextFragment page.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the instance lock, then updates only the
 * views whose bits are set. The view model supplies an image path for one ImageView and a Boolean
 * that switches between a ScrollView and the RecyclerView. The page supplies the click handlers
 * for a back button and three action views.
 */
package com.pellalor.scanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pellalor.scanner.R;
import com.pellalor.scanner.data.adapter.BindAadpterKt;
import com.pellalor.scanner.module.base.MYBaseFragment;
import com.pellalor.scanner.module.image_to_text.ImageToTextFragment;
import com.pellalor.scanner.module.image_to_text.ImageToTextVm;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import callbacks.ClickCallback;

import binding.BindingAdapters;

public class FragmentImageToTextBindingImpl extends FragmentImageToTextBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the tabLayout and text view ids to binding slots 8 and 9, so mapBindings fills those
     * slots for the constructor to hand to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ScrollView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final QMUIRoundButton mboundView7;
    /**
     * Fixed click listener with source id 1. It looks up mPage only when clicked, so it is
     * attached once under the static bit and needs no rebinding when the page changes.
     */
    @Nullable
    private final View.OnClickListener mCallback37;
    /**
     * These listener objects are created lazily in executeBindings and reused across rebinds. Each
     * one holds the current page, so all three are re-pointed whenever the page bit is dirty.
     */
    private OnClickListenerImpl mPageOnClickActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickRestAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickRotionAndroidViewViewOnClickListener;
    // Bits: 0x1 image path, 0x2 text/selection flag, 0x4 vm, 0x8 page, 0x10 static bindings
    private long mDirtyFlags;

    public FragmentImageToTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 10 view slots; mapBindings walks the view tree under root and fills the array
        // that the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentImageToTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives one slot each to the image path LiveData and the flag
        // LiveData registered in executeBindings. Slots 4, 8 and 9 become the superclass's
        // recyclerView, tabLayout and text fields.
        super(bindingComponent, root, 2, (RecyclerView) bindings[4], (TabLayout) bindings[8], (TextView) bindings[9]);
        // The -1 value is replaced by invalidateAll at the end of this constructor, which leaves
        // only bit 0x10 set until setVm or setPage add their bits.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been captured in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (QMUIRoundButton) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        // Created after all views are assigned; it routes clicks back to _internalCallbackOnClick
        // with source id 1.
        this.mCallback37 = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 24 and 16 are handled; any other id leaves both variables unchanged and returns
        // false.
        if (24 == variableId) {
            this.setVm((ImageToTextVm) variable);
        } else if (16 == variableId) {
            this.setPage((ImageToTextFragment) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setVm(@Nullable ImageToTextVm Vm) {
        this.mVm = Vm;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a rebind already running either sees the bit or leaves it for the next pass.
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setPage(@Nullable ImageToTextFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Only one fixed callback exists here, so sourceId is not inspected. A click before setPage,
     * or after setPage(null), does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MYBaseFragment pagevar_ = this.mPage;
        if (pagevar_ != null) {
            pagevar_.goBack();
        }

    }

    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means changes that arrive during this
        // pass set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ImageToTextVm Vm = this.mVm;
        ImageToTextFragment page = this.mPage;
        LiveData<String> vmgetImagePathData = null;
        String vmMImagePathGetValue = null;
        Boolean vmMIsAllTextAndSelectTextGetValue = null;
        boolean vmMIsAllTextAndSelectTextVmflag0 = false;
        LiveData<Boolean> vmMIsAllTextAndSelectText = null;
        boolean vmflag0 = false;
        // 23 is 0x10|0x4|0x2|0x1, so view model data is read when the static bit, the vm bit or
        // either LiveData bit is set.
        if ((dirtyFlags & 23L) != 0L) {
            // 21 is 0x10|0x4|0x1. With a null Vm the LiveData stays null, slot 0 is registered
            // with null, and a null path is passed on.
            if ((dirtyFlags & 21L) != 0L) {
                if (Vm != null) {
                    vmgetImagePathData = Vm.getImagePathData();
                }
                // Registering in slot 0 routes later value changes to onFieldChange with
                // localFieldId 0, which sets bit 0x1.
                this.updateLiveDataRegistration(0, vmgetImagePathData);
                if (vmgetImagePathData != null) {
                    vmMImagePathGetValue = vmgetImagePathData.getValue();
                }
            }

            // 22 is 0x10|0x4|0x2.
            if ((dirtyFlags & 22L) != 0L) {
                if (Vm != null) {
                    vmMIsAllTextAndSelectText = Vm.getFlagData();
                }
                this.updateLiveDataRegistration(1, vmMIsAllTextAndSelectText);
                if (vmMIsAllTextAndSelectText != null) {
                    vmMIsAllTextAndSelectTextGetValue = vmMIsAllTextAndSelectText.getValue();
                }

                // safeUnbox turns a null Boolean into false. For example, a flag value of true
                // requests the ScrollView visible and the RecyclerView hidden, while a null Vm or
                // null value requests the reverse; the two views always get opposite values.
                vmMIsAllTextAndSelectTextVmflag0 = ViewDataBinding.safeUnbox(vmMIsAllTextAndSelectTextGetValue);
                vmflag0 = ViewDataBinding.safeUnbox(!vmMIsAllTextAndSelectTextVmflag0);
            }
        }

        OnClickListenerImpl pagevar_CopyTextAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pagevar_pickImageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 pagevar_onRetryClickAndroidViewViewOnClickListener = null;
        // 24 is 0x10|0x8. With a null page the three listener locals stay null, and null is then
        // passed to setOnClick for views 5, 6 and 7.
        if ((dirtyFlags & 24L) != 0L && page != null) {
            if (this.mPageOnClickActionAndroidViewViewOnClickListener == null) {
                this.mPageOnClickActionAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }

            // setValue stores the page and returns the same instance, so repeated rebinds reuse
            // one object per action.
            pagevar_CopyTextAndroidViewViewOnClickListener = this.mPageOnClickActionAndroidViewViewOnClickListener.setValue(page);
            if (this.mPageOnClickRestAndroidViewViewOnClickListener == null) {
                this.mPageOnClickRestAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }

            pagevar_pickImageAndroidViewViewOnClickListener = this.mPageOnClickRestAndroidViewViewOnClickListener.setValue(page);
            if (this.mPageOnClickRotionAndroidViewViewOnClickListener == null) {
                this.mPageOnClickRotionAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }

            pagevar_onRetryClickAndroidViewViewOnClickListener = this.mPageOnClickRotionAndroidViewViewOnClickListener.setValue(page);
        }

        // Bound only under the static bit, which invalidateAll sets, because these inputs never
        // change: the fixed back callback on view 1 and a 0.9 press alpha on views 5, 6 and 7.
        if ((dirtyFlags & 16L) != 0L) {
            BindingAdapters.setOnClick(this.mboundView1, this.mCallback37, null);
            BindingAdapters.setPressAlpha(this.mboundView5, 0.9F);
            BindingAdapters.setPressAlpha(this.mboundView6, 0.9F);
            BindingAdapters.setPressAlpha(this.mboundView7, 0.9F);
        }

        if ((dirtyFlags & 21L) != 0L) {
            // Receives null when the view model or its path value is absent.
            BindAadpterKt.bindFilePathOrUriToImageAnimal(this.mboundView2, vmMImagePathGetValue);
        }

        if ((dirtyFlags & 22L) != 0L) {
            BindingAdapters.setVisible(this.mboundView3, vmMIsAllTextAndSelectTextVmflag0, null, null, null);
            BindingAdapters.setVisible(this.recyclerView, vmflag0, null, null, null);
        }

        if ((dirtyFlags & 24L) != 0L) {
            // View 5 calls pickImage, view 6 calls onRetryClick and view 7 calls copyText on the
            // page.
            BindingAdapters.setOnClick(this.mboundView5, pagevar_pickImageAndroidViewViewOnClickListener, null);
            BindingAdapters.setOnClick(this.mboundView6, pagevar_onRetryClickAndroidViewViewOnClickListener, null);
            BindingAdapters.setOnClick(this.mboundView7, pagevar_CopyTextAndroidViewViewOnClickListener, null);
        }

    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a setter call or LiveData change has not yet been applied to the
            // views.
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 alone is enough to rerun every section, because each mask tested in
            // executeBindings (23, 21, 22, 24 and 16) includes it.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    /**
     * Dispatches by registration slot: slot 0 is the image path LiveData and slot 1 is the flag
     * LiveData; other slots report no change.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variable;
        switch(localFieldId) {
        case 0:
            variable = this.onChangeVmMImagePath((MutableLiveData)object, fieldId);
            break;
        case 1:
            variable = this.onChangeVmMIsAllTextAndSelectText((MutableLiveData)object, fieldId);
            break;
        default:
            variable = false;
        }

        return variable;
    }

    private boolean onChangeVmMImagePath(MutableLiveData<String> VmMImagePath, int fieldId) {
        boolean variable = true;
        // Only fieldId 0 marks the image bit 0x1 and returns true; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return variable;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeVmMIsAllTextAndSelectText(MutableLiveData<Boolean> VmMIsAllTextAndSelectText, int fieldId) {
        boolean variable = true;
        // Works the same way as onChangeVmMImagePath but marks bit 0x2, which reruns the
        // visibility block on the next executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return variable;
            }
        } else {
            return false;
        }
    }

    // Inner class
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ImageToTextFragment value;

        /**
         * value is always set before this listener is attached, because executeBindings attaches
         * it only when the page is non-null.
         */
        public void onClick(View arg0) {
            this.value.copyText(arg0);
        }

        public OnClickListenerImpl setValue(ImageToTextFragment value) {
            this.value = value;
            // A null page yields a null listener, so the view ends up with no click handler.
            return value == null ? null : this;
        }
    }

    // Inner class
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ImageToTextFragment value;

        public void onClick(View arg0) {
            this.value.pickImage(arg0);
        }

        public OnClickListenerImpl1 setValue(ImageToTextFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    // Inner class
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private ImageToTextFragment value;

        public void onClick(View arg0) {
            this.value.onRetryClick(arg0);
        }

        public OnClickListenerImpl2 setValue(ImageToTextFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    static {
        // The layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 and 9 are the ones passed to the superclass constructor as tabLayout and text.
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.text, 9);
    }
}
