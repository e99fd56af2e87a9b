/*
 * Declares the binding for the fragment_mine_all_document layout, exposing the RecyclerView and
 * three bindable variables (an add-click listener, the page fragment and the document view model)
 * whose setters an implementing subclass must supply. All inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast the result
 * to this type. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). Callers inflate or bind first and then assign the
 * variables through the setters.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pellalor.scanner.R;
import com.pellalor.scanner.module.document.MineAllDocumentFragment;
import com.pellalor.scanner.module.document.MineDocumentVm;

/**
 * The getters only return what the subclass setters stored, so they stay null until a setter runs.
 */
public abstract class FragmentMineAllDocumentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected View.OnClickListener mOnclickAdd;

  @Bindable
  protected MineAllDocumentFragment mPage;

  @Bindable
  protected MineDocumentVm mVm;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observable fields it
   * tracks, and recyclerView is taken from the views already mapped out of the layout.
   */
  public FragmentMineAllDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @Nullable
  public View.OnClickListener getOnclickAdd() {
    return mOnclickAdd;
  }

  @Nullable
  public MineAllDocumentFragment getPage() {
    return mPage;
  }

  @Nullable
  public MineDocumentVm getVm() {
    return mVm;
  }

  public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

  public abstract void setPage(@Nullable MineAllDocumentFragment page);

  public abstract void setVm(@Nullable MineDocumentVm vm);

  @NonNull
  public static FragmentMineAllDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds at call time, so this gives the same
    // result as calling the four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineAllDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentMineAllDocumentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_all_document, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineAllDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineAllDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, and it gets no
    // layout params from a parent.
    return (FragmentMineAllDocumentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_all_document, null, false, component);
  }

  public static FragmentMineAllDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineAllDocumentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_mine_all_document, because the
    // lookup is keyed by that layout id.
    return (FragmentMineAllDocumentBinding)bind(component, view, R.layout.fragment_mine_all_document);
  }
}
