/*
 * Declares the binding for the magic_teacher_correct_edit_color_item layout: it keeps no view
 * references, only a bindable MagicTeacherCorrectEditColorItem slot, and its factories inflate or
 * bind that layout in the same way the activity binding does for its own. setItem is abstract, so
 * a subclass such as MagicTeacherCorrectEditColorItemBindingImpl decides how the item reaches the
 * views.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel;

public abstract class MagicTeacherCorrectEditColorItemBinding extends ViewDataBinding {
  /**
   * Null until setItem or a direct write assigns it; getItem returns it unchanged.
   */
  @Bindable
  public MagicTeacherCorrectViewModel.MagicTeacherCorrectEditColorItem mItem;

  /**
   * Passes all three arguments straight to ViewDataBinding and stores nothing else, since this
   * layout exposes no views through fields.
   */
  public MagicTeacherCorrectEditColorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(
      @Nullable MagicTeacherCorrectViewModel.MagicTeacherCorrectEditColorItem item);

  @Nullable
  public MagicTeacherCorrectViewModel.MagicTeacherCorrectEditColorItem getItem() {
    return mItem;
  }

  @NonNull
  public static MagicTeacherCorrectEditColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagicTeacherCorrectEditColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads fix the layout id; the two-argument one below passes a null
   * root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static MagicTeacherCorrectEditColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MagicTeacherCorrectEditColorItemBinding>inflateInternal(inflater, R.layout.magic_teacher_correct_edit_color_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MagicTeacherCorrectEditColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MagicTeacherCorrectEditColorItemBinding>inflateInternal(inflater, R.layout.magic_teacher_correct_edit_color_item, null, false, component);
  }

  /**
   * Fills in the default component; the view must come from the color item layout for the cast in
   * the overload below to hold.
   */
  public static MagicTeacherCorrectEditColorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicTeacherCorrectEditColorItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MagicTeacherCorrectEditColorItemBinding)bind(component, view, R.layout.magic_teacher_correct_edit_color_item);
  }
}
