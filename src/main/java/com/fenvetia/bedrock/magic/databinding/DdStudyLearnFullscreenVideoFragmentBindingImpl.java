/*
 * Fills the fullscreen video study views from a DDStudyLearnFragmentViewModel and routes their
 * clicks and seek-bar events back to it. Setting the model, or a change in one of seven observed
 * LiveData slots, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits and reapplies only the views whose inputs changed. Nine nested listener
 * classes are each created once, re-pointed at the current model on every model change, and
 * forward one event to one model method.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetia.bedrock.R;

import app.binding.adapter.SeekBarBindingAdapter2;
import app.binding.adapter.ViewBindingAdapters;
import app.util2.DateUtils;
import com.fenvetia.bedrock.BR;

/**
 * Extends the abstract binding with the code that keeps the views in step with the model; the
 * constructor ends by scheduling a first full pass.
 */
public class DdStudyLearnFullscreenVideoFragmentBindingImpl extends DdStudyLearnFullscreenVideoFragmentBinding  {

    /**
     * No layouts are included here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are needed only by id, with no expression bound to them, get the fixed slots
        // 14 to 17 in the bindings array; mapBindings fills the remaining slots 0 to 13 from the
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomMenuLayout, 14);
        sViewsWithIds.put(R.id.progressBgView, 15);
        sViewsWithIds.put(R.id.progressShadowView, 16);
        sViewsWithIds.put(R.id.overviewView, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    /**
     * Loading indicator; executeBindings toggles its visibility from the loading flag and sets its
     * hint text only on a full rebind.
     */
    @NonNull
    private final com.fenvetia.bedrock.base.widget.CommonLoadingView mboundView12;
    /**
     * Container whose visibility follows the video-control flag; it uses INVISIBLE rather than
     * GONE, so it keeps its space when hidden.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // variables
    private com.fenvetia.bedrock.magic.databinding.DdStudyLearnFullscreenVideoFragmentBindingImpl.BackClickListener mViewModelOnBackClickAndroidViewViewOnClickListener;
    /**
     * Each listener field is created the first time executeBindings sees a non-null model and is
     * then reused, with only its target model replaced.
     */
    private com.fenvetia.bedrock.magic.databinding.DdStudyLearnFullscreenVideoFragmentBindingImpl.SeekBarTrackingForwarder mViewModelOnSeekBarTrackingChangedOrgBedrockBaseWidgetDragSeekBarAndroidWidgetSeekBooleanAndroidWidgetSeekAndroidWidgetSeekBarAndroidWidgetSeek;
    private com.fenvetia.bedrock.magic.databinding.DdStudyLearnFullscreenVideoFragmentBindingImpl.VideoClickListener mViewModelOnVideoClickAndroidViewViewOnClickListener;
    private com.fenvetia.bedrock.magic.databinding.DdStudyLearnFullscreenVideoFragmentBindingImpl.SeekBarChangeForwarder mViewModelOnSeekProgressChangedAppBindingAdapterSeekBarBindingAdapter2OnSeekBarProgressListenerAndroidWidgetSeekBarBooleanIntAppBindingAdapterSeekBarBindingAdapter2OnSeekBarProgressListenerAndroidWidgetSeekBarBooleanIntAppBindingAdapterSeekBarBindingAdapter2OnSeekBarProgressListenerAndroidWidgetSeekBarBooleanIntAndroidWidgetSeekBarAppBindingAdapterOnProgressChanged;
    private com.fenvetia.bedrock.magic.databinding.DdStudyLearnFullscreenVideoFragmentBindingImpl.PlayModeClickListener mViewModelOnPlayModeClickAndroidViewViewOnClickListener;
    private com.fenvetia.bedrock.magic.databinding.DdStudyLearnFullscreenVideoFragmentBindingImpl.HideVideoControlClickListener mViewModelHideVideoControlAndroidViewViewOnClickListener;
    private com.fenvetia.bedrock.magic.databinding.DdStudyLearnFullscreenVideoFragmentBindingImpl.NextClickListener mViewModelOnNextClickAndroidViewViewOnClickListener;
    private com.fenvetia.bedrock.magic.databinding.DdStudyLearnFullscreenVideoFragmentBindingImpl.VideoControlPlayClickListener mViewModelOnVideoControlPlayClickAndroidViewViewOnClickListener;
    private com.fenvetia.bedrock.magic.databinding.DdStudyLearnFullscreenVideoFragmentBindingImpl.PlayClickListener mViewModelOnPlayClickAndroidViewViewOnClickListener;

    public DdStudyLearnFullscreenVideoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the length of the bindings array: slots 0 to 13 for views the layout marks for
        // binding and 14 to 17 for the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DdStudyLearnFullscreenVideoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots watched through onFieldChange. The array indices pick
        // the public fields, for example bindings[13] is backIconView, bindings[8] the SeekBar and
        // bindings[1] the PlayerView.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.SeekBar) bindings[8]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            );
        // The tags that mapBindings used to locate bound views are cleared now that each view is
        // held in a field.
        this.backIconView.setTag(null);
        this.listenAllTimeView.setTag(null);
        this.listenPlayTimeView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.fenvetia.bedrock.base.widget.CommonLoadingView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.playView.setTag(null);
        this.progressView.setTag(null);
        this.videoView.setTag(null);
        // Links the root view to this binding so DataBindingUtil can return this binding for that
        // view later.
        setRootTag(root);
        // Queues the first pass; without it the views would stay unfilled until the model or a
        // LiveData changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit, and every block in executeBindings includes it in
                // its mask, so the next pass refreshes every view. Writing it also replaces the
                // all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a model change, a LiveData
            // change or a full invalidation not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the id BR.ddStudyLearnFragmentViewModel is accepted. Any other id is ignored and
     * reported as false, so a caller can tell nothing was set; a value of another type fails the
     * cast.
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

