/*
 * Concrete binding for item_edit_result_image. It shows the bean's image in one ImageView and a
 * selected or unselected overlay drawable in a second, and it sets the click listener on the root
 * frame. Dirty bits: 0x1 is the bean's select ObservableBoolean, 0x2 the bean, 0x4 the listener,
 * 0x8 a full bind. The binding observes the bean's select field directly, so toggling it redraws
 * only the overlay without the bean being set again.
 */
package com.pellalor.scanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellalor.scanner.R;

import binding.BindingAdapters;

public class ItemEditResultImageBindingImpl extends ItemEditResultImageBinding {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemEditResultImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root frame at 0 and two ImageViews at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEditResultImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for observing bean.select.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        this.layout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings (0xb, 0xc, 0xa), so every
                // view is refreshed.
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
        // The ids match those used in notifyPropertyChanged; other ids return false.
        if (2 == variableId) {
            setBean((com.pellalor.scanner.data.bean.FileImageBean) variable);
        }
        else if (12 == variableId) {
            setOnClickItem((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.pellalor.scanner.data.bean.FileImageBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x2 triggers both the image reload and a new read of select from the new bean.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOnClickItem(@Nullable android.view.View.OnClickListener OnClickItem) {
        this.mOnClickItem = OnClickItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whichever ObservableBoolean the last bind read from bean.select.
                return onChangeBeanSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanSelect(androidx.databinding.ObservableBoolean BeanSelect, int fieldId) {
        // A change to the boolean sets 0x1, which only the overlay group reads, so the image is
        // not reloaded.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pellalor.scanner.data.bean.FileImageBean bean = mBean;
        android.view.View.OnClickListener onClickItem = mOnClickItem;
        android.graphics.drawable.Drawable beanSelectOverlayAndroidDrawableSelectImageOverlayAndroidDrawableSelectnoImage = null;
        androidx.databinding.ObservableBoolean beanSelect = null;
        boolean beanSelectGet = false;

        // 0xb is select, bean or full; the overlay depends on the bean and on its select value.
        if ((dirtyFlags & 0xbL) != 0) {



                if (bean != null) {
                    // read bean.select
                    beanSelect = bean.getSelect();
                }
                // Re-points slot 0 at the current bean's select. When the bean or its select is
                // null, observation stops, and beanSelectGet stays false.
                updateRegistration(0, beanSelect);


                if (beanSelect != null) {
                    // read bean.select.get()
                    beanSelectGet = beanSelect.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(beanSelectGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read bean.select.get() ? @drawable/select_image : @drawable/selectno_image
                beanSelectOverlayAndroidDrawableSelectImageOverlayAndroidDrawableSelectnoImage = beanSelectGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.select_image) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.selectno_image);
        }
        // 0xc is listener or full; the listener goes on the root frame.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.setOnClick(this.layout, onClickItem, null);
        }
        // 0xa is bean or full. The image loads again only when the bean changes, not when select
        // toggles.
        if ((dirtyFlags & 0xaL) != 0) {

            com.pellalor.scanner.data.adapter.BindAadpterKt.bindFilePathOrUriToImages(this.mboundView1, bean);
        }
        // Example: select true gives select_image; false, or a null bean, gives selectno_image.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, beanSelectOverlayAndroidDrawableSelectImageOverlayAndroidDrawableSelectnoImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
