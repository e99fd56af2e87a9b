/*
 * Declares the data-binding contract for the item_file layout. It holds five view references (a
 * round button, a ConstraintLayout, two text views and an image) and two bindable variables: a
 * MyFile bean and a click listener. Callers get an instance from the inflate or bind factories,
 * which resolve R.layout.item_file through ViewDataBinding and return the concrete subclass.
 * Values are then pushed in through the abstract setters, and the getters only hand back the last
 * value stored.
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

import com.pellalor.scanner.R;
import com.pellalor.scanner.data.bean.MyFile;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ItemFileBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btn;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView fileTime;

  @NonNull
  public final ImageView image;

  /**
   * Last bean passed to setBean, read during binding; null until a setter runs.
   */
  @Bindable
  protected MyFile mBean;

  @Bindable
  protected View.OnClickListener mOnClickItem;

  /**
   * _localFieldCount is how many observable slots the subclass watches; the view arguments arrive
   * in the order the subclass casts them from its mapped view array.
   */
  public ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btn, ConstraintLayout content, TextView fileSize, TextView fileTime,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.content = content;
    this.fileSize = fileSize;
    this.fileTime = fileTime;
    this.image = image;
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

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the parent only supplies layout
   * parameters and the caller must add the root view itself.
   */
  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflating through data binding rather than plain LayoutInflater is what yields the layout's
    // binding object instead of a bare view.
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout parameters come only from the
    // layout file.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, null, false, component);
  }

  public static ItemFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_file inflation, because the layout id passed here
    // selects which binding class is built.
    return (ItemFileBinding)bind(component, view, R.layout.item_file);
  }
}
