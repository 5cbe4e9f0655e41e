/*
 * Declares the typed view fields and the static factories for the study_fragment_top_item layout.
 * The no-component inflate and bind overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which create the concrete binding through ViewDataBinding. The constructor
 * fixes the view references once. The view model lives in mViewModel; getViewModel reads it, and a
 * subclass implements setViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.base.widget.CommonStatusbar;
import com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM;
import com.fenvetia.bedrock.widget.calendar.CalendarLayout;
import com.fenvetia.bedrock.widget.calendar.CalendarView;

public abstract class StudyFragmentTopItemBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final AppCompatTextView dateTitleView;

  @NonNull
  public final ConstraintLayout entry;

  @NonNull
  public final RecyclerView entryList1;

  @NonNull
  public final RecyclerView entryList2;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView hideOrShow;

  @NonNull
  public final TextView monthPlan;

  @NonNull
  public final CommonStatusbar statusBar;

  @NonNull
  public final AppCompatTextView today;

  /**
   * Bindable state that getViewModel returns. It is null until a subclass's setViewModel assigns
   * it.
   */
  @Bindable
  public StudyFragmentVM.StudyTopVM mViewModel;

  /**
   * The views arrive in declaration order, and the local field count goes straight to
   * ViewDataBinding.
   */
  public StudyFragmentTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarLayout calendarLayout, CalendarView calendarView,
      AppCompatTextView dateTitleView, ConstraintLayout entry, RecyclerView entryList1,
      RecyclerView entryList2, ConstraintLayout header, ImageView hideOrShow, TextView monthPlan,
      CommonStatusbar statusBar, AppCompatTextView today) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.dateTitleView = dateTitleView;
    this.entry = entry;
    this.entryList1 = entryList1;
    this.entryList2 = entryList2;
    this.header = header;
    this.hideOrShow = hideOrShow;
    this.monthPlan = monthPlan;
    this.statusBar = statusBar;
    this.today = today;
  }

  /**
   * Abstract, so the concrete binding decides how storing the model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable StudyFragmentVM.StudyTopVM viewModel);

  @Nullable
  public StudyFragmentVM.StudyTopVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StudyFragmentTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyFragmentTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view to a hierarchy
    // itself.
    return (StudyFragmentTopItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_fragment_top_item, null, false, component);
  }

  @NonNull
  public static StudyFragmentTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyFragmentTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to inflateInternal. When attachToRoot is true, the
    // inflated layout is added to root.
    return (StudyFragmentTopItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_fragment_top_item, root, attachToRoot, component);
  }

  public static StudyFragmentTopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyFragmentTopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (StudyFragmentTopItemBinding)ViewDataBinding.bind(component, view, R.layout.study_fragment_top_item);
  }
}
