/*
 * Binds a MagicStudyListenFragmentViewModel to the listen screen's views using the androidx data
 * binding library. Fifteen LiveData values from the view model, plus the view model itself, drive
 * visibilities, texts, icons, pager and list positions and the seek bar. A LiveData change reaches
 * onFieldChange, which sets one bit in mDirtyFlags and asks for a rebind; setViewModel and
 * invalidateAll set their own bits the same way. executeBindings takes a snapshot of those bits,
 * recomputes only the values whose bits are set, re-registers each LiveData it reads, and pushes
 * the results to the views. The nested listener classes each hold the view model and forward one
 * view, pager, list or seek bar callback to one view model method.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.base.extend.bindingadapters.RecyclerviewBindingAdapter;
import com.fenvetia.bedrock.base.extend.bindingadapters.ViewpagerBindingAdapter;
import com.fenvetia.bedrock.base.widget.CommonLoadingView;
import com.fenvetia.bedrock.base.widget.adapter.CommonRecyclerViewAdapter;
import com.fenvetia.bedrock.base.widget.adapter.CommonViewPager2Adapter;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.model.MagicListenData;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel;

import app.binding.adapter.SeekBarBindingAdapter2;
import app.binding.adapter.ViewBindingAdapters;
import app.util2.DateUtils;
import com.fenvetia.bedrock.BR;

import java.util.List;

/**
 * The views handed to super become the inherited fields used below, such as backIconView and
 * chapterPageView. The private m-prefixed fields hold the other bound views, which only this class
 * writes to.
 */
