/*
 * Typed holder for the confirm button of the login-invalid dialog layout, with static factories
 * that inflate or bind R.layout.login_invalid_dialog. Factories lacking a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. LoginInvalidDialogBindingImpl,
 * built by DataBinderMapperImpl, supplies the button found under R.id.confirm_btn.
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
 * Views of R.layout.login_invalid_dialog: the confirm button. The layout has no variables.
 */
public abstract class LoginInvalidDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView confirmBtn;

  /**
   * The subclass passes the found button and 0 observed fields.
   */
  protected LoginInvalidDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView confirmBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
  }

  @NonNull
  public static LoginInvalidDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginInvalidDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<LoginInvalidDialogBinding>inflateInternal(inflater, R.layout.login_invalid_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LoginInvalidDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginInvalidDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the root is returned unattached.
    return ViewDataBinding.<LoginInvalidDialogBinding>inflateInternal(inflater, R.layout.login_invalid_dialog, null, false, component);
  }

  /**
   * view must be this layout's root, tagged layout/login_invalid_dialog_0; DataBinderMapperImpl
   * throws for any other tag.
   */
  public static LoginInvalidDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginInvalidDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the mapper build LoginInvalidDialogBindingImpl, so the cast holds.
    return (LoginInvalidDialogBinding) bind(component, view, R.layout.login_invalid_dialog);
  }
}
