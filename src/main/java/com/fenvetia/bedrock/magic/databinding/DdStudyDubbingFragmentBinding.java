/*
 * Abstract data-binding class for the dd_study_dubbing_fragment layout. It holds final references
 * to the layout's named views (icons, layouts, text views, two RecyclerViews and a ViewPager2)
 * plus a bindable DDStudyDubbingFragmentViewModel. A subclass resolves the views and passes them
 * to the constructor, and supplies the body of setViewModel. The static inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or bind with this layout's resource id. Callers
 * obtain a binding from one of those overloads, then hand it a view model through setViewModel.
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
import com.fenvetia.bedrock.magic.viewmodel.DDStudyDubbingFragmentViewModel;

public abstract class DdStudyDubbingFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view for
   * the binding's whole lifetime.
   */
  @NonNull
  public final AppCompatImageView backIconView;

  @NonNull
  public final RecyclerView chapterOriginView;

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
  public final AppCompatImageView goldCoinIconView;

  @NonNull
  public final ConstraintLayout goldCoinLayout;

  @NonNull
  public final AppCompatTextView goldCoinView;

  @NonNull
  public final RecyclerView indicatorView;

  @NonNull
  public final ConstraintLayout readLayout;

  @NonNull
  public final AppCompatTextView readTitleView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View talkLayoutEnd36View;

  @NonNull
  public final View talkLayoutStart36View;

  @NonNull
  public final ViewPager2 viewPager2;

  @Bindable
  public DDStudyDubbingFragmentViewModel viewModel;

  public DdStudyDubbingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backIconView, RecyclerView chapterOriginView,
      AppCompatImageView dubbingChangeStatusIconView, ConstraintLayout dubbingChangeStatusLayout,
      AppCompatTextView dubbingChangeStatusTextView, AppCompatImageView dubbingNextIconView,
      ConstraintLayout dubbingNextLayout, AppCompatImageView dubbingPlayOriginIconView,
      AppCompatImageView dubbingPlaySelfVoiceIconView,
      ConstraintLayout dubbingPlaySelfVoiceLayout,
      AppCompatImageView dubbingPlaySelfVoiceNormalIconView,
      AppCompatImageView dubbingPlayingOriginIconView,
      AppCompatImageView dubbingPlayingSelfVoiceIconView, ConstraintLayout dubbingRecordLayout,
      AppCompatImageView dubbingRecordNormalIconView, AppCompatImageView dubbingRecordingIconView,
      AppCompatImageView dubbingSaveAllResultView, AppCompatImageView goldCoinIconView,
      ConstraintLayout goldCoinLayout, AppCompatTextView goldCoinView,
      RecyclerView indicatorView, ConstraintLayout readLayout, AppCompatTextView readTitleView,
      View talkLayoutEnd36View, View talkLayoutStart36View, ViewPager2 viewPager2) {
    // _localFieldCount tells the base class how many observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIconView = backIconView;
    this.chapterOriginView = chapterOriginView;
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
    this.goldCoinIconView = goldCoinIconView;
    this.goldCoinLayout = goldCoinLayout;
    this.goldCoinView = goldCoinView;
    this.indicatorView = indicatorView;
    this.readLayout = readLayout;
    this.readTitleView = readTitleView;
    this.talkLayoutEnd36View = talkLayoutEnd36View;
    this.talkLayoutStart36View = talkLayoutStart36View;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static DdStudyDubbingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent and attachToRoot false, so the returned
    // root view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdStudyDubbingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root only supplies layout parameters for the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdStudyDubbingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding mapped to this layout id, and the result is cast to this
    // class.
    return (DdStudyDubbingFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dd_study_dubbing_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DdStudyDubbingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent: the inflated root is returned unattached.
    return (DdStudyDubbingFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dd_study_dubbing_fragment, null, false, component);
  }

  public static DdStudyDubbingFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses DataBindingUtil's default component,
    // which is null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdStudyDubbingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id and view, and the result is
    // cast to this class.
    return (DdStudyDubbingFragmentBinding)bind(component, view, R.layout.dd_study_dubbing_fragment);
  }

  @Nullable
  public DDStudyDubbingFragmentViewModel getViewModel() {
    // Returns the last assigned view model, or null if none has been set.
    return viewModel;
  }

  /**
   * Declared here so callers holding this base type can supply the view model; the generated
   * subclass provides the body.
   */
  public abstract void setViewModel(@Nullable DDStudyDubbingFragmentViewModel viewModel);
}
