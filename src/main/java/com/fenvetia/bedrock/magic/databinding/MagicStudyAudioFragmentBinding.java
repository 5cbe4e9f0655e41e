/*
 * Declares typed references to every view of the audio study fragment layout, plus a bindable view
 * model slot whose update logic belongs to a generated subclass implementing setViewModel. An
 * instance is obtained either by inflating magic_study_audio_fragment or by binding a view already
 * inflated from it. Both paths go through ViewDataBinding, which picks the concrete class from the
 * layout id. The view fields are final and assigned once in the constructor, so a caller can keep
 * them for as long as it keeps the binding.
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

import com.fenvetia.bedrock.base.widget.CommonEmptyView;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyAudioFragmentViewModel;

public abstract class MagicStudyAudioFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIconView;

  @NonNull
  public final ConstraintLayout bottomControlLayout;

  @NonNull
  public final ConstraintLayout bottomMenuLayout;

  @NonNull
  public final ConstraintLayout bottomProgressLayout;

  @NonNull
  public final RecyclerView chapterOriginView;

  @NonNull
  public final RecyclerView chapterOverviewView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View contentBgView;

  @NonNull
  public final View contentBgView2;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final AppCompatTextView listenAllTimeView;

  @NonNull
  public final AppCompatTextView listenPlayTimeView;

  @NonNull
  public final AppCompatImageView nextView;

  @NonNull
  public final AppCompatImageView playView;

  @NonNull
  public final AppCompatImageView previewView;

  @NonNull
  public final View progressBgCenterView;

  @NonNull
  public final View progressBgView;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final View progressShadowView;

  @NonNull
  public final SeekBar progressView;

  @NonNull
  public final AppCompatImageView readPlayOriginalIconView;

  @NonNull
  public final AppCompatTextView readPlayOriginalTextView;

  @NonNull
  public final AppCompatTextView speedView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final ConstraintLayout topLayout;

  @Bindable
  public MagicStudyAudioFragmentViewModel mViewModel;

  /**
   * Receives every view already located by the subclass in the inflated hierarchy.
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  public MagicStudyAudioFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIconView, ConstraintLayout bottomControlLayout,
      ConstraintLayout bottomMenuLayout, ConstraintLayout bottomProgressLayout,
      RecyclerView chapterOriginView, RecyclerView chapterOverviewView,
      ConstraintLayout constraintLayout, View contentBgView, View contentBgView2,
      ConstraintLayout contentLayout, CommonEmptyView emptyView, AppCompatTextView listenAllTimeView,
      AppCompatTextView listenPlayTimeView, AppCompatImageView nextView, AppCompatImageView playView,
      AppCompatImageView previewView, View progressBgCenterView, View progressBgView,
      ConstraintLayout progressLayout, View progressShadowView, SeekBar progressView,
      AppCompatImageView readPlayOriginalIconView, AppCompatTextView readPlayOriginalTextView,
      AppCompatTextView speedView, AppCompatTextView titleView, ConstraintLayout topLayout) {
    // The base class must be initialised with the root and component before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIconView = backIconView;
    this.bottomControlLayout = bottomControlLayout;
    this.bottomMenuLayout = bottomMenuLayout;
    this.bottomProgressLayout = bottomProgressLayout;
    this.chapterOriginView = chapterOriginView;
    this.chapterOverviewView = chapterOverviewView;
    this.constraintLayout = constraintLayout;
    this.contentBgView = contentBgView;
    this.contentBgView2 = contentBgView2;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.listenAllTimeView = listenAllTimeView;
    this.listenPlayTimeView = listenPlayTimeView;
    this.nextView = nextView;
    this.playView = playView;
    this.previewView = previewView;
    this.progressBgCenterView = progressBgCenterView;
    this.progressBgView = progressBgView;
    this.progressLayout = progressLayout;
    this.progressShadowView = progressShadowView;
    this.progressView = progressView;
    this.readPlayOriginalIconView = readPlayOriginalIconView;
    this.readPlayOriginalTextView = readPlayOriginalTextView;
    this.speedView = speedView;
    this.titleView = titleView;
    this.topLayout = topLayout;
  }

  /**
   * Implemented by the generated subclass, which decides whether a new model triggers a rebind.
   * The annotation allows null, which clears the model.
   */
  public abstract void setViewModel(
      @Nullable MagicStudyAudioFragmentViewModel viewModel);

  @Nullable
  public MagicStudyAudioFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MagicStudyAudioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicStudyAudioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaching it only when attachToRoot is
    // true, and casts the resulting binding to this type. The component is passed on for custom
    // binding adapters.
    return ViewDataBinding.<MagicStudyAudioFragmentBinding>inflateInternal(inflater, R.layout.magic_study_audio_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MagicStudyAudioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicStudyAudioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the caller to add the returned root view wherever
    // it is needed.
    return ViewDataBinding.<MagicStudyAudioFragmentBinding>inflateInternal(inflater, R.layout.magic_study_audio_fragment, null, false, component);
  }

  public static MagicStudyAudioFragmentBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated instead of creating a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicStudyAudioFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout-id lookup yields the subclass generated for magic_study_audio_fragment, so the
    // view passed in must be the root of that layout.
    return (MagicStudyAudioFragmentBinding)bind(component, view, R.layout.magic_study_audio_fragment);
  }
}
