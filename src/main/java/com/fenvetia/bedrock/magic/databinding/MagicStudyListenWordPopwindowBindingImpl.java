/*
 * Binds the word popup layout to a MagicStudyListenFragmentViewModel so that its play icon follows
 * the model's playing-words LiveData. The constructor maps the views into an array, passes them to
 * the base class and marks everything dirty. setViewModel and the LiveData callback add bits to
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, re-reads the
 * LiveData and loads the matching drawable into playWordsView, with every flag access synchronized
 * on the binding.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetia.bedrock.R;

import com.fenvetia.bedrock.BR;

public class MagicStudyListenWordPopwindowBindingImpl extends MagicStudyListenWordPopwindowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills; slot 0 is the root, and slot
        // 1, which has no id entry, is found by its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.studyCategoryPopRootView, 2);
        sViewsWithIds.put(R.id.wordPopContentLayout, 3);
        sViewsWithIds.put(R.id.wordTitleView, 4);
        sViewsWithIds.put(R.id.chineseExplainView, 5);
        sViewsWithIds.put(R.id.topArrow, 6);
        sViewsWithIds.put(R.id.bottomArrow, 7);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public MagicStudyListenWordPopwindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the tagged play view and the six id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MagicStudyListenWordPopwindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 is the playing-words LiveData
        // that onFieldChange case 0 handles. Views go in the base constructor's order, so each
        // index here must match the id table.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (com.lihang.ShadowLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Removes the lookup tag that mapBindings relied on, leaving the view's tag free.
        this.playWordsView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are dropped; 0x4 alone still passes the
                // 0x7 test in executeBindings and forces a full refresh.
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
        // Any other id leaves the binding untouched and returns false, so the caller learns the
        // variable does not belong to this layout.
        if (BR.magicStudyListenFragmentViewModel == variableId) {
            setViewModel((com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.magicStudyListenFragmentViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onWordsPlayingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onWordsPlayingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWordsPlaying, int fieldId) {
        // Only a whole-value change (BR._all) marks the icon dirty; returning true tells the base
        // class a rebind is needed.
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
        java.lang.Boolean viewModelWordsPlayingValue = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelWordsPlaying = false;
        int dataRed = 0;
        int dataGreen = 0;
        com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWordsPlaying = null;

        // The LiveData bit, the model bit or a full invalidate reloads the icon. Re-registering
        // slot 0 each time moves the observer to a new model's LiveData, or drops it when the
        // model is null.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.wordsPlaying
                        viewModelWordsPlaying = viewModel.getPlayingWords();
                    }
                    updateLiveDataRegistration(0, viewModelWordsPlaying);


                    if (viewModelWordsPlaying != null) {
                        // read viewModel.wordsPlaying.getValue()
                        viewModelWordsPlayingValue = viewModelWordsPlaying.getValue();
                    }

                    // safeUnbox turns a null value or missing LiveData into false, so the normal
                    // icon shows until playing is set true.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelWordsPlaying = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWordsPlayingValue);
                if((dirtyFlags & 0x7L) != 0) {
                    // Example: a value of true sets local bit 0x10, so dataGreen gets the active
                    // drawable; false or null sets 0x8, so dataRed gets the normal one. These bits
                    // exist only in the local copy.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelWordsPlaying) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            dataRed = R.drawable.dd_study_ic_talk_msg_other_play_normal;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            dataGreen = R.drawable.dd_study_ic_talk_msg_other_play_active;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.fenvetia.bedrock.base.helper.ImageHelper.loadGifImage(this.playWordsView, androidxDatabindingViewDataBindingSafeUnboxViewModelWordsPlaying ? dataGreen : dataRed, null, 0.0f, false, null, null, 0.0f, 0.0f, 0);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: viewModel words-playing LiveData
        0x2L: viewModel
        0x4L: invalidate all
        0x8L: normal play icon
        0x10L: active play icon
    */
}
