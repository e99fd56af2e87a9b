/*
 * Binding for the fragment_convert layout that holds typed references to five of its views and two
 * bindable variables, a page and a view model. The static inflate and bind methods without a
 * component pass DataBindingUtil's default component to their deprecated overloads, which hand
 * R.layout.fragment_convert to ViewDataBinding. Setting the variables is left to a concrete
 * subclass, while the getters here return the protected fields.
 */
package com.pellalor.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellalor.scanner.R;
import com.pellalor.scanner.module.file.convert.ConvertFragment;
import com.pellalor.scanner.module.file.convert.ConvertVm;

public abstract class FragmentConvertBinding extends ViewDataBinding {
  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView fileTime;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final FrameLayout topLayout;

  @Bindable
  protected ConvertFragment mPage;

  @Bindable
  protected ConvertVm mVm;

  /**
   * The views arrive already resolved, so this class only stores them, and _localFieldCount goes
   * to the superclass unchanged.
   */
  public FragmentConvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fileSize, TextView fileTime, ImageView imageClose, SeekBar sbProgress,
      FrameLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileSize = fileSize;
    this.fileTime = fileTime;
    this.imageClose = imageClose;
    this.sbProgress = sbProgress;
    this.topLayout = topLayout;
  }

  /**
   * Abstract, so what setting the page does is decided by the subclass; getPage only reports the
   * stored field.
   */
  public abstract void setPage(@Nullable ConvertFragment page);

  @Nullable
  public ConvertFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable ConvertVm vm);

  @Nullable
  public ConvertVm getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot flag are passed through, letting the caller decide whether the
    // inflated view joins the parent.
    return ViewDataBinding.<FragmentConvertBinding>inflateInternal(inflater, R.layout.fragment_convert, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view is returned unattached to any parent.
    return ViewDataBinding.<FragmentConvertBinding>inflateInternal(inflater, R.layout.fragment_convert, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentConvertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is required because the base bind is generic over binding types.
    return (FragmentConvertBinding)bind(component, view, R.layout.fragment_convert);
  }
}
