/*
 * Declares the binding type for the dialog_vip_reward layout, exposing the cancel and sure
 * ImageViews and the reward LinearLayout, with no bindable variables. Overloads without a
 * component pass DataBindingUtil's default component on. The component-taking overloads have
 * ViewDataBinding inflate or attach the layout and return the binding mapped to it.
 */
package com.pellalor.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellalor.scanner.R;

public abstract class DialogVipRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final LinearLayout reward;

  @NonNull
  public final ImageView sure;

  /**
   * Views are taken in the order cancel, reward, sure, which the implementing class must match
   * when it picks them from its bindings array.
   */
  public DialogVipRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, LinearLayout reward, ImageView sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.reward = reward;
    this.sure = sure;
  }

  @NonNull
  public static DialogVipRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, while the layout id is fixed to
    // dialog_vip_reward.
    return ViewDataBinding.<DialogVipRewardBinding>inflateInternal(inflater, R.layout.dialog_vip_reward, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogVipRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVipRewardBinding>inflateInternal(inflater, R.layout.dialog_vip_reward, null, false, component);
  }

  /**
   * Uses the default component, as the parameterless inflate does.
   */
  public static DialogVipRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVipRewardBinding)bind(component, view, R.layout.dialog_vip_reward);
  }
}
