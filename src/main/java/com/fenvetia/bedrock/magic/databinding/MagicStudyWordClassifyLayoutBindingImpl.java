/*
 * Concrete binding for magic_study_word_classify_layout. It routes clicks on the back icon and
 * both cards to MagicStudyClassifyViewModel, and shows each card only when the lesson data flags
 * it. setViewModel and the lesson LiveData observer set bits in mDirtyFlags and ask for a rebind;
 * executeBindings then takes and clears those bits under the lock and recomputes only what they
 * cover. Bit 0x1 means the lesson value changed, 0x2 a new view model and 0x4 a full invalidation,
 * so listeners depend on 0x6 and visibility on 0x7. Three small listener classes each hold the
 * view model and forward a click to one of its methods.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.BR;
import app.binding.adapter.ViewBindingAdapters;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyClassifyViewModel;

public class MagicStudyWordClassifyLayoutBindingImpl extends MagicStudyWordClassifyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 13 are views found by id. Slots 0 to 3 (the root, back icon and two cards)
        // carry bindings and are found by their tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wordIconCardLayout, 4);
        sViewsWithIds.put(R.id.wordPracticeTitle, 5);
        sViewsWithIds.put(R.id.wordPracticePlayIcon, 6);
        sViewsWithIds.put(R.id.wordPracticeImageA, 7);
        sViewsWithIds.put(R.id.wordPracticeImage, 8);
        sViewsWithIds.put(R.id.wordContestTitle, 9);
        sViewsWithIds.put(R.id.wordContestPlayIcon, 10);
        sViewsWithIds.put(R.id.wordPracticeImageB, 11);
        sViewsWithIds.put(R.id.wordContestImage, 12);
        sViewsWithIds.put(R.id.cardFlow, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created lazily on the first pass with a non-null view model, and null until then.
     */
    private ContestClickListener mViewModelOnContestAndroidViewViewOnClickListener;
    private BackClickListener mViewModelOnBackAndroidViewViewOnClickListener;
    private PracticeClickListener mViewModelOnPracticeAndroidViewViewOnClickListener;

    public MagicStudyWordClassifyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MagicStudyWordClassifyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, for the lesson LiveData registered as field 0 in
        // executeBindings; each cast takes a view from its slot, for example bindings[13] is the
        // Flow.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.backIconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wordContestCard.setTag(null);
        this.wordPracticeCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone falls inside both masks used in executeBindings (0x6 and 0x7), so the
                // next pass redoes listeners and visibility.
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
        // Only BR.magicStudyClassifyViewModel is accepted; any other id returns false, so callers
        // can tell the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.magicStudyClassifyViewModel == variableId) {
            setViewModel((MagicStudyClassifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MagicStudyClassifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model; notifyPropertyChanged informs property observers, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.magicStudyClassifyViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the lesson LiveData registered in executeBindings; returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onLessonDataChanged((androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.MagicLessonData>) object, fieldId);
        }
        return false;
    }
    private boolean onLessonDataChanged(androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.MagicLessonData> ViewModelLesson, int fieldId) {
        // Only a whole-object change (BR._all), which is what a LiveData update reports, sets bit
        // 0x1; other field ids are ignored.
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
            // Copying the flags and zeroing the field under the lock means that changes arriving
            // during this pass set fresh bits and trigger another pass, so none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.fenvetia.bedrock.magic.viewmodel.MagicStudyClassifyViewModel viewModel = mViewModel;
        PracticeClickListener viewModelOnPracticeListener = null;
        BackClickListener viewModelOnBackListener = null;
        ContestClickListener viewModelOnContestListener = null;
        androidx.lifecycle.LiveData<com.fenvetia.bedrock.magic.model.MagicLessonData> viewModelLesson = null;
        com.fenvetia.bedrock.magic.model.MagicLessonData viewModelLessonGetValue = null;
        java.lang.Boolean viewModelLessonHasVocab = null;
        java.lang.Boolean viewModelLessonHasPk = null;
        boolean viewModelLessonHasVocabNotNull = false;
        boolean viewModelLessonHasPkNotNull = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model the listener locals stay null, so the back icon and both
            // cards receive null listeners below.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // click listeners are reused and only rebound to the current view model
                if (mViewModelOnPracticeAndroidViewViewOnClickListener == null) {
                    mViewModelOnPracticeAndroidViewViewOnClickListener = new PracticeClickListener();
                }
                viewModelOnPracticeListener = mViewModelOnPracticeAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnBackAndroidViewViewOnClickListener == null) {
                    mViewModelOnBackAndroidViewViewOnClickListener = new BackClickListener();
                }
                viewModelOnBackListener = mViewModelOnBackAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnContestAndroidViewViewOnClickListener == null) {
                    mViewModelOnContestAndroidViewViewOnClickListener = new ContestClickListener();
                }
                viewModelOnContestListener = mViewModelOnContestAndroidViewViewOnClickListener.setValue(viewModel);
            }

                if (viewModel != null) {
                    // read viewModel.lesson
                    viewModelLesson = viewModel.getLesson();
                }
            // Called even when viewModelLesson is null, so that a previous view model's LiveData
            // stops being observed. A non-null LiveData is watched as local field 0, which needs a
            // lifecycle owner on the binding to deliver updates.
            updateLiveDataRegistration(0, viewModelLesson);


            if (viewModelLesson != null) {
                // read viewModel.lesson.getValue()
                viewModelLessonGetValue = viewModelLesson.getValue();
            }


            // A missing view model, LiveData or value leaves both flags null.
            if (viewModelLessonGetValue != null) {
                // read viewModel.lesson.getValue().hasVocab
                viewModelLessonHasVocab = viewModelLessonGetValue.getHasVocab();
                // read viewModel.lesson.getValue().hasPk
                viewModelLessonHasPk = viewModelLessonGetValue.getHasPk();
            }


            // read viewModel.lesson.getValue().hasVocab != null
            viewModelLessonHasVocabNotNull = (viewModelLessonHasVocab) != (null);
            // read viewModel.lesson.getValue().hasPk != null
            viewModelLessonHasPkNotNull = (viewModelLessonHasPk) != (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLessonHasVocabNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLessonHasPkNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        int viewModelHasPkViewVISIBLEViewGONE = 0;
        int viewModelHasVocabViewVISIBLEViewGONE = 0;

        // Example: hasPk null and hasVocab true give wordContestCard GONE and wordPracticeCard
        // VISIBLE; with no lesson value at all, both cards are GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            // a missing value counts as false
            boolean viewModelHasPk = viewModelLessonHasPkNotNull ? viewModelLessonHasPk : false;
            boolean viewModelHasVocab = viewModelLessonHasVocabNotNull ? viewModelLessonHasVocab : false;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelHasPk) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelHasVocab) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModel.lesson.getValue().hasPk ? View.VISIBLE : View.GONE
                viewModelHasPkViewVISIBLEViewGONE = ((viewModelHasPk) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.lesson.getValue().hasVocab ? View.VISIBLE : View.GONE
                viewModelHasVocabViewVISIBLEViewGONE = ((viewModelHasVocab) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on a new view model or a full invalidation; a lesson update alone (0x1) leaves
        // the listeners as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters.setOnClick(this.backIconView, viewModelOnBackListener, false);
            ViewBindingAdapters.setOnClick(this.wordContestCard, viewModelOnContestListener, false);
            ViewBindingAdapters.setOnClick(this.wordPracticeCard, viewModelOnPracticeListener, false);
        }
        // The contest card follows hasPk and the practice card follows hasVocab.
        if ((dirtyFlags & 0x7L) != 0) {

            this.wordContestCard.setVisibility(viewModelHasPkViewVISIBLEViewGONE);
            this.wordPracticeCard.setVisibility(viewModelHasVocabViewVISIBLEViewGONE);
        }
    }
    /**
     * setValue returns null for a null model, so the binding passes no listener rather than one
     * with no target; onClick forwards the clicked view to openTopic.
     */
    public static class PracticeClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyClassifyViewModel value;
        public PracticeClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyClassifyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openTopic(arg0);
        }
    }
    /**
     * Forwards the back icon's click to close on the current view model.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyClassifyViewModel value;
        public BackClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyClassifyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.close(arg0);
        }
    }
    /**
     * Forwards the contest card's click to openPkPage on the current view model.
     */
    public static class ContestClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyClassifyViewModel value;
        public ContestClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyClassifyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openPkPage(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
