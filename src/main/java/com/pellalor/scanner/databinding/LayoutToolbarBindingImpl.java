/*
 * Applies the toolbar's five variables to its views. barName shows name; the first image view
 * takes its visibility from backShow and its click listener from onClickBack; the second does the
 * same with rightShow and onClickRight. Each setter stores its value, ORs in a bit of its own
 * (rightShow 0x1 up to backShow 0x10) and requests a rebind, while invalidateAll sets 0x20.
 * executeBindings takes and clears the bits under the lock. It updates a view property only when
 * that variable's bit or 0x20 is set, so one changed variable refreshes only the views that read
 * it.
 */
package com.pellalor.scanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.BindingAdapters;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public LayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: the root at 0, barName at 1 and the two image views at 2 and
        // 3, read by those indices below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // barName is handed to the superclass constructor because the public field is declared and
        // assigned there.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.barName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x20, and every mask in executeBindings (0x21, 0x22, 0x24, 0x28,
                // 0x30) contains it. So this one bit refreshes all five view properties.
                mDirtyFlags = 0x20L;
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
        // Any id not listed returns false and leaves every field unchanged.
        boolean variableSet = true;
        // variable ids: 18 rightShow, 14 onClickRight, 7 name, 8 onClickBack, 1 backShow
        if (18 == variableId) {
            setRightShow((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setOnClickRight((android.view.View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setOnClickBack((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setBackShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackShow(@Nullable java.lang.Boolean BackShow) {
        this.mBackShow = BackShow;
        synchronized(this) {
            // Bit 0x10 pairs with 0x20 in the 0x30 mask. That mask both unboxes backShow and
            // reapplies the first image view's visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setOnClickBack(@Nullable android.view.View.OnClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setOnClickRight(@Nullable android.view.View.OnClickListener OnClickRight) {
        this.mOnClickRight = OnClickRight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setRightShow(@Nullable java.lang.Boolean RightShow) {
        this.mRightShow = RightShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter called during this pass sets its bit again,
            // and the next pass picks up the change.
            mDirtyFlags = 0;
        }
        java.lang.Boolean rightShow = mRightShow;
        android.view.View.OnClickListener onClickRight = mOnClickRight;
        java.lang.String name = mName;
        android.view.View.OnClickListener onClickBack = mOnClickBack;
        java.lang.Boolean backShow = mBackShow;
        boolean rightShowInt0 = false;
        boolean backShowInt0 = false;

        // safeUnbox turns a null rightShow into false, so an unset flag reaches setVisible as
        // false instead of throwing on unboxing.
        if ((dirtyFlags & 0x21L) != 0) {
            // read safeUnbox(rightShow)
            rightShowInt0 = androidx.databinding.ViewDataBinding.safeUnbox(rightShow);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // read safeUnbox(backShow)
            backShowInt0 = androidx.databinding.ViewDataBinding.safeUnbox(backShow);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // For example, after only setName the flags are 0x4. That matches only this 0x24 mask,
            // so just the title text is reapplied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barName, name);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdapters.setVisible(this.mboundView2, backShowInt0, null, null, null);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Both listeners may be null, and they are still passed on whenever their bit or 0x20
            // is set.
            BindingAdapters.setOnClick(this.mboundView2, onClickBack, null);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            BindingAdapters.setVisible(this.mboundView3, rightShowInt0, null, null, null);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            BindingAdapters.setOnClick(this.mboundView3, onClickRight, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rightShow
        flag 1 (0x2L): onClickRight
        flag 2 (0x4L): name
        flag 3 (0x8L): onClickBack
        flag 4 (0x10L): backShow
        flag 5 (0x20L): null
    flag mapping end*/
}
