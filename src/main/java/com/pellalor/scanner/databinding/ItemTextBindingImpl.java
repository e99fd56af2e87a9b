/*
 * Shows a TextSelectBean as a selectable text chip. The bean's text goes into the TextView, and
 * its select flag picks white text on shape_text_s or black text on shape_text_n. Dirty bits mark
 * a toggle of the watched select flag (0x1), a new bean (0x2) or a full refresh (0x4).
 * executeBindings takes and clears them under the lock and re-registers the observer on the
 * current bean's flag. It writes the text only for 0x6, while colour and background follow any of
 * the three bits.
 */
package com.pellalor.scanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.pellalor.scanner.R;
import com.pellalor.scanner.data.bean.TextSelectBean;

public class ItemTextBindingImpl extends ItemTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Every bit is set before invalidateAll narrows the value to 0x4, so a pending binding is
   * reported from the start.
   */
  private long mDirtyFlags = -1L;

  public ItemTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, used for the bean's ObservableBoolean select flag.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[0]
        );
    this.text.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      setBean((TextSelectBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable TextSelectBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the select flag registered in executeBindings; a toggle there marks bit 0x1.
        return onChangeBeanSelect((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeBeanSelect(ObservableBoolean BeanSelect, int fieldId) {
    // fieldId 0 is a change of the boolean itself; returning true lets the base class request the
    // rebind.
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
    java.lang.String beanText = null;
    androidx.databinding.ObservableBoolean beanSelect = null;
    com.pellalor.scanner.data.bean.TextSelectBean Bean = mBean;
    boolean beanSelectGet = false;
    int beanSelectGetTextColor = 0;
    android.graphics.drawable.Drawable beanSelectGetBackground = null;

    if ((dirtyFlags & 0x7L) != 0) {


      if ((dirtyFlags & 0x7L) != 0) {

          if (Bean != null) {
            // read bean.select
            beanSelect = Bean.getSelect();
          }
        // Registering on each pass moves the observer to the current bean's flag, and with a null
        // bean or flag it drops the old registration, so toggles on a replaced bean no longer
        // cause rebinds.
        updateRegistration(0, beanSelect);


        // A null bean or flag leaves beanSelectGet false, so the chip shows the unselected look.
        if (beanSelect != null) {
          // read bean.select.get()
          beanSelectGet = beanSelect.get();
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(beanSelectGet) {
              dirtyFlags |= 0x50L;
          }
          else {
              dirtyFlags |= 0x28L;
          }
        }


        // read bean.select.get() ? #FFFFFF : #000000
        beanSelectGetTextColor = ((beanSelectGet) ? (android.graphics.Color.parseColor("#FFFFFF")) : (android.graphics.Color.parseColor("#000000")));
        // read bean.select.get() ? @drawable/shape_text_s : @drawable/shape_text_n
        beanSelectGetBackground = ((beanSelectGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(text.getContext(), R.drawable.shape_text_s)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(text.getContext(), R.drawable.shape_text_n)));
      }
      // When only 0x1 is set (the flag toggled), reading the text is skipped, so a toggle restyles
      // the chip without rewriting its text.
      if ((dirtyFlags & 0x6L) != 0) {

          if (Bean != null) {
            // read bean.text
            beanText = Bean.getText();
          }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, beanText);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Example: with select true the colour is 0xFFFFFFFF and the background is shape_text_s;
      // after a toggle to false only 0x1 is set, so this block runs but setText above does not.
      this.text.setTextColor(beanSelectGetTextColor);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.text, beanSelectGetBackground);
    }
  }
}
