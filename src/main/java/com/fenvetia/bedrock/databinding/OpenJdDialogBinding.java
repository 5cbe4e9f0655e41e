/*
 * Gives typed access to the views of the open_jd_dialog layout; its only view is the icon, held in
 * a public final field. Every static entry point ends in one of two ViewDataBinding helpers,
 * always with R.layout.open_jd_dialog: bind for a view that already exists, or inflateInternal for
 * a new inflation. Overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

public abstract class OpenJdDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  /**
   * The concrete subclass calls this once mapBindings has located the layout's views. The icon
   * view is fixed here and cannot be reassigned afterwards.
   */
  public OpenJdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  public static OpenJdDialogBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenJdDialogBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (OpenJdDialogBinding)bind(component, view, R.layout.open_jd_dialog);
  }

  @NonNull
  public static OpenJdDialogBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpenJdDialogBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenJdDialogBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (OpenJdDialogBinding)inflateInternal(inflater, R.layout.open_jd_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OpenJdDialogBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (OpenJdDialogBinding)inflateInternal(inflater, R.layout.open_jd_dialog, null, false, component);
  }
}
