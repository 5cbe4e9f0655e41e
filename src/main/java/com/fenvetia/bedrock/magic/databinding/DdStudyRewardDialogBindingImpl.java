/*
 * Connects the reward dialog's list to the view model. setViewModel stores the model, sets dirty
 * bit 0x1 and requests a rebind, and executeBindings later reads the model's reward adapter and
 * installs it on the RecyclerView in slot 1. The FrameLayout root and the RecyclerView are held
 * privately, while the title image and the center view are exposed through the parent. All
 * dirty-flag reads and writes happen under the instance lock.
 */
package com.fenvetia.bedrock.magic.databinding;

import com.fenvetia.bedrock.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;


public class DdStudyRewardDialogBindingImpl extends DdStudyRewardDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rewardTitleView, 2);
        // The title image and the center view take slots 2 and 3 by id, and with the root at 0 and
        // the list at 1, mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.dialogCenterView, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public DdStudyRewardDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DdStudyRewardDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The list stays private to this binding, so callers reach it only through the adapter
        // that executeBindings installs.
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass runs before any view model is set, so the list starts with a null
        // adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The view model is accepted only under this variable id; any other id returns false.
        if (BR.ddStudyActivityViewModel == variableId) {
            setViewModel((com.fenvetia.bedrock.magic.viewmodel.MagicStudyActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvetia.bedrock.magic.viewmodel.MagicStudyActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is set before scheduling so that the pending pass reads the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ddStudyActivityViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock keeps a concurrent setViewModel from being lost.
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter viewModelGetRewardAdapter = null;
        com.fenvetia.bedrock.magic.viewmodel.MagicStudyActivityViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the adapter null, which clears the list below.
                if (viewModel != null) {
                    // read viewModel.rewardAdapter
                    viewModelGetRewardAdapter = viewModel.getMRewardAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // setAdapter runs on every flagged pass, even with the same adapter instance, and a
            // null argument removes whatever adapter the list had.
            this.mboundView1.setAdapter(viewModelGetRewardAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
