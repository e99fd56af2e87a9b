/*
 * Declares the binding for the fragment_doc layout. It exposes the app bar, tab layout, top
 * RelativeLayout and ViewPager2 as final fields and holds a DocFragment page and a DocVm view
 * model, whose setters are abstract. The static inflate and bind methods build instances from that
 * single layout resource through ViewDataBinding. The shorter overloads default the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.pellalor.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pellalor.scanner.R;
import com.pellalor.scanner.module.doc.DocFragment;
import com.pellalor.scanner.module.doc.DocVm;

/**
 * The class is abstract, so a concrete subclass must implement setPage and setVm before a binding
 * can exist.
 */
public abstract class FragmentDocBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The getters below return these fields as last written, and both are null before any setter
   * call.
   */
  @Bindable
  protected DocFragment mPage;

  @Bindable
  protected DocVm mVm;

  /**
   * The views come from the caller and are stored as is; the local field count goes to
   * ViewDataBinding unchanged.
   */
  public FragmentDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout2, TabLayout tabLayout, RelativeLayout topLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout2 = appBarLayout2;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.viewPager = viewPager;
  }

  public abstract void setPage(@Nullable DocFragment page);

  public abstract void setVm(@Nullable DocVm vm);

  @Nullable
  public DocFragment getPage() {
    return mPage;
  }

  @Nullable
  public DocVm getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is inflated detached, so the caller must add
    // the root to a container itself.
    return ViewDataBinding.<FragmentDocBinding>inflateInternal(inflater, R.layout.fragment_doc, null, false, component);
  }

  @NonNull
  public static FragmentDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentDocBinding>inflateInternal(inflater, R.layout.fragment_doc, root, attachToRoot, component);
  }

  public static FragmentDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated fragment_doc view by its layout id and casts
    // the result to this type.
    return (FragmentDocBinding)bind(component, view, R.layout.fragment_doc);
  }
}
