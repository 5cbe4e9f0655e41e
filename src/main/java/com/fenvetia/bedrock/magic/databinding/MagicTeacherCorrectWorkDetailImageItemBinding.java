/*
 * Declares the base binding for one image page in the work-detail view, holding the bindable image
 * item and static factories for its layout. As in the other binding classes, each factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the image-item layout and casts the
 * result to this type. setImageItem is left to the concrete binding, which stores the item in
 * mImageItem and schedules the views to refresh.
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
import com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectWorkDetailViewModel;

public abstract class MagicTeacherCorrectWorkDetailImageItemBinding extends ViewDataBinding {
  @Bindable
  public MagicTeacherCorrectWorkDetailViewModel.MagicTeacherCorrectWorkDetailImageItem mImageItem;

  public MagicTeacherCorrectWorkDetailImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view fields are exposed here, so the views are reached only through getRoot() or the
    // concrete binding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImageItem(@Nullable MagicTeacherCorrectWorkDetailViewModel.MagicTeacherCorrectWorkDetailImageItem imageItem);

  @Nullable
  public MagicTeacherCorrectWorkDetailViewModel.MagicTeacherCorrectWorkDetailImageItem getImageItem(
      ) {
    return mImageItem;
  }

  @NonNull
  public static MagicTeacherCorrectWorkDetailImageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component; the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicTeacherCorrectWorkDetailImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MagicTeacherCorrectWorkDetailImageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.magic_teacher_correct_work_detail_image_item, null, false, component);
  }

  @NonNull
  public static MagicTeacherCorrectWorkDetailImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicTeacherCorrectWorkDetailImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (MagicTeacherCorrectWorkDetailImageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.magic_teacher_correct_work_detail_image_item, root, attachToRoot, component);
  }

  public static MagicTeacherCorrectWorkDetailImageItemBinding bind(@NonNull View view) {
    // The view must have been inflated from the image-item layout, or the cast fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicTeacherCorrectWorkDetailImageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MagicTeacherCorrectWorkDetailImageItemBinding)ViewDataBinding.bind(component, view, R.layout.magic_teacher_correct_work_detail_image_item);
  }
}
