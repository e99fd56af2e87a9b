/*
 * Declares the toolbar layout's public barName view and five bindable variables: a name, back and
 * right visibility flags, and back and right click listeners. The getters return the stored
 * fields, and the setters are abstract so the subclass can store a value and trigger a rebind. The
 * static inflate and bind overloads without a component argument pass DataBindingUtil's default
 * component to the overloads that take one. Those load or bind R.layout.layout_toolbar.
 */
package com.pellalor.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView barName;

  // variables
  @Bindable
  protected Boolean mBackShow;

  @Bindable
  protected String mName;

  @Bindable
  protected View.OnClickListener mOnClickBack;

  @Bindable
  protected View.OnClickListener mOnClickRight;

  @Bindable
  protected Boolean mRightShow;

  // constructor
  public LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barName = barName;
  }

  // inflate
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless overload below, and those two are where
    // the layout id is fixed.
    return androidx.databinding.ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, com.pellalor.scanner.R.layout.layout_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, com.pellalor.scanner.R.layout.layout_toolbar, null, false, component);
  }

  // bind
  public static LayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutToolbarBinding)bind(component, view, com.pellalor.scanner.R.layout.layout_toolbar);
  }

  // getter & setter
  @Nullable
  public Boolean getBackShow() {
    return mBackShow;
  }

  @Nullable
  public String getName() {
    return mName;
  }

  @Nullable
  public View.OnClickListener getOnClickBack() {
    return mOnClickBack;
  }

  @Nullable
  public View.OnClickListener getOnClickRight() {
    return mOnClickRight;
  }

  @Nullable
  public Boolean getRightShow() {
    return mRightShow;
  }

  /**
   * LayoutToolbarBindingImpl implements each of these setters. Each one stores the value, sets its
   * own dirty bit, notifies listeners of the property and requests a rebind.
   */
  public abstract void setBackShow(@Nullable Boolean backShow);

  public abstract void setName(@Nullable String name);

  public abstract void setOnClickBack(@Nullable View.OnClickListener onClickBack);

  public abstract void setOnClickRight(@Nullable View.OnClickListener onClickRight);

  public abstract void setRightShow(@Nullable Boolean rightShow);
}
