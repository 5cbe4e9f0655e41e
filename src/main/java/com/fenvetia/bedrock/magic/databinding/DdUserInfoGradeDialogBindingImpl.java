/*
 * Binds the grade dialog layout to a DDUserProfileFragmentViewModel. The constructor maps the
 * inflated views into an eight-slot array, hands them to the parent class, then marks everything
 * dirty. Setting the view model raises bit 0x1 of mDirtyFlags and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears those bits under the instance lock.
 * It then wires the cancel and confirm layouts to cached click listeners that forward to the view
 * model, and on a full invalidation it also configures the grade RecyclerView. The flag word is
 * the only state shared between the setters and the binding pass, and every access to it
 * synchronizes on this.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetia.bedrock.BR;

import com.fenvetia.bedrock.R;

public class DdUserInfoGradeDialogBindingImpl extends DdUserInfoGradeDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {

        // Slots 4 to 7 of the bindings array are filled by view id. Slots 0 to 3 are not in this
        // table and are still read from the array in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topLayout,4);
        sViewsWithIds.put(R.id.titleView,5);
        sViewsWithIds.put(R.id.cancelView,6);
        sViewsWithIds.put(R.id.confirmView,7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private com.fenvetia.bedrock.magic.databinding.DdUserInfoGradeDialogBindingImpl.ConfirmClickListener confirmListener;
    /**
     * Each listener object is created on the first pass that has a view model, then reused and
     * re-pointed at the current view model on later passes.
     */
    private com.fenvetia.bedrock.magic.databinding.DdUserInfoGradeDialogBindingImpl.CancelClickListener cancelListener;

    public DdUserInfoGradeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 8 covers indices 0 through 7, which is every index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DdUserInfoGradeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order. Passing a local field
        // count of 0 means no observable fields are watched, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Resets the tag on the three views from slots 1 to 3 and, just below, on the root
        // FrameLayout once they have been mapped.
        this.cancelLayout.setTag(null);
        this.confirmLayout.setTag(null);
        this.gradeRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so it can be found from that view later.
        setRootTag(root);
        // Makes the first executeBindings pass see bit 0x2, so both the listener block and the
        // RecyclerView block run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the constructor replaces the all-ones start
                // value with just 0x2. A pending 0x1 is not lost, because every block gated on 0x1
                // also runs on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.ddUserProfileFragmentViewModel is accepted. Any other id returns false and
        // leaves the binding unchanged.
        if (BR.ddUserProfileFragmentViewModel == variableId) {
            setViewModel((com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending 0x2, so a model set right after construction still gets the
            // RecyclerView setup in the same pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change first, and then requestRebind schedules
        // executeBindings instead of running it inline.
        notifyPropertyChanged(BR.ddUserProfileFragmentViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a setter that runs during this pass
        // re-marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel viewModel = this.viewModel;
        // This runs on either bit. Example: a later setViewModel alone leaves flags at 0x1, so
        // this block runs and the 0x2 block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenvetia.bedrock.magic.databinding.DdUserInfoGradeDialogBindingImpl.ConfirmClickListener viewModelOnGradeConfirmClickAndroidViewViewOnClickListener = null;
            // With a null view model the local listener stays null, and null is then passed to
            // setOnClick for that layout.
            if (viewModel != null) {
                viewModelOnGradeConfirmClickAndroidViewViewOnClickListener = (confirmListener == null) ? (confirmListener = new com.fenvetia.bedrock.magic.databinding.DdUserInfoGradeDialogBindingImpl.ConfirmClickListener()) : confirmListener;
                // setViewModel returns this for a non-null model, so the same cached object is
                // reused with its target replaced.
                viewModelOnGradeConfirmClickAndroidViewViewOnClickListener = viewModelOnGradeConfirmClickAndroidViewViewOnClickListener.setViewModel(viewModel);
            }
            com.fenvetia.bedrock.magic.databinding.DdUserInfoGradeDialogBindingImpl.CancelClickListener viewModelOnGradeCancelClickAndroidViewViewOnClickListener = null;
            if (viewModel != null) {
                viewModelOnGradeCancelClickAndroidViewViewOnClickListener = (cancelListener == null) ? (cancelListener = new com.fenvetia.bedrock.magic.databinding.DdUserInfoGradeDialogBindingImpl.CancelClickListener()) : cancelListener;
                viewModelOnGradeCancelClickAndroidViewViewOnClickListener = viewModelOnGradeCancelClickAndroidViewViewOnClickListener.setViewModel(viewModel);
            }

            if ((dirtyFlags & 0x3L) != 0) {

                    // Both layouts are set in the same pass, so they always point at the same view
                    // model snapshot.
                    app.binding.adapter.ViewBindingAdapters.setOnClick(this.cancelLayout, viewModelOnGradeCancelClickAndroidViewViewOnClickListener, false);
                    app.binding.adapter.ViewBindingAdapters.setOnClick(this.confirmLayout, viewModelOnGradeConfirmClickAndroidViewViewOnClickListener, false);
            }
        }
        // Runs only after construction or invalidateAll. Fixed size is switched on, and a null
        // item animator turns off change animations.
        if ((dirtyFlags & 0x2L) != 0) {

            this.gradeRecyclerView.setHasFixedSize(true);
            this.gradeRecyclerView.setItemAnimator(null);
        }
    }
    // Listener Stub Implementations
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        /**
         * onClick reads this without a null check. executeBindings only attaches the listener
         * after giving it a non-null model.
         */
        private com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel value;
        public ConfirmClickListener setViewModel(com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClick as "no
            // listener".
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's confirm handler.
            this.value.onGradeConfirmClick(arg0);
        }
    }
    public static class CancelClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel value;
        /**
         * Same contract as ConfirmClickListener.setViewModel: the target is stored, and null comes
         * back for a null model.
         */
        public CancelClickListener setViewModel(com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's cancel handler.
            this.value.onGradeCancelClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
