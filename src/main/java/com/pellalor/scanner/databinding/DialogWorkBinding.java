/*
 * Abstract binding for the dialog_work layout that exposes the close TextView and the action
 * button and holds the bindable ImageEditVm. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_work. The overloads that take no
 * component fill in DataBindingUtil's default component. The concrete subclass implements setVm
 * and decides whether a change of view model triggers a rebind.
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

import com.pellalor.scanner.R;
import com.pellalor.scanner.module.image_edit.ImageEditVm;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class DialogWorkBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected ImageEditVm mVm;

  /**
   * Button located by id and passed in by the subclass constructor; it has no data binding of its
   * own.
   */
  @NonNull
  public final QMUIRoundButton dialogAction;

  /**
   * Close label, also located by id and left unbound.
   */
  @NonNull
  public final TextView dialogClose;

  // methods
  public abstract void setVm(@Nullable ImageEditVm Vm);

  @Nullable
  public ImageEditVm getVm() {
    return mVm;
  }

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the shown
   * implementation passes 1.
   */
  public DialogWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton dialogAction, TextView dialogClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogAction = dialogAction;
    this.dialogClose = dialogClose;
  }

  @NonNull
  public static DialogWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so a caller needs only the inflater, the parent and the
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWorkBinding>inflateInternal(inflater, R.layout.dialog_work, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the caller to add the returned root view
    // somewhere itself.
    return ViewDataBinding.<DialogWorkBinding>inflateInternal(inflater, R.layout.dialog_work, null, false, component);
  }

  public static DialogWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated dialog_work layout; the binding found for
    // it is cast to this type.
    return (DialogWorkBinding)bind(component, view, R.layout.dialog_work);
  }
}
