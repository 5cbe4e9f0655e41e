/*
 * Binds the views of an audio study playback screen to a MagicStudyAudioFragmentViewModel and
 * sends the screen's clicks, scrolls and seek bar events back to it. Twelve LiveData values read
 * from the view model are observed; each change sets one bit in the shared mDirtyFlags mask, and
 * two more bits mark a new view model (0x1000) and a full invalidation (0x2000). executeBindings
 * takes and clears that mask under the instance lock, recomputes only the values whose bit or one
 * of the two shared bits is set, and then writes them into views as visibility, text, icons, seek
 * bar range and progress, and list adapters. Event handling goes through cached listener objects
 * that each hold the current view model and forward one callback to it. Until a view model is set
 * through setViewModel or setVariable, listeners and adapters are bound as null and every observed
 * value is read as null, false or 0.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.base.extend.bindingadapters.RecyclerviewBindingAdapter;
import com.fenvetia.bedrock.base.widget.CommonEmptyView;
import com.fenvetia.bedrock.base.widget.CommonLoadingView;
import com.fenvetia.bedrock.base.widget.adapter.CommonRecyclerViewAdapter;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.model.MagicStudyAudioData;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyAudioFragmentViewModel;

import com.fenvetia.bedrock.BR;
import app.binding.adapter.SeekBarBindingAdapter2;
import app.binding.adapter.TextViewBindingAdapter2;
import app.binding.adapter.ViewBindingAdapters;
import app.util2.DateUtils;

/**
 * Holds the binding logic for the layout: which views are bound, the dirty-bit bookkeeping, and
 * the listener stubs. Bits 0x1 to 0x800 each stand for one observed LiveData, in the same order as
 * the local field ids 0 to 11 used by onFieldChange and updateLiveDataRegistration.
 */
public class MagicStudyAudioFragmentBindingImpl extends MagicStudyAudioFragmentBinding  {

    /**
     * The layout pulls in no other binding layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no bound expression are placed at fixed slots 24 to 34 of the
        // bindings array so the constructor can hand them to the superclass; none of them is
        // touched in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentBgView, 24);
        sViewsWithIds.put(R.id.contentLayout, 25);
        sViewsWithIds.put(R.id.bottomProgressLayout, 26);
        sViewsWithIds.put(R.id.progressLayout, 27);
        sViewsWithIds.put(R.id.progressBgView, 28);
        sViewsWithIds.put(R.id.progressBgCenterView, 29);
        sViewsWithIds.put(R.id.progressShadowView, 30);
        sViewsWithIds.put(R.id.bottomMenuLayout, 31);
        sViewsWithIds.put(R.id.bottomControlLayout, 32);
        sViewsWithIds.put(R.id.readPlayOriginalIconView, 33);
        sViewsWithIds.put(R.id.topLayout, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView14;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView18;
    @NonNull
    private final CommonLoadingView mboundView21;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // variables
    private OverViewToggleListener mOverViewToggleListener;
    private ExitClickListener mExitClickListener;
    private PlayModeClickListener mPlayModeClickListener;
    private SeekBarTouchListener mSeekBarTouchListener;
    private OriginScrollListener mOriginScrollListener;
    private SeekBarProgressListener mSeekBarProgressListener;
    private PlayNextClickListener mPlayNextClickListener;
    private PlaySpeedClickListener mPlaySpeedClickListener;
    private PlayPauseClickListener mPlayPauseClickListener;
    private PlayPrevClickListener mPlayPrevClickListener;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with the
     * full-invalidation bit before the first bind runs.
     */
    private long mDirtyFlags = -1L;

