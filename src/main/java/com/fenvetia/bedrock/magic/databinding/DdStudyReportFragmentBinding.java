/*
 * Declares the typed binding for the study report fragment layout. It holds one final reference
 * per view that has an id, plus the bound view model, and offers static factories that either
 * inflate the layout or attach to a view already inflated from it. Every factory forwards to the
 * data binding library with R.layout.dd_study_report_fragment, and the library builds the concrete
 * subclass and passes the located views into the constructor. Storing the model and refreshing the
 * views on setViewModel is left to that subclass.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.DDStudyReportFragmentViewModel;

public abstract class DdStudyReportFragmentBinding extends ViewDataBinding {
  /**
   * Each public view field is the view with the matching id in dd_study_report_fragment, taken
   * from the array the concrete class builds while mapping the layout.
   */
  @NonNull
  public final AppCompatImageView backIconView;

  @NonNull
  public final RecyclerView followReadRecyclerView;

  @NonNull
  public final AppCompatTextView readTitleView;

  @NonNull
  public final ConstraintLayout reportLayout;

  @NonNull
  public final AppCompatImageView reportLeftIcon;

  @NonNull
  public final ConstraintLayout reportLeftIconLayout;

  @NonNull
  public final ConstraintLayout reportLeftLayout;

  @NonNull
  public final RelativeLayout reportLeftPadarLayout;

  @NonNull
  public final ConstraintLayout reportRightLayout;

  @NonNull
  public final ConstraintLayout reportRightListLayout;

  @NonNull
  public final AppCompatTextView reportRightMouthTimeLabel;

  @NonNull
  public final ConstraintLayout reportRightMouthTimeLayout;

  @NonNull
  public final AppCompatTextView reportRightMouthTimeTitleTypeView;

  @NonNull
  public final AppCompatTextView reportRightMouthTimeTitleView;

  @NonNull
  public final AppCompatTextView reportRightStudyTimeLabel;

  @NonNull
  public final ConstraintLayout reportRightStudyTimeLayout;

  @NonNull
  public final AppCompatTextView reportRightStudyTimeTitleTypeView;

  @NonNull
  public final AppCompatTextView reportRightStudyTimeTitleView;

  @NonNull
  public final AppCompatTextView reportTitleView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  public DDStudyReportFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observer slots to reserve for the view model's
   * LiveData fields that the subclass will watch.
   */
  public DdStudyReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIconView, RecyclerView followReadRecyclerView,
      AppCompatTextView readTitleView, ConstraintLayout reportLayout,
      AppCompatImageView reportLeftIcon, ConstraintLayout reportLeftIconLayout,
      ConstraintLayout reportLeftLayout, RelativeLayout reportLeftPadarLayout,
      ConstraintLayout reportRightLayout, ConstraintLayout reportRightListLayout,
      AppCompatTextView reportRightMouthTimeLabel, ConstraintLayout reportRightMouthTimeLayout,
      AppCompatTextView reportRightMouthTimeTitleTypeView,
      AppCompatTextView reportRightMouthTimeTitleView,
      AppCompatTextView reportRightStudyTimeLabel, ConstraintLayout reportRightStudyTimeLayout,
      AppCompatTextView reportRightStudyTimeTitleTypeView,
      AppCompatTextView reportRightStudyTimeTitleView, AppCompatTextView reportTitleView,
      ConstraintLayout rootLayout) {
    // The base class receives the root view, the component and the slot count first. The views are
    // then stored in parameter order, so a caller must pass them in exactly this order or fields
    // end up holding the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIconView = backIconView;
    this.followReadRecyclerView = followReadRecyclerView;
    this.readTitleView = readTitleView;
    this.reportLayout = reportLayout;
    this.reportLeftIcon = reportLeftIcon;
    this.reportLeftIconLayout = reportLeftIconLayout;
    this.reportLeftLayout = reportLeftLayout;
    this.reportLeftPadarLayout = reportLeftPadarLayout;
    this.reportRightLayout = reportRightLayout;
    this.reportRightListLayout = reportRightListLayout;
    this.reportRightMouthTimeLabel = reportRightMouthTimeLabel;
    this.reportRightMouthTimeLayout = reportRightMouthTimeLayout;
    this.reportRightMouthTimeTitleTypeView = reportRightMouthTimeTitleTypeView;
    this.reportRightMouthTimeTitleView = reportRightMouthTimeTitleView;
    this.reportRightStudyTimeLabel = reportRightStudyTimeLabel;
    this.reportRightStudyTimeLayout = reportRightStudyTimeLayout;
    this.reportRightStudyTimeTitleTypeView = reportRightStudyTimeTitleTypeView;
    this.reportRightStudyTimeTitleView = reportRightStudyTimeTitleView;
    this.reportTitleView = reportTitleView;
    this.rootLayout = rootLayout;
  }

  /**
   * Implemented by the concrete class, which stores the model, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable DDStudyReportFragmentViewModel viewModel);

  @Nullable
  public DDStudyReportFragmentViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static DdStudyReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params of the root element are not applied until the
    // caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdStudyReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is also
    // added to it, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdStudyReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library created for it,
    // typed as this class.
    return ViewDataBinding.<DdStudyReportFragmentBinding>inflateInternal(inflater, R.layout.dd_study_report_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DdStudyReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking variant with no parent and no attach, so nothing is added to a
    // view group.
    return ViewDataBinding.<DdStudyReportFragmentBinding>inflateInternal(inflater, R.layout.dd_study_report_fragment, null, false, component);
  }

  public static DdStudyReportFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating; the component is whatever
    // DataBindingUtil currently has as its default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdStudyReportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view, and the result
    // is cast to this type.
    return (DdStudyReportFragmentBinding)bind(component, view, R.layout.dd_study_report_fragment);
  }
}
