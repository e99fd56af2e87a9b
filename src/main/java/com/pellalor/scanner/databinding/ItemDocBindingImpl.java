/*
 * Binds a file list item to a MyFile bean, a shared click listener and a LiveData flag that
 * switches the row between a download button and a selection check. Setters and observed changes
 * OR bits into mDirtyFlags and request a rebind; executeBindings takes and clears the bits and
 * refreshes only the views whose inputs changed. Two slots are observed. Slot 0 holds the bean's
 * selection ObservableBoolean and is registered during binding. Slot 1 holds the LiveData flag and
 * is registered as soon as it is set.
 */
package com.pellalor.scanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellalor.scanner.BR;
import com.pellalor.scanner.R;

import binding.BindingAdapters;

public class ItemDocBindingImpl extends ItemDocBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Bits: 0x1 bean selection changed, 0x2 flag LiveData set or changed, 0x4 listener set, 0x8
     * bean set, 0x10 full rebind. The -1 start is narrowed to 0x10 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // With no id map, all seven views are found through their layout tags.
        sViewsWithIds = null;
    }

    public ItemDocBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots hold content at 0, image at 1, the file name text at 2, size at 3, time
        // at 4, down at 5 and select at 6, as unpacked below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemDocBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
        );
        this.content.setTag(null);
        this.down.setTag(null);
        this.fileSize.setTag(null);
        this.fileTime.setTag(null);
        this.image.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.select.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match those passed to notifyPropertyChanged by each setter; unknown ids return
        // false.
        if (12 == variableId) {
            setOnClickItem((android.view.View.OnClickListener) variable);
        } else if (19 == variableId) {
            setSelectCheckDownShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        } else if (2 == variableId) {
            setBean((com.pellalor.scanner.data.bean.MyFile) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickItem(@Nullable android.view.View.OnClickListener OnClickItem) {
        this.mOnClickItem = OnClickItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setSelectCheckDownShow(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectCheckDownShow) {
        // Registers the new LiveData right away, replacing any earlier one in slot 1, so its value
        // changes set 0x2 even before the next rebind.
        updateLiveDataRegistration(1, SelectCheckDownShow);
        this.mSelectCheckDownShow = SelectCheckDownShow;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable com.pellalor.scanner.data.bean.MyFile Bean) {
        // Stores the bean only; observation of its selection flag is set up in executeBindings.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBeanMIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeSelectCheckDownShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all changes dirty the binding; other field ids return false.
     */
    private boolean onChangeBeanMIsSelect(androidx.databinding.ObservableBoolean BeanMIsSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectCheckDownShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectCheckDownShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelect3 = false;
        @Nullable
        android.view.View.OnClickListener onClickItem = mOnClickItem;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> selectCheckDownShow = mSelectCheckDownShow;
        com.pellalor.scanner.data.bean.MyFile bean = mBean;
        java.lang.Boolean selectCheckDownShowGetValue = null;
        long beanMFileSize = 0;
        androidx.databinding.ObservableBoolean bean1MIsSelect = null;
        java.lang.String beanMFileName = null;
        android.graphics.drawable.Drawable boolean1ViewBoolean0ViewBoolean = null;
        boolean selectCheckDownShowGetValueJavaLangObjectNull = false;
        boolean viewBooleanBeanMIsSelect = false;

        // Mask 0x12 covers the flag LiveData and a full rebind.
        if ((dirtyFlags & 0x12L) != 0) {


                // A null LiveData or null value unboxes to false via safeUnbox, so down receives
                // false and select receives true. A true value reverses that, so the two views
                // always receive opposite values.
                if (selectCheckDownShow != null) {
                    // read selectCheckDownShow.getValue()
                    selectCheckDownShowGetValue = selectCheckDownShow.getValue();
                }


                // read (selectCheckDownShow.getValue()) ? (true) : (false)
                selectCheckDownShowGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(selectCheckDownShowGetValue);
                // read !(selectCheckDownShow.getValue() ? true : false)
                isSelect3 = !selectCheckDownShowGetValueJavaLangObjectNull;
        }
        // Mask 0x19 covers the bean's selection flag, a new bean and a full rebind.
        if ((dirtyFlags & 0x19L) != 0) {


                if (bean != null) {
                    // read bean.mIsSelect
                    bean1MIsSelect = bean.getMIsSelect();
                }
                // Registers slot 0 even when null, so an earlier bean's flag stops triggering
                // rebinds.
                updateRegistration(0, bean1MIsSelect);


                // With no bean or no flag, viewBooleanBeanMIsSelect stays false and select gets
                // selectn_icon; a set flag gives selects_icon.
                if (bean1MIsSelect != null) {
                    // read bean.mIsSelect.get()
                    viewBooleanBeanMIsSelect = bean1MIsSelect.get();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewBooleanBeanMIsSelect) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read bean.mIsSelect.get() ? @drawable/selects_icon : @drawable/selectn_icon
                boolean1ViewBoolean0ViewBoolean = ((viewBooleanBeanMIsSelect) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(select.getContext(), R.drawable.selects_icon)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(select.getContext(), R.drawable.selectn_icon)));
        }
        // Mask 0x18 covers a new bean and a full rebind. With a null bean the size stays 0 and the
        // name stays null.
        if ((dirtyFlags & 0x18L) != 0) {



                if (bean != null) {
                    // read bean.mFileSize
                    beanMFileSize = bean.getMFileSize();
                    // read bean.mFileName
                    beanMFileName = bean.getMFileName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.select, boolean1ViewBoolean0ViewBoolean);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // One listener serves content, down and select, so it receives clicks from all three
            // views.
            BindingAdapters.setOnClick(this.content, onClickItem, null);
            BindingAdapters.setOnClick(this.down, onClickItem, null);
            BindingAdapters.setOnClick(this.select, onClickItem, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.setVisible(this.down, selectCheckDownShowGetValueJavaLangObjectNull, null, null, null);
            BindingAdapters.setVisible(this.select, isSelect3, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.pellalor.scanner.data.adapter.BindAdapter.bindFormattedSize(this.fileSize, beanMFileSize);
            // The time and icon adapters receive the whole bean, null included, while the size and
            // name come from the fields read above.
            com.pellalor.scanner.data.adapter.BindAdapter.bindFileTimeAdapter(this.fileTime, bean);
            com.pellalor.scanner.data.adapter.BindAdapter.bindFileIconAdapter(this.image, bean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanMFileName);
        }
    }
}
