/*
 * Declares the typed view holder for the study-report indicator row: it exposes the mic icon,
 * three star images, the star container and the title text as final fields, and keeps the bound
 * indicator item in mItem. Every static inflate and bind helper ends in ViewDataBinding's
 * inflateInternal or bind with the row's layout id, so callers always receive a concrete subclass.
 * That subclass's setItem stores the item and schedules a rebind, and getItem simply returns
 * whatever setItem last stored.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.DDStudyReportFragmentViewModel;

public abstract class DdStudyReportIndicatorItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView micIcon;

  @NonNull
  public final AppCompatImageView star1;

  @NonNull
  public final AppCompatImageView star2;

  @NonNull
  public final AppCompatImageView star3;

  @NonNull
  public final LinearLayout starLayout;

  @NonNull
  public final AppCompatTextView reportTitleView;

  @Bindable
  public DDStudyReportFragmentViewModel.DDStudyReportIndicatorItem mItem;

  /**
   * The subclass passes in views it has already located, and _localFieldCount goes unchanged to
   * ViewDataBinding, where it sizes the table of observed fields.
   */
  public DdStudyReportIndicatorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView micIcon, AppCompatImageView star1,
      AppCompatImageView star2, AppCompatImageView star3, LinearLayout starLayout,
      AppCompatTextView reportTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.micIcon = micIcon;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.starLayout = starLayout;
    this.reportTitleView = reportTitleView;
  }

  /**
   * Null is accepted; in the shown implementation a null item renders three gray stars and leaves
   * the mic icon without a click listener.
   */
  public abstract void setItem(
      @Nullable DDStudyReportFragmentViewModel.DDStudyReportIndicatorItem item);

  @Nullable
  public DDStudyReportFragmentViewModel.DDStudyReportIndicatorItem getItem() {
    return mItem;
  }

  @NonNull
  public static DdStudyReportIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which is null unless DataBindingUtil.setDefaultComponent
    // was called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdStudyReportIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdStudyReportIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<DdStudyReportIndicatorItemBinding>inflateInternal(inflater, R.layout.dd_study_report_indicator_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdStudyReportIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater does not resolve the layout_ attributes of the row's root
    // until the caller adds it to a parent.
    return ViewDataBinding.<DdStudyReportIndicatorItemBinding>inflateInternal(inflater, R.layout.dd_study_report_indicator_item, null, false, component);
  }

  public static DdStudyReportIndicatorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdStudyReportIndicatorItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a view inflated from this row layout for the cast to hold.
    return (DdStudyReportIndicatorItemBinding)bind(component, view, R.layout.dd_study_report_indicator_item);
  }
}
