/*
 * Binds the study home fragment's layout: it holds final references to sixteen of its views and a
 * bindable study home view model. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the magic_study_home_fragment layout, and every bind overload binds an already inflated
 * view of that layout. Both paths use DataBindingUtil's default component when none is passed. The
 * subclass implements setViewModel, storing into mViewModel and scheduling a rebind, and
 * getViewModel returns the field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.base.widget.CommonEmptyView;
import com.fenvetia.bedrock.base.widget.CommonLoadingView;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel;

/**
 * Gives the fragment typed access to its views without id lookups; each view field is final and
 * set only in the constructor.
 */
public abstract class MagicStudyHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView avatarCardView;

  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final ConstraintLayout homeBottomLayout;

  @NonNull
  public final ConstraintLayout homeBottomListLayout;

  @NonNull
  public final ConstraintLayout homeCenterLayout;

  /**
   * Two separate lists, one for lessons and one for tasks; each one needs its own adapter.
   */
  @NonNull
  public final RecyclerView homeLessonListView;

  @NonNull
  public final RecyclerView homeTaskListView;

  @NonNull
  public final ConstraintLayout homeTopLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final CommonLoadingView loadingView;

  @NonNull
  public final AppCompatTextView magicHomeTitleView;

  @NonNull
  public final AppCompatTextView nameView;

  /**
   * rankView and safeInsetView are typed as plain View, so only View methods are reachable on them
   * without a cast.
   */
  @NonNull
  public final View rankView;

  @NonNull
  public final View safeInsetView;

  @NonNull
  public final AppCompatImageView settingIconView;

  @NonNull
  public final ConstraintLayout settingLayout;

  /**
   * Read when bindings run; the field is public, so assigning it directly skips the rebind that
   * setViewModel requests.
   */
  @Bindable
  public MagicStudyHomeFragmentViewModel mViewModel;

  public MagicStudyHomeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView avatarCardView, CommonEmptyView emptyView,
      ConstraintLayout homeBottomLayout, ConstraintLayout homeBottomListLayout,
      ConstraintLayout homeCenterLayout, RecyclerView homeLessonListView,
      RecyclerView homeTaskListView, ConstraintLayout homeTopLayout,
      AppCompatImageView iconView, CommonLoadingView loadingView,
      AppCompatTextView magicHomeTitleView, AppCompatTextView nameView, View rankView,
      View safeInsetView, AppCompatImageView settingIconView,
      ConstraintLayout settingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarCardView = avatarCardView;
    this.emptyView = emptyView;
    this.homeBottomLayout = homeBottomLayout;
    this.homeBottomListLayout = homeBottomListLayout;
    this.homeCenterLayout = homeCenterLayout;
    this.homeLessonListView = homeLessonListView;
    this.homeTaskListView = homeTaskListView;
    this.homeTopLayout = homeTopLayout;
    this.iconView = iconView;
    this.loadingView = loadingView;
    this.magicHomeTitleView = magicHomeTitleView;
    this.nameView = nameView;
    this.rankView = rankView;
    this.safeInsetView = safeInsetView;
    this.settingIconView = settingIconView;
    this.settingLayout = settingLayout;
  }

  public abstract void setViewModel(@Nullable MagicStudyHomeFragmentViewModel viewModel);

  @Nullable
  public MagicStudyHomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MagicStudyHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the component overload, so the fragment view comes back
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagicStudyHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Suited to inflating into a fragment's container: root supplies layout parameters, and
    // attachToRoot decides whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MagicStudyHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case attachToRoot has no parent to add the view to.
    return ViewDataBinding.<MagicStudyHomeFragmentBinding>inflateInternal(inflater, R.layout.magic_study_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MagicStudyHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflater does not apply the layout parameters that the layout file
    // gives its root view.
    return ViewDataBinding.<MagicStudyHomeFragmentBinding>inflateInternal(inflater, R.layout.magic_study_home_fragment, null, false, component);
  }

  public static MagicStudyHomeFragmentBinding bind(@NonNull View view) {
    // The cast holds only when the view was inflated from the fragment layout, because the lookup
    // is keyed by that layout id.
    return (MagicStudyHomeFragmentBinding)bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicStudyHomeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component is passed first, then the view and the layout id that selects the binding
    // class.
    return (MagicStudyHomeFragmentBinding)bind(component, view, R.layout.magic_study_home_fragment);
  }
}
