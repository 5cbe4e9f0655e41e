/*
 * Declares the typed view holder for the reward-credit row: it exposes the gold count text, gold
 * icon, gold title and the row's inner ConstraintLayout, and keeps the bound
 * DDStudyRewardCreditItem in mItem. Each static inflate and bind helper resolves to
 * ViewDataBinding's inflateInternal or bind with the reward-credit layout id and casts the result
 * to this type. The concrete subclass implements setItem, which stores the item and schedules the
 * pass that writes its total credit into goldCountView.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyActivityViewModel;

public abstract class DdStudyRewardCreditItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView goldCountView;

  @NonNull
  public final AppCompatImageView goldIconView;

  @NonNull
  public final AppCompatTextView goldTitleView;

  @NonNull
  public final ConstraintLayout rewardCreditLayout;

  @Bindable
  public MagicStudyActivityViewModel.DDStudyRewardCreditItem mItem;

  /**
   * The subclass supplies views it has already found, and _localFieldCount is forwarded unchanged
   * to ViewDataBinding.
   */
  public DdStudyRewardCreditItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView goldCountView, AppCompatImageView goldIconView,
      AppCompatTextView goldTitleView, ConstraintLayout rewardCreditLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goldCountView = goldCountView;
    this.goldIconView = goldIconView;
    this.goldTitleView = goldTitleView;
    this.rewardCreditLayout = rewardCreditLayout;
  }

  /**
   * Null is accepted, and in the shown implementation the count then renders as 0.
   */
  public abstract void setItem(
      @Nullable MagicStudyActivityViewModel.DDStudyRewardCreditItem item);

  @Nullable
  public MagicStudyActivityViewModel.DDStudyRewardCreditItem getItem() {
    return mItem;
  }

  @NonNull
  public static DdStudyRewardCreditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default binding component, which is null unless
    // one was set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdStudyRewardCreditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdStudyRewardCreditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DdStudyRewardCreditItemBinding>inflateInternal(inflater, R.layout.dd_study_reward_credit_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdStudyRewardCreditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DdStudyRewardCreditItemBinding>inflateInternal(inflater, R.layout.dd_study_reward_credit_item, null, false, component);
  }

  public static DdStudyRewardCreditItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdStudyRewardCreditItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a view inflated from the reward-credit layout, or the returned
    // binding will not be of this type.
    return (DdStudyRewardCreditItemBinding)bind(component, view, R.layout.dd_study_reward_credit_item);
  }
}
