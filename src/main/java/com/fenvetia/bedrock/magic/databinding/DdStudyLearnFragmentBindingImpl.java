/*
 * Binds a learning-screen layout to DDStudyLearnFragmentViewModel. Nine LiveData values from the
 * model drive visibilities, play/pause drawables, two time texts and a seek bar's range and
 * position, and clicks and seek bar callbacks are forwarded to model methods. Change callbacks
 * arrive through onFieldChange, set one bit per LiveData slot in mDirtyFlags and trigger a rebind.
 * executeBindings then snapshots and clears the mask, re-reads and re-registers only the LiveData
 * whose bits are set, and writes the results to views. setViewModel raises bit 0x200 and
 * invalidateAll raises bit 0x400; either one makes every block run, and the cached listener
 * adapters are pointed at the current model on each such pass.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.ui.PlayerView;
import com.fenvetia.bedrock.base.widget.CommonEmptyView;
import com.fenvetia.bedrock.base.widget.CommonLoadingView;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.model.BrShowChapterData;
import com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel;

import app.binding.adapter.SeekBarBindingAdapter2;
import app.binding.adapter.ViewBindingAdapters;
import app.util2.DateUtils;
import com.fenvetia.bedrock.BR;

import java.util.List;

/**
 * The parent DdStudyLearnFragmentBinding receives the named views through the constructor. This
 * class keeps the other expression-bearing views privately and performs all value updates.
 */
public class DdStudyLearnFragmentBindingImpl extends DdStudyLearnFragmentBinding  {

    /**
     * There are no included sub-layouts, so mapBindings resolves only plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression go into slots 16 to 22 of the bindings
     * array, after slots 0 to 15 for the bound views. The size 23 passed to mapBindings must cover
     * the highest slot, 22.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.learnLayout, 16);
        sViewsWithIds.put(R.id.contentBgView, 17);
        sViewsWithIds.put(R.id.videoLayout, 18);
        sViewsWithIds.put(R.id.placeView, 19);
        sViewsWithIds.put(R.id.bottomMenuLayout, 20);
        sViewsWithIds.put(R.id.progressBgView, 21);
        sViewsWithIds.put(R.id.progressShadowView, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image view whose click calls viewModel.onNextClick.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView13;
    /**
     * Loading view. Its visibility follows isShowLoading, and its hint text is set only on a full
     * invalidation.
     */
    @NonNull
    private final com.fenvetia.bedrock.base.widget.CommonLoadingView mboundView14;
    /**
     * Content container. It is made INVISIBLE rather than GONE while the empty view is shown, so
     * it keeps its space in the layout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Video control layout. Its visibility follows isShowVideoControlLayout, and a click on the
     * layout itself calls hideVideoControl.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    /**
     * Play/pause image. Its drawable follows getMIsPlaying through slot 3, and a click calls
     * onVideoControlPlayClick.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    /**
     * Container whose click calls onPlayModeClick.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    /**
     * Text view shown only while isPlayModeSingle is true and GONE otherwise.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    // listeners
    private ViewModelClickListenerQImpl mViewModelClickListenerQ;
    /**
     * Listener adapters are created the first time a non-null model is bound and are then reused.
     * Later passes only retarget them through setValue, so the views keep receiving the same
     * instances.
     */
    private ViewModelSeekBarProgressListenerImpl mViewModelSeekBarProgressListener;
    private ViewModelClickListenerBImpl mViewModelClickListenerB;
    private ViewModelClickListenerAImpl mViewModelClickListenerA;
    private ViewModelClickListenerTImpl mViewModelClickListenerT;
    private ViewModelClickListenerZImpl mViewModelClickListenerZ;
    private ViewModelSeekBarTrackingListenerImpl mViewModelSeekBarTrackingListener;
    private ViewModelClickListenerVImpl mViewModelClickListenerV;
    private ViewModelClickListenerSImpl mViewModelClickListenerS;

