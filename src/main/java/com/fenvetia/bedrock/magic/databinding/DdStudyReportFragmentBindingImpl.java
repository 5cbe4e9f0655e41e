/*
 * Connects the study report view model to the views of its layout. The constructor locates every
 * view, clears their lookup tags and marks everything dirty, after which the library calls
 * executeBindings to push values into the views. Six LiveData fields of the model are observed
 * under local ids 0 to 5: a change to one ORs a matching bit into mDirtyFlags, setViewModel adds
 * 0x40 and invalidateAll sets 0x80. executeBindings takes and clears those bits, reads only the
 * values whose mask is hit, then writes only the views those bits affect, while three cached
 * listener classes forward clicks to the model or its run loop.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.model.DDLearningReport;
import com.fenvetia.bedrock.magic.utils.CoroutineMethodRunLoop;
import com.fenvetia.bedrock.magic.viewmodel.DDStudyReportFragmentViewModel;

import com.fenvetia.bedrock.BR;
import app.binding.adapter.ViewBindingAdapters;

import java.util.List;

public class DdStudyReportFragmentBindingImpl extends DdStudyReportFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get array slots 13 to 24 here, after
        // the tagged views in slots 0 to 12. mapBindings uses this table to place each one, so
        // every slot must match the index the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reportLeftLayout, 13);
        sViewsWithIds.put(R.id.reportLeftIconLayout, 14);
        sViewsWithIds.put(R.id.reportLeftPadarLayout, 15);
        sViewsWithIds.put(R.id.reportRightLayout, 16);
        sViewsWithIds.put(R.id.reportRightStudyTimeLayout, 17);
        sViewsWithIds.put(R.id.reportRightStudyTimeTitleTypeView, 18);
        sViewsWithIds.put(R.id.reportRightStudyTimeLabel, 19);
        sViewsWithIds.put(R.id.reportRightMouthTimeLayout, 20);
        sViewsWithIds.put(R.id.reportRightMouthTimeTitleTypeView, 21);
        sViewsWithIds.put(R.id.reportRightMouthTimeLabel, 22);
        sViewsWithIds.put(R.id.reportRightListLayout, 23);
        sViewsWithIds.put(R.id.reportTitleView, 24);
    }


    // variables.
    private long mDirtyFlags = -1;
    /**
     * Listener objects are created on the first bind and then reused; each rebind only swaps the
     * object they forward to.
     */
    private BackClickListener mViewModelBackClickAndroidViewViewOnClickListener;
    private IconClickListener mViewModelOnShareClickAndroidViewViewOnClickListener;


    private RunLoopClickListener mViewModelGetRunLoopOnClickAndroidViewViewOnClickListener;
    /**
     * Views kept only in this class, from slots 1, 12, 2, 4 and 8 of the bindings array; each is
     * driven by a binding expression but has no public field.
     */
    @NonNull
    private final com.fenvetia.bedrock.base.widget.CommonLoadingView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final com.fenvetia.bedrock.base.widget.CommonLoadingErrorView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final com.opensource.svgaplayer.SVGAImageView mboundView8;

    /**
     * Constructor
     */
    public DdStudyReportFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 25-slot array, placing tagged views
        // by their tag index and the rest through sViewsWithIds; sIncludes is null because the
        // layout has no bound included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DdStudyReportFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching cases 0 to 5 in onFieldChange.
        // The indices must line up with the slots mapBindings assigned; for example, slot 0 is the
        // root ConstraintLayout passed as rootLayout.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clearing each tag removes the marker the layout placed on bound views for lookup, which
        // is no longer needed once the views are found.
        this.backIconView.setTag(null);
        this.followReadRecyclerView.setTag(null);
        this.mboundView1 = (com.fenvetia.bedrock.base.widget.CommonLoadingView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.fenvetia.bedrock.base.widget.CommonLoadingErrorView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (com.opensource.svgaplayer.SVGAImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.readTitleView.setTag(null);
        this.reportLayout.setTag(null);
        this.reportLeftIcon.setTag(null);
        this.reportRightMouthTimeTitleView.setTag(null);
        this.reportRightStudyTimeTitleView.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance instead of building another.
        setRootTag(root);
        // Ensures the first executeBindings fills every view, including the one-time setup that is
        // guarded by 0x80 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because every mask in executeBindings contains 0x80;
                // that bit alone makes each block run, so any other pending bits add nothing.
                mDirtyFlags = 0x80L;
        }
        // Schedules a binding pass instead of running it now, so several invalidations before the
        // pass are served by one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one view is behind its data; this includes the starting
            // value of -1 before invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is accepted; any other id leaves the binding untouched and
        // is reported with false.
        if (BR.ddStudyReportViewModel == variableId) {
            setViewModel((com.fenvetia.bedrock.magic.viewmodel.DDStudyReportFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvetia.bedrock.magic.viewmodel.DDStudyReportFragmentViewModel ViewModel) {
        // Stores the model before scheduling so the pass reads it. Bit 0x40 is in every mask
        // except the 0x80-only setup block, so a new model rereads every LiveData, moves each
        // observer onto the new model's LiveData and rebuilds the listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells anything observing this binding's @Bindable viewModel property that it changed.
        notifyPropertyChanged(BR.ddStudyReportViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings, so the
        // case numbers must stay in step with those calls. Ids 2 and 4 both watch
        // getMLearningReport: one feeds the text fields and the other feeds the follow-read list.
        switch (localFieldId) {
            case 0 :
                return onLoadErrorChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onIconChanged((androidx.lifecycle.MutableLiveData<java.lang.Object>) object, fieldId);
            case 2 :
                return onLearningReportChanged((androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.DDLearningReport>) object, fieldId);
            case 3 :
                return onShowLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onLearningReportDetailChanged((androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.DDLearningReport>) object, fieldId);
            case 5 :
                return onIconsChanged((androidx.lifecycle.MutableLiveData<java.lang.Object>) object, fieldId);
        }
        // An unknown id returns false, so no rebind is requested.
        return false;
    }
    private boolean onLoadErrorChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadErrorState, int fieldId) {
        // A LiveData change arrives with fieldId BR._all. Only then is bit 0x1 set, and the true
        // result makes the base class request a rebind; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconChanged(androidx.lifecycle.MutableLiveData<java.lang.Object> ViewModelIcon, int fieldId) {
        // Bit 0x2 reaches only the blocks whose mask includes it (0xc2), that is, the SVGA icon.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLearningReportChanged(androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.DDLearningReport> ViewModelLearningReport, int fieldId) {
        // Bit 0x4 reruns the 0xc4 block: the book name and the two duration texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        // Bit 0x8 is in masks 0xc9 and 0xc8, so a loading change updates mboundView1, mboundView4
        // and reportLayout but not the error view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLearningReportDetailChanged(androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.DDLearningReport> ViewModelGetLearningReportImpl2, int fieldId) {
        // Bit 0x10 reruns only the 0xd0 block, the follow-read list and its empty-state text, even
        // though the LiveData is the same one as for id 2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconsChanged(androidx.lifecycle.MutableLiveData<java.lang.Object> ViewModelIconSmall, int fieldId) {
        // Bit 0x20 reruns only the 0xe0 block, which loads reportLeftIcon.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and resets them under the lock. A change that lands while views
        // are being written therefore sets fresh bits and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local. If it is null, every LiveData below is null too, so observers
        // are dropped and values fall back to false, 0 or null.
        DDStudyReportFragmentViewModel viewModel = mViewModel;
        int viewModelLoadErrorStateViewVISIBLEViewINVISIBLE = 0;
        int viewModelLoadErrorStateNotEqualsShowLoadingViewVISIBLEViewINVISIBLE = 0;
        BackClickListener viewModelBackClickAndroidViewViewOnClickListener = null;
        IconClickListener viewModelOnShareClickAndroidViewViewOnClickListener = null;
        RecyclerView.Adapter<DDStudyReportFragmentViewModel.DDStudyReportIndicatorItem> viewModelGetIndicatorAdapter = null;
        RunLoopClickListener viewModelGetRunLoopOnClickAndroidViewViewOnClickListener = null;
        java.lang.Object viewModelIconJavaLangObject = null;
        java.lang.String viewModelGetLearningReportBookNameJavaLangString = null;
        int viewModelFollowReadDetailsEmptyViewVISIBLEViewGONE = 0;
        int viewModelFollowReadDetailsNotEmptyViewVISIBLEViewGONE = 0;
        java.lang.Object viewModelIconSmallJavaLangObject = null;
        int viewModelShowLoadingViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewModelGetLearningReportStudyDurationJavaLangString = null;
        java.lang.String viewModelGetLearningReportSpeakingTotalDurationJavaLangString = null;

        // 0xff covers all eight pending-change bits; the higher bits set further down exist only
        // in this local copy.
        if ((dirtyFlags & 0xffL) != 0) {


            // Loading and error visibility depend on both flags, so this block runs when either
            // LiveData (0x1 or 0x8), the model (0x40) or a full refresh (0x80) is pending, and it
            // re-registers both observers every time.
            if ((dirtyFlags & 0xc9L) != 0) {
                LiveData viewModelLoadErrorState = null;
                LiveData viewModelShowLoading = null;
                java.lang.Boolean viewModelLoadErrorStateValue = null;
                java.lang.Boolean viewModelShowLoadingValue = null;

                    if (viewModel != null) {
                        // read viewModel.getMIsLoadErrorLoading()
                        viewModelLoadErrorState = viewModel.getMIsLoadErrorLoading();
                        // read viewModel.getMIsShowLoading()
                        viewModelShowLoading = viewModel.getMIsShowLoading();
                    }
                    // Passing null when there is no model removes any earlier observer held under
                    // that id.
                    updateLiveDataRegistration(0, viewModelLoadErrorState);
                    updateLiveDataRegistration(3, viewModelShowLoading);


                    if (viewModelLoadErrorState != null) {
                        // read viewModel.getMIsLoadErrorLoading().getValue()
                        viewModelLoadErrorStateValue = (java.lang.Boolean) viewModelLoadErrorState.getValue();
                    }
                    if (viewModelShowLoading != null) {
                        // read viewModel.getMIsShowLoading().getValue()
                        viewModelShowLoadingValue = (java.lang.Boolean) viewModelShowLoading.getValue();
                    }


                if((dirtyFlags & 0xc1L) != 0) {
                    // safeUnbox turns a null Boolean into false, so an unset error state leaves
                    // the error view INVISIBLE, which still keeps its layout space.
                    boolean viewModelLoadErrorStateUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadErrorStateValue);
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelLoadErrorStateUnboxed) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                        // read safeUnbox(viewModel.getMIsLoadErrorLoading().getValue()) ? View.VISIBLE : View.INVISIBLE
                        viewModelLoadErrorStateViewVISIBLEViewINVISIBLE = ((viewModelLoadErrorStateUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    // The loading flag is inverted: true gives INVISIBLE, while false or null
                    // gives VISIBLE. For example, getValue() returning null leaves mboundView4 and
                    // reportLayout shown.
                    boolean viewModelShowLoadingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingValue);
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(viewModelShowLoadingUnboxed) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                        // read safeUnbox(viewModel.getMIsShowLoading().getValue()) ? View.INVISIBLE : View.VISIBLE
                        viewModelShowLoadingViewINVISIBLEViewVISIBLE = ((viewModelShowLoadingUnboxed) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }

                    // read viewModel.getMIsLoadErrorLoading().getValue() != viewModel.getMIsShowLoading().getValue()
                    boolean viewModelLoadErrorStateNotEqualsShowLoading = (viewModelShowLoadingValue) != (viewModelLoadErrorStateValue);


                if((dirtyFlags & 0xc9L) != 0) {
                    if(viewModelLoadErrorStateNotEqualsShowLoading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.getMIsLoadErrorLoading().getValue() != viewModel.getMIsShowLoading().getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadErrorStateNotEqualsShowLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadErrorStateNotEqualsShowLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Listeners and the adapter change only with the model itself, so this block ignores
            // LiveData bits and runs on 0x40 or 0x80.
            if ((dirtyFlags & 0xc0L) != 0) {
                CoroutineMethodRunLoop viewModelGetRunLoop = null;

                    // Each setValue points the cached listener at the model and returns it; with
                    // no model the listener locals stay null.
                    if (viewModel != null) {
                        // read viewModel::onBackClick
                        viewModelBackClickAndroidViewViewOnClickListener = (((mViewModelBackClickAndroidViewViewOnClickListener == null) ? (mViewModelBackClickAndroidViewViewOnClickListener = new BackClickListener()) : (mViewModelBackClickAndroidViewViewOnClickListener)).setValue(viewModel));
                        // read viewModel.getRunLoop()
                        viewModelGetRunLoop = viewModel.getRunLoop();
                        // read viewModel::onShareClick
                        viewModelOnShareClickAndroidViewViewOnClickListener = (((mViewModelOnShareClickAndroidViewViewOnClickListener == null) ? (mViewModelOnShareClickAndroidViewViewOnClickListener = new IconClickListener()) : (mViewModelOnShareClickAndroidViewViewOnClickListener)).setValue(viewModel));
                        // read viewModel.getMIndicatorAdapter()
                        viewModelGetIndicatorAdapter = viewModel.getMIndicatorAdapter();
                    }


                    // With no run loop the listener stays null, so the error view is given a null
                    // click listener.
                    if (viewModelGetRunLoop != null) {
                        // read viewModel.getRunLoop()::onClick
                        viewModelGetRunLoopOnClickAndroidViewViewOnClickListener = (((mViewModelGetRunLoopOnClickAndroidViewViewOnClickListener == null) ? (mViewModelGetRunLoopOnClickAndroidViewViewOnClickListener = new RunLoopClickListener()) : (mViewModelGetRunLoopOnClickAndroidViewViewOnClickListener)).setValue(viewModelGetRunLoop));
                    }
            }
            // The icon block re-observes getMIcon and reads its current value, which may be null
            // and is passed on as is.
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData viewModelIcon = null;

                    if (viewModel != null) {
                        // read viewModel.getMIcon()
                        viewModelIcon = viewModel.getMIcon();
                    }
                    updateLiveDataRegistration(1, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.getMIcon().getValue()
                        viewModelIconJavaLangObject = viewModelIcon.getValue();
                    }
            }
            // The book name stays null when there is no report, and both durations go through
            // safeUnbox. A missing report or duration therefore shows as "0".
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData viewModelLearningReport = null;
                DDLearningReport viewModelLearningReportValue = null;
                java.lang.Integer viewModelGetLearningReportStudyDuration = null;
                java.lang.Integer viewModelGetLearningReportSpeakingTotalDuration = null;

                    if (viewModel != null) {
                        // read viewModel.getMLearningReport()
                        viewModelLearningReport = viewModel.getMLearningReport();
                    }
                    updateLiveDataRegistration(2, viewModelLearningReport);


                    if (viewModelLearningReport != null) {
                        // read viewModel.getMLearningReport().getValue()
                        viewModelLearningReportValue = (DDLearningReport) viewModelLearningReport.getValue();
                    }


                    if (viewModelLearningReportValue != null) {
                        // read viewModel.getMLearningReport().getValue().getStudyDuration()
                        viewModelGetLearningReportStudyDuration = viewModelLearningReportValue.getStudyDuration();
                        // read viewModel.getMLearningReport().getValue().getSpeakingTotalDuration()
                        viewModelGetLearningReportSpeakingTotalDuration = viewModelLearningReportValue.getSpeakingTotalDuration();
                        // read viewModel.getMLearningReport().getValue().getBookName()
                        viewModelGetLearningReportBookNameJavaLangString = viewModelLearningReportValue.getBookName();
                    }


                    // Example: getStudyDuration() returning null unboxes to 0, and String.valueOf
                    // then gives the text "0"; a value of 42 gives "42".
                    int viewModelGetLearningReportStudyDurationValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetLearningReportStudyDuration);
                    int viewModelGetLearningReportSpeakingTotalDurationValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetLearningReportSpeakingTotalDuration);

                    // read String.valueOf(safeUnbox(viewModel.getMLearningReport().getValue().getStudyDuration()))
                    viewModelGetLearningReportStudyDurationJavaLangString = java.lang.String.valueOf(viewModelGetLearningReportStudyDurationValueUnboxed);
                    // read String.valueOf(safeUnbox(viewModel.getMLearningReport().getValue().getSpeakingTotalDuration()))
                    viewModelGetLearningReportSpeakingTotalDurationJavaLangString = java.lang.String.valueOf(viewModelGetLearningReportSpeakingTotalDurationValueUnboxed);
            }
            // Reads the same getMLearningReport LiveData as the text block but under id 4, so it
            // has its own observer and its own dirty bit.
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData viewModelGetLearningReportImpl2 = null;
                DDLearningReport viewModelGetLearningReportImpl2Value = null;
                List<DDLearningReport.FollowReadDetail> viewModelGetLearningReportImpl2FollowReadDetails = null;
                int viewModelGetLearningReportImpl2FollowReadDetailsSize = 0;

                    if (viewModel != null) {
                        // read viewModel.getMLearningReport()
                        viewModelGetLearningReportImpl2 = viewModel.getMLearningReport();
                    }
                    updateLiveDataRegistration(4, viewModelGetLearningReportImpl2);


                    if (viewModelGetLearningReportImpl2 != null) {
                        // read viewModel.getMLearningReport().getValue()
                        viewModelGetLearningReportImpl2Value = (DDLearningReport) viewModelGetLearningReportImpl2.getValue();
                    }


                    if (viewModelGetLearningReportImpl2Value != null) {
                        // read viewModel.getMLearningReport().getValue().getFollowReadDetails()
                        viewModelGetLearningReportImpl2FollowReadDetails = viewModelGetLearningReportImpl2Value.getFollowReadDetails();
                    }
                    // A null report or a null list leaves the size at 0, which counts as empty.
                    if (viewModelGetLearningReportImpl2FollowReadDetails != null) {
                        // read viewModel.getMLearningReport().getValue().getFollowReadDetails().size()
                        viewModelGetLearningReportImpl2FollowReadDetailsSize = viewModelGetLearningReportImpl2FollowReadDetails.size();
                    }


                    // read viewModel.getMLearningReport().getValue().getFollowReadDetails().size() > 0
                    boolean viewModelFollowReadDetailsNotEmpty = (viewModelGetLearningReportImpl2FollowReadDetailsSize) > (0);
                    // read viewModel.getMLearningReport().getValue().getFollowReadDetails().size() == 0
                    boolean viewModelFollowReadDetailsEmpty = (viewModelGetLearningReportImpl2FollowReadDetailsSize) == (0);
                // Exactly one of the list and mboundView12 is visible. With 3 details the list is
                // VISIBLE and mboundView12 is GONE; with 0 details or no report it is the reverse,
                // and GONE removes the hidden view from layout.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelFollowReadDetailsNotEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelFollowReadDetailsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.getMLearningReport().getValue().getFollowReadDetails().size() > 0 ? View.VISIBLE : View.GONE
                    viewModelFollowReadDetailsNotEmptyViewVISIBLEViewGONE = ((viewModelFollowReadDetailsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.getMLearningReport().getValue().getFollowReadDetails().size() == 0 ? View.VISIBLE : View.GONE
                    viewModelFollowReadDetailsEmptyViewVISIBLEViewGONE = ((viewModelFollowReadDetailsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The small icon block observes getMIconS, whose value is later handed to the image
            // helper for reportLeftIcon.
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData viewModelIconSmall = null;

                    if (viewModel != null) {
                        // read viewModel.getMIconS()
                        viewModelIconSmall = viewModel.getMIconS();
                    }
                    updateLiveDataRegistration(5, viewModelIconSmall);


                    if (viewModelIconSmall != null) {
                        // read viewModel.getMIconS().getValue()
                        viewModelIconSmallJavaLangObject = viewModelIconSmall.getValue();
                    }
            }
        }


            // View writes begin here. Each guard uses the same mask as the block that computed its
            // values, so a view is only written when those values were actually recomputed in this
            // pass.
            if ((dirtyFlags & 0xc0L) != 0) {

                ViewBindingAdapters.setOnClick(this.backIconView, viewModelBackClickAndroidViewViewOnClickListener, false);
                // With no model the adapter is null, which detaches any adapter the list had.
                this.followReadRecyclerView.setAdapter(viewModelGetIndicatorAdapter);
                ViewBindingAdapters.setOnClick(this.mboundView2, viewModelGetRunLoopOnClickAndroidViewViewOnClickListener, false);
                ViewBindingAdapters.setOnClick(this.mboundView4, viewModelOnShareClickAndroidViewViewOnClickListener, false);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                this.followReadRecyclerView.setVisibility(viewModelFollowReadDetailsNotEmptyViewVISIBLEViewGONE);
                this.mboundView12.setVisibility(viewModelFollowReadDetailsEmptyViewVISIBLEViewGONE);
            }
            // Runs only on a full invalidation, so it happens on the first pass and after
            // invalidateAll but never for a single LiveData change. The list is told that item
            // changes do not alter its size, and item animations are turned off.
            if ((dirtyFlags & 0x80L) != 0) {

                this.followReadRecyclerView.setHasFixedSize(true);
                this.followReadRecyclerView.setItemAnimator(null);
                this.mboundView1.setHint(this.mboundView1.getResources().getString(R.string.dd_study_loading_hint));
            }
            if ((dirtyFlags & 0xc9L) != 0) {

                // mboundView1 depends on both flags, so it is rewritten when either of them
                // changes.
                this.mboundView1.setVisibility(viewModelLoadErrorStateNotEqualsShowLoadingViewVISIBLEViewINVISIBLE);
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                // The error view shows only when the error flag unboxes to true.
                this.mboundView2.setVisibility(viewModelLoadErrorStateViewVISIBLEViewINVISIBLE);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                // mboundView4 and reportLayout share one visibility value, so they always show and
                // hide together.
                this.mboundView4.setVisibility(viewModelShowLoadingViewINVISIBLEViewVISIBLE);
                this.reportLayout.setVisibility(viewModelShowLoadingViewINVISIBLEViewVISIBLE);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                // bindSvgImage on the view model class receives the raw getMIcon value, which may
                // be null.
                com.fenvetia.bedrock.magic.viewmodel.DDStudyReportFragmentViewModel.bindSvgImage(this.mboundView8, viewModelIconJavaLangObject);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                // TextViewBindingAdapter.setText leaves the view alone when the new text equals
                // what is shown, so repeated passes with the same report do not reset the text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readTitleView, viewModelGetLearningReportBookNameJavaLangString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportRightMouthTimeTitleView, viewModelGetLearningReportSpeakingTotalDurationJavaLangString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportRightStudyTimeTitleView, viewModelGetLearningReportStudyDurationJavaLangString);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                // Passes the small icon value, possibly null, with the helper's remaining options
                // set to null, 0 or false.
                com.fenvetia.bedrock.base.helper.ImageHelper.loadImageWithOptions(this.reportLeftIcon, viewModelIconSmallJavaLangObject, null, 0.0F, false,
                    null, null,
                    0.0F, 0.0F, 0);
            }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        /**
         * Replaced on every rebind through setValue; onClick calls through it directly.
         */
        private com.fenvetia.bedrock.magic.viewmodel.DDStudyReportFragmentViewModel value;
        public BackClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.DDStudyReportFragmentViewModel value) {
            this.value = value;
            // Returning null for a null model means the binding passes no listener rather than one
            // with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onBackClick.
            this.value.onBackClick(arg0);
        }
    }
    /**
     * Same pattern for the CoroutineMethodRunLoop returned by getRunLoop; it is wired to the error
     * view mboundView2.
     */
    public static class RunLoopClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.utils.CoroutineMethodRunLoop value;
        public RunLoopClickListener setValue(com.fenvetia.bedrock.magic.utils.CoroutineMethodRunLoop value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the run loop's own onClick.
            this.value.onClick(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView4 to the model's onShareClick, following the same
     * null-returning setValue rule.
     */
    public static class IconClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.DDStudyReportFragmentViewModel value;
        public IconClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.DDStudyReportFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareClick(arg0);
        }
    }
}
