/*
 * Declares the typed view holder for the fragment_temp layout: it exposes the TabLayout and
 * ViewPager2 found in that layout and holds three bindable values, a click listener, a
 * TempFragment page and a TempVm. Callers get an instance from an inflate overload, which inflates
 * R.layout.fragment_temp, or from bind on a view that is already inflated. The forms without a
 * component argument pass DataBindingUtil's default component to the deprecated forms that take
 * one. Getters read the protected fields, while the setters are abstract, so a concrete subclass
 * decides which values mark the views for rebinding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pellalor.scanner.R;
import com.pellalor.scanner.module.temp.TempFragment;
import com.pellalor.scanner.module.temp.TempVm;

public abstract class FragmentTempBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected View.OnClickListener mOnclickAdd;

  @Bindable
  protected TempFragment mPage;

  @Bindable
  protected TempVm mVm;

  /**
   * Stores the views already located in the inflated hierarchy; the binding component, root and
   * local field count go unchanged to ViewDataBinding.
   */
  public FragmentTempBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentTempBinding>inflateInternal(inflater, R.layout.fragment_temp, null, false, component);
  }

  @NonNull
  public static FragmentTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTempBinding>inflateInternal(inflater, R.layout.fragment_temp, root, attachToRoot, component);
  }

  public static FragmentTempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTempBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_temp hierarchy, because
    // ViewDataBinding.bind picks the binding by that layout id.
    return (FragmentTempBinding) ViewDataBinding.bind(component, view, R.layout.fragment_temp);
  }

  @Nullable
  public View.OnClickListener getOnclickAdd() {
    return mOnclickAdd;
  }

  /**
   * Left abstract so the subclass can choose whether a new listener marks any view dirty.
   */
  public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

  @Nullable
  public TempFragment getPage() {
    return mPage;
  }

  public abstract void setPage(@Nullable TempFragment page);

  @Nullable
  public TempVm getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable TempVm vm);
}
