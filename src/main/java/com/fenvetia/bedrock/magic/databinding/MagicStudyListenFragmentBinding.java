/*
 * Declares the typed binding for the magic_study_listen_fragment layout, exposing 23 views as
 * final fields and one bindable view model. Callers get an instance from inflate or bind, then
 * pass the view model through setViewModel, which a concrete subclass implements; getViewModel
 * returns the last stored value. Every factory passes the same layout resource to ViewDataBinding,
 * using the default binding component unless one is given.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.fenvetia.bedrock.base.widget.CommonEmptyView;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel;

public abstract class MagicStudyListenFragmentBinding extends ViewDataBinding {
  /**
   * Each view reference is fixed at construction, so callers read views straight from these fields
   * with no lookups; the fields are declared in alphabetical order, matching the constructor.
   */
  @NonNull
  public final AppCompatImageView backIconView;

  @NonNull
  public final AppCompatImageView backPlaceIconView;

  @NonNull
  public final ConstraintLayout bottomControlLayout;

  @NonNull
  public final ConstraintLayout bottomMenuLayout;

  @NonNull
  public final RecyclerView chapterOriginView;

  @NonNull
  public final RecyclerView chapterOverviewView;

  @NonNull
  public final ViewPager2 chapterPageView;

  @NonNull
  public final View contentBgView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed as the app's own CommonEmptyView, so that widget's methods are reachable without a cast.
   */
  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final AppCompatTextView listenAllTimeView;

  @NonNull
  public final AppCompatTextView listenPlayTimeView;

  @NonNull
  public final ConstraintLayout overviewView;

  @NonNull
  public final AppCompatImageView playView;

  @NonNull
  public final View progressBgView;

  @NonNull
  public final ConstraintLayout progressLayout;

  /**
   * A platform SeekBar; neither its range nor any listener is set in this class.
   */
  @NonNull
  public final SeekBar progressView;

  @NonNull
  public final AppCompatImageView readPlayOriginalIconView;

  @NonNull
  public final ConstraintLayout speedView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout topVideoLayout;

  /**
   * Typed as the ExoPlayer UI PlayerView, so this binding needs that library on the classpath.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Holds the last value stored by the subclass setter; getViewModel returns it unchanged, and it
   * is null until a setter runs.
   */
  @Bindable
  public MagicStudyListenFragmentViewModel viewModel;

  /**
   * Parameters after _localFieldCount follow the fields' alphabetical order. Eight share
   * ConstraintLayout, four AppCompatImageView and three AppCompatTextView, so a swap of two
   * same-typed arguments would compile and leave fields pointing at the wrong views.
   */
  public MagicStudyListenFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backIconView, AppCompatImageView backPlaceIconView,
      ConstraintLayout bottomControlLayout, ConstraintLayout bottomMenuLayout,
      RecyclerView chapterOriginView, RecyclerView chapterOverviewView,
      ViewPager2 chapterPageView, View contentBgView, ConstraintLayout contentLayout,
      CommonEmptyView emptyView, AppCompatTextView listenAllTimeView,
      AppCompatTextView listenPlayTimeView, ConstraintLayout overviewView,
      AppCompatImageView playView, View progressBgView, ConstraintLayout progressLayout,
      SeekBar progressView, AppCompatImageView readPlayOriginalIconView,
      ConstraintLayout speedView, AppCompatTextView titleView, ConstraintLayout topLayout,
      ConstraintLayout topVideoLayout, PlayerView videoView) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIconView = backIconView;
    this.backPlaceIconView = backPlaceIconView;
    this.bottomControlLayout = bottomControlLayout;
    this.bottomMenuLayout = bottomMenuLayout;
    this.chapterOriginView = chapterOriginView;
    this.chapterOverviewView = chapterOverviewView;
    this.chapterPageView = chapterPageView;
    this.contentBgView = contentBgView;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.listenAllTimeView = listenAllTimeView;
    this.listenPlayTimeView = listenPlayTimeView;
    this.overviewView = overviewView;
    this.playView = playView;
    this.progressBgView = progressBgView;
    this.progressLayout = progressLayout;
    this.progressView = progressView;
    this.readPlayOriginalIconView = readPlayOriginalIconView;
    this.speedView = speedView;
    this.titleView = titleView;
    this.topLayout = topLayout;
    this.topVideoLayout = topVideoLayout;
    this.videoView = videoView;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable MagicStudyListenFragmentViewModel viewModel);

  @Nullable
  public MagicStudyListenFragmentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MagicStudyListenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MagicStudyListenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view tree with no parent.
    return ViewDataBinding.<MagicStudyListenFragmentBinding>inflateInternal(inflater, R.layout.magic_study_listen_fragment, null, false, component);
  }

  @NonNull
  public static MagicStudyListenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MagicStudyListenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added under root; either way the binding
    // for its root view is returned.
    return ViewDataBinding.<MagicStudyListenFragmentBinding>inflateInternal(inflater, R.layout.magic_study_listen_fragment, root, attachToRoot, component);
  }

  public static MagicStudyListenFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MagicStudyListenFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this same layout.
    return (MagicStudyListenFragmentBinding)bind(component, view, R.layout.magic_study_listen_fragment);
  }
}
