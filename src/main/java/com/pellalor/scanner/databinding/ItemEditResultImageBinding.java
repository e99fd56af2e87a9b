package com.pellalor.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellalor.scanner.R;
import com.pellalor.scanner.data.bean.FileImageBean;

/**
 * Abstract binding for item_edit_result_image: it holds the FrameLayout at the layout's root plus
 * a FileImageBean and a click listener as bindable variables. The concrete subclass implements the
 * setters. The static factories inflate R.layout.item_edit_result_image or bind an existing view,
 * using the default binding component unless one is supplied.
 */
public abstract class ItemEditResultImageBinding extends ViewDataBinding {
  /**
   * The root FrameLayout of the item; the concrete binding puts the click listener on it.
   */
  @NonNull
  public final FrameLayout layout;

  @Bindable
  protected FileImageBean mBean;

  @Bindable
  protected View.OnClickListener mOnClickItem;

  /**
   * The subclass passes the root frame taken from slot 0 of its mapped views.
   */
  public ItemEditResultImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  public abstract void setBean(@Nullable FileImageBean bean);

  @Nullable
  public FileImageBean getBean() {
    return mBean;
  }

  public abstract void setOnClickItem(@Nullable View.OnClickListener onClickItem);

  @Nullable
  public View.OnClickListener getOnClickItem() {
    return mOnClickItem;
  }

  @NonNull
  public static ItemEditResultImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditResultImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed item_edit_result_image layout under root and returns the binding for its
    // root.
    return ViewDataBinding.<ItemEditResultImageBinding>inflateInternal(inflater, R.layout.item_edit_result_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditResultImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditResultImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root.
    return ViewDataBinding.<ItemEditResultImageBinding>inflateInternal(inflater, R.layout.item_edit_result_image, null, false, component);
  }

  public static ItemEditResultImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditResultImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_edit_result_image for the cast to hold.
    return (ItemEditResultImageBinding)bind(component, view, R.layout.item_edit_result_image);
  }
}
