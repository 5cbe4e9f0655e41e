/*
 * Gives typed access to the popup_study_highest_reward layout through seven public final view
 * fields, including two RecyclerViews and the outer ConstraintLayout. Each static entry point ends
 * in ViewDataBinding.bind for an existing view, or in inflateInternal for a new inflation, always
 * with R.layout.popup_study_highest_reward. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.R;

public abstract class PopupStudyHighestRewardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layout1;

  /**
   * The outer ConstraintLayout. The subclass fills it from the root slot and keeps no separate
   * root field.
   */
  @NonNull
  public final ConstraintLayout popLayout;

  @NonNull
  public final RecyclerView popupCommitList;

  @NonNull
  public final LinearLayoutCompat popupLevelLayout;

  @NonNull
  public final RecyclerView popupLevelList;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  /**
   * Parameters come in alphabetical order of field name, not in mapping-slot order, so the
   * subclass must cast each slot into the matching position.
   */
  public PopupStudyHighestRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat layout1, ConstraintLayout popLayout,
      RecyclerView popupCommitList, LinearLayoutCompat popupLevelLayout,
      RecyclerView popupLevelList, TextView title1, TextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.popLayout = popLayout;
    this.popupCommitList = popupCommitList;
    this.popupLevelLayout = popupLevelLayout;
    this.popupLevelList = popupLevelList;
    this.title1 = title1;
    this.title2 = title2;
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static PopupStudyHighestRewardBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupStudyHighestRewardBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (PopupStudyHighestRewardBinding)bind(component, view, R.layout.popup_study_highest_reward);
  }

  @NonNull
  public static PopupStudyHighestRewardBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any hierarchy.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupStudyHighestRewardBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The given parent supplies layout parameters, and attachToRoot decides whether the new views
    // join it right away.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupStudyHighestRewardBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (PopupStudyHighestRewardBinding)inflateInternal(inflater, R.layout.popup_study_highest_reward, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupStudyHighestRewardBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (PopupStudyHighestRewardBinding)inflateInternal(inflater, R.layout.popup_study_highest_reward, null, false, component);
  }
}
