/*
 * Declares the typed view holder for the reward dialog layout: it exposes the dialog's center view
 * and its title image, and keeps the bound MagicStudyActivityViewModel in mViewModel. The static
 * inflate and bind helpers pass the reward-dialog layout id to ViewDataBinding's inflateInternal
 * or bind and cast the result. The concrete subclass implements setViewModel, which stores the
 * model and schedules a rebind that installs the model's reward adapter on the dialog's list.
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
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyActivityViewModel;

public abstract class DdStudyRewardDialogBinding extends ViewDataBinding {
  @NonNull
  public final View dialogCenterView;

  @NonNull
  public final AppCompatImageView rewardTitleView;

  @Bindable
  public MagicStudyActivityViewModel mViewModel;

  /**
   * _localFieldCount is forwarded unchanged, and dialogCenterView is typed as a plain View rather
   * than a specific widget.
   */
  public DdStudyRewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dialogCenterView, AppCompatImageView rewardTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCenterView = dialogCenterView;
    this.rewardTitleView = rewardTitleView;
  }

  /**
   * Null is accepted, and the shown implementation then sets a null adapter on the reward list.
   */
  public abstract void setViewModel(@Nullable MagicStudyActivityViewModel viewModel);

  @Nullable
  public MagicStudyActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DdStudyRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdStudyRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate overloads funnel into the deprecated component overloads with
    // the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdStudyRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DdStudyRewardDialogBinding>inflateInternal(inflater, R.layout.dd_study_reward_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdStudyRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DdStudyRewardDialogBinding>inflateInternal(inflater, R.layout.dd_study_reward_dialog, null, false, component);
  }

  public static DdStudyRewardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdStudyRewardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from the reward dialog layout for the cast to
    // succeed.
    return (DdStudyRewardDialogBinding)bind(component, view, R.layout.dd_study_reward_dialog);
  }
}
