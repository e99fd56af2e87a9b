/*
 * Declares the binding for the item_sys_document layout: it exposes the content ConstraintLayout
 * and the image view, holds a SysFile bean and leaves setBean to the subclass that does the
 * binding. Each static inflate and bind method ends in inflateInternal or bind with
 * R.layout.item_sys_document. When no binding component is passed, the default one is used.
 * Callers get a ready instance of the subclass without naming it.
 */
package com.pellalor.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellalor.scanner.R;
import com.pellalor.scanner.module.util.SysFile;

public abstract class ItemSysDocumentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView image;

  @Bindable
  protected SysFile mBean;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the two
   * views are fixed here once and never replaced.
   */
  public ItemSysDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.image = image;
  }

  @Nullable
  public SysFile getBean() {
    return mBean;
  }

  /**
   * An implementation stores the bean, marks it dirty and asks for a rebind; the views change only
   * when the bindings next run.
   */
  public abstract void setBean(@Nullable SysFile bean);

  @NonNull
  public static ItemSysDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached from any parent, because the component overload this forwards to
    // passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSysDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSysDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSysDocumentBinding>inflateInternal(inflater, R.layout.item_sys_document, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSysDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSysDocumentBinding>inflateInternal(inflater, R.layout.item_sys_document, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemSysDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_sys_document, since bind looks up
    // the binding by that layout id.
    return (ItemSysDocumentBinding)bind(component, view, R.layout.item_sys_document);

  }

  public static ItemSysDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
