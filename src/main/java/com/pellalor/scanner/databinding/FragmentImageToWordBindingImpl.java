/*
 * Binds the image-to-word screen's views to an ImageToWordVm and an ImageToWordFragment page.
 * Three view-model LiveData values, a home type, an image path and a file name, are registered in
 * slots 0 to 2. Their changes, like setVm and setPage, only set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads and clears those bits under the instance lock and reapplies
 * only the affected views. The home type chooses whether picImage or the text view is shown, the
 * path feeds picImage, and the file name fills a TextView, while three fixed callbacks and one
 * page-bound listener send clicks to the page.
 */
package com.pellalor.scanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hjq.shape.view.ShapeTextView;
import com.pellalor.scanner.R;
import com.pellalor.scanner.data.adapter.BindAadpterKt;
import com.pellalor.scanner.module.base.MYBaseFragment;
import com.pellalor.scanner.module.image_to_word.ImageToWordFragment;
import com.pellalor.scanner.module.image_to_word.ImageToWordVm;

import callbacks.ClickCallback;

import binding.BindingAdapters;

public class FragmentImageToWordBindingImpl extends FragmentImageToWordBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * Fixed listeners with source ids 2, 3 and 1 respectively. They look up mPage only when
     * clicked, so they are attached once under the static bit 0x20.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback7;
    /**
     * Created lazily and reused; it holds the page and is re-pointed whenever bit 0x10 is dirty.
     */
    private OnClickListenerImpl mPageOnClickExportAndroidViewViewOnClickListener;
    // Bits: 0x1 home type, 0x2 image path, 0x4 text, 0x8 vm, 0x10 page, 0x20 static bindings
    private long mDirtyFlags;

    public FragmentImageToWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentImageToWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three LiveData slots. Slots 9, 4, 5 and 8 become
        // bottomBar, picImage, text and topBar; only picImage and text are bound here, so only
        // their tags are cleared.
        super(bindingComponent, root, 3, (LinearLayout) bindings[9], (ImageView) bindings[4], (ShapeTextView) bindings[5], (FrameLayout) bindings[8]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.picImage.setTag(null);
        this.text.setTag(null);
        this.setRootTag(root);
        this.mCallback8 = new ClickCallback(this, 2);
        this.mCallback9 = new ClickCallback(this, 3);
        // Ids 1 and 3 both go back; id 2 saves the image.
        this.mCallback7 = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 24 and 16 are handled; any other id changes nothing and returns false.
        if (24 == variableId) {
            this.setVm((ImageToWordVm) variable);
        } else if (16 == variableId) {
            this.setPage((ImageToWordFragment) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setVm(@Nullable ImageToWordVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 makes the next pass reread all three LiveData values from the new view
            // model.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setPage(@Nullable ImageToWordFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x10 reruns only the export-listener block, because the fixed callbacks already
            // look up mPage at click time.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ImageToWordFragment pagevar_;
        MYBaseFragment pagevar_1;
        // Ids 1 and 3 have the same effect. Any other id, or any click while mPage is null, does
        // nothing.
        switch(sourceId) {
        case 1:
            pagevar_1 = this.mPage;
            if (pagevar_1 != null) {
                pagevar_1.goBack();
            }
            break;
        case 2:
            pagevar_ = this.mPage;
            if (pagevar_ != null) {
                pagevar_.saveImageToPictures("");
            }
            break;
        case 3:
            pagevar_1 = this.mPage;
            if (pagevar_1 != null) {
                pagevar_1.goBack();
            }
            break;
        default:
        }

    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean vmHomeTypeInt3 = false;
        ImageToWordVm Vm = this.mVm;
        boolean vmflag0 = false;
        int vmHomeTypeGetValue = 0;
        ImageToWordFragment page = this.mPage;
        Integer vmHomeTypeInt3GetValue = null;
        LiveData<Integer> vmHomeType = null;
        LiveData<String> vmMText1 = null;
        String vmMTextGetValue = null;
        String vmMImagePathGetValue = null;
        LiveData<String> vmMImagePath1 = null;
        // 47 is 0x20|0x8|0x4|0x2|0x1, so view model data is read when the static bit, the vm bit
        // or any LiveData bit is set.
        if ((dirtyFlags & 47L) != 0L) {
            // 41 is 0x20|0x8|0x1.
            if ((dirtyFlags & 41L) != 0L) {
                if (Vm != null) {
                    vmHomeType = Vm.getHomeType();
                }
                this.updateLiveDataRegistration(0, vmHomeType);
                if (vmHomeType != null) {
                    vmHomeTypeInt3GetValue = vmHomeType.getValue();
                }
                // A null home type unboxes to 0. For example, 0 gives vmflag0 true and
                // vmHomeTypeInt3 false, so picImage is requested visible and text hidden; a value
                // of 3 swaps both.
                vmHomeTypeGetValue = ViewDataBinding.safeUnbox(vmHomeTypeInt3GetValue);
                vmflag0 = vmHomeTypeGetValue != 3;
                vmHomeTypeInt3 = vmHomeTypeGetValue == 3;
            }

            // 42 is 0x20|0x8|0x2. The path LiveData is registered in slot 1, and a null Vm or
            // value yields a null path.
            if ((dirtyFlags & 42L) != 0L) {
                if (Vm != null) {
                    vmMImagePath1 = Vm.getPathLiveData();
                }
                this.updateLiveDataRegistration(1, vmMImagePath1);
                if (vmMImagePath1 != null) {
                    vmMImagePathGetValue = vmMImagePath1.getValue();
                }
            }

            // 44 is 0x20|0x8|0x4. The file name LiveData goes to slot 2, and its value fills
            // mboundView2.
            if ((dirtyFlags & 44L) != 0L) {
                if (Vm != null) {
                    vmMText1 = Vm.getFileName();
                }
                this.updateLiveDataRegistration(2, vmMText1);
                if (vmMText1 != null) {
                    vmMTextGetValue = vmMText1.getValue();
                }
            }
        }

        OnClickListenerImpl pagevar_copyTextAndroidViewViewOnClickListener = null;
        // 48 is 0x20|0x10. Without a page the listener stays null, and view 7 is given a null
        // listener.
        if ((dirtyFlags & 48L) != 0L && page != null) {
            if (this.mPageOnClickExportAndroidViewViewOnClickListener == null) {
                this.mPageOnClickExportAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }

            pagevar_copyTextAndroidViewViewOnClickListener = this.mPageOnClickExportAndroidViewViewOnClickListener.setValue(page);
        }

        // Static wiring: view 1 goes back, view 3 saves, view 6 goes back.
        if ((dirtyFlags & 32L) != 0L) {
            BindingAdapters.setOnClick(this.mboundView1, this.mCallback7, null);
            BindingAdapters.setOnClick(this.mboundView3, this.mCallback8, null);
            BindingAdapters.setOnClick(this.mboundView6, this.mCallback9, null);
        }

        if ((dirtyFlags & 44L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, vmMTextGetValue);
        }

        if ((dirtyFlags & 48L) != 0L) {
            // View 7 opens the export dialog on the page.
            BindingAdapters.setOnClick(this.mboundView7, pagevar_copyTextAndroidViewViewOnClickListener, null);
        }

        if ((dirtyFlags & 42L) != 0L) {
            BindAadpterKt.bindFilePathOrUriToImageAnimal(this.picImage, vmMImagePathGetValue);
        }

        if ((dirtyFlags & 41L) != 0L) {
            // picImage takes its image from the path and its visibility from the home type, so a
            // change to either one updates it on its own.
            BindingAdapters.setVisible(this.picImage, vmflag0, null, null, null);
            BindingAdapters.setVisible(this.text, vmHomeTypeInt3, null, null, null);
        }

    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x20 alone reruns every block, because each mask tested in executeBindings
            // includes it.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    /**
     * Slot 0 is the home type, slot 1 the image path and slot 2 the file name; other slots report
     * no change. Slot 0 is cast to LiveData rather than MutableLiveData.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variable;
        switch(localFieldId) {
        case 0:
            variable = this.onChangeVmHomeType((LiveData)object, fieldId);
            break;
        case 1:
            variable = this.onChangeVmMImagePath((MutableLiveData)object, fieldId);
            break;
        case 2:
            variable = this.onChangeVmMText((MutableLiveData)object, fieldId);
            break;
        default:
            variable = false;
        }

        return variable;
    }

    private boolean onChangeVmHomeType(LiveData<Integer> VmHomeType, int fieldId) {
        boolean variable = true;
        // Only fieldId 0 marks bit 0x1 and returns true; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return variable;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeVmMImagePath(MutableLiveData<String> VmMImagePath, int fieldId) {
        boolean variable = true;
        if (fieldId == 0) {
            synchronized(this) {
                // Marks bit 0x2, which reruns only the picImage image block on the next pass.
                this.mDirtyFlags |= 2L;
                return variable;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeVmMText(MutableLiveData<String> VmMText, int fieldId) {
        boolean variable = true;
        if (fieldId == 0) {
            synchronized(this) {
                // Marks bit 0x4, which reruns only the file name text on the next pass.
                this.mDirtyFlags |= 4L;
                return variable;
            }
        } else {
            return false;
        }
    }

    // Inner class
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ImageToWordFragment value;

        /**
         * value is always set before this listener is attached, because executeBindings attaches
         * it only when the page is non-null.
         */
        public void onClick(View arg0) {
            this.value.showExportDialog(arg0);
        }

        public OnClickListenerImpl setValue(ImageToWordFragment value) {
            this.value = value;
            // A null page yields a null listener, so view 7 ends up with no click handler.
            return value == null ? null : this;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 and 9 are handed to the superclass as topBar and bottomBar.
        sViewsWithIds.put(R.id.top_bar, 8);
        sViewsWithIds.put(R.id.bottom_bar, 9);
    }
}
