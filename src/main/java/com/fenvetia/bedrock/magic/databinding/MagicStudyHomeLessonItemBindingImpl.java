/*
 * Binds the lesson item layout of the study home page to a lesson item and the home view model,
 * and keeps the three tagged views for the item's own code. setVariable routes each BR id to its
 * setter. Each setter stores the value, ORs its bit into mDirtyFlags under synchronized(this),
 * notifies property listeners and requests a rebind. executeBindings takes and clears the bits;
 * since no expression reads the variables, nothing is written to the views.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.BR;
import com.fenvetia.bedrock.magic.R;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel;

/**
 * Binding of R.layout.magic_study_home_lesson_item. It holds the lesson item (41) and the home view
 * model (40); the item's views are filled by MagicStudyHomeLessonItem itself. Bits of mDirtyFlags:
 * 0x1 view model, 0x2 lesson item, 0x4 full pass.
 */
public class MagicStudyHomeLessonItemBindingImpl extends MagicStudyHomeLessonItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These ids fill slots 1 to 3 of the bindings array. The constructor casts homeHasBuyLayout
    // and homeLessonLayout to ConstraintLayout and wordChargeIcon to View, so the layout must use
    // matching view types or construction throws ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.homeHasBuyLayout, 1);
    sViewsWithIds.put(R.id.homeLessonLayout, 2);
    sViewsWithIds.put(R.id.wordChargeIcon, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public MagicStudyHomeLessonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MagicStudyHomeLessonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so the full-pass bit replaces any pending variable bits; the
      // starting value of -1 has every bit set.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // An unknown id returns false and changes nothing; a value of the wrong type for a known id
    // throws ClassCastException.
    if (BR.magicStudyHomeFragmentViewModel == variableId) {
      setViewModel((MagicStudyHomeFragmentViewModel) variable);
    }
    else if (BR.magicStudyHomeLessonItem == variableId) {
      setLessonItem((MagicStudyHomeFragmentViewModel.MagicStudyHomeLessonItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MagicStudyHomeFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: calling setViewModel and then setLessonItem before the next frame leaves 0x3, and
      // a single executeBindings pass handles both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.magicStudyHomeFragmentViewModel);
    super.requestRebind();
  }

  @Override
  public void setLessonItem(@Nullable MagicStudyHomeFragmentViewModel.MagicStudyHomeLessonItem LessonItem) {
    this.mLessonItem = LessonItem;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.magicStudyHomeLessonItem);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setter that runs after this read marks a fresh pass
      // instead of being lost.
      mDirtyFlags = 0;
    }
    // batch finished
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): lessonItem
      flag 2 (0x4L): null
  flag mapping end*/
  //end
}
