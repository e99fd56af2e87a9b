/*
 * Binds a TempBean row: the bean's picture URL drives an image view with a placeholder drawable,
 * and the click listener goes on the round frame that forms the whole row. Dirty bits record what
 * changed: 0x1 the index value, 0x2 the bean, 0x4 the listener and 0x8 a full refresh.
 * executeBindings reads and clears them under the lock and then updates only the views whose mask
 * is hit. setBean and setOnClickItem mark their bits and request a rebind.
 */
package com.pellalor.scanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.pellalor.scanner.data.bean.TempBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public class ItemTempBindingImpl extends ItemTempBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views are found only by id; both views are reached through binding tags.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final QMUIRoundFrameLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  /**
   * Every bit is set at first, so a pending binding is reported until invalidateAll narrows the
   * value to 0x8.
   */
  private long mDirtyFlags = -1L;

  public ItemTempBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the frame at 0 and the image at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemTempBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, slot 0, which onFieldChange maps to the index LiveData.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 is the full-invalidate bit; 0x4 marks a new click listener.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 2, 5 and 12 are the bean, the index and the listener; the casts throw on a wrong type,
    // and unknown ids return false.
    if (2 == variableId) {
      setBean((TempBean) variable);
    }
    else if (5 == variableId) {
      setIndex((MutableLiveData<Integer>) variable);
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
  public void setBean(@Nullable TempBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setIndex(@Nullable MutableLiveData<Integer> Index) {
    this.mIndex = Index;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only watched field; any other slot falls through to false.
        return onChangeIndex((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIndex(MutableLiveData<Integer> IndexInt, int fieldId) {
    // fieldId 0 means the observed value itself changed: the method sets bit 0x1 and returns true
    // so the base class schedules a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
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
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapping the bits out under the lock keeps a setter that runs during this pass from losing
      // its change.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pellalor.scanner.data.bean.TempBean Bean = mBean;
    android.view.View.OnClickListener onClickItem = mOnClickItem;
    java.lang.String beanPictureUrl = null;

    // 0xb covers 0x1, 0x2 and 0x8, but only 0xa (new bean or full refresh) needs the URL, so a
    // change of the index alone (0x1) reads nothing.
    if ((dirtyFlags & 0xbL) != 0) {
      if ((dirtyFlags & 0xaL) != 0) {

        if (Bean != null) {
          // read bean.pictureUrl
          beanPictureUrl = Bean.getPictureUrl();
        }
      }
    }
    // batch finished
    // 0xc: the listener changed or a full refresh is pending; the whole row takes the tap.
    if ((dirtyFlags & 0xcL) != 0) {

      binding.BindingAdapters.setOnClick(this.mboundView0, onClickItem, null);
    }
    // 0xa: new bean or full refresh. With only 0x4 set (new listener), this block is skipped and
    // the image keeps its current picture.
    if ((dirtyFlags & 0xaL) != 0) {

      // A null bean or a template without a picture shows the placeholder.
      binding.BindingAdapters.setImageUrl(this.mboundView1, beanPictureUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), com.pellalor.scanner.R.drawable.temp_placeholder), null);
    }
  }
}
