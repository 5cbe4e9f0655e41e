/*
 * Holds typed references to the views of the dd_study_reward_medal_item layout and the medal item
 * bound to them. It also offers static factories that either inflate that layout or attach to an
 * existing view of it. Each factory without a component argument passes DataBindingUtil's default
 * component to the overload that takes one, and those overloads hand
 * R.layout.dd_study_reward_medal_item to ViewDataBinding. Subclasses supply setMedalItem and the
 * mapping from views to fields.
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

public abstract class DdStudyRewardMedalItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView medalCountView;

  @NonNull
  public final AppCompatImageView medalIconView;

  @NonNull
  public final AppCompatTextView medalTitleView;

  @NonNull
  public final ConstraintLayout rewardMedalLayout;

  /**
   * Stored by the subclass in setMedalItem before it requests a rebind, then read back by
   * getMedalItem and by the subclass when it applies values to the views.
   */
  @Bindable
  public MagicStudyActivityViewModel.DDStudyRewardMedalItem mMedalItem;

  /**
   * Subclasses pass in views already resolved from the inflated root; _localFieldCount is the
   * number of observable fields the base class tracks for this binding.
   */
  public DdStudyRewardMedalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView medalCountView, AppCompatImageView medalIconView,
      AppCompatTextView medalTitleView, ConstraintLayout rewardMedalLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medalCountView = medalCountView;
    this.medalIconView = medalIconView;
    this.medalTitleView = medalTitleView;
    this.rewardMedalLayout = rewardMedalLayout;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind; null is accepted, and
   * then a null image and a null name are bound.
   */
  public abstract void setMedalItem(
      @Nullable MagicStudyActivityViewModel.DDStudyRewardMedalItem medalItem);

  @Nullable
  public MagicStudyActivityViewModel.DDStudyRewardMedalItem getMedalItem() {
    return mMedalItem;
  }

  @NonNull
  public static DdStudyRewardMedalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdStudyRewardMedalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdStudyRewardMedalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DdStudyRewardMedalItemBinding>inflateInternal(inflater, R.layout.dd_study_reward_medal_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdStudyRewardMedalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DdStudyRewardMedalItemBinding>inflateInternal(inflater, R.layout.dd_study_reward_medal_item, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static DdStudyRewardMedalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdStudyRewardMedalItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DdStudyRewardMedalItemBinding)bind(component, view, R.layout.dd_study_reward_medal_item);
  }
}
