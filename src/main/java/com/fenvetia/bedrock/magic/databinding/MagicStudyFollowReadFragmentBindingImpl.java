/*
 * Binds a follow-read study screen to its view model: a ViewPager2 of pages, an indicator
 * RecyclerView, play-origin, self-voice and record controls, a score banner, a loading view and an
 * auto-record switch image. Pending work lives in one shared dirty mask: setViewModel sets one
 * bit, each of six observed LiveData values sets its own bit through onFieldChange, and
 * invalidateAll sets the full-rebind bit. executeBindings takes and clears that mask under the
 * object lock, recomputes only the values whose section masks intersect it, and then pushes those
 * values to the views. The nested listener classes forward clicks and page selections to whichever
 * view model the last bind supplied.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvetia.bedrock.base.extend.bindingadapters.RecyclerviewBindingAdapter;
import app.binding.adapter.ViewBindingAdapters;
import com.fenvetia.bedrock.base.extend.bindingadapters.ViewpagerBindingAdapter;
import com.fenvetia.bedrock.base.helper.ImageHelper;
import com.fenvetia.bedrock.base.widget.adapter.CommonViewPager2Adapter;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.model.MagicFollowReadData;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowReadFragmentViewModel;

import java.util.ArrayList;

/**
 * Views that the superclass exposes, such as backIconView and viewPager2, are filled by the super
 * call in the private constructor. This class keeps the remaining bound views in its own
 * mboundView fields, along with one cached listener adapter per view model handler.
 */
public class MagicStudyFollowReadFragmentBindingImpl extends MagicStudyFollowReadFragmentBinding  {

    /**
     * No included layouts are mapped, so sIncludes stays null and mapBindings resolves only this
     * layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots in the bindings array that mapBindings fills. Slots 21 to
        // 25 are passed to the superclass, but no value computed in executeBindings is ever
        // written to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indicatorLayout, 21);
        sViewsWithIds.put(R.id.followLayout, 22);
        sViewsWithIds.put(R.id.contentBgView, 23);
        sViewsWithIds.put(R.id.scoreStatusPerfectView, 24);
        sViewsWithIds.put(R.id.scoreStatusOopsView, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView14, 15 and 16 are the score banner containers. 14 shows for any status other than
     * none, 15 only for perfect and 16 only for oops.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView16;
    /**
     * The loading view's hint is set once, in the full-rebind step, while its visibility follows
     * isShowLoading on every change.
     */
    @NonNull
    private final com.fenvetia.bedrock.base.widget.CommonLoadingView mboundView17;
    /**
     * Receives the auto-record switch drawable chosen in the 0xe0 section.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView20;
    /**
     * Carries the play-origin click handler and is dimmed together with dubbingPlaySelfVoiceLayout
     * while recording.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // variables
    private PlaySelfClickListener playSelfClickListener;
    /**
     * Each listener adapter is created on the first bind that has a non-null view model and is
     * reused afterwards. Only the view model it forwards to is replaced, through setValue.
     */
    private RetryClickListener retryClickListener;
    private PlayOriginClickListener playOriginClickListener;
    private PageChangeListener pageChangeListener;
    private RecordClickListener recordClickListener;
    private BackClickListener backClickListener;

