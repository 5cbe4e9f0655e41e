/*
 * Declares typed view handles and a view-model slot for the work-detail activity layout, plus
 * static factories that inflate or bind that layout. Each factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource and casts
 * the result to this type, so callers receive the concrete binding registered for that layout. The
 * constructor hands each view in once and stores it in a final field. The view model is held in
 * mViewModel and is changed through the abstract setViewModel, which a subclass implements. After
 * inflation, callers reach the action buttons, title bar, empty view and pager through these
 * fields.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvetia.bedrock.base.widget.CommonEmptyView;
import com.fenvetia.bedrock.base.widget.CommonStatusbar;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectWorkDetailViewModel;

public abstract class MagicTeacherCorrectWorkDetailActivityBinding extends ViewDataBinding {
  /**
   * Each public view field is fixed at construction and points into the same inflated hierarchy as
   * getRoot().
   */
  @NonNull
  public final AppCompatTextView actionCompleteView;

  @NonNull
  public final AppCompatTextView actionRecorrectView;

  @NonNull
  public final AppCompatTextView actionRejectView;

  @NonNull
  public final ConstraintLayout actionYellowView;

  @NonNull
  public final AppCompatImageView backView;

  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final CommonStatusbar statusbar;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ConstraintLayout workDetailDescLayout;

  @NonNull
  public final AppCompatTextView workDetailDescTitleView;

  @NonNull
  public final AppCompatTextView workDetailDescView;

  @NonNull
  public final AppCompatImageView workDetailRecordIconView;

  @NonNull
  public final ConstraintLayout workDetailRecordLayout;

  @NonNull
  public final ViewPager2 workDetailViewPager;

  @NonNull
  public final CardView workDetailViewPagerCardView;

  /**
   * getViewModel returns this as is; it is null until a model is stored.
   */
  @Bindable
  public MagicTeacherCorrectWorkDetailViewModel mViewModel;

  public MagicTeacherCorrectWorkDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView actionCompleteView,
      AppCompatTextView actionRecorrectView, AppCompatTextView actionRejectView,
      ConstraintLayout actionYellowView, AppCompatImageView backView, CommonEmptyView emptyView,
      CommonStatusbar statusbar, AppCompatTextView title, ConstraintLayout titleBar,
      ConstraintLayout workDetailDescLayout, AppCompatTextView workDetailDescTitleView,
      AppCompatTextView workDetailDescView, AppCompatImageView workDetailRecordIconView,
      ConstraintLayout workDetailRecordLayout, ViewPager2 workDetailViewPager,
      CardView workDetailViewPagerCardView) {
    // _localFieldCount tells the base class how many observable fields the subclass watches; the
    // other arguments arrive already resolved from the inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCompleteView = actionCompleteView;
    this.actionRecorrectView = actionRecorrectView;
    this.actionRejectView = actionRejectView;
    this.actionYellowView = actionYellowView;
    this.backView = backView;
    this.emptyView = emptyView;
    this.statusbar = statusbar;
    this.title = title;
    this.titleBar = titleBar;
    this.workDetailDescLayout = workDetailDescLayout;
    this.workDetailDescTitleView = workDetailDescTitleView;
    this.workDetailDescView = workDetailDescView;
    this.workDetailRecordIconView = workDetailRecordIconView;
    this.workDetailRecordLayout = workDetailRecordLayout;
    this.workDetailViewPager = workDetailViewPager;
    this.workDetailViewPagerCardView = workDetailViewPagerCardView;
  }

  public abstract void setViewModel(@Nullable MagicTeacherCorrectWorkDetailViewModel viewModel);

  @Nullable
  public MagicTeacherCorrectWorkDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MagicTeacherCorrectWorkDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component; the inflated view has no parent and is not
    // attached, so the caller must add getRoot() to a window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicTeacherCorrectWorkDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as the parent and false for attach; the cast holds because inflateInternal
    // returns the binding registered for this layout id.
    return (MagicTeacherCorrectWorkDetailActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.magic_teacher_correct_work_detail_activity, null, false, component);
  }

  @NonNull
  public static MagicTeacherCorrectWorkDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and becomes the parent of the inflated view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicTeacherCorrectWorkDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (MagicTeacherCorrectWorkDetailActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.magic_teacher_correct_work_detail_activity, root, attachToRoot, component);
  }

  public static MagicTeacherCorrectWorkDetailActivityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the view must
    // come from the work-detail activity layout for the cast to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicTeacherCorrectWorkDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component argument is passed first here, which is the reverse of this method's own
    // parameter order.
    return (MagicTeacherCorrectWorkDetailActivityBinding)ViewDataBinding.bind(component, view, R.layout.magic_teacher_correct_work_detail_activity);
  }
}
