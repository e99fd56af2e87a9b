/*
 * Declares the bean variable for the item_vip_icon layout, with a getter, an abstract setter and
 * static factories. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one. Those call inflateInternal
 * or bind with R.layout.item_vip_icon and cast the result.
 */
package com.pellalor.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pellalor.scanner.data.bean.VipIconBean;

public abstract class ItemVipIconBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected VipIconBean mBean;

  // constructor
  public ItemVipIconBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  // inflate
  @NonNull
  public static ItemVipIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemVipIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add the returned root view to a hierarchy itself.
    return androidx.databinding.ViewDataBinding.<ItemVipIconBinding>inflateInternal(inflater, com.pellalor.scanner.R.layout.item_vip_icon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVipIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root is neither attached nor given layout parameters from a
    // parent.
    return androidx.databinding.ViewDataBinding.<ItemVipIconBinding>inflateInternal(inflater, com.pellalor.scanner.R.layout.item_vip_icon, null, false, component);
  }

  // bind
  public static ItemVipIconBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_vip_icon.
    return (ItemVipIconBinding)bind(component, view, com.pellalor.scanner.R.layout.item_vip_icon);
  }

  // getter & setter
  @Nullable
  public VipIconBean getBean() {
    return mBean;
  }

  public abstract void setBean(@Nullable VipIconBean bean);
}
