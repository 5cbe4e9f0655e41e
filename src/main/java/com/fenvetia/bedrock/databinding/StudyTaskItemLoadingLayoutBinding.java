/*
 * Declares the typed binding for the study_task_item_loading_layout resource: it exposes the
 * loading view and a bindable LayoutItemVM reference. Every static inflate and bind overload ends
 * in a ViewDataBinding call that passes this one layout id and casts the result to this type.
 * Overloads without a component argument fill in DataBindingUtil's default component before
 * delegating.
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

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.base.widget.CommonLoadingView;
import com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM;

public abstract class StudyTaskItemLoadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonLoadingView loadingView;

  /**
   * Holds the view model last passed to the setter; the subclass writes it and getLayoutItemVM
   * only reads it back, so it is null until set.
   */
  @Bindable
  public StudyFragmentVM.LayoutItemVM layoutItemVM;

  public StudyTaskItemLoadingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonLoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
  }

  public abstract void setLayoutItemVM(@Nullable StudyFragmentVM.LayoutItemVM layoutItemVM);

  @Nullable
  public StudyFragmentVM.LayoutItemVM getLayoutItemVM() {
    return layoutItemVM;
  }

  /**
   * Inflates with no parent and without attaching, by way of the component overload.
   */
  @NonNull
  public static StudyTaskItemLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyTaskItemLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyTaskItemLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StudyTaskItemLoadingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_task_item_loading_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StudyTaskItemLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StudyTaskItemLoadingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_task_item_loading_layout, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast holds only for a view that came from this same
   * layout.
   */
  public static StudyTaskItemLoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyTaskItemLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (StudyTaskItemLoadingLayoutBinding) ViewDataBinding.bind(component, view, R.layout.study_task_item_loading_layout);
  }
}
