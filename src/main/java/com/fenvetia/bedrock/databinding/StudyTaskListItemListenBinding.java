/*
 * Declares the typed binding for the study_task_list_item_listen layout, holding nine final view
 * references and a bindable PlanListenItem. The constructor stores each view once, and the item is
 * written through an abstract setter whose implementation decides how it reaches the views. All
 * static inflate and bind overloads end in ViewDataBinding calls carrying this one layout id and
 * cast the result, with the shorter overloads supplying DataBindingUtil's default component.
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

public abstract class StudyTaskListItemListenBinding extends ViewDataBinding {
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
   * Holds the item a subclass stores; getItem returns it as is, null before any set.
   */
  @Bindable
  public StudyFragmentVM.PlanListenItem item;

  /**
   * _localFieldCount goes to ViewDataBinding untouched; each view argument is kept in the matching
   * final field and never reassigned.
   */
  public StudyTaskListItemListenBinding(Object _bindingComponent, View _root,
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
   * Abstract here; getItem sees a new value only once the implementation writes the item field.
   */
  public abstract void setItem(@Nullable StudyFragmentVM.PlanListenItem item);

  @Nullable
  public StudyFragmentVM.PlanListenItem getItem() {
    return item;
  }

  /**
   * Yields a view with no parent, by way of the default component.
   */
  @NonNull
  public static StudyTaskListItemListenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Keeps the caller's parent and attach choice, adding only the default component.
   */
  @NonNull
  public static StudyTaskListItemListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyTaskListItemListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StudyTaskListItemListenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_task_list_item_listen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StudyTaskListItemListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StudyTaskListItemListenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_task_list_item_listen, null, false, component);
  }

  /**
   * Binds a view already inflated; the cast assumes it came from this layout.
   */
  public static StudyTaskListItemListenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyTaskListItemListenBinding bind(@NonNull View view, @Nullable Object component) {
    return (StudyTaskListItemListenBinding) ViewDataBinding.bind(component, view, R.layout.study_task_list_item_listen);
  }
}
