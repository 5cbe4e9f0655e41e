/*
 * Declares the single description text view of an audio section header row, together with the
 * bindable MagicStudyAudioSectionItem that fills it. The generated subclass implements
 * setSectionItem and writes the item's spanned text into the view. The static inflate and bind
 * methods resolve the binding through ViewDataBinding using the magic_study_audio_section_item
 * layout id.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyAudioFragmentViewModel;

public abstract class MagicStudyAudioSectionItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView readPageDescView;

  @Bindable
  public MagicStudyAudioFragmentViewModel.MagicStudyAudioSectionItem mSectionItem;

  /**
   * The text view arrives already located by the subclass and is assigned once.
   */
  public MagicStudyAudioSectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView readPageDescView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readPageDescView = readPageDescView;
  }

  /**
   * The subclass stores the item and schedules a rebind that updates the description text.
   */
  public abstract void setSectionItem(
      @Nullable MagicStudyAudioFragmentViewModel.MagicStudyAudioSectionItem sectionItem);

  @Nullable
  public MagicStudyAudioFragmentViewModel.MagicStudyAudioSectionItem getSectionItem() {
    return mSectionItem;
  }

  @NonNull
  public static MagicStudyAudioSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false resolves the row's layout params without adding
    // the row to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicStudyAudioSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MagicStudyAudioSectionItemBinding>inflateInternal(inflater, R.layout.magic_study_audio_section_item, root, attachToRoot, component);
  }

  @NonNull
  public static MagicStudyAudioSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicStudyAudioSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<MagicStudyAudioSectionItemBinding>inflateInternal(inflater, R.layout.magic_study_audio_section_item, null, false, component);
  }

  public static MagicStudyAudioSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagicStudyAudioSectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from magic_study_audio_section_item resolves to this binding type.
    return (MagicStudyAudioSectionItemBinding)bind(component, view, R.layout.magic_study_audio_section_item);
  }
}
