/*
 * Provides typed access to the follow-read score item layout, which has a single icon image and a
 * bindable score item. Every inflate overload ends in the four-argument form, and every bind
 * overload ends in the two-argument form. When no component is passed, both use DataBindingUtil's
 * default component. MagicStudyFollowReadScoreItemBindingImpl supplies setScoreItem and picks the
 * icon drawable from the item's selected state.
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

public abstract class MagicStudyFollowReadScoreItemBinding extends ViewDataBinding {
  /**
   * Shows one of two drawables depending on whether the score item is selected.
   */
  @NonNull
  public final AppCompatImageView followPageIconView;

  /**
   * Assign through setScoreItem. A direct write to this public field schedules no rebind.
   */
  @Bindable
  public MagicStudyFollowReadFragmentViewModel.MagicStudyFollowReadPageItem.MagicStudyFollowReadScoreItem mScoreItem;

  /**
   * _localFieldCount is 0 from the implementation because nothing on the item is observed.
   */
  public MagicStudyFollowReadScoreItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView followPageIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followPageIconView = followPageIconView;
  }

  /**
   * The implementation stores the item, marks it dirty, notifies listeners and requests a rebind.
   */
  public abstract void setScoreItem(@Nullable MagicStudyFollowReadFragmentViewModel.MagicStudyFollowReadPageItem.MagicStudyFollowReadScoreItem scoreItem);

  @Nullable
  public MagicStudyFollowReadFragmentViewModel.MagicStudyFollowReadPageItem.MagicStudyFollowReadScoreItem getScoreItem() {
    return mScoreItem;
  }

  /**
   * Passes no parent, so no parent layout params are applied.
   */
  @NonNull
  public static MagicStudyFollowReadScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated view is also added to root.
   */
  @NonNull
  public static MagicStudyFollowReadScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component in place of the default; the cast relies on inflateInternal
   * building a binding for this layout id.
   */
  @Deprecated
  @NonNull
  public static MagicStudyFollowReadScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MagicStudyFollowReadScoreItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.magic_study_follow_read_score_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MagicStudyFollowReadScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MagicStudyFollowReadScoreItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.magic_study_follow_read_score_item, null, false, component);
  }

  /**
   * The view must be the root of the score item layout for the binding to resolve to this type.
   */
  public static MagicStudyFollowReadScoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicStudyFollowReadScoreItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MagicStudyFollowReadScoreItemBinding)bind(component, view, R.layout.magic_study_follow_read_score_item);
  }
}
