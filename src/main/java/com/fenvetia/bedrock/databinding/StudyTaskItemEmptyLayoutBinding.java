/*
 * Declares the binding for the empty-task item layout: it holds the CommonEmptyView and a bindable
 * DayTaskItemVM field. Static methods inflate or bind that layout. Overloads without a component
 * use DataBindingUtil's default component and delegate to the ones that take it. Setting the view
 * model is left abstract for the subclass.
 */
package com.fenvetia.bedrock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.fenvetia.bedrock.R;

/**
 * Databinding for layout file <strong>study_task_item_empty_layout.xml</strong>.
 */
public abstract class StudyTaskItemEmptyLayoutBinding extends androidx.databinding.ViewDataBinding {

  // Variables
    @Bindable
    public com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.DayTaskItemVM mEmptyViewModel;
  // views
  @NonNull
  public final com.fenvetia.bedrock.base.widget.CommonEmptyView emptyView;

  /**
   * Receives the already-located empty view and forwards _localFieldCount to ViewDataBinding
   * unchanged.
   */
  public StudyTaskItemEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.fenvetia.bedrock.base.widget.CommonEmptyView emptyView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }

  @NonNull
  public static StudyTaskItemEmptyLayoutBinding inflateView(@NonNull android.view.LayoutInflater inflater) {
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static StudyTaskItemEmptyLayoutBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static StudyTaskItemEmptyLayoutBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the returned binding's root stands alone.
    return androidx.databinding.ViewDataBinding.<StudyTaskItemEmptyLayoutBinding>inflateInternal(inflater, R.layout.study_task_item_empty_layout, null, false, component);
  }
  @Deprecated
  @NonNull
  public static StudyTaskItemEmptyLayoutBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<StudyTaskItemEmptyLayoutBinding>inflateInternal(inflater, R.layout.study_task_item_empty_layout, root, attachToRoot, component);
  }
  public static StudyTaskItemEmptyLayoutBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static StudyTaskItemEmptyLayoutBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes that bind returns this layout's binding for the given view.
    return (StudyTaskItemEmptyLayoutBinding)bind(component, view, R.layout.study_task_item_empty_layout);
  }
    
    @Nullable
    public com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.DayTaskItemVM getEmptyViewModel() {
        // Returns whatever was last stored, possibly null. Reading it does not trigger a rebind.
        return mEmptyViewModel;
    }

    /**
     * The implementation in StudyTaskItemEmptyLayoutBindingImpl stores the value, marks it dirty
     * and requests a rebind.
     */
    public abstract void setEmptyViewModel(@Nullable com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.DayTaskItemVM ViewModel);
}
