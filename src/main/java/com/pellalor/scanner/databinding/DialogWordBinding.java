/*
 * Declares the binding type for the dialog_word layout, exposing its button1 QMUIRoundButton and
 * one bindable variable, an ImageEditVm. The static inflate and bind overloads resolve to
 * ViewDataBinding calls with the layout id fixed, using DataBindingUtil's default component when
 * none is given. The vm lives in mVm; subclasses supply setVm, and getVm reads the field back.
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
import com.pellalor.scanner.module.image_edit.ImageEditVm;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class DialogWordBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton button1;

  /**
   * Protected so the implementing class can assign it in its setVm; getVm returns null while
   * nothing has been assigned.
   */
  @Bindable
  protected ImageEditVm mVm;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks; the vm is not a
   * constructor argument and is set through setVm instead.
   */
  public DialogWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton button1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
  }

  @NonNull
  public static DialogWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWordBinding>inflateInternal(inflater, R.layout.dialog_word, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWordBinding>inflateInternal(inflater, R.layout.dialog_word, null, false, component);
  }

  public static DialogWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWordBinding)bind(component, view, R.layout.dialog_word);
  }

  @Nullable
  public ImageEditVm getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable ImageEditVm vm);
}