    @Override
    public void setViewModel(@Nullable com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every block mask, so the next pass re-reads all seven LiveData
            // values from the new model. A null model is allowed: the slots are then registered
            // with null and every value falls back to false or 0.
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding hear that the model property changed, and requestRebind then
        // queues executeBindings.
        notifyPropertyChanged(BR.ddStudyLearnFragmentViewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits, with localFieldId equal to the slot number passed to
     * updateLiveDataRegistration. Returning true asks for a rebind; unknown slots return false and
     * change nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPlayModeSingleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onVoiceTotalProgressChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            // Slots 2 and 4 both observe the LiveData from getMIsPlaying. Slot 2 drives the icon
            // on mboundView4 and slot 4 the icon on playView, so one change sets both 0x4 and
            // 0x10.
            case 2 :
                return onPlayingFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onControlLayoutVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onPlayingStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onVoiceCurProgressChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onPlayModeSingleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPlayModeSingle, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; any other id leaves the flags alone and
        // returns false. The handlers below repeat this with their own bits: 0x2, 0x4, 0x8, 0x10,
        // 0x20 and 0x40 for slots 1 to 6.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVoiceTotalProgressChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVoiceTotalProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPlayingFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onControlLayoutVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowVideoControlLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onPlayingStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onVoiceCurProgressChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVoiceCurProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVoiceTotalProgressFormatDuration = null;
        java.lang.String viewModelVoiceCurProgressFormatDuration = null;
        com.fenvetia.bedrock.magic.databinding.DdStudyLearnFullscreenVideoFragmentBindingImpl.BackClickListener viewModelOnBackClickAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable drawablePlayDrawable = null;
        boolean viewModelPlayModeSingle = false;
        com.fenvetia.bedrock.magic.databinding.DdStudyLearnFullscreenVideoFragmentBindingImpl.SeekBarTrackingForwarder viewModelOnSeekBarTrackingChangedOrgBedrockBaseWidgetDragSeekBarAndroidWidgetSeekBooleanAndroidWidgetSeekAndroidWidgetSeekBarAndroidWidgetSeek = null;
        android.graphics.drawable.Drawable drawablePlayDrawable1 = null;
        int viewModelVoiceTotalProgress = 0;
        com.fenvetia.bedrock.magic.databinding.DdStudyLearnFullscreenVideoFragmentBindingImpl.VideoClickListener viewModelOnVideoClickAndroidViewViewOnClickListener = null;
        int viewModelVoiceCurProgress = 0;
        int progressBarVisibility = 0;
        int viewModelIsShowVideoControlLayoutViewVISIBLEViewINVISIBLE = 0;
        int viewModelPlayModeSingleViewVISIBLEViewGONE = 0;
        boolean viewModelShowLoading = false;
        com.fenvetia.bedrock.magic.databinding.DdStudyLearnFullscreenVideoFragmentBindingImpl.SeekBarChangeForwarder viewModelOnSeekProgressChangedAppBindingAdapterSeekBarBindingAdapter2OnSeekBarProgressListenerAndroidWidgetSeekBarBooleanIntAppBindingAdapterSeekBarBindingAdapter2OnSeekBarProgressListenerAndroidWidgetSeekBarBooleanIntAppBindingAdapterSeekBarBindingAdapter2OnSeekBarProgressListenerAndroidWidgetSeekBarBooleanIntAndroidWidgetSeekBarAppBindingAdapterOnProgressChanged = null;
        com.fenvetia.bedrock.magic.databinding.DdStudyLearnFullscreenVideoFragmentBindingImpl.PlayModeClickListener viewModelOnPlayModeClickAndroidViewViewOnClickListener = null;
        com.fenvetia.bedrock.magic.databinding.DdStudyLearnFullscreenVideoFragmentBindingImpl.HideVideoControlClickListener viewModelHideVideoControlAndroidViewViewOnClickListener = null;
        com.fenvetia.bedrock.magic.databinding.DdStudyLearnFullscreenVideoFragmentBindingImpl.NextClickListener viewModelOnNextClickAndroidViewViewOnClickListener = null;
        com.fenvetia.bedrock.magic.databinding.DdStudyLearnFullscreenVideoFragmentBindingImpl.VideoControlPlayClickListener viewModelOnVideoControlPlayClickAndroidViewViewOnClickListener = null;
        com.fenvetia.bedrock.magic.databinding.DdStudyLearnFullscreenVideoFragmentBindingImpl.PlayClickListener viewModelOnPlayClickAndroidViewViewOnClickListener = null;
        // The model is read once into a local, so the whole pass uses a single model reference.
        com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPlayModeSingle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVoiceTotalProgress1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPlaying = null;
        boolean viewModelIsPlayingValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowVideoControlLayout = null;
        boolean viewModelShowVideoControlLayout = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVoiceCurProgress1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPlaying1 = null;
        boolean viewModelIsPlayingValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowLoading = null;

        // bits 0-6 track the live data fields, bit 7 the view model, bit 8 a full rebind
        if ((dirtyFlags & 0x180L) != 0) {

                // With a null model the listener locals stay null, and the binding block further
                // down passes null to every setOnClick and to bindSeekBarListeners.
                if (viewModel != null) {
                    // The listener is created on first use and kept in its field. Its setViewModel
                    // re-points it and returns the instance, because the model here is non-null.
                    viewModelOnBackClickAndroidViewViewOnClickListener = (((mViewModelOnBackClickAndroidViewViewOnClickListener == null) ? (mViewModelOnBackClickAndroidViewViewOnClickListener = new com.fenvetia.bedrock.magic.databinding.DdStudyLearnFullscreenVideoFragmentBindingImpl.BackClickListener()) : mViewModelOnBackClickAndroidViewViewOnClickListener).setViewModel(viewModel));
                    viewModelOnSeekBarTrackingChangedOrgBedrockBaseWidgetDragSeekBarAndroidWidgetSeekBooleanAndroidWidgetSeekAndroidWidgetSeekBarAndroidWidgetSeek = (((mViewModelOnSeekBarTrackingChangedOrgBedrockBaseWidgetDragSeekBarAndroidWidgetSeekBooleanAndroidWidgetSeekAndroidWidgetSeekBarAndroidWidgetSeek == null) ? (mViewModelOnSeekBarTrackingChangedOrgBedrockBaseWidgetDragSeekBarAndroidWidgetSeekBooleanAndroidWidgetSeekAndroidWidgetSeekBarAndroidWidgetSeek = new com.fenvetia.bedrock.magic.databinding.DdStudyLearnFullscreenVideoFragmentBindingImpl.SeekBarTrackingForwarder()) : mViewModelOnSeekBarTrackingChangedOrgBedrockBaseWidgetDragSeekBarAndroidWidgetSeekBooleanAndroidWidgetSeekAndroidWidgetSeekBarAndroidWidgetSeek).setViewModel(viewModel));
                    viewModelOnVideoClickAndroidViewViewOnClickListener = (((mViewModelOnVideoClickAndroidViewViewOnClickListener == null) ? (mViewModelOnVideoClickAndroidViewViewOnClickListener = new com.fenvetia.bedrock.magic.databinding.DdStudyLearnFullscreenVideoFragmentBindingImpl.VideoClickListener()) : mViewModelOnVideoClickAndroidViewViewOnClickListener).setViewModel(viewModel));
                    viewModelOnSeekProgressChangedAppBindingAdapterSeekBarBindingAdapter2OnSeekBarProgressListenerAndroidWidgetSeekBarBooleanIntAppBindingAdapterSeekBarBindingAdapter2OnSeekBarProgressListenerAndroidWidgetSeekBarBooleanIntAppBindingAdapterSeekBarBindingAdapter2OnSeekBarProgressListenerAndroidWidgetSeekBarBooleanIntAndroidWidgetSeekBarAppBindingAdapterOnProgressChanged = (((mViewModelOnSeekProgressChangedAppBindingAdapterSeekBarBindingAdapter2OnSeekBarProgressListenerAndroidWidgetSeekBarBooleanIntAppBindingAdapterSeekBarBindingAdapter2OnSeekBarProgressListenerAndroidWidgetSeekBarBooleanIntAppBindingAdapterSeekBarBindingAdapter2OnSeekBarProgressListenerAndroidWidgetSeekBarBooleanIntAndroidWidgetSeekBarAppBindingAdapterOnProgressChanged == null) ? (mViewModelOnSeekProgressChangedAppBindingAdapterSeekBarBindingAdapter2OnSeekBarProgressListenerAndroidWidgetSeekBarBooleanIntAppBindingAdapterSeekBarBindingAdapter2OnSeekBarProgressListenerAndroidWidgetSeekBarBooleanIntAppBindingAdapterSeekBarBindingAdapter2OnSeekBarProgressListenerAndroidWidgetSeekBarBooleanIntAndroidWidgetSeekBarAppBindingAdapterOnProgressChanged = new com.fenvetia.bedrock.magic.databinding.DdStudyLearnFullscreenVideoFragmentBindingImpl.SeekBarChangeForwarder()) : mViewModelOnSeekProgressChangedAppBindingAdapterSeekBarBindingAdapter2OnSeekBarProgressListenerAndroidWidgetSeekBarBooleanIntAppBindingAdapterSeekBarBindingAdapter2OnSeekBarProgressListenerAndroidWidgetSeekBarBooleanIntAppBindingAdapterSeekBarBindingAdapter2OnSeekBarProgressListenerAndroidWidgetSeekBarBooleanIntAndroidWidgetSeekBarAppBindingAdapterOnProgressChanged).setViewModel(viewModel));
                    viewModelOnPlayModeClickAndroidViewViewOnClickListener = (((mViewModelOnPlayModeClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPlayModeClickAndroidViewViewOnClickListener = new com.fenvetia.bedrock.magic.databinding.DdStudyLearnFullscreenVideoFragmentBindingImpl.PlayModeClickListener()) : mViewModelOnPlayModeClickAndroidViewViewOnClickListener).setViewModel(viewModel));
                    viewModelHideVideoControlAndroidViewViewOnClickListener = (((mViewModelHideVideoControlAndroidViewViewOnClickListener == null) ? (mViewModelHideVideoControlAndroidViewViewOnClickListener = new com.fenvetia.bedrock.magic.databinding.DdStudyLearnFullscreenVideoFragmentBindingImpl.HideVideoControlClickListener()) : mViewModelHideVideoControlAndroidViewViewOnClickListener).setViewModel(viewModel));
                    viewModelOnNextClickAndroidViewViewOnClickListener = (((mViewModelOnNextClickAndroidViewViewOnClickListener == null) ? (mViewModelOnNextClickAndroidViewViewOnClickListener = new com.fenvetia.bedrock.magic.databinding.DdStudyLearnFullscreenVideoFragmentBindingImpl.NextClickListener()) : mViewModelOnNextClickAndroidViewViewOnClickListener).setViewModel(viewModel));
                    viewModelOnVideoControlPlayClickAndroidViewViewOnClickListener = (((mViewModelOnVideoControlPlayClickAndroidViewViewOnClickListener == null) ? (mViewModelOnVideoControlPlayClickAndroidViewViewOnClickListener = new com.fenvetia.bedrock.magic.databinding.DdStudyLearnFullscreenVideoFragmentBindingImpl.VideoControlPlayClickListener()) : mViewModelOnVideoControlPlayClickAndroidViewViewOnClickListener).setViewModel(viewModel));
                    viewModelOnPlayClickAndroidViewViewOnClickListener = (((mViewModelOnPlayClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPlayClickAndroidViewViewOnClickListener = new com.fenvetia.bedrock.magic.databinding.DdStudyLearnFullscreenVideoFragmentBindingImpl.PlayClickListener()) : mViewModelOnPlayClickAndroidViewViewOnClickListener).setViewModel(viewModel));
                }
        }
        // Mask 0x181 is slot bit 0x1 plus model 0x80 plus full 0x100, so this block runs when the
        // single-play-mode flag, the model or everything changed. Each following block uses the
        // same pattern with its own bit, from 0x2 to 0x40.
        if ((dirtyFlags & 0x181L) != 0) {


                if (viewModel != null) {
                    viewModelIsPlayModeSingle = viewModel.getMIsPlayModeSingle();
                }
                // Registers slot 0, which ties this LiveData to onPlayModeSingleChanged; passing
                // null, as with a null model, drops the previous registration. LiveData slots are
                // only observed once a lifecycle owner has been set on the binding.
                updateLiveDataRegistration(0, viewModelIsPlayModeSingle);


                // safeUnbox turns a missing value into false. For example, a LiveData that has no
                // value yet gives false, so mboundView6 becomes GONE.
                viewModelPlayModeSingle = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlayModeSingle != null ? viewModelIsPlayModeSingle.getValue() : null);
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelPlayModeSingle) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // GONE removes mboundView6 from the layout entirely, unlike the INVISIBLE used for
                // the control container and the loading view.
                viewModelPlayModeSingleViewVISIBLEViewGONE = ((viewModelPlayModeSingle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x182L) != 0) {


                if (viewModel != null) {
                    viewModelVoiceTotalProgress1 = viewModel.getMVoiceTotalProgress();
                }
                updateLiveDataRegistration(1, viewModelVoiceTotalProgress1);


                // A null total becomes 0, and the SeekBar max is then set to 0 further down.
                viewModelVoiceTotalProgress = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVoiceTotalProgress1 != null ? viewModelVoiceTotalProgress1.getValue() : null);


                // The same integer feeds both the total-time text and the SeekBar maximum, so the
                // label and the bar range always agree.
                viewModelVoiceTotalProgressFormatDuration = DateUtils.formatDuration(viewModelVoiceTotalProgress);
        }
        if ((dirtyFlags & 0x184L) != 0) {


                if (viewModel != null) {
                    viewModelIsPlaying = viewModel.getMIsPlaying();
                }
                updateLiveDataRegistration(2, viewModelIsPlaying);


                // The icons for mboundView4 are chosen from slot 2's value; playView's icons come
                // separately from slot 4.
                viewModelIsPlayingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlaying != null ? viewModelIsPlaying.getValue() : null);

