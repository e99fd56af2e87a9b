/*
 * Declares the typed view holder for the fragment_temp_page layout: it exposes that layout's
 * RecyclerView and holds two bindable values, a TempPageFragment page and a TempVm. An instance
 * comes from an inflate overload, which inflates R.layout.fragment_temp_page, or from bind on an
 * existing view. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one. Getters return the protected fields, and a subclass supplies
 * the setters that store the values and trigger rebinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pellalor.scanner.R;
import com.pellalor.scanner.module.temp.TempPageFragment;
import com.pellalor.scanner.module.temp.TempVm;

public abstract class FragmentTempPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected TempPageFragment mPage;

  @Bindable
  protected TempVm mVm;

  /**
   * Keeps the RecyclerView located during inflation; the other arguments go unchanged to
   * ViewDataBinding.
   */
  public FragmentTempPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentTempPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTempPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, leaving it to the caller to place the root in a
    // container.
    return ViewDataBinding.<FragmentTempPageBinding>inflateInternal(inflater, R.layout.fragment_temp_page, null, false, component);
  }

  @NonNull
  public static FragmentTempPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTempPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTempPageBinding>inflateInternal(inflater, R.layout.fragment_temp_page, root, attachToRoot, component);
  }

  public static FragmentTempPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTempPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_temp_page hierarchy.
    return (FragmentTempPageBinding) ViewDataBinding.bind(component, view, R.layout.fragment_temp_page);
  }

  @Nullable
  public TempPageFragment getPage() {
    return mPage;
  }

  /**
   * Both setters are abstract; FragmentTempPageBindingImpl stores the value, sets a dirty bit and
   * requests a rebind.
   */
  public abstract void setPage(@Nullable TempPageFragment page);

  @Nullable
  public TempVm getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable TempVm vm);
}
