/*
 * Abstract binding for item_edit_result_pdf. It holds no child view references and only exposes a
 * FileImageBean and a click listener as bindable variables for the subclass to apply. The static
 * factories inflate R.layout.item_edit_result_pdf or bind an existing view, with the default
 * binding component unless one is given.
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

import com.pellalor.scanner.R;
import com.pellalor.scanner.data.bean.FileImageBean;

public abstract class ItemEditResultPdfBinding extends ViewDataBinding {
  /**
   * The bean whose file path or URI the concrete binding loads into the layout's image.
   */
  @Bindable
  protected FileImageBean mBean;

  /**
   * The listener the concrete binding sets on the root image view.
   */
  @Bindable
  protected View.OnClickListener mOnClickItem;

  /**
   * No view fields are passed, because the subclass reaches its only view from the mapped array.
   */
  public ItemEditResultPdfBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static ItemEditResultPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditResultPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed item_edit_result_pdf layout under root and returns its binding.
    return ViewDataBinding.<ItemEditResultPdfBinding>inflateInternal(inflater, R.layout.item_edit_result_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditResultPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditResultPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root for the caller to add.
    return ViewDataBinding.<ItemEditResultPdfBinding>inflateInternal(inflater, R.layout.item_edit_result_pdf, null, false, component);
  }

  public static ItemEditResultPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditResultPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_edit_result_pdf for the cast to hold.
    return (ItemEditResultPdfBinding)bind(component, view, R.layout.item_edit_result_pdf);
  }
}
