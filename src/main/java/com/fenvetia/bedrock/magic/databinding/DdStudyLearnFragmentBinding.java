/*
 * Holds typed references to the learn screen's views and the factory methods that produce them.
 * The views cover video playback (player view, play icon, seek bar with its background and shadow,
 * two time labels), a bottom menu and an empty view. Callers get an instance through inflate or
 * bind. Every overload ends in ViewDataBinding with the dd_study_learn_fragment layout, and the
 * overloads without a component supply DataBindingUtil's default one. A concrete subclass
 * implements setViewModel, and getViewModel returns the mViewModel field.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.fenvetia.bedrock.base.widget.CommonEmptyView;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel;

/**
 * 学习-fragment-布局类
 */
public abstract class DdStudyLearnFragmentBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView backIconView;
  @NonNull
  public final ConstraintLayout bottomMenuLayout;
  @NonNull
  public final View contentBgView;
  @NonNull
  public final CommonEmptyView emptyView;
  @NonNull
  public final ConstraintLayout learnLayout;
  @NonNull
  public final AppCompatTextView listenAllTimeView;
  @NonNull
  public final AppCompatTextView listenPlayTimeView;
  @NonNull
  public final ConstraintLayout overviewView;
  @NonNull
  public final View placeView;
  @NonNull
  public final AppCompatImageView playView;
  @NonNull
  public final View progressBgView;
  @NonNull
  public final View progressShadowView;
  @NonNull
  public final SeekBar progressView;
  @NonNull
  public final ConstraintLayout videoLayout;
  @NonNull
  public final PlayerView videoView;
  @Bindable
  public DDStudyLearnFragmentViewModel mViewModel;

  /**
   * Views arrive in parameter order and are stored unchanged. _localFieldCount tells the base
   * class how many observable fields the subclass tracks.
   */
  public DdStudyLearnFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIconView, ConstraintLayout bottomMenuLayout, View contentBgView,
      CommonEmptyView emptyView, ConstraintLayout learnLayout,
      AppCompatTextView listenAllTimeView, AppCompatTextView listenPlayTimeView,
      ConstraintLayout overviewView, View placeView, AppCompatImageView playView,
      View progressBgView, View progressShadowView, SeekBar progressView,
      ConstraintLayout videoLayout, PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIconView = backIconView;
    this.bottomMenuLayout = bottomMenuLayout;
    this.contentBgView = contentBgView;
    this.emptyView = emptyView;
    this.learnLayout = learnLayout;
    this.listenAllTimeView = listenAllTimeView;
    this.listenPlayTimeView = listenPlayTimeView;
    this.overviewView = overviewView;
    this.placeView = placeView;
    this.playView = playView;
    this.progressBgView = progressBgView;
    this.progressShadowView = progressShadowView;
    this.progressView = progressView;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
  }

  @NonNull
  public static DdStudyLearnFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdStudyLearnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdStudyLearnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding typed as this class.
    return ViewDataBinding.<DdStudyLearnFragmentBinding>inflateInternal(inflater, R.layout.dd_study_learn_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdStudyLearnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the view gets no parent layout parameters and is not attached.
    return ViewDataBinding.<DdStudyLearnFragmentBinding>inflateInternal(inflater, R.layout.dd_study_learn_fragment, null, false, component);
  }

  public static DdStudyLearnFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdStudyLearnFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from dd_study_learn_fragment; the result is cast to this
    // class.
    return (DdStudyLearnFragmentBinding)bind(component, view, R.layout.dd_study_learn_fragment);
  }

  public abstract void setViewModel(@Nullable DDStudyLearnFragmentViewModel viewModel);

  @Nullable
  public DDStudyLearnFragmentViewModel getViewModel() {
    return mViewModel;
  }
}
