/*
 * Binds one row of the course popup to a single course pop item, and keeps no view fields of its
 * own. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * magic_study_home_course_popwindow_item layout, and every bind overload binds an existing view of
 * that layout. Both paths use DataBindingUtil's default component unless one is passed. The
 * subclass implements setCoursePopItem, which stores into mCoursePopItem and asks for a rebind,
 * while getCoursePopItem only returns the field.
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
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel;

public abstract class MagicStudyHomeCoursePopwindowItemBinding extends ViewDataBinding {
  /**
   * The field is public, so writing it directly skips the rebind that setCoursePopItem requests.
   */
  @Bindable
  public MagicStudyHomeFragmentViewModel.MagicStudyHomeCoursePopItem mCoursePopItem;

  /**
   * No view references are kept here; the subclass holds the row's views privately.
   */
  public MagicStudyHomeCoursePopwindowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCoursePopItem(
      @Nullable MagicStudyHomeFragmentViewModel.MagicStudyHomeCoursePopItem coursePopItem);

  @Nullable
  public MagicStudyHomeFragmentViewModel.MagicStudyHomeCoursePopItem getCoursePopItem() {
    return mCoursePopItem;
  }

  @NonNull
  public static MagicStudyHomeCoursePopwindowItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the row is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagicStudyHomeCoursePopwindowItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MagicStudyHomeCoursePopwindowItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the row is also added to
    // root.
    return ViewDataBinding.<MagicStudyHomeCoursePopwindowItemBinding>inflateInternal(inflater, R.layout.magic_study_home_course_popwindow_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MagicStudyHomeCoursePopwindowItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the inflater does not apply the layout parameters that the layout file
    // gives its root view.
    return ViewDataBinding.<MagicStudyHomeCoursePopwindowItemBinding>inflateInternal(inflater, R.layout.magic_study_home_course_popwindow_item, null, false, component);
  }

  public static MagicStudyHomeCoursePopwindowItemBinding bind(@NonNull View view) {
    // The cast holds only when the view came from the row layout, because the lookup is keyed by
    // that layout id.
    return (MagicStudyHomeCoursePopwindowItemBinding)bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicStudyHomeCoursePopwindowItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MagicStudyHomeCoursePopwindowItemBinding)bind(component, view, R.layout.magic_study_home_course_popwindow_item);
  }
}
