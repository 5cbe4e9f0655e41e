/*
 * Concrete binding for activity_select_grade_area. It maps the root ConstraintLayout to slot 0 and
 * the navigation host container to slot 1 of the mapBindings array, and it accepts one variable,
 * the grade-area view model. The dirty flags start set so that one bind pass is scheduled from the
 * constructor. Because no layout expression reads the view model, executeBindings only clears
 * those flags.
 */
package com.fenvetia.bedrock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.BR;
import com.fenvetia.bedrock.R;

public class ActivitySelectGradeAreaBindingImpl extends ActivitySelectGradeAreaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits start set, so the binding counts as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    // The navigation host container goes to bindings[1], which the constructor passes as
    // navigationHostFragment.
    sViewsWithIds.put(R.id.navigationHostFragment, 1);
  }

  public ActivitySelectGradeAreaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the array size: the root in slot 0 and the one id-bearing view in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivitySelectGradeAreaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.fragment.app.FragmentContainerView) bindings[1]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag, which mapBindings has already read; setRootTag then ties this
    // binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // setViewModel never touches these flags, so a new view model by itself schedules no
        // rebind.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the id BR.selectGradeAreaActivityViewModel is accepted. The value is cast, so an object
    // of another type throws ClassCastException, while null passes through and clears the view
    // model. Any other id returns false with nothing stored.
    if (BR.selectGradeAreaActivityViewModel == variableId) {
      setViewModel((com.fenvetia.bedrock.gradearea.viewmodel.SelectGradeAreaViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.fenvetia.bedrock.gradearea.viewmodel.SelectGradeAreaViewModel ViewModel) {
    // Stores the reference only; no change notification or rebind follows.
    this.viewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is registered and this never reacts.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing reads the variables here, so a bind only resets the pending state.
        mDirtyFlags = 0L;
    }
  }
}
