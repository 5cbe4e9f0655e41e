/*
 * Declares the typed view handles and the bindable MagicWordData slot for the spell-content
 * layout, plus static factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.magic_word_spell_content_view. bind ends in the
 * base bind call for the same layout, so the concrete binding object comes from the data binding
 * library. A subclass must implement setWordData to store the value and schedule a rebind.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.model.MagicWordData;

public abstract class MagicWordSpellContentViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout answerAreaLayout;

  @NonNull
  public final LinearLayout answerBoxesLayout;

  @NonNull
  public final HorizontalScrollView answerBoxesScrollView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final LinearLayout optionButtonsLayout;

  @NonNull
  public final HorizontalScrollView optionButtonsScrollView;

  @NonNull
  public final ConstraintLayout optionsAreaLayout;

  @NonNull
  public final AppCompatTextView pronunciationTextView;

  @NonNull
  public final HorizontalScrollView wordClassScrollView;

  @NonNull
  public final AppCompatTextView wordClassTextView;

  /**
   * Written only through setWordData in the subclass, and read by getWordData and by the
   * subclass's executeBindings.
   */
  @Bindable
  public MagicWordData mWordData;

  /**
   * Each view argument is stored unchanged in a final field. _localFieldCount goes to the base
   * class to size its tracking of observable fields.
   */
  public MagicWordSpellContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout answerAreaLayout, LinearLayout answerBoxesLayout,
      HorizontalScrollView answerBoxesScrollView, Guideline guidelineBottom, Guideline guidelineTop,
      LinearLayout optionButtonsLayout, HorizontalScrollView optionButtonsScrollView,
      ConstraintLayout optionsAreaLayout, AppCompatTextView pronunciationTextView,
      HorizontalScrollView wordClassScrollView, AppCompatTextView wordClassTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerAreaLayout = answerAreaLayout;
    this.answerBoxesLayout = answerBoxesLayout;
    this.answerBoxesScrollView = answerBoxesScrollView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.optionButtonsLayout = optionButtonsLayout;
    this.optionButtonsScrollView = optionButtonsScrollView;
    this.optionsAreaLayout = optionsAreaLayout;
    this.pronunciationTextView = pronunciationTextView;
    this.wordClassScrollView = wordClassScrollView;
    this.wordClassTextView = wordClassTextView;
  }

  public abstract void setWordData(@Nullable MagicWordData wordData);

  @Nullable
  public MagicWordData getWordData() {
    return mWordData;
  }

  @NonNull
  public static MagicWordSpellContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagicWordSpellContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MagicWordSpellContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as an Object without checks. The layout id decides which
    // layout is inflated and which binding class results.
    return ViewDataBinding.<MagicWordSpellContentViewBinding>inflateInternal(inflater, R.layout.magic_word_spell_content_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MagicWordSpellContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MagicWordSpellContentViewBinding>inflateInternal(inflater, R.layout.magic_word_spell_content_view, null, false, component);
  }

  public static MagicWordSpellContentViewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, wraps it in a binding that uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicWordSpellContentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is looked up by layout id, so the view must come from
    // magic_word_spell_content_view for this cast to hold.
    return (MagicWordSpellContentViewBinding)bind(component, view, R.layout.magic_word_spell_content_view);
  }
}
