/*
 * Binds one lesson row to two variables: the study home view model and a single lesson item. It
 * also exposes three of the row's views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the magic_study_home_lesson_item layout, and every bind
 * overload binds an existing view of that layout. Both paths use DataBindingUtil's default
 * component when none is given. Each variable has an abstract setter that the subclass implements
 * and a getter that returns the stored field.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel;

public abstract class MagicStudyHomeLessonItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout homeHasBuyLayout;

  @NonNull
  public final ConstraintLayout homeLessonLayout;

  /**
   * Typed as plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View wordChargeIcon;

  /**
   * Shared view model for the row, set separately from the lesson item; changing one does not
   * touch the other.
   */
  @Bindable
  public MagicStudyHomeFragmentViewModel mViewModel;

  /**
   * The row's own lesson data; the field is public, so assigning it directly skips the rebind that
   * setLessonItem requests.
   */
  @Bindable
  public MagicStudyHomeFragmentViewModel.MagicStudyHomeLessonItem mLessonItem;

  /**
   * The views are stored by position: the first layout argument becomes homeHasBuyLayout and the
   * second becomes homeLessonLayout, so swapping the arguments in a call would swap the fields.
   */
  public MagicStudyHomeLessonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ddHomeHasBuyLayout,
      ConstraintLayout ddHomeLessonLayout, View wordChargeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeHasBuyLayout = ddHomeHasBuyLayout;
    this.homeLessonLayout = ddHomeLessonLayout;
    this.wordChargeIcon = wordChargeIcon;
  }

  public abstract void setViewModel(@Nullable MagicStudyHomeFragmentViewModel viewModel);

  @Nullable
  public MagicStudyHomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLessonItem(
      @Nullable MagicStudyHomeFragmentViewModel.MagicStudyHomeLessonItem lessonItem);

  @Nullable
  public MagicStudyHomeFragmentViewModel.MagicStudyHomeLessonItem getLessonItem() {
    return mLessonItem;
  }

  @NonNull
  public static MagicStudyHomeLessonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the component overload, so the row comes back without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagicStudyHomeLessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the row is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MagicStudyHomeLessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MagicStudyHomeLessonItemBinding>inflateInternal(inflater, R.layout.magic_study_home_lesson_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MagicStudyHomeLessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflater does not apply the layout parameters that the layout file
    // gives its root view.
    return ViewDataBinding.<MagicStudyHomeLessonItemBinding>inflateInternal(inflater, R.layout.magic_study_home_lesson_item, null, false, component);
  }

  public static MagicStudyHomeLessonItemBinding bind(@NonNull View view) {
    // The cast holds only when the view came from the lesson row layout, because the lookup is
    // keyed by that layout id.
    return (MagicStudyHomeLessonItemBinding)bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicStudyHomeLessonItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MagicStudyHomeLessonItemBinding)bind(component, view, R.layout.magic_study_home_lesson_item);
  }
}
