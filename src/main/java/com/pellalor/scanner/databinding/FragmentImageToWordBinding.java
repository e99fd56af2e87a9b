/*
 * Declares the typed binding for the fragment_image_to_word layout: four view fields, a bindable
 * view model and page, and static inflate and bind entry points. Storing vm or page and updating
 * the views are left to a subclass; the getters only return the last stored value.
 */
package com.pellalor.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.pellalor.scanner.R;
import com.pellalor.scanner.module.image_to_word.ImageToWordFragment;
import com.pellalor.scanner.module.image_to_word.ImageToWordVm;

public abstract class FragmentImageToWordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final ShapeTextView text;

  @NonNull
  public final FrameLayout topBar;

  @Bindable
  protected ImageToWordVm mVm;

  @Bindable
  protected ImageToWordFragment mPage;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * come from the subclass's mapped binding array.
   */
  public FragmentImageToWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar, ImageView picImage, ShapeTextView text, FrameLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.picImage = picImage;
    this.text = text;
    this.topBar = topBar;
  }

  @Nullable
  public ImageToWordVm getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable ImageToWordVm vm);

  @Nullable
  public ImageToWordFragment getPage() {
    return mPage;
  }

  public abstract void setPage(@Nullable ImageToWordFragment page);

  @NonNull
  public static FragmentImageToWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and inflates with no parent and attachToRoot false,
    // through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageToWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentImageToWordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_image_to_word, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageToWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageToWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentImageToWordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_image_to_word, null, false, component);
  }

  public static FragmentImageToWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageToWordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, choosing the binding by the fragment_image_to_word layout
    // id.
    return (FragmentImageToWordBinding)ViewDataBinding.bind(component, view, R.layout.fragment_image_to_word);
  }
}
