/*
 * Declares the typed binding for the fragment_image_to_text layout. It holds the RecyclerView,
 * TabLayout and TextView found in that layout, plus the bindable ImageToTextVm and
 * ImageToTextFragment that a subclass applies through setVm and setPage. The static inflate and
 * bind methods name this layout and cast the result. The overloads that take no component fall
 * back to DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pellalor.scanner.R;
import com.pellalor.scanner.module.image_to_text.ImageToTextFragment;
import com.pellalor.scanner.module.image_to_text.ImageToTextVm;

public abstract class FragmentImageToTextBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView text;

  @Bindable
  protected ImageToTextVm mVm;

  @Bindable
  protected ImageToTextFragment mPage;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The three view references are final
   * and set only here.
   */
  public FragmentImageToTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TabLayout tabLayout, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.text = text;
  }

  public abstract void setVm(@Nullable ImageToTextVm vm);

  @Nullable
  public ImageToTextVm getVm() {
    return mVm;
  }

  public abstract void setPage(@Nullable ImageToTextFragment page);

  @Nullable
  public ImageToTextFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentImageToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImageToTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageToTextBinding>inflateInternal(inflater, R.layout.fragment_image_to_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentImageToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is not added to any
    // ViewGroup.
    return ViewDataBinding.<FragmentImageToTextBinding>inflateInternal(inflater, R.layout.fragment_image_to_text, null, false, component);
  }

  public static FragmentImageToTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageToTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_image_to_text layout.
    return (FragmentImageToTextBinding)bind(component, view, R.layout.fragment_image_to_text);
  }
}
