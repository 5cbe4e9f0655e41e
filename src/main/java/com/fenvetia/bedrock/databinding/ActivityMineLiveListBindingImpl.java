/*
 * Concrete binding for activity_mine_live_list, with no variables and no observed fields. The
 * static sViewsWithIds table gives the slot that each view id takes in the array built by
 * mapBindings. The private constructor reads the views back out of those slots by index, so the
 * table and the constructor must agree. The dirty flags only record that a first bind is pending,
 * and executeBindings clears them because there is nothing to evaluate.
 */
package com.fenvetia.bedrock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

public class ActivityMineLiveListBindingImpl extends ActivityMineLiveListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with all bits set, so the binding already counts as pending before the constructor's
   * invalidateAll narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    // For example, the view with id common_status_bar lands in bindings[1], which the constructor
    // passes on as the commonStatusBar argument.
    sViewsWithIds.put(R.id.common_status_bar, 1);
    sViewsWithIds.put(R.id.title_lay, 2);
    sViewsWithIds.put(R.id.title_img_back, 3);
    sViewsWithIds.put(R.id.middle_title, 4);
    sViewsWithIds.put(R.id.ray_date_select, 5);
    sViewsWithIds.put(R.id.tv_left_select, 6);
    sViewsWithIds.put(R.id.tv_select_data, 7);
    sViewsWithIds.put(R.id.tv_right_select, 8);
    sViewsWithIds.put(R.id.refresh_layout, 9);
    sViewsWithIds.put(R.id.live_list_recycler, 10);
    sViewsWithIds.put(R.id.common_empty_view, 11);
  }

  public ActivityMineLiveListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the array size: slot 0 for the root plus the eleven slots 1 to 11 listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityMineLiveListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.fenvetia.bedrock.base.widget.CommonEmptyView) bindings[11], (com.fenvetia.bedrock.base.widget.CommonStatusbar) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[10], (android.widget.TextView) bindings[4], (android.widget.RelativeLayout) bindings[5], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (android.widget.RelativeLayout) bindings[2], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag, which mapBindings has already read; setRootTag then ties this
    // binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind pass, which ends in executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough here; hasPendingBindings treats any nonzero value as pending.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no observables are registered, so there is never a field
    // change to handle.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, a bind only clears the pending state, and
        // hasPendingBindings stays false until the next invalidateAll.
        mDirtyFlags = 0L;
    }
  }
}
