/*
 * Declares the binding for the study_task_list_item_live layout. It holds one final field per view
 * and the bindable StudyListItemLiveVM, and its static factories inflate or bind that layout and
 * cast the result to this type. StudyTaskListItemLiveBindingImpl extends it, supplying the views
 * through the constructor and implementing the setter that stores the item and schedules a rebind.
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

public abstract class StudyTaskListItemLiveBinding extends ViewDataBinding {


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
    public final TextView timeFixView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final AppCompatTextView labelView;

    @NonNull
    public final View maskView;

  /**
   * Public, and written by setListItemLiveVM. Assigning it directly skips the dirty bit and rebind
   * request that the setter adds.
   */
  @Bindable
  public StudyFragmentVM.StudyListItemLiveVM mListItemLiveVM;

  public StudyTaskListItemLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView buttonView
      , ImageView iconView
      , TextView progressView
      , TextView rewardView
      , RecyclerView rewardListView
      , ImageView rewardQaView
      , TextView timeView
      , TextView timeFixView
      , TextView titleView
      , AppCompatTextView labelView
      , View maskView
      ) {
    // The views are stored as passed, so their order must match the casts the subclass makes from
    // its bindings array. _localFieldCount goes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonView = buttonView;
    this.iconView = iconView;
    this.progressView = progressView;
    this.rewardView = rewardView;
    this.rewardListView = rewardListView;
    this.rewardQaView = rewardQaView;
    this.timeView = timeView;
    this.timeFixView = timeFixView;
    this.titleView = titleView;
    this.labelView = labelView;
    this.maskView = maskView;
  }

  /**
   * StudyTaskListItemLiveBindingImpl stores the value in mListItemLiveVM, sets its dirty bit and
   * requests a rebind. Null is accepted.
   */
  public abstract void setListItemLiveVM(@Nullable StudyFragmentVM.StudyListItemLiveVM listItemLiveVM);

  @Nullable
  public StudyFragmentVM.StudyListItemLiveVM getListItemLiveVM() {
    return mListItemLiveVM;
  }

  @NonNull
  public static StudyTaskListItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot true the
    // inflated view is added to root; with false, root is used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyTaskListItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view's layout_* attributes are ignored, and whatever parent
    // it is later added to supplies its layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyTaskListItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (StudyTaskListItemLiveBinding)inflateInternal(inflater, R.layout.study_task_list_item_live, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static StudyTaskListItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (StudyTaskListItemLiveBinding)inflateInternal(inflater, R.layout.study_task_list_item_live, root, attachToRoot, _bindingComponent);
  }

  public static StudyTaskListItemLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyTaskListItemLiveBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The layout id passed here is what selects this binding class for the view.
    return (StudyTaskListItemLiveBinding)bind(_bindingComponent, view, R.layout.study_task_list_item_live);
  }
}
