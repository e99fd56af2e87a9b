/*
 * Binding base for the fragment_image_edit layout: it holds the layout's ViewPager2 and three
 * bindable variables (a click listener, the ImageEditFragment page and the ImageEditVm), and
 * leaves their setters to a subclass. The static factories inflate R.layout.fragment_image_edit or
 * bind an existing view, and the shorter overloads supply DataBindingUtil's default component.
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

import com.pellalor.scanner.R;
import com.pellalor.scanner.module.image_edit.ImageEditFragment;
import com.pellalor.scanner.module.image_edit.ImageEditVm;

/**
 * Each getter returns the value the subclass setter last stored, or null before one is set.
 */
public abstract class FragmentImageEditBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected View.OnClickListener mOnclickAdd;

  @Bindable
  protected ImageEditFragment mPage;

  @Bindable
  protected ImageEditVm mVm;

  public FragmentImageEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // viewPager is final and is assigned once here from the view the subclass passes in.
    this.viewPager = viewPager;
  }

  public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

  @Nullable
  public View.OnClickListener getOnclickAdd() {
    return mOnclickAdd;
  }

  public abstract void setPage(@Nullable ImageEditFragment page);

  @Nullable
  public ImageEditFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable ImageEditVm vm);

  @Nullable
  public ImageEditVm getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the three-argument and four-argument overloads
    // inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentImageEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageEditBinding>inflateInternal(inflater, R.layout.fragment_image_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view unattached, and the caller must
    // place it.
    return ViewDataBinding.<FragmentImageEditBinding>inflateInternal(inflater, R.layout.fragment_image_edit, null, false, component);
  }

  @Deprecated
  public static FragmentImageEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_image_edit, because that layout id is passed with it
    // and the result is cast to this type.
    return (FragmentImageEditBinding)bind(component, view, R.layout.fragment_image_edit);
  }
}
