/*
 * Binds MagicStudyFollowAnswerFragmentViewModel to the follow-answer screen by keeping a bit set
 * of pending changes and replaying only the affected view updates. A new view model, a full
 * invalidation, or a change in one of five LiveData sources (loading flag, current follow item,
 * save result, indicator width percent, item list) ORs a bit into mDirtyFlags under the object
 * lock, and a rebind is then requested. executeBindings takes and clears those bits, re-registers
 * each LiveData it reads so later changes come back through onFieldChange, derives visibilities,
 * alphas, text, page index and adapters, and then writes them to the views. Click and page-change
 * events go back to the model through small listener holders that are reused across rebinds.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvetia.bedrock.base.extend.bindingadapters.RecyclerviewBindingAdapter;
import app.binding.adapter.ViewBindingAdapters;
import com.fenvetia.bedrock.base.extend.bindingadapters.ViewpagerBindingAdapter;
import com.fenvetia.bedrock.base.helper.ImageHelper;
import com.fenvetia.bedrock.base.widget.CommonLoadingView;
import com.fenvetia.bedrock.BR;
import com.fenvetia.bedrock.magic.R;
import com.fenvetia.bedrock.magic.model.MagicFollowAnswerData;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowAnswerFragmentViewModel;

import java.util.ArrayList;

public class MagicStudyFollowAnswerFragmentBindingImpl extends MagicStudyFollowAnswerFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives mapBindings fixed slots 14, 15 and 16 for three views found by id; mapBindings fills
     * the other slots from the layout itself, and the constructor casts each slot to its view
     * type.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indicatorLayout, 14);
        sViewsWithIds.put(R.id.followLayout, 15);
        sViewsWithIds.put(R.id.contentBgView, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView11 gets the tip click and a dimmed alpha; it and the other mboundView fields (0
     * the root, 12 the loading view, 3 the pager, 5 the indicator click area) have no public field
     * and are reached only from this class.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    @NonNull
    private final com.fenvetia.bedrock.base.widget.CommonLoadingView mboundView12;
    @NonNull
    private final androidx.viewpager2.widget.ViewPager2 mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // listeners
    private PageChangeListener pageChangeListener;
    /**
     * Listener holders are created the first time a model is bound and reused on every later
     * rebind, with only their model reference replaced.
     */
    private PlayOriginClickListener playOriginClickListener;
    private RecordClickListener recordClickListener;
    private IndicatorClickListener indicatorClickListener;
    private BackClickListener backClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree into a 17-slot array (indices 0 to 16), which the
     * private constructor then unpacks.
     */
    public MagicStudyFollowAnswerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MagicStudyFollowAnswerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots (0 to 4) registered in executeBindings; each array
        // index must match the layout's view position, for example slot 13 is the back icon and
        // slot 2 the indicator RecyclerView.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the layout tag that mapBindings used to locate each view.
        this.backIconView.setTag(null);
        this.dubbingPlayOriginIconView.setTag(null);
        this.dubbingPlayingOriginIconView.setTag(null);
        this.dubbingRecordLayout.setTag(null);
        this.dubbingRecordNormalIconView.setTag(null);
        this.dubbingRecordingIconView.setTag(null);
        this.followTitleView.setTag(null);
        this.indicatorCardView.setTag(null);
        this.indicatorView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.fenvetia.bedrock.base.widget.CommonLoadingView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (androidx.viewpager2.widget.ViewPager2) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Starts with the full-refresh bit, so the first executeBindings fills every view even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here: every section of executeBindings
                // tests a mask that contains 0x40, so this single bit refreshes all views and also
                // runs the setup block that is guarded by 0x40 alone.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings for later instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change that has not
            // yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.magicStudyFollowAnswerFragmentViewModel, telling callers the variable is not
        // part of this layout.
        boolean variableSet = true;
        if (BR.magicStudyFollowAnswerFragmentViewModel == variableId) {
            setViewModel((com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowAnswerFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowAnswerFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 marks a new model; the listener, adapter and LiveData sections all test
            // masks that contain it, so each of them reads again from the new model.
            mDirtyFlags |= 0x20L;
        }
        // Announces the @Bindable property change to property observers before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.magicStudyFollowAnswerFragmentViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 loading sets 0x1, 1
        // current item 0x2, 2 save result 0x4, 3 indicator width 0x8, 4 item list 0x10; an unknown
        // slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onIsShowLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onCurFollowDataChanged((androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.MagicFollowAnswerData>) object, fieldId);
            case 2 :
                return onIsSaveResultChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onIndicatorWidthPercentChanged((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 4 :
                return onFollowReadsDataChanged((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.fenvetia.bedrock.magic.model.MagicFollowAnswerData>>) object, fieldId);
        }
        return false;
    }
    private boolean onIsShowLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowLoading, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; returning true makes the base class
        // request a rebind, and any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCurFollowDataChanged(androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.MagicFollowAnswerData> ViewModelCurFollowData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x2 re-runs the current-item work (masks 0x62 and 0x66): title, page index, the
                // four icon visibilities and the dimmed alphas.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsSaveResultChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSaveResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x4 re-runs the record-layout alpha (mask 0x64) and, through mask 0x66, the
                // alphas that depend on recording or a saved result.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIndicatorWidthPercentChanged(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelIndicatorWidthPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x8 only refreshes the indicator card width (mask 0x68).
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFollowReadsDataChanged(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.fenvetia.bedrock.magic.model.MagicFollowAnswerData>> ViewModelFollowReadsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x10 only refreshes the indicator span count (mask 0x70).
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step, so a change that arrives
        // while views are being written sets fresh bits and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local; with a null model every derived value below stays at its default
        // of false, 0, 0f or null.
        MagicStudyFollowAnswerFragmentViewModel viewModel = this.viewModel;
        int playOriginIconRes = 0;
        int recordingIconRes = 0;
        // The two drawable ids are resolved only on a full refresh; otherwise they stay 0, and
        // they are used only by the 0x40 block further down.
        if ((dirtyFlags & 0x40L) != 0) {
            playOriginIconRes = R.drawable.dd_study_ic_play_origin;
            recordingIconRes = R.drawable.dd_study_dubbing_ic_recording;
        }
        PageChangeListener viewModelPageChangeListener = null;
        PlayOriginClickListener viewModelTipClick = null;
        RecordClickListener viewModelRecordClick = null;
        IndicatorClickListener viewModelIndicatorClick = null;
        BackClickListener viewModelBackClick = null;
        RecyclerView.Adapter<MagicStudyFollowAnswerFragmentViewModel.MagicStudyFollowAnswerPageItem> viewModelPageAdapter = null;
        RecyclerView.Adapter<MagicStudyFollowAnswerFragmentViewModel.MagicStudyFollowAnswerIndicatorItem> viewModelIndicatorAdapter = null;
        int viewModelIsShowLoadingVisibility = 0;
        int viewModelCurFollowIndex = 0;
        java.lang.String viewModelCurFollowTitle = null;
        boolean viewModelCurFollowIsRecording = false;
        int dubbingPlayOriginVisibility = 0;
        int dubbingPlayingOriginVisibility = 0;
        int dubbingRecordNormalVisibility = 0;
        int dubbingRecordingVisibility = 0;
        LiveData<java.lang.Boolean> viewModelIsSaveResult = null;
        java.lang.Boolean viewModelIsSaveResultValue = null;
        boolean viewModelIsSaveResultGetValue = false;
        float dubbingRecordLayoutAlpha = 0f;
        float viewModelIndicatorWidthPercent = 0f;
        int viewModelFollowReadsValueSize = 0;

        // 0x7f is the union of all seven source bits, so every read is skipped when nothing
        // changed.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Listeners and adapters depend only on the model object, so they are rebuilt for a
            // new model (0x20) or a full refresh (0x40), not for LiveData changes.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onPageSelected
                    if (this.pageChangeListener == null) {
                        this.pageChangeListener = new PageChangeListener();
                    }
                    // setValue hands back the holder itself for a non-null model; for a null model
                    // it would return null, leaving the view with no listener.
                    viewModelPageChangeListener = this.pageChangeListener.setValue(viewModel);
                    // read viewModel::onTipClick
                    if (this.playOriginClickListener == null) {
                        this.playOriginClickListener = new PlayOriginClickListener();
                    }
                    viewModelTipClick = this.playOriginClickListener.setValue(viewModel);
                    // read viewModel::onRecordClick
                    if (this.recordClickListener == null) {
                        this.recordClickListener = new RecordClickListener();
                    }
                    viewModelRecordClick = this.recordClickListener.setValue(viewModel);
                    // read viewModel.getPageAdapter()
                    viewModelPageAdapter = viewModel.getPageAdapter();
                    // read viewModel::onIndicatorClick
                    if (this.indicatorClickListener == null) {
                        this.indicatorClickListener = new IndicatorClickListener();
                    }
                    viewModelIndicatorClick = this.indicatorClickListener.setValue(viewModel);
                    // read viewModel::onBackClick
                    if (this.backClickListener == null) {
                        this.backClickListener = new BackClickListener();
                    }
                    viewModelBackClick = this.backClickListener.setValue(viewModel);
                    // read viewModel.getIndicatorAdapter()
                    viewModelIndicatorAdapter = viewModel.getIndicatorAdapter();
                }
            }
            // Mask 0x61 means the loading flag changed, a new model arrived, or a full refresh is
            // running.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<java.lang.Boolean> viewModelIsShowLoading = null;
                if (viewModel != null) {
                    // read viewModel.getShowLoadingLiveData()
                    viewModelIsShowLoading = viewModel.getShowLoadingLiveData();
                }
                // Pointing slot 0 at the current LiveData moves observation to the new model's
                // source; passing null when there is no model drops the old observation.
                updateLiveDataRegistration(0, viewModelIsShowLoading);

                // read safeUnbox(viewModel.getShowLoadingLiveData().getValue())
                boolean viewModelIsShowLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsShowLoading != null ? viewModelIsShowLoading.getValue() : null);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelIsShowLoadingGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // INVISIBLE rather than GONE keeps the loading view's space in the layout while it
                // is hidden.
                viewModelIsShowLoadingVisibility = ((viewModelIsShowLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Mask 0x66 includes the save-result bit 0x4 because the dimmed alphas further down
            // need this item's recording flag together with the save result.
            if ((dirtyFlags & 0x66L) != 0) {
                LiveData<MagicFollowAnswerData> viewModelCurFollowData = null;
                if (viewModel != null) {
                    // read viewModel.getCurFollowData()
                    viewModelCurFollowData = viewModel.getCurFollowData();
                }
                updateLiveDataRegistration(1, viewModelCurFollowData);

                MagicFollowAnswerData viewModelCurFollowDataValue = null;
                if (viewModelCurFollowData != null) {
                    // read viewModel.getCurFollowData().getValue()
                    viewModelCurFollowDataValue = viewModelCurFollowData.getValue();
                }

                // Title, page index and icon visibilities need only the current item, so they use
                // the narrower mask 0x62.
                if ((dirtyFlags & 0x62L) != 0) {
                    boolean viewModelCurFollowIsOriginPlaying = false;
                    // With no current item the index stays 0, the title null and both flags false,
                    // which shows the idle play icon and the idle record icon.
                    if (viewModelCurFollowDataValue != null) {
                        viewModelCurFollowIndex = viewModelCurFollowDataValue.get_index();
                        viewModelCurFollowTitle = viewModelCurFollowDataValue.getTitle();
                        viewModelCurFollowIsOriginPlaying = viewModelCurFollowDataValue.get_isOriginPlaying();
                    }
                    if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModelCurFollowIsOriginPlaying) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // The two play icons exclude each other: origin playing true gives the playing
                    // icon VISIBLE and the play icon GONE, and false gives the reverse.
                    boolean viewModelCurFollowNotOriginPlaying = !viewModelCurFollowIsOriginPlaying;
                    dubbingPlayingOriginVisibility = ((viewModelCurFollowIsOriginPlaying) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModelCurFollowNotOriginPlaying) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    dubbingPlayOriginVisibility = ((viewModelCurFollowNotOriginPlaying) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // The recording flag is read under the wider 0x66 mask because the alpha section
                // needs it even when only the save result changed.
                if (viewModelCurFollowDataValue != null) {
                    // read viewModel.getCurFollowData().getValue().get_isRecording()
                    viewModelCurFollowIsRecording = viewModelCurFollowDataValue.get_isRecording();
                }
                // Not recording sets 0x200 on the local copy, which makes the block after this
                // section read the save result; when recording, that read is skipped because
                // recording alone decides the dimmed alphas.
                if ((dirtyFlags & 0x66L) != 0) {
                    if (viewModelCurFollowIsRecording) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelCurFollowIsRecording) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // The record icons swap the same way: recording true shows the recording icon and
                // hides the normal one, false does the reverse.
                if ((dirtyFlags & 0x62L) != 0) {
                    boolean viewModelCurFollowNotRecording = !viewModelCurFollowIsRecording;
                    dubbingRecordingVisibility = ((viewModelCurFollowIsRecording) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModelCurFollowNotRecording) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    dubbingRecordNormalVisibility = ((viewModelCurFollowNotRecording) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // Mask 0x64 means the save result changed, a new model arrived, or a full refresh is
            // running.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSaveResultLiveData()
                    viewModelIsSaveResult = viewModel.getSaveResultLiveData();
                }
                // Slot 2 may be registered here and again in the 0x200 block; both calls point it
                // at the same LiveData of the same model.
                updateLiveDataRegistration(2, viewModelIsSaveResult);

                if (viewModelIsSaveResult != null) {
                    // read viewModel.getSaveResultLiveData().getValue()
                    viewModelIsSaveResultValue = viewModelIsSaveResult.getValue();
                }

                // read safeUnbox(viewModel.getSaveResultLiveData().getValue())
                viewModelIsSaveResultGetValue = ViewDataBinding.safeUnbox(viewModelIsSaveResultValue);
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelIsSaveResultGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // A saved result dims the record layout to 0.6 alpha; a missing or false value
                // keeps it at 1.
                dubbingRecordLayoutAlpha = ((viewModelIsSaveResultGetValue) ? (0.6f) : (1f));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<java.lang.Float> viewModelIndicatorWidthPercentData = null;
                if (viewModel != null) {
                    // read viewModel.getIndicatorWidthPercent()
                    viewModelIndicatorWidthPercentData = viewModel.getIndicatorWidthPercent();
                }
                updateLiveDataRegistration(3, viewModelIndicatorWidthPercentData);

                // read safeUnbox(viewModel.getIndicatorWidthPercent().getValue())
                viewModelIndicatorWidthPercent = ViewDataBinding.safeUnbox(viewModelIndicatorWidthPercentData != null ? viewModelIndicatorWidthPercentData.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<ArrayList<MagicFollowAnswerData>> viewModelFollowReadsData = null;
                if (viewModel != null) {
                    // read viewModel.getFollowReadsData()
                    viewModelFollowReadsData = viewModel.getFollowReadsData();
                }
                updateLiveDataRegistration(4, viewModelFollowReadsData);

                ArrayList<MagicFollowAnswerData> viewModelFollowReadsValue = null;
                if (viewModelFollowReadsData != null) {
                    // read viewModel.getFollowReadsData().getValue()
                    viewModelFollowReadsValue = viewModelFollowReadsData.getValue();
                }

                // A null list leaves the span count at 0.
                if (viewModelFollowReadsValue != null) {
                    // read viewModel.getFollowReadsData().getValue().size()
                    viewModelFollowReadsValueSize = viewModelFollowReadsValue.size();
                }
            }
        }
        // the save result is only needed when the current item is not recording
        if ((dirtyFlags & 0x200L) != 0) {
            // Example: only the current item changed (0x2) and it is not recording, so 0x200 was
            // set above; this block then fetches the save result that the 0x64 section skipped, so
            // the alphas below reflect it.
            if (viewModel != null) {
                // read viewModel.getSaveResultLiveData()
                viewModelIsSaveResult = viewModel.getSaveResultLiveData();
            }
            updateLiveDataRegistration(2, viewModelIsSaveResult);

            // read safeUnbox(viewModel.getSaveResultLiveData().getValue())
            viewModelIsSaveResultGetValue = ViewDataBinding.safeUnbox(viewModelIsSaveResult != null ? viewModelIsSaveResult.getValue() : viewModelIsSaveResultValue);
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModelIsSaveResultGetValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        float mboundView11Alpha = 0f;
        float mboundView5Alpha = 0f;
        // Dims the tip icon and the indicator area while the item is recording or a result is
        // saved: recording true and saved false gives alphas 0.5 and 0.6, and both false gives 1
        // and 1.
        if ((dirtyFlags & 0x66L) != 0) {
            // recording || save result
            if (viewModelCurFollowIsRecording) {
                // Overwriting the save-result local here leaves the record layout's alpha
                // unchanged, because that alpha was already derived from the save result alone.
                viewModelIsSaveResultGetValue = true;
            }
            if ((dirtyFlags & 0x66L) != 0) {
                if (viewModelIsSaveResultGetValue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200000L;
                }
            }
            mboundView11Alpha = ((viewModelIsSaveResultGetValue) ? (0.5f) : (1f));
            mboundView5Alpha = ((viewModelIsSaveResultGetValue) ? (0.6f) : (1f));
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
                // When the model is null these listener locals are still null, and the null is
                // passed on to each view.
                ViewBindingAdapters.setOnClick(this.backIconView, viewModelBackClick, false);
                ViewBindingAdapters.setOnClick(this.dubbingRecordLayout, viewModelRecordClick, false);
                this.indicatorView.setAdapter(viewModelIndicatorAdapter);
                ViewBindingAdapters.setOnClick(this.mboundView11, viewModelTipClick, false);
                // The pager and the indicator list take adapters supplied by the model, so a new
                // model replaces both.
                this.mboundView3.setAdapter(viewModelPageAdapter);
                // Page selections on the pager are routed to the model's onPageSelected through
                // the reused PageChangeListener holder.
                ViewpagerBindingAdapter.setVp2OnPageChangeCallback(this.mboundView3, null, viewModelPageChangeListener, null);
                ViewBindingAdapters.setOnClick(this.mboundView5, viewModelIndicatorClick, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                this.dubbingPlayOriginIconView.setVisibility(dubbingPlayOriginVisibility);
                this.dubbingPlayingOriginIconView.setVisibility(dubbingPlayingOriginVisibility);
                this.dubbingRecordNormalIconView.setVisibility(dubbingRecordNormalVisibility);
                this.dubbingRecordingIconView.setVisibility(dubbingRecordingVisibility);
                TextViewBindingAdapter.setText(this.followTitleView, viewModelCurFollowTitle);
                // The pager follows the current item's index, so the model drives page changes;
                // swiping is turned off in the setup block below.
                ViewpagerBindingAdapter.setVp2CurrentItem(this.mboundView3, viewModelCurFollowIndex, true);
        }
        // One-time setup on a full refresh: loads the two active-state drawables, sets the loading
        // hint, keeps one offscreen page on each side of the current one, and disables swiping.
        if ((dirtyFlags & 0x40L) != 0) {
                ImageHelper.loadImageWithOptions(this.dubbingPlayingOriginIconView, playOriginIconRes, null, 0f, false, null, null, 0f, 0f, 0);
                ImageHelper.loadImageWithOptions(this.dubbingRecordingIconView, recordingIconRes, null, 0f, false, null, null, 0f, 0f, 0);
                this.mboundView12.setHint(this.mboundView12.getResources().getString(R.string.dd_study_loading_hint));
                this.mboundView3.setOffscreenPageLimit(1);
                this.mboundView3.setUserInputEnabled(false);
                ViewpagerBindingAdapter.setVp2ItemAnimator(this.mboundView3, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.dubbingRecordLayout.setAlpha(dubbingRecordLayoutAlpha);
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
                // The indicator card width follows the model's percent, or 0f when it is unset.
                ViewBindingAdapters.setConstrainPercentWidth(this.indicatorCardView, viewModelIndicatorWidthPercent);
        }
        if ((dirtyFlags & 0x70L) != 0) {
                // The indicator list's span count follows the number of follow items; for example,
                // a list of 4 items gives 4 spans.
                RecyclerviewBindingAdapter.setSpanCount(this.indicatorView, viewModelFollowReadsValueSize);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            // api target 1
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.mboundView11.setAlpha(mboundView11Alpha);
                this.mboundView5.setAlpha(mboundView5Alpha);
            }
        }
        // Loading visibility is written only when mask 0x61 has a set bit.
        if ((dirtyFlags & 0x61L) != 0) {
                this.mboundView12.setVisibility(viewModelIsShowLoadingVisibility);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        /**
         * Model that clicks are forwarded to, replaced by setValue on each rebind that has a 0x60
         * bit set.
         */
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowAnswerFragmentViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }

        /**
         * Returns the holder so it can be attached as the listener, or null for a null model so
         * the view gets no listener.
         */
        public BackClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowAnswerFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Follows the same pattern as BackClickListener and forwards clicks on the indicator area to
     * onIndicatorClick.
     */
    public static class IndicatorClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowAnswerFragmentViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onIndicatorClick(arg0); 
        }

        public IndicatorClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowAnswerFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Follows the same pattern and forwards clicks on the tip icon view to onTipClick.
     */
    public static class PlayOriginClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowAnswerFragmentViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTipClick(arg0); 
        }

        public PlayOriginClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowAnswerFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Follows the same pattern and forwards clicks on dubbingRecordLayout to onRecordClick.
     */
    public static class RecordClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowAnswerFragmentViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRecordClick(arg0); 
        }

        public RecordClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowAnswerFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards the pager and the selected position from ViewpagerBindingAdapter's page-selected
     * callback to the model's onPageSelected.
     */
    public static class PageChangeListener implements ViewpagerBindingAdapter.Companion.Vp2PageSelectedListener {
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowAnswerFragmentViewModel value;
        @Override
        public void onPageSelected(androidx.viewpager2.widget.ViewPager2 arg, int arg1) {
            this.value.onPageSelected(arg, arg1); 
        }

        public PageChangeListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowAnswerFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
