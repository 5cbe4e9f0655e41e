/*
 * Abstract binding for the young_licence_dialog layout. It keeps final references to six parts of
 * that layout, one of them a nested binding for the included button row. Every bind and inflate
 * overload ends in a ViewDataBinding helper called with that layout id. The overloads that take no
 * component fill in DataBindingUtil's default component and hand off to the deprecated overloads,
 * which cast the helper's result to this type.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.base.widget.ControlHeightScrollView;

public abstract class YoungLicenceDialogBinding extends ViewDataBinding {
  /**
   * This is a binding of the included button-row layout, not a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final LicenceDialogButtonOperatorLayoutBinding licenceConfirmLayout;

  @NonNull
  public final TextView licenceContentPreTv;

  @NonNull
  public final TextView licenceContentUrl;

  @NonNull
  public final ConstraintLayout licenceRoot;

  /**
   * Custom scroll view; the concrete binding caps its height as a ratio while binding.
   */
  @NonNull
  public final ControlHeightScrollView licenceScrollView;

  @NonNull
  public final TextView licenceTitle;

  /**
   * Stores views the subclass has already located; _localFieldCount tells the base class how many
   * observable local fields it tracks.
   */
  public YoungLicenceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LicenceDialogButtonOperatorLayoutBinding licenceConfirmLayout,
      TextView licenceContentPreTv, TextView licenceContentUrl, ConstraintLayout licenceRoot,
      ControlHeightScrollView licenceScrollView, TextView licenceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.licenceConfirmLayout = licenceConfirmLayout;
    this.licenceContentPreTv = licenceContentPreTv;
    this.licenceContentUrl = licenceContentUrl;
    this.licenceRoot = licenceRoot;
    this.licenceScrollView = licenceScrollView;
    this.licenceTitle = licenceTitle;
  }

  public static YoungLicenceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YoungLicenceDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base helper picks the binding class registered for this layout id, so the returned
    // instance can be cast to this type.
    return (YoungLicenceDialogBinding)bind(component, view, R.layout.young_licence_dialog);
  }

  @NonNull
  public static YoungLicenceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YoungLicenceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YoungLicenceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal follows LayoutInflater rules: with attachToRoot true the view tree is added
    // to root, otherwise root only supplies layout parameters, and the result is then bound.
    return (YoungLicenceDialogBinding)inflateInternal(inflater, R.layout.young_licence_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YoungLicenceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached view tree, so the caller must add the root view to
    // a parent itself.
    return (YoungLicenceDialogBinding)inflateInternal(inflater, R.layout.young_licence_dialog, null, false, component);
  }
}