                if ((dirtyFlags & 0x184L) != 0) {

                        if(viewModelIsPlayingValue) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }


                // Playing selects the pause icon and not playing selects the play icon. The
                // drawable is loaded through mboundView4's context.
                drawablePlayDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), viewModelIsPlayingValue ? R.drawable.br_show_learn_pause_icon : R.drawable.br_show_learn_play_icon);
        }
        if ((dirtyFlags & 0x188L) != 0) {


                if (viewModel != null) {
                    viewModelIsShowVideoControlLayout = viewModel.getMIsShowVideoControlLayout();
                }
                updateLiveDataRegistration(3, viewModelIsShowVideoControlLayout);


                viewModelShowVideoControlLayout = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowVideoControlLayout != null ? viewModelIsShowVideoControlLayout.getValue() : null);

                if ((dirtyFlags & 0x188L) != 0) {

                        if(viewModelShowVideoControlLayout) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }


                // Hidden controls use INVISIBLE, so mboundView2 keeps its size and neighbouring
                // views do not shift when it toggles.
                viewModelIsShowVideoControlLayoutViewVISIBLEViewINVISIBLE = ((viewModelShowVideoControlLayout) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x190L) != 0) {


                if (viewModel != null) {
                    viewModelIsPlaying1 = viewModel.getMIsPlaying();
                }
                // Second registration of the getMIsPlaying LiveData, in slot 4; its changes reach
                // playView's icon through onPlayingStateChanged.
                updateLiveDataRegistration(4, viewModelIsPlaying1);


                viewModelIsPlayingValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlaying1 != null ? viewModelIsPlaying1.getValue() : null);

                if ((dirtyFlags & 0x190L) != 0) {

                        if(viewModelIsPlayingValue1) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }


                // Uses the bottom-bar icon pair, distinct from the learn-screen pair chosen for
                // mboundView4 above.
                drawablePlayDrawable1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.playView.getContext(), viewModelIsPlayingValue1 ? R.drawable.br_show_bottom_pause_icon : R.drawable.br_show_bottom_play_icon);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {


                if (viewModel != null) {
                    viewModelIsShowLoading = viewModel.getMIsShowLoading();
                }
                updateLiveDataRegistration(5, viewModelIsShowLoading);


                viewModelShowLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowLoading != null ? viewModelIsShowLoading.getValue() : null);

                if ((dirtyFlags & 0x1a0L) != 0) {

                        if(viewModelShowLoading) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }


                // The loading flag maps to VISIBLE or INVISIBLE, and a missing value counts as
                // false, which hides the loading view.
                progressBarVisibility = ((viewModelShowLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {


                if (viewModel != null) {
                    viewModelVoiceCurProgress1 = viewModel.getMVoiceCurProgress();
                }
                updateLiveDataRegistration(6, viewModelVoiceCurProgress1);


                viewModelVoiceCurProgress = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVoiceCurProgress1 != null ? viewModelVoiceCurProgress1.getValue() : null);


                // The current position is formatted with the same DateUtils.formatDuration call as
                // the total, so both labels share one format.
                viewModelVoiceCurProgressFormatDuration = DateUtils.formatDuration(viewModelVoiceCurProgress);
        }
        // Listeners are rebound only when the model or everything changed; LiveData updates alone
        // never touch them.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewBindingAdapters.setOnClick(this.backIconView, viewModelOnBackClickAndroidViewViewOnClickListener, false);
            ViewBindingAdapters.setOnClick(this.mboundView11, viewModelOnNextClickAndroidViewViewOnClickListener, false);
            ViewBindingAdapters.setOnClick(this.mboundView3, viewModelHideVideoControlAndroidViewViewOnClickListener, false);
            ViewBindingAdapters.setOnClick(this.mboundView4, viewModelOnVideoControlPlayClickAndroidViewViewOnClickListener, false);
            ViewBindingAdapters.setOnClick(this.mboundView5, viewModelOnPlayModeClickAndroidViewViewOnClickListener, false);
            ViewBindingAdapters.setOnClick(this.playView, viewModelOnPlayClickAndroidViewViewOnClickListener, false);
            // One adapter call gives the SeekBar both the progress forwarder and the
            // touch-tracking forwarder.
            SeekBarBindingAdapter2.bindSeekBarListeners(this.progressView, viewModelOnSeekProgressChangedAppBindingAdapterSeekBarBindingAdapter2OnSeekBarProgressListenerAndroidWidgetSeekBarBooleanIntAppBindingAdapterSeekBarBindingAdapter2OnSeekBarProgressListenerAndroidWidgetSeekBarBooleanIntAppBindingAdapterSeekBarBindingAdapter2OnSeekBarProgressListenerAndroidWidgetSeekBarBooleanIntAndroidWidgetSeekBarAppBindingAdapterOnProgressChanged, viewModelOnSeekBarTrackingChangedOrgBedrockBaseWidgetDragSeekBarAndroidWidgetSeekBooleanAndroidWidgetSeekAndroidWidgetSeekBarAndroidWidgetSeek);
            ViewBindingAdapters.setOnClick(this.videoView, viewModelOnVideoClickAndroidViewViewOnClickListener, false);
        }
        // This block comes before the one that sets progress, so when both change, the max is
        // applied first. For example, with max 100, total 300 and position 250, setting progress
        // first would clamp it to 100.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listenAllTimeView, viewModelVoiceTotalProgressFormatDuration);
            this.progressView.setMax(viewModelVoiceTotalProgress);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listenPlayTimeView, viewModelVoiceCurProgressFormatDuration);
            // The library adapter calls setProgress only when the value differs from the SeekBar's
            // current progress.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.progressView, viewModelVoiceCurProgress);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView12.setVisibility(progressBarVisibility);
        }
        // The hint is a fixed string resource, so it is set only on a full rebind and not on model
        // or LiveData changes.
        if ((dirtyFlags & 0x100L) != 0) {

            // The string is resolved through the loading view's own resources.
            this.mboundView12.setHint(this.mboundView12.getResources().getString(R.string.dd_study_loading_hint));
        }
        // Applies the VISIBLE or INVISIBLE value computed from slot 3.
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView2.setVisibility(viewModelIsShowVideoControlLayoutViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, drawablePlayDrawable);
        }
        // Applies VISIBLE or GONE from the single-play-mode flag in slot 0.
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView6.setVisibility(viewModelPlayModeSingleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Applies the bottom-bar play or pause drawable chosen from slot 4.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playView, drawablePlayDrawable1);
        }
    }
    // Listener Stub Implementations
    public static class VideoClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value;
        /**
         * Returns null for a null model, so a caller would bind no listener at all;
         * executeBindings only calls it with a non-null model.
         */
        public VideoClickListener setViewModel(@Nullable com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards a tap on videoView to the model's onVideoClick.
            this.value.onVideoClick(arg0);
        }
    }
    /**
     * Attached to playView; forwards taps to onPlayClick.
     */
    public static class PlayClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value;
        public PlayClickListener setViewModel(@Nullable com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onPlayClick(arg0);
        }
    }
    /**
     * Adapts SeekBarBindingAdapter2's touch callback: the SeekBar and the tracking boolean go
     * unchanged to onSeekBarTrackingChanged.
     */
    public static class SeekBarTrackingForwarder implements SeekBarBindingAdapter2.OnSeekBarTouchListener{
        private com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value;
        public SeekBarTrackingForwarder setViewModel(@Nullable com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTrackingTouchChanged(android.widget.SeekBar arg0, boolean arg1) { 
            this.value.onSeekBarTrackingChanged(arg0, arg1);
        }
    }
    /**
     * Attached to mboundView5; forwards taps to onPlayModeClick.
     */
    public static class PlayModeClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value;
        public PlayModeClickListener setViewModel(@Nullable com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onPlayModeClick(arg0);
        }
    }
    /**
     * Attached to mboundView11; forwards taps to onNextClick.
     */
    public static class NextClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value;
        public NextClickListener setViewModel(@Nullable com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onNextClick(arg0);
        }
    }
    public static class SeekBarChangeForwarder implements SeekBarBindingAdapter2.OnSeekBarProgressListener{
        private com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value;
        public SeekBarChangeForwarder setViewModel(@Nullable com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0, boolean arg1, int arg2) { 
            // Passes the SeekBar, the boolean and the int to onSeekProgressChanged in the same
            // order they arrive.
            this.value.onSeekProgressChanged(arg0, arg1, arg2);
        }
    }
    /**
     * Attached to backIconView; forwards taps to onBackClick.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value;
        public BackClickListener setViewModel(@Nullable com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onBackClick(arg0);
        }
    }
    /**
     * Attached to mboundView4, whose icon follows slot 2; forwards taps to
     * onVideoControlPlayClick.
     */
    public static class VideoControlPlayClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value;
        public VideoControlPlayClickListener setViewModel(@Nullable com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onVideoControlPlayClick(arg0);
        }
    }
    /**
     * Attached to mboundView3, inside the control area; forwards taps to hideVideoControl.
     */
    public static class HideVideoControlClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value;
        public HideVideoControlClickListener setViewModel(@Nullable com.fenvetia.bedrock.magic.viewmodel.DDStudyLearnFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.hideVideoControl(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
