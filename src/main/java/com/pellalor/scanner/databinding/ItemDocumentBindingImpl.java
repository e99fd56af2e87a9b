/*
 * Concrete binding for item_document: it maps ten views from the inflated tree and records pending
 * work as bits in mDirtyFlags. Bit 0x1 is the selection LiveData, 0x2 the click listener, 0x4 the
 * bean, and 0x8 forces a full bind. Setters and LiveData callbacks only set bits and request a
 * rebind. executeBindings then copies and clears the bits under the lock and updates only the
 * views whose inputs changed. The row counts as selected only when the LiveData holds a non-null
 * document whose id equals the bean's id.
 */
package com.pellalor.scanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.BindingAdapters;

public class ItemDocumentBindingImpl extends ItemDocumentBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public ItemDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects views into a 10-slot array by their binding tags. Null include and
        // id tables mean no included layouts and no extra id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, for observing the selection LiveData. Array slots map as
        // content 1, image 2, share 5, more 6, rename 8, delete 9; slots 0, 3, 4 and 7 become the
        // private views below.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            );
        // The tags used to locate views during mapping are cleared, leaving each view's tag free
        // for other code.
        this.content.setTag(null);
        this.delete.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.more.setTag(null);
        this.rename.setTag(null);
        this.share.setTag(null);
        // Links the root view to this binding so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Schedules the first bind, with every view group marked for update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is contained in every mask that executeBindings
                // tests (0xd, 0xc, 0xa, 0x8), so any bits it overwrites are covered anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any setter or LiveData change until executeBindings clears the flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged. An id this layout does
        // not use returns false and changes nothing.
        if (12 == variableId) {
            setOnClickItem((android.view.View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            // Unchecked cast; the value must be a MutableLiveData of Document, or the cast fails.
            setSeleteDocumnet((androidx.lifecycle.MutableLiveData<com.pellalor.scanner.data.bean.Document>) variable);
        }
        else if (2 == variableId) {
            setBean((com.pellalor.scanner.data.bean.Document) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.pellalor.scanner.data.bean.Document Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x4 marks the bean, which feeds both the text and image group and the selection
            // group.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOnClickItem(@Nullable android.view.View.OnClickListener OnClickItem) {
        this.mOnClickItem = OnClickItem;
        synchronized(this) {
            // 0x2 marks the listener, which only the click group reads.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setSeleteDocumnet(@Nullable androidx.lifecycle.MutableLiveData<com.pellalor.scanner.data.bean.Document> SeleteDocumnet) {
        // Moves observation in slot 0 to the new LiveData and stops observing the old one. Changes
        // in its value reach onFieldChange only while the binding has a lifecycle owner.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<com.pellalor.scanner.data.bean.Document>) SeleteDocumnet);
        this.mSeleteDocumnet = SeleteDocumnet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSeleteDocumnet((androidx.lifecycle.MutableLiveData<com.pellalor.scanner.data.bean.Document>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSeleteDocumnet(androidx.lifecycle.MutableLiveData<com.pellalor.scanner.data.bean.Document> SeleteDocumnet, int fieldId) {
        // fieldId 0 means the whole value changed. Returning true tells the base class to schedule
        // a rebind, after the selection bit has been set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under one lock. A setter that runs during this bind
        // therefore sets bits for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickItem = mOnClickItem;
        androidx.lifecycle.LiveData<com.pellalor.scanner.data.bean.Document> seleteDocumnet = mSeleteDocumnet;
        com.pellalor.scanner.data.bean.Document bean = mBean;
        java.lang.String beanName = null;
        java.lang.String beanType = null;
        boolean seleteId;
        com.pellalor.scanner.data.bean.Document seleteDocumnetValue = null;
        boolean beanSeleteDocumnetSelect = false;
        boolean beanSelected = false;
        long beanModifyTime = 0;
        int beanSeleteDocumnetId = 0;
        int beanId = 0;

        // 0xd is LiveData, bean or full. Selection depends on both the LiveData and the bean, so a
        // change in either one recomputes it.
        if ((dirtyFlags & 0xdL) != 0) {


                if (seleteDocumnet != null) {
                    // read seleteDocumnet.getValue()
                    seleteDocumnetValue = seleteDocumnet.getValue();
                }


                if (bean != null) {
                    // read bean.id
                    beanId = bean.getId();
                }
                if (seleteDocumnetValue != null) {
                    // read seleteDocumnet.getValue().id
                    beanSeleteDocumnetId = seleteDocumnetValue.getId();
                }

                // Both ids default to 0 when their object is null. Example: bean id 7 with
                // selected id 7 gives true. With no selected document, the selected id stays 0, so
                // a bean with id 0 would match; the non-null check below rejects that case.
                seleteId = (beanSeleteDocumnetId) == (beanId);


                // read seleteDocumnet.getValue() != null
                beanSeleteDocumnetSelect = (seleteDocumnetValue) != (null);
                // the item is selected when the selected document has the same id
                beanSelected = seleteId & beanSeleteDocumnetSelect;

            // Name, type and modify time are read only when the bean changed or on a full bind,
            // not when only the selection changed.
            if ((dirtyFlags & 0xcL) != 0) {
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.type
                    beanType = bean.getType();
                    // read bean.modifyTime
                    beanModifyTime = bean.getModifyTime();
                }
            }
        }
        // 0xa is listener or full. The one listener is set on five views, so it has to tell them
        // apart by the View it receives.
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapters.setOnClick(this.content, onClickItem, null);
            BindingAdapters.setOnClick(this.delete, onClickItem, null);
            BindingAdapters.setOnClick(this.more, onClickItem, null);
            BindingAdapters.setOnClick(this.rename, onClickItem, null);
            BindingAdapters.setOnClick(this.share, onClickItem, null);
        }
        // Set only on a full bind, because the 0.9 press alpha is a constant that no variable
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setPressAlpha(this.delete, 0.9f);
            BindingAdapters.setPressAlpha(this.rename, 0.9f);
        }
        // 0xc is bean or full. A null bean leaves name and type null and time 0, and these values
        // are still passed to the views.
        if ((dirtyFlags & 0xcL) != 0) {

            com.pellalor.scanner.data.adapter.BindAadpterKt.bindDocumentImage(this.image, beanType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanName);
            com.pellalor.scanner.data.adapter.BindAadpterKt.bindTimestamp(this.mboundView4, beanModifyTime);
        }
        // Applies the combined selection flag to the row container at slot 7.
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.setSelectedState(this.mboundView7, beanSelected, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
