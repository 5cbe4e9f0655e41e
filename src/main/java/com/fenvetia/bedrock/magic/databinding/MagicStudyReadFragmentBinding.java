/*
 * Holds references to views of the read screen's layout together with the bindable
 * MagicStudyReadFragmentViewModel, and creates the binding from that layout. The static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.magic_study_read_fragment, using DataBindingUtil's default component when none is
 * passed. A concrete subclass resolves the views, passes them to the constructor and implements
 * setViewModel to push model changes into them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel;

public abstract class MagicStudyReadFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and annotated nonnull, and is assigned once in the constructor from
   * views the subclass has already resolved.
   */
  @NonNull
  public final AppCompatImageView backIconView;

  @NonNull
  public final RecyclerView chapterOriginView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View contentBgView;

  @NonNull
  public final AppCompatImageView dubbingChangeStatusIconView;

  @NonNull
  public final ConstraintLayout dubbingChangeStatusLayout;

  @NonNull
  public final AppCompatTextView dubbingChangeStatusTextView;

  @NonNull
  public final AppCompatImageView dubbingNextIconView;

  @NonNull
  public final ConstraintLayout dubbingNextLayout;

  @NonNull
  public final AppCompatImageView dubbingPlayOriginIconView;

  @NonNull
  public final AppCompatImageView dubbingPlaySelfVoiceIconView;

  @NonNull
  public final ConstraintLayout dubbingPlaySelfVoiceLayout;

  @NonNull
  public final AppCompatImageView dubbingPlaySelfVoiceNormalIconView;

  @NonNull
  public final AppCompatImageView dubbingPlayingOriginIconView;

  @NonNull
  public final AppCompatImageView dubbingPlayingSelfVoiceIconView;

  @NonNull
  public final ConstraintLayout dubbingRecordLayout;

  @NonNull
  public final AppCompatImageView dubbingRecordNormalIconView;

  @NonNull
  public final AppCompatImageView dubbingRecordingIconView;

  @NonNull
  public final AppCompatImageView dubbingSaveAllResultView;

  @NonNull
  public final ConstraintLayout indicatorCardView;

  @NonNull
  public final ConstraintLayout indicatorLayout;

  @NonNull
  public final RecyclerView indicatorView;

  @NonNull
  public final ConstraintLayout readHintTextLayout;

  @NonNull
  public final ConstraintLayout readLayout;

  @NonNull
  public final AppCompatImageView scoreStatusOopsView;

  @NonNull
  public final AppCompatImageView scoreStatusPerfectView;

  @NonNull
  public final ConstraintLayout switchAutoRecordLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Public and bindable. getViewModel only returns it, and a model reaches the views through the
   * subclass's setViewModel.
   */
  @Bindable
  public MagicStudyReadFragmentViewModel mViewModel;

  /**
   * The subclass must pass each view in exactly this position. Many parameters share a type, so a
   * swap would compile but bind the wrong view.
   */
  public MagicStudyReadFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backIconView, RecyclerView chapterOriginView,
      View contentBgView, AppCompatImageView dubbingChangeStatusIconView,
      ConstraintLayout dubbingChangeStatusLayout, AppCompatTextView dubbingChangeStatusTextView,
      AppCompatImageView dubbingNextIconView, ConstraintLayout dubbingNextLayout,
      AppCompatImageView dubbingPlayOriginIconView, AppCompatImageView dubbingPlaySelfVoiceIconView,
      ConstraintLayout dubbingPlaySelfVoiceLayout,
      AppCompatImageView dubbingPlaySelfVoiceNormalIconView,
      AppCompatImageView dubbingPlayingOriginIconView,
      AppCompatImageView dubbingPlayingSelfVoiceIconView, ConstraintLayout dubbingRecordLayout,
      AppCompatImageView dubbingRecordNormalIconView, AppCompatImageView dubbingRecordingIconView,
      AppCompatImageView dubbingSaveAllResultView, ConstraintLayout indicatorCardView,
      ConstraintLayout indicatorLayout, RecyclerView indicatorView,
      ConstraintLayout readHintTextLayout, ConstraintLayout readLayout,
      AppCompatImageView scoreStatusOopsView, AppCompatImageView scoreStatusPerfectView,
      ConstraintLayout switchAutoRecordLayout, ViewPager2 viewPager2) {
    // Passes _localFieldCount on so the base class can size its observer slots for whatever the
    // subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIconView = backIconView;
    this.chapterOriginView = chapterOriginView;
    this.contentBgView = contentBgView;
    this.dubbingChangeStatusIconView = dubbingChangeStatusIconView;
    this.dubbingChangeStatusLayout = dubbingChangeStatusLayout;
    this.dubbingChangeStatusTextView = dubbingChangeStatusTextView;
    this.dubbingNextIconView = dubbingNextIconView;
    this.dubbingNextLayout = dubbingNextLayout;
    this.dubbingPlayOriginIconView = dubbingPlayOriginIconView;
    this.dubbingPlaySelfVoiceIconView = dubbingPlaySelfVoiceIconView;
    this.dubbingPlaySelfVoiceLayout = dubbingPlaySelfVoiceLayout;
    this.dubbingPlaySelfVoiceNormalIconView = dubbingPlaySelfVoiceNormalIconView;
    this.dubbingPlayingOriginIconView = dubbingPlayingOriginIconView;
    this.dubbingPlayingSelfVoiceIconView = dubbingPlayingSelfVoiceIconView;
    this.dubbingRecordLayout = dubbingRecordLayout;
    this.dubbingRecordNormalIconView = dubbingRecordNormalIconView;
    this.dubbingRecordingIconView = dubbingRecordingIconView;
    this.dubbingSaveAllResultView = dubbingSaveAllResultView;
    this.indicatorCardView = indicatorCardView;
    this.indicatorLayout = indicatorLayout;
    this.indicatorView = indicatorView;
    this.readHintTextLayout = readHintTextLayout;
    this.readLayout = readLayout;
    this.scoreStatusOopsView = scoreStatusOopsView;
    this.scoreStatusPerfectView = scoreStatusPerfectView;
    this.switchAutoRecordLayout = switchAutoRecordLayout;
    this.viewPager2 = viewPager2;
  }

  /**
   * Abstract, so the layout-specific subclass decides how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable MagicStudyReadFragmentViewModel viewModel);

  @Nullable
  public MagicStudyReadFragmentViewModel getViewModel() {
    // Returns the stored model without side effects; it is null until one is set.
    return mViewModel;
  }

  @NonNull
  public static MagicStudyReadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, which inflates with no parent
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagicStudyReadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicStudyReadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result type is inferred from the return type; root and attachToRoot go to the inflater
    // as given.
    return ViewDataBinding.inflateInternal(inflater, R.layout.magic_study_read_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MagicStudyReadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root element's layout params are not applied, so the caller must
    // supply them when adding the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.magic_study_read_fragment, null, false, component);
  }

  public static MagicStudyReadFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicStudyReadFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; it must be the root of this layout, and the result is
    // cast to this type.
    return (MagicStudyReadFragmentBinding)bind(component, view, R.layout.magic_study_read_fragment);
  }
}