    /**
     * Resolves 26 slots (indices 0 to 25) from root into the bindings array, then hands them to
     * the private constructor.
     */
    public MagicStudyFollowReadFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private MagicStudyFollowReadFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                final Object[] bindings) {
        // The 6 passed to super matches the six observed LiveData slots, local field ids 0 to 5,
        // that onFieldChange dispatches. The casts place each bindings slot into the matching
        // superclass field, so the slot numbers must stay in step with sViewsWithIds and the
        // layout.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Every view this class binds, whether exposed by the superclass or held as an mboundView,
        // has its tag cleared once it has been resolved from the bindings array.
        this.backIconView.setTag(null);
        this.dubbingPlayOriginIconView.setTag(null);
        this.dubbingPlaySelfVoiceIconView.setTag(null);
        this.dubbingPlaySelfVoiceLayout.setTag(null);
        this.dubbingPlaySelfVoiceNormalIconView.setTag(null);
        this.dubbingPlayingOriginIconView.setTag(null);
        this.dubbingPlayingSelfVoiceIconView.setTag(null);
        this.dubbingRecordLayout.setTag(null);
        this.dubbingRecordNormalIconView.setTag(null);
        this.dubbingRecordingIconView.setTag(null);
        this.indicatorCardView.setTag(null);
        this.indicatorView.setTag(null);
        // The root and the views not exposed by the superclass are stored in final fields here, so
        // executeBindings can reach them without further lookups.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.fenvetia.bedrock.base.widget.CommonLoadingView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.switchAutoRecordLayout.setTag(null);
        this.viewPager2.setTag(null);
        // Associates this binding with its root view, so the binding can be looked up from that
        // view.
        setRootTag(root);
        // Scheduling a full bind at the end of construction gives every view its initial state,
        // such as the GIFs, loading hint and pager settings, even before any view model is set.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x80 instead of ORing it in. This bit lies inside every section
     * mask that executeBindings tests (0xc0, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0), so it alone
     * recomputes every value and also runs the one-time setup guarded by 0x80.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any change bit is still unprocessed. executeBindings resets the mask to
     * zero at its start, so this returns false from the moment a pass has taken the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the view model variable id. Any other id leaves all state untouched and returns
     * false, so the caller can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.fenvetia.bedrock.BR.magicStudyFollowReadFragmentViewModel == variableId) {
            setViewModel((com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowReadFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of every section mask. Setting a new view model, or null, therefore
     * recomputes every value and re-registers all six LiveData slots against the new instance's
     * getters on the next pass. notifyPropertyChanged is sent before the rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowReadFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.fenvetia.bedrock.BR.magicStudyFollowReadFragmentViewModel);
        super.requestRebind();
    }

    /**
     * Called when the LiveData registered in slot localFieldId changes. The slot numbers are the
     * ones executeBindings passes to updateLiveDataRegistration: 0 is scoreStatus, 1
     * indicatorWidthPercent, 2 isShowLoading, 3 followReadsData, 4 curFollowData and 5 autoRecord.
     * An unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScoreStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIndicatorWidthPercent((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFollowReadsData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.fenvetia.bedrock.magic.model.MagicFollowReadData>>) object, fieldId);
            case 4 :
                return onChangeViewModelCurFollowData((androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.MagicFollowReadData>) object, fieldId);
            case 5 :
                return onChangeViewModelIsAutoRecord((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is BR._all, which marks a change to the whole value. Any
     * other fieldId returns false and marks nothing. The handlers below follow the same rule with
     * bits 0x2 through 0x20.
     */
    private boolean onChangeViewModelScoreStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelScoreStatus, int fieldId) {
        if (fieldId == com.fenvetia.bedrock.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the indicator card's constrained percent width.
     */
    private boolean onChangeViewModelIndicatorWidthPercent(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelIndicatorWidthPercent, int fieldId) {
        if (fieldId == com.fenvetia.bedrock.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the loading view's visibility.
     */
    private boolean onChangeViewModelIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowLoading, int fieldId) {
        if (fieldId == com.fenvetia.bedrock.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only the indicator RecyclerView's span count, which is set from the list size.
     */
    private boolean onChangeViewModelFollowReadsData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.fenvetia.bedrock.magic.model.MagicFollowReadData>> ViewModelFollowReadsData, int fieldId) {
        if (fieldId == com.fenvetia.bedrock.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the whole 0xd0 section: the icon pairs, the self-voice icons, the play
     * alpha, the swipe lock and the pager's current page.
     */
    private boolean onChangeViewModelCurFollowData(androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.MagicFollowReadData> ViewModelCurFollowData, int fieldId) {
        if (fieldId == com.fenvetia.bedrock.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is read only by the 0xe0 section, which picks the switch drawable.
     */
    private boolean onChangeViewModelIsAutoRecord(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAutoRecord, int fieldId) {
        if (fieldId == com.fenvetia.bedrock.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three stages: compute the values for each dirty section, derive the self-voice icon
     * states from the branch bits, then write to only the views whose masks are dirty. A section
     * runs when its own LiveData bit, the view model bit 0x40 or the full-rebind bit 0x80 is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives during this pass
        // sets a bit in the fresh mask. That bit is kept for the next pass instead of being wiped
        // when this pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses a single instance even
        // if setViewModel runs during it.
        MagicStudyFollowReadFragmentViewModel viewModel = mViewModel;
        int playSelfIconRes = 0;
        int playOriginIconRes = 0;
        int recordingIconRes = 0;
        // These GIF resource ids are needed only by the one-time setup near the end, which is
        // gated by the same 0x80 bit.
        if ((dirtyFlags & 0x80L) != 0) {
            recordingIconRes = R.drawable.dd_study_dubbing_ic_recording;
            playSelfIconRes = R.drawable.dd_study_dubbing_play_self_icon;
            playOriginIconRes = R.drawable.dd_study_ic_play_origin;
        }
        // Every local starts as null, zero or false. A clean section leaves its locals at these
        // defaults, and the matching view update below is skipped by the same mask, so the
        // defaults never reach the views.
        PlaySelfClickListener viewModelOnPlaySelfClick = null;
        RetryClickListener viewModelOnRetryClick = null;
        PlayOriginClickListener viewModelOnPlayOriginClick = null;
        PageChangeListener viewModelOnPageSelected = null;
        RecordClickListener viewModelOnRecordClick = null;
        BackClickListener viewModelOnBackClick = null;
        CommonViewPager2Adapter<MagicStudyFollowReadFragmentViewModel.MagicStudyFollowReadPageItem> viewModelPageAdapter = null;
        RecyclerView.Adapter<MagicStudyFollowReadFragmentViewModel.MagicStudyFollowReadIndicatorItem> viewModelIndicatorAdapter = null;
        int scoreStatusNotNoneVisibility = 0;
        int scoreStatusOopsVisibility = 0;
        int scoreStatusPerfectVisibility = 0;
        float viewModelIndicatorWidthPercent = 0f;
        int loadingVisibility = 0;
        int followReadsDataSize = 0;
        int curFollowDataIndex = 0;
        boolean curFollowDataIsSelfPlaying = false;
        String curFollowDataSelfAudioUrl = null;
        boolean selfAudioUrlIsNull = false;
        boolean selfAudioUrlNotNull = false;
        boolean notRecording = false;
        int playingOriginIconVisibility = 0;
        int recordingIconVisibility = 0;
        int playingSelfVoiceIconVisibility = 0;
        int playOriginIconVisibility = 0;
        int recordNormalIconVisibility = 0;
        float playAlpha = 0f;
        Drawable autoRecordSwitchDrawable = null;

        // 0xff covers every bit the shared mask can hold. Bits above 0xff are set only on the
        // local copy and record which branch a condition took, so later steps know whether their
        // inputs were computed in this pass.
        if ((dirtyFlags & 0xffL) != 0) {


            // With a null view model every listener and adapter stays null, and the 0xc0 update
            // below passes those nulls to the views.
            if ((dirtyFlags & 0xc0L) != 0) {
                    // setValue returns the adapter itself whenever the view model is non-null. The
                    // same cached object is therefore handed to the views on every pass, with only
                    // its target refreshed.
                    if (viewModel != null) {
                        // read viewModel::onPlaySelfClick
                        viewModelOnPlaySelfClick = (((playSelfClickListener == null) ? (playSelfClickListener = new PlaySelfClickListener()) : playSelfClickListener).setValue(viewModel));
                        // read viewModel::onRetryClick
                        viewModelOnRetryClick = (((retryClickListener == null) ? (retryClickListener = new RetryClickListener()) : retryClickListener).setValue(viewModel));
                        // read viewModel::onPlayOriginClick
                        viewModelOnPlayOriginClick = (((playOriginClickListener == null) ? (playOriginClickListener = new PlayOriginClickListener()) : playOriginClickListener).setValue(viewModel));
                        // read viewModel::onPageSelected
                        viewModelOnPageSelected = (((pageChangeListener == null) ? (pageChangeListener = new PageChangeListener()) : pageChangeListener).setValue(viewModel));
                        // read viewModel.pageAdapter
                        viewModelPageAdapter = viewModel.getPageAdapter();
                        // read viewModel.indicatorAdapter
                        viewModelIndicatorAdapter = viewModel.getIndicatorAdapter();
                        // read viewModel::onRecordClick
                        viewModelOnRecordClick = (((recordClickListener == null) ? (recordClickListener = new RecordClickListener()) : recordClickListener).setValue(viewModel));
                        // read viewModel::onBackClick
                        viewModelOnBackClick = (((backClickListener == null) ? (backClickListener = new BackClickListener()) : backClickListener).setValue(viewModel));
                    }
            }

            if ((dirtyFlags & 0xc1L) != 0) {
                    LiveData<String> viewModelScoreStatus = null;
                    if (viewModel != null) {
                        // read viewModel.scoreStatus
                        viewModelScoreStatus = viewModel.getScoreStatus();
                    }
                    // Ties slot 0 to whatever scoreStatus LiveData the current view model returns.
                    // A later change to that LiveData then reaches onFieldChange with id 0; with a
                    // null view model, null is registered for the slot.
                    updateLiveDataRegistration(0, viewModelScoreStatus);

                    String scoreStatus = null;
                    if (viewModelScoreStatus != null) {
                        scoreStatus = viewModelScoreStatus.getValue();
                    }
                    // the status values are compared by reference with the view model's constants
                    boolean scoreStatusNotNone = scoreStatus != MagicStudyFollowReadFragmentViewModel.SCORE_STATUS_NONE;
                    boolean scoreStatusIsOops = scoreStatus == MagicStudyFollowReadFragmentViewModel.SCORE_STATUS_OOPS;
                    boolean scoreStatusIsPerfect = scoreStatus == MagicStudyFollowReadFragmentViewModel.SCORE_STATUS_PERFECT;
                if((dirtyFlags & 0xc1L) != 0) {
                    if(scoreStatusNotNone) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(scoreStatusIsOops) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(scoreStatusIsPerfect) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // Worked example: status OOPS makes containers 14 and 16 VISIBLE and 15 GONE,
                    // while status NONE makes all three GONE.
                    scoreStatusNotNoneVisibility = scoreStatusNotNone ? View.VISIBLE : View.GONE;
                    scoreStatusOopsVisibility = scoreStatusIsOops ? View.VISIBLE : View.GONE;
                    scoreStatusPerfectVisibility = scoreStatusIsPerfect ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                    LiveData<Float> viewModelIndicatorWidthPercentData = null;
                    if (viewModel != null) {
                        // read viewModel.indicatorWidthPercent
                        viewModelIndicatorWidthPercentData = viewModel.getIndicatorWidthPercent();
                    }
                    updateLiveDataRegistration(1, viewModelIndicatorWidthPercentData);

                    // safeUnbox turns a missing LiveData or a null value into 0f, so the indicator
                    // card's percent width is 0 until a value exists.
                    viewModelIndicatorWidthPercent = ViewDataBinding.safeUnbox(viewModelIndicatorWidthPercentData != null ? viewModelIndicatorWidthPercentData.getValue() : null);
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                    LiveData<Boolean> viewModelIsShowLoading = null;
                    if (viewModel != null) {
                        // read viewModel.isShowLoading
                        viewModelIsShowLoading = viewModel.getIsShowLoading();
                    }
                    updateLiveDataRegistration(2, viewModelIsShowLoading);

                    // A null or missing flag unboxes to false, which hides the loading view.
                    boolean isShowLoading = ViewDataBinding.safeUnbox(viewModelIsShowLoading != null ? viewModelIsShowLoading.getValue() : null);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(isShowLoading) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                    // INVISIBLE rather than GONE keeps the loading view's layout space while it is
                    // hidden, so constraints that depend on it do not shift.
                    loadingVisibility = isShowLoading ? View.VISIBLE : View.INVISIBLE;
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                    LiveData<ArrayList<MagicFollowReadData>> viewModelFollowReadsData = null;
                    if (viewModel != null) {
                        // read viewModel.followReadsData
                        viewModelFollowReadsData = viewModel.getFollowReadsData();
                    }
                    updateLiveDataRegistration(3, viewModelFollowReadsData);

                    ArrayList<MagicFollowReadData> followReadsData = null;
                    if (viewModelFollowReadsData != null) {
                        followReadsData = viewModelFollowReadsData.getValue();
                    }
                // A null list leaves the size at 0, and that 0 is what reaches setSpanCount for
                // the indicator.
                if(followReadsData != null) {
                    followReadsDataSize = followReadsData.size();
                }
            }

            // A null curFollowData leaves every flag false, the index at 0 and the URL null. That
            // shows the idle play-origin and record icons and dubbingPlaySelfVoiceIconView, keeps
            // full alpha, leaves swiping enabled and moves the pager to page 0.
            if ((dirtyFlags & 0xd0L) != 0) {
                    LiveData<MagicFollowReadData> viewModelCurFollowData = null;
                    if (viewModel != null) {
                        // read viewModel.curFollowData
                        viewModelCurFollowData = viewModel.getCurFollowData();
                    }
                    updateLiveDataRegistration(4, viewModelCurFollowData);

                    MagicFollowReadData curFollowData = null;
                    if (viewModelCurFollowData != null) {
                        curFollowData = viewModelCurFollowData.getValue();
                    }
                    boolean curFollowDataIsOriginPlaying = false;
                    boolean curFollowDataIsRecording = false;
                if(curFollowData != null) {
                    curFollowDataIsOriginPlaying = curFollowData.get_isOriginPlaying();
                    curFollowDataIndex = curFollowData.get_index();
                    curFollowDataIsRecording = curFollowData.get_isRecording();
                    curFollowDataSelfAudioUrl = curFollowData.get_selfAudioUrl();
                    curFollowDataIsSelfPlaying = curFollowData.get_isSelfPlaying();
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(curFollowDataIsOriginPlaying) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(curFollowDataIsRecording) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(curFollowDataIsSelfPlaying) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    // Play-origin and record each show one icon of a pair. The idle icon is
                    // VISIBLE when the flag is false and the active icon when it is true, so
                    // exactly one icon of each pair is visible after a pass.
                    boolean notOriginPlaying = !curFollowDataIsOriginPlaying;
                    playingOriginIconVisibility = curFollowDataIsOriginPlaying ? View.VISIBLE : View.GONE;
                    recordingIconVisibility = curFollowDataIsRecording ? View.VISIBLE : View.GONE;
                    notRecording = !curFollowDataIsRecording;
                    selfAudioUrlIsNull = curFollowDataSelfAudioUrl == null;
                    selfAudioUrlNotNull = curFollowDataSelfAudioUrl != null;
                    playingSelfVoiceIconVisibility = curFollowDataIsSelfPlaying ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0xd0L) != 0) {
                    if(notOriginPlaying) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(notRecording) {
                            dirtyFlags |= 0x2000000L | 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L | 0x400000000L;
                    }
                }
                // A non-null URL sets bits 0x100 and 0x2000, and a null URL sets 0x200 and 0x1000.
                // The 0x2100 test below uses these so isEmpty is only ever called on a non-null
                // URL.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(selfAudioUrlIsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(selfAudioUrlNotNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    playOriginIconVisibility = notOriginPlaying ? View.VISIBLE : View.GONE;
                    recordNormalIconVisibility = notRecording ? View.VISIBLE : View.GONE;
                    // the play controls are dimmed while recording
                    playAlpha = notRecording ? 1.0f : 0.6f;
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                    LiveData<Boolean> viewModelAutoRecord = null;
                    if (viewModel != null) {
                        // read viewModel.autoRecord
                        viewModelAutoRecord = viewModel.getAutoRecord();
                    }
                    updateLiveDataRegistration(5, viewModelAutoRecord);

                    boolean isAutoRecord = ViewDataBinding.safeUnbox(viewModelAutoRecord != null ? viewModelAutoRecord.getValue() : null);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(isAutoRecord) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                    // The drawable is resolved with mboundView20's context: the selected icon when
                    // autoRecord is true, and the normal icon when it is false, null or missing.
                    autoRecordSwitchDrawable = AppCompatResources.getDrawable(this.mboundView20.getContext(),
                            isAutoRecord ? R.drawable.magic_study_follow_read_switch_selected_icon : R.drawable.magic_study_follow_read_switch_normal_icon);
            }
        }

        // Together with the 0xd0 overrides that follow, this yields hasSelfAudio true only for a
        // non-null, non-empty URL, and selfAudioUrlIsEmpty true for a null or empty one. For
        // example, "" gives empty true and hasSelfAudio false, while "a.mp3" gives empty false and
        // hasSelfAudio true.
        boolean selfAudioUrlIsEmpty = false;
        boolean hasSelfAudio = false;
        if ((dirtyFlags & 0x2100L) != 0) {
            if (curFollowDataSelfAudioUrl != null) {
                selfAudioUrlIsEmpty = curFollowDataSelfAudioUrl.isEmpty();
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                hasSelfAudio = !selfAudioUrlIsEmpty;
            }
        }
        int playSelfVoiceIconVisibility = 0;
        if ((dirtyFlags & 0xd0L) != 0) {
            // A null URL skipped the isEmpty check above, so it is counted as empty here, and
            // hasSelfAudio is forced to false.
            if (selfAudioUrlIsNull) {
                selfAudioUrlIsEmpty = true;
            }
            if (!selfAudioUrlNotNull) {
                hasSelfAudio = false;
            }
            if((dirtyFlags & 0xd0L) != 0) {
                if(selfAudioUrlIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xd0L) != 0) {
                if(hasSelfAudio) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // dubbingPlaySelfVoiceIconView is shown only while the self audio URL is null or
            // empty.
            playSelfVoiceIconVisibility = selfAudioUrlIsEmpty ? View.VISIBLE : View.GONE;
        }
        else {
            // When curFollowData was not read in this pass, hasSelfAudio stays false. Bit 0x20000
            // is then unset, so the normal-icon step and its view update are both skipped.
            hasSelfAudio = false;
        }
        boolean showPlaySelfNormalIcon = false;
        // Bit 0x20000 is set only when hasSelfAudio is true. The normal self-voice icon then needs
        // audio and no self playback: "a.mp3" with isSelfPlaying false gives VISIBLE, and the same
        // URL while self-playing gives GONE.
        if ((dirtyFlags & 0x20000L) != 0) {
            showPlaySelfNormalIcon = !curFollowDataIsSelfPlaying;
        }
        int playSelfVoiceNormalIconVisibility = 0;
        if ((dirtyFlags & 0xd0L) != 0) {
            if (!hasSelfAudio) {
                showPlaySelfNormalIcon = false;
            }
            if((dirtyFlags & 0xd0L) != 0) {
                if(showPlaySelfNormalIcon) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            playSelfVoiceNormalIconVisibility = showPlaySelfNormalIcon ? View.VISIBLE : View.GONE;
        }

        // Listeners and adapters are rewired only when the view model changes or on a full rebind,
        // not when a LiveData value changes.
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewBindingAdapters.setOnClick(this.backIconView, viewModelOnBackClick, false);
            ViewBindingAdapters.setOnClick(this.dubbingPlaySelfVoiceLayout, viewModelOnPlaySelfClick, false);
            ViewBindingAdapters.setOnClick(this.dubbingRecordLayout, viewModelOnRecordClick, false);
            this.indicatorView.setAdapter(viewModelIndicatorAdapter);
            ViewBindingAdapters.setOnClick(this.mboundView4, viewModelOnPlayOriginClick, false);
            ViewBindingAdapters.setOnClick(this.switchAutoRecordLayout, viewModelOnRetryClick, false);
            this.viewPager2.setAdapter(viewModelPageAdapter);
            // Only the page-selected slot of the pager callback is filled; the other two slots are
            // passed null.
            ViewpagerBindingAdapter.setVp2OnPageChangeCallback(this.viewPager2, null, viewModelOnPageSelected
                        , null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.dubbingPlayOriginIconView.setVisibility(playOriginIconVisibility);
            this.dubbingPlaySelfVoiceIconView.setVisibility(playSelfVoiceIconVisibility);
            this.dubbingPlaySelfVoiceNormalIconView.setVisibility(playSelfVoiceNormalIconVisibility);
            this.dubbingPlayingOriginIconView.setVisibility(playingOriginIconVisibility);
            this.dubbingPlayingSelfVoiceIconView.setVisibility(playingSelfVoiceIconVisibility);
            this.dubbingRecordNormalIconView.setVisibility(recordNormalIconVisibility);
            this.dubbingRecordingIconView.setVisibility(recordingIconVisibility);
            // Swiping between pages is disabled while the current item is recording and re-enabled
            // once recording ends.
            this.viewPager2.setUserInputEnabled(notRecording);
            // Moves the pager to curFollowData's index each time that data changes. With null data
            // the index is 0.
            ViewpagerBindingAdapter.setVp2CurrentItem(this.viewPager2, curFollowDataIndex, true);
            // The guard keeps setAlpha to API level 11 and above. Both play controls share the
            // same alpha value.
            if(getBuildSdkInt() >= 11) {
                this.dubbingPlaySelfVoiceLayout.setAlpha(playAlpha);
                this.mboundView4.setAlpha(playAlpha);
            }
        }
        // One-time setup, run only under the full-rebind bit. It loads the three active-state
        // GIFs, sets the loading hint text and configures the pager.
        if ((dirtyFlags & 0x80L) != 0) {
            ImageHelper.loadGifImage(this.dubbingPlayingOriginIconView, playOriginIconRes, null
                        , 0f, false, null, null, 0f, 0f, 0
                        );
            ImageHelper.loadGifImage(this.dubbingPlayingSelfVoiceIconView, playSelfIconRes, null
                        , 0f, false, null, null, 0f, 0f, 0
                        );
            ImageHelper.loadGifImage(this.dubbingRecordingIconView, recordingIconRes, null
                        , 0f, false, null, null, 0f, 0f, 0
                        );
            this.mboundView17.setHint(this.mboundView17.getResources().getString(R.string.dd_study_loading_hint));
            // An offscreen page limit of 1 keeps one page on each side of the current page
            // attached.
            this.viewPager2.setOffscreenPageLimit(1);
            ViewpagerBindingAdapter.setVp2ItemAnimator(this.viewPager2, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The indicator card's width follows the view model's percent, which is 0 when the
            // value is missing.
            ViewBindingAdapters.setConstrainPercentWidth(this.indicatorCardView, viewModelIndicatorWidthPercent);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The indicator's span count equals the number of follow-read entries, so each entry
            // gets one column.
            RecyclerviewBindingAdapter.setSpanCount(this.indicatorView, followReadsDataSize);
        }
        // Score banner visibility is written only when the status, the view model or a full rebind
        // is pending.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView14.setVisibility(scoreStatusNotNoneVisibility);
            this.mboundView15.setVisibility(scoreStatusPerfectVisibility);
            this.mboundView16.setVisibility(scoreStatusOopsVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Written only under bit 0x4, the view model bit or a full rebind.
            this.mboundView17.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The auto-record switch image is replaced whenever autoRecord changes.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView20, autoRecordSwitchDrawable);
        }
    }
    // dirty flag: bits 0-5 are the view model's LiveData fields, bit 6 the view model, bit 7 the initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards a click to onBackClick of the view model held in value. The binding attaches this
     * adapter only after a non-null setValue, because setValue(null) returns null instead of the
     * adapter.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowReadFragmentViewModel value;
        public BackClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowReadFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Same pattern as BackClickListener, forwarding to onRecordClick. It is attached to
     * dubbingRecordLayout.
     */
    public static class RecordClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowReadFragmentViewModel value;
        public RecordClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowReadFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRecordClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onPlayOriginClick. It is attached to mboundView4.
     */
    public static class PlayOriginClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowReadFragmentViewModel value;
        public PlayOriginClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowReadFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPlayOriginClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onPlaySelfClick. It is attached to dubbingPlaySelfVoiceLayout.
     */
    public static class PlaySelfClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowReadFragmentViewModel value;
        public PlaySelfClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowReadFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPlaySelfClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onRetryClick. It is attached to switchAutoRecordLayout.
     */
    public static class RetryClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowReadFragmentViewModel value;
        public RetryClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowReadFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRetryClick(arg0); 
        }
    }
    /**
     * Forwards page selection, with the ViewPager2 and the selected position, to the view model's
     * onPageSelected. It is registered through setVp2OnPageChangeCallback in the 0xc0 step.
     */
    public static class PageChangeListener implements com.fenvetia.bedrock.base.extend.bindingadapters.ViewpagerBindingAdapter.Companion.Vp2PageSelectedListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowReadFragmentViewModel value;
        public PageChangeListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyFollowReadFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onPageSelected(ViewPager2 arg0,int arg1) {
            this.value.onPageSelected(arg0,arg1); 
        }
    }
}
