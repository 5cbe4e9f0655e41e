/*
 * Declares the typed binding for the study_task_list_item_exercise layout: nine final view
 * references set once by the subclass constructor, plus a bindable PlanExerciseItem that the
 * subclass setter stores and turns into title and label text. Each static inflate or bind overload
 * resolves to a ViewDataBinding call with that layout id, filling in DataBindingUtil's default
 * component when none is given, and casts the result to this type.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM;

public abstract class StudyTaskListItemExerciseBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemButton;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemProgress;

  @NonNull
  public final TextView itemReward;

  @NonNull
  public final RecyclerView itemRewardList;

  @NonNull
  public final ImageView itemRewardQa;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final AppCompatTextView lable;

  @NonNull
  public final View maskView;

  /**
   * Written by the subclass's setItem before a rebind is requested; getItem returns it as is, null
   * until an item is set.
   */
  @Bindable
  public StudyFragmentVM.PlanExerciseItem item;

  /**
   * The view arguments come from the subclass's bindings array, for example itemButton from slot 7
   * and lable from slot 1.
   */
  public StudyTaskListItemExerciseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemButton, ImageView itemIcon, TextView itemProgress,
      TextView itemReward, RecyclerView itemRewardList, ImageView itemRewardQa, TextView itemTitle,
      AppCompatTextView lable, View maskView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemButton = itemButton;
    this.itemIcon = itemIcon;
    this.itemProgress = itemProgress;
    this.itemReward = itemReward;
    this.itemRewardList = itemRewardList;
    this.itemRewardQa = itemRewardQa;
    this.itemTitle = itemTitle;
    this.lable = lable;
    this.maskView = maskView;
  }

  /**
   * The shown implementation sets dirty bit 0x1, notifies property listeners and requests a
   * rebind.
   */
  public abstract void setItem(@Nullable StudyFragmentVM.PlanExerciseItem item);

  @Nullable
  public StudyFragmentVM.PlanExerciseItem getItem() {
    return item;
  }

  @NonNull
  public static StudyTaskListItemExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyTaskListItemExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyTaskListItemExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StudyTaskListItemExerciseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_task_list_item_exercise, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StudyTaskListItemExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StudyTaskListItemExerciseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_task_list_item_exercise, null, false, component);
  }

  /**
   * Binds an existing view; the cast holds only for a view inflated from this layout.
   */
  public static StudyTaskListItemExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyTaskListItemExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    return (StudyTaskListItemExerciseBinding) ViewDataBinding.bind(component, view, R.layout.study_task_list_item_exercise);
  }
}
