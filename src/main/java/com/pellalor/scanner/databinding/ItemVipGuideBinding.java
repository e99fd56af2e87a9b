/*
 * Declares the binding for the item_vip_guide layout; it holds a VipIconBean and exposes no view
 * fields. setBean is abstract, so how the bean reaches the views is left to a subclass. The static
 * inflate and bind overloads pass R.layout.item_vip_guide to inflateInternal or bind and use the
 * default binding component when the caller gives none. The single-argument inflate creates the
 * view detached.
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
import com.pellalor.scanner.data.bean.VipIconBean;

public abstract class ItemVipGuideBinding extends ViewDataBinding {
  @Bindable
  protected VipIconBean mBean;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  public ItemVipGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public VipIconBean getBean() {
    return mBean;
  }

  /**
   * Callers set the bean after inflating; until then getBean returns null.
   */
  public abstract void setBean(@Nullable VipIconBean bean);

  @NonNull
  public static ItemVipGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipGuideBinding>inflateInternal(inflater, R.layout.item_vip_guide, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemVipGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemVipGuideBinding>inflateInternal(inflater, R.layout.item_vip_guide, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemVipGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that came from item_vip_guide.
    return (ItemVipGuideBinding)bind(component, view, R.layout.item_vip_guide);

  }

  public static ItemVipGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
