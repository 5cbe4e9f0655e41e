/*
 * Gives typed access to the three views of the switch-child dialog layout, and creates or attaches
 * its binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_switch_kid. Both bind overloads end in the static ViewDataBinding.bind with the
 * same layout id. The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 * The concrete subclass fills the final view fields through the protected constructor.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.R;

/**
 * Views of R.layout.dialog_switch_kid (the switch-child dialog): the child grid, the confirm button
 * and the close icon. The layout has no variables.
 */
public abstract class DialogSwitchKidBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The subclass must
   * pass the views in the order close, confirmBtn, recyclerView, because each parameter goes
   * straight into the field of that name.
   */
  protected DialogSwitchKidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView confirmBtn, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirmBtn = confirmBtn;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogSwitchKidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchKidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSwitchKidBinding>inflateInternal(inflater, R.layout.dialog_switch_kid, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no layout params from a
   * container. The caller must add it somewhere itself.
   */
  @NonNull
  public static DialogSwitchKidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchKidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSwitchKidBinding>inflateInternal(inflater, R.layout.dialog_switch_kid, null, false, component);
  }

  public static DialogSwitchKidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a dialog_switch_kid layout inflated for binding, or no
   * DialogSwitchKidBinding comes back.
   */
  @Deprecated
  public static DialogSwitchKidBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSwitchKidBinding) bind(component, view, R.layout.dialog_switch_kid);
  }
}
