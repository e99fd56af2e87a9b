/*
 * View binding for temp_tab_text, whose root is itself a single TextView. inflate loads the layout
 * and optionally adds it to the parent, and bind wraps the root so getRoot and text1 refer to the
 * same view.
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

public final class TempTabTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private TempTabTextBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TempTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.temp_tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempTabTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // This is checked at run time because the @NonNull annotation is not enforced when called
      // from Java.
      throw new NullPointerException("rootView");
    }

    // text1 and the root are one view, so a root that is not a TextView fails this cast.
    TextView text1 = (TextView) rootView;

    return new TempTabTextBinding((TextView) rootView, text1);
  }
}