public class MagicStudyListenFragmentBindingImpl extends MagicStudyListenFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings builds no nested bindings.
        sIncludes = null;
        // Gives mapBindings a slot in the bindings array for each view that is looked up by id.
        // Slots 27 to 34 are filled this way. The lower slots hold the views that receive bound
        // values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvetia.bedrock.R.id.backPlaceIconView, 34);
        sViewsWithIds.put(com.fenvetia.bedrock.R.id.contentBgView, 27);
        sViewsWithIds.put(com.fenvetia.bedrock.R.id.contentLayout, 28);
        sViewsWithIds.put(com.fenvetia.bedrock.R.id.videoView, 29);
        sViewsWithIds.put(com.fenvetia.bedrock.R.id.bottomControlLayout, 30);
        sViewsWithIds.put(com.fenvetia.bedrock.R.id.progressLayout, 31);
        sViewsWithIds.put(com.fenvetia.bedrock.R.id.progressBgView, 32);
        sViewsWithIds.put(com.fenvetia.bedrock.R.id.topLayout, 33);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Every m-prefixed view comes from a fixed slot of the bindings array in the constructor. The
     * root (slot 0) only has its tag cleared. The others receive visibility, text or click
     * listeners in executeBindings.
     */
    @NonNull
    private final ConstraintLayout mOverViewLayout;
    @NonNull
    private final ConstraintLayout mBottomControlLayout;
    /**
     * Shows the loop count as text. It is hidden with GONE when the single play mode LiveData is
     * true.
     */
    @NonNull
    private final AppCompatTextView mTimeTextView;
    /**
     * Receives SpeedClickListener, whose click goes to toggleOverView.
     */
    @NonNull
    private final AppCompatTextView mSpeedTextView;
    /**
     * Shows playSpeedActionStr and receives ToggleOverViewClickListener, whose click goes to
     * switchPlaySpeed.
     */
    @NonNull
    private final AppCompatTextView mTitleTextView;
    /**
     * VISIBLE only while the page status equals the view model's listen page index, otherwise
     * INVISIBLE.
     */
    @NonNull
    private final ConstraintLayout mOriginLayout;
    /**
     * VISIBLE when the listen data has non-empty chapter pictures or a non-empty video URL,
     * otherwise GONE.
     */
    @NonNull
    private final ConstraintLayout mAudioLayout;
    /**
     * Shown while isShowLoading is true, in exchange with mOverViewLayout.
     */
    @NonNull
    private final CommonLoadingView mLoadingView;
    /**
     * VISIBLE only for the chapter page status. Its visibility goes through setDelayVisible with
     * 200L instead of being set directly.
     */
    @NonNull
    private final ConstraintLayout mPageLayout;
    /**
     * VISIBLE only for the sentence page status, otherwise INVISIBLE.
     */
    @NonNull
    private final ConstraintLayout mBookLayout;
    /**
     * VISIBLE while isOverViewStatus is true, otherwise GONE.
     */
    @NonNull
    private final ConstraintLayout mProgressLayout;
    // variables
    private SpeedClickListener mSpeedClickListener;
    /**
     * Each listener field is created on the first binding pass that has a non-null view model and
     * is reused afterwards. Later passes only swap the view model held inside it.
     */
    private SeekBarTouchListener mSeekBarTouchListener;
    private ReplayClickListener mReplayClickListener;
    private ToggleOverViewClickListener mToggleOverViewClickListener;
    private NextClickListener mNextClickListener;
    private PrevClickListener mPrevClickListener;
    private PageSelectedListener mPageSelectedListener;
    private PageChangeCallback mPageChangeCallback;
    private PlayClickListener mPlayClickListener;
    private RecyclerPageListener mRecyclerPageListener;
    private SeekBarListener mSeekBarListener;
    private BackClickListener mBackClickListener;

    /**
     * The array for mapBindings has 35 slots, one per index from 0 to 34 used by the private
     * constructor and sViewsWithIds. Adding a bound view means raising this count.
     */
    public MagicStudyListenFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 passed to super is the number of observed LiveData slots. It must match the
     * localFieldId cases 0 to 14 in onFieldChange and the ids given to updateLiveDataRegistration.
     */
    private MagicStudyListenFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.view.View) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.fenvetia.bedrock.base.widget.CommonEmptyView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.SeekBar) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[29]
            );
        // Once mapBindings has placed each view in its slot, the tag that located it is no longer
        // needed, so every bound view gets a null tag.
        this.backIconView.setTag(null);
        this.bottomMenuLayout.setTag(null);
        this.chapterOriginView.setTag(null);
        this.chapterOverviewView.setTag(null);
        this.chapterPageView.setTag(null);
        this.emptyView.setTag(null);
        this.listenAllTimeView.setTag(null);
        this.listenPlayTimeView.setTag(null);
        // Slot 0 is the root layout. It is kept as a field but takes no bound values.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mOverViewLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mOverViewLayout.setTag(null);
        this.mBottomControlLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mBottomControlLayout.setTag(null);
        this.mTimeTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mTimeTextView.setTag(null);
        this.mSpeedTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mSpeedTextView.setTag(null);
        this.mTitleTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mTitleTextView.setTag(null);
        this.mOriginLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mOriginLayout.setTag(null);
        this.mAudioLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.mAudioLayout.setTag(null);
        this.mLoadingView = (com.fenvetia.bedrock.base.widget.CommonLoadingView) bindings[23];
        this.mLoadingView.setTag(null);
        this.mPageLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mPageLayout.setTag(null);
        this.mBookLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mBookLayout.setTag(null);
        this.mProgressLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mProgressLayout.setTag(null);
        this.overviewView.setTag(null);
        this.playView.setTag(null);
        this.progressView.setTag(null);
        this.readPlayOriginalIconView.setTag(null);
        this.speedView.setTag(null);
        this.titleView.setTag(null);
        this.topVideoLayout.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first pass with the full-refresh bit set. That pass computes every value
        // and also runs the one-time view setup.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x10000 alone. Every section mask in executeBindings includes
     * 0x10000, so the next pass recomputes everything. The one-time setup block checks for 0x10000
     * and nothing else.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which LiveData callbacks and setters write and
        // executeBindings reads and clears.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Pending means any bit is still set. executeBindings clears them all at the start of its
     * pass.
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
     * Only the view model variable id is recognised. Any other id leaves the binding untouched and
     * returns false so the caller knows the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.magicStudyListenFragmentViewModel == variableId) {
            setViewModel((com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the bit is raised, so the pass started by requestRebind reads the
     * new view model. Bit 0x8000 is part of every section mask. So a new view model makes the next
     * pass fetch every LiveData from it, register them again, and rebind all adapters and
     * listeners.
     */
    @Override
    public void setViewModel(@Nullable com.fenvetia.bedrock.magic.viewmodel.MagicStudyListenFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.magicStudyListenFragmentViewModel);
        super.requestRebind();
    }

    /**
     * Each case number is the id given to updateLiveDataRegistration for that LiveData, and its
     * handler sets bit 1 << id. For example id 11 is the chapter page and sets 0x800. Changing one
     * of the three without the others makes a change mark the wrong section.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts assume that slot holds the LiveData type registered under it in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onIsOverViewToTopChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onPageStatusChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onIsShowVideoControlLayoutChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onVoiceCurProgressChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onIsShowLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onListenDataChanged((androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.MagicListenData>) object, fieldId);
            case 6 :
                return onChapterCurOriginChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onIsPlayModeSingleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onLoopTimesChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onVoiceTotalProgressChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onIsPagePlayingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChapterCurPageChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onIsOverViewStatusChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onPlaySpeedActionStrChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onIsShowEmptyChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning the whole value changed, marks the section dirty. Any other field id
     * returns false and leaves the flags alone. Returning true tells the base binding that a
     * rebind is needed.
     */
    private boolean onIsOverViewToTopChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOverViewToTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPageStatusChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPageStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsShowVideoControlLayoutChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowVideoControlLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVoiceCurProgressChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVoiceCurProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsShowLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onListenDataChanged(androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.MagicListenData> ViewModelListenData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChapterCurOriginChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelChapterCurOrigin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsPlayModeSingleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPlayModeSingle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoopTimesChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoopTimes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onVoiceTotalProgressChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVoiceTotalProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsPagePlayingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPagePlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChapterCurPageChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelChapterCurPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsOverViewStatusChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOverViewStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 belongs to id 14. The handler for id 13 follows below with 0x2000, so each bit
     * follows its id, not the order of methods in the file.
     */
    private boolean onIsShowEmptyChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onPlaySpeedActionStrChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPlaySpeedActionStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two stages. First each dirty section reads its LiveData from the view model and
     * computes view values; extra high bits in the local flags record which way a condition went,
     * for later blocks to read. Then each apply block writes only the values whose mask is dirty.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A local copy, so the whole pass works on one view model even if setViewModel runs
        // meanwhile.
        MagicStudyListenFragmentViewModel viewModel = this.viewModel;
        NextClickListener viewModelNextClickListener;
        List<MagicListenData.ChapterPic> listenDataChapterPics;
        String listenDataListenVideoUrl;
        boolean listenDataChapterPicsNotNull;
        boolean listenDataListenVideoUrlNotNull;
        MagicListenData listenDataValue;
        int bookLayoutVisibility;
        int originLayoutVisibility;
        PrevClickListener viewModelPrevClickListener;
        int pageLayoutVisibility;
        CommonRecyclerViewAdapter<RecyclerView.ViewHolder> viewModelChapterOriginAdapter;
        PageChangeCallback viewModelPageChangeCallback;
        RecyclerPageListener viewModelRecyclerPageListener;
        SeekBarListener viewModelSeekBarListener;
        boolean chapterPageSmoothScroll;
        boolean chapterOriginSmoothScroll;
        Integer chapterCurPage;
        Integer chapterCurOrigin;
        int overViewLayoutVisibility;
        int loadingViewVisibility;
        String listenDataName;
        boolean chapterPageUserInputEnabled;
        String loopTimesText;
        boolean pageStatusIsChapter;
        SeekBarTouchListener viewModelSeekBarTouchListener;
        String voiceCurProgressText;
        PlayClickListener viewModelPlayClickListener;
        BackClickListener viewModelBackClickListener;
        boolean isOverViewToTop;
        Drawable playViewDrawable;
        int emptyViewVisibility;
        SpeedClickListener viewModelSpeedClickListener;
        int timeTextVisibility;
        CommonViewPager2Adapter<MagicStudyListenFragmentViewModel.MagicStudyListenPageItem> viewModelChapterPageAdapter;
        CommonRecyclerViewAdapter<MagicStudyListenFragmentViewModel.MagicStudyListenOverViewItem> viewModelOverViewAdapter;
        int voiceTotalProgress;
        String voiceTotalProgressText;
        int progressLayoutVisibility;
        String playSpeedActionStr;
        boolean pageStatusIsListen;
        PageSelectedListener viewModelPageSelectedListener;
        int voiceCurProgress;
        ToggleOverViewClickListener viewModelToggleOverViewClickListener;
        ReplayClickListener viewModelReplayClickListener;
        LiveData<MagicListenData> viewModelListenData;
        int videoControlVisibility;
        // 0x1ffff covers bits 0 to 16: the fifteen LiveData bits, the view model bit 0x8000 and
        // the full-refresh bit 0x10000. If none is set, every value takes its default and no apply
        // block below runs.
        if ((dirtyFlags & 0x1ffffL) != 0L) {
            // Each section mask is 0x18000 plus that section's own bit, here 0x1 for
            // isOverViewToTop. So a section runs when its own LiveData changed, when the view
            // model changed, or on a full refresh.
            if ((dirtyFlags & 0x18001L) != 0L) {
                LiveData<Boolean> viewModelIsOverViewToTop;
                if (viewModel != null) {
                    viewModelIsOverViewToTop = viewModel.getIsOverViewToTop();
                } else {
                    viewModelIsOverViewToTop = null;
                }
                // Registering again on every pass keeps the binding observing the LiveData the
                // current view model returns. Slot 0 is the id onFieldChange maps back to this
                // section.
                updateLiveDataRegistration(0, viewModelIsOverViewToTop);
                // safeUnbox turns a missing or null value into false, so scroll-to-top is off
                // until the LiveData holds true.
                isOverViewToTop = ViewDataBinding.safeUnbox(viewModelIsOverViewToTop != null ? viewModelIsOverViewToTop.getValue() : null);
            } else {
                isOverViewToTop = false;
            }
            // Page status decides which of the origin, chapter page and sentence layouts is
            // visible. It also feeds the icon choice further down.
            long pageStatusFlags = dirtyFlags & 0x18002L;
            if (pageStatusFlags != 0L) {
                LiveData<Integer> viewModelPageStatus;
                int chapterPageIndex;
                int sentencePageIndex;
                int listenPageIndex;
                if (viewModel != null) {
                    viewModelPageStatus = viewModel.getPageStatus();
                    chapterPageIndex = viewModel.getChapterPageIndex();
                    sentencePageIndex = viewModel.getSentencePageIndex();
                    listenPageIndex = viewModel.getListenPageIndex();
                } else {
                    chapterPageIndex = 0;
                    viewModelPageStatus = null;
                    sentencePageIndex = 0;
                    listenPageIndex = 0;
                }
                updateLiveDataRegistration(1, viewModelPageStatus);
                // A null status unboxes to 0. With no view model the three indices are also 0, so
                // all three comparisons are true and all three layouts become VISIBLE.
                int pageStatus = ViewDataBinding.safeUnbox(viewModelPageStatus != null ? viewModelPageStatus.getValue() : null);
                // Each comparison is made separately, so if two indices share a value both layouts
                // show together. For example, status 2 with chapter index 2 and sentence index 2
                // shows both.
                pageStatusIsListen = pageStatus == listenPageIndex;
                pageStatusIsChapter = pageStatus == chapterPageIndex;
                boolean pageStatusIsSentence = pageStatus == sentencePageIndex;
                // These high bits exist only in the local copy of the flags. They record the
                // outcome of the comparison for blocks further down and are never stored back into
                // mDirtyFlags.
                if (pageStatusFlags != 0L) {
                    if (pageStatusIsListen) {
                        dirtyFlags |= 0x400000000000L | 0x1000000000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L | 0x800000000000000L;
                    }
                }
                if ((dirtyFlags & 0x18002L) != 0L) {
                    dirtyFlags |= pageStatusIsChapter ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x18002L) != 0L) {
                    dirtyFlags |= pageStatusIsSentence ? 0x10000000000000L : 0x8000000000000L;
                }
                // INVISIBLE, unlike GONE, keeps the hidden layout's space in the ConstraintLayout.
                // So switching status does not reflow the other views.
                originLayoutVisibility = pageStatusIsListen ? View.VISIBLE : View.INVISIBLE;
                pageLayoutVisibility = pageStatusIsChapter ? View.VISIBLE : View.INVISIBLE;
                bookLayoutVisibility = pageStatusIsSentence ? View.VISIBLE : View.INVISIBLE;
            } else {
                pageStatusIsChapter = false;
                bookLayoutVisibility = 0;
                originLayoutVisibility = 0;
                pageStatusIsListen = false;
                pageLayoutVisibility = 0;
            }
            // One value drives both bottomMenuLayout and topVideoLayout, so the two always show or
            // hide together.
            long videoControlFlags = dirtyFlags & 0x18004L;
            if (videoControlFlags != 0L) {
                LiveData<Boolean> viewModelIsShowVideoControlLayout;
                if (viewModel != null) {
                    viewModelIsShowVideoControlLayout = viewModel.getIsShowVideoControlLayout();
                } else {
                    viewModelIsShowVideoControlLayout = null;
                }
                updateLiveDataRegistration(2, viewModelIsShowVideoControlLayout);
                boolean isShowVideoControlLayout = ViewDataBinding.safeUnbox(viewModelIsShowVideoControlLayout != null ? viewModelIsShowVideoControlLayout.getValue() : null);
                if (videoControlFlags != 0L) {
                    dirtyFlags |= isShowVideoControlLayout ? 0x10000000L : 0x8000000L;
                }
                videoControlVisibility = isShowVideoControlLayout ? View.VISIBLE : View.INVISIBLE;
            } else {
                videoControlVisibility = 0;
            }
            // Adapters and listeners come from the view model itself, not from any LiveData. So
            // this block runs only when the view model changes or on a full refresh, and only with
            // a non-null view model.
            if ((dirtyFlags & 0x18000L) != 0L && viewModel != null) {
                SpeedClickListener speedClickListener = mSpeedClickListener;
                if (speedClickListener == null) {
                    speedClickListener = new SpeedClickListener();
                    mSpeedClickListener = speedClickListener;
                }
                // setValue points the shared instance at the current view model and returns it.
                // Views therefore keep the same listener object across view model changes.
                viewModelSpeedClickListener = speedClickListener.setValue(viewModel);
                // Adapters are taken as the view model returns them and are set on the lists and
                // pager in the apply stage.
                viewModelChapterOriginAdapter = viewModel.getChapterOriginAdapter();
                SeekBarTouchListener seekBarTouchListener = mSeekBarTouchListener;
                if (seekBarTouchListener == null) {
                    seekBarTouchListener = new SeekBarTouchListener();
                    mSeekBarTouchListener = seekBarTouchListener;
                }
                viewModelSeekBarTouchListener = seekBarTouchListener.setValue(viewModel);
                ReplayClickListener replayClickListener = mReplayClickListener;
                if (replayClickListener == null) {
                    replayClickListener = new ReplayClickListener();
                    mReplayClickListener = replayClickListener;
                }
                viewModelReplayClickListener = replayClickListener.setValue(viewModel);
                ToggleOverViewClickListener toggleOverViewClickListener = mToggleOverViewClickListener;
                if (toggleOverViewClickListener == null) {
                    toggleOverViewClickListener = new ToggleOverViewClickListener();
                    mToggleOverViewClickListener = toggleOverViewClickListener;
                }
                viewModelToggleOverViewClickListener = toggleOverViewClickListener.setValue(viewModel);
                NextClickListener nextClickListener = mNextClickListener;
                if (nextClickListener == null) {
                    nextClickListener = new NextClickListener();
                    mNextClickListener = nextClickListener;
                }
                viewModelNextClickListener = nextClickListener.setValue(viewModel);
                PrevClickListener prevClickListener = mPrevClickListener;
                if (prevClickListener == null) {
                    prevClickListener = new PrevClickListener();
                    mPrevClickListener = prevClickListener;
                }
                viewModelPrevClickListener = prevClickListener.setValue(viewModel);
                PageSelectedListener pageSelectedListener = mPageSelectedListener;
                if (pageSelectedListener == null) {
                    pageSelectedListener = new PageSelectedListener();
                    mPageSelectedListener = pageSelectedListener;
                }
                viewModelPageSelectedListener = pageSelectedListener.setValue(viewModel);
                PageChangeCallback pageChangeCallback = mPageChangeCallback;
                if (pageChangeCallback == null) {
                    pageChangeCallback = new PageChangeCallback();
                    mPageChangeCallback = pageChangeCallback;
                }
                viewModelPageChangeCallback = pageChangeCallback.setValue(viewModel);
                PlayClickListener playClickListener = mPlayClickListener;
                if (playClickListener == null) {
                    playClickListener = new PlayClickListener();
                    mPlayClickListener = playClickListener;
                }
                viewModelPlayClickListener = playClickListener.setValue(viewModel);
                viewModelChapterPageAdapter = viewModel.getChapterPageAdapter();
                viewModelOverViewAdapter = viewModel.getOverViewAdapter();
                RecyclerPageListener recyclerPageListener = mRecyclerPageListener;
                if (recyclerPageListener == null) {
                    recyclerPageListener = new RecyclerPageListener();
                    mRecyclerPageListener = recyclerPageListener;
                }
                viewModelRecyclerPageListener = recyclerPageListener.setValue(viewModel);
                SeekBarListener seekBarListener = mSeekBarListener;
                if (seekBarListener == null) {
                    seekBarListener = new SeekBarListener();
                    mSeekBarListener = seekBarListener;
                }
                viewModelSeekBarListener = seekBarListener.setValue(viewModel);
                BackClickListener backClickListener = mBackClickListener;
                if (backClickListener == null) {
                    backClickListener = new BackClickListener();
                    mBackClickListener = backClickListener;
                }
                viewModelBackClickListener = backClickListener.setValue(viewModel);
            } else {
                // Without a view model every listener and adapter is null. They are passed on as
                // null in the apply stage.
                viewModelBackClickListener = null;
                viewModelToggleOverViewClickListener = null;
                viewModelSpeedClickListener = null;
                viewModelNextClickListener = null;
                viewModelPrevClickListener = null;
                viewModelSeekBarTouchListener = null;
                viewModelReplayClickListener = null;
                viewModelChapterOriginAdapter = null;
                viewModelPageSelectedListener = null;
                viewModelPageChangeCallback = null;
                viewModelChapterPageAdapter = null;
                viewModelOverViewAdapter = null;
                viewModelPlayClickListener = null;
                viewModelRecyclerPageListener = null;
                viewModelSeekBarListener = null;
            }
            if ((dirtyFlags & 0x18008L) != 0L) {
                LiveData<Integer> viewModelVoiceCurProgress;
                if (viewModel != null) {
                    viewModelVoiceCurProgress = viewModel.getVoiceCurProgress();
                } else {
                    viewModelVoiceCurProgress = null;
                }
                updateLiveDataRegistration(3, viewModelVoiceCurProgress);
                // A null position unboxes to 0. The same int feeds both the label text and the
                // seek bar progress.
                voiceCurProgress = ViewDataBinding.safeUnbox(viewModelVoiceCurProgress != null ? viewModelVoiceCurProgress.getValue() : null);
                voiceCurProgressText = DateUtils.formatDuration(voiceCurProgress);
            } else {
                voiceCurProgress = 0;
                voiceCurProgressText = null;
            }
            // Reads the pager's target page together with isAutoScrollPic. The second value
            // decides whether the later move to that page is smooth.
            if ((dirtyFlags & 0x18800L) != 0L) {
                LiveData<Integer> viewModelChapterCurPage;
                if (viewModel != null) {
                    chapterPageSmoothScroll = viewModel.isAutoScrollPic();
                    viewModelChapterCurPage = viewModel.getChapterCurPage();
                } else {
                    viewModelChapterCurPage = null;
                    chapterPageSmoothScroll = false;
                }
                updateLiveDataRegistration(11, viewModelChapterCurPage);
                // Kept boxed, so a null current page reaches setVp2CurrentItem as null rather than
                // as 0.
                if (viewModelChapterCurPage != null) {
                    chapterCurPage = viewModelChapterCurPage.getValue();
                } else {
                    chapterCurPage = null;
                }
            } else {
                chapterCurPage = null;
                chapterPageSmoothScroll = false;
            }
            if ((dirtyFlags & 0x18040L) != 0L) {
                LiveData<Integer> viewModelChapterCurOrigin;
                if (viewModel != null) {
                    // isAutoScrollSentence plays the same role for the origin list that
                    // isAutoScrollPic plays for the pager.
                    chapterOriginSmoothScroll = viewModel.isAutoScrollSentence();
                    viewModelChapterCurOrigin = viewModel.getChapterCurOrigin();
                } else {
                    viewModelChapterCurOrigin = null;
                    chapterOriginSmoothScroll = false;
                }
                updateLiveDataRegistration(6, viewModelChapterCurOrigin);
                if (viewModelChapterCurOrigin != null) {
                    chapterCurOrigin = viewModelChapterCurOrigin.getValue();
                } else {
                    chapterCurOrigin = null;
                }
            } else {
                chapterCurOrigin = null;
                chapterOriginSmoothScroll = false;
            }
            // Loading swaps two views. The loading view is VISIBLE and mOverViewLayout INVISIBLE
            // while loading, and the reverse otherwise.
            long loadingFlags = dirtyFlags & 0x18010L;
            if (loadingFlags != 0L) {
                LiveData<Boolean> viewModelIsShowLoading;
                if (viewModel != null) {
                    viewModelIsShowLoading = viewModel.getIsShowLoading();
                } else {
                    viewModelIsShowLoading = null;
                }
                updateLiveDataRegistration(4, viewModelIsShowLoading);
                // A null value counts as not loading, so mOverViewLayout shows by default.
                boolean isShowLoading = ViewDataBinding.safeUnbox(viewModelIsShowLoading != null ? viewModelIsShowLoading.getValue() : null);
                if (loadingFlags != 0L) {
                    if (isShowLoading) {
                        dirtyFlags |= 0x4000000000000L | 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L | 0x20000000000000L;
                    }
                }
                loadingViewVisibility = isShowLoading ? View.VISIBLE : View.INVISIBLE;
                overViewLayoutVisibility = isShowLoading ? View.INVISIBLE : View.VISIBLE;
            } else {
                overViewLayoutVisibility = 0;
                loadingViewVisibility = 0;
            }
            // The listen data object feeds the title, pager swiping and the chapter-picture and
            // video-URL checks made in the second stage.
            long listenDataFlags = dirtyFlags & 0x18020L;
            if (listenDataFlags != 0L) {
                if (viewModel != null) {
                    viewModelListenData = viewModel.getListenData();
                } else {
                    viewModelListenData = null;
                }
                // Slot 5 is registered here and may be registered again in the second stage when a
                // later block has to re-read the same LiveData.
                updateLiveDataRegistration(5, viewModelListenData);
                if (viewModelListenData != null) {
                    listenDataValue = viewModelListenData.getValue();
                } else {
                    listenDataValue = null;
                }
                // With null listen data the title, picture list and video URL are all null, which
                // the second stage treats as no content.
                if (listenDataValue != null) {
                    listenDataChapterPics = listenDataValue.getChapterPics();
                    listenDataListenVideoUrl = listenDataValue.getListenVideoUrl();
                    listenDataName = listenDataValue.getName();
                } else {
                    listenDataChapterPics = null;
                    listenDataListenVideoUrl = null;
                    listenDataName = null;
                }
                listenDataChapterPicsNotNull = listenDataChapterPics != null;
                listenDataListenVideoUrlNotNull = listenDataListenVideoUrl != null;
                if (listenDataFlags != 0L) {
                    // 0x4000000000 marks a non-null picture list. It lets the second stage test
                    // the list for emptiness.
                    dirtyFlags |= listenDataChapterPicsNotNull ? 0x4000000000L : 0x2000000000L;
                }
                if ((dirtyFlags & 0x80000018020L) != 0L) {
                    // 0x1000000000 marks a non-null video URL. It lets the second stage test the
                    // URL for emptiness.
                    dirtyFlags |= listenDataListenVideoUrlNotNull ? 0x1000000000L : 0x800000000L;
                }
                // Swiping is allowed only with at least one picture. A null list counts as size 0,
                // so one picture enables it and none or null disables it.
                chapterPageUserInputEnabled = (listenDataChapterPics != null ? listenDataChapterPics.size() : 0) > 0;
            } else {
                chapterPageUserInputEnabled = false;
                viewModelListenData = null;
                listenDataValue = null;
                listenDataChapterPics = null;
                listenDataListenVideoUrl = null;
                listenDataName = null;
                listenDataChapterPicsNotNull = false;
                listenDataListenVideoUrlNotNull = false;
            }
            long playModeFlags = dirtyFlags & 0x18080L;
            if (playModeFlags != 0L) {
                LiveData<Boolean> viewModelIsPlayModeSingle;
                if (viewModel != null) {
                    viewModelIsPlayModeSingle = viewModel.getIsPlayModeSingle();
                } else {
                    viewModelIsPlayModeSingle = null;
                }
                updateLiveDataRegistration(7, viewModelIsPlayModeSingle);
                boolean isPlayModeSingle = ViewDataBinding.safeUnbox(viewModelIsPlayModeSingle != null ? viewModelIsPlayModeSingle.getValue() : null);
                if (playModeFlags != 0L) {
                    dirtyFlags |= isPlayModeSingle ? 0x4000000L : 0x2000000L;
                }
                // Single play mode hides the loop count with GONE, which removes its space. Other
                // modes show it.
                timeTextVisibility = isPlayModeSingle ? View.GONE : View.VISIBLE;
            } else {
                timeTextVisibility = 0;
            }
            if ((dirtyFlags & 0x18100L) != 0L) {
                LiveData<Integer> viewModelLoopTimes;
                if (viewModel != null) {
                    viewModelLoopTimes = viewModel.getLoopTimes();
                } else {
                    viewModelLoopTimes = null;
                }
                updateLiveDataRegistration(8, viewModelLoopTimes);
                // String.valueOf on the unboxed value turns 3 into "3", and a null loop count into
                // "0".
                loopTimesText = String.valueOf(ViewDataBinding.safeUnbox(viewModelLoopTimes != null ? viewModelLoopTimes.getValue() : null));
            } else {
                loopTimesText = null;
            }
            if ((dirtyFlags & 0x18200L) != 0L) {
                LiveData<Integer> viewModelVoiceTotalProgress;
                if (viewModel != null) {
                    viewModelVoiceTotalProgress = viewModel.getVoiceTotalProgress();
                } else {
                    viewModelVoiceTotalProgress = null;
                }
                updateLiveDataRegistration(9, viewModelVoiceTotalProgress);
                // The same total sets both the total-time label and the seek bar maximum further
                // down. A null total gives 0.
                voiceTotalProgress = ViewDataBinding.safeUnbox(viewModelVoiceTotalProgress != null ? viewModelVoiceTotalProgress.getValue() : null);
                voiceTotalProgressText = DateUtils.formatDuration(voiceTotalProgress);
            } else {
                voiceTotalProgress = 0;
                voiceTotalProgressText = null;
            }
            long pagePlayingFlags = dirtyFlags & 0x18400L;
            if (pagePlayingFlags != 0L) {
                LiveData<Boolean> viewModelIsPagePlaying;
                if (viewModel != null) {
                    viewModelIsPagePlaying = viewModel.getIsPagePlaying();
                } else {
                    viewModelIsPagePlaying = null;
                }
                updateLiveDataRegistration(10, viewModelIsPagePlaying);
                // A null value counts as not playing.
                boolean isPagePlaying = ViewDataBinding.safeUnbox(viewModelIsPagePlaying != null ? viewModelIsPagePlaying.getValue() : null);
                if (pagePlayingFlags != 0L) {
                    dirtyFlags |= isPagePlaying ? 0x100000L : 0x80000L;
                }
                Context context;
                int playIconRes;
                // While playing, the button shows the pause icon, otherwise the play icon. Both
                // come from the button's own context.
                if (isPagePlaying) {
                    context = playView.getContext();
                    playIconRes = R.drawable.magic_study_listen_bottom_pause_icon;
                } else {
                    context = playView.getContext();
                    playIconRes = R.drawable.magic_study_listen_bottom_play_icon;
                }
                playViewDrawable = AppCompatResources.getDrawable(context, playIconRes);
            } else {
                playViewDrawable = null;
            }
            // 0x19000 is the full-refresh and view-model bits plus bit 12 for isOverViewStatus.
            long overViewStatusFlags = 0x19000L & dirtyFlags;
            if (overViewStatusFlags != 0L) {
                LiveData<Boolean> viewModelIsOverViewStatus;
                if (viewModel != null) {
                    viewModelIsOverViewStatus = viewModel.getIsOverViewStatus();
                } else {
                    viewModelIsOverViewStatus = null;
                }
                updateLiveDataRegistration(12, viewModelIsOverViewStatus);
                boolean isOverViewStatus = ViewDataBinding.safeUnbox(viewModelIsOverViewStatus != null ? viewModelIsOverViewStatus.getValue() : null);
                if (overViewStatusFlags != 0L) {
                    dirtyFlags |= isOverViewStatus ? 0x400000000L : 0x200000000L;
                }
                // The progress layout is VISIBLE only in overview status. Otherwise GONE removes
                // it from the layout.
                progressLayoutVisibility = isOverViewStatus ? View.VISIBLE : View.GONE;
            } else {
                progressLayoutVisibility = 0;
            }
            // 0x1a000 adds bit 13, set by changes to playSpeedActionStr. The string goes straight
            // into mTitleTextView, and null is passed on as it is.
            if ((dirtyFlags & 0x1a000L) != 0L) {
                LiveData<String> viewModelPlaySpeedActionStr;
                if (viewModel != null) {
                    viewModelPlaySpeedActionStr = viewModel.getPlaySpeedActionStr();
                } else {
                    viewModelPlaySpeedActionStr = null;
                }
                updateLiveDataRegistration(13, viewModelPlaySpeedActionStr);
                if (viewModelPlaySpeedActionStr != null) {
                    playSpeedActionStr = viewModelPlaySpeedActionStr.getValue();
                } else {
                    playSpeedActionStr = null;
                }
            } else {
                playSpeedActionStr = null;
            }
            // 0x1c000 adds bit 14 for isShowEmpty.
            long showEmptyFlags = dirtyFlags & 0x1c000L;
            if (showEmptyFlags != 0L) {
                LiveData<Boolean> viewModelIsShowEmpty;
                if (viewModel != null) {
                    viewModelIsShowEmpty = viewModel.getIsShowEmpty();
                } else {
                    viewModelIsShowEmpty = null;
                }
                updateLiveDataRegistration(14, viewModelIsShowEmpty);
                boolean isShowEmpty = ViewDataBinding.safeUnbox(viewModelIsShowEmpty != null ? viewModelIsShowEmpty.getValue() : null);
                if (showEmptyFlags != 0L) {
                    dirtyFlags |= isShowEmpty ? 0x100000000000000L : 0x80000000000000L;
                }
                // The empty view is GONE unless isShowEmpty holds true. A null value keeps it
                // hidden.
                emptyViewVisibility = isShowEmpty ? View.VISIBLE : View.GONE;
            } else {
                emptyViewVisibility = 0;
            }
        } else {
            // No relevant bit is set, so every value takes its default. Each apply mask below lies
            // within 0x1ffff, so none of them writes.
            viewModelSpeedClickListener = null;
            viewModelPageChangeCallback = null;
            viewModelChapterOriginAdapter = null;
            viewModelPlayClickListener = null;
            viewModelChapterPageAdapter = null;
            viewModelPrevClickListener = null;
            viewModelOverViewAdapter = null;
            viewModelRecyclerPageListener = null;
            viewModelPageSelectedListener = null;
            viewModelNextClickListener = null;
            viewModelToggleOverViewClickListener = null;
            viewModelReplayClickListener = null;
            playViewDrawable = null;
            playSpeedActionStr = null;
            timeTextVisibility = 0;
            loopTimesText = null;
            overViewLayoutVisibility = 0;
            voiceCurProgress = 0;
            voiceCurProgressText = null;
            voiceTotalProgress = 0;
            voiceTotalProgressText = null;
            emptyViewVisibility = 0;
            chapterCurPage = null;
            chapterPageUserInputEnabled = false;
            isOverViewToTop = false;
            chapterCurOrigin = null;
            videoControlVisibility = 0;
            viewModelSeekBarTouchListener = null;
            pageStatusIsListen = false;
            pageStatusIsChapter = false;
            viewModelBackClickListener = null;
            listenDataChapterPics = null;
            listenDataListenVideoUrl = null;
            listenDataChapterPicsNotNull = false;
            listenDataListenVideoUrlNotNull = false;
            viewModelListenData = null;
            listenDataValue = null;
            progressLayoutVisibility = 0;
            loadingViewVisibility = 0;
            bookLayoutVisibility = 0;
            originLayoutVisibility = 0;
            pageLayoutVisibility = 0;
            viewModelSeekBarListener = null;
            chapterPageSmoothScroll = false;
            chapterOriginSmoothScroll = false;
            listenDataName = null;
        }
        // values that depend on the conditional flags set above
        boolean listenVideoUrlNotEmpty;
        // At first showOverview holds whether the video URL is empty. The blocks below narrow it
        // until it means "has pictures and no usable video URL".
        boolean showOverview;
        // Runs only when the first stage found a non-null video URL. It re-reads the listen data
        // and sets listenVideoUrlNotEmpty to the URL's non-emptiness. For example "" gives
        // showOverview true and listenVideoUrlNotEmpty false.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            if (viewModel != null) {
                viewModelListenData = viewModel.getListenData();
            }
            updateLiveDataRegistration(5, viewModelListenData);
            if (viewModelListenData != null) {
                listenDataValue = viewModelListenData.getValue();
            }
            if (listenDataValue != null) {
                listenDataListenVideoUrl = listenDataValue.getListenVideoUrl();
            }
            if (listenDataListenVideoUrl != null) {
                showOverview = listenDataListenVideoUrl.isEmpty();
            } else {
                showOverview = false;
            }
            listenVideoUrlNotEmpty = !showOverview;
        } else {
            showOverview = false;
            listenVideoUrlNotEmpty = false;
        }
        boolean chapterPicsNotEmpty;
        // Runs only when the picture list is non-null. An empty list gives false and a list of one
        // gives true.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            chapterPicsNotEmpty = !(listenDataChapterPics != null ? listenDataChapterPics.isEmpty() : false);
        } else {
            chapterPicsNotEmpty = false;
        }
        // Picks the icon for readPlayOriginalIconView whenever page status is recomputed.
        long originIconFlags = dirtyFlags & 0x18002L;
        Drawable readPlayOriginalIconDrawable;
        if (originIconFlags != 0L) {
            // The listen status is folded into the chapter flag, so listen and chapter status both
            // get the origin icon and any other status gets the book icon. For example, a status
            // equal only to the sentence index shows the book icon.
            if (pageStatusIsListen) {
                pageStatusIsChapter = true;
            }
            if (originIconFlags != 0L) {
                dirtyFlags |= pageStatusIsChapter ? 0x1000000L : 0x800000L;
            }
            readPlayOriginalIconDrawable = AppCompatResources.getDrawable(readPlayOriginalIconView.getContext(),
                    pageStatusIsChapter ? R.drawable.magic_study_listen_origin_icon : R.drawable.magic_study_listen_book_icon);
        } else {
            readPlayOriginalIconDrawable = null;
        }
        long listenDataContentFlags = dirtyFlags & 0x18020L;
        // This block reconciles the content flags whenever the listen data section ran.
        if (listenDataContentFlags != 0L) {
            // A null URL or null picture list forces the matching flag to false, whatever earlier
            // blocks left in it.
            if (!listenDataListenVideoUrlNotNull) {
                listenVideoUrlNotEmpty = false;
            }
            if (!listenDataChapterPicsNotNull) {
                chapterPicsNotEmpty = false;
            }
            if (listenDataContentFlags != 0L) {
                // 0x8000000000 marks "no non-empty video URL". Later it enables the audio URL
                // check and lets showSpeed rest on the audio URL.
                dirtyFlags |= listenVideoUrlNotEmpty ? 0x10000000000L : 0x8000000000L;
            }
            if ((dirtyFlags & 0x18020L) != 0L) {
                // 0x400000 marks non-empty pictures. It enables the null-URL check that can turn
                // showOverview on.
                if (chapterPicsNotEmpty) {
                    dirtyFlags |= 0x400000L | 0x100000000000L;
                } else {
                    dirtyFlags |= 0x200000L | 0x80000000000L;
                }
            }
        } else {
            chapterPicsNotEmpty = false;
            listenVideoUrlNotEmpty = false;
        }
        boolean listenVideoUrlIsNull;
        String listenDataAudioUrl;
        boolean listenDataAudioUrlNotNull;
        // Runs when there are pictures or when there is no usable video URL. It fetches the listen
        // data again because the values needed next depend on the outcome bits set above.
        if ((dirtyFlags & 0x8000400000L) != 0L) {
            // Without a view model it falls back to the LiveData read in the first stage, which is
            // then null as well.
            LiveData<MagicListenData> listenData = viewModel != null ? viewModel.getListenData() : viewModelListenData;
            updateLiveDataRegistration(5, listenData);
            if (listenData != null) {
                listenDataValue = listenData.getValue();
            }
            long chapterPicsFlags = dirtyFlags & 0x400000L;
            if (chapterPicsFlags != 0L) {
                if (listenDataValue != null) {
                    listenDataListenVideoUrl = listenDataValue.getListenVideoUrl();
                }
                // Records whether the video URL is null when pictures exist. A null URL later
                // makes showOverview true.
                listenVideoUrlIsNull = listenDataListenVideoUrl == null;
                if (chapterPicsFlags != 0L) {
                    // 0x20000000 marks pictures together with a non-null URL. The emptiness of
                    // that URL then decides showOverview.
                    dirtyFlags |= listenVideoUrlIsNull ? 0x40000000L : 0x20000000L;
                }
            } else {
                listenVideoUrlIsNull = false;
            }
            long noVideoFlags = dirtyFlags & 0x8000000000L;
            // The audio URL is read only when no non-empty video URL exists.
            if (noVideoFlags != 0L) {
                if (listenDataValue != null) {
                    listenDataAudioUrl = listenDataValue.getAudioUrl();
                } else {
                    listenDataAudioUrl = null;
                }
                // 0x100000000 marks a non-null audio URL so showSpeed can test it for emptiness.
                listenDataAudioUrlNotNull = listenDataAudioUrl != null;
                if (noVideoFlags != 0L) {
                    dirtyFlags |= listenDataAudioUrlNotNull ? 0x100000000L : 0x80000000L;
                }
            } else {
                listenDataAudioUrl = null;
                listenDataAudioUrlNotNull = false;
            }
        } else {
            listenVideoUrlIsNull = false;
            listenDataAudioUrl = null;
            listenDataAudioUrlNotNull = false;
        }
        // The audio layout shows when there is anything to play or look at. For example, pictures
        // [p1] with a null URL give VISIBLE, an empty list with URL "v" gives VISIBLE, and an
        // empty list with URL "" gives GONE.
        long audioLayoutFlags = dirtyFlags & 0x18020L;
        int audioLayoutVisibility;
        if (audioLayoutFlags != 0L) {
            boolean hasListenContent;
            if (chapterPicsNotEmpty) {
                hasListenContent = true;
            } else {
                hasListenContent = listenVideoUrlNotEmpty;
            }
            if (audioLayoutFlags != 0L) {
                dirtyFlags |= hasListenContent ? 0x400000000000000L : 0x200000000000000L;
            }
            audioLayoutVisibility = hasListenContent ? View.VISIBLE : View.GONE;
        } else {
            audioLayoutVisibility = 0;
        }
        boolean showSpeed;
        // With no usable video, a non-null audio URL makes showSpeed its non-emptiness. For
        // example "a.mp3" gives true and "" gives false.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            showSpeed = !(listenDataAudioUrl != null ? listenDataAudioUrl.isEmpty() : false);
        } else {
            showSpeed = false;
        }
        // With pictures and a non-null video URL, showOverview again becomes whether that URL is
        // empty.
        if ((dirtyFlags & 0x20000000L) != 0L && listenDataListenVideoUrl != null) {
            showOverview = listenDataListenVideoUrl.isEmpty();
        }
        // Without non-empty pictures, showOverview is cleared. With them, a null URL turns it on.
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (listenVideoUrlIsNull) {
                showOverview = true;
            }
        } else {
            showOverview = false;
        }
        // The audio-based result counts only when there is no usable video and the audio URL is
        // non-null. Otherwise it is cleared here, before the video check below can turn it back
        // on.
        if ((dirtyFlags & 0x8000000000L) == 0L || !listenDataAudioUrlNotNull) {
            showSpeed = false;
        }
        long overviewFlags = dirtyFlags & 0x18020L;
        int overviewViewVisibility;
        int speedViewVisibility;
        // Final values. showOverview is pictures present and video URL null or empty: [p1] with
        // null gives VISIBLE, [p1] with "v" gives GONE, no pictures gives GONE. showSpeed is a
        // non-empty video URL or, failing that, a non-empty audio URL.
        if (overviewFlags != 0L) {
            if (!chapterPicsNotEmpty) {
                showOverview = false;
            }
            if (listenVideoUrlNotEmpty) {
                showSpeed = true;
            }
            if (overviewFlags != 0L) {
                dirtyFlags |= showOverview ? 0x40000000000L : 0x20000000000L;
            }
            if ((dirtyFlags & 0x18020L) != 0L) {
                dirtyFlags |= showSpeed ? 0x1000000000000L : 0x800000000000L;
            }
            overviewViewVisibility = showOverview ? View.VISIBLE : View.GONE;
            speedViewVisibility = showSpeed ? View.VISIBLE : View.GONE;
        } else {
            overviewViewVisibility = 0;
            speedViewVisibility = 0;
        }
        // Wiring as the code has it: backIconView calls showLeaveDialog, mOverViewLayout calls
        // showBottomControl, mBottomControlLayout calls showBottomControl, mSpeedTextView calls
        // toggleOverView, mTitleTextView calls switchPlaySpeed, mAudioLayout calls
        // onPageStatusClick and playView calls onPlayButtonClick.
        if ((dirtyFlags & 0x18000L) != 0L) {
            // Listeners and adapters change only with the view model or on a full refresh, so this
            // block uses the same 0x18000 mask as their section. Null values from a missing view
            // model are passed on as they are.
            ViewBindingAdapters.setOnClick(this.backIconView, viewModelPrevClickListener, false);
            this.chapterOriginView.setAdapter(viewModelChapterOriginAdapter);
            // The origin list reports scroll state changes through RecyclerPageListener, which
            // forwards them to onOriginScrollStateChanged.
            RecyclerviewBindingAdapter.setOnRvScrolled(this.chapterOriginView, null, viewModelRecyclerPageListener);
            this.chapterOverviewView.setAdapter(viewModelOverViewAdapter);
            this.chapterPageView.setAdapter(viewModelChapterPageAdapter);
            // PageChangeCallback forwards onPageSelected, and PageSelectedListener forwards pager
            // scroll state changes to onPagerScrollStateChanged.
            ViewpagerBindingAdapter.setVp2OnPageChangeCallback(this.chapterPageView, null, viewModelPageChangeCallback, viewModelPageSelectedListener);
            ViewBindingAdapters.setOnClick(this.mOverViewLayout, viewModelPlayClickListener, true);
            ViewBindingAdapters.setOnClick(this.mBottomControlLayout, viewModelNextClickListener, false);
            ViewBindingAdapters.setOnClick(this.mSpeedTextView, viewModelSpeedClickListener, false);
            ViewBindingAdapters.setOnClick(this.mTitleTextView, viewModelToggleOverViewClickListener, false);
            ViewBindingAdapters.setOnClick(this.mAudioLayout, viewModelReplayClickListener, false);
            ViewBindingAdapters.setOnClick(this.playView, viewModelBackClickListener, false);
            // SeekBarTouchListener implements the progress callback and calls
            // onSeekProgressChanged. SeekBarListener implements the touch callback and calls
            // onSeekBarTouch.
            SeekBarBindingAdapter2.bindSeekBarListeners(this.progressView, viewModelSeekBarTouchListener, viewModelSeekBarListener);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            // Both video control layouts take the same value, which is VISIBLE or INVISIBLE.
            this.bottomMenuLayout.setVisibility(videoControlVisibility);
            this.topVideoLayout.setVisibility(videoControlVisibility);
        }
        if ((dirtyFlags & 0x10000L) != 0L) {
            // Runs only when 0x10000 is set, meaning the first pass or an explicit invalidateAll.
            // A new view model alone does not redo this setup.
            this.chapterOriginView.setItemAnimator(null);
            this.chapterOverviewView.setHasFixedSize(true);
            // Keeps three pages on each side of the current one attached to the pager.
            this.chapterPageView.setOffscreenPageLimit(3);
            ViewpagerBindingAdapter.setVp2ItemAnimator(this.chapterPageView, null);
            this.emptyView.setIconRes(AppCompatResources.getDrawable(this.emptyView.getContext(), R.drawable.common_placeholder_load_error));
            this.emptyView.setOptBtnVisible(false);
            this.emptyView.setText(this.emptyView.getResources().getString(R.string.dd_common_empty_tip));
            this.mLoadingView.setHint(this.mLoadingView.getResources().getString(R.string.dd_study_loading_hint));
        }
        if ((dirtyFlags & 0x18040L) != 0L) {
            // chapterCurOrigin may be null here, and the smooth-scroll choice comes from
            // isAutoScrollSentence.
            RecyclerviewBindingAdapter.setRvCurrentItem(this.chapterOriginView, chapterCurOrigin, chapterOriginSmoothScroll);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            // isOverViewToTop comes from slot 0 and is false when that LiveData is null or empty.
            RecyclerviewBindingAdapter.setScrollToTop(this.chapterOverviewView, isOverViewToTop);
        }
        if ((dirtyFlags & 0x18020L) != 0L) {
            // All views that depend on the listen data are updated together under its mask,
            // including the final audio, overview and speed visibilities.
            this.chapterPageView.setUserInputEnabled(chapterPageUserInputEnabled);
            this.mAudioLayout.setVisibility(audioLayoutVisibility);
            this.overviewView.setVisibility(overviewViewVisibility);
            this.speedView.setVisibility(speedViewVisibility);
            TextViewBindingAdapter.setText(this.titleView, listenDataName);
        }
        if ((dirtyFlags & 0x18800L) != 0L) {
            // Moves the pager to the page held in chapterCurPage, which may be null. The move is
            // smooth only when isAutoScrollPic returned true.
            ViewpagerBindingAdapter.setVp2CurrentItem(this.chapterPageView, chapterCurPage, chapterPageSmoothScroll);
        }
        if ((dirtyFlags & 0x1c000L) != 0L) {
            this.emptyView.setVisibility(emptyViewVisibility);
        }
        if ((dirtyFlags & 0x18200L) != 0L) {
            // This block runs before the progress block. So when both change in one pass, SeekBar
            // has its new maximum before setProgress and does not clamp the new position to the
            // old maximum.
            TextViewBindingAdapter.setText(this.listenAllTimeView, voiceTotalProgressText);
            this.progressView.setMax(voiceTotalProgress);
        }
        if ((dirtyFlags & 0x18008L) != 0L) {
            TextViewBindingAdapter.setText(this.listenPlayTimeView, voiceCurProgressText);
            // Sets the label text and seek bar position from the same unboxed value.
            SeekBarBindingAdapter.setProgress(this.progressView, voiceCurProgress);
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            // Applied as a pair, so exactly one of the overview layout and the loading view is
            // visible.
            this.mOverViewLayout.setVisibility(overViewLayoutVisibility);
            this.mLoadingView.setVisibility(loadingViewVisibility);
        }
        if ((dirtyFlags & 0x18100L) != 0L) {
            // Text and visibility of mTimeTextView sit in separate blocks because they depend on
            // different LiveData: loop times and play mode.
            TextViewBindingAdapter.setText(this.mTimeTextView, loopTimesText);
        }
        if ((dirtyFlags & 0x18080L) != 0L) {
            this.mTimeTextView.setVisibility(timeTextVisibility);
        }
        if ((dirtyFlags & 0x1a000L) != 0L) {
            TextViewBindingAdapter.setText(this.mTitleTextView, playSpeedActionStr);
        }
        if ((dirtyFlags & 0x18002L) != 0L) {
            this.mOriginLayout.setVisibility(originLayoutVisibility);
            // Of the three status layouts, only mPageLayout goes through setDelayVisible with
            // 200L. The other two change visibility directly.
            ViewBindingAdapters.setDelayVisible(this.mPageLayout, pageLayoutVisibility, 200L);
            this.mBookLayout.setVisibility(bookLayoutVisibility);
            // The icon computed in the second stage is applied under the page status mask.
            ImageViewBindingAdapter.setImageDrawable(this.readPlayOriginalIconView, readPlayOriginalIconDrawable);
        }
        if ((dirtyFlags & 0x19000L) != 0L) {
            this.mProgressLayout.setVisibility(progressLayoutVisibility);
        }
        if ((dirtyFlags & 0x18400L) != 0L) {
            // Applied only when the playing state or the view model changed.
            ImageViewBindingAdapter.setImageDrawable(this.playView, playViewDrawable);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the view model the click is forwarded to. The field is set only through setValue.
         */
        private MagicStudyListenFragmentViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to onPlayButtonClick on the stored view model.
            this.value.onPlayButtonClick(arg0); 
        }

        /**
         * Returning null for a null view model means views are handed no listener rather than one
         * that holds nothing. Every listener class below follows the same pattern.
         */
        public BackClickListener setValue(MagicStudyListenFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class SeekBarListener implements SeekBarBindingAdapter2.OnSeekBarTouchListener{
        private MagicStudyListenFragmentViewModel value;
        @Override
        public void onTrackingTouchChanged(android.widget.SeekBar arg0, boolean arg1) {
            // Forwards the seek bar and the touch flag to onSeekBarTouch.
            this.value.onSeekBarTouch(arg0, arg1); 
        }

        public SeekBarListener setValue(MagicStudyListenFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class RecyclerPageListener implements RecyclerviewBindingAdapter.RvScrollStateListener{
        private MagicStudyListenFragmentViewModel value;
        @Override
        public void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView arg0, int arg1) {
            // Forwards the origin list and its new scroll state to onOriginScrollStateChanged.
            this.value.onOriginScrollStateChanged(arg0, arg1); 
        }

        public RecyclerPageListener setValue(MagicStudyListenFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class PlayClickListener implements android.view.View.OnClickListener{
        private MagicStudyListenFragmentViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on mOverViewLayout to showBottomControl, the same method
            // mBottomControlLayout uses.
            this.value.showBottomControl(arg0); 
        }

        public PlayClickListener setValue(MagicStudyListenFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class PageChangeCallback implements ViewpagerBindingAdapter.Companion.Vp2PageSelectedListener{
        private MagicStudyListenFragmentViewModel value;
        @Override
        public void onPageSelected(androidx.viewpager2.widget.ViewPager2 arg0, int arg1) {
            // Forwards the pager and the selected position to the view model's onPageSelected.
            this.value.onPageSelected(arg0, arg1); 
        }

        public PageChangeCallback setValue(MagicStudyListenFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class PageSelectedListener implements ViewpagerBindingAdapter.Companion.Vp2PageScrollStateListener{
        private MagicStudyListenFragmentViewModel value;
        @Override
        public void onPageScrollStateChanged(androidx.viewpager2.widget.ViewPager2 arg0, int arg1) {
            // Forwards the pager and its scroll state to onPagerScrollStateChanged.
            this.value.onPagerScrollStateChanged(arg0, arg1); 
        }

        public PageSelectedListener setValue(MagicStudyListenFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class PrevClickListener implements android.view.View.OnClickListener{
        private MagicStudyListenFragmentViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Used for backIconView. It hands the click to showLeaveDialog.
            this.value.showLeaveDialog(arg0); 
        }

        public PrevClickListener setValue(MagicStudyListenFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class NextClickListener implements android.view.View.OnClickListener{
        /**
         * Forwards clicks on mBottomControlLayout to showBottomControl, which toggles the controls.
         */
        private MagicStudyListenFragmentViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showBottomControl(arg0); 
        }

        public NextClickListener setValue(MagicStudyListenFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class ToggleOverViewClickListener implements android.view.View.OnClickListener{
        private MagicStudyListenFragmentViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Used for mTitleTextView. It hands the click to switchPlaySpeed.
            this.value.switchPlaySpeed(arg0); 
        }

        public ToggleOverViewClickListener setValue(MagicStudyListenFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class ReplayClickListener implements android.view.View.OnClickListener{
        private MagicStudyListenFragmentViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Used for mAudioLayout. It hands the click to onPageStatusClick.
            this.value.onPageStatusClick(arg0); 
        }

        public ReplayClickListener setValue(MagicStudyListenFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class SeekBarTouchListener implements SeekBarBindingAdapter2.OnSeekBarProgressListener{
        private MagicStudyListenFragmentViewModel value;
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0, boolean arg1, int arg2) {
            // Forwards the seek bar, the boolean flag and the new progress value to
            // onSeekProgressChanged.
            this.value.onSeekProgressChanged(arg0, arg1, arg2); 
        }

        public SeekBarTouchListener setValue(MagicStudyListenFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class SpeedClickListener implements android.view.View.OnClickListener{
        private MagicStudyListenFragmentViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Used for mSpeedTextView. It hands the click to toggleOverView.
            this.value.toggleOverView(arg0); 
        }

        public SpeedClickListener setValue(MagicStudyListenFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
