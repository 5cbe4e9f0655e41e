/*
 * Declares the binding for a single sentence row. It holds three view references, the bindable
 * sentence item and the factory methods that inflate or bind the magic_study_read_sentence_item
 * layout. Subclasses supply setSentenceItem, which stores the item and schedules the rebind that
 * fills the views. The overloads without a component fall back to the default binding component
 * from DataBindingUtil.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel;

public abstract class MagicStudyReadSentenceItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dubbingSentenceTextView;

  @NonNull
  public final ConstraintLayout dubbingSentenceTitleLayout;

  @NonNull
  public final AppCompatTextView dubbingSentenceTitleTextView;

  /**
   * Last item given to setSentenceItem; with null, the implementation binds no data and passes no
   * click listener.
   */
  @Bindable
  public MagicStudyReadFragmentViewModel.MagicStudyReadSentenceItem mSentenceItem;

  /**
   * The views arrive already located by the subclass, so these final fields never change
   * afterwards.
   */
  public MagicStudyReadSentenceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView dubbingSentenceTextView,
      ConstraintLayout dubbingSentenceTitleLayout, AppCompatTextView dubbingSentenceTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dubbingSentenceTextView = dubbingSentenceTextView;
    this.dubbingSentenceTitleLayout = dubbingSentenceTitleLayout;
    this.dubbingSentenceTitleTextView = dubbingSentenceTitleTextView;
  }

  public abstract void setSentenceItem(
      @Nullable MagicStudyReadFragmentViewModel.MagicStudyReadSentenceItem sentenceItem);

  @Nullable
  public MagicStudyReadFragmentViewModel.MagicStudyReadSentenceItem getSentenceItem() {
    return mSentenceItem;
  }

  @NonNull
  public static MagicStudyReadSentenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicStudyReadSentenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MagicStudyReadSentenceItemBinding)inflateInternal(inflater, R.layout.magic_study_read_sentence_item, null, false, bindingComponent);
  }

  @NonNull
  public static MagicStudyReadSentenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicStudyReadSentenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MagicStudyReadSentenceItemBinding)inflateInternal(inflater, R.layout.magic_study_read_sentence_item, root, attachToRoot, bindingComponent);
  }

  public static MagicStudyReadSentenceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicStudyReadSentenceItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view of this layout that is already inflated rather than creating one.
    return (MagicStudyReadSentenceItemBinding)bind(bindingComponent, view, R.layout.magic_study_read_sentence_item);
  }
}
