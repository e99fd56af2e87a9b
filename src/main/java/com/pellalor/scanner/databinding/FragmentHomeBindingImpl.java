/*
 * Concrete binding for the home layout. The constructor takes seven bound views and four click
 * callbacks, then invalidateAll marks a full rebind. setPage ORs bit 0x4 and requests a rebind.
 * executeBindings reads and clears mDirtyFlags under the object's lock and applies only the groups
 * whose bits are set: 0x4 means the page changed and 0x8 means a full rebind, so the 0xc mask runs
 * page-dependent work after either one. The four callbacks carry ids 1 to 4, and
 * _internalCallbackOnClick turns each id into a scan type for the current page.
 */
package com.pellalor.scanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellalor.scanner.R;
import com.pellalor.scanner.module.home.HomeFragment;
import com.pellalor.scanner.module.home.HomeVm;

import binding.BindingAdapters;

import callbacks.ClickCallback;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The compose view is looked up by its id into slot 7 of the bindings array, after slots 0
        // to 6 used by the bound views.
        sViewsWithIds.put(R.id.compose_view, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback29;
    @Nullable
    private final View.OnClickListener mCallback30;
    @Nullable
    private final View.OnClickListener mCallback31;
    private OnClickListenerImpl mPageOnClickVipAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, one for each view index from 0 to 7, and the
        // private constructor casts each slot by its position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ComposeView) bindings[7]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new ClickCallback(this, 1);
        mCallback29 = new ClickCallback(this, 2);
        mCallback30 = new ClickCallback(this, 3);
        mCallback31 = new ClickCallback(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x4 bit is dropped. The 0x8 bit still
                // covers page work because executeBindings tests it with the mask 0xc.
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
        if (24 == variableId) {
            setVm((HomeVm) variable);
        }
        else if (15 == variableId) {
            setOnclickAdd((View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setPage((HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable HomeVm Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setOnclickAdd(@Nullable View.OnClickListener OnclickAdd) {
        this.mOnclickAdd = OnclickAdd;
    }
    @Override
    public void setPage(@Nullable HomeFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // The bit is ORed in under the lock, so a concurrent executeBindings sees it either in
            // the current pass or in the next one.
            mDirtyFlags |= 0x4L;
        }
        // Id 16 is the same id that setVariable maps to setPage.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 local fields, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so bits set while binding runs are kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        HomeFragment page = mPage;
        OnClickListenerImpl pageOnClickVipAndroidViewViewOnClickListener = null;

        // Example: after setPage only 0x4 is set, and 0x4 & 0xc is nonzero, so the listener is
        // refreshed while the 0x8 block is skipped. After invalidateAll, 0x8 & 0xc runs both
        // blocks.
        if ((dirtyFlags & 0xcL) != 0) {
                if (page != null) {
                    // A single OnClickListenerImpl is created lazily and then reused, and setValue
                    // points it at the current page.
                    pageOnClickVipAndroidViewViewOnClickListener = ((mPageOnClickVipAndroidViewViewOnClickListener == null) ? (mPageOnClickVipAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickVipAndroidViewViewOnClickListener).setValue(page);
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Text and the four scan-type click callbacks are applied only on a full rebind, and
            // the user is read from AhzyLib using the root view's context.
            BindingAdapters.bindText(this.mboundView1, com.welsalia.common.AhzyLib.INSTANCE.getUser(getRoot().getContext()), null, null, null);
            BindingAdapters.bindText(this.mboundView2, com.welsalia.common.AhzyLib.INSTANCE.getUser(getRoot().getContext()), null, null, null);
            BindingAdapters.setOnClick(this.mboundView3, mCallback28, null);
            BindingAdapters.setOnClick(this.mboundView4, mCallback29, null);
            BindingAdapters.setOnClick(this.mboundView5, mCallback30, null);
            BindingAdapters.setOnClick(this.mboundView6, mCallback31, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // If page is null the listener stays null, so mboundView2 gets a null click handler.
            BindingAdapters.setOnClick(this.mboundView2, pageOnClickVipAndroidViewViewOnClickListener, null);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener{
        private HomeFragment value;
        public OnClickListenerImpl setValue(HomeFragment value) {
            this.value = value;
            // Returning null for a null page lets the caller bind no listener at all, instead of
            // one that would call into a null page.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onVipClick(arg0);
        }
    }

    // Maps the click callback ids to the scan type chosen on the page
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        HomeFragment page = mPage;
        boolean pageJavaLangObjectNull = false;

        // With a null page the click does nothing.
        pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {
            // Each id selects the scan type one lower. For example, id 3 from mCallback30 calls
            // selectScanType(2), and ids outside 1 to 4 do nothing.
            switch(sourceId) {
                case 1: {
                    page.selectScanType(0);
                    break;
                }
                case 2: {
                    page.selectScanType(1);
                    break;
                }
                case 3: {
                    page.selectScanType(2);
                    break;
                }
                case 4: {
                    page.selectScanType(3);
                    break;
                }
            }
        }
    }
}
