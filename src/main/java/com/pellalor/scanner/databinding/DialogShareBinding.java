/*
 * Declares the binding type for the dialog_share layout, exposing its two QMUIRoundFrameLayout
 * views qq and wx and no bindable variables. Overloads that take no component pass
 * DataBindingUtil's default component to the ones that do. Those ask ViewDataBinding to inflate or
 * attach the layout and return the concrete binding for it.
 */
package com.pellalor.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellalor.scanner.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public abstract class DialogShareBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final QMUIRoundFrameLayout qq;

  @NonNull
  public final QMUIRoundFrameLayout wx;

  /**
   * Subclasses pass in the views they found; _localFieldCount tells ViewDataBinding how many
   * observable fields to track for change callbacks.
   */
  public DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundFrameLayout qq, QMUIRoundFrameLayout wx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qq = qq;
    this.wx = wx;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated forms take the component as a plain Object and pass it straight through,
    // with the layout fixed to R.layout.dialog_share.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, since the lookup is keyed by the
    // layout id passed here.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
