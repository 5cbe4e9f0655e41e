/*
 * Holds the views of the dd_user_info_grade_dialog layout in seven final fields set once in the
 * constructor, plus a bindable view model reference. The static inflate and bind overloads pass
 * this layout to ViewDataBinding and cast the result. The variants without a component supply
 * DataBindingUtil's default component. setViewModel is abstract, so the concrete subclass decides
 * how a new view model reaches the views.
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
import com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel;

public abstract class DdUserInfoGradeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cancelLayout;

  @NonNull
  public final AppCompatTextView cancelView;

  @NonNull
  public final ConstraintLayout confirmLayout;

  @NonNull
  public final AppCompatTextView confirmView;

  @NonNull
  public final RecyclerView gradeRecyclerView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * getViewModel returns this field; it stays null until a setViewModel implementation stores a
   * value.
   */
  @Bindable
  public DDUserProfileFragmentViewModel viewModel;

  /**
   * Stores the views the subclass supplies; the RecyclerView parameter gradeRv becomes the
   * gradeRecyclerView field.
   */
  public DdUserInfoGradeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cancelLayout, AppCompatTextView cancelView,
      ConstraintLayout confirmLayout, AppCompatTextView confirmView, RecyclerView gradeRv,
      AppCompatTextView titleView, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelLayout = cancelLayout;
    this.cancelView = cancelView;
    this.confirmLayout = confirmLayout;
    this.confirmView = confirmView;
    this.gradeRecyclerView = gradeRv;
    this.titleView = titleView;
    this.topLayout = topLayout;
  }

  public abstract void setViewModel(@Nullable DDUserProfileFragmentViewModel viewModel);

  @Nullable
  public DDUserProfileFragmentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DdUserInfoGradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdUserInfoGradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is in no view hierarchy
    // until the caller adds it.
    return ViewDataBinding.<DdUserInfoGradeDialogBinding>inflateInternal(inflater, R.layout.dd_user_info_grade_dialog, null, false, component);
  }

  @NonNull
  public static DdUserInfoGradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component so callers need not pass one; the four-argument form it
    // calls is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdUserInfoGradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DdUserInfoGradeDialogBinding>inflateInternal(inflater, R.layout.dd_user_info_grade_dialog, root, attachToRoot, component);
  }

  public static DdUserInfoGradeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdUserInfoGradeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class for this view before the cast to
    // this type.
    return (DdUserInfoGradeDialogBinding)bind(component, view, R.layout.dd_user_info_grade_dialog);
  }
}
