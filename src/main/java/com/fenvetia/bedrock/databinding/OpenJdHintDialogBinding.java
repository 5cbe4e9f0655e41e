/*
 * Gives typed access to the views of the open_jd_hint_dialog layout; its title and description
 * text views are held as public final fields. All static factories lead to ViewDataBinding.bind
 * for an existing view or to inflateInternal for a new one, always with
 * R.layout.open_jd_hint_dialog. Overloads that lack a component argument pass DataBindingUtil's
 * default component.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

public abstract class OpenJdHintDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView descView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Takes the description view before the title view. The subclass passes its mapped slots in this
   * order, not in slot order.
   */
  public OpenJdHintDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView descView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descView = descView;
    this.titleView = titleView;
  }

  public static OpenJdHintDialogBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenJdHintDialogBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (OpenJdHintDialogBinding)bind(component, view, R.layout.open_jd_hint_dialog);
  }

  @NonNull
  public static OpenJdHintDialogBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpenJdHintDialogBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller give the parent used for layout parameters and choose whether to attach at
    // once.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenJdHintDialogBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (OpenJdHintDialogBinding)inflateInternal(inflater, R.layout.open_jd_hint_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OpenJdHintDialogBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and the caller must add
    // it to a hierarchy.
    return (OpenJdHintDialogBinding)inflateInternal(inflater, R.layout.open_jd_hint_dialog, null, false, component);
  }
}
