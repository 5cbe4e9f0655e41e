/*
 * Concrete binding for common_webview_fragment, with no variables and no observed fields.
 * sViewsWithIds assigns each of the five id-bearing views a slot in the array built by
 * mapBindings, with the root ConstraintLayout in slot 0. The private constructor reads the views
 * back by those indices, so the table and the constructor must stay aligned. The dirty flags only
 * mark a pending first bind, which executeBindings clears.
 */
package com.fenvetia.bedrock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

public class CommonWebviewFragmentBindingImpl extends CommonWebviewFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with all bits set, so the binding counts as pending even before the constructor's
   * invalidateAll sets the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    // Example: container lands in bindings[1] and is passed as the container argument, while
    // common_empty_view in bindings[2] is passed first, as commonEmptyView.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.common_empty_view, 2);
    sViewsWithIds.put(R.id.videoplayer, 3);
    sViewsWithIds.put(R.id.primary_dub_video_play_view, 4);
    sViewsWithIds.put(R.id.common_hand_write_view, 5);
  }

  public CommonWebviewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots: the root at index 0 plus indices 1 to 5 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CommonWebviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.fenvetia.bedrock.base.widget.CommonEmptyView) bindings[2], (com.sybelio.library.handwrite.view.LinePathView) bindings[5], (android.widget.RelativeLayout) bindings[1], (com.sybelio.library.dubandgrade.view.StudentDubVideoPlayView) bindings[4], (com.fenvetia.bedrock.media.video.JztWebVideoPlayerView) bindings[3]);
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
        // One bit is enough; hasPendingBindings treats any nonzero value as pending.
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
    // No observable fields are registered, so there is never a change to handle.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No expressions exist, so a bind only clears the pending state until the next
        // invalidateAll.
        mDirtyFlags = 0L;
    }
  }
}
