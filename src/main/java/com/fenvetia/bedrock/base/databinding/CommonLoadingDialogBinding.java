/*
 * Typed holder for the CommonLoadingView of the loading dialog layout, with static factories that
 * inflate or bind R.layout.common_loading_dialog. Factories without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which call ViewDataBinding.
 * CommonLoadingDialogBindingImpl, built by DataBinderMapperImpl, supplies the view.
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
 * Views of R.layout.common_loading_dialog: the loading view. The layout has no variables.
 */
public abstract class CommonLoadingDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.fenvetia.bedrock.base.widget.CommonLoadingView loadingView;

  /**
   * The subclass passes the view found in the inflated tree and 0 observed fields.
   */
  protected CommonLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.fenvetia.bedrock.base.widget.CommonLoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
  }

  @NonNull
  public static CommonLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters.
    return ViewDataBinding.<CommonLoadingDialogBinding>inflateInternal(inflater, R.layout.common_loading_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the root unattached.
    return ViewDataBinding.<CommonLoadingDialogBinding>inflateInternal(inflater, R.layout.common_loading_dialog, null, false, component);
  }

  /**
   * view must be the layout's root, tagged layout/common_loading_dialog_0, or DataBinderMapperImpl
   * throws.
   */
  public static CommonLoadingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLoadingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects CommonLoadingDialogBindingImpl in the mapper, so this cast holds.
    return (CommonLoadingDialogBinding) bind(component, view, R.layout.common_loading_dialog);
  }
}
