/*
 * Gives typed access to the activity_select_grade_area layout, which holds one
 * FragmentContainerView, along with a bindable SelectGradeAreaViewModel variable. Instances come
 * from the static inflate overloads or from bind. These resolve through ViewDataBinding to the
 * concrete subclass, which supplies setViewModel. Callers read the variable back with
 * getViewModel.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.gradearea.viewmodel.SelectGradeAreaViewModel;

public abstract class ActivitySelectGradeAreaBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navigationHostFragment;

  /**
   * Holds the most recent value given to setViewModel; it is null until that is called.
   */
  @Bindable
  public SelectGradeAreaViewModel viewModel;

  public ActivitySelectGradeAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView navigationHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationHostFragment = navigationHostFragment;
  }

  /**
   * Left to the concrete binding, which decides whether storing a new view model triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SelectGradeAreaViewModel viewModel);

  @Nullable
  public SelectGradeAreaViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivitySelectGradeAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectGradeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return (ActivitySelectGradeAreaBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_select_grade_area, null, false, component);
  }

  @NonNull
  public static ActivitySelectGradeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters and, when attachToRoot is true, becomes the parent of
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectGradeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySelectGradeAreaBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_select_grade_area, root, attachToRoot, component);
  }

  public static ActivitySelectGradeAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectGradeAreaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from activity_select_grade_area; the layout id lets
    // ViewDataBinding pick the matching binding class.
    return (ActivitySelectGradeAreaBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_select_grade_area);
  }
}