    /**
     * Inflation entry point. mapBindings walks root and collects 23 views into an array indexed as
     * in the static block, and the private constructor then hands them out.
     */
    public DdStudyLearnFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DdStudyLearnFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 sets how many LiveData observation slots the parent allocates. These are slots 0
        // to 8, which updateLiveDataRegistration uses and onFieldChange dispatches on.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (View) bindings[17]
            , (com.fenvetia.bedrock.base.widget.CommonEmptyView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (View) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (View) bindings[21]
            , (View) bindings[22]
            , (android.widget.SeekBar) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            );
        // Clears the tag that mapBindings used to find each bound view, so the view tags carry no
        // binding markers afterwards.
        this.backIconView.setTag(null);
        this.emptyView.setTag(null);
        this.listenAllTimeView.setTag(null);
        this.listenPlayTimeView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.fenvetia.bedrock.base.widget.CommonLoadingView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.overviewView.setTag(null);
        this.playView.setTag(null);
        this.progressView.setTag(null);
        this.videoView.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full update. It must follow the field assignments because that
        // update writes to every bound view.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x400 instead of OR-ing it in. Every write and compute mask
     * (0x601 to 0x700, 0x600 and 0x400) contains 0x400, so this single bit recomputes all values,
     * reattaches the listeners and runs the one-time empty-view and loading-hint setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending work. The read is synchronized to match the writers in the
     * change handlers and setters.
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
     * Only the view model variable id is accepted. Any other id returns false and leaves the
     * binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ddStudyLearnFragmentViewModel == variableId) {
            setViewModel((com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising 0x200 so the next pass reads the new instance. Because 0x200
     * is in every per-value mask, swapping models re-reads all nine LiveData values and moves each
     * observer slot to the new model's LiveData. A null model makes every read yield a default and
     * clears every listener.
     */
    @Override
    public void setViewModel(@Nullable com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that its view model property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.ddStudyLearnFragmentViewModel);
        super.requestRebind();
    }

    /**
     * Runs when a LiveData observed in one of the nine slots emits. The slot number picks the
     * handler, and each handler sets bit 1 << slot; for example, slot 3 sets 0x8 and slot 7 sets
     * 0x80. A true return makes the parent request a rebind, while an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPlayModeSingleChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onVoiceTotalProgressChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onShowEmptyChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onPlayingChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onVideoControlVisibilityChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onBottomPlayingChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onShowLoadingChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChapterDetailChanged((androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.BrShowChapterData>) object, fieldId);
            case 8 :
                return onVoiceCurProgressChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler follows the same pattern: only BR._all, the id with which LiveData changes are
     * reported, sets the bit. Any other field id returns false, so no rebind follows.
     */
    private boolean onPlayModeSingleChanged(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsPlayModeSingle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the total-time text and the seek bar maximum.
     */
    private boolean onVoiceTotalProgressChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVoiceTotalProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives both the empty view and the content container.
     */
    private boolean onShowEmptyChanged(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsShowEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 comes from getMIsPlaying registered in slot 3 and drives only the video control
     * drawable on mboundView5.
     */
    private boolean onPlayingChanged(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 switches the video control layout between VISIBLE and INVISIBLE.
     */
    private boolean onVideoControlVisibilityChanged(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsShowVideoControlLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 comes from getMIsPlaying registered separately in slot 5 and drives only playView's
     * drawable.
     */
    private boolean onBottomPlayingChanged(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the loading view's visibility.
     */
    private boolean onShowLoadingChanged(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 recomputes the overview visibility from the chapter's picture list.
     */
    private boolean onChapterDetailChanged(androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.BrShowChapterData> ViewModelChapterDetailData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the current-time text and the seek bar progress.
     */
    private boolean onVoiceCurProgressChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelVoiceCurProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the mask under the lock and resets it to zero. A change that arrives while views are
     * being written sets a fresh bit and causes another pass instead of being lost. Values are
     * computed first and written to views in a second phase.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so the whole pass uses one instance.
        DDStudyLearnFragmentViewModel viewModel = mViewModel;
        // These defaults are used only when a block is skipped. Each view is written under the
        // same mask that computes its value, so a default never reaches a view.
        int playModeSingleVisibility = 0;
        int voiceTotalProgress = 0;
        String voiceTotalProgressText = null;
        int emptyViewVisibility = 0;
        int contentLayoutVisibility = 0;
        ViewModelSeekBarTrackingListenerImpl seekBarTrackingListener = null;
        ViewModelClickListenerZImpl videoClickListener = null;
        ViewModelSeekBarProgressListenerImpl seekBarProgressListener = null;
        ViewModelClickListenerVImpl playModeClickListener = null;
        ViewModelClickListenerQImpl prevClickListener = null;
        ViewModelClickListenerAImpl videoControlClickListener = null;
        ViewModelClickListenerSImpl nextClickListener = null;
        ViewModelClickListenerBImpl videoControlPlayClickListener = null;
        ViewModelClickListenerTImpl playClickListener = null;
        Drawable videoControlPlayDrawable = null;
        int videoControlLayoutVisibility = 0;
        Drawable bottomPlayDrawable = null;
        int loadingViewVisibility = 0;
        int overviewVisibility = 0;
        int voiceCurProgress = 0;
        String voiceCurProgressText = null;

        // 0x7ff covers bits 0 to 10, which are all the source bits.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Each compute block tests its own bit plus 0x600, so it runs when its LiveData
            // emitted, when the model changed, or on a full invalidation. For example, a lone
            // isPlayModeSingle emission gives dirtyFlags 0x1, which passes 0x601 and fails every
            // other mask, so only mboundView7 is touched.
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData<Boolean> isPlayModeSingle = null;
                if (viewModel != null) {
                    isPlayModeSingle = viewModel.getMIsPlayModeSingle();
                }
                // Registering before reading keeps slot 0 bound to the current model's LiveData.
                // Without a model it passes null, which drops the previous observer.
                updateLiveDataRegistration(0, isPlayModeSingle);
                // safeUnbox turns a null value into false, so an unset LiveData hides mboundView7.
                // The value 8 is View.GONE and 0 is View.VISIBLE.
                boolean playModeSingle = ViewDataBinding.safeUnbox(isPlayModeSingle != null ? isPlayModeSingle.getValue() : null);
                if (playModeSingle) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
                playModeSingleVisibility = playModeSingle ? 0 : 8;
            }

            if ((dirtyFlags & 0x602L) != 0) {
                LiveData<Integer> voiceTotalProgressData = null;
                if (viewModel != null) {
                    voiceTotalProgressData = viewModel.getMVoiceTotalProgress();
                }
                updateLiveDataRegistration(1, voiceTotalProgressData);
                // A null value unboxes to 0. That gives a seek bar maximum of 0 and whatever text
                // DateUtils.formatDuration returns for 0.
                voiceTotalProgress = ViewDataBinding.safeUnbox(voiceTotalProgressData != null ? voiceTotalProgressData.getValue() : null);
                voiceTotalProgressText = DateUtils.formatDuration(voiceTotalProgress);
            }

            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<Boolean> isShowEmpty = null;
                if (viewModel != null) {
                    isShowEmpty = viewModel.getMIsShowEmpty();
                }
                updateLiveDataRegistration(2, isShowEmpty);
                boolean showEmpty = ViewDataBinding.safeUnbox(isShowEmpty != null ? isShowEmpty.getValue() : null);
                if (showEmpty) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
                // When showEmpty is true, the empty view is VISIBLE (0) and the content container
                // INVISIBLE (4). When it is false, the result is GONE (8) and VISIBLE (0).
                emptyViewVisibility = showEmpty ? 0 : 8;
                contentLayoutVisibility = showEmpty ? 4 : 0;
            }

            // Listeners depend only on the model, so they are refreshed under 0x600 alone and only
            // when a model exists. With a null model every listener local stays null, and the
            // write phase detaches all click and seek handlers.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                if (mViewModelSeekBarTrackingListener == null) {
                    mViewModelSeekBarTrackingListener = new ViewModelSeekBarTrackingListenerImpl();
                }
                // setValue retargets the cached adapter and returns it, or returns null when given
                // a null model.
                seekBarTrackingListener = mViewModelSeekBarTrackingListener.setValue(viewModel);
                if (mViewModelClickListenerZ == null) {
                    mViewModelClickListenerZ = new ViewModelClickListenerZImpl();
                }
                videoClickListener = mViewModelClickListenerZ.setValue(viewModel);
                if (mViewModelSeekBarProgressListener == null) {
                    mViewModelSeekBarProgressListener = new ViewModelSeekBarProgressListenerImpl();
                }
                seekBarProgressListener = mViewModelSeekBarProgressListener.setValue(viewModel);
                if (mViewModelClickListenerV == null) {
                    mViewModelClickListenerV = new ViewModelClickListenerVImpl();
                }
                playModeClickListener = mViewModelClickListenerV.setValue(viewModel);
                if (mViewModelClickListenerQ == null) {
                    mViewModelClickListenerQ = new ViewModelClickListenerQImpl();
                }
                prevClickListener = mViewModelClickListenerQ.setValue(viewModel);
                if (mViewModelClickListenerA == null) {
                    mViewModelClickListenerA = new ViewModelClickListenerAImpl();
                }
                videoControlClickListener = mViewModelClickListenerA.setValue(viewModel);
                if (mViewModelClickListenerS == null) {
                    mViewModelClickListenerS = new ViewModelClickListenerSImpl();
                }
                nextClickListener = mViewModelClickListenerS.setValue(viewModel);
                if (mViewModelClickListenerB == null) {
                    mViewModelClickListenerB = new ViewModelClickListenerBImpl();
                }
                videoControlPlayClickListener = mViewModelClickListenerB.setValue(viewModel);
                if (mViewModelClickListenerT == null) {
                    mViewModelClickListenerT = new ViewModelClickListenerTImpl();
                }
                playClickListener = mViewModelClickListenerT.setValue(viewModel);
            }

            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<Boolean> isPlaying = null;
                if (viewModel != null) {
                    isPlaying = viewModel.getMIsPlaying();
                }
                updateLiveDataRegistration(3, isPlaying);
                // A null value reads as not playing.
                boolean playing = ViewDataBinding.safeUnbox(isPlaying != null ? isPlaying.getValue() : null);
                if (playing) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                // Pause icon while playing, play icon otherwise. The drawable is resolved with
                // mboundView5's context, so its theme is used.
                videoControlPlayDrawable = AppCompatResources.getDrawable(mboundView5.getContext(), playing ? R.drawable.br_show_learn_pause_icon : R.drawable.br_show_learn_play_icon);
            }

            if ((dirtyFlags & 0x610L) != 0) {
                LiveData<Boolean> isShowVideoControlLayout = null;
                if (viewModel != null) {
                    isShowVideoControlLayout = viewModel.getMIsShowVideoControlLayout();
                }
                updateLiveDataRegistration(4, isShowVideoControlLayout);
                boolean showVideoControlLayout = ViewDataBinding.safeUnbox(isShowVideoControlLayout != null ? isShowVideoControlLayout.getValue() : null);
                if (showVideoControlLayout) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
                // Hidden controls become INVISIBLE (4), so the layout keeps its space.
                videoControlLayoutVisibility = showVideoControlLayout ? 0 : 4;
            }

            if ((dirtyFlags & 0x620L) != 0) {
                // Same getter as slot 3, but registered in slot 5, so this block is driven by bit
                // 0x20.
                LiveData<Boolean> isPlaying = null;
                if (viewModel != null) {
                    isPlaying = viewModel.getMIsPlaying();
                }
                updateLiveDataRegistration(5, isPlaying);
                boolean playing = ViewDataBinding.safeUnbox(isPlaying != null ? isPlaying.getValue() : null);
                if (playing) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // Bottom pause icon while playing, bottom play icon otherwise, resolved with
                // playView's context.
                bottomPlayDrawable = AppCompatResources.getDrawable(playView.getContext(), playing ? R.drawable.br_show_bottom_pause_icon : R.drawable.br_show_bottom_play_icon);
            }

            if ((dirtyFlags & 0x640L) != 0) {
                LiveData<Boolean> isShowLoading = null;
                if (viewModel != null) {
                    isShowLoading = viewModel.getMIsShowLoading();
                }
                updateLiveDataRegistration(6, isShowLoading);
                boolean showLoading = ViewDataBinding.safeUnbox(isShowLoading != null ? isShowLoading.getValue() : null);
                if (showLoading) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                // A hidden loading view is INVISIBLE (4), not GONE.
                loadingViewVisibility = showLoading ? 0 : 4;
            }

            if ((dirtyFlags & 0x680L) != 0) {
                LiveData<BrShowChapterData> chapterDetailData = null;
                if (viewModel != null) {
                    chapterDetailData = viewModel.getMChapterDetailData();
                }
                updateLiveDataRegistration(7, chapterDetailData);
                // Each step tolerates null: a missing LiveData, value or list leaves chapterPics
                // null.
                BrShowChapterData chapterDetail = null;
                if (chapterDetailData != null) {
                    chapterDetail = chapterDetailData.getValue();
                }
                List<BrShowChapterData.ChapterPic> chapterPics = null;
                if (chapterDetail != null) {
                    chapterPics = chapterDetail.getChapterPics();
                }
                // a missing picture list counts as not empty
                boolean hasChapterPics = !(chapterPics != null ? chapterPics.isEmpty() : false);
                if (hasChapterPics) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                // For example, a list of two pictures gives isEmpty false, so hasChapterPics is
                // true and overviewView is VISIBLE (0). An empty list gives GONE (8).
                overviewVisibility = hasChapterPics ? 0 : 8;
            }

            if ((dirtyFlags & 0x700L) != 0) {
                LiveData<Integer> voiceCurProgressData = null;
                if (viewModel != null) {
                    voiceCurProgressData = viewModel.getMVoiceCurProgress();
                }
                updateLiveDataRegistration(8, voiceCurProgressData);
                // A null value unboxes to 0, which moves the seek bar to its start.
                voiceCurProgress = ViewDataBinding.safeUnbox(voiceCurProgressData != null ? voiceCurProgressData.getValue() : null);
                voiceCurProgressText = DateUtils.formatDuration(voiceCurProgress);
            }
        }

        // Write phase. Each block repeats a compute mask, so a view changes only when its value
        // was recomputed in this pass.
        if ((dirtyFlags & 0x600L) != 0) {
            // backIconView's click goes to onBackClick through the Q adapter.
            ViewBindingAdapters.setOnClick(this.backIconView, prevClickListener, false);
            ViewBindingAdapters.setOnClick(this.mboundView13, nextClickListener, false);
            ViewBindingAdapters.setOnClick(this.mboundView4, videoControlClickListener, false);
            ViewBindingAdapters.setOnClick(this.mboundView5, videoControlPlayClickListener, false);
            ViewBindingAdapters.setOnClick(this.mboundView6, playModeClickListener, false);
            ViewBindingAdapters.setOnClick(this.playView, playClickListener, false);
            // Both seek bar adapters are passed in one call. Without a model, both are null.
            SeekBarBindingAdapter2.bindSeekBarListeners(this.progressView, seekBarProgressListener, seekBarTrackingListener);
            ViewBindingAdapters.setOnClick(this.videoView, videoClickListener, false);
        }

        if ((dirtyFlags & 0x604L) != 0) {
            this.emptyView.setVisibility(emptyViewVisibility);
            this.mboundView2.setVisibility(contentLayoutVisibility);
        }

        // Runs only under 0x400, which only invalidateAll sets. This covers the first bind and any
        // later full invalidation, but not a model swap. It sets the empty view's icon, hides its
        // action button, sets its tip text and sets the loading view's hint.
        if ((dirtyFlags & 0x400L) != 0) {
            this.emptyView.setIconRes(AppCompatResources.getDrawable(emptyView.getContext(), R.drawable.common_placeholder_load_error));
            this.emptyView.setOptBtnVisible(false);
            this.emptyView.setText(emptyView.getResources().getString(R.string.dd_common_empty_tip));
            this.mboundView14.setHint(mboundView14.getResources().getString(R.string.dd_study_loading_hint));
        }

        // This block runs before the 0x700 block. When both change in one pass, setMax therefore
        // comes before setProgress. For example, with old max 100, new total 300 and current 250,
        // the progress stays 250 instead of being clamped to 100.
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.listenAllTimeView, voiceTotalProgressText);
            this.progressView.setMax(voiceTotalProgress);
        }

        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.listenPlayTimeView, voiceCurProgressText);
            // The progress is measured on the same integer scale as the maximum set from
            // voiceTotalProgress.
            SeekBarBindingAdapter.setProgress(this.progressView, voiceCurProgress);
        }

        if ((dirtyFlags & 0x640L) != 0) {
            // Shows or hides the loading view with the value computed under the same mask.
            this.mboundView14.setVisibility(loadingViewVisibility);
        }

        if ((dirtyFlags & 0x610L) != 0) {
            // Shows or hides the video control layout with the value computed under the same mask.
            this.mboundView4.setVisibility(videoControlLayoutVisibility);
        }

        if ((dirtyFlags & 0x608L) != 0) {
            // Applies the video control drawable computed from slot 3.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, videoControlPlayDrawable);
        }

        // Shows or removes the play-mode text.
        if ((dirtyFlags & 0x601L) != 0) {
            this.mboundView7.setVisibility(playModeSingleVisibility);
        }

        if ((dirtyFlags & 0x680L) != 0) {
            // Shows or removes the overview view based on the chapter's picture list.
            this.overviewView.setVisibility(overviewVisibility);
        }

        if ((dirtyFlags & 0x620L) != 0) {
            // Applies the bottom drawable computed from slot 5.
            ImageViewBindingAdapter.setImageDrawable(this.playView, bottomPlayDrawable);
        }
    }
    /**
     * Forwards clicks on backIconView to onBackClick. onClick uses value without a check;
     * executeBindings attaches this adapter only after setValue has received a non-null model.
     */
    public static class ViewModelClickListenerQImpl implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }

        /**
         * Returns this for a non-null model and null otherwise, so the caller can attach the
         * result directly.
         */
        public ViewModelClickListenerQImpl setValue(com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Bridges SeekBarBindingAdapter2's progress callback to onSeekProgressChanged, passing the
     * seek bar, the boolean and the int in the same order.
     */
    public static class ViewModelSeekBarProgressListenerImpl implements SeekBarBindingAdapter2.OnSeekBarProgressListener{
        private com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value;
        @Override
        public void onProgressChanged(android.widget.SeekBar p0,boolean p2,int p3) {
            this.value.onSeekProgressChanged(p0,p2,p3); 
        }

        public ViewModelSeekBarProgressListenerImpl setValue(com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on mboundView5 to onVideoControlPlayClick.
     */
    public static class ViewModelClickListenerBImpl implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVideoControlPlayClick(arg0); 
        }

        public ViewModelClickListenerBImpl setValue(com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on the control layout mboundView4 to hideVideoControl.
     */
    public static class ViewModelClickListenerAImpl implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.hideVideoControl(arg0); 
        }

        public ViewModelClickListenerAImpl setValue(com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on playView to onPlayClick.
     */
    public static class ViewModelClickListenerTImpl implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPlayClick(arg0); 
        }

        public ViewModelClickListenerTImpl setValue(com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on videoView to onVideoClick.
     */
    public static class ViewModelClickListenerZImpl implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVideoClick(arg0); 
        }

        public ViewModelClickListenerZImpl setValue(com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Bridges SeekBarBindingAdapter2's touch callback to onSeekBarTrackingChanged, passing the
     * seek bar and the boolean.
     */
    public static class ViewModelSeekBarTrackingListenerImpl implements SeekBarBindingAdapter2.OnSeekBarTouchListener{
        private com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value;
        @Override
        public void onTrackingTouchChanged(android.widget.SeekBar p0,boolean p1) {
            this.value.onSeekBarTrackingChanged(p0,p1); 
        }

        public ViewModelSeekBarTrackingListenerImpl setValue(com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on mboundView6 to onPlayModeClick.
     */
    public static class ViewModelClickListenerVImpl implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPlayModeClick(arg0); 
        }

        public ViewModelClickListenerVImpl setValue(com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on mboundView13 to onNextClick.
     */
    public static class ViewModelClickListenerSImpl implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0); 
        }

        public ViewModelClickListenerSImpl setValue(com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPlayModeSingle
        flag 1 (0x2L): viewModel.voiceTotalProgress
        flag 2 (0x4L): viewModel.isShowEmpty
        flag 3 (0x8L): viewModel.isPlaying
        flag 4 (0x10L): viewModel.isShowVideoControlLayout
        flag 5 (0x20L): viewModel.isPlaying
        flag 6 (0x40L): viewModel.isShowLoading
        flag 7 (0x80L): viewModel.chapterDetailData
        flag 8 (0x100L): viewModel.voiceCurProgress
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.isShowEmpty is false
        flag 12 (0x1000L): viewModel.isShowEmpty is true
        flag 13 (0x2000L): viewModel.isPlaying (flag 5) is false
        flag 14 (0x4000L): viewModel.isPlaying (flag 5) is true
        flag 15 (0x8000L): viewModel.isShowLoading is false
        flag 16 (0x10000L): viewModel.isShowLoading is true
        flag 17 (0x20000L): viewModel.isPlaying (flag 3) is false
        flag 18 (0x40000L): viewModel.isPlaying (flag 3) is true
        flag 19 (0x80000L): chapter pictures are empty
        flag 20 (0x100000L): chapter pictures are not empty
        flag 21 (0x200000L): viewModel.isShowEmpty is false
        flag 22 (0x400000L): viewModel.isShowEmpty is true
        flag 23 (0x800000L): viewModel.isShowVideoControlLayout is false
        flag 24 (0x1000000L): viewModel.isShowVideoControlLayout is true
        flag 25 (0x2000000L): viewModel.isPlayModeSingle is false
        flag 26 (0x4000000L): viewModel.isPlayModeSingle is true
    flag mapping end*/
}
