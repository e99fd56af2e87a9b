/*
 * Static factories for the test_activity layout, which declares no bindable variables. Each
 * inflate or bind overload without a component argument passes DataBindingUtil's default component
 * to the matching overload, which hands R.layout.test_activity to inflateInternal or bind. The
 * constructor only forwards to ViewDataBinding, and the view wiring lives in
 * TestActivityBindingImpl.
 */
package com.pellalor.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TestActivityBinding extends ViewDataBinding {
  // constructor
  public TestActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  // inflate
  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add the returned root to a hierarchy itself.
    return androidx.databinding.ViewDataBinding.<TestActivityBinding>inflateInternal(inflater, com.pellalor.scanner.R.layout.test_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is neither attached nor given layout parameters from a
    // parent.
    return androidx.databinding.ViewDataBinding.<TestActivityBinding>inflateInternal(inflater, com.pellalor.scanner.R.layout.test_activity, null, false, component);
  }

  // bind
  public static TestActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from test_activity.
    return (TestActivityBinding)bind(component, view, com.pellalor.scanner.R.layout.test_activity);
  }
}
