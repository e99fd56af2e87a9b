/*
 * Fills the item_file views from a MyFile bean and a click listener, using a bitmask of pending
 * changes. setBean sets bit 0x1, setOnClickItem sets 0x2, and invalidateAll resets the mask to
 * 0x4; each then requests a rebind. executeBindings snapshots and clears the mask under the object
 * lock and refreshes only the views whose inputs changed. No observable fields are tracked, so
 * changes inside a bean show up only after setBean is called again.
 */
package com.pellalor.scanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.BindingAdapters;

public class ItemFileBindingImpl extends ItemFileBinding {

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
    private final android.widget.TextView mboundView2;

    /**
     * Collects the 6 tagged views of the inflated root into an array; indices 0 to 5 match the
     * casts in the private constructor.
     */
    public ItemFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.btn.setTag(null);
        this.content.setTag(null);
        this.fileSize.setTag(null);
        this.fileTime.setTag(null);
        this.image.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so a later bind of the same view returns it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is inside both masks tested in executeBindings (0x5
                // and 0x6), so it alone forces every view to refresh.
                mDirtyFlags = 0x4L;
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
        // Variable id 2 is bean and 12 is onClickItem, matching the ids notified by the setters;
        // any other id returns false so the caller knows the variable is not used here.
        if (2 == variableId) {
            setBean((com.pellalor.scanner.data.bean.MyFile) variable);
        }
        else if (12 == variableId) {
            setOnClickItem((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.pellalor.scanner.data.bean.MyFile Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setOnClickItem(@Nullable android.view.View.OnClickListener OnClickItem) {
        this.mOnClickItem = OnClickItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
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
            // Copying and clearing in one locked step means a setter that fires during the rebind
            // sets its bit again for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pellalor.scanner.data.bean.MyFile bean = mBean;
        android.view.View.OnClickListener onClickItem = mOnClickItem;

        java.lang.String fileName = null;
        // Values used when bean is null: the name view gets null and the size adapter gets 0.
        long fileSize = 0;

        // 0x5 means the bean changed (0x1) or a full refresh is pending (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                if (bean != null) {
                    // read bean.fileName
                    fileName = bean.getMFileName();
                    // read bean.fileSize
                    fileSize = bean.getMFileSize();
                }
        }
        // 0x6 means the listener changed or a full refresh is pending; after only setBean the mask
        // is 0x1, and 0x1 & 0x6 is 0, so the click handlers are left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            // The button and the whole row receive the same listener.
            BindingAdapters.setOnClick(this.btn, onClickItem, null);
            BindingAdapters.setOnClick(this.content, onClickItem, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.pellalor.scanner.data.adapter.BindAdapter.bindFormattedSize(this.fileSize, fileSize);
            // The time and icon adapters receive the whole bean, which may be null.
            com.pellalor.scanner.data.adapter.BindAdapter.bindFileTimeAdapter(this.fileTime, bean);
            com.pellalor.scanner.data.adapter.BindAdapter.bindFileIconAdapter(this.image, bean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): onClickItem
        flag 2 (0x4L): null
    flag mapping end*/
}
