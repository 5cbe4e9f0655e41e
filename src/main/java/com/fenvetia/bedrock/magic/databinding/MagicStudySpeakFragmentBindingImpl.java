/*
 * Binds a media-playback screen's views to a MagicStudySpeakFragmentViewModel and sends the
 * screen's touch events back to it. Eleven MutableLiveData fields of the view model decide icons,
 * texts, visibilities and the seek bar, and seven listener wrappers forward clicks and seek-bar
 * events to the view-model methods. A LiveData change reaches onFieldChange, which sets one bit in
 * mDirtyFlags and returns true so a rebind is scheduled. setViewModel sets bit 0x800 and
 * invalidateAll sets bit 0x1000. executeBindings takes and clears the flags under the object's
 * lock, rereads only the sources whose bits are set, re-registers their observers and pushes the
 * derived values onto the views.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.model.MagicSpeakData;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudySpeakFragmentViewModel;

import app.binding.adapter.SeekBarBindingAdapter2;
import app.binding.adapter.ViewBindingAdapters;
import app.util2.DateUtils;
import com.fenvetia.bedrock.BR;

/**
 * Owns the view references found in the inflated layout, the pending-change bit set and the cached
 * listener objects; each binding pass reads the view model held in mViewModel.
 */
public class MagicStudySpeakFragmentBindingImpl extends MagicStudySpeakFragmentBinding  {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the IDs of views that have no binding expressions to their slots in the bindings array.
     * Views with expressions fill slots 0 to 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 15 to 22 are filled by ID lookup. Together with slots 0 to 14 this gives the 23
        // slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentBgView, 15);
        sViewsWithIds.put(R.id.contentLayout, 16);
        sViewsWithIds.put(R.id.videoView, 17);
        sViewsWithIds.put(R.id.bottomControlLayout, 18);
        sViewsWithIds.put(R.id.progressLayout, 19);
        sViewsWithIds.put(R.id.progressBgView, 20);
        sViewsWithIds.put(R.id.topLayout, 21);
        sViewsWithIds.put(R.id.titleView, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container that gets the mode-click listener; its visibility is the opposite of the loading
     * view's.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Shows the play-speed text and gets the speak-click listener.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    /**
     * Loading view whose hint is set on a full refresh. It is VISIBLE only while isShowLoading is
     * true.
     */
    @NonNull
    private final com.fenvetia.bedrock.base.widget.CommonLoadingView mboundView13;
    /**
     * Shown only while pageStatus equals the view model's content page status.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Shows the loop count and is GONE in single play mode.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // listeners
    private MagicStudySpeakFragmentBindingImpl.NextClickListenerImpl mViewModelNextClickListener;
    /**
     * Each listener object is created on the first pass that has a view model and is kept
     * afterwards. Later passes only point it at the current view model through setValue.
     */
    private MagicStudySpeakFragmentBindingImpl.SpeakClickListenerImpl mViewModelSpeakClickListener;
    private MagicStudySpeakFragmentBindingImpl.ProgressChangeListenerImpl mViewModelProgressChangeListener;
    private MagicStudySpeakFragmentBindingImpl.ModeClickListenerImpl mViewModelModeClickListener;
    private MagicStudySpeakFragmentBindingImpl.SeekBarTouchListenerImpl mViewModelSeekBarTouchListener;
    private MagicStudySpeakFragmentBindingImpl.PrevClickListenerImpl mViewModelPrevClickListener;
    private MagicStudySpeakFragmentBindingImpl.PlayClickListenerImpl mViewModelPlayClickListener;

    /**
     * mapBindings walks the root view tree once and fills a 23-slot array: tagged views go to
     * slots 0 to 14, and views found through sViewsWithIds go to slots 15 to 22.
     */
    public MagicStudySpeakFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The casts below must keep the order of the superclass constructor's view parameters, because
     * each slot index is tied to one view in the layout.
     */
    private MagicStudySpeakFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local fields, matching the localFieldId values 0 to 10
        // that onFieldChange handles and updateLiveDataRegistration uses.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.fenvetia.bedrock.base.widget.CommonEmptyView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.SeekBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[17]
            );
        // mapBindings found the bound views through their layout tags. Clearing the tags here
        // leaves each view's tag free for other uses.
        this.backIcon.setTag(null);
        this.bottomMenu.setTag(null);
        this.circle.setTag(null);
        this.emptyView.setTag(null);
        this.listenAllTime.setTag(null);
        this.listenPlayTime.setTag(null);
        // Views without a field in the superclass are kept in the mboundView fields declared
        // above.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.fenvetia.bedrock.base.widget.CommonLoadingView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.play.setTag(null);
        this.progress.setTag(null);
        this.speed.setTag(null);
        // Links the root view to this binding so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial value without waiting for
        // a LiveData change.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. This still loses no pending work, because every update
                // mask in executeBindings (0x1801, 0x1900, 0x1c00 and the rest) includes 0x1000,
                // so one full-refresh bit reruns every branch.
                mDirtyFlags = 0x1000L;
        }
        // requestRebind schedules executeBindings instead of running it inline, so several changes
        // in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set, including the all-ones starting value
            // that mDirtyFlags holds before invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares only this one variable. Any other variableId returns false so the
        // caller knows it was not used.
        if (BR.magicStudySpeakFragmentViewModel == variableId) {
            setViewModel((MagicStudySpeakFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MagicStudySpeakFragmentViewModel ViewModel) {
        // The field is set before the flag is raised, so the pass triggered below reads the new
        // reference.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 appears in every update mask as part of 0x1800. Replacing the view model
            // therefore rereads all eleven LiveData sources and rebuilds the listeners.
            mDirtyFlags |= 0x800L;
        }
        // Tells callbacks registered on this binding that the view-model variable changed.
        notifyPropertyChanged(BR.magicStudySpeakFragmentViewModel);
        super.requestRebind();
    }

    /**
     * BR._all is the field id used when the observed LiveData emits a value. The handler sets bit
     * 0x1 and returns true so a rebind follows; any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelMIsPagePlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMIsPagePlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the branch that sets bottomMenu's visibility (mask 0x1802).
     */
    private boolean onChangeViewModelMIsShowVideoControlLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMIsShowVideoControlLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the total-time text and the seek bar maximum (mask 0x1804).
     */
    private boolean onChangeViewModelMVoiceTotalProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMVoiceTotalProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only the play-speed text on mboundView11.
     */
    private boolean onChangeViewModelMPlaySpeedActionStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMPlaySpeedActionStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the current-time text and the seek bar position (mask 0x1810).
     */
    private boolean onChangeViewModelMVoiceCurProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMVoiceCurProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 controls only the empty view's visibility.
     */
    private boolean onChangeViewModelMIsShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMIsShowEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 toggles the loading view and the content container together (mask 0x1840).
     */
    private boolean onChangeViewModelMIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMIsShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the loop-count text on mboundView6.
     */
    private boolean onChangeViewModelMLoopTimes(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMLoopTimes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 recomputes mboundView2's visibility (mask 0x1900).
     */
    private boolean onChangeViewModelMPageStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMPageStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 controls only mboundView6's visibility (mask 0x1a00).
     */
    private boolean onChangeViewModelMIsPlayModeSingle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMIsPlayModeSingle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 recomputes the speed view's visibility from the video url (mask 0x1c00).
     */
    private boolean onChangeViewModelMSpeakData(androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.MagicSpeakData> ViewModelMSpeakData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMIsPagePlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMIsShowVideoControlLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMVoiceTotalProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelMPlaySpeedActionStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMVoiceCurProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelMIsShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelMIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelMLoopTimes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelMPageStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelMIsPlayModeSingle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelMSpeakData((androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.MagicSpeakData>) object, fieldId);
        }
        // Unknown slots change nothing and request no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during the
        // pass sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once so every branch of this pass uses the same instance, even if
        // setViewModel runs meanwhile.
        MagicStudySpeakFragmentViewModel viewModel = mViewModel;
        Drawable viewModelIsPagePlayingDrawable = null;
        int viewModelIsShowVideoControlLayoutVisibility = 0;
        ModeClickListenerImpl viewModelModeClick = null;
        SpeakClickListenerImpl viewModelSpeakClick = null;
        SeekBarTouchListenerImpl viewModelSeekBarTouch = null;
        PlayClickListenerImpl viewModelPlayClick = null;
        PrevClickListenerImpl viewModelPrevClick = null;
        ProgressChangeListenerImpl viewModelProgressChange = null;
        NextClickListenerImpl viewModelNextClick = null;
        int viewModelVoiceTotalProgressValue = 0;
        String viewModelVoiceTotalProgressText = null;
        String viewModelPlaySpeedActionStrGetValue = null;
        int viewModelPageStatusVisibility = 0;
        int viewModelVoiceCurProgressValue = 0;
        String viewModelVoiceCurProgressText = null;
        int viewModelIsShowEmptyVisibility = 0;
        int viewModelIsShowLoadingVisibility = 0;
        int viewModelIsShowLoadingContentVisibility = 0;
        String viewModelLoopTimesString = null;
        int viewModelIsPlayModeSingleVisibility = 0;
        String viewModelSpeakDataVideoUrl = null;
        boolean viewModelSpeakDataVideoUrlNonNull = false;

        // 0x1fff covers bits 0x1 through 0x1000: the eleven LiveData fields, the view model and
        // the full-refresh bit.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // 0x1801 combines full refresh 0x1000, view model 0x800 and isPagePlaying 0x1.
            if ((dirtyFlags & 0x1801L) != 0) {
                MutableLiveData<Boolean> viewModelIsPagePlaying = null;
                if (viewModel != null) {
                    // read viewModel.isPagePlaying
                    viewModelIsPagePlaying = viewModel.getIsPagePlaying();
                }
                // Moves the slot-0 observer to the current LiveData. When the view model is null
                // this passes null, which drops the observer.
                updateLiveDataRegistration(0, viewModelIsPagePlaying);

                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value shows the play icon.
                boolean isPagePlaying = ViewDataBinding.safeUnbox(viewModelIsPagePlaying != null ? viewModelIsPagePlaying.getValue() : null);
                if ((dirtyFlags & 0x1801L) != 0) {
                    if (isPagePlaying) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // pause icon while playing, play icon otherwise
                viewModelIsPagePlayingDrawable = AppCompatResources.getDrawable(play.getContext(), isPagePlaying ? R.drawable.magic_study_listen_bottom_pause_icon : R.drawable.magic_study_listen_bottom_play_icon);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                MutableLiveData<Boolean> viewModelIsShowVideoControlLayout = null;
                if (viewModel != null) {
                    // read viewModel.isShowVideoControlLayout
                    viewModelIsShowVideoControlLayout = viewModel.getIsShowVideoControlLayout();
                }
                updateLiveDataRegistration(1, viewModelIsShowVideoControlLayout);

                boolean isShowVideoControlLayout = ViewDataBinding.safeUnbox(viewModelIsShowVideoControlLayout != null ? viewModelIsShowVideoControlLayout.getValue() : null);
                if ((dirtyFlags & 0x1802L) != 0) {
                    if (isShowVideoControlLayout) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // INVISIBLE instead of GONE keeps the bottom menu's space in the layout while it
                // is hidden.
                viewModelIsShowVideoControlLayoutVisibility = isShowVideoControlLayout ? View.VISIBLE : View.INVISIBLE;
            }

            // Listeners are refreshed only when the view model changes or on a full refresh. With
            // a null view model they all stay null, and the click adapters get null.
            if (((dirtyFlags & 0x1800L) != 0) && (viewModel != null)) {
                    // read viewModel::modeClick
                    viewModelModeClick = ((mViewModelModeClickListener == null) ? (mViewModelModeClickListener = new MagicStudySpeakFragmentBindingImpl.ModeClickListenerImpl()) : mViewModelModeClickListener).setValue(viewModel);
                    // read viewModel::speakClick
                    viewModelSpeakClick = ((mViewModelSpeakClickListener == null) ? (mViewModelSpeakClickListener = new MagicStudySpeakFragmentBindingImpl.SpeakClickListenerImpl()) : mViewModelSpeakClickListener).setValue(viewModel);
                    // read viewModel::seekBarTouch
                    viewModelSeekBarTouch = ((mViewModelSeekBarTouchListener == null) ? (mViewModelSeekBarTouchListener = new MagicStudySpeakFragmentBindingImpl.SeekBarTouchListenerImpl()) : mViewModelSeekBarTouchListener).setValue(viewModel);
                    // read viewModel::playClick
                    viewModelPlayClick = ((mViewModelPlayClickListener == null) ? (mViewModelPlayClickListener = new MagicStudySpeakFragmentBindingImpl.PlayClickListenerImpl()) : mViewModelPlayClickListener).setValue(viewModel);
                    // read viewModel::prevClick
                    viewModelPrevClick = ((mViewModelPrevClickListener == null) ? (mViewModelPrevClickListener = new MagicStudySpeakFragmentBindingImpl.PrevClickListenerImpl()) : mViewModelPrevClickListener).setValue(viewModel);
                    // read viewModel::progressChange
                    viewModelProgressChange = ((mViewModelProgressChangeListener == null) ? (mViewModelProgressChangeListener = new MagicStudySpeakFragmentBindingImpl.ProgressChangeListenerImpl()) : mViewModelProgressChangeListener).setValue(viewModel);
                    // read viewModel::nextClick
                    viewModelNextClick = ((mViewModelNextClickListener == null) ? (mViewModelNextClickListener = new MagicStudySpeakFragmentBindingImpl.NextClickListenerImpl()) : mViewModelNextClickListener).setValue(viewModel);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                MutableLiveData<Integer> viewModelVoiceTotalProgress = null;
                if (viewModel != null) {
                    // read viewModel.voiceTotalProgress
                    viewModelVoiceTotalProgress = viewModel.getVoiceTotalProgress();
                }
                // Each source below follows the same pattern: it is read from the view model, then
                // registered under its own slot so its changes set that slot's bit.
                updateLiveDataRegistration(2, viewModelVoiceTotalProgress);

                // An unset total unboxes to 0, which becomes the seek bar maximum and is formatted
                // by DateUtils.formatDuration for the total-time label.
                viewModelVoiceTotalProgressValue = ViewDataBinding.safeUnbox(viewModelVoiceTotalProgress != null ? viewModelVoiceTotalProgress.getValue() : null);
                viewModelVoiceTotalProgressText = DateUtils.formatDuration(viewModelVoiceTotalProgressValue);
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                MutableLiveData<String> viewModelPlaySpeedActionStr = null;
                if (viewModel != null) {
                    // read viewModel.playSpeedActionStr
                    viewModelPlaySpeedActionStr = viewModel.getPlaySpeedActionStr();
                }
                updateLiveDataRegistration(3, viewModelPlaySpeedActionStr);

                // The text stays null when either the view model or the LiveData's value is
                // missing.
                if (viewModelPlaySpeedActionStr != null) {
                    viewModelPlaySpeedActionStrGetValue = viewModelPlaySpeedActionStr.getValue();
                }
            }
            // 0x1900 is pageStatus 0x100 plus 0x1800. getContentPageStatus is read as a plain int
            // and is never registered, so a change to it alone triggers no rebind.
            if ((dirtyFlags & 0x1900L) != 0) {
                MutableLiveData<Integer> viewModelPageStatus = null;
                int viewModelContentPageStatus = 0;
                if (viewModel != null) {
                    viewModelContentPageStatus = viewModel.getContentPageStatus();
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.getPageStatus();
                }
                updateLiveDataRegistration(8, viewModelPageStatus);

                // A null or unset pageStatus unboxes to 0. In that case the block is shown only if
                // getContentPageStatus() also returns 0.
                boolean isContentPageStatus = ViewDataBinding.safeUnbox(viewModelPageStatus != null ? viewModelPageStatus.getValue() : null) == viewModelContentPageStatus;
                if ((dirtyFlags & 0x1900L) != 0) {
                    if (isContentPageStatus) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                viewModelPageStatusVisibility = isContentPageStatus ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                MutableLiveData<Integer> viewModelVoiceCurProgress = null;
                if (viewModel != null) {
                    // read viewModel.voiceCurProgress
                    viewModelVoiceCurProgress = viewModel.getVoiceCurProgress();
                }
                // The current position is registered under slot 4, so each position update sets
                // bit 0x10.
                updateLiveDataRegistration(4, viewModelVoiceCurProgress);

                viewModelVoiceCurProgressValue = ViewDataBinding.safeUnbox(viewModelVoiceCurProgress != null ? viewModelVoiceCurProgress.getValue() : null);
                // The same formatter as the total time is used, so both labels use one format.
                viewModelVoiceCurProgressText = DateUtils.formatDuration(viewModelVoiceCurProgressValue);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                MutableLiveData<Boolean> viewModelIsShowEmpty = null;
                if (viewModel != null) {
                    // read viewModel.isShowEmpty
                    viewModelIsShowEmpty = viewModel.getIsShowEmpty();
                }
                updateLiveDataRegistration(5, viewModelIsShowEmpty);

                boolean isShowEmpty = ViewDataBinding.safeUnbox(viewModelIsShowEmpty != null ? viewModelIsShowEmpty.getValue() : null);
                if ((dirtyFlags & 0x1820L) != 0) {
                    if (isShowEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // GONE takes the empty view out of the layout completely, unlike the INVISIBLE
                // used for most of the other views here.
                viewModelIsShowEmptyVisibility = isShowEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                MutableLiveData<Boolean> viewModelIsShowLoading = null;
                if (viewModel != null) {
                    // read viewModel.isShowLoading
                    viewModelIsShowLoading = viewModel.getIsShowLoading();
                }
                updateLiveDataRegistration(6, viewModelIsShowLoading);

                // An unset value counts as not loading, so the content is shown and the loading
                // view hidden.
                boolean isShowLoading = ViewDataBinding.safeUnbox(viewModelIsShowLoading != null ? viewModelIsShowLoading.getValue() : null);
                if ((dirtyFlags & 0x1840L) != 0) {
                    if (isShowLoading) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // the loading view and the content swap visibility
                viewModelIsShowLoadingVisibility = isShowLoading ? View.VISIBLE : View.INVISIBLE;
                viewModelIsShowLoadingContentVisibility = isShowLoading ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                MutableLiveData<Integer> viewModelLoopTimes = null;
                if (viewModel != null) {
                    // read viewModel.loopTimes
                    viewModelLoopTimes = viewModel.getLoopTimes();
                }
                updateLiveDataRegistration(7, viewModelLoopTimes);

                // An unset loop count is shown as "0", because safeUnbox yields 0 before
                // String.valueOf.
                viewModelLoopTimesString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelLoopTimes != null ? viewModelLoopTimes.getValue() : null));
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                MutableLiveData<Boolean> viewModelIsPlayModeSingle = null;
                if (viewModel != null) {
                    // read viewModel.isPlayModeSingle
                    viewModelIsPlayModeSingle = viewModel.getIsPlayModeSingle();
                }
                updateLiveDataRegistration(9, viewModelIsPlayModeSingle);

                boolean isPlayModeSingle = ViewDataBinding.safeUnbox(viewModelIsPlayModeSingle != null ? viewModelIsPlayModeSingle.getValue() : null);
                if ((dirtyFlags & 0x1a00L) != 0) {
                    if (isPlayModeSingle) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // The mapping is inverted: single play mode hides the loop count, and any other
                // value, including unset, shows it.
                viewModelIsPlayModeSingleVisibility = isPlayModeSingle ? View.GONE : View.VISIBLE;
            }
            // 0x1c00 is speakData 0x400 plus 0x1800. Only the video url of the current
            // MagicSpeakData value is used.
            if ((dirtyFlags & 0x1c00L) != 0) {
                MutableLiveData<MagicSpeakData> viewModelSpeakData = null;
                MagicSpeakData viewModelSpeakDataGetValue = null;
                if (viewModel != null) {
                    // read viewModel.speakData
                    viewModelSpeakData = viewModel.getSpeakData();
                }
                updateLiveDataRegistration(10, viewModelSpeakData);

                if (viewModelSpeakData != null) {
                    viewModelSpeakDataGetValue = viewModelSpeakData.getValue();
                }
                // A null MagicSpeakData leaves the url null, which later hides the speed view.
                if (viewModelSpeakDataGetValue != null) {
                    // read viewModel.speakData.getValue().getVideoUrl()
                    viewModelSpeakDataVideoUrl = viewModelSpeakDataGetValue.getVideoUrl();
                }

                // Bit 0x10000 is set only in this local copy when the url is non-null. It is what
                // the isEmpty check below tests, so isEmpty is never called on a null url.
                viewModelSpeakDataVideoUrlNonNull = viewModelSpeakDataVideoUrl != null;
                if ((dirtyFlags & 0x1c00L) != 0) {
                    if (viewModelSpeakDataVideoUrlNonNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
        }
        boolean viewModelSpeakDataVideoUrlNotEmpty = false;
        if ((dirtyFlags & 0x10000L) != 0) {
                // read !viewModel.speakData.getValue().getVideoUrl().isEmpty()
                viewModelSpeakDataVideoUrlNotEmpty = !(viewModelSpeakDataVideoUrl != null ? viewModelSpeakDataVideoUrl.isEmpty() : false);
        }
        int viewModelSpeakDataVideoUrlVisibility = 0;
        if ((dirtyFlags & 0x1c00L) != 0) {
                // visible only for a non-null, non-empty video url
                boolean hasVideoUrl = viewModelSpeakDataVideoUrlNonNull ? viewModelSpeakDataVideoUrlNotEmpty : false;
                if ((dirtyFlags & 0x1c00L) != 0) {
                    if (hasVideoUrl) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Worked cases: a null url gives GONE, "" gives GONE, and "a.mp4" gives VISIBLE.
                viewModelSpeakDataVideoUrlVisibility = hasVideoUrl ? View.VISIBLE : View.GONE;
        }
        // Runs on a new view model or a full refresh. backIcon maps to prevClick and circle to
        // nextClick. Only mboundView1 gets true as the third argument of
        // ViewBindingAdapters.setOnClick.
        if ((dirtyFlags & 0x1800L) != 0) {
            ViewBindingAdapters.setOnClick(this.backIcon, viewModelPrevClick, false);
            ViewBindingAdapters.setOnClick(this.circle, viewModelNextClick, false);
            ViewBindingAdapters.setOnClick(this.mboundView1, viewModelModeClick, true);
            ViewBindingAdapters.setOnClick(this.mboundView11, viewModelSpeakClick, false);
            ViewBindingAdapters.setOnClick(this.play, viewModelPlayClick, false);
            // Both seek-bar callbacks are attached in one call and go to the view model's
            // progressChange and seekBarTouch.
            SeekBarBindingAdapter2.bindSeekBarListeners(this.progress, viewModelProgressChange, viewModelSeekBarTouch);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.bottomMenu.setVisibility(viewModelIsShowVideoControlLayoutVisibility);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.emptyView.setVisibility(viewModelIsShowEmptyVisibility);
        }
        // Runs only on a full refresh, since 0x1000 alone guards it. The empty view's icon, text
        // and hidden option button and the loading hint do not depend on the view model.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.emptyView.setIconRes(AppCompatResources.getDrawable(this.emptyView.getContext(), R.drawable.common_placeholder_load_error));
            this.emptyView.setOptBtnVisible(false);
            this.emptyView.setText(this.emptyView.getResources().getString(R.string.dd_common_empty_tip));
            this.mboundView13.setHint(this.mboundView13.getResources().getString(R.string.dd_study_loading_hint));
        }
        // The maximum is set before the position further down. SeekBar clamps progress to its max,
        // so with the old max 0 a new position of 30 would be cut to 0 if the order were reversed.
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.listenAllTime, viewModelVoiceTotalProgressText);
            this.progress.setMax(viewModelVoiceTotalProgressValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.listenPlayTime, viewModelVoiceCurProgressText);
            // Sets the seek bar's position from the same current value shown in listenPlayTime.
            SeekBarBindingAdapter.setProgress(this.progress, viewModelVoiceCurProgressValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // The two visibilities are always opposite, so exactly one of the content container
            // and the loading view shows after this pass.
            this.mboundView1.setVisibility(viewModelIsShowLoadingContentVisibility);
            this.mboundView13.setVisibility(viewModelIsShowLoadingVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelPlaySpeedActionStrGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // Uses the content-status comparison computed in the 0x1900 branch.
            this.mboundView2.setVisibility(viewModelPageStatusVisibility);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelLoopTimesString);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // Visibility and text of mboundView6 have separate masks, so a loop-count change
            // leaves its visibility alone.
            this.mboundView6.setVisibility(viewModelIsPlayModeSingleVisibility);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // Swaps between the pause and play drawables chosen in the 0x1801 branch.
            ImageViewBindingAdapter.setImageDrawable(this.play, viewModelIsPagePlayingDrawable);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // The speed view shows only when the current data has a non-empty video url.
            this.speed.setVisibility(viewModelSpeakDataVideoUrlVisibility);
        }
    }
    // Listener Stub Implementations

    public static class NextClickListenerImpl implements View.OnClickListener
    {
        /**
         * Holds the view model that clicks are forwarded to. It is replaced on each listener
         * refresh.
         */
        private MagicStudySpeakFragmentViewModel value;
        /**
         * Returns null for a null view model, so the binding gets no listener at all, and returns
         * the same reused object otherwise.
         */
        public NextClickListenerImpl setValue(MagicStudySpeakFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the clicked view to the view model's nextClick.
            this.value.nextClick(view);
        }
    }
    /**
     * Forwards mboundView11 clicks to speakClick; setValue follows the same null-returning pattern
     * as NextClickListenerImpl.
     */
    public static class SpeakClickListenerImpl implements View.OnClickListener
    {
        private MagicStudySpeakFragmentViewModel value;
        public SpeakClickListenerImpl setValue(MagicStudySpeakFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.speakClick(view);
        }
    }
    /**
     * Bridges SeekBarBindingAdapter2's progress callback to progressChange, passing on fromUser so
     * the view model can tell user drags from updates made in code.
     */
    public static class ProgressChangeListenerImpl implements SeekBarBindingAdapter2.OnSeekBarProgressListener
    {
        private MagicStudySpeakFragmentViewModel value;
        public ProgressChangeListenerImpl setValue(MagicStudySpeakFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, boolean fromUser, int progress) {
            this.value.progressChange(seekBar, fromUser, progress);
        }
    }
    /**
     * Forwards clicks on the content container mboundView1 to modeClick.
     */
    public static class ModeClickListenerImpl implements View.OnClickListener
    {
        private MagicStudySpeakFragmentViewModel value;
        public ModeClickListenerImpl setValue(MagicStudySpeakFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.modeClick(view);
        }
    }
    /**
     * Reports the start and end of a seek-bar drag through the tracking flag to seekBarTouch.
     */
    public static class SeekBarTouchListenerImpl implements SeekBarBindingAdapter2.OnSeekBarTouchListener
    {
        private MagicStudySpeakFragmentViewModel value;
        public SeekBarTouchListenerImpl setValue(MagicStudySpeakFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTrackingTouchChanged(SeekBar seekBar, boolean tracking) {
            this.value.seekBarTouch(seekBar, tracking);
        }
    }
    /**
     * Attached to backIcon in executeBindings and forwards its clicks to prevClick.
     */
    public static class PrevClickListenerImpl implements View.OnClickListener
    {
        private MagicStudySpeakFragmentViewModel value;
        public PrevClickListenerImpl setValue(MagicStudySpeakFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.prevClick(view);
        }
    }
    /**
     * Attached to the play button and forwards to playClick; the button's icon follows
     * isPagePlaying.
     */
    public static class PlayClickListenerImpl implements View.OnClickListener
    {
        private MagicStudySpeakFragmentViewModel value;
        public PlayClickListenerImpl setValue(MagicStudySpeakFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.playClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
