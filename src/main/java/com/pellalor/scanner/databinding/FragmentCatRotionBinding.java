/*
 * Abstract binding for the fragment_cat_rotion layout. It exposes the CropImageView and the top
 * bar frame and holds two bindable variables, the CatRotionFragment page and the CatRotionVm.
 * Every inflate and bind overload resolves to ViewDataBinding with R.layout.fragment_cat_rotion,
 * and the short overloads add DataBindingUtil's default component. The subclass implements setPage
 * and setVm, and in the shown implementation each one marks its own dirty bit and schedules a
 * rebind.
 */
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
import com.pellalor.scanner.module.cat_rotion.CatRotionFragment;
import com.pellalor.scanner.module.cat_rotion.CatRotionVm;
import com.canhub.cropper.CropImageView;

public abstract class FragmentCatRotionBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected CatRotionFragment mPage;

  @Bindable
  protected CatRotionVm mVm;

  /**
   * Crop view located by id; the binding passes it through unchanged for the fragment to drive.
   */
  @NonNull
  public final CropImageView picImage;

  /**
   * Top bar container, also located by id with no expressions bound.
   */
  @NonNull
  public final FrameLayout topBar;

  // methods
  public abstract void setPage(@Nullable CatRotionFragment Page);

  /**
   * Returns the last fragment given to setPage, or null before one is set.
   */
  @Nullable
  public CatRotionFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable CatRotionVm Vm);

  /**
   * Returns the last view model given to setVm, or null.
   */
  @Nullable
  public CatRotionVm getVm() {
    return mVm;
  }

  /**
   * The subclass passes 2 as _localFieldCount, one slot for each LiveData it observes.
   */
  public FragmentCatRotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView picImage, FrameLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picImage = picImage;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentCatRotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCatRotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot behave as in LayoutInflater.inflate for the same layout id.
    return ViewDataBinding.<FragmentCatRotionBinding>inflateInternal(inflater, R.layout.fragment_cat_rotion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCatRotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCatRotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment, so the caller places the returned root.
    return ViewDataBinding.<FragmentCatRotionBinding>inflateInternal(inflater, R.layout.fragment_cat_rotion, null, false, component);
  }

  public static FragmentCatRotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCatRotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_cat_rotion layout; the binding found for it is
    // cast to this type.
    return (FragmentCatRotionBinding)bind(component, view, R.layout.fragment_cat_rotion);
  }
}
