/*
 * Declares the binding for the item_temp layout and holds three bindable values: a TempBean, a
 * MutableLiveData index and a click listener for the row. It exposes no view fields, so callers
 * reach the views only through the root. Every setter is abstract and left to the subclass, while
 * each getter returns what was last stored. The static inflate and bind overloads go to
 * inflateInternal or bind with R.layout.item_temp and use the default binding component when none
 * is given.
 */
package com.pellalor.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.pellalor.scanner.R;
import com.pellalor.scanner.data.bean.TempBean;

public abstract class ItemTempBinding extends ViewDataBinding {
  @Bindable
  protected TempBean mBean;

  /**
   * Held as LiveData so the subclass can watch it; the getter returns the holder, not the number
   * inside it.
   */
  @Bindable
  protected MutableLiveData<Integer> mIndex;

  @Bindable
  protected View.OnClickListener mOnClickItem;

  /**
   * _localFieldCount is the number of observable slots the subclass uses for watched fields.
   */
  public ItemTempBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public TempBean getBean() {
    return mBean;
  }

  public abstract void setBean(@Nullable TempBean bean);

  @Nullable
  public MutableLiveData<Integer> getIndex() {
    return mIndex;
  }

  /**
   * Whether and how the index is observed is up to the implementation.
   */
  public abstract void setIndex(@Nullable MutableLiveData<Integer> index);

  @Nullable
  public View.OnClickListener getOnClickItem() {
    return mOnClickItem;
  }

  /**
   * The implementation sets the listener on the whole row at the next binding pass.
   */
  public abstract void setOnClickItem(@Nullable View.OnClickListener onClickItem);

  @NonNull
  public static ItemTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is created detached and the caller attaches it
    // later.
    return ViewDataBinding.<ItemTempBinding>inflateInternal(inflater, R.layout.item_temp, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTempBinding>inflateInternal(inflater, R.layout.item_temp, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemTempBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_temp.
    return (ItemTempBinding)bind(component, view, R.layout.item_temp);

  }

  public static ItemTempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
