/*
 * Concrete binding for fragment_temp that tracks changes in a bit set, mDirtyFlags, guarded by
 * synchronized(this). Setters and invalidateAll set bits and request a rebind, and executeBindings
 * later reads and clears the bits and pushes the current page into the views. Only the page
 * reaches the layout: it becomes a reused OnClickListenerImpl that BindingAdapters.setOnClick
 * attaches to the ImageView. The vm and the add listener are stored but set no bit, so changing
 * them causes no rebind.
 */
package com.pellalor.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellalor.scanner.R;

import binding.BindingAdapters;

public class FragmentTempBindingImpl extends FragmentTempBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings puts views found by id at these indexes, after index 0 (root FrameLayout)
        // and index 1 (ImageView), which it finds by their binding tags; the slot count of 4
        // passed below must cover index 3.
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    private OnClickListenerImpl mPageOnClickGoMineDocumentAndroidViewViewOnClickListener;

    public FragmentTempBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTempBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, which leaves the
        // tag free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-refresh bit 0x8, because a full pass already
                // covers any bit set earlier.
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
        // Routes variable ids: 24 to vm, 15 to the click listener and 16 to page; any other id
        // returns false so the caller knows this layout has no such variable.
        if (24 == variableId) {
            setVm((com.pellalor.scanner.module.temp.TempVm) variable);
        }
        else if (15 == variableId) {
            setOnclickAdd((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setPage((com.pellalor.scanner.module.temp.TempFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pellalor.scanner.module.temp.TempVm Vm) {
        // No dirty bit is set and no rebind is requested here, and no expression in
        // executeBindings reads vm.
        this.mVm = Vm;
    }
    @Override
    public void setOnclickAdd(@Nullable android.view.View.OnClickListener OnclickAdd) {
        this.mOnclickAdd = OnclickAdd;
    }
    @Override
    public void setPage(@Nullable com.pellalor.scanner.module.temp.TempFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x4 marks page as changed; observers then hear property 16, and requestRebind
            // schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during the pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pellalor.scanner.module.temp.TempFragment page = mPage;
        android.view.View.OnClickListener pageOnClickGoMineDocumentAndroidViewViewOnClickListener = null;

        // 0xc is 0x4 (page) plus 0x8 (full refresh). Example: right after construction the flags
        // are 0x8, so this test passes, but while page is null the listener stays null.
        if (((dirtyFlags & 0xcL) != 0) && (page != null)) {
                // read Page::onDocumentClick


                pageOnClickGoMineDocumentAndroidViewViewOnClickListener = ((mPageOnClickGoMineDocumentAndroidViewViewOnClickListener == null) ? (mPageOnClickGoMineDocumentAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickGoMineDocumentAndroidViewViewOnClickListener).setValue(page);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs even when page is null, so the ImageView gets a null listener instead of
            // keeping one that targets an earlier page.
            BindingAdapters.setOnClick(this.mboundView1, pageOnClickGoMineDocumentAndroidViewViewOnClickListener, null);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pellalor.scanner.module.temp.TempFragment value;
        public OnClickListenerImpl setValue(com.pellalor.scanner.module.temp.TempFragment value) {
            this.value = value;
            // Returning null for a null page lets the caller hand null to the adapter rather than
            // a listener whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the click and the clicked view to the page's onDocumentClick.
            this.value.onDocumentClick(arg0);
        }
    }
    /**
     * Starts with every bit set; the field initializer runs before the constructor body, so
     * invalidateAll then replaces this with 0x8 before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
