/*
 * Binds a SysFile to one document row. The file name joined to its type with a dot goes to both
 * the image adapter and the first text, and the file time goes to the timestamp adapter for the
 * second text. setBean and invalidateAll set dirty bits (0x1 new bean, 0x2 full refresh) and
 * request a rebind. executeBindings takes and clears the bits under the lock, reads name, time and
 * type, and updates all three views together when either bit is set. No observable field is
 * watched, so changes made inside a SysFile show only after setBean or invalidateAll.
 */
package com.pellalor.scanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellalor.scanner.R;
import com.pellalor.scanner.module.util.SysFile;

public class ItemSysDocumentBindingImpl extends ItemSysDocumentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the content layout has an id and no binding tag; putting it at slot 4 places it after
    // the four tagged views in slots 0 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  /**
   * All bits are set before the constructor runs invalidateAll, so a pending binding is reported
   * from the start.
   */
  private long mDirtyFlags = -1L;

  public ItemSysDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: root layout 0, image 1, the two texts 2 and 3, content 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemSysDocumentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[1]
        );
    // The tags used to find the views are cleared once each view is held in a field.
    this.image.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Makes the first pass bind even before any bean is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // Id 2 is the bean; the cast throws ClassCastException if an object that is not a SysFile is
    // passed.
    if (2 == variableId) {
      setBean((SysFile) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable SysFile Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // OR keeps a full refresh that is still pending rather than overwriting it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing under the lock lets a setter that runs mid-pass set new bits that
      // trigger another pass.
      mDirtyFlags = 0;
    }
    // With a null bean, name and type stay null and join as "null.null", and time stays 0.
    java.lang.String beanTxt = null;
    long beanTime = 0;
    SysFile Bean = mBean;
    java.lang.String beanName = null;
    java.lang.String beanType = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // Only the reads are guarded; the join below runs even when the bean is null.
      if (Bean != null) {
        // read bean.name
        beanName = Bean.getName();
        // read bean.time
        beanTime = Bean.getTime();
        // read bean.type
        beanType = Bean.getType();
      }


      // read (bean.name) + "." + (bean.type)
      beanTxt = (beanName) + "." + (beanType);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // The image and the first text both receive name.type; for name "a" and type "docx" this
      // is "a.docx".
      com.pellalor.scanner.data.adapter.BindAadpterKt.bindConvertImage(this.image, beanTxt);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanTxt);
      // bindTimestamp receives the raw long time, and any formatting happens in that adapter.
      com.pellalor.scanner.data.adapter.BindAadpterKt.bindTimestamp(this.mboundView3, beanTime);
    }
  }
}
