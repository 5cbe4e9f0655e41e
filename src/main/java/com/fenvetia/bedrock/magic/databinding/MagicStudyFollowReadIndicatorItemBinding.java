/*
 * Provides typed access to the follow-read indicator item layout: one field per view the code
 * needs and a bindable indicator item that drives them. Every inflate overload ends in the
 * four-argument form, and every bind overload ends in the two-argument form. When no component is
 * passed, both go through ViewDataBinding with DataBindingUtil's default component.
 * MagicStudyFollowReadIndicatorItemBindingImpl supplies setIndicatorItem and the visibility logic.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowReadFragmentViewModel;

public abstract class MagicStudyFollowReadIndicatorItemBinding extends ViewDataBinding {
  /**
   * Made visible only when the bound item reports isCurrent() true; otherwise it is GONE.
   */
  @NonNull
  public final AppCompatImageView readIndicatorActiveView;

  /**
   * Filled by a lookup on its view id rather than by a binding expression.
   */
  @NonNull
  public final AppCompatImageView readIndicatorErrorView;

  /**
   * A plain View shown whenever the item is not current, which includes the case where no item is
   * set.
   */
  @NonNull
  public final View readIndicatorNormalView;

  /**
   * Assign this through setIndicatorItem. Writing the public field directly sets no dirty bit and
   * schedules no rebind, so the views keep their old state.
   */
  @Bindable
  public MagicStudyFollowReadFragmentViewModel.MagicStudyFollowReadIndicatorItem mIndicatorItem;

  /**
   * _localFieldCount is the number of observed fields; the implementation passes 0 because it
   * watches none.
   */
  public MagicStudyFollowReadIndicatorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView readIndicatorActiveView,
      AppCompatImageView readIndicatorErrorView, View readIndicatorNormalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readIndicatorActiveView = readIndicatorActiveView;
    this.readIndicatorErrorView = readIndicatorErrorView;
    this.readIndicatorNormalView = readIndicatorNormalView;
  }

  /**
   * The implementation stores the item, marks it dirty, notifies property listeners and requests a
   * rebind.
   */
  public abstract void setIndicatorItem(@Nullable MagicStudyFollowReadFragmentViewModel.MagicStudyFollowReadIndicatorItem indicatorItem);

  @Nullable
  public MagicStudyFollowReadFragmentViewModel.MagicStudyFollowReadIndicatorItem getIndicatorItem() {
    return mIndicatorItem;
  }

  /**
   * Passes no parent, so no parent layout params are applied to the inflated root.
   */
  @NonNull
  public static MagicStudyFollowReadIndicatorItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated view is also added to root.
   */
  @NonNull
  public static MagicStudyFollowReadIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component in place of the default one; the cast relies on
   * inflateInternal building a binding for this layout id.
   */
  @Deprecated
  @NonNull
  public static MagicStudyFollowReadIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MagicStudyFollowReadIndicatorItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.magic_study_follow_read_indicator_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MagicStudyFollowReadIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MagicStudyFollowReadIndicatorItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.magic_study_follow_read_indicator_item, null, false, component);
  }

  /**
   * The view is expected to be the root of the indicator item layout, because the binding is
   * resolved for that layout id.
   */
  public static MagicStudyFollowReadIndicatorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicStudyFollowReadIndicatorItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MagicStudyFollowReadIndicatorItemBinding)bind(component, view, R.layout.magic_study_follow_read_indicator_item);
  }
}
