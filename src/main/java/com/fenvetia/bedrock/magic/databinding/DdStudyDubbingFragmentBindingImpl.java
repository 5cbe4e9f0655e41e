/*
 * Binds a dubbing-practice screen's views to a DDStudyDubbingFragmentViewModel. setViewModel, or a
 * change in one of the watched LiveData values, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then reads those bits and pushes only the affected values into the views. Twelve
 * LiveData slots (0 to 11) each own one low bit, the view model owns 0x1000 and a full
 * invalidation owns 0x2000. The nested listener classes wrap the view model, or its run loop, so
 * view clicks, page selections and list scroll-state changes reach it.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.base.extend.bindingadapters.RecyclerviewBindingAdapter;
import com.fenvetia.bedrock.base.extend.bindingadapters.ViewpagerBindingAdapter;
import app.binding.adapter.ViewBindingAdapters;
import com.fenvetia.bedrock.base.helper.ImageHelper;
import com.fenvetia.bedrock.base.widget.CommonLoadingErrorView;
import com.fenvetia.bedrock.base.widget.CommonLoadingView;
import com.fenvetia.bedrock.base.widget.adapter.CommonRecyclerViewAdapter;
import com.fenvetia.bedrock.base.widget.adapter.CommonViewPager2Adapter;
import com.fenvetia.bedrock.BR;
import com.fenvetia.bedrock.magic.R;
import com.fenvetia.bedrock.magic.model.DDStudyDubbingData;
import com.fenvetia.bedrock.magic.utils.CoroutineMethodRunLoop;
import com.fenvetia.bedrock.magic.viewmodel.DDStudyDubbingFragmentViewModel;

/**
 * Extends DdStudyDubbingFragmentBinding, which holds the typed view fields passed in the super
 * call and the inherited viewModel field read in executeBindings. This class adds the views that
 * have no public field, the change tracking and the forwarding listeners.
 */
