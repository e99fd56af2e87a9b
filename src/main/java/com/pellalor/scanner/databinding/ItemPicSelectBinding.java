/*
 * Declares the data-binding contract for the item_pic_select layout, with one TextView field, tv,
 * and one bindable String named bean. The inflate and bind factories resolve
 * R.layout.item_pic_select through ViewDataBinding and return the concrete binding. The abstract
 * setBean is left to the concrete class to store the string and schedule a rebind, and getBean
 * returns the stored value, which is null until it is set.
 */
package com.pellalor.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellalor.scanner.R;

public abstract class ItemPicSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  @Bindable
  protected String mBean;

  /**
   * tv is taken from the view array the subclass maps from the inflated root.
   */
  public ItemPicSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  public abstract void setBean(@Nullable String bean);

  @Nullable
  public String getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through data binding yields the layout's binding object instead of a bare view.
    return ViewDataBinding.<ItemPicSelectBinding>inflateInternal(inflater, R.layout.item_pic_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached; the caller adds the returned root view itself.
    return ViewDataBinding.<ItemPicSelectBinding>inflateInternal(inflater, R.layout.item_pic_select, null, false, component);
  }

  public static ItemPicSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPicSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_pic_select inflation, since the layout id selects the
    // binding class.
    return (ItemPicSelectBinding)bind(component, view, R.layout.item_pic_select);
  }
}
