/*
 * Abstract binding for the study_task_list_item_video layout. It holds a final field for each view
 * and the bindable StudyPlanItemVM, and its static factories inflate or bind that layout and
 * return this type. StudyTaskListItemVideoBindingImpl passes the views in through the constructor
 * and implements setListItemVideoVM, which stores the item and requests a rebind.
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

public abstract class StudyTaskListItemVideoBinding extends ViewDataBinding {


    @NonNull
    public final TextView buttonView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView progressView;

    @NonNull
    public final TextView rewardView;

    @NonNull
    public final RecyclerView rewardListView;

    @NonNull
    public final ImageView rewardQaView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final AppCompatTextView labelView;

    @NonNull
    public final View maskView;

  /**
   * setListItemVideoVM writes this field and executeBindings reads it. Because the field is
   * public, a direct write is possible, and it bypasses the setter's dirty bit and rebind request.
   */
  @Bindable
  public StudyFragmentVM.StudyPlanItemVM mListItemVideoVM;

  public StudyTaskListItemVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonView, ImageView iconView, TextView progressView,
      TextView rewardView, RecyclerView rewardListView, ImageView rewardQaView, TextView timeView,
      TextView titleView, AppCompatTextView labelView, View maskView) {
    // Stores each view as given. The subclass must pass them in this parameter order, matching its
    // casts from the bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonView = buttonView;
    this.iconView = iconView;
    this.progressView = progressView;
    this.rewardView = rewardView;
    this.rewardListView = rewardListView;
    this.rewardQaView = rewardQaView;
    this.timeView = timeView;
    this.titleView = titleView;
    this.labelView = labelView;
    this.maskView = maskView;
  }

  /**
   * Implemented by StudyTaskListItemVideoBindingImpl. Null is allowed and leaves both texts null
   * on the next bind.
   */
  public abstract void setListItemVideoVM(@Nullable StudyFragmentVM.StudyPlanItemVM listItemVideoVM);

  @Nullable
  public StudyFragmentVM.StudyPlanItemVM getListItemVideoVM() {
    return mListItemVideoVM;
  }

  @NonNull
  public static StudyTaskListItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. When attachToRoot is true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyTaskListItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are ignored and the parent it is later
    // added to supplies default layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyTaskListItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (StudyTaskListItemVideoBinding)inflateInternal(inflater, R.layout.study_task_list_item_video, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static StudyTaskListItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (StudyTaskListItemVideoBinding)inflateInternal(inflater, R.layout.study_task_list_item_video, root, attachToRoot, _bindingComponent);
  }

  public static StudyTaskListItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyTaskListItemVideoBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // study_task_list_item_video is the layout id that selects which binding class is created for
    // view.
    return (StudyTaskListItemVideoBinding)bind(_bindingComponent, view, R.layout.study_task_list_item_video);
  }
}