public class DdStudyDubbingFragmentBindingImpl extends DdStudyDubbingFragmentBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here and collects only plain
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 22 to 30 of the bindings array. These views carry ids but no
        // binding expressions, so mapBindings finds them by id, while slots 0 to 21 are located
        // through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.readLayout, 22);
        sViewsWithIds.put(R.id.dubbingNextLayout, 23);
        sViewsWithIds.put(R.id.dubbingChangeStatusTextView, 24);
        sViewsWithIds.put(R.id.dubbingChangeStatusIconView, 25);
        sViewsWithIds.put(R.id.talkLayoutEnd36View, 26);
        sViewsWithIds.put(R.id.talkLayoutStart36View, 27);
        sViewsWithIds.put(R.id.goldCoinLayout, 28);
        sViewsWithIds.put(R.id.goldCoinView, 29);
        sViewsWithIds.put(R.id.goldCoinIconView, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Row whose click asks the view model to play the original audio; its listener is set in the
     * model-dependent wiring section.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    /**
     * Error view: its visibility follows slot 9, its hint text follows slot 4, and its click goes
     * to the retry listener built around the model's run loop.
     */
    @NonNull
    private final CommonLoadingErrorView mboundView2;
    /**
     * General loading view; its visibility is computed from slots 5 and 9 together.
     */
    @NonNull
    private final CommonLoadingView mboundView20;
    /**
     * Loading view for saving results; its visibility follows slot 10, and it gets its hint, white
     * hint colour and setIsRunDD(true) once on a full rebind.
     */
    @NonNull
    private final CommonLoadingView mboundView21;
    // listeners, created once and reused across bindings
    private RetryClickListener mRetryClickListener;
    private SaveClickListener mSaveClickListener;
    private PageChangeListener mPageChangeListener;
    private NextSentenceClickListener mNextSentenceClickListener;
    private OriginPlayClickListener mOriginPlayClickListener;
    private PrevClickListener mPrevClickListener;
    private RecordClickListener mRecordClickListener;
    private OriginScrollListener mOriginScrollListener;
    private SelfPlayClickListener mSelfPlayClickListener;
    private BackClickListener mBackClickListener;

    /**
     * Pending-change bits: 0x1 to 0x800 match LiveData slots 0 to 11, 0x1000 is the view model and
     * 0x2000 is a full rebind. The -1L start value is replaced by 0x2000 when invalidateAll runs
     * at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects 31 views (slots 0 to 30) from the inflated root and hands the array to the private
     * constructor.
     */
    public DdStudyDubbingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 12, the number of LiveData slots this binding watches, and the typed views to the
     * parent. The tags are then cleared because they were only needed to locate views. setRootTag
     * links the root back to this binding, and invalidateAll schedules the first full bind, so
     * views get their fixed setup even before a view model is set.
     */
    private DdStudyDubbingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.backIconView.setTag(null);
        this.chapterOriginView.setTag(null);
        this.dubbingChangeStatusLayout.setTag(null);
        this.dubbingNextIconView.setTag(null);
        this.dubbingPlayOriginIconView.setTag(null);
        this.dubbingPlaySelfVoiceIconView.setTag(null);
        this.dubbingPlaySelfVoiceLayout.setTag(null);
        this.dubbingPlaySelfVoiceNormalIconView.setTag(null);
        this.dubbingPlayingOriginIconView.setTag(null);
        this.dubbingPlayingSelfVoiceIconView.setTag(null);
        this.dubbingRecordLayout.setTag(null);
        this.dubbingRecordNormalIconView.setTag(null);
        this.dubbingRecordingIconView.setTag(null);
        this.dubbingSaveAllResultView.setTag(null);
        this.indicatorView.setTag(null);
        // Views without a public field are kept here so that executeBindings can update them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (CommonLoadingErrorView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (CommonLoadingView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (CommonLoadingView) bindings[21];
        this.mboundView21.setTag(null);
        this.readTitleView.setTag(null);
        this.viewPager2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites instead of OR-ing. Every section mask built from the tracked bits contains
        // 0x2000, so this one bit makes every section run, including the one-time setup. Any
        // pending bits it drops are covered by that.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending. There are no child bindings to ask, so the answer comes
        // from mDirtyFlags alone.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view-model variable id is accepted. For any other id nothing is stored, and
        // false tells the caller that this layout has no such variable.
        boolean variableSet = true;
        if (BR.ddStudyDubbingFragmentViewModel == variableId) {
            setViewModel((com.fenvetia.bedrock.magic.viewmodel.DDStudyDubbingFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvetia.bedrock.magic.viewmodel.DDStudyDubbingFragmentViewModel DdStudyDubbingFragmentViewModel) {
        // The field is stored before the bit is set, so the scheduled rebind reads the new model.
        // Bit 0x1000 is in every data mask, so a new or null model refreshes every LiveData
        // registration, adapter and listener. With null, every getter path falls back to null or
        // false.
        this.viewModel = DdStudyDubbingFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.ddStudyDubbingFragmentViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number here is the one given to updateLiveDataRegistration. Each slot goes to a
        // handler that sets that slot's bit. Slots 2 and 6 watch the same sentence LiveData, and
        // slots 7 and 8 the same page-status LiveData, so one change there sets two bits. An
        // unknown slot returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentSentence((androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.DDStudyDubbingData.Sentence>) object, fieldId);
            case 3 :
                return onChangeViewModelLastSentenceState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentSentenceState((androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.DDStudyDubbingData.Sentence>) object, fieldId);
            case 7 :
                return onChangeViewModelPageStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelPageStatusAlt((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelLoadErrorLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelShowSaveLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelPageCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to a whole-value change (BR._all). It sets its own bit and
     * returns true so that a rebind is scheduled; any other field id is ignored and returns false.
     * Here bit 0x1 is the current page index, which feeds setVp2CurrentItem.
     */
    private boolean onChangeViewModelPageIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPageIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the title text.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the chapter list's current-item position.
     */
    private boolean onChangeViewModelCurrentSentence(androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.DDStudyDubbingData.Sentence> ViewModelCurrentSentence, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is inside mask 0x3088, so a change to the last-sentence flag re-runs the page-status
     * section and the next and save-all visibility.
     */
    private boolean onChangeViewModelLastSentenceState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLastSentenceState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 affects only the general loading view's visibility.
     */
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives every record and play icon's visibility and whether the pager accepts
     * swipes.
     */
    private boolean onChangeViewModelCurrentSentenceState(androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.DDStudyDubbingData.Sentence> ViewModelCurrentSentenceState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPageStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reaches only the pager and chapter-list visibility section.
     */
    private boolean onChangeViewModelPageStatusAlt(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPageStatusAlt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is in both mask 0x3220 and mask 0x3200, so it updates the general loading view and
     * the error view.
     */
    private boolean onChangeViewModelLoadErrorLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadErrorLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSaveLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSaveLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPageCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the pending bits under the lock. A change that arrives while views are
        // being updated sets a fresh bit and is picked up by a later pass instead of being lost.
        // The rest of the method works on the local copy without locking.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so every section in this pass works with the same model even if setViewModel
        // runs meanwhile.
        DDStudyDubbingFragmentViewModel viewModel = this.viewModel;
        int playOriginIconRes;
        int playSelfIconRes;
        int recordingIconRes;
        // The drawable ids are used only by the one-time gif loads under 0x2000. In other passes
        // the zeros are never read.
        if ((dirtyFlags & 0x2000L) != 0L) {
            recordingIconRes = R.drawable.dd_study_dubbing_ic_recording;
            playSelfIconRes = R.drawable.dd_study_dubbing_play_self_icon;
            playOriginIconRes = R.drawable.dd_study_ic_play_origin;
        } else {
            recordingIconRes = 0;
            playSelfIconRes = 0;
            playOriginIconRes = 0;
        }
        int currentSentenceIndex;
        boolean isSelfPlaying;
        boolean latestAudioUrlNull;
        boolean latestAudioUrlNotNull;
        String latestAudioUrl;
        boolean pageStatusIsZero;
        Integer currentPageIndex;
        boolean pendingPageChange;
        SaveClickListener saveClickListener;
        CommonViewPager2Adapter<DDStudyDubbingFragmentViewModel.DDStudyDubbingPageItem> pageAdapter;
        RecordClickListener recordClickListener;
        BackClickListener backClickListener;
        OriginScrollListener originScrollListener;
        boolean viewModelIsRecording;
        String errorHint;
        OriginPlayClickListener originPlayClickListener;
        int loadingVisibility;
        int loadErrorVisibility;
        int playingOriginVisibility;
        int playingSelfVoiceVisibility;
        int playOriginVisibility;
        int recordNormalVisibility;
        int viewPagerVisibility;
        int resultLoadingVisibility;
        PageChangeListener pageChangeListener;
        CommonRecyclerViewAdapter<DDStudyDubbingFragmentViewModel.DDStudyDubbingSectionItem> originListAdapter;
        RecyclerView.Adapter<DDStudyDubbingFragmentViewModel.DDStudyDubbingIndicatorItem> indicatorAdapter;
        String name;
        boolean notRecording;
        NextSentenceClickListener nextSentenceClickListener;
        SelfPlayClickListener selfPlayClickListener;
        Integer pageCount;
        PrevClickListener prevClickListener;
        int recordingVisibility;
        boolean pageStatusIsOne;
        RetryClickListener retryClickListener;
        int chapterVisibility;
        // Bits above 0x2000 record which side of each conditional expression was taken.
        if ((dirtyFlags & 0x3fffL) != 0L) {
            // Slot 0 is the page index. pendingPageChange is read along with it but is not
            // observed, so it is refreshed only when the page index, the model or everything
            // changes.
            if ((dirtyFlags & 0x3001L) != 0L) {
                LiveData<Integer> currentPageIndexData;
                if (viewModel != null) {
                    currentPageIndexData = viewModel.getMCurrentPageIndex();
                    pendingPageChange = viewModel.getPendingPageChange();
                } else {
                    currentPageIndexData = null;
                    pendingPageChange = false;
                }
                // Registration also runs with null data. With no model, this drops any earlier
                // observer held in slot 0.
                updateLiveDataRegistration(0, currentPageIndexData);
                if (currentPageIndexData != null) {
                    currentPageIndex = currentPageIndexData.getValue();
                } else {
                    currentPageIndex = null;
                }
            } else {
                currentPageIndex = null;
                pendingPageChange = false;
            }
            // Listeners and adapters depend only on the model object itself, so they are rebuilt
            // only for a new model or a full rebind. Each listener instance is created once and
            // retargeted through setValue.
            if ((dirtyFlags & 0x3000L) != 0L) {
                CoroutineMethodRunLoop runLoop;
                if (viewModel != null) {
                    if (mSaveClickListener == null) {
                        mSaveClickListener = new SaveClickListener();
                    }
                    saveClickListener = mSaveClickListener.setValue(viewModel);
                    if (mPageChangeListener == null) {
                        mPageChangeListener = new PageChangeListener();
                    }
                    pageChangeListener = mPageChangeListener.setValue(viewModel);
                    if (mNextSentenceClickListener == null) {
                        mNextSentenceClickListener = new NextSentenceClickListener();
                    }
                    nextSentenceClickListener = mNextSentenceClickListener.setValue(viewModel);
                    if (mOriginPlayClickListener == null) {
                        mOriginPlayClickListener = new OriginPlayClickListener();
                    }
                    originPlayClickListener = mOriginPlayClickListener.setValue(viewModel);
                    originListAdapter = viewModel.getOriginListAdapter();
                    pageAdapter = viewModel.getPageAdapter();
                    if (mPrevClickListener == null) {
                        mPrevClickListener = new PrevClickListener();
                    }
                    prevClickListener = mPrevClickListener.setValue(viewModel);
                    if (mRecordClickListener == null) {
                        mRecordClickListener = new RecordClickListener();
                    }
                    recordClickListener = mRecordClickListener.setValue(viewModel);
                    indicatorAdapter = viewModel.getIndicatorAdapter();
                    if (mOriginScrollListener == null) {
                        mOriginScrollListener = new OriginScrollListener();
                    }
                    originScrollListener = mOriginScrollListener.setValue(viewModel);
                    runLoop = viewModel.getMCoroutineMethodRunLoop();
                    if (mSelfPlayClickListener == null) {
                        mSelfPlayClickListener = new SelfPlayClickListener();
                    }
                    selfPlayClickListener = mSelfPlayClickListener.setValue(viewModel);
                    if (mBackClickListener == null) {
                        mBackClickListener = new BackClickListener();
                    }
                    backClickListener = mBackClickListener.setValue(viewModel);
                } else {
                    runLoop = null;
                    indicatorAdapter = null;
                    originPlayClickListener = null;
                    prevClickListener = null;
                    nextSentenceClickListener = null;
                    pageChangeListener = null;
                    saveClickListener = null;
                    originListAdapter = null;
                    pageAdapter = null;
                    recordClickListener = null;
                    backClickListener = null;
                    originScrollListener = null;
                    selfPlayClickListener = null;
                }
                // The retry listener wraps the model's run loop, not the model. When there is no
                // run loop, the error view gets a null click listener.
                if (runLoop != null) {
                    if (mRetryClickListener == null) {
                        mRetryClickListener = new RetryClickListener();
                    }
                    retryClickListener = mRetryClickListener.setValue(runLoop);
                } else {
                    retryClickListener = null;
                }
            } else {
                retryClickListener = null;
                originPlayClickListener = null;
                prevClickListener = null;
                nextSentenceClickListener = null;
                pageChangeListener = null;
                saveClickListener = null;
                originListAdapter = null;
                pageAdapter = null;
                recordClickListener = null;
                backClickListener = null;
                originScrollListener = null;
                selfPlayClickListener = null;
                indicatorAdapter = null;
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                LiveData<String> nameData;
                if (viewModel != null) {
                    nameData = viewModel.getMName();
                } else {
                    nameData = null;
                }
                updateLiveDataRegistration(1, nameData);
                if (nameData != null) {
                    name = nameData.getValue();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                LiveData<DDStudyDubbingData.Sentence> sentenceData;
                if (viewModel != null) {
                    sentenceData = viewModel.getMCurrentSentenceData();
                    // isRecording is a plain read, not an observed value. It is refreshed only
                    // when slot 2, the model or everything changes.
                    viewModelIsRecording = viewModel.isRecording();
                } else {
                    sentenceData = null;
                    viewModelIsRecording = false;
                }
                updateLiveDataRegistration(2, sentenceData);
                DDStudyDubbingData.Sentence sentence;
                if (sentenceData != null) {
                    sentence = sentenceData.getValue();
                } else {
                    sentence = null;
                }
                // With no current sentence the index falls back to 0, and that 0 is what
                // setRvCurrentItem receives.
                if (sentence != null) {
                    currentSentenceIndex = sentence.get_index();
                } else {
                    currentSentenceIndex = 0;
                }
            } else {
                currentSentenceIndex = 0;
                viewModelIsRecording = false;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                LiveData<String> errorHintData;
                if (viewModel != null) {
                    errorHintData = viewModel.getMErrorHint();
                } else {
                    errorHintData = null;
                }
                updateLiveDataRegistration(4, errorHintData);
                if (errorHintData != null) {
                    errorHint = errorHintData.getValue();
                } else {
                    errorHint = null;
                }
            } else {
                errorHint = null;
            }
            // Slots 5 and 9 are read together because the general loading view depends on both.
            // Slot 9 alone also sets the error view's visibility.
            if ((dirtyFlags & 0x3220L) != 0L) {
                LiveData<Boolean> showLoadingData;
                LiveData<Boolean> loadErrorLoadingData;
                if (viewModel != null) {
                    showLoadingData = viewModel.getMIsShowLoading();
                    loadErrorLoadingData = viewModel.getMIsLoadErrorLoading();
                } else {
                    loadErrorLoadingData = null;
                    showLoadingData = null;
                }
                updateLiveDataRegistration(5, showLoadingData);
                updateLiveDataRegistration(9, loadErrorLoadingData);
                Boolean showLoading = showLoadingData != null ? showLoadingData.getValue() : null;
                Boolean loadErrorLoading;
                if (loadErrorLoadingData != null) {
                    loadErrorLoading = loadErrorLoadingData.getValue();
                } else {
                    loadErrorLoading = null;
                }
                if ((dirtyFlags & 0x3200L) != 0L) {
                    // safeUnbox turns null into false, so a missing value makes the error view
                    // INVISIBLE, which keeps its layout space.
                    boolean loadErrorLoadingValue = ViewDataBinding.safeUnbox(loadErrorLoading);
                    dirtyFlags |= loadErrorLoadingValue ? 0x800000000L : 0x400000000L;
                    loadErrorVisibility = loadErrorLoadingValue ? View.VISIBLE : View.INVISIBLE;
                } else {
                    loadErrorVisibility = 0;
                }
                // The two boxed values are compared with != rather than unboxed. For example,
                // showLoading true and loadErrorLoading false differ and give VISIBLE, while both
                // false or both null give INVISIBLE.
                boolean loadingStatesDiffer = showLoading != loadErrorLoading;
                if ((dirtyFlags & 0x3220L) != 0L) {
                    dirtyFlags |= loadingStatesDiffer ? 0x80000000L : 0x40000000L;
                }
                loadingVisibility = loadingStatesDiffer ? View.VISIBLE : View.INVISIBLE;
            } else {
                loadingVisibility = 0;
                loadErrorVisibility = 0;
            }
            // Slot 6 reads the same sentence LiveData as slot 2 but feeds the state icons. A null
            // sentence counts as idle: nothing recording or playing and no recorded audio URL.
            if ((dirtyFlags & 0x3040L) != 0L) {
                LiveData<DDStudyDubbingData.Sentence> sentenceStateData;
                if (viewModel != null) {
                    sentenceStateData = viewModel.getMCurrentSentenceData();
                } else {
                    sentenceStateData = null;
                }
                updateLiveDataRegistration(6, sentenceStateData);
                DDStudyDubbingData.Sentence sentenceState;
                if (sentenceStateData != null) {
                    sentenceState = sentenceStateData.getValue();
                } else {
                    sentenceState = null;
                }
                boolean isRecording;
                boolean isOriginPlaying;
                if (sentenceState != null) {
                    isRecording = sentenceState.get_isRecording();
                    isSelfPlaying = sentenceState.get_isSelfPlaying();
                    isOriginPlaying = sentenceState.get_isOriginPlaying();
                    latestAudioUrl = sentenceState.getLatestAudioUrl();
                } else {
                    latestAudioUrl = null;
                    isRecording = false;
                    isSelfPlaying = false;
                    isOriginPlaying = false;
                }
                dirtyFlags |= isRecording ? 0x8000L : 0x4000L;
                if ((dirtyFlags & 0x3040L) != 0L) {
                    dirtyFlags |= isSelfPlaying ? 0x20000000000L : 0x10000000000L;
                }
                if ((dirtyFlags & 0x3040L) != 0L) {
                    dirtyFlags |= isOriginPlaying ? 0x200000000000L : 0x100000000000L;
                }
                // Each icon pair is exclusive. For example, isRecording true shows the recording
                // gif and hides the normal record icon, and false does the reverse; the origin and
                // self-voice playing icons follow the same pattern.
                recordingVisibility = isRecording ? View.VISIBLE : View.GONE;
                notRecording = !isRecording;
                playingSelfVoiceVisibility = isSelfPlaying ? View.VISIBLE : View.GONE;
                boolean notOriginPlaying = !isOriginPlaying;
                playingOriginVisibility = isOriginPlaying ? View.VISIBLE : View.GONE;
                // Later sections pick their work from these two results through separate branch
                // bits: 0x1000000 (URL present) and 0x2000000000 (URL not null) both gate the
                // isEmpty check.
                latestAudioUrlNull = latestAudioUrl == null;
                latestAudioUrlNotNull = latestAudioUrl != null;
                if ((dirtyFlags & 0x3040L) != 0L) {
                    dirtyFlags |= notRecording ? 0x8000000000L : 0x4000000000L;
                }
                if ((dirtyFlags & 0x3040L) != 0L) {
                    dirtyFlags |= notOriginPlaying ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x3040L) != 0L) {
                    dirtyFlags |= latestAudioUrlNull ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x3040L) != 0L) {
                    dirtyFlags |= latestAudioUrlNotNull ? 0x2000000000L : 0x1000000000L;
                }
                recordNormalVisibility = notRecording ? View.VISIBLE : View.GONE;
                playOriginVisibility = notOriginPlaying ? View.VISIBLE : View.GONE;
            } else {
                latestAudioUrl = null;
                recordingVisibility = 0;
                notRecording = false;
                isSelfPlaying = false;
                playingOriginVisibility = 0;
                playingSelfVoiceVisibility = 0;
                playOriginVisibility = 0;
                latestAudioUrlNull = false;
                latestAudioUrlNotNull = false;
                recordNormalVisibility = 0;
            }
            if ((dirtyFlags & 0x3088L) != 0L) {
                LiveData<Integer> pageStatusData;
                if (viewModel != null) {
                    pageStatusData = viewModel.getMPageStatus();
                } else {
                    pageStatusData = null;
                }
                updateLiveDataRegistration(7, pageStatusData);
                // A null status unboxes to 0. Only the values 0 and 1 matter here. The branch bits
                // 0x800000000000 (status is 0) and 0x4000000000000 (status is not 1) decide
                // whether the last-sentence LiveData is read further down.
                int pageStatus = ViewDataBinding.safeUnbox(pageStatusData != null ? pageStatusData.getValue() : null);
                pageStatusIsZero = pageStatus == 0;
                pageStatusIsOne = pageStatus == 1;
                dirtyFlags |= pageStatusIsZero ? 0x800000000000L : 0x400000000000L;
                if ((dirtyFlags & 0x3088L) != 0L) {
                    dirtyFlags |= pageStatusIsOne ? 0x8000000000000L : 0x4000000000000L;
                }
            } else {
                pageStatusIsOne = false;
                pageStatusIsZero = false;
            }
            // This is the same LiveData as slot 7, kept in its own slot for the pager and chapter
            // views. Status 0 shows viewPager2 and status 1 shows the chapter list and the
            // change-status control. Any other value, for example 2, hides all three.
            if ((dirtyFlags & 0x3100L) != 0L) {
                LiveData<Integer> pageStatusData;
                if (viewModel != null) {
                    pageStatusData = viewModel.getMPageStatus();
                } else {
                    pageStatusData = null;
                }
                updateLiveDataRegistration(8, pageStatusData);
                int pageStatus = ViewDataBinding.safeUnbox(pageStatusData != null ? pageStatusData.getValue() : null);
                boolean statusIsZero = pageStatus == 0;
                boolean statusIsOne = pageStatus == 1;
                dirtyFlags |= statusIsZero ? 0x200000L : 0x100000L;
                if ((dirtyFlags & 0x3100L) != 0L) {
                    dirtyFlags |= statusIsOne ? 0x2000000000000L : 0x1000000000000L;
                }
                viewPagerVisibility = statusIsZero ? View.VISIBLE : View.GONE;
                chapterVisibility = statusIsOne ? View.VISIBLE : View.GONE;
            } else {
                chapterVisibility = 0;
                viewPagerVisibility = 0;
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                LiveData<Boolean> showSaveResultLoadingData;
                if (viewModel != null) {
                    showSaveResultLoadingData = viewModel.getMIsShowSaveResultLoading();
                } else {
                    showSaveResultLoadingData = null;
                }
                updateLiveDataRegistration(10, showSaveResultLoadingData);
                // Null counts as false, so the save-result loading view stays INVISIBLE until the
                // value is true.
                boolean showSaveResultLoading = ViewDataBinding.safeUnbox(showSaveResultLoadingData != null ? showSaveResultLoadingData.getValue() : null);
                dirtyFlags |= showSaveResultLoading ? 0x20000000L : 0x10000000L;
                resultLoadingVisibility = showSaveResultLoading ? View.VISIBLE : View.INVISIBLE;
            } else {
                resultLoadingVisibility = 0;
            }
            if ((dirtyFlags & 0x3800L) != 0L) {
                LiveData<Integer> pageCountData;
                if (viewModel != null) {
                    pageCountData = viewModel.getMPageCount();
                } else {
                    pageCountData = null;
                }
                updateLiveDataRegistration(11, pageCountData);
                // The page count stays boxed and may be null; it is passed unchanged to
                // setSpanCount.
                if (pageCountData != null) {
                    pageCount = pageCountData.getValue();
                } else {
                    pageCount = null;
                }
            } else {
                pageCount = null;
            }
        } else {
            // Nothing tracked is dirty, so these defaults exist only for definite assignment.
            // Every view update below is gated by bits that would have entered the branch above,
            // so none of these values reach a view.
            pageStatusIsOne = false;
            indicatorAdapter = null;
            originPlayClickListener = null;
            retryClickListener = null;
            originListAdapter = null;
            selfPlayClickListener = null;
            prevClickListener = null;
            backClickListener = null;
            originScrollListener = null;
            saveClickListener = null;
            nextSentenceClickListener = null;
            recordClickListener = null;
            pageStatusIsZero = false;
            name = null;
            resultLoadingVisibility = 0;
            loadingVisibility = 0;
            errorHint = null;
            loadErrorVisibility = 0;
            pageCount = null;
            notRecording = false;
            recordingVisibility = 0;
            currentSentenceIndex = 0;
            viewPagerVisibility = 0;
            chapterVisibility = 0;
            pageChangeListener = null;
            isSelfPlaying = false;
            latestAudioUrlNull = false;
            latestAudioUrlNotNull = false;
            latestAudioUrl = null;
            currentPageIndex = null;
            pendingPageChange = false;
            pageAdapter = null;
            viewModelIsRecording = false;
            playingOriginVisibility = 0;
            playingSelfVoiceVisibility = 0;
            playOriginVisibility = 0;
            recordNormalVisibility = 0;
        }
        boolean latestAudioUrlEmpty;
        boolean hasSelfAudio;
        // Runs only for a non-null URL, as recorded by bit 0x1000000 or 0x2000000000. isEmpty is
        // checked, and hasSelfAudio becomes true only when the URL is non-null and has characters.
        if ((dirtyFlags & 0x2001000000L) != 0L) {
            if (latestAudioUrl != null) {
                latestAudioUrlEmpty = latestAudioUrl.isEmpty();
            } else {
                latestAudioUrlEmpty = false;
            }
            if ((dirtyFlags & 0x2000000000L) != 0L) {
                hasSelfAudio = !latestAudioUrlEmpty;
            } else {
                hasSelfAudio = false;
            }
        } else {
            hasSelfAudio = false;
            latestAudioUrlEmpty = false;
        }
        boolean notLastSentence;
        boolean isCurLastSentence;
        // The last-sentence flag is read only when the status is 0 (bit 0x800000000000) or is not
        // 1 (bit 0x4000000000000). For status 1 this block is skipped and both flags stay false
        // until the next section. notLastSentence is computed only for status 0.
        if ((dirtyFlags & 0x4800000000000L) != 0L) {
            LiveData<Boolean> lastSentenceData;
            if (viewModel != null) {
                lastSentenceData = viewModel.getMIsCurLastSentence();
            } else {
                lastSentenceData = null;
            }
            updateLiveDataRegistration(3, lastSentenceData);
            isCurLastSentence = ViewDataBinding.safeUnbox(lastSentenceData != null ? lastSentenceData.getValue() : null);
            if ((dirtyFlags & 0x800000000000L) != 0L) {
                notLastSentence = !isCurLastSentence;
            } else {
                notLastSentence = false;
            }
        } else {
            isCurLastSentence = false;
            notLastSentence = false;
        }
        int selfVoiceIconVisibility;
        // Completes the URL cases: a null URL counts as empty, and hasSelfAudio stays false unless
        // the URL was non-null. The placeholder self-voice icon is VISIBLE for a missing or empty
        // recording and GONE otherwise.
        if ((dirtyFlags & 0x3040L) != 0L) {
            if (latestAudioUrlNull) {
                latestAudioUrlEmpty = true;
            }
            if (!latestAudioUrlNotNull) {
                hasSelfAudio = false;
            }
            dirtyFlags |= latestAudioUrlEmpty ? 0x20000L : 0x10000L;
            if ((dirtyFlags & 0x3040L) != 0L) {
                dirtyFlags |= hasSelfAudio ? 0x80000000000L : 0x40000000000L;
            }
            selfVoiceIconVisibility = latestAudioUrlEmpty ? View.VISIBLE : View.GONE;
        } else {
            selfVoiceIconVisibility = 0;
            hasSelfAudio = false;
        }
        int nextIconVisibility;
        int saveAllVisibility;
        // Combines page status with the last-sentence flag. The next-sentence icon shows only for
        // status 0 on a sentence that is not the last. The save-all view shows for status 1 or on
        // the last sentence. For example, status 0 with last true gives next GONE and save-all
        // VISIBLE; status 1 gives next GONE and save-all VISIBLE whatever the flag.
        if ((dirtyFlags & 0x3088L) != 0L) {
            if (!pageStatusIsZero) {
                notLastSentence = false;
            }
            if (pageStatusIsOne) {
                isCurLastSentence = true;
            }
            dirtyFlags |= notLastSentence ? 0x200000000L : 0x100000000L;
            if ((dirtyFlags & 0x3088L) != 0L) {
                dirtyFlags |= isCurLastSentence ? 0x8000000L : 0x4000000L;
            }
            nextIconVisibility = notLastSentence ? View.VISIBLE : View.GONE;
            saveAllVisibility = isCurLastSentence ? View.VISIBLE : View.GONE;
        } else {
            nextIconVisibility = 0;
            saveAllVisibility = 0;
        }
        boolean notSelfPlaying;
        // Evaluated only when bit 0x80000000000 records that hasSelfAudio was true.
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            notSelfPlaying = !isSelfPlaying;
        } else {
            notSelfPlaying = false;
        }
        int selfVoiceNormalVisibility;
        // The normal self-play icon needs a recording to play and no playback in progress. For
        // example, a non-empty URL with isSelfPlaying false gives VISIBLE; during playback the
        // playing gif shows instead.
        if ((dirtyFlags & 0x3040L) != 0L) {
            if (!hasSelfAudio) {
                notSelfPlaying = false;
            }
            dirtyFlags |= notSelfPlaying ? 0x80000L : 0x40000L;
            selfVoiceNormalVisibility = notSelfPlaying ? View.VISIBLE : View.GONE;
        } else {
            selfVoiceNormalVisibility = 0;
        }
        // Wiring runs before the page-index update at the end, so on a model or full rebind
        // viewPager2 already has its adapter when setVp2CurrentItem runs. Without a model, every
        // listener and adapter passed here is null.
        if ((dirtyFlags & 0x3000L) != 0L) {
            ViewBindingAdapters.setOnClick(this.backIconView, backClickListener, false);
            this.chapterOriginView.setAdapter(originListAdapter);
            RecyclerviewBindingAdapter.setOnRvScrolled(this.chapterOriginView, null, originScrollListener);
            ViewBindingAdapters.setOnClick(this.dubbingChangeStatusLayout, prevClickListener, false);
            ViewBindingAdapters.setOnClick(this.dubbingNextIconView, nextSentenceClickListener, false);
            ViewBindingAdapters.setOnClick(this.dubbingPlaySelfVoiceLayout, selfPlayClickListener, false);
            ViewBindingAdapters.setOnClick(this.dubbingRecordLayout, recordClickListener, false);
            ViewBindingAdapters.setOnClick(this.dubbingSaveAllResultView, saveClickListener, false);
            this.indicatorView.setAdapter(indicatorAdapter);
            ViewBindingAdapters.setOnClick(this.mboundView10, originPlayClickListener, false);
            ViewBindingAdapters.setOnClick(this.mboundView2, retryClickListener, false);
            this.viewPager2.setAdapter(pageAdapter);
            ViewpagerBindingAdapter.setVp2OnPageChangeCallback(this.viewPager2, null, pageChangeListener, null);
        }
        // The chapter list and its change-status control share one visibility, which is the
        // opposite of the pager's for statuses 0 and 1.
        if ((dirtyFlags & 0x3100L) != 0L) {
            this.chapterOriginView.setVisibility(chapterVisibility);
            this.dubbingChangeStatusLayout.setVisibility(chapterVisibility);
            this.viewPager2.setVisibility(viewPagerVisibility);
        }
        // One-time setup on a full rebind: the animated recording and playing icons, both loading
        // hints, the pager's offscreen limit of one page, and null item animators for the chapter
        // list and the pager.
        if ((dirtyFlags & 0x2000L) != 0L) {
            this.chapterOriginView.setItemAnimator(null);
            ImageHelper.loadGifImage(this.dubbingPlayingOriginIconView, playOriginIconRes, null, 0.0F, false, null, null, 0.0F, 0.0F, 0);
            ImageHelper.loadGifImage(this.dubbingPlayingSelfVoiceIconView, playSelfIconRes, null, 0.0F, false, null, null, 0.0F, 0.0F, 0);
            ImageHelper.loadGifImage(this.dubbingRecordingIconView, recordingIconRes, null, 0.0F, false, null, null, 0.0F, 0.0F, 0);
            this.mboundView20.setHint(this.mboundView20.getResources().getString(R.string.dd_study_loading_hint));
            this.mboundView21.setHint(this.mboundView21.getResources().getString(R.string.dd_study_dubbing_result_loading_hint));
            this.mboundView21.setHintColor(ViewDataBinding.getColorFromResource(this.mboundView21, R.color.white));
            this.mboundView21.setIsRunDD(true);
            this.viewPager2.setOffscreenPageLimit(1);
            ViewpagerBindingAdapter.setVp2ItemAnimator(this.viewPager2, null);
        }
        // Passes the sentence index, 0 when there is no sentence, together with the model's
        // recording flag read in the same section.
        if ((dirtyFlags & 0x3004L) != 0L) {
            RecyclerviewBindingAdapter.setRvCurrentItem(this.chapterOriginView, currentSentenceIndex, viewModelIsRecording);
        }
        if ((dirtyFlags & 0x3088L) != 0L) {
            this.dubbingNextIconView.setVisibility(nextIconVisibility);
            this.dubbingSaveAllResultView.setVisibility(saveAllVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            this.dubbingPlayOriginIconView.setVisibility(playOriginVisibility);
            this.dubbingPlaySelfVoiceIconView.setVisibility(selfVoiceIconVisibility);
            this.dubbingPlaySelfVoiceNormalIconView.setVisibility(selfVoiceNormalVisibility);
            this.dubbingPlayingOriginIconView.setVisibility(playingOriginVisibility);
            this.dubbingPlayingSelfVoiceIconView.setVisibility(playingSelfVoiceVisibility);
            this.dubbingRecordNormalIconView.setVisibility(recordNormalVisibility);
            this.dubbingRecordingIconView.setVisibility(recordingVisibility);
            // Swiping between pages is disabled while the current sentence is recording.
            this.viewPager2.setUserInputEnabled(notRecording);
        }
        if ((dirtyFlags & 0x3800L) != 0L) {
            RecyclerviewBindingAdapter.setSpanCount(this.indicatorView, pageCount);
        }
        // The error view's visibility comes from slot 9 alone, while its text comes from slot 4.
        if ((dirtyFlags & 0x3200L) != 0L) {
            this.mboundView2.setVisibility(loadErrorVisibility);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            this.mboundView2.setHint(errorHint);
        }
        if ((dirtyFlags & 0x3220L) != 0L) {
            this.mboundView20.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            this.mboundView21.setVisibility(resultLoadingVisibility);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            TextViewBindingAdapter.setText(this.readTitleView, name);
        }
        // The final step, keyed on the page-index bit or on a model or full change.
        // pendingPageChange is passed along with the index.
        if ((dirtyFlags & 0x3001L) != 0L) {
            ViewpagerBindingAdapter.setVp2CurrentItem(this.viewPager2, currentPageIndex, pendingPageChange);
        }
    }
    // Listener Stub Implementations
    public static class OriginPlayClickListener implements android.view.View.OnClickListener{
        /**
         * The target view model, set again on each model or full rebind through setValue.
         */
        private DDStudyDubbingFragmentViewModel value;
        /**
         * Stores the target and returns this only when the target is non-null, so the view
         * receives a null listener when there is no model. onClick forwards to the stored target
         * without its own check. The other listeners below follow the same pattern.
         */
        public OriginPlayClickListener setValue(DDStudyDubbingFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOriginPlayClick(arg0);
        }
    }
    /**
     * Forwards clicks to the model's run loop rather than to the model; it is attached to the
     * error view as its retry action.
     */
    public static class RetryClickListener implements android.view.View.OnClickListener{
        private CoroutineMethodRunLoop value;
        public RetryClickListener setValue(CoroutineMethodRunLoop value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /**
     * Attached to backIconView; a click calls the model's back handler.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private DDStudyDubbingFragmentViewModel value;
        public BackClickListener setValue(DDStudyDubbingFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0);
        }
    }
    /**
     * Attached to dubbingChangeStatusLayout; a click calls onRestorePageStatusClick on the model.
     */
    public static class PrevClickListener implements android.view.View.OnClickListener{
        private DDStudyDubbingFragmentViewModel value;
        public PrevClickListener setValue(DDStudyDubbingFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRestorePageStatusClick(arg0);
        }
    }
    /**
     * Forwards the pager and the selected page index to the model, which updates page state from
     * them.
     */
    public static class PageChangeListener implements ViewpagerBindingAdapter.Companion.Vp2PageSelectedListener{
        private DDStudyDubbingFragmentViewModel value;
        public PageChangeListener setValue(DDStudyDubbingFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onPageSelected(androidx.viewpager2.widget.ViewPager2 arg0, int arg1) {
            this.value.updatePageStateFromPageIndex(arg0, arg1);
        }
    }
    /**
     * Attached to dubbingPlaySelfVoiceLayout; a click asks the model to play the recorded voice.
     */
    public static class SelfPlayClickListener implements android.view.View.OnClickListener{
        private DDStudyDubbingFragmentViewModel value;
        public SelfPlayClickListener setValue(DDStudyDubbingFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelfPlayClick(arg0);
        }
    }
    /**
     * Attached to dubbingSaveAllResultView, which is visible for status 1 or on the last sentence.
     */
    public static class SaveClickListener implements android.view.View.OnClickListener{
        private DDStudyDubbingFragmentViewModel value;
        public SaveClickListener setValue(DDStudyDubbingFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveClick(arg0);
        }
    }
    /**
     * Attached to dubbingNextIconView, which is visible only for status 0 on a sentence that is
     * not the last.
     */
    public static class NextSentenceClickListener implements android.view.View.OnClickListener{
        private DDStudyDubbingFragmentViewModel value;
        public NextSentenceClickListener setValue(DDStudyDubbingFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextSentenceClick(arg0);
        }
    }
    /**
     * Attached to dubbingRecordLayout; a click calls the model's record handler.
     */
    public static class RecordClickListener implements android.view.View.OnClickListener{
        private DDStudyDubbingFragmentViewModel value;
        public RecordClickListener setValue(DDStudyDubbingFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRecordClick(arg0);
        }
    }
    /**
     * Relays the chapter list's scroll-state changes, with the RecyclerView and the new state
     * value, to the model.
     */
    public static class OriginScrollListener implements RecyclerviewBindingAdapter.RvScrollStateListener{
        private DDStudyDubbingFragmentViewModel value;
        public OriginScrollListener setValue(DDStudyDubbingFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView arg0, int arg1) {
            this.value.onOriginScrollStateChanged(arg0, arg1);
        }
    }
}
