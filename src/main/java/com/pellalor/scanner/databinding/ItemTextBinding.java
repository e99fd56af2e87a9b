/*
 * Declares the binding for the item_text layout, exposing its single TextView as text and holding
 * a TextSelectBean. setBean is left to the subclass, which turns the bean into text, colour and
 * background. The static inflate and bind overloads all pass R.layout.item_text to inflateInternal
 * or bind and use the default binding component when the caller gives none.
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
import com.pellalor.scanner.data.bean.TextSelectBean;

public abstract class ItemTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @Bindable
  protected TextSelectBean mBean;

  /**
   * The TextView is fixed at construction; _localFieldCount tells the base class how many
   * observable slots the subclass watches.
   */
  public ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @Nullable
  public TextSelectBean getBean() {
    return mBean;
  }

  /**
   * The bean reaches the view only on the next binding pass, not inside the setter.
   */
  public abstract void setBean(@Nullable TextSelectBean bean);

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTextBinding>inflateInternal(inflater, R.layout.item_text, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ItemTextBinding>inflateInternal(inflater, R.layout.item_text, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_text.
    return (ItemTextBinding)bind(component, view, R.layout.item_text);

  }

  public static ItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
