/*
 * Data binding for dialog_study_reward_score_layer, which has a ConstraintLayout root and one
 * RecyclerView. The constructor maps the tagged views into a two-slot array, with the root in slot
 * 0 and the list in slot 1, and hands the list to the base binding. The layout binds no variables,
 * so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.fenvetia.bedrock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.R;

/**
 * Binding of R.layout.dialog_study_reward_score_layer. The layout has no variables; it only
 * exposes the score list.
 */
public class DialogStudyRewardScoreLayerBindingImpl extends DialogStudyRewardScoreLayerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps the list's view id to slot 1 of the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recycler_reward_score_list, 1);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts as all bits set, so a binding counts as pending before the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public DialogStudyRewardScoreLayerBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 2 is the slot count: the root and the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private DialogStudyRewardScoreLayerBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag data binding placed on the root once the views are mapped.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first bind happens on its own.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized because invalidateAll and executeBindings can change the flag from other
        // threads.
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every variable id.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to set, so clearing the flag completes the bind.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind schedules executePendingBindings for a later frame rather than running it
        // now.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no change leads to a rebind.
        return false;
    }
}
