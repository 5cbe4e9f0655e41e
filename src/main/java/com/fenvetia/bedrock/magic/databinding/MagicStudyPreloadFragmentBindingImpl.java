/*
 * Binds the preload layout to a MagicStudyPreloadFragmentViewModel. The progress text view shows
 * the model's enter-button-text LiveData, and the back icon calls the model's showExitDialog on
 * click. setViewModel and the LiveData callback set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, then updates only the views that depend on them.
 * The click listener object is created once and reused, with its target model swapped on each
 * rebind.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetia.bedrock.R;

import com.fenvetia.bedrock.BR;

public class MagicStudyPreloadFragmentBindingImpl extends MagicStudyPreloadFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry binding expressions are left out of this table; slots 1 and 2, the
        // progress text and the back icon, are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loadingView, 3);
        sViewsWithIds.put(R.id.downloadHintView, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private ViewModelClickListener mViewModelClickListener;

    public MagicStudyPreloadFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, progress text, back icon, loading image and download hint.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MagicStudyPreloadFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the back icon is slot 2
        // and the progress text is slot 1.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.backIconView.setTag(null);
        this.loadingProgressView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x4, which passes both the 0x7 and 0x6 checks, so
                // the text and the listener are both refreshed.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout's variable id is BR.magicStudyPreloadFragmentViewModel. Any other id, BR.viewModel included,
        // is rejected with false.
        if (BR.magicStudyPreloadFragmentViewModel == variableId) {
            setViewModel((com.fenvetia.bedrock.magic.viewmodel.MagicStudyPreloadFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvetia.bedrock.magic.viewmodel.MagicStudyPreloadFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.magicStudyPreloadFragmentViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEnterBtTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Runs for observer slot 0 when the enter-button-text LiveData reports; only BR._all counts,
     * and it sets bit 0x1.
     */
    private boolean onEnterBtTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEnterButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEnterButtonText = null;
        com.fenvetia.bedrock.magic.viewmodel.MagicStudyPreloadFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEnterButtonText1 = null;
        android.view.View.OnClickListener viewModelExitDialogAndroidxDatabindingViewDataBindingAndroidViewViewOnClickListener = null;

        // The text depends on the LiveData, so a LiveData change, a new model or a full invalidate
        // re-reads it. Re-registering slot 0 moves the observer when the model changes and drops
        // it when the model is null.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.enterButtonText
                        viewModelEnterButtonText1 = viewModel.getEnterButtonText();
                    }
                    updateLiveDataRegistration(0, viewModelEnterButtonText1);


                    if (viewModelEnterButtonText1 != null) {
                        // read viewModel.enterButtonText.getValue()
                        viewModelEnterButtonText = viewModelEnterButtonText1.getValue();
                    }
        }
        // Mask 0x6 leaves out the LiveData bit: a text change alone does not touch the listener,
        // which depends only on the model.
        if ((dirtyFlags & 0x6L) != 0) {
                    // With a null model the listener local stays null, so setOnClick receives null
                    // for the back icon.
                    if (viewModel != null) {
                        // read viewModel::showExitDialog
                        viewModelExitDialogAndroidxDatabindingViewDataBindingAndroidViewViewOnClickListener = (((mViewModelClickListener == null) ? (mViewModelClickListener = new ViewModelClickListener()) : mViewModelClickListener).setValue(viewModel));
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            app.binding.adapter.ViewBindingAdapters.setOnClick(this.backIconView, viewModelExitDialogAndroidxDatabindingViewDataBindingAndroidViewViewOnClickListener, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or LiveData value passes null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadingProgressView, viewModelEnterButtonText);
        }
    }
    /**
     * One instance per binding is kept in mViewModelClickListener, so rebinding with a new model
     * reuses it instead of allocating another.
     */
    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyPreloadFragmentViewModel value;
        public ViewModelClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyPreloadFragmentViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass null instead of a listener that
            // has no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showExitDialog(arg0); 
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: viewModel enter button text LiveData
        0x2L: viewModel
        0x4L: invalidate all
    */
}
