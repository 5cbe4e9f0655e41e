/*
 * Declares the typed holder for young_licence_confirm_dialog: five final view references (three
 * TextViews, a LinearLayout and a ConstraintLayout), set once by the constructor, and no
 * variables. The static inflate and bind helpers resolve DataBindingUtil's default component. They
 * forward to deprecated component-taking variants that call ViewDataBinding's inflateInternal or
 * bind with this layout id.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

public abstract class YoungLicenceConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertTitleText;

  @NonNull
  public final TextView confirmLicenceAgreeBtn;

  @NonNull
  public final TextView confirmLicenceCancelBtn;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ConstraintLayout licenceConfirmLayout;

  /**
   * Arguments arrive already cast by the subclass in this parameter order; _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  public YoungLicenceConfirmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alertTitleText, TextView confirmLicenceAgreeBtn,
      TextView confirmLicenceCancelBtn, LinearLayout layoutRoot,
      ConstraintLayout licenceConfirmLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTitleText = alertTitleText;
    this.confirmLicenceAgreeBtn = confirmLicenceAgreeBtn;
    this.confirmLicenceCancelBtn = confirmLicenceCancelBtn;
    this.layoutRoot = layoutRoot;
    this.licenceConfirmLayout = licenceConfirmLayout;
  }

  @NonNull
  public static YoungLicenceConfirmDialogBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YoungLicenceConfirmDialogBinding inflateLayoutAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YoungLicenceConfirmDialogBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false create the root detached without a parent's layout params, so the
    // caller attaches it.
    return ViewDataBinding.<YoungLicenceConfirmDialogBinding>inflateInternal(inflater, R.layout.young_licence_confirm_dialog, null, false, component);
  }

  @Deprecated
  @NonNull
  public static YoungLicenceConfirmDialogBinding inflateLayoutAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a parent and attachToRoot true, the root is added to that parent as part of inflation.
    return ViewDataBinding.<YoungLicenceConfirmDialogBinding>inflateInternal(inflater, R.layout.young_licence_confirm_dialog, root, attachToRoot, component);
  }

  public static YoungLicenceConfirmDialogBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YoungLicenceConfirmDialogBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast expects the framework to return
    // this binding type.
    return (YoungLicenceConfirmDialogBinding)bind(component, view, R.layout.young_licence_confirm_dialog);
  }
}
