/*
 * Abstract binding for the item_document layout: it keeps final references to six child views and
 * three bindable variables, which are a Document bean, one click listener and a MutableLiveData
 * holding a Document used for selection. Subclasses implement the setters, which record the change
 * and schedule a rebind. The getters only return the protected fields. The static inflate
 * factories build the view tree from R.layout.item_document, and the bind factories attach to a
 * view that already exists; each goes through ViewDataBinding with either the default binding
 * component or one passed in.
 */
package com.pellalor.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.pellalor.scanner.R;
import com.pellalor.scanner.data.bean.Document;

public abstract class ItemDocumentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView rename;

  @NonNull
  public final ImageView share;

  @Bindable
  protected Document mBean;

  @Bindable
  protected View.OnClickListener mOnClickItem;

  /**
   * Kept as MutableLiveData rather than a plain Document so the concrete binding can observe it
   * and redraw the item when the held value changes, without the item being bound again.
   */
  @Bindable
  protected MutableLiveData<Document> mSeleteDocumnet;

  /**
   * The view references come from the subclass, which takes them out of its mapped view array.
   * _localFieldCount sets how many observable slots the base class reserves.
   */
  public ItemDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, TextView delete, ImageView image, ImageView more,
      TextView rename, ImageView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.delete = delete;
    this.image = image;
    this.more = more;
    this.rename = rename;
    this.share = share;
  }

  public abstract void setBean(@Nullable Document bean);

  @Nullable
  public Document getBean() {
    return mBean;
  }

  public abstract void setOnClickItem(@Nullable View.OnClickListener onClickItem);

  @Nullable
  public View.OnClickListener getOnClickItem() {
    return mOnClickItem;
  }

  public abstract void setSeleteDocumnet(@Nullable MutableLiveData<Document> seleteDocumnet);

  @Nullable
  public MutableLiveData<Document> getSeleteDocumnet() {
    return mSeleteDocumnet;
  }

  /**
   * Inflates with the default binding component; same as calling the four-argument overload with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed item_document layout and returns the binding for its
    // root, so the caller needs no layout id.
    return ViewDataBinding.<ItemDocumentBinding>inflateInternal(inflater, R.layout.item_document, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params are not resolved against
    // any container; the caller must add the view itself.
    return ViewDataBinding.<ItemDocumentBinding>inflateInternal(inflater, R.layout.item_document, null, false, component);
  }

  public static ItemDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_document layout; a view from another layout
    // would not yield this type.
    return (ItemDocumentBinding)bind(component, view, R.layout.item_document);
  }
}
