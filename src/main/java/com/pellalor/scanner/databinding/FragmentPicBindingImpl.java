/*
 * Binds the photo-capture fragment layout to a PicVm and a PicFragment. Setters and LiveData
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later reads those
 * bits and updates only the views they affect. Five LiveData values from the view model drive the
 * flash icon, the visibility of several views, and the hint image and text. Clicks take two
 * routes: six fixed ClickCallback listeners go through _internalCallbackOnClick by source id,
 * while three cached listener objects forward shutter, flash-toggle and album clicks to the
 * current page.
 */
package com.pellalor.scanner.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pellalor.scanner.R;
import com.pellalor.scanner.module.base.MYBaseFragment;
import com.pellalor.scanner.module.pic.PicFragment;
import com.pellalor.scanner.module.pic.PicVm;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import callbacks.ClickCallback;

import binding.BindingAdapters;

/**
 * Implements ClickCallback.Listener so the ClickCallback instances made in the constructor can
 * call back into _internalCallbackOnClick with their source id.
 */
public class FragmentPicBindingImpl extends FragmentPicBinding implements ClickCallback.Listener {

    /**
     * There are no included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that need a slot but have no bindings of their own (top bar, preview, bottom
     * bar) to slots 13 to 15 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final QMUIRoundButton mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * The fixed click listeners are each a ClickCallback with a source id from 1 to 6. They are
     * created once in the constructor and attached to views only when bit 0x80 is set.
     */
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback22;
    @Nullable
    private final View.OnClickListener mCallback18;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView16;
    /**
     * These listener objects are created lazily and forward to the current page. They are kept
     * across rebinds and pointed at a new page with setValue instead of being recreated.
     */
    private OnClickListenerImpl mPageOnClickActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickSwitchFlashAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnAlbumClickAndroidViewViewOnClickListener;
    /**
     * Bits 1, 2, 4, 8 and 16 mark changes of flashType, homeType, camera permission,
     * showFlashOptions and firstTake; 32 marks a new vm, 64 a new page and 128 a full
     * invalidation. executeBindings also ORs higher bits into its local copy to remember derived
     * choices. All access goes through synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 13);
        sViewsWithIds.put(R.id.previewView, 14);
        sViewsWithIds.put(R.id.bottom_bar, 15);
    }

    public FragmentPicBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 17 is the number of view slots: index 0 is the root, 1 to 12 and 16 are bound views and
        // 13 to 15 are id-only views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, sIncludes, sViewsWithIds));
    }

    private FragmentPicBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // 5 is the number of LiveData observer slots, matching registration ids 0 to 4 used in
        // executeBindings and onFieldChange. Slots 15, 7, 14 and 13 supply the views passed to the
        // parent constructor.
        super(component, view, 5, (FrameLayout) bindings[15], (LinearLayout) bindings[7], (PreviewView) bindings[14], (LinearLayout) bindings[13]);
        // This value is overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1;
        this.flashSwitch.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (QMUIRoundButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Marks the root view as belonging to this binding so the binding can later be looked up
        // from the view.
        setRootTag(view);
        this.mCallback23 = new ClickCallback(this, 6);
        this.mCallback19 = new ClickCallback(this, 2);
        this.mCallback21 = new ClickCallback(this, 4);
        this.mCallback20 = new ClickCallback(this, 3);
        this.mCallback22 = new ClickCallback(this, 5);
        this.mCallback18 = new ClickCallback(this, 1);
        // Schedules the first bind with bit 128 set, so every branch of executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 alone is enough, because every mask tested in executeBindings includes 0x80.
            // A full invalidation therefore re-reads all LiveData, re-registers the observers and
            // reattaches all listeners.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one from a LiveData change not yet applied, counts as a
            // pending rebind.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 24 and 16 are the generated ids of vm and page. Any other id returns false to report an
        // unknown variable.
        if (24 == variableId) {
            setVm((PicVm) variable);
        } else if (16 != variableId) {
            return false;
        } else {
            setPage((PicFragment) variable);
        }
        return true;
    }

    @Override
    public void setVm(@Nullable PicVm Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 32 makes every LiveData branch of executeBindings run again, so the observers
            // move from the old view model's LiveData to the new one's.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setPage(@Nullable PicFragment Page) {
        this.mPage = Page;
        synchronized (this) {
            // Bit 64 only affects the page-based listeners. The fixed ClickCallbacks read mPage
            // when clicked, so they need no rebind.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, from
        // slot 0 (flashType) to slot 4 (firstTake). Returning true tells the framework a rebind is
        // needed.
        switch (localFieldId) {
            case 0:
                return onChangeVmFlashType((MutableLiveData) object, fieldId);
            case 1:
                return onChangeVmHomeType((LiveData) object, fieldId);
            case 2:
                return onChangeVmMIsAccredit((MutableLiveData) object, fieldId);
            case 3:
                return onChangeVmFlashSwitch((MutableLiveData) object, fieldId);
            case 4:
                return onChangeVmFirstTake((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmFlashType(MutableLiveData<Integer> Vm, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, sets the bit; any other id
        // returns false. Bit 1 is read through mask 0xa1, which recomputes the flash icon.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmHomeType(LiveData<Integer> Vm, int fieldId) {
        // Bit 2 is read through mask 0xa2, which recomputes whether homeType is 1 and updates
        // mboundView3's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMIsAccredit(MutableLiveData<Boolean> Vm, int fieldId) {
        // Bit 4 is read through mask 0xa4, which recomputes mboundView6's visibility from the
        // camera-permission value.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFlashSwitch(MutableLiveData<Boolean> Vm, int fieldId) {
        // Bit 8 is read through mask 0xa8, which sets flashSwitch's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFirstTake(LiveData<Boolean> Vm, int fieldId) {
        // Bit 16 is read through mask 0xb0, which swaps the hint image and text.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int vmFlashTypeGetValue;
        boolean vmFlashTypeIsClose;
        boolean vmHomeTypeIsOne;
        boolean vmNotAccredit;
        boolean vmFlashSwitch;
        String hintContent;
        Drawable hintDrawable;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives during
            // binding therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PicVm vm = this.mVm;
        PicFragment page = this.mPage;
        // 0xbf covers the five LiveData bits, a new vm and a full invalidation. When none of these
        // is set, every derived value falls back to a default, and no view those values feed is
        // touched, because each later mask is a subset of 0xbf.
        if ((dirtyFlags & 0xbfL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                // A null vm yields null LiveData, which unregisters slot 0 and unboxes to 0. That
                // is not 2, so the icon takes the auto case.
                LiveData<Integer> vmFlashType = vm != null ? vm.getFlashType() : null;
                updateLiveDataRegistration(0, vmFlashType);
                vmFlashTypeGetValue = safeUnbox(vmFlashType != null ? vmFlashType.getValue() : null);
                vmFlashTypeIsClose = vmFlashTypeGetValue == 2;
                // Records the branch in the local flags: 0x8000 when the type is 2, otherwise
                // 0x4000. 0x4000 later selects between the auto and open icons.
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (vmFlashTypeIsClose) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                vmFlashTypeGetValue = 0;
                vmFlashTypeIsClose = false;
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                LiveData<Integer> vmHomeType = vm != null ? vm.getHomeType() : null;
                updateLiveDataRegistration(1, vmHomeType);
                // A null vm or null value unboxes to 0, so the visibility flag is false unless
                // homeType is exactly 1.
                vmHomeTypeIsOne = safeUnbox(vmHomeType != null ? vmHomeType.getValue() : null) == 1;
            } else {
                vmHomeTypeIsOne = false;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                LiveData<Boolean> vmMIsAccredit = vm != null ? vm.getHasCameraPermission() : null;
                updateLiveDataRegistration(2, vmMIsAccredit);
                // A null permission value unboxes to false. mboundView6, whose click requests
                // camera permission, is therefore flagged visible until permission is known to be
                // granted.
                boolean value2 = safeUnbox(vmMIsAccredit != null ? vmMIsAccredit.getValue() : null);
                vmNotAccredit = !value2;
            } else {
                vmNotAccredit = false;
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                LiveData<Boolean> vmFlashSwitchData = vm != null ? vm.getShowFlashOptions() : null;
                updateLiveDataRegistration(3, vmFlashSwitchData);
                vmFlashSwitch = safeUnbox(vmFlashSwitchData != null ? vmFlashSwitchData.getValue() : null);
            } else {
                vmFlashSwitch = false;
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                LiveData<Boolean> vmFirstTake = vm != null ? vm.getFirstTake() : null;
                updateLiveDataRegistration(4, vmFirstTake);
                // A null firstTake unboxes to false, which selects the second hint text and the
                // ident_second drawable.
                boolean value3 = safeUnbox(vmFirstTake != null ? vmFirstTake.getValue() : null);
                if ((dirtyFlags & 0xb0L) != 0) {
                    if (value3) {
                        dirtyFlags |= 2560L;
                    } else {
                        dirtyFlags |= 1280L;
                    }
                }
                hintContent = value3 ? "请将人像面对准线框" : "请将国徽面对准线框";
                // The drawable is resolved with mboundView4's context because mboundView4 is the
                // view that shows it.
                hintDrawable = AppCompatResources.getDrawable(this.mboundView4.getContext(), value3 ? R.drawable.ident_first : R.drawable.ident_second);
            } else {
                hintContent = null;
                hintDrawable = null;
            }
        } else {
            hintContent = null;
            hintDrawable = null;
            vmHomeTypeIsOne = false;
            vmFlashSwitch = false;
            vmNotAccredit = false;
            vmFlashTypeGetValue = 0;
            vmFlashTypeIsClose = false;
        }
        OnClickListenerImpl actionListener;
        OnClickListenerImpl1 switchFlashListener;
        OnClickListenerImpl2 albumListener;
        // With no page, all three listeners stay null. When 0xc0 is set, the shutter, flash-toggle
        // and album views then get a null listener.
        if ((dirtyFlags & 0xc0L) == 0 || page == null) {
            switchFlashListener = null;
            actionListener = null;
            albumListener = null;
        } else {
            if (this.mPageOnClickActionAndroidViewViewOnClickListener == null) {
                this.mPageOnClickActionAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue points the cached listener at the current page and returns it, so a page
            // change reuses the same listener object.
            actionListener = this.mPageOnClickActionAndroidViewViewOnClickListener.setValue(page);
            if (this.mPageOnClickSwitchFlashAndroidViewViewOnClickListener == null) {
                this.mPageOnClickSwitchFlashAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            switchFlashListener = this.mPageOnClickSwitchFlashAndroidViewViewOnClickListener.setValue(page);
            if (this.mPageOnAlbumClickAndroidViewViewOnClickListener == null) {
                this.mPageOnAlbumClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            albumListener = this.mPageOnAlbumClickAndroidViewViewOnClickListener.setValue(page);
        }
        // Flash icon: type 2 is closed, type 0 is auto, anything else is open
        Drawable flashDrawable;
        // 0x4000 is set in this same pass only when flashType is dirty and not 2. For example,
        // value 1 is not 0, so flash_open is chosen, while a value of 0 or null gives flash_auto.
        if ((dirtyFlags & 0x4000L) != 0) {
            boolean vmFlashTypeIsAuto = vmFlashTypeGetValue == 0;
            if ((dirtyFlags & 0x4000L) != 0) {
                dirtyFlags |= vmFlashTypeIsAuto ? 8192L : 4096L;
            }
            flashDrawable = AppCompatResources.getDrawable(this.mboundView2.getContext(), vmFlashTypeIsAuto ? R.drawable.flash_auto : R.drawable.flash_open);
        } else {
            flashDrawable = null;
        }
        // Value 2 overrides the choice with flash_close. If flashType is not dirty, the drawable
        // is dropped and the check below leaves mboundView2's image unchanged.
        if ((dirtyFlags & 0xa1L) != 0) {
            if (vmFlashTypeIsClose) {
                flashDrawable = AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.flash_close);
            }
        } else {
            flashDrawable = null;
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            BindingAdapters.setVisible(this.flashSwitch, vmFlashSwitch, null, null, null);
        }
        // 0x80 only comes from invalidateAll, so the six fixed ClickCallbacks are attached once
        // per full invalidation. They need no page here because they read mPage at click time.
        if ((dirtyFlags & 0x80L) != 0) {
            BindingAdapters.setOnClick(this.mboundView1, this.mCallback18, null);
            BindingAdapters.setOnClick(this.mboundView10, this.mCallback22, null);
            BindingAdapters.setOnClick(this.mboundView11, this.mCallback23, null);
            BindingAdapters.setOnClick(this.mboundView6, this.mCallback19, null);
            BindingAdapters.setOnClick(this.mboundView8, this.mCallback20, null);
            BindingAdapters.setOnClick(this.mboundView9, this.mCallback21, null);
        }
        // On a new page or a full invalidation, the page-driven listeners are reattached,
        // replacing any listener bound to an earlier page.
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingAdapters.setOnClick(this.mboundView12, actionListener, null);
            BindingAdapters.setOnClick(this.mboundView2, switchFlashListener, null);
            BindingAdapters.setOnClick(this.mboundView16, albumListener, null);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, flashDrawable);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            BindingAdapters.setVisible(this.mboundView3, vmHomeTypeIsOne, null, null, null);
        }
        // The image and text are set in the same step, so the hint picture and its wording always
        // come from the same firstTake value.
        if ((dirtyFlags & 0xb0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, hintDrawable);
            TextViewBindingAdapter.setText(this.mboundView5, hintContent);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            BindingAdapters.setVisible(this.mboundView6, vmNotAccredit, null, null, null);
        }
    }

    /**
     * sourceId is the id given to each ClickCallback in the constructor. The mapping is: 1 goes
     * back (mboundView1), 2 requests camera permission (mboundView6), 3 sets flash mode 2
     * (mboundView8), 4 and 5 set flash mode 1 (mboundView9, mboundView10), and 6 sets flash mode 0
     * (mboundView11). Each case reads mPage at click time and does nothing while it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                // The page is read as MYBaseFragment for the goBack call. The assignment compiles,
                // so PicFragment is a subtype of MYBaseFragment.
                MYBaseFragment pic1 = this.mPage;
                if (pic1 != null) {
                    pic1.goBack();
                    return;
                }
                return;
            case 2:
                PicFragment pic2 = this.mPage;
                if (pic2 != null) {
                    pic2.requestCameraPermission();
                    return;
                }
                return;
            case 3:
                PicFragment pic3 = this.mPage;
                if (pic3 != null) {
                    pic3.setFlashMode(2);
                    return;
                }
                return;
            case 4:
                PicFragment pic4 = this.mPage;
                if (pic4 != null) {
                    pic4.setFlashMode(1);
                    return;
                }
                return;
            case 5:
                PicFragment pic5 = this.mPage;
                if (pic5 != null) {
                    pic5.setFlashMode(1);
                    return;
                }
                return;
            case 6:
                PicFragment pic6 = this.mPage;
                if (pic6 != null) {
                    pic6.setFlashMode(0);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Forwards clicks to onShutterClick of the page given to setValue. setValue returns null for a
     * null page, so a listener with a null target is never handed to a view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PicFragment value;

        public OnClickListenerImpl setValue(PicFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null here, because executeBindings calls setValue only inside its
            // non-null-page branch.
            this.value.onShutterClick(arg0);
        }
    }

    /**
     * Follows the same pattern as OnClickListenerImpl but forwards to onFlashToggleClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private PicFragment value;

        public OnClickListenerImpl1 setValue(PicFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onFlashToggleClick(arg0);
        }
    }

    /**
     * Follows the same pattern as OnClickListenerImpl but forwards to onAlbumClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private PicFragment value;

        public OnClickListenerImpl2 setValue(PicFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onAlbumClick(arg0);
        }
    }
}
