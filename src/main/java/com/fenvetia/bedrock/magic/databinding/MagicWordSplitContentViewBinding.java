/*
 * Declares the typed view handles and the bindable MagicWordData slot for the split-content
 * layout, together with static factories to inflate or bind it. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.magic_word_split_content_view. bind uses the base
 * bind call with the same id, so the library supplies the concrete binding object. A subclass must
 * implement setWordData to store the data and schedule a rebind.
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

public abstract class MagicWordSplitContentViewBinding extends ViewDataBinding {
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
   * Set only through the subclass's setWordData, and read by getWordData and by executeBindings.
   */
  @Bindable
  public MagicWordData mWordData;

  /**
   * Stores each view reference unchanged in a final field. _localFieldCount tells the base class
   * how many observable fields to track.
   */
  public MagicWordSplitContentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout answerAreaLayout, LinearLayout answerBoxesLayout,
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
  public static MagicWordSplitContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagicWordSplitContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the inflated view takes layout parameters from root but is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MagicWordSplitContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The Object component is handed straight through. The layout id selects both the layout and
    // the binding class.
    return ViewDataBinding.<MagicWordSplitContentViewBinding>inflateInternal(inflater, R.layout.magic_word_split_content_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MagicWordSplitContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MagicWordSplitContentViewBinding>inflateInternal(inflater, R.layout.magic_word_split_content_view, null, false, component);
  }

  public static MagicWordSplitContentViewBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicWordSplitContentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is found by layout id, so the view must come from
    // magic_word_split_content_view for this cast to succeed.
    return (MagicWordSplitContentViewBinding)bind(component, view, R.layout.magic_word_split_content_view);
  }
}
