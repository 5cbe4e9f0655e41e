/*
 * Holds typed references to the views of the magic_study_speak_fragment layout and a bindable view
 * model, and offers static factories that either inflate that layout or bind a view already
 * inflated from it. Every inflate and bind overload ends in ViewDataBinding's internal inflate or
 * bind with this layout id, and passes the default binding component when the caller gives none.
 * The constructor only stores the views it receives, and setViewModel is left to a concrete
 * subclass. Callers get an instance through inflate or bind, then may set the view model.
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
import com.fenvetia.bedrock.magic.viewmodel.MagicStudySpeakFragmentViewModel;

public abstract class MagicStudySpeakFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final ConstraintLayout bottomControl;

  @NonNull
  public final ConstraintLayout bottomMenu;

  @NonNull
  public final ConstraintLayout circle;

  @NonNull
  public final View contentBg;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final AppCompatTextView listenAllTime;

  @NonNull
  public final AppCompatTextView listenPlayTime;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final View progressBg;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ConstraintLayout speed;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final PlayerView video;

  @Bindable
  public MagicStudySpeakFragmentViewModel mViewModel;

  public MagicStudySpeakFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backIconView, ConstraintLayout bottomControlLayout,
      ConstraintLayout bottomMenuLayout, ConstraintLayout circleLayout, View contentBgView,
      ConstraintLayout contentLayout, CommonEmptyView emptyView, AppCompatTextView listenAllTimeView,
      AppCompatTextView listenPlayTimeView, AppCompatImageView playView, View progressBgView,
      ConstraintLayout progressLayout, SeekBar progressView, ConstraintLayout speedView,
      AppCompatTextView titleView, ConstraintLayout topLayout, PlayerView videoView) {
    // The superclass gets the root view and local field count first, and then each final view
    // field is assigned exactly once from the matching argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIconView;
    this.bottomControl = bottomControlLayout;
    this.bottomMenu = bottomMenuLayout;
    this.circle = circleLayout;
    this.contentBg = contentBgView;
    this.content = contentLayout;
    // The parameter shares the field's name, so the this qualifier is what makes this an
    // assignment to the field rather than to the parameter.
    this.emptyView = emptyView;
    this.listenAllTime = listenAllTimeView;
    this.listenPlayTime = listenPlayTimeView;
    this.play = playView;
    this.progressBg = progressBgView;
    this.progressLayout = progressLayout;
    this.progress = progressView;
    this.speed = speedView;
    this.title = titleView;
    this.top = topLayout;
    this.video = videoView;
  }

  /**
   * Accepts null; the concrete binding decides how the model is stored and which bindings refresh.
   */
  public abstract void setViewModel(@Nullable MagicStudySpeakFragmentViewModel viewModel);

  @Nullable
  public MagicStudySpeakFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MagicStudySpeakFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the layout is inflated with no parent: root null,
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagicStudySpeakFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicStudySpeakFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, as LayoutInflater does.
    return ViewDataBinding.<MagicStudySpeakFragmentBinding>inflateInternal(inflater, R.layout.magic_study_speak_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MagicStudySpeakFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout's root view gets no layout parameters from a parent.
    return ViewDataBinding.<MagicStudySpeakFragmentBinding>inflateInternal(inflater, R.layout.magic_study_speak_fragment, null, false, component);
  }

  public static MagicStudySpeakFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicStudySpeakFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from magic_study_speak_fragment, so the binding
    // looked up for that layout id is of this type.
    return (MagicStudySpeakFragmentBinding)bind(component, view, R.layout.magic_study_speak_fragment);
  }
}
