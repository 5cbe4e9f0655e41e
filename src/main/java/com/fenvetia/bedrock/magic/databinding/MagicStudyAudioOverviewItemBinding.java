/*
 * Declares the views of one audio overview row: a numbered title, a sentence text, a
 * playing-status icon and label, and the title's container. It also declares the bindable
 * MagicStudyAudioOverViewItem that fills them. The generated subclass implements setItem and maps
 * the item onto these views. getItem returns whatever was last stored. The static inflate and bind
 * methods route through ViewDataBinding with the magic_study_audio_overview_item layout id.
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
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyAudioFragmentViewModel;

public abstract class MagicStudyAudioOverviewItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView audioPlayingStatusIconView;

  @NonNull
  public final AppCompatTextView audioPlayingStatusView;

  @NonNull
  public final AppCompatTextView dubbingSentenceTextView;

  @NonNull
  public final ConstraintLayout dubbingSentenceTitleLayout;

  @NonNull
  public final AppCompatTextView dubbingSentenceTitleTextView;

  @Bindable
  public MagicStudyAudioFragmentViewModel.MagicStudyAudioOverViewItem mItem;

  /**
   * The views arrive already resolved from the inflated row, and each field is assigned exactly
   * once here.
   */
  public MagicStudyAudioOverviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView audioPlayingStatusIconView,
      AppCompatTextView audioPlayingStatusView, AppCompatTextView dubbingSentenceTextView,
      ConstraintLayout dubbingSentenceTitleLayout, AppCompatTextView dubbingSentenceTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayingStatusIconView = audioPlayingStatusIconView;
    this.audioPlayingStatusView = audioPlayingStatusView;
    this.dubbingSentenceTextView = dubbingSentenceTextView;
    this.dubbingSentenceTitleLayout = dubbingSentenceTitleLayout;
    this.dubbingSentenceTitleTextView = dubbingSentenceTitleTextView;
  }

  /**
   * The subclass stores the item and schedules a rebind so that the row's texts, visibility and
   * click handler follow it.
   */
  public abstract void setItem(
      @Nullable MagicStudyAudioFragmentViewModel.MagicStudyAudioOverViewItem item);

  @Nullable
  public MagicStudyAudioFragmentViewModel.MagicStudyAudioOverViewItem getItem() {
    return mItem;
  }

  @NonNull
  public static MagicStudyAudioOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list's parent with attachToRoot false lets the row take its layout params from
    // the parent without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicStudyAudioOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MagicStudyAudioOverviewItemBinding>inflateInternal(inflater, R.layout.magic_study_audio_overview_item, root, attachToRoot, component);
  }

  @NonNull
  public static MagicStudyAudioOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicStudyAudioOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root layout params are not resolved against a
    // container.
    return ViewDataBinding.<MagicStudyAudioOverviewItemBinding>inflateInternal(inflater, R.layout.magic_study_audio_overview_item, null, false, component);
  }

  public static MagicStudyAudioOverviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicStudyAudioOverviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from magic_study_audio_overview_item resolves to this binding type.
    return (MagicStudyAudioOverviewItemBinding)bind(component, view, R.layout.magic_study_audio_overview_item);
  }
}
