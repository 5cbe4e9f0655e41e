/*
 * Binds magic_study_word_fragment to typed references for its navigation buttons, view pager, word
 * list RecyclerView with its scroll buttons and gradient overlay, two guidelines and content
 * layouts. It also holds a bindable MagicStudyWordViewModel. The static bind and inflate overloads
 * pass this layout's id to the base class and cast the result. setViewModel is left abstract for a
 * subclass.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyWordViewModel;

public abstract class MagicStudyWordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIconView;

  @NonNull
  public final View contentBgView;

  /**
   * The two Guideline fields are constraint anchors for positioning, not drawn views.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout mainContentLayout;

  @NonNull
  public final AppCompatImageView nextWordButton;

  @NonNull
  public final AppCompatImageView nextWordRetryButton;

  @NonNull
  public final AppCompatImageView previousWordButton;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout wordLayout;

  @NonNull
  public final View wordListGradientOverlay;

  @NonNull
  public final RecyclerView wordListRecyclerView;

  @NonNull
  public final AppCompatImageView wordListScrollButton;

  @NonNull
  public final AppCompatImageView wordListScrollLeftButton;

  /**
   * Last view model set, null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  public MagicStudyWordViewModel viewModel;

  /**
   * Parameters arrive in the same order as the fields, but two are renamed on assignment:
   * nextWordReTry is stored in nextWordRetryButton and viewPager2 in viewPager, so callers must
   * keep this positional order.
   */
  public MagicStudyWordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIconView, View contentBgView, Guideline guidelineEnd,
      Guideline guidelineStart, ConstraintLayout mainContentLayout, AppCompatImageView nextWordButton,
      AppCompatImageView nextWordReTry, AppCompatImageView previousWordButton,
      ViewPager2 viewPager2, ConstraintLayout wordLayout, View wordListGradientOverlay,
      RecyclerView wordListRecyclerView, AppCompatImageView wordListScrollButton,
      AppCompatImageView wordListScrollLeftButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIconView = backIconView;
    this.contentBgView = contentBgView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.mainContentLayout = mainContentLayout;
    this.nextWordButton = nextWordButton;
    this.nextWordRetryButton = nextWordReTry;
    this.previousWordButton = previousWordButton;
    this.viewPager = viewPager2;
    this.wordLayout = wordLayout;
    this.wordListGradientOverlay = wordListGradientOverlay;
    this.wordListRecyclerView = wordListRecyclerView;
    this.wordListScrollButton = wordListScrollButton;
    this.wordListScrollLeftButton = wordListScrollLeftButton;
  }

  /**
   * Left to the subclass, which decides how the model is stored and bound to the views.
   */
  public abstract void setViewModel(@Nullable MagicStudyWordViewModel viewModel);

  @Nullable
  public MagicStudyWordViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Wraps an already inflated view; the view must come from magic_study_word_fragment, or the cast
   * to this type fails.
   */
  public static MagicStudyWordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicStudyWordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MagicStudyWordFragmentBinding)bind(component, view, R.layout.magic_study_word_fragment);
  }

  /**
   * Uses DataBindingUtil's default component and no parent, so the tree is detached.
   */
  @NonNull
  public static MagicStudyWordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root; when false, root still supplies the layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static MagicStudyWordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicStudyWordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MagicStudyWordFragmentBinding)inflateInternal(inflater, R.layout.magic_study_word_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MagicStudyWordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false as root and attachToRoot builds the tree without parent layout
    // parameters.
    return (MagicStudyWordFragmentBinding)inflateInternal(inflater, R.layout.magic_study_word_fragment, null, false, component);
  }
}
