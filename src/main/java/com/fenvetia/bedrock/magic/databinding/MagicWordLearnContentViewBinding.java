/*
 * Declares typed view handles and bindable word data for the word-learning content layout, plus
 * static factories that inflate or bind that layout. The constructor stores each resolved view
 * once in a final field: the letter view and its horizontal scroller, the syllable letter and
 * phonetic rows, the syllable-split row, the spelling area, the word class and pronunciation text,
 * two guidelines and the bottom buttons. Each factory reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource and casts the result to this type. The word
 * data is held in mWordData and is changed through setWordData, which is left to the concrete
 * binding.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.model.MagicWordData;
import com.fenvetia.bedrock.magic.widget.MagicWordLetterView;

public abstract class MagicWordLearnContentViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomButtonsLayout;

  /**
   * Guideline views only anchor constraints and are not drawn.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatButton naturalSpellingButton;

  @NonNull
  public final AppCompatTextView pronunciationTextView;

  @NonNull
  public final LinearLayout spellingLayoutArea;

  @NonNull
  public final HorizontalScrollView spellingScrollView;

  @NonNull
  public final AppCompatButton syllableSplitButton;

  @NonNull
  public final LinearLayout syllableSplitLetterLayout;

  @NonNull
  public final HorizontalScrollView syllableSplitScrollView;

  @NonNull
  public final ConstraintLayout syllablesLayout;

  @NonNull
  public final LinearLayout syllablesLetterLayout;

  @NonNull
  public final LinearLayout syllablesPhoneticLayout;

  @NonNull
  public final HorizontalScrollView wordClassScrollView;

  @NonNull
  public final AppCompatTextView wordClassTextView;

  /**
   * Scrolls wordLetterView sideways when the letters are wider than the screen.
   */
  @NonNull
  public final HorizontalScrollView wordLetterScrollView;

  @NonNull
  public final MagicWordLetterView wordLetterView;

  /**
   * Null until a word is set; getWordData returns it unchanged, so callers must handle null.
   */
  @Bindable
  public MagicWordData mWordData;

  /**
   * Arguments are matched by position, so two views of the same type, such as the
   * HorizontalScrollView scrollers, could be swapped without a compile error.
   */
  public MagicWordLearnContentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomButtonsLayout, Guideline guidelineBottom,
      Guideline guidelineTop, AppCompatButton naturalSpellingButton,
      AppCompatTextView pronunciationTextView, LinearLayout splingLayoutArea,
      HorizontalScrollView splingScrollView, AppCompatButton syllableSplitButton,
      LinearLayout syllableSplitLetterLayout, HorizontalScrollView syllableSplitScrollView,
      ConstraintLayout syllablesLayout, LinearLayout syllablesLetterLayout,
      LinearLayout syllablesPhoneticLayout, HorizontalScrollView wordClassScrollView,
      AppCompatTextView wordClassTextView, HorizontalScrollView wordLetterScrollView,
      MagicWordLetterView wordLetterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.naturalSpellingButton = naturalSpellingButton;
    this.pronunciationTextView = pronunciationTextView;
    // The spelling area and its scroller arrive through the parameters splingLayoutArea and
    // splingScrollView.
    this.spellingLayoutArea = splingLayoutArea;
    this.spellingScrollView = splingScrollView;
    this.syllableSplitButton = syllableSplitButton;
    this.syllableSplitLetterLayout = syllableSplitLetterLayout;
    this.syllableSplitScrollView = syllableSplitScrollView;
    this.syllablesLayout = syllablesLayout;
    this.syllablesLetterLayout = syllablesLetterLayout;
    this.syllablesPhoneticLayout = syllablesPhoneticLayout;
    this.wordClassScrollView = wordClassScrollView;
    this.wordClassTextView = wordClassTextView;
    this.wordLetterScrollView = wordLetterScrollView;
    this.wordLetterView = wordLetterView;
  }

  public abstract void setWordData(@Nullable MagicWordData wordData);

  @Nullable
  public MagicWordData getWordData() {
    return mWordData;
  }

  @NonNull
  public static MagicWordLearnContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component; the caller adds getRoot() to a container
    // before it is shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicWordLearnContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MagicWordLearnContentViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.magic_word_learn_content_view, null, false, component);
  }

  @NonNull
  public static MagicWordLearnContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicWordLearnContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MagicWordLearnContentViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.magic_word_learn_content_view, root, attachToRoot, component);
  }

  public static MagicWordLearnContentViewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; it must come from the word-learn content layout, or
    // the cast fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicWordLearnContentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MagicWordLearnContentViewBinding)ViewDataBinding.bind(component, view, R.layout.magic_word_learn_content_view);
  }
}
