/*
 * Connects a layout of sentence pages, recording and playback controls to a
 * MagicStudyReadFragmentViewModel. It maps the layout's 35 view slots and watches ten LiveData
 * values of the view model. From them it derives visibility, alpha, rotation, drawables, text,
 * adapters and listeners for the views. Changes arrive through setViewModel or onFieldChange,
 * which only set bits in mDirtyFlags and request a rebind. executeBindings then takes a copy of
 * the flags, clears them and recomputes only the groups whose mask overlaps that copy; bit 0x800,
 * set by invalidateAll from the constructor, selects every group plus a one-time view setup. Small
 * static listener classes hold the current view model and pass view events on to its handler
 * methods.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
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
import com.fenvetia.bedrock.base.widget.adapter.CommonRecyclerViewAdapter;
import com.fenvetia.bedrock.base.widget.adapter.CommonViewPager2Adapter;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.model.MagicReadData;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel;

import java.util.ArrayList;

/**
 * The fields named in the base class, such as backIconView, viewPager2 and chapterOriginView, are
 * assigned by the super constructor call below. The mboundView fields declared here are bound
 * views that only this class writes to.
 */
public class MagicStudyReadFragmentBindingImpl extends MagicStudyReadFragmentBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 28 to 34 are views that carry an id but no bound expression, so they are only
        // handed to the base class and never written to in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indicatorLayout, 28);
        sViewsWithIds.put(R.id.readLayout, 29);
        sViewsWithIds.put(R.id.contentBgView, 30);
        sViewsWithIds.put(R.id.dubbingNextLayout, 31);
        sViewsWithIds.put(R.id.readHintTextLayout, 32);
        sViewsWithIds.put(R.id.scoreStatusPerfectView, 33);
        sViewsWithIds.put(R.id.scoreStatusOopsView, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView0 is the root from slot 0. The other mboundView fields take slots whose numbers
     * differ from their suffixes: mboundView1 is slot 11, mboundView11 slot 21, mboundView13 slot
     * 22, mboundView15 slot 23 and mboundView3 slot 9.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    /**
     * Its visibility follows the showLoading LiveData, and its hint text is set once in the setup
     * block.
     */
    @NonNull
    private final com.fenvetia.bedrock.base.widget.CommonLoadingView mboundView24;
    /**
     * Shows the auto-record switch icon, chosen from the autoRecord LiveData.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView27;
    /**
     * Receives the indicator count text and is visible only in the read status.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    private com.fenvetia.bedrock.magic.databinding.MagicStudyReadFragmentBindingImpl.SwitchClickListener mViewmodelOnOriginPlayClickAndroi;
    /**
     * Each listener field is filled lazily on the first pass that has a view model and is then
     * reused. The field names do not follow the class names: for example,
     * mViewmodelOnRecordClickAndroidV holds a NextClickListener, which calls onRecordClick. The
     * mapping for each one is noted where executeBindings creates it.
     */
    private com.fenvetia.bedrock.magic.databinding.MagicStudyReadFragmentBindingImpl.ReadClickListener mViewmodelOnStatusClickAndroid;
    private com.fenvetia.bedrock.magic.databinding.MagicStudyReadFragmentBindingImpl.PagerChangeListener mViewmodelOnPageSelectedAndroido;
    private com.fenvetia.bedrock.magic.databinding.MagicStudyReadFragmentBindingImpl.NextClickListener mViewmodelOnRecordClickAndroidV;
    private com.fenvetia.bedrock.magic.databinding.MagicStudyReadFragmentBindingImpl.PrevClickListener mViewmodelOnSubmitClickAndroidV;
    private com.fenvetia.bedrock.magic.databinding.MagicStudyReadFragmentBindingImpl.RecordClickListener mViewmodelOnNextSentenceClickAndroi;
    private com.fenvetia.bedrock.magic.databinding.MagicStudyReadFragmentBindingImpl.ReplayClickListener mViewmodelOnFollowToggleAndroidViewV;
    private com.fenvetia.bedrock.magic.databinding.MagicStudyReadFragmentBindingImpl.ScoreClickListener mViewmodelOnSelfPlayClickAndroidV;
    private com.fenvetia.bedrock.magic.databinding.MagicStudyReadFragmentBindingImpl.OriginPlayClickListener mViewmodelOnBackClickAndroidVie;
    private com.fenvetia.bedrock.magic.databinding.MagicStudyReadFragmentBindingImpl.SentenceScrollListener mViewmodelOnOriginScrollStateCh;
    // Dirty Flag
    private long mDirtyFlags = -1L;
    /**
     * Bits 0x1 to 0x200 of mDirtyFlags stand for LiveData ids 0 to 9, 0x400 for the view model
     * variable and 0x800 for a full refresh. Both words start at -1, but the constructor's
     * invalidateAll replaces that with 0x800 before any pass runs.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * mapBindings walks the inflated root and fills a 35-slot array with the views it finds, using
     * sViewsWithIds for slots 28 to 34. The private constructor then casts those slots into
     * fields.
     */
    public MagicStudyReadFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Works on the slot array that is already filled. The cast for each slot must agree with the
     * view type in the layout, or a ClassCastException is thrown here.
     */
    private MagicStudyReadFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable ids, which matches ids 0 to 9 used by
        // updateLiveDataRegistration and onFieldChange. The remaining arguments must follow the
        // base class constructor's parameter order slot by slot.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Views that mapBindings found through their binding tags have the tag reset to null, so
        // no binding tag stays on a view after mapping.
        this.backIconView.setTag(null);
        this.chapterOriginView.setTag(null);
        this.dubbingChangeStatusIconView.setTag(null);
        this.dubbingChangeStatusLayout.setTag(null);
        this.dubbingChangeStatusTextView.setTag(null);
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
        this.indicatorCardView.setTag(null);
        this.indicatorView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView1.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[21];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        this.mboundView13.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[23];
        this.mboundView15.setTag(null);
        this.mboundView24 = (com.fenvetia.bedrock.base.widget.CommonLoadingView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView27 = (androidx.appcompat.widget.AppCompatImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView3.setTag(null);
        this.switchAutoRecordLayout.setTag(null);
        this.viewPager2.setTag(null);
        // Tags the root with this binding so that the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // Must come last, because the pass it requests reads every field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 alone selects every group in executeBindings, since each group mask
                // includes it, and it also triggers the one-time setup block. Plain assignment
                // drops any bits already pending, which 0x800 covers anyway.
                mDirtyFlags = 0x800L;
                mDirtyFlags_1 = 0x0L;
        }
        // Only schedules a pass; the views are updated when executeBindings later runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value in either word means executeBindings still has work. A new instance
            // therefore reports pending bindings until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.magicStudyReadFragmentViewModel is accepted. Any other id leaves the binding unchanged and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.fenvetia.bedrock.BR.magicStudyReadFragmentViewModel == variableId) {
            // The cast is unchecked. An object of another type throws ClassCastException instead
            // of returning false, while null is accepted and clears the view model.
            setViewModel((com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel Viewmodel) {
        this.mViewModel = Viewmodel;
        synchronized(this) {
            // 0x400 is part of every group mask except the setup-only one. The next pass therefore
            // fetches all LiveData from the new view model, moves each registration to it and
            // rebuilds the adapters and listeners.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(com.fenvetia.bedrock.BR.magicStudyReadFragmentViewModel);
        // Setting the variable never writes to views directly; the scheduled pass does that.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, and id n marks bit 1<<n. For
        // example, id 3 (score status) marks 0x8 and id 9 (current read data) marks 0x200. Any
        // other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return ViewmodelPageStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return ViewmodelAutoRecord((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return ViewmodelIndicatorWidthPercent((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return ViewmodelScoreStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return ViewmodelAllPicUrlEmptyOrNull((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return ViewmodelIndicatorCountStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return ViewmodelReadsData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.fenvetia.bedrock.magic.model.MagicReadData>>) object, fieldId);
            case 7 :
                return ViewmodelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return ViewmodelCurrentPage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return ViewmodelCurReadData((androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.MagicReadData>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for field id BR._all, the id a LiveData change reports. Any
     * other fieldId returns false and leaves the flags alone.
     */
    private boolean ViewmodelPageStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelPageStatus, int fieldId) {
        if (fieldId == com.fenvetia.bedrock.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 selects the group with mask 0xc02, which picks the auto-record drawable.
     */
    private boolean ViewmodelAutoRecord(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelAutoRecord, int fieldId) {
        if (fieldId == com.fenvetia.bedrock.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 selects the group with mask 0xc04, which sets the indicator card's percent width.
     */
    private boolean ViewmodelIndicatorWidthPercent(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewmodelIndicatorWidthPercent, int fieldId) {
        if (fieldId == com.fenvetia.bedrock.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewmodelScoreStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelScoreStatus, int fieldId) {
        if (fieldId == com.fenvetia.bedrock.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 selects the group with mask 0xc10, which shows or hides dubbingChangeStatusLayout.
     */
    private boolean ViewmodelAllPicUrlEmptyOrNull(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelAllPicUrlEmptyOrNull, int fieldId) {
        if (fieldId == com.fenvetia.bedrock.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewmodelIndicatorCountStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelIndicatorCountStr, int fieldId) {
        if (fieldId == com.fenvetia.bedrock.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 affects both the span count group (0xc40) and the next/save-all group (0xf40).
     */
    private boolean ViewmodelReadsData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.fenvetia.bedrock.magic.model.MagicReadData>> ViewmodelReadsData, int fieldId) {
        if (fieldId == com.fenvetia.bedrock.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 selects only the loading view group with mask 0xc80.
     */
    private boolean ViewmodelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowLoading, int fieldId) {
        if (fieldId == com.fenvetia.bedrock.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * executeBindings registers the same getPageStatusLiveData() object under id 8 as under id 0.
     * One change to it therefore marks both 0x1 and 0x100.
     */
    private boolean ViewmodelCurrentPage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelCurrentPage, int fieldId) {
        if (fieldId == com.fenvetia.bedrock.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 drives the playback and recording group (mask 0xe00) and, through 0xf40, the next and
     * save-all buttons.
     */
    private boolean ViewmodelCurReadData(androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.MagicReadData> ViewmodelCurReadData, int fieldId) {
        if (fieldId == com.fenvetia.bedrock.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Values are computed in three stages on this local copy. First each group whose mask
        // overlaps it is computed, then values that depend on several groups are resolved, and
        // finally the views are written group by group. Bits above 0x800 are only ever OR-ed into
        // the local copy, to record which way a condition went; later steps test those bits
        // instead of checking the condition again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before computing means a change that arrives during this pass sets new bits
            // and schedules another pass, so it is not lost.
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel viewmodel = mViewModel;
        int playOriginIconRes = 0;
        int playSelfIconRes = 0;
        int recordingIconRes = 0;
        // The icon resources are needed only by the setup block, which also tests 0x800, so they
        // stay 0 on every other pass.
        if ((dirtyFlags & 0x800L) != 0) {
            recordingIconRes = R.drawable.dd_study_dubbing_ic_recording;
            playSelfIconRes = R.drawable.dd_study_dubbing_play_self_icon;
            playOriginIconRes = R.drawable.dd_study_ic_play_origin;
        }
        CommonRecyclerViewAdapter<MagicStudyReadFragmentViewModel.MagicStudyReadSentenceItem> viewmodelOriginListAdapter = null;
        RecyclerView.Adapter<MagicStudyReadFragmentViewModel.MagicStudyReadIndicatorItem> viewmodelIndicatorAdapter = null;
        CommonViewPager2Adapter<MagicStudyReadFragmentViewModel.MagicStudyReadPageItem> viewmodelPageAdapter = null;
        SwitchClickListener viewmodelOnOriginPlayClickAndroi = null;
        ReadClickListener viewmodelOnStatusClickAndroid = null;
        PagerChangeListener viewmodelOnPageSelectedAndroido = null;
        NextClickListener viewmodelOnRecordClickAndroidV = null;
        PrevClickListener viewmodelOnSubmitClickAndroidV = null;
        RecordClickListener viewmodelOnNextSentenceClickAndroi = null;
        ReplayClickListener viewmodelOnFollowToggleAndroidViewV = null;
        ScoreClickListener viewmodelOnSelfPlayClickAndroidV = null;
        OriginPlayClickListener viewmodelOnBackClickAndroidVie = null;
        SentenceScrollListener viewmodelOnOriginScrollStateCh = null;
        int defaultStatus = 0;
        int pageStatus = 0;
        int chapterOriginVisibility = 0;
        int changeStatusTextVisibility = 0;
        Drawable autoRecordDrawable = null;
        LiveData<MagicReadData> viewmodelCurReadData = null;
        MagicReadData curRead = null;
        boolean viewmodelIsPlaying = false;
        boolean viewmodelPicChanged = false;
        boolean isSelfPlaying = false;
        String selfAudioUrl = null;
        int curReadIndex = 0;
        boolean selfAudioUrlNull = false;
        boolean selfAudioUrlNotNull = false;
        boolean notRecording = false;
        int playingSelfVisibility = 0;
        int recordingVisibility = 0;
        int playingOriginVisibility = 0;
        int recordNormalVisibility = 0;
        int playOriginVisibility = 0;
        float recordAlpha = 0.0F;
        float indicatorWidthPercent = 0.0F;
        int readStatus = 0;
        int readVisibility = 0;
        int changeStatusRotation = 0;
        int scoreLayoutVisibility = 0;
        int scorePerfectVisibility = 0;
        int scoreOopsVisibility = 0;
        int changeStatusLayoutVisibility = 0;
        String indicatorCountStr = null;
        LiveData<ArrayList<MagicReadData>> viewmodelReadsData = null;
        ArrayList<MagicReadData> readsData = null;
        int readsSize = 0;
        int loadingVisibility = 0;
        int currentPageStatus = 0;
        boolean isCurrentReadStatus = false;

        // 0xfff covers the ten LiveData bits, the view model bit and the setup bit. The copied
        // flags can hold nothing else, because higher bits are only added locally.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Adapters and listeners depend only on the view model instance, so they are rebuilt
            // on 0x400 or 0x800. With a null view model each stays null, and the views receive
            // null adapters and listeners.
            if ((dirtyFlags & 0xc00L) != 0 && viewmodel != null) {
                viewmodelOriginListAdapter = viewmodel.getOriginListAdapter();
                viewmodelIndicatorAdapter = viewmodel.getIndicatorAdapter();

                // listener instances are created once and rebound to the current viewmodel
                viewmodelOnOriginPlayClickAndroi = mViewmodelOnOriginPlayClickAndroi;
                // SwitchClickListener calls onOriginPlayClick and is attached to mboundView1.
                if (viewmodelOnOriginPlayClickAndroi == null) {
                    viewmodelOnOriginPlayClickAndroi = new SwitchClickListener();
                    this.mViewmodelOnOriginPlayClickAndroi = viewmodelOnOriginPlayClickAndroi;
                }
                // setValue returns null only for a null view model; here the view model is
                // non-null, so the cached instance itself comes back.
                viewmodelOnOriginPlayClickAndroi = viewmodelOnOriginPlayClickAndroi.setValue(viewmodel);
                viewmodelPageAdapter = viewmodel.getPageAdapter();

                // ReadClickListener calls onStatusClick and is attached to
                // dubbingChangeStatusLayout.
                viewmodelOnStatusClickAndroid = mViewmodelOnStatusClickAndroid;
                if (viewmodelOnStatusClickAndroid == null) {
                    viewmodelOnStatusClickAndroid = new ReadClickListener();
                    this.mViewmodelOnStatusClickAndroid = viewmodelOnStatusClickAndroid;
                }
                viewmodelOnStatusClickAndroid = viewmodelOnStatusClickAndroid.setValue(viewmodel);

                // PagerChangeListener calls onPageSelected and becomes the page-change callback of
                // viewPager2.
                viewmodelOnPageSelectedAndroido = mViewmodelOnPageSelectedAndroido;
                if (viewmodelOnPageSelectedAndroido == null) {
                    viewmodelOnPageSelectedAndroido = new PagerChangeListener();
                    this.mViewmodelOnPageSelectedAndroido = viewmodelOnPageSelectedAndroido;
                }
                viewmodelOnPageSelectedAndroido = viewmodelOnPageSelectedAndroido.setValue(viewmodel);

                // NextClickListener calls onRecordClick and is attached to dubbingRecordLayout.
                viewmodelOnRecordClickAndroidV = mViewmodelOnRecordClickAndroidV;
                if (viewmodelOnRecordClickAndroidV == null) {
                    viewmodelOnRecordClickAndroidV = new NextClickListener();
                    this.mViewmodelOnRecordClickAndroidV = viewmodelOnRecordClickAndroidV;
                }
                viewmodelOnRecordClickAndroidV = viewmodelOnRecordClickAndroidV.setValue(viewmodel);

                // PrevClickListener calls onSubmitClick and is attached to
                // dubbingSaveAllResultView.
                viewmodelOnSubmitClickAndroidV = mViewmodelOnSubmitClickAndroidV;
                if (viewmodelOnSubmitClickAndroidV == null) {
                    viewmodelOnSubmitClickAndroidV = new PrevClickListener();
                    this.mViewmodelOnSubmitClickAndroidV = viewmodelOnSubmitClickAndroidV;
                }
                viewmodelOnSubmitClickAndroidV = viewmodelOnSubmitClickAndroidV.setValue(viewmodel);

                // RecordClickListener calls onNextSentenceClick and is attached to
                // dubbingNextIconView.
                viewmodelOnNextSentenceClickAndroi = mViewmodelOnNextSentenceClickAndroi;
                if (viewmodelOnNextSentenceClickAndroi == null) {
                    viewmodelOnNextSentenceClickAndroi = new RecordClickListener();
                    this.mViewmodelOnNextSentenceClickAndroi = viewmodelOnNextSentenceClickAndroi;
                }
                viewmodelOnNextSentenceClickAndroi = viewmodelOnNextSentenceClickAndroi.setValue(viewmodel);

                // ReplayClickListener calls onFollowToggle and is attached to
                // switchAutoRecordLayout.
                viewmodelOnFollowToggleAndroidViewV = mViewmodelOnFollowToggleAndroidViewV;
                if (viewmodelOnFollowToggleAndroidViewV == null) {
                    viewmodelOnFollowToggleAndroidViewV = new ReplayClickListener();
                    this.mViewmodelOnFollowToggleAndroidViewV = viewmodelOnFollowToggleAndroidViewV;
                }
                viewmodelOnFollowToggleAndroidViewV = viewmodelOnFollowToggleAndroidViewV.setValue(viewmodel);

                // ScoreClickListener calls onSelfPlayClick and is attached to
                // dubbingPlaySelfVoiceLayout.
                viewmodelOnSelfPlayClickAndroidV = mViewmodelOnSelfPlayClickAndroidV;
                if (viewmodelOnSelfPlayClickAndroidV == null) {
                    viewmodelOnSelfPlayClickAndroidV = new ScoreClickListener();
                    this.mViewmodelOnSelfPlayClickAndroidV = viewmodelOnSelfPlayClickAndroidV;
                }
                viewmodelOnSelfPlayClickAndroidV = viewmodelOnSelfPlayClickAndroidV.setValue(viewmodel);

                // OriginPlayClickListener calls onBackClick and is attached to backIconView.
                viewmodelOnBackClickAndroidVie = mViewmodelOnBackClickAndroidVie;
                if (viewmodelOnBackClickAndroidVie == null) {
                    viewmodelOnBackClickAndroidVie = new OriginPlayClickListener();
                    this.mViewmodelOnBackClickAndroidVie = viewmodelOnBackClickAndroidVie;
                }
                viewmodelOnBackClickAndroidVie = viewmodelOnBackClickAndroidVie.setValue(viewmodel);

                // SentenceScrollListener calls onOriginScrollStateChanged and is passed as the
                // scroll listener of chapterOriginView.
                viewmodelOnOriginScrollStateCh = mViewmodelOnOriginScrollStateCh;
                if (viewmodelOnOriginScrollStateCh == null) {
                    viewmodelOnOriginScrollStateCh = new SentenceScrollListener();
                    this.mViewmodelOnOriginScrollStateCh = viewmodelOnOriginScrollStateCh;
                }
                viewmodelOnOriginScrollStateCh = viewmodelOnOriginScrollStateCh.setValue(viewmodel);
            }

            // Mask 0xc01 is page status (id 0) plus the view model or setup bit.
            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData<Integer> viewmodelPageStatusLiveData = null;
                int textDefaultStatus = 0;
                if (viewmodel != null) {
                    viewmodelPageStatusLiveData = viewmodel.getPageStatusLiveData();
                    textDefaultStatus = viewmodel.getDefaultStatus();
                    defaultStatus = viewmodel.getDefaultStatus();
                }
                // Runs even when the LiveData is null, so a registration left over from an earlier
                // view model is dropped instead of kept.
                updateLiveDataRegistration(0, viewmodelPageStatusLiveData);
                // safeUnbox turns a null value into 0, so an unset page status is compared as 0.
                // For example, if getDefaultStatus() returned 2, a null status would make
                // chapterOriginView GONE.
                pageStatus = ViewDataBinding.safeUnbox(viewmodelPageStatusLiveData != null ? viewmodelPageStatusLiveData.getValue() : null);
                boolean isTextDefaultStatus = pageStatus == textDefaultStatus;
                boolean isDefaultStatus = pageStatus == defaultStatus;
                if ((dirtyFlags & 0xc01L) != 0) {
                    dirtyFlags |= isTextDefaultStatus ? 2251799813685248L : 1125899906842624L;
                }
                if ((dirtyFlags & 0xc01L) != 0) {
                    dirtyFlags |= isDefaultStatus ? 8589934592L : 4294967296L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. The status text and chapterOriginView show
                // only while the page status equals the default status.
                changeStatusTextVisibility = isTextDefaultStatus ? 0 : 8;
                chapterOriginVisibility = isDefaultStatus ? 0 : 8;
            }

            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData<Boolean> viewmodelAutoRecord = null;
                if (viewmodel != null) {
                    viewmodelAutoRecord = viewmodel.getAutoRecord();
                }
                updateLiveDataRegistration(1, viewmodelAutoRecord);
                // A null switch value reads as false, which selects the normal icon.
                boolean autoRecord = ViewDataBinding.safeUnbox(viewmodelAutoRecord != null ? viewmodelAutoRecord.getValue() : null);
                if ((dirtyFlags & 0xc02L) != 0) {
                    dirtyFlags |= autoRecord ? 576460752303423488L : 288230376151711744L;
                }
                Context context;
                int autoRecordIconRes;
                if (autoRecord) {
                    context = mboundView27.getContext();
                    autoRecordIconRes = R.drawable.magic_study_follow_read_switch_selected_icon;
                } else {
                    context = mboundView27.getContext();
                    autoRecordIconRes = R.drawable.magic_study_follow_read_switch_normal_icon;
                }
                // The drawable is resolved with the image view's own context. It is applied at the
                // end only when 0xc02 overlaps the flags.
                autoRecordDrawable = AppCompatResources.getDrawable(context, autoRecordIconRes);
            }

            // Mask 0xe00 is current read data (id 9), view model or setup. getPlaying() and
            // getPicChanged() are not registered as LiveData here, so new values from them are
            // read only when one of these bits is marked.
            if ((dirtyFlags & 0xe00L) != 0) {
                if (viewmodel != null) {
                    viewmodelIsPlaying = viewmodel.getPlaying();
                    viewmodelCurReadData = viewmodel.getCurReadData();
                    viewmodelPicChanged = viewmodel.getPicChanged();
                }
                updateLiveDataRegistration(9, viewmodelCurReadData);
                if (viewmodelCurReadData != null) {
                    curRead = viewmodelCurReadData.getValue();
                }
                boolean isRecording = false;
                boolean isOriginPlaying = false;
                // With a null current item every flag stays false, the url stays null and the
                // index stays 0. After this block the origin-play and record-normal icons are then
                // visible and the playing and recording icons gone.
                if (curRead != null) {
                    isSelfPlaying = curRead.get_isSelfPlaying();
                    selfAudioUrl = curRead.get_selfAudioUrl();
                    isRecording = curRead.get_isRecording();
                    curReadIndex = curRead.get_index();
                    isOriginPlaying = curRead.get_isOriginPlaying();
                }
                if ((dirtyFlags & 0xe00L) != 0) {
                    dirtyFlags |= isSelfPlaying ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0xe00L) != 0) {
                    dirtyFlags |= isRecording ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0xe00L) != 0) {
                    dirtyFlags |= isOriginPlaying ? 140737488355328L : 70368744177664L;
                }
                playingSelfVisibility = isSelfPlaying ? 0 : 8;
                selfAudioUrlNull = selfAudioUrl == null;
                selfAudioUrlNotNull = selfAudioUrl != null;
                notRecording = !isRecording;
                recordingVisibility = isRecording ? 0 : 8;
                playingOriginVisibility = isOriginPlaying ? 0 : 8;
                boolean notOriginPlaying = !isOriginPlaying;
                if ((dirtyFlags & 0xe00L) != 0) {
                    dirtyFlags |= selfAudioUrlNull ? 549755813888L : 274877906944L;
                }
                if ((dirtyFlags & 0xe00L) != 0) {
                    dirtyFlags |= selfAudioUrlNotNull ? 0x800000000L : 0x400000000L;
                }
                if ((dirtyFlags & 0xe00L) != 0) {
                    if (notRecording) {
                        dirtyFlags = dirtyFlags | 0x20000000000000L | 36028797018963968L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000000000000L | 18014398509481984L;
                    }
                }
                if ((dirtyFlags & 0xe00L) != 0) {
                    dirtyFlags |= notOriginPlaying ? 35184372088832L : 17592186044416L;
                }
                // While recording, the self-play layout and mboundView1 fade to 0.6 alpha. The
                // record-normal icon also gives way to the recording icon, and further down
                // viewPager2 stops taking swipes.
                recordAlpha = notRecording ? 1.0F : 0.6F;
                recordNormalVisibility = notRecording ? 0 : 8;
                playOriginVisibility = notOriginPlaying ? 0 : 8;
            }

            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData<Float> viewmodelIndicatorWidthPercent = null;
                if (viewmodel != null) {
                    viewmodelIndicatorWidthPercent = viewmodel.getIndicatorWidthPercent();
                }
                updateLiveDataRegistration(2, viewmodelIndicatorWidthPercent);
                indicatorWidthPercent = ViewDataBinding.safeUnbox(viewmodelIndicatorWidthPercent != null ? viewmodelIndicatorWidthPercent.getValue() : null);
            }

            // Mask 0xf41 fetches readStatus for two uses: the 0xc01 page status check just below
            // and the 0xf40 next/save-all check later. Only the inner 0xc01 part sets any values.
            if ((dirtyFlags & 0xf41L) != 0) {
                if (viewmodel != null) {
                    readStatus = viewmodel.getReadStatus();
                }
                if ((dirtyFlags & 0xc01L) != 0) {
                    boolean isReadStatus = pageStatus == readStatus;
                    if ((dirtyFlags & 0xc01L) != 0) {
                        if (isReadStatus) {
                            dirtyFlags = dirtyFlags | 0x200000L | 137438953472L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x100000L | 68719476736L;
                        }
                    }
                    // viewPager2 and mboundView3 show only in the read status, and outside it the
                    // status icon turns 180 degrees. For example, with readStatus 1 a page status
                    // of 1 gives visibility 0 and rotation 0, while a page status of 0 gives 8 and
                    // 180.
                    readVisibility = isReadStatus ? 0 : 8;
                    changeStatusRotation = isReadStatus ? 0 : 180;
                }
            }

            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData<String> viewmodelScoreStatus = null;
                if (viewmodel != null) {
                    viewmodelScoreStatus = viewmodel.getScoreStatus();
                }
                updateLiveDataRegistration(3, viewmodelScoreStatus);
                String scoreStatus = null;
                if (viewmodelScoreStatus != null) {
                    scoreStatus = viewmodelScoreStatus.getValue();
                }
                // The three tests use ==, so they match only when the LiveData holds the same
                // String instance as the view model constant. A null status counts as shown unless
                // scoreStatusNone is null itself. Perfect and oops each need an exact match, so
                // the score layout can be visible with neither of them shown.
                boolean isScoreOops = scoreStatus == MagicStudyReadFragmentViewModel.scoreStatusOops;
                boolean isScoreShown = scoreStatus != MagicStudyReadFragmentViewModel.scoreStatusNone;
                boolean isScorePerfect = scoreStatus == MagicStudyReadFragmentViewModel.scoreStatusPerfect;
                if ((dirtyFlags & 0xc08L) != 0) {
                    dirtyFlags |= isScoreOops ? 562949953421312L : 281474976710656L;
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                    dirtyFlags |= isScoreShown ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                    dirtyFlags |= isScorePerfect ? 144115188075855872L : 72057594037927936L;
                }
                scoreOopsVisibility = isScoreOops ? 0 : 8;
                scoreLayoutVisibility = isScoreShown ? 0 : 8;
                scorePerfectVisibility = isScorePerfect ? 0 : 8;
            }

            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData<Boolean> viewmodelAllPicUrlEmptyOrNull = null;
                if (viewmodel != null) {
                    viewmodelAllPicUrlEmptyOrNull = viewmodel.getAllPicUrlEmptyOrNull();
                }
                updateLiveDataRegistration(4, viewmodelAllPicUrlEmptyOrNull);
                boolean allPicUrlEmptyOrNull = ViewDataBinding.safeUnbox(viewmodelAllPicUrlEmptyOrNull != null ? viewmodelAllPicUrlEmptyOrNull.getValue() : null);
                if ((dirtyFlags & 0xc10L) != 0) {
                    dirtyFlags |= allPicUrlEmptyOrNull ? 131072L : 65536L;
                }
                // The sense is inverted here: the status switch layout is GONE when the flag is
                // true. A null value reads as false, so the layout is VISIBLE.
                changeStatusLayoutVisibility = allPicUrlEmptyOrNull ? 8 : 0;
            }

            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData<String> viewmodelIndicatorCountStr = null;
                if (viewmodel != null) {
                    viewmodelIndicatorCountStr = viewmodel.getIndicatorCountStr();
                }
                updateLiveDataRegistration(5, viewmodelIndicatorCountStr);
                if (viewmodelIndicatorCountStr != null) {
                    // Stays null when there is no view model or no value, and
                    // TextViewBindingAdapter then sets empty text.
                    indicatorCountStr = viewmodelIndicatorCountStr.getValue();
                }
            }

            if ((dirtyFlags & 0xc40L) != 0) {
                if (viewmodel != null) {
                    viewmodelReadsData = viewmodel.getReadsData();
                }
                updateLiveDataRegistration(6, viewmodelReadsData);
                if (viewmodelReadsData != null) {
                    readsData = viewmodelReadsData.getValue();
                }
                if (readsData != null) {
                    // readsSize stays 0 for a missing list, which becomes the indicator's span
                    // count.
                    readsSize = readsData.size();
                }
            }

            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData<Boolean> viewmodelShowLoading = null;
                if (viewmodel != null) {
                    viewmodelShowLoading = viewmodel.getShowLoading();
                }
                updateLiveDataRegistration(7, viewmodelShowLoading);
                boolean showLoading = ViewDataBinding.safeUnbox(viewmodelShowLoading != null ? viewmodelShowLoading.getValue() : null);
                if ((dirtyFlags & 0xc80L) != 0) {
                    dirtyFlags |= showLoading ? 2147483648L : 1073741824L;
                }
                // A hidden loading view gets 4 (View.INVISIBLE) instead of GONE, so mboundView24
                // keeps its space in the layout.
                loadingVisibility = !showLoading ? 4 : 0;
            }

            // Mask 0xf40 joins current read data, the reads list, id 8 and view model or setup,
            // because whether the next or save-all button shows depends on all of them. The
            // registration under id 8 is made here.
            if ((dirtyFlags & 0xf40L) != 0) {
                LiveData<Integer> viewmodelCurrentPage = null;
                if (viewmodel != null) {
                    viewmodelCurrentPage = viewmodel.getPageStatusLiveData();
                }
                updateLiveDataRegistration(8, viewmodelCurrentPage);
                currentPageStatus = ViewDataBinding.safeUnbox(viewmodelCurrentPage != null ? viewmodelCurrentPage.getValue() : null);
                // 0xf40 is a subset of 0xf41, so readStatus has already been fetched whenever this
                // comparison runs.
                isCurrentReadStatus = currentPageStatus == readStatus;
                if ((dirtyFlags & 0xf40L) != 0) {
                    if (isCurrentReadStatus) {
                        // Each branch sets a pair of bits. 0x8000 and the top bit both mean the
                        // page is in the read status and gate the last-sentence check; the 0x4000
                        // pair means it is not.
                        dirtyFlags = dirtyFlags | 0x8000L | 0x8000000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x4000000000000000L;
                    }
                }
            }
        }

        boolean selfAudioUrlEmpty = false;
        boolean hasSelfAudio = false;
        // These bits come from the 0xe00 block and are set only for a non-null url, so isEmpty()
        // never sees null. hasSelfAudio then means a non-empty url.
        if ((dirtyFlags & 0x4800000000L) != 0) {
            if (selfAudioUrl != null) {
                selfAudioUrlEmpty = selfAudioUrl.isEmpty();
            }
            if ((dirtyFlags & 0x800000000L) != 0) {
                hasSelfAudio = !selfAudioUrlEmpty;
            }
        }

        boolean notLastSentence = false;
        boolean lastSentence = false;
        // Runs only in the read status. It fetches the list and the current item again, with their
        // registrations, because the blocks that load them may not have run for these flags.
        // Example: with 5 sentences, index 3 gives lastIndex 4 and notLastSentence, while index 4
        // gives lastSentence. An empty or null list makes lastIndex -1, so index 0 counts as not
        // last.
        if ((dirtyFlags & 0x8000000000008000L) != 0) {
            if (viewmodel != null) {
                viewmodelReadsData = viewmodel.getReadsData();
                viewmodelCurReadData = viewmodel.getCurReadData();
            }
            updateLiveDataRegistration(6, viewmodelReadsData);
            updateLiveDataRegistration(9, viewmodelCurReadData);
            if (viewmodelReadsData != null) {
                readsData = viewmodelReadsData.getValue();
            }
            if (viewmodelCurReadData != null) {
                curRead = viewmodelCurReadData.getValue();
            }
            if (readsData != null) {
                readsSize = readsData.size();
            }
            if (curRead != null) {
                curReadIndex = curRead.get_index();
            }
            int lastIndex = readsSize - 1;
            lastSentence = (dirtyFlags & 0x8000000000000000L) != 0 && curReadIndex == lastIndex;
            notLastSentence = (dirtyFlags & 0x8000L) != 0 && curReadIndex != lastIndex;
        }

        int nextIconVisibility = 0;
        if ((dirtyFlags & 0xf40L) != 0) {
            // Outside the read status both results are forced false, which hides the next icon.
            if (!isCurrentReadStatus) {
                notLastSentence = false;
            }
            if (!isCurrentReadStatus) {
                lastSentence = false;
            }
            if ((dirtyFlags & 0xf40L) != 0) {
                dirtyFlags |= notLastSentence ? 2305843009213693952L : 1152921504606846976L;
            }
            if ((dirtyFlags & 0xf40L) != 0) {
                // 0x1000 records "not the last sentence" for the save-all test below.
                dirtyFlags |= lastSentence ? 0x2000L : 0x1000L;
            }
            nextIconVisibility = notLastSentence ? 0 : 8;
        } else {
            lastSentence = false;
        }

        int playSelfIconVisibility = 0;
        if ((dirtyFlags & 0xe00L) != 0) {
            // A null url counts as empty and as having no recording. playSelfIconVisibility is
            // VISIBLE only when there is no own recording.
            if (!selfAudioUrlNotNull) {
                hasSelfAudio = false;
            }
            if (selfAudioUrlNull) {
                selfAudioUrlEmpty = true;
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                dirtyFlags |= hasSelfAudio ? 0x80000000000L : 0x40000000000L;
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                dirtyFlags |= selfAudioUrlEmpty ? 2199023255552L : 1099511627776L;
            }
            playSelfIconVisibility = selfAudioUrlEmpty ? 0 : 8;
        } else {
            hasSelfAudio = false;
        }

        boolean showPlaySelfNormal = false;
        // 0x80000000000 was set above only when hasSelfAudio, so this requires a recording.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            showPlaySelfNormal = !isSelfPlaying;
        }
        // When not on the last sentence, save-all shows only while the current page status equals
        // the default status. Without a view model, the local defaultStatus is used instead. For
        // example, in the default status with 5 sentences and index 0, 0x1000 is set and the
        // statuses match, so it shows.
        boolean showSaveAll = (dirtyFlags & 0x1000L) != 0
                && currentPageStatus == (viewmodel != null ? viewmodel.getDefaultStatus() : defaultStatus);

        int saveAllVisibility = 0;
        if ((dirtyFlags & 0xf40L) != 0) {
            // The last sentence in the read status always shows save-all, whatever the comparison
            // above gave.
            if (lastSentence) {
                showSaveAll = true;
            }
            if ((dirtyFlags & 0xf40L) != 0) {
                dirtyFlags |= showSaveAll ? 536870912L : 268435456L;
            }
            saveAllVisibility = !showSaveAll ? 8 : 0;
        }

        int playSelfNormalVisibility = 0;
        if ((dirtyFlags & 0xe00L) != 0) {
            // The normal self-play icon needs a non-empty recording that is not playing. While the
            // recording plays, dubbingPlayingSelfVoiceIconView takes its place.
            if (!hasSelfAudio) {
                showPlaySelfNormal = false;
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                dirtyFlags |= showPlaySelfNormal ? 8388608L : 4194304L;
            }
            playSelfNormalVisibility = showPlaySelfNormal ? 0 : 8;
        }

        // batch finished
        if ((dirtyFlags & 0xc00L) != 0) {
            // Adapters and listeners are written only when the view model changes or during setup.
            // Passing null adapters or listeners clears what the views held before.
            ViewBindingAdapters.setOnClick(this.backIconView, viewmodelOnBackClickAndroidVie, false);
            this.chapterOriginView.setAdapter(viewmodelOriginListAdapter);
            com.fenvetia.bedrock.base.extend.bindingadapters.RecyclerviewBindingAdapter.setOnRvScrolled(this.chapterOriginView, null, viewmodelOnOriginScrollStateCh);
            ViewBindingAdapters.setOnClick(this.dubbingChangeStatusLayout, viewmodelOnStatusClickAndroid, false);
            ViewBindingAdapters.setOnClick(this.dubbingNextIconView, viewmodelOnNextSentenceClickAndroi, false);
            ViewBindingAdapters.setOnClick(this.dubbingPlaySelfVoiceLayout, viewmodelOnSelfPlayClickAndroidV, false);
            ViewBindingAdapters.setOnClick(this.dubbingRecordLayout, viewmodelOnRecordClickAndroidV, false);
            ViewBindingAdapters.setOnClick(this.dubbingSaveAllResultView, viewmodelOnSubmitClickAndroidV, false);
            this.indicatorView.setAdapter(viewmodelIndicatorAdapter);
            ViewBindingAdapters.setOnClick(this.mboundView1, viewmodelOnOriginPlayClickAndroi, false);
            ViewBindingAdapters.setOnClick(this.switchAutoRecordLayout, viewmodelOnFollowToggleAndroidViewV, false);
        viewPager2.setAdapter(viewmodelPageAdapter);
        // Registers the page-selected callback on viewPager2; it is replaced each time the view
        // model changes.
        com.fenvetia.bedrock.base.extend.bindingadapters.ViewpagerBindingAdapter.setVp2OnPageChangeCallback(this.viewPager2, null, viewmodelOnPageSelectedAndroido, null);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.chapterOriginView.setVisibility(chapterOriginVisibility);
            this.dubbingChangeStatusTextView.setVisibility(changeStatusTextVisibility);
            this.mboundView3.setVisibility(readVisibility);
            this.viewPager2.setVisibility(readVisibility);
            // setRotation and setAlpha exist on View only from API 11, hence the guard.
            if(getBuildSdkInt() >= 11) {
                this.dubbingChangeStatusIconView.setRotation(changeStatusRotation);
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Runs once per invalidateAll. It removes chapterOriginView's item animator, loads the
            // three playing and recording icons, sets the loading hint from resources, and keeps
            // one offscreen page on each side of viewPager2.
            this.chapterOriginView.setItemAnimator(null);
            ImageHelper.loadImageWithOptions(this.dubbingPlayingOriginIconView, playOriginIconRes, null, 0.0F, false, null, null, 0.0F, 0.0F, 0);
            ImageHelper.loadImageWithOptions(this.dubbingPlayingSelfVoiceIconView, playSelfIconRes, null, 0.0F, false, null, null, 0.0F, 0.0F, 0);
            ImageHelper.loadImageWithOptions(this.dubbingRecordingIconView, recordingIconRes, null, 0.0F, false, null, null, 0.0F, 0.0F, 0);
            CommonLoadingView loadingView = this.mboundView24;
            loadingView.setHint(loadingView.getResources().getString(R.string.dd_study_loading_hint));
            this.viewPager2.setOffscreenPageLimit(1);
            com.fenvetia.bedrock.base.extend.bindingadapters.ViewpagerBindingAdapter.setVp2ItemAnimator(this.viewPager2, null);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // Both current-item adapters receive curReadIndex, so the sentence list and the pager
            // follow the current item; the index is 0 when the item is null.
            com.fenvetia.bedrock.base.extend.bindingadapters.RecyclerviewBindingAdapter.setRvCurrentItem(this.chapterOriginView, curReadIndex, viewmodelIsPlaying);
            this.dubbingPlayOriginIconView.setVisibility(playOriginVisibility);
            this.dubbingPlaySelfVoiceIconView.setVisibility(playSelfIconVisibility);
            this.dubbingPlaySelfVoiceNormalIconView.setVisibility(playSelfNormalVisibility);
            this.dubbingPlayingOriginIconView.setVisibility(playingOriginVisibility);
            this.dubbingPlayingSelfVoiceIconView.setVisibility(playingSelfVisibility);
            this.dubbingRecordNormalIconView.setVisibility(recordNormalVisibility);
            this.dubbingRecordingIconView.setVisibility(recordingVisibility);
            // Swiping between pages is disabled while recording is in progress.
            this.viewPager2.setUserInputEnabled(notRecording);
            com.fenvetia.bedrock.base.extend.bindingadapters.ViewpagerBindingAdapter.setVp2CurrentItem(this.viewPager2, curReadIndex, viewmodelPicChanged);
            if(getBuildSdkInt() >= 11) {
                this.dubbingPlaySelfVoiceLayout.setAlpha(recordAlpha);
                this.mboundView1.setAlpha(recordAlpha);
            }
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.dubbingChangeStatusLayout.setVisibility(changeStatusLayoutVisibility);
        }
        if ((dirtyFlags & 0xf40L) != 0) {
            this.dubbingNextIconView.setVisibility(nextIconVisibility);
            this.dubbingSaveAllResultView.setVisibility(saveAllVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // Applies the percent width to the indicator card; a null value gives 0.
            ViewBindingAdapters.setConstrainPercentWidth(this.indicatorCardView, indicatorWidthPercent);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // The indicator grid gets one column per sentence in the reads list.
            com.fenvetia.bedrock.base.extend.bindingadapters.RecyclerviewBindingAdapter.setSpanCount(this.indicatorView, readsSize);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // The score container and its perfect and oops children are written together from the
            // three score tests.
            this.mboundView11.setVisibility(scoreLayoutVisibility);
            this.mboundView13.setVisibility(scorePerfectVisibility);
            this.mboundView15.setVisibility(scoreOopsVisibility);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.mboundView24.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // Only the auto-record group updates this drawable, so it changes only on autoRecord,
            // view model or setup changes.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView27, autoRecordDrawable);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, indicatorCountStr);
        }
    }



    /**
     * setValue returns this only when it is given a view model. Because executeBindings calls it
     * only with a non-null view model, the listener attached to a view always holds one.
     */
    public static class SwitchClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel value;
        public SwitchClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Passes the clicked view through to the handler unchanged.
            this.value.onOriginPlayClick(arg0);
        }
    }
    /**
     * Same pattern: the instance is cached in one field and has its view model swapped on each
     * rebind.
     */
    public static class ScoreClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel value;
        public ScoreClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onSelfPlayClick(arg0);
        }
    }
    /**
     * Reused across view model changes; only its value field is replaced.
     */
    public static class ReplayClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel value;
        public ReplayClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onFollowToggle(arg0);
        }
    }
    /**
     * The class name and the handler differ; it is attached to dubbingNextIconView.
     */
    public static class RecordClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel value;
        public RecordClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onNextSentenceClick(arg0);
        }
    }
    /**
     * Attached to the save-all view, whose visibility is decided by the last-sentence logic in
     * executeBindings.
     */
    public static class PrevClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel value;
        public PrevClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onSubmitClick(arg0);
        }
    }
    /**
     * Attached to dubbingRecordLayout, whose alpha and icons follow the recording flag.
     */
    public static class NextClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel value;
        public NextClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onRecordClick(arg0);
        }
    }
    /**
     * Unlike the click listeners, it receives the pager and the selected position and passes both
     * on.
     */
    public static class PagerChangeListener implements com.fenvetia.bedrock.base.extend.bindingadapters.ViewpagerBindingAdapter.Companion.Vp2PageSelectedListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel value;
        public PagerChangeListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onPageSelected(androidx.viewpager2.widget.ViewPager2 arg0, int arg1) { 
            this.value.onPageSelected(arg0, arg1);
        }
    }
    /**
     * Attached to the status switch layout, which is hidden when all picture urls are empty or
     * null.
     */
    public static class ReadClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel value;
        public ReadClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onStatusClick(arg0);
        }
    }
    /**
     * Attached to backIconView.
     */
    public static class OriginPlayClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel value;
        public OriginPlayClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onBackClick(arg0);
        }
    }
    /**
     * Receives the RecyclerView and its new scroll state from RecyclerviewBindingAdapter and
     * passes both to the view model.
     */
    public static class SentenceScrollListener implements com.fenvetia.bedrock.base.extend.bindingadapters.RecyclerviewBindingAdapter.RvScrollStateListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel value;
        public SentenceScrollListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView arg0, int arg1) { 
            this.value.onOriginScrollStateChanged(arg0, arg1);
        }
    }
}
