/*
 * Wraps a layout whose root is a single TextView, exposing that one view both as the root and as
 * text1, with static factories for inflating or binding it.
 */
package com.pellalor.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellalor.scanner.R;

public final class HomeTabTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private HomeTabTextBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view itself when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.home_tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabTextBinding bind(@NonNull View rootView) {
    // Rejects a null view explicitly rather than letting it pass through the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and the root are the same view object.
    TextView text1 = (TextView) rootView;

    return new HomeTabTextBinding((TextView) rootView, text1);
  }
}
