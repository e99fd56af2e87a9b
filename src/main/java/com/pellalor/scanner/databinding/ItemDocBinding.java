/*
 * Declares the binding for a file list item. It holds the item's six named views and three
 * bindable inputs: a file bean, a click listener and a LiveData flag. The setters are abstract and
 * left to a subclass that refreshes the views. Every static inflate and bind path goes through
 * ViewDataBinding with the item_doc layout, using the default binding component when none is
 * given.
 */
package com.pellalor.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.pellalor.scanner.R;
import com.pellalor.scanner.data.bean.MyFile;

public abstract class ItemDocBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView down;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView fileTime;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView select;

  /**
   * The getters return these fields directly; the fields change only through the abstract setters.
   */
  @Bindable
  protected MyFile mBean;

  @Bindable
  protected View.OnClickListener mOnClickItem;

  /**
   * Held as LiveData so a subclass can observe it and rebind when its value changes, not only when
   * a new instance is set.
   */
  @Bindable
  protected MutableLiveData<Boolean> mSelectCheckDownShow;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  public ItemDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, TextView down, TextView fileSize, TextView fileTime, ImageView image,
      ImageView select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.down = down;
    this.fileSize = fileSize;
    this.fileTime = fileTime;
    this.image = image;
    this.select = select;
  }

  public abstract void setBean(@Nullable MyFile bean);

  @Nullable
  public MyFile getBean() {
    return mBean;
  }

  public abstract void setOnClickItem(@Nullable View.OnClickListener onClickItem);

  @Nullable
  public View.OnClickListener getOnClickItem() {
    return mOnClickItem;
  }

  public abstract void setSelectCheckDownShow(@Nullable MutableLiveData<Boolean> selectCheckDownShow);

  @Nullable
  public MutableLiveData<Boolean> getSelectCheckDownShow() {
    return mSelectCheckDownShow;
  }

  @NonNull
  public static ItemDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads name R.layout.item_doc, so the cast to ItemDocBinding relies on
    // that layout being the one inflated.
    return ViewDataBinding.<ItemDocBinding>inflateInternal(inflater, R.layout.item_doc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDocBinding>inflateInternal(inflater, R.layout.item_doc, null, false, component);
  }

  public static ItemDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the superclass pick the matching binding for a view that is already
    // inflated.
    return (ItemDocBinding)bind(component, view, R.layout.item_doc);
  }
}
