/*
 * Declares the binding for the magic_teacher_correct_image_select_item layout with no view fields,
 * just a bindable MagicTeacherCorrectImageSelectItem slot, and static factories that inflate that
 * layout or bind a view already inflated from it. The non-deprecated factories add
 * DataBindingUtil's default component and forward to the deprecated ones, which fix the layout id.
 * setItem is abstract, so a subclass decides how the item reaches the views.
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

public abstract class MagicTeacherCorrectImageSelectItemBinding extends ViewDataBinding {
  /**
   * Null until assigned; getItem returns it as it stands.
   */
  @Bindable
  public MagicTeacherCorrectViewModel.MagicTeacherCorrectImageSelectItem mItem;

  /**
   * Forwards all three arguments to ViewDataBinding and keeps no view references here.
   */
  public MagicTeacherCorrectImageSelectItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(
      @Nullable MagicTeacherCorrectViewModel.MagicTeacherCorrectImageSelectItem item);

  @Nullable
  public MagicTeacherCorrectViewModel.MagicTeacherCorrectImageSelectItem getItem() {
    return mItem;
  }

  @NonNull
  public static MagicTeacherCorrectImageSelectItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagicTeacherCorrectImageSelectItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here and in the next overload, which passes a null root and
   * attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static MagicTeacherCorrectImageSelectItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MagicTeacherCorrectImageSelectItemBinding>inflateInternal(inflater, R.layout.magic_teacher_correct_image_select_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MagicTeacherCorrectImageSelectItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MagicTeacherCorrectImageSelectItemBinding>inflateInternal(inflater, R.layout.magic_teacher_correct_image_select_item, null, false, component);
  }

  /**
   * For a view already inflated from the image select item layout; DataBindingUtil's default
   * component is filled in.
   */
  public static MagicTeacherCorrectImageSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicTeacherCorrectImageSelectItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the binding that ViewDataBinding.bind returns for this layout id to this class.
    return (MagicTeacherCorrectImageSelectItemBinding)bind(component, view, R.layout.magic_teacher_correct_image_select_item);
  }
}
