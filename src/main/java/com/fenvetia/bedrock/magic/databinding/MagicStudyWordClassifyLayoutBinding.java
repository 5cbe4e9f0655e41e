/*
 * Binds magic_study_word_classify_layout, keeping typed references to the back icon, the Flow
 * helper, the icon card layout, and the practice and contest cards with their images, titles and
 * play icons. It also holds a bindable MagicStudyClassifyViewModel. Callers get an instance from a
 * static bind or inflate overload, which passes this layout's id to the base class and casts the
 * result. They then hand it a view model through the abstract setViewModel, so the concrete
 * subclass can wire clicks and card visibility.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyClassifyViewModel;

public abstract class MagicStudyWordClassifyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIconView;

  @NonNull
  public final Flow cardFlow;

  @NonNull
  public final CardView wordContestCard;

  @NonNull
  public final ImageView wordContestImage;

  @NonNull
  public final ImageView wordContestPlayIcon;

  @NonNull
  public final TextView wordContestTitle;

  @NonNull
  public final ConstraintLayout wordIconCardLayout;

  @NonNull
  public final CardView wordPracticeCard;

  @NonNull
  public final ImageView wordPracticeImage;

  @NonNull
  public final ImageView wordPracticeImageA;

  @NonNull
  public final ImageView wordPracticeImageB;

  @NonNull
  public final ImageView wordPracticePlayIcon;

  @NonNull
  public final TextView wordPracticeTitle;

  /**
   * Holds the view model last passed to setViewModel; it stays null until then, and getViewModel
   * returns it as is.
   */
  @Bindable
  public MagicStudyClassifyViewModel mViewModel;

  /**
   * Takes the views found in the inflated tree in the same order as the fields above and stores
   * each one unchanged.
   */
  public MagicStudyWordClassifyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backIconView, Flow cardFlow, CardView wordContestCard,
      ImageView wordContestImage, ImageView wordContestPlayIcon, TextView wordContestTitle,
      ConstraintLayout wordIconCardLayout, CardView wordPracticeCard, ImageView wordPracticeImage,
      ImageView wordPracticeImageA, ImageView wordPracticeImageB, ImageView wordPracticePlayIcon,
      TextView wordPracticeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIconView = backIconView;
    this.cardFlow = cardFlow;
    this.wordContestCard = wordContestCard;
    this.wordContestImage = wordContestImage;
    this.wordContestPlayIcon = wordContestPlayIcon;
    this.wordContestTitle = wordContestTitle;
    this.wordIconCardLayout = wordIconCardLayout;
    this.wordPracticeCard = wordPracticeCard;
    this.wordPracticeImage = wordPracticeImage;
    this.wordPracticeImageA = wordPracticeImageA;
    this.wordPracticeImageB = wordPracticeImageB;
    this.wordPracticePlayIcon = wordPracticePlayIcon;
    this.wordPracticeTitle = wordPracticeTitle;
  }

  /**
   * The implementation stores the model in mViewModel and schedules a rebind; writing the field
   * alone does not refresh the views.
   */
  public abstract void setViewModel(@Nullable MagicStudyClassifyViewModel viewModel);

  @Nullable
  public MagicStudyClassifyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Wraps an already inflated view instead of inflating; the view must come from
   * magic_study_word_classify_layout, or the cast fails.
   */
  public static MagicStudyWordClassifyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicStudyWordClassifyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MagicStudyWordClassifyLayoutBinding)bind(component, view, R.layout.magic_study_word_classify_layout);
  }

  @NonNull
  public static MagicStudyWordClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout parameters, as
   * LayoutInflater does.
   */
  @NonNull
  public static MagicStudyWordClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicStudyWordClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MagicStudyWordClassifyLayoutBinding)inflateInternal(inflater, R.layout.magic_study_word_classify_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MagicStudyWordClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is detached and built without parent layout parameters.
    return (MagicStudyWordClassifyLayoutBinding)inflateInternal(inflater, R.layout.magic_study_word_classify_layout, null, false, component);
  }
}
