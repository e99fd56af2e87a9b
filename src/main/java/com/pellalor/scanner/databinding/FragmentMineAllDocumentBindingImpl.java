/*
 * Binds the fragment_mine_all_document layout to its views and variables: a root FrameLayout, an
 * ImageView used as the add button, and the RecyclerView. Dirty bits record pending work, and
 * executeBindings attaches one ClickCallback to the ImageView on the first pass. A click reaches
 * _internalCallbackOnClick, which calls onAddClick on the page fragment. Of the setters, only
 * setPage marks a bit and requests a rebind; the view-model and listener setters just store their
 * values. Flag reads and writes happen under synchronized(this), so a setter running on another
 * thread during a binding pass is picked up on the next pass.
 */
package com.pellalor.scanner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellalor.scanner.R;

import callbacks.ClickCallback;

import binding.BindingAdapters;

public class FragmentMineAllDocumentBindingImpl extends FragmentMineAllDocumentBinding implements ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView is found by id, in slot 2 of the bindings array. Slots 0 and 1 are
    // filled by mapBindings with the root FrameLayout and the ImageView.
    sViewsWithIds.put(R.id.recyclerView, 2);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @Nullable
  private final android.view.View.OnClickListener mCallback12;

  public FragmentMineAllDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills an array of 3 views, which the private constructor
    // below unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentMineAllDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clearing the tags removes the markers that were used only to locate these views while
    // mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback12 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This keeps only bit 0x8, the one executeBindings tests, and replaces the all-ones start
        // value. The first pass therefore attaches the click listener exactly once.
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
    // Any id other than these three returns false, which tells the caller that the variable does
    // not belong to this layout.
    if (24 == variableId) {
      setVm((com.pellalor.scanner.module.document.MineDocumentVm) variable);
    }
    else if (15 == variableId) {
      setOnclickAdd((android.view.View.OnClickListener) variable);
    }
    else if (16 == variableId) {
      setPage((com.pellalor.scanner.module.document.MineAllDocumentFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.pellalor.scanner.module.document.MineDocumentVm Vm) {
    // The value is only stored. No dirty bit is set and no rebind is requested, so the views do
    // not change when it is set.
    this.mVm = Vm;
  }
  @Override
  public void setOnclickAdd(@Nullable android.view.View.OnClickListener OnclickAdd) {
    this.mOnclickAdd = OnclickAdd;
  }
  @Override
  public void setPage(@Nullable com.pellalor.scanner.module.document.MineAllDocumentFragment Page) {
    this.mPage = Page;
    synchronized(this) {
        // executeBindings never tests bit 0x4, so the rebind does no view work. The click handler
        // still uses the new page, because it reads mPage at click time.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered (the local field count is 0), so
    // there is nothing to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking the flags and clearing them in one locked step means a setter that runs during this
      // pass sets fresh bits for the next pass.
      mDirtyFlags = 0;
    }
    // After construction the flags are 0x8, so the listener is attached. After only setPage they
    // are 0x4, and 0x4 & 0x8 is 0, so nothing runs.
    if ((dirtyFlags & 0x8L) != 0) {
        BindingAdapters.setOnClick(this.mboundView1, mCallback12, null);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // mPage is read into a local once, so the null check and the call use the same reference. If
    // no page has been set, the click does nothing.
    com.pellalor.scanner.module.document.MineAllDocumentFragment page = mPage;

    if (page != null) {

      page.onAddClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
