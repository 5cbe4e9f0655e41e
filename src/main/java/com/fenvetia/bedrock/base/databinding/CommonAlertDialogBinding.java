/*
 * Typed holder for the four text views of the alert dialog layout, with static factories that
 * inflate or bind that layout. Each factory without a component argument forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(), and that twin hands
 * R.layout.common_alert_dialog to ViewDataBinding. The concrete instance is
 * CommonAlertDialogBindingImpl, which DataBinderMapperImpl constructs.
 */
package com.fenvetia.bedrock.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.base.R;

/**
 * Views of R.layout.common_alert_dialog: title, message and the two buttons. The layout has no variables.
 */
public abstract class CommonAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView descView;

  @NonNull
  public final android.widget.TextView leftView;

  @NonNull
  public final android.widget.TextView rightView;

  @NonNull
  public final android.widget.TextView titleView;

  /**
   * The subclass passes in the views it found in the inflated tree; _localFieldCount is the number
   * of observed fields, and the subclass passes 0.
   */
  protected CommonAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView descView, android.widget.TextView leftView, android.widget.TextView rightView, android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descView = descView;
    this.leftView = leftView;
    this.rightView = rightView;
    this.titleView = titleView;
  }

  @NonNull
  public static CommonAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: when attachToRoot is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<CommonAlertDialogBinding>inflateInternal(inflater, R.layout.common_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached to anything.
    return ViewDataBinding.<CommonAlertDialogBinding>inflateInternal(inflater, R.layout.common_alert_dialog, null, false, component);
  }

  /**
   * view must be the root of this layout; DataBinderMapperImpl accepts only a view tagged
   * layout/common_alert_dialog_0 and throws for any other tag.
   */
  public static CommonAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is safe only because the layout id passed here selects CommonAlertDialogBindingImpl
    // in the mapper.
    return (CommonAlertDialogBinding) bind(component, view, R.layout.common_alert_dialog);
  }
}
