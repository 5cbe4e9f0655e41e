/*
 * Binds the course popup layout to a study home view model through Android data binding, and
 * exposes the popup's list, root container and title views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the magic_study_home_course_popwindow layout, and every
 * bind overload binds an already inflated view of that layout. Both paths use DataBindingUtil's
 * default component when none is passed. The subclass implements setViewModel, which stores into
 * mViewModel and asks for a rebind, and getViewModel only reads that field back.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel;

/**
 * Keeps final references to the popup's views, set once in the constructor, so callers reach them
 * without looking views up by id.
 */
public abstract class MagicStudyHomeCoursePopwindowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryLayout;

  @NonNull
  public final ConstraintLayout studyCategoryPopRootView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Written by the subclass's setViewModel and read when bindings run; the field is public, so
   * assigning it directly skips the rebind that the setter requests.
   */
  @Bindable
  public MagicStudyHomeFragmentViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, and the view arguments are stored in
   * the order given.
   */
  public MagicStudyHomeCoursePopwindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoryLayout,
      ConstraintLayout studyCategoryPopRootView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryLayout = categoryLayout;
    this.studyCategoryPopRootView = studyCategoryPopRootView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable MagicStudyHomeFragmentViewModel viewModel);

  @Nullable
  public MagicStudyHomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MagicStudyHomeCoursePopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the component overload, so the popup comes back without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagicStudyHomeCoursePopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MagicStudyHomeCoursePopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated popup is also
    // added to root; root may be null.
    return ViewDataBinding.<MagicStudyHomeCoursePopwindowBinding>inflateInternal(inflater, R.layout.magic_study_home_course_popwindow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MagicStudyHomeCoursePopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflater does not apply the layout parameters that the layout file
    // gives its root view.
    return ViewDataBinding.<MagicStudyHomeCoursePopwindowBinding>inflateInternal(inflater, R.layout.magic_study_home_course_popwindow, null, false, component);
  }

  public static MagicStudyHomeCoursePopwindowBinding bind(@NonNull View view) {
    // The cast holds only when the view was inflated from the popup layout, because the lookup is
    // keyed by that layout id.
    return (MagicStudyHomeCoursePopwindowBinding)bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicStudyHomeCoursePopwindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MagicStudyHomeCoursePopwindowBinding)bind(component, view, R.layout.magic_study_home_course_popwindow);
  }
}
