/*
 * Gives typed access to the popup_study_video_reward layout through eight public final view
 * fields. Among them are a Guideline, two RecyclerViews, two MediumTextViews and a plain View
 * named progressbar. All static entry points reach ViewDataBinding.bind or inflateInternal with
 * R.layout.popup_study_video_reward. Where no component is given, they fill in DataBindingUtil's
 * default component.
 */
package com.fenvetia.bedrock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.base.widget.MediumTextView;

public abstract class PopupStudyVideoRewardBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guide;

  @NonNull
  public final RecyclerView list1;

  @NonNull
  public final RecyclerView list2;

  /**
   * A MediumTextView from the app's own widget package, not a framework TextView.
   */
  @NonNull
  public final MediumTextView percent1;

  @NonNull
  public final MediumTextView percent2;

  @NonNull
  public final ConstraintLayout popLayout;

  /**
   * Typed only as View, so callers get no progress-specific methods and must change it through
   * general View properties.
   */
  @NonNull
  public final View progressbar;

  @NonNull
  public final TextView title;

  /**
   * Views arrive in alphabetical field order, from guide through title. A subclass that casts its
   * slots in a different order would assign views to the wrong fields.
   */
  public PopupStudyVideoRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guide, RecyclerView list1, RecyclerView list2, MediumTextView percent1,
      MediumTextView percent2, ConstraintLayout popLayout, View progressbar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guide = guide;
    this.list1 = list1;
    this.list2 = list2;
    this.percent1 = percent1;
    this.percent2 = percent2;
    this.popLayout = popLayout;
    this.progressbar = progressbar;
    this.title = title;
  }

  /**
   * Wraps an already inflated popup_study_video_reward view instead of inflating a new one.
   */
  public static PopupStudyVideoRewardBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupStudyVideoRewardBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (PopupStudyVideoRewardBinding)bind(component, view, R.layout.popup_study_video_reward);
  }

  @NonNull
  public static PopupStudyVideoRewardBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupStudyVideoRewardBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The given parent supplies layout parameters, and attachToRoot decides whether the views are
    // added to it right away.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupStudyVideoRewardBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (PopupStudyVideoRewardBinding)inflateInternal(inflater, R.layout.popup_study_video_reward, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupStudyVideoRewardBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false; the caller must place the root
    // view itself.
    return (PopupStudyVideoRewardBinding)inflateInternal(inflater, R.layout.popup_study_video_reward, null, false, component);
  }
}