    public MagicStudyAudioFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the size of the bindings array, covering slots 0 to 34: the tagged bound views and
        // the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private MagicStudyAudioFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable local fields, matching the twelve cases of onFieldChange
        // and the registration ids 0 to 11 in executeBindings.
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.fenvetia.bedrock.base.widget.CommonEmptyView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.view.View) bindings[30]
            , (android.widget.SeekBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            );
        // The layout tags used to find bound views are cleared once each view is captured, so they
        // don't stay on the views afterwards.
        this.backIconView.setTag(null);
        this.chapterOriginView.setTag(null);
        this.chapterOverviewView.setTag(null);
        this.constraintLayout.setTag(null);
        this.contentBgView2.setTag(null);
        this.emptyView.setTag(null);
        this.listenAllTimeView.setTag(null);
        this.listenPlayTimeView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (CommonLoadingView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.nextView.setTag(null);
        this.playView.setTag(null);
        this.previewView.setTag(null);
        this.progressView.setTag(null);
        this.readPlayOriginalTextView.setTag(null);
        this.speedView.setTag(null);
        this.titleView.setTag(null);
        // Marks the root view as owned by this binding, then invalidateAll schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2000 alone; since every mask tested in executeBindings
     * includes 0x2000, the next pass recomputes and rewrites every value, including the one-time
     * setup block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still owed, whether from a LiveData change, a new view model or
     * invalidation; the read is under the same lock that executeBindings uses to take the mask.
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
     * Only the view model variable id is accepted; any other id leaves the binding unchanged and
     * returns false so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.magicStudyAudioFragmentViewModel == variableId) {
            setViewModel((MagicStudyAudioFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the view model marks bit 0x1000, which every recompute block tests, so all LiveData
     * are re-read from the new instance and the listeners are re-pointed at it on the next pass.
     */
    @Override
    public void setViewModel(@Nullable MagicStudyAudioFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.magicStudyAudioFragmentViewModel);
        super.requestRebind();
    }

    /**
     * Maps a local field id to its handler; the id is the one passed to updateLiveDataRegistration
     * for that LiveData. An id outside 0 to 11 returns false and schedules no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsOverViewToTop((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmPageStatus((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeVmIsPagePlaying((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmChapterCurOrigin((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeVmVoiceTotalProgress((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeVmIsShowLoading((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeVmCurAudioData((MutableLiveData<MagicStudyAudioData>) object, fieldId);
            case 7 :
                return onChangeVmVoiceCurProgress((MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeVmIsShowEmpty((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeVmIsOverViewStatus((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeVmPlayModeStatus((MutableLiveData<Integer>) object, fieldId);
            case 11 :
                return onChangeVmPlaySpeedActionStr((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-value notification (BR._all) counts: it sets this field's bit and returns true
     * so a rebind is scheduled, while any other field id returns false. The other eleven handlers
     * follow the same shape, each setting bit 1 shifted left by its local field id, for example id
     * 4 sets 0x10 and id 11 sets 0x800.
     */
    private boolean onChangeVmIsOverViewToTop(MutableLiveData<Boolean> VmIsOverViewToTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPageStatus(MutableLiveData<Integer> VmPageStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPagePlaying(MutableLiveData<Boolean> VmIsPagePlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChapterCurOrigin(MutableLiveData<Integer> VmChapterCurOrigin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVoiceTotalProgress(MutableLiveData<Integer> VmVoiceTotalProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowLoading(MutableLiveData<Boolean> VmIsShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurAudioData(MutableLiveData<MagicStudyAudioData> VmCurAudioData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVoiceCurProgress(MutableLiveData<Integer> VmVoiceCurProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowEmpty(MutableLiveData<Boolean> VmIsShowEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsOverViewStatus(MutableLiveData<Boolean> VmIsOverViewStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlayModeStatus(MutableLiveData<Integer> VmPlayModeStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlaySpeedActionStr(MutableLiveData<String> VmPlaySpeedActionStr, int fieldId) {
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
        // The mask is copied and zeroed inside the lock, so a change that arrives while this pass
        // runs sets a fresh bit and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against the same view model even if
        // setViewModel is called meanwhile.
        MagicStudyAudioFragmentViewModel viewModel = mViewModel;
        OverViewToggleListener overViewToggleListener = null;
        ExitClickListener exitClickListener = null;
        PlayModeClickListener playModeClickListener = null;
        SeekBarTouchListener seekBarTouchListener = null;
        OriginScrollListener originScrollListener = null;
        SeekBarProgressListener seekBarProgressListener = null;
        PlayNextClickListener playNextClickListener = null;
        PlaySpeedClickListener playSpeedClickListener = null;
        PlayPauseClickListener playPauseClickListener = null;
        PlayPrevClickListener playPrevClickListener = null;
        CommonRecyclerViewAdapter<MagicStudyAudioFragmentViewModel.MagicStudyAudioOverViewItem> overViewAdapter = null;
        CommonRecyclerViewAdapter<RecyclerView.ViewHolder> chapterOriginAdapter = null;
        boolean isOverViewToTop = false;
        int contentVisibility = 0;
        Drawable playDrawable = null;
        Integer chapterCurOrigin = null;
        boolean sentenceChanged = false;
        int voiceTotalProgress = 0;
        String voiceTotalText = null;
        int loadingVisibility = 0;
        LiveData curAudioDataLiveData = null;
        MagicStudyAudioData curAudioData = null;
        String audioName = null;
        String showTitle = null;
        String audioUrl = null;
        boolean hasAudioUrl = false;
        int voiceCurProgress = 0;
        String voiceCurText = null;
        int emptyVisibility = 0;
        int contentLayoutVisibility = 0;
        int overViewVisibility = 0;
        int playModeVisibility0 = 0;
        int playModeVisibility1 = 0;
        int playModeVisibility2 = 0;
        String playSpeedActionStr = null;

        // 0x3fff covers bits 0x1 through 0x2000, the only bits mDirtyFlags ever holds, so the
        // recompute section is skipped only when nothing is pending.
        if ((dirtyFlags & 0x3fffL) != 0) {

                // Listeners and adapters only change with the view model, so they are rebuilt only
                // on 0x1000 or 0x2000. Each listener object is created once and re-pointed with
                // setValue; with a null view model this block is skipped, every listener and
                // adapter stays null, and the attach block below clears them from the views.
                if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                    // listeners bound to the view model are cached and reused
                    if (mOverViewToggleListener == null) {
                        mOverViewToggleListener = new OverViewToggleListener();
                    }
                    overViewToggleListener = mOverViewToggleListener.setValue(viewModel);
                    if (mExitClickListener == null) {
                        mExitClickListener = new ExitClickListener();
                    }
                    exitClickListener = mExitClickListener.setValue(viewModel);
                    if (mPlayModeClickListener == null) {
                        mPlayModeClickListener = new PlayModeClickListener();
                    }
                    playModeClickListener = mPlayModeClickListener.setValue(viewModel);
                    if (mSeekBarTouchListener == null) {
                        mSeekBarTouchListener = new SeekBarTouchListener();
                    }
                    seekBarTouchListener = mSeekBarTouchListener.setValue(viewModel);
                    if (mOriginScrollListener == null) {
                        mOriginScrollListener = new OriginScrollListener();
                    }
                    originScrollListener = mOriginScrollListener.setValue(viewModel);
                    if (mSeekBarProgressListener == null) {
                        mSeekBarProgressListener = new SeekBarProgressListener();
                    }
                    seekBarProgressListener = mSeekBarProgressListener.setValue(viewModel);
                    if (mPlayNextClickListener == null) {
                        mPlayNextClickListener = new PlayNextClickListener();
                    }
                    playNextClickListener = mPlayNextClickListener.setValue(viewModel);
                    if (mPlaySpeedClickListener == null) {
                        mPlaySpeedClickListener = new PlaySpeedClickListener();
                    }
                    playSpeedClickListener = mPlaySpeedClickListener.setValue(viewModel);
                    if (mPlayPauseClickListener == null) {
                        mPlayPauseClickListener = new PlayPauseClickListener();
                    }
                    playPauseClickListener = mPlayPauseClickListener.setValue(viewModel);
                    // read vm.overViewAdapter
                    overViewAdapter = viewModel.getOverViewAdapter();
                    // read vm.chapterOriginAdapter
                    chapterOriginAdapter = viewModel.getChapterOriginAdapter();
                    if (mPlayPrevClickListener == null) {
                        mPlayPrevClickListener = new PlayPrevClickListener();
                    }
                    playPrevClickListener = mPlayPrevClickListener.setValue(viewModel);
                }
                // Each block runs for its own bit or for 0x1000/0x2000, since a new view model
                // brings new LiveData objects that must be read and observed again.
                if ((dirtyFlags & 0x3001L) != 0) {
                    LiveData isOverViewToTopLiveData = null;
                    if (viewModel != null) {
                        // read vm.isOverViewToTop
                        isOverViewToTopLiveData = viewModel.getIsOverViewToTop();
                    }
                    // Moves observation at slot 0 to this view model's LiveData; passing null
                    // stops observing. The slot number must equal the onFieldChange case that
                    // handles it.
                    updateLiveDataRegistration(0, isOverViewToTopLiveData);
                    // safeUnbox turns a missing LiveData or a null value into false.
                    isOverViewToTop = ViewDataBinding.safeUnbox(isOverViewToTopLiveData != null ? (Boolean) isOverViewToTopLiveData.getValue() : null);
                }
                if ((dirtyFlags & 0x3002L) != 0) {
                    LiveData pageStatusLiveData = null;
                    int normalPageStatus = 0;
                    if (viewModel != null) {
                        // read vm.pageStatus
                        pageStatusLiveData = viewModel.getPageStatusLiveData();
                        normalPageStatus = viewModel.getPageStatus();
                    }
                    updateLiveDataRegistration(1, pageStatusLiveData);
                    // The observed status is compared with the value getPageStatus returns; for
                    // example, if getPageStatus returns 2 the content shows only while the
                    // LiveData holds 2. A null LiveData value unboxes to 0, and with no view model
                    // both sides are 0, so the content counts as normal.
                    boolean isNormalPage = ViewDataBinding.safeUnbox(pageStatusLiveData != null ? (Integer) pageStatusLiveData.getValue() : null) == normalPageStatus;
                    dirtyFlags |= isNormalPage ? 0x80000L : 0x40000L;
                    // INVISIBLE rather than GONE keeps the content area's space in the layout
                    // while it is hidden.
                    contentVisibility = isNormalPage ? View.VISIBLE : View.INVISIBLE;
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                    LiveData isPagePlayingLiveData = null;
                    if (viewModel != null) {
                        // read vm.isPagePlaying
                        isPagePlayingLiveData = viewModel.getIsPagePlaying();
                    }
                    updateLiveDataRegistration(2, isPagePlayingLiveData);
                    boolean isPagePlaying = ViewDataBinding.safeUnbox(isPagePlayingLiveData != null ? (Boolean) isPagePlayingLiveData.getValue() : null);
                    dirtyFlags |= isPagePlaying ? 0x2000000000L : 0x1000000000L;
                    Context context;
                    int playIconRes;
                    // While audio is playing the button shows the pause icon, otherwise the play
                    // icon; both are loaded through the play view's own context so its theme
                    // applies.
                    if (isPagePlaying) {
                        context = this.playView.getContext();
                        playIconRes = R.drawable.magic_study_audio_pause_icon;
                    } else {
                        context = this.playView.getContext();
                        playIconRes = R.drawable.magic_study_audio_play_icon;
                    }
                    playDrawable = AppCompatResources.getDrawable(context, playIconRes);
                }
                if ((dirtyFlags & 0x3008L) != 0) {
                    LiveData chapterCurOriginLiveData = null;
                    if (viewModel != null) {
                        // read vm.chapterCurOrigin
                        chapterCurOriginLiveData = viewModel.getChapterCurOrigin();
                        // read vm.isSentenceChanged
                        sentenceChanged = viewModel.isSentenceChanged();
                    }
                    updateLiveDataRegistration(3, chapterCurOriginLiveData);
                    if (chapterCurOriginLiveData != null) {
                        // chapterCurOrigin stays null when there is no LiveData or it holds no
                        // value, and is passed on as null.
                        chapterCurOrigin = (Integer) chapterCurOriginLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x3010L) != 0) {
                    LiveData voiceTotalProgressLiveData = null;
                    if (viewModel != null) {
                        // read vm.voiceTotalProgress
                        voiceTotalProgressLiveData = viewModel.getVoiceTotalProgress();
                    }
                    updateLiveDataRegistration(4, voiceTotalProgressLiveData);
                    voiceTotalProgress = ViewDataBinding.safeUnbox(voiceTotalProgressLiveData != null ? (Integer) voiceTotalProgressLiveData.getValue() : null);
                    // A null or missing total unboxes to 0, so formatDuration gets 0 and the seek
                    // bar max becomes 0.
                    voiceTotalText = DateUtils.formatDuration(voiceTotalProgress);
                }
                if ((dirtyFlags & 0x3020L) != 0) {
                    LiveData isShowLoadingLiveData = null;
                    if (viewModel != null) {
                        // read vm.isShowLoading
                        isShowLoadingLiveData = viewModel.getIsShowLoading();
                    }
                    updateLiveDataRegistration(5, isShowLoadingLiveData);
                    boolean isShowLoading = ViewDataBinding.safeUnbox(isShowLoadingLiveData != null ? (Boolean) isShowLoadingLiveData.getValue() : null);
                    dirtyFlags |= isShowLoading ? 0x200000L : 0x100000L;
                    loadingVisibility = isShowLoading ? View.VISIBLE : View.INVISIBLE;
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                    if (viewModel != null) {
                        // read vm.curAudioData
                        curAudioDataLiveData = viewModel.getCurAudioData();
                    }
                    updateLiveDataRegistration(6, curAudioDataLiveData);
                    if (curAudioDataLiveData != null) {
                        curAudioData = (MagicStudyAudioData) curAudioDataLiveData.getValue();
                    }
                    // With no current audio data, the name, title and url all stay null and the
                    // matching texts are cleared.
                    if (curAudioData != null) {
                        audioName = curAudioData.getAudioName();
                        showTitle = curAudioData.get_showTitle();
                        audioUrl = curAudioData.getAudioUrl();
                    }
                    // hasAudioUrl only records that a url exists; whether it is empty is checked
                    // in a second step below.
                    hasAudioUrl = audioUrl != null;
                    // 0x4003040 contains 0x3040, which is always set inside this block, so the
                    // test always passes here and 0x2000000 ends up set exactly when the url is
                    // non-null.
                    if ((dirtyFlags & 0x4003040L) != 0) {
                        dirtyFlags |= hasAudioUrl ? 0x2000000L : 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x3080L) != 0) {
                    LiveData voiceCurProgressLiveData = null;
                    if (viewModel != null) {
                        // read vm.voiceCurProgress
                        voiceCurProgressLiveData = viewModel.getVoiceCurProgress();
                    }
                    updateLiveDataRegistration(7, voiceCurProgressLiveData);
                    voiceCurProgress = ViewDataBinding.safeUnbox(voiceCurProgressLiveData != null ? (Integer) voiceCurProgressLiveData.getValue() : null);
                    voiceCurText = DateUtils.formatDuration(voiceCurProgress);
                }
                if ((dirtyFlags & 0x3100L) != 0) {
                    LiveData isShowEmptyLiveData = null;
                    if (viewModel != null) {
                        // read vm.isShowEmpty
                        isShowEmptyLiveData = viewModel.getIsShowEmpty();
                    }
                    updateLiveDataRegistration(8, isShowEmptyLiveData);
                    boolean isShowEmpty = ViewDataBinding.safeUnbox(isShowEmptyLiveData != null ? (Boolean) isShowEmptyLiveData.getValue() : null);
                    // Records which branch was taken in bits above 0x3fff that mDirtyFlags never
                    // holds.
                    if (isShowEmpty) {
                        dirtyFlags |= 0x800000L | 0x200000000L;
                    } else {
                        dirtyFlags |= 0x400000L | 0x100000000L;
                    }
                    // The empty view and the main content layout (mboundView1) always get opposite
                    // visibilities, so exactly one of them is shown.
                    emptyVisibility = isShowEmpty ? View.VISIBLE : View.GONE;
                    contentLayoutVisibility = isShowEmpty ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x3200L) != 0) {
                    LiveData isOverViewStatusLiveData = null;
                    if (viewModel != null) {
                        // read vm.isOverViewStatus
                        isOverViewStatusLiveData = viewModel.getIsOverViewStatus();
                    }
                    updateLiveDataRegistration(9, isOverViewStatusLiveData);
                    boolean isOverViewStatus = ViewDataBinding.safeUnbox(isOverViewStatusLiveData != null ? (Boolean) isOverViewStatusLiveData.getValue() : null);
                    dirtyFlags |= isOverViewStatus ? 0x800000000L : 0x400000000L;
                    // The overview panel is shown or fully removed from layout; contentBgView2 and
                    // mboundView9 are switched together below.
                    overViewVisibility = isOverViewStatus ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x3400L) != 0) {
                    LiveData playModeStatusLiveData = null;
                    if (viewModel != null) {
                        // read vm.playModeStatus
                        playModeStatusLiveData = viewModel.getPlayModeStatus();
                    }
                    updateLiveDataRegistration(10, playModeStatusLiveData);
                    // A null mode unboxes to 0. Each of 0, 1 and 2 shows exactly one of the three
                    // mode icons; any other value, such as 3, hides all three.
                    int playModeStatus = ViewDataBinding.safeUnbox(playModeStatusLiveData != null ? (Integer) playModeStatusLiveData.getValue() : null);
                    boolean isPlayMode0 = playModeStatus == 0;
                    boolean isPlayMode2 = playModeStatus == 2;
                    boolean isPlayMode1 = playModeStatus == 1;
                    dirtyFlags |= isPlayMode0 ? 0x80000000L : 0x40000000L;
                    dirtyFlags |= isPlayMode2 ? 0x20000000L : 0x10000000L;
                    dirtyFlags |= isPlayMode1 ? 0x8000L : 0x4000L;
                    playModeVisibility0 = isPlayMode0 ? View.VISIBLE : View.GONE;
                    playModeVisibility2 = isPlayMode2 ? View.VISIBLE : View.GONE;
                    playModeVisibility1 = isPlayMode1 ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x3800L) != 0) {
                    LiveData playSpeedActionStrLiveData = null;
                    if (viewModel != null) {
                        // read vm.playSpeedActionStr
                        playSpeedActionStrLiveData = viewModel.getPlaySpeedActionStr();
                    }
                    updateLiveDataRegistration(11, playSpeedActionStrLiveData);
                    if (playSpeedActionStrLiveData != null) {
                        // A null string is passed to the speed text as is and clears it.
                        playSpeedActionStr = (String) playSpeedActionStrLiveData.getValue();
                    }
                }
        }
        // the speed button is only shown for a non-empty audio url
        boolean hasNonEmptyAudioUrl = false;
        // Runs only when the step above found a non-null url. It reads the LiveData again from the
        // view model and re-registers slot 6 on it, keeping the observation on the same object.
        if ((dirtyFlags & 0x2000000L) != 0) {
            LiveData audioDataLiveData = viewModel != null ? viewModel.getCurAudioData() : curAudioDataLiveData;
            updateLiveDataRegistration(6, audioDataLiveData);
            if (audioDataLiveData != null) {
                curAudioData = (MagicStudyAudioData) audioDataLiveData.getValue();
            }
            if (curAudioData != null) {
                audioUrl = curAudioData.getAudioUrl();
            }
            // Turns the url into a non-empty test: for "abc" the result is true, for "" it is
            // false.
            hasNonEmptyAudioUrl = !(audioUrl != null ? audioUrl.isEmpty() : false);
        }
        int speedVisibility = 0;
        // When the url was null, 0x2000000 was never set and the flag keeps its false start value;
        // the explicit reset makes the null case match. So the speed button shows only for a
        // non-null, non-empty url, and is GONE for null data, a null url or "".
        if ((dirtyFlags & 0x3040L) != 0) {
            if (!hasAudioUrl) {
                hasNonEmptyAudioUrl = false;
            }
            dirtyFlags |= hasNonEmptyAudioUrl ? 0x8000000L : 0x4000000L;
            dirtyFlags |= hasNonEmptyAudioUrl ? 0x20000L : 0x10000L;
            speedVisibility = hasNonEmptyAudioUrl ? View.VISIBLE : View.GONE;
        }
        // Attaches or clears every listener and both adapters together; with a null view model all
        // of them are null, which detaches the previous view model's handlers.
        if ((dirtyFlags & 0x3000L) != 0) {
            ViewBindingAdapters.setOnClick(this.backIconView, exitClickListener, false);
            this.chapterOriginView.setAdapter(chapterOriginAdapter);
            // Only the scroll-state listener is given; the first listener argument is null.
            RecyclerviewBindingAdapter.setOnRvScrolled(this.chapterOriginView, null, originScrollListener);
            this.chapterOverviewView.setAdapter(overViewAdapter);
            ViewBindingAdapters.setOnClick(this.constraintLayout, playModeClickListener, false);
            ViewBindingAdapters.setOnClick(this.mboundView18, overViewToggleListener, false);
            ViewBindingAdapters.setOnClick(this.nextView, playNextClickListener, false);
            ViewBindingAdapters.setOnClick(this.playView, playPauseClickListener, false);
            ViewBindingAdapters.setOnClick(this.previewView, playPrevClickListener, false);
            // The seek bar gets both the progress-change and the touch-tracking listener in one
            // call, both forwarding to the same view model.
            SeekBarBindingAdapter2.bindSeekBarListeners(this.progressView, seekBarProgressListener, seekBarTouchListener);
            ViewBindingAdapters.setOnClick(this.speedView, playSpeedClickListener, false);
        }
        // One-time view setup that depends on no view model value; it runs only on a full
        // invalidation such as the one the constructor schedules.
        if ((dirtyFlags & 0x2000L) != 0) {
            // No item animator on the chapter origin list, so position changes pushed by
            // setRvCurrentItem are not animated.
            this.chapterOriginView.setItemAnimator(null);
            this.chapterOverviewView.setHasFixedSize(true);
            CommonEmptyView emptyView = this.emptyView;
            emptyView.setIconRes(AppCompatResources.getDrawable(emptyView.getContext(), R.drawable.common_placeholder_load_error));
            this.emptyView.setOptBtnVisible(false);
            CommonEmptyView emptyViewText = this.emptyView;
            // The empty view gets a fixed error icon and tip text, and its action button is
            // hidden.
            emptyViewText.setText(emptyViewText.getResources().getString(R.string.dd_common_empty_tip));
            CommonLoadingView loadingView = this.mboundView21;
            loadingView.setHint(loadingView.getResources().getString(R.string.dd_study_loading_hint));
            TextViewBindingAdapter2.bindFakeBold(this.readPlayOriginalTextView, true);
            TextViewBindingAdapter2.bindFakeBold(this.speedView, true);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // Passes the current item, possibly null, together with the isSentenceChanged flag
            // read in the same pass.
            RecyclerviewBindingAdapter.setRvCurrentItem(this.chapterOriginView, chapterCurOrigin, sentenceChanged);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // Forwards the observed scroll-to-top flag for the overview list; false when no view
            // model or value is present.
            RecyclerviewBindingAdapter.setScrollToTop(this.chapterOverviewView, isOverViewToTop);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            this.contentBgView2.setVisibility(overViewVisibility);
            this.mboundView9.setVisibility(overViewVisibility);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.emptyView.setVisibility(emptyVisibility);
            this.mboundView1.setVisibility(contentLayoutVisibility);
        }
        // The max is written before the progress block below, so when both change in one pass the
        // new progress is set against the new range instead of being clamped to the old max, as
        // SeekBar clamps progress to its range.
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.listenAllTimeView, voiceTotalText);
            this.progressView.setMax(voiceTotalProgress);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            TextViewBindingAdapter.setText(this.listenPlayTimeView, voiceCurText);
            // A null current progress unboxes to 0, so the bar and its time text show the start.
            SeekBarBindingAdapter.setProgress(this.progressView, voiceCurProgress);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // The three play-mode icons map to modes 0, 1 and 2 in that order.
            this.mboundView12.setVisibility(playModeVisibility0);
            this.mboundView13.setVisibility(playModeVisibility1);
            this.mboundView14.setVisibility(playModeVisibility2);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // The loading view uses INVISIBLE when hidden, so it keeps its layout space.
            this.mboundView21.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // mboundView3 follows the page-status comparison above.
            this.mboundView3.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // playDrawable is always set when this block runs, since the recompute block with the
            // same mask always loads one of the two icons.
            ImageViewBindingAdapter.setImageDrawable(this.playView, playDrawable);
        }
        // The title, audio name and speed button visibility all come from the current audio data,
        // so they change together when bit 0x40 is set.
        if ((dirtyFlags & 0x3040L) != 0) {
            TextViewBindingAdapter.setText(this.readPlayOriginalTextView, showTitle);
            this.speedView.setVisibility(speedVisibility);
            TextViewBindingAdapter.setText(this.titleView, audioName);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // The speed text has its own LiveData and bit, so it can update without re-reading the
            // audio data, and the reverse.
            TextViewBindingAdapter.setText(this.speedView, playSpeedActionStr);
        }
    }
    // Listener Stub Implementations
    public static class OverViewToggleListener implements View.OnClickListener {
        /**
         * The view model that clicks are forwarded to; it is replaced through setValue on each
         * view-model change instead of creating a new listener.
         */
        private MagicStudyAudioFragmentViewModel value;
        /**
         * Returns this listener only when a view model was given; with null it returns null so the
         * click handler is cleared instead of forwarding to nothing.
         */
        public OverViewToggleListener setValue(MagicStudyAudioFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the view model's overview toggle handler.
            this.value.onOverViewToggle(arg0);
        }
    }
    /**
     * Click stub for the back icon, forwarding to the view model's exit dialog handler.
     */
    public static class ExitClickListener implements View.OnClickListener {
        private MagicStudyAudioFragmentViewModel value;
        public ExitClickListener setValue(MagicStudyAudioFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showExitDialog(arg0);
        }
    }
    /**
     * Click stub for the play-mode area (constraintLayout), forwarding to onPlayModeClick.
     */
    public static class PlayModeClickListener implements View.OnClickListener {
        private MagicStudyAudioFragmentViewModel value;
        public PlayModeClickListener setValue(MagicStudyAudioFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPlayModeClick(arg0);
        }
    }
    /**
     * Seek bar touch stub: reports to the view model whenever tracking starts or stops, with the
     * boolean from the seek bar adapter.
     */
    public static class SeekBarTouchListener implements SeekBarBindingAdapter2.OnSeekBarTouchListener {
        private MagicStudyAudioFragmentViewModel value;
        public SeekBarTouchListener setValue(MagicStudyAudioFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTrackingTouchChanged(android.widget.SeekBar arg0, boolean arg1) {
            this.value.onSeekBarTrackingChanged(arg0, arg1);
        }
    }
    /**
     * Scroll-state stub for the chapter origin list, forwarding the list and its new scroll state
     * to the view model.
     */
    public static class OriginScrollListener implements RecyclerviewBindingAdapter.RvScrollStateListener {
        private MagicStudyAudioFragmentViewModel value;
        public OriginScrollListener setValue(MagicStudyAudioFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView arg0, int arg1) {
            this.value.onOriginScrollStateChanged(arg0, arg1);
        }
    }
    /**
     * Seek bar progress stub, forwarding the bar, the boolean flag and the new progress value
     * unchanged to the view model.
     */
    public static class SeekBarProgressListener implements SeekBarBindingAdapter2.OnSeekBarProgressListener {
        private MagicStudyAudioFragmentViewModel value;
        public SeekBarProgressListener setValue(MagicStudyAudioFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0, boolean arg1, int arg2) {
            this.value.onSeekBarProgressChanged(arg0, arg1, arg2);
        }
    }
    /**
     * Click stub for the next button, forwarding to onPlayNextClick.
     */
    public static class PlayNextClickListener implements View.OnClickListener {
        private MagicStudyAudioFragmentViewModel value;
        public PlayNextClickListener setValue(MagicStudyAudioFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPlayNextClick(arg0);
        }
    }
    /**
     * Click stub for the speed button, forwarding to onPlaySpeedClick; the button is attached only
     * while the current audio has a non-empty url.
     */
    public static class PlaySpeedClickListener implements View.OnClickListener {
        private MagicStudyAudioFragmentViewModel value;
        public PlaySpeedClickListener setValue(MagicStudyAudioFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPlaySpeedClick(arg0);
        }
    }
    /**
     * Click stub for the play button, forwarding to onPlayPauseClick; the icon shown on that
     * button follows isPagePlaying.
     */
    public static class PlayPauseClickListener implements View.OnClickListener {
        private MagicStudyAudioFragmentViewModel value;
        public PlayPauseClickListener setValue(MagicStudyAudioFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPlayPauseClick(arg0);
        }
    }
    /**
     * Click stub for the previous button (previewView), forwarding to onPlayPrevClick.
     */
    public static class PlayPrevClickListener implements View.OnClickListener {
        private MagicStudyAudioFragmentViewModel value;
        public PlayPrevClickListener setValue(MagicStudyAudioFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPlayPrevClick(arg0);
        }
    }
}
