/*
 * Wires the view model's cancel and confirm handlers to the two button layouts and sets up the
 * grade RecyclerView for the difficulty dialog. The constructor maps the layout's views into an
 * eight-slot array, passes them to the base constructor, then calls invalidateAll so a first
 * binding pass runs. Setting a view model raises bit 0x1 and requests a rebind. executeBindings
 * later takes the dirty bits under the object lock, builds or reuses the two listener objects and
 * applies them. The mDirtyFlags field is the state shared between the setters and the binding
 * pass.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel;

import com.fenvetia.bedrock.BR;
import app.binding.adapter.ViewBindingAdapters;

public class DdUserInfoDifficultyDialogBindingImpl extends DdUserInfoDifficultyDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with layout ids take binding slots 4 to 7; slots 1 to 3 are the other bound views and
    // slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topLayout, 4);
    sViewsWithIds.put(R.id.titleView, 5);
    sViewsWithIds.put(R.id.cancelView, 6);
    sViewsWithIds.put(R.id.confirmView, 7);
  }

  // views
  @NonNull
  private final FrameLayout rootLayout;
  // listeners
  private DdUserInfoDifficultyDialogBindingImpl.ConfirmClickListener confirmListener;
  private DdUserInfoDifficultyDialogBindingImpl.CancelClickListener cancelListener;
  // dirty flags, all set until the first binding pass
  private long mDirtyFlags = -1L;

  public DdUserInfoDifficultyDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count 8 must cover the highest index used, 7 for confirmView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DdUserInfoDifficultyDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (AppCompatTextView) bindings[6]
        , (ConstraintLayout) bindings[3]
        , (AppCompatTextView) bindings[7]
        , (RecyclerView) bindings[1]
        , (AppCompatTextView) bindings[5]
        , (ConstraintLayout) bindings[4]
        );
    // Clears the binding tags on the views that were matched by tag, now that they are held in
    // fields.
    this.cancelLayout.setTag(null);
    this.confirmLayout.setTag(null);
    this.gradeRecyclerView.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the all-variables bit, which lies inside both masks below, so the constructor's
      // first pass applies the click listeners and configures the RecyclerView.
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
    // Only BR.ddUserProfileFragmentViewModel is accepted. Any other id returns false and leaves
    // the view model untouched.
    if (BR.ddUserProfileFragmentViewModel == variableId) {
      setViewModel((DDUserProfileFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DDUserProfileFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 reruns only the click wiring; the RecyclerView setup under 0x2 is not repeated for
      // a new view model.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.ddUserProfileFragmentViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the base got a local field count of 0, so changes
    // inside the view model never trigger a pass here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a setter called during the pass raises
    // fresh bits and requests another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DDUserProfileFragmentViewModel viewModel = mViewModel;
    DdUserInfoDifficultyDialogBindingImpl.ConfirmClickListener viewModelOnDifficultyConfirmClick = null;
    DdUserInfoDifficultyDialogBindingImpl.CancelClickListener viewModelOnDifficultyCancelClick = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null view model both listener locals stay null, and the setOnClick calls below
        // receive null.
        if (viewModel != null) {
            if (this.confirmListener == null) {
                this.confirmListener = new DdUserInfoDifficultyDialogBindingImpl.ConfirmClickListener();
            }
            // One listener instance is kept across passes and pointed at the current view model
            // each time.
            viewModelOnDifficultyConfirmClick = this.confirmListener.setValue(viewModel);
            if (this.cancelListener == null) {
                this.cancelListener = new DdUserInfoDifficultyDialogBindingImpl.CancelClickListener();
            }
            viewModelOnDifficultyCancelClick = this.cancelListener.setValue(viewModel);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ViewBindingAdapters.setOnClick(this.cancelLayout, viewModelOnDifficultyCancelClick, false);
        ViewBindingAdapters.setOnClick(this.confirmLayout, viewModelOnDifficultyConfirmClick, false);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Runs only when bit 0x2 is set, as in the constructor's first pass, not when the view
        // model alone changes.
        this.gradeRecyclerView.setHasFixedSize(true);
        this.gradeRecyclerView.setItemAnimator(null);
    }
  }
  // Listener Stub Implementations
  public static class CancelClickListener implements android.view.View.OnClickListener{
    private DDUserProfileFragmentViewModel value;
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to onDifficultyCancelClick on the view model stored by the last
      // setValue.
      this.value.onDifficultyCancelClick(arg0); 
    }

    public DdUserInfoDifficultyDialogBindingImpl.CancelClickListener setValue(DDUserProfileFragmentViewModel value) {
        this.value = value;
        // Returning null for a null view model lets executeBindings pass the result straight on as
        // the absent listener.
        return value == null ? null : this;
    }
}
  public static class ConfirmClickListener implements android.view.View.OnClickListener{
    private DDUserProfileFragmentViewModel value;
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onDifficultyConfirmClick(arg0); 
    }

    public DdUserInfoDifficultyDialogBindingImpl.ConfirmClickListener setValue(DDUserProfileFragmentViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
}
  // flag mapping
      // flag 0 (0x1L): viewModel
      // flag 1 (0x2L): variable._all
}
