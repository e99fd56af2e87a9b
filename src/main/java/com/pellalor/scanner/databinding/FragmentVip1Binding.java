/*
 * Declares the typed view holder for the fragment_vip1 layout: it exposes five views found there,
 * two TextViews, a LinearLayout and two RecyclerViews, and holds a bindable VipGuideFragment page
 * and a VipVm. Callers get an instance from an inflate overload, which inflates
 * R.layout.fragment_vip1, or from bind on an inflated view. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones that take it. The view fields are
 * final and set once in the constructor, while the two values can be replaced through abstract
 * setters that a subclass implements.
 */
package com.pellalor.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellalor.scanner.R;
import com.pellalor.scanner.module.mine.vip.VipGuideFragment;
import com.pellalor.scanner.module.mine.vip.VipVm;

public abstract class FragmentVip1Binding extends ViewDataBinding {
  @NonNull
  public final TextView check;

  @NonNull
  public final LinearLayout payTypeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerviewGoods;

  @NonNull
  public final TextView url;

  @Bindable
  protected VipGuideFragment mPage;

  @Bindable
  protected VipVm mVm;

  /**
   * Receives the views in the order check, payTypeLayout, recyclerView, recyclerviewGoods, url, so
   * a subclass must pass them in exactly this order to avoid swapping same-typed views.
   */
  public FragmentVip1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView check, LinearLayout payTypeLayout, RecyclerView recyclerView,
      RecyclerView recyclerviewGoods, TextView url) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.payTypeLayout = payTypeLayout;
    this.recyclerView = recyclerView;
    this.recyclerviewGoods = recyclerviewGoods;
    this.url = url;
  }

  @NonNull
  public static FragmentVip1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVip1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container.
    return ViewDataBinding.<FragmentVip1Binding>inflateInternal(inflater, R.layout.fragment_vip1, null, false, component);
  }

  @NonNull
  public static FragmentVip1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVip1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVip1Binding>inflateInternal(inflater, R.layout.fragment_vip1, root, attachToRoot, component);
  }

  public static FragmentVip1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVip1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_vip1 hierarchy.
    return (FragmentVip1Binding) ViewDataBinding.bind(component, view, R.layout.fragment_vip1);
  }

  @Nullable
  public VipGuideFragment getPage() {
    return mPage;
  }

  /**
   * Left abstract so the subclass decides whether a new page marks views for rebinding.
   */
  public abstract void setPage(@Nullable VipGuideFragment page);

  @Nullable
  public VipVm getVm() {
    return mVm;
  }

  /**
   * Like setPage, the subclass decides what replacing the vm triggers.
   */
  public abstract void setVm(@Nullable VipVm vm);
}
