/*
 * Pushes the view model's course adapter into the popup's RecyclerView. setViewModel and
 * invalidateAll raise bits in mDirtyFlags under the object's lock and then request a rebind.
 * executeBindings takes and clears those bits in one locked step, and it sets the adapter whenever
 * either tracked bit is set. The constructor captures the four views from the layout, clears their
 * tags and calls invalidateAll, so the first pass runs even before a view model is set.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

import com.fenvetia.bedrock.BR;

public class MagicStudyHomeCoursePopwindowBindingImpl extends MagicStudyHomeCoursePopwindowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: the root container goes to slot 2 and the
        // title to slot 3, which matches the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.studyCategoryPopRootView, 2);
        sViewsWithIds.put(R.id.titleView, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MagicStudyHomeCoursePopwindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MagicStudyHomeCoursePopwindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tag on each captured bound view after the views have been mapped.
        this.categoryLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings sets an adapter; with no view model that
        // adapter is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, because 0x2 alone already
                // selects every binding in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed; the all-ones start value also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, which tells the caller the variable belongs to
        // another layout.
        if (BR.magicStudyHomeFragmentViewModel == variableId) {
            setViewModel((com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a bit still pending from invalidateAll until executeBindings consumes
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.magicStudyHomeFragmentViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and resets them under the lock, so a bit raised during the
        // pass below survives for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter<com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel.MagicStudyHomeCoursePopItem> viewModelCourseAdapterJavaLangObjectNullCoursePopItemMNull = null;
        com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel viewModel = mViewModel;

        // Mask 0x3 covers the view model bit and the invalidate bit; with a null view model the
        // adapter stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.courseAdapter
                    viewModelCourseAdapterJavaLangObjectNullCoursePopItemMNull = viewModel.getCourseAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever either bit is set, so setting a null view model also removes the
            // list's adapter.
            this.categoryLayout.setAdapter(viewModelCourseAdapterJavaLangObjectNullCoursePopItemMNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
