/*
 * Binds a teacher's homework-correction detail screen to a MagicTeacherCorrectWorkDetailViewModel.
 * It maps the layout's 22 views, watches seven LiveData values of the view model and pushes their
 * values into visibilities, texts, a background, click listeners and a ViewPager2 adapter. Setting
 * the view model, or a change to a watched LiveData, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose bits
 * are set. Clicks and page selections travel back through small stub objects that each hold the
 * view model and forward to one of its methods.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.adapter.ViewBindingAdapters;
import com.fenvetia.bedrock.base.extend.bindingadapters.ViewpagerBindingAdapter;
import com.fenvetia.bedrock.base.widget.CommonEmptyView;
import com.fenvetia.bedrock.base.widget.CommonLoadingView;
import com.fenvetia.bedrock.base.widget.CommonStatusbar;
import com.fenvetia.bedrock.BR;
import com.fenvetia.bedrock.magic.R;
import com.fenvetia.bedrock.magic.model.MagicTeacherCorrectDetailData;
import com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectWorkDetailViewModel;

import java.util.List;

/**
 * Fills the view fields and mViewModel inherited from the base binding, then keeps them in step
 * with the view model. The action buttons' visibility is derived from the view model's mode and
 * the detail data's status through several chained steps in executeBindings.
 */
public class MagicTeacherCorrectWorkDetailActivityBindingImpl extends MagicTeacherCorrectWorkDetailActivityBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slot in the array returned by
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 16 to 21 come after the 16 expression-bound views in slots 0 to 15, giving the 22
        // slots passed to mapBindings in the public constructor.
        sViewsWithIds.put(R.id.statusbar, 16);
        sViewsWithIds.put(R.id.titleBar, 17);
        sViewsWithIds.put(R.id.actionYellowView, 18);
        sViewsWithIds.put(R.id.workDetailViewPagerCardView, 19);
        sViewsWithIds.put(R.id.workDetailDescTitleView, 20);
        sViewsWithIds.put(R.id.workDetailRecordIconView, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bound views the base class does not expose: 12 and 13 swap with the record-playing state, 15
     * is the loading view, 6 is the content container that yields to the empty view, and 8 shows
     * the page indicator text.
     */
    @NonNull
    private final AppCompatTextView mboundView12;
    @NonNull
    private final AppCompatTextView mboundView13;
    @NonNull
    private final CommonLoadingView mboundView15;
    @NonNull
    private final ConstraintLayout mboundView6;
    @NonNull
    private final AppCompatTextView mboundView8;
    // variables
    private ViewModelExitCorrectListener mViewModelExitCorrectListener;
    /**
     * Each listener stub is created on the first bind that has a view model and is reused
     * afterwards; later binds only replace the view model it holds.
     */
    private ViewModelReCorrectClickListener mViewModelReCorrectClickListener;
    private ViewModelRecordPlayClickListener mViewModelRecordPlayClickListener;
    private ViewModelBackClickListener mViewModelBackClickListener;
    private PageSelectedCallback mCallback1;
    private ViewModelSubmitClickListener mViewModelSubmitClickListener;
    /**
     * Bits 0x1 to 0x40 stand for LiveData slots 0 to 6 (isRecordPlaying, canSubmit, indicatorText,
     * curPageData, isShowEmpty, isShowLoading, detailData), 0x80 for the view model and 0x100 for
     * a full invalidation. Higher bits are set only on the local copy inside executeBindings, to
     * record which branch a condition took. Starting at -1 marks everything dirty until the
     * constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and returns a 22-slot array, locating bound views by
     * their layout tags and the others by the ids in sViewsWithIds.
     */
    public MagicTeacherCorrectWorkDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of LiveData slots this binding can observe, matching
     * cases 0 to 6 in onFieldChange. The casts must follow the order of the base constructor's
     * parameters, and each array index must match the slot of that view in the layout.
     */
    private MagicTeacherCorrectWorkDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[18]
            , (AppCompatImageView) bindings[1]
            , (CommonEmptyView) bindings[14]
            , (CommonStatusbar) bindings[16]
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[9]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[10]
            , (AppCompatImageView) bindings[21]
            , (ConstraintLayout) bindings[11]
            , (ViewPager2) bindings[7]
            , (CardView) bindings[19]
            );
        // Each bound view's tag is cleared once mapping has found it, so the layout tag used to
        // locate it does not stay on the view.
        this.actionCompleteView.setTag(null);
        this.actionRecorrectView.setTag(null);
        this.actionRejectView.setTag(null);
        this.backView.setTag(null);
        this.emptyView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (CommonLoadingView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView6 = (ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.title.setTag(null);
        this.workDetailDescLayout.setTag(null);
        this.workDetailDescView.setTag(null);
        this.workDetailRecordLayout.setTag(null);
        this.workDetailViewPager.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which runs the one-time setup guarded by 0x100 together with
        // every value block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only 0x100 is set, not every bit. Every block mask in executeBindings includes 0x100
        // (for example 0x181 or 0x1c0), so a full invalidation still refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings clears the flags. It
            // becomes true again after any setViewModel call or observed LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view model variable belongs to this layout. Any other id returns false, so the
        // caller can tell the variable was not applied.
        boolean variableSet = true;
        if (BR.magicTeacherCorrectWorkDetailViewModel == variableId) {
            setViewModel((MagicTeacherCorrectWorkDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MagicTeacherCorrectWorkDetailViewModel ViewModel) {
        // Setting bit 0x80 refreshes the listeners, the adapter and every LiveData registration on
        // the next pass. It does not rerun the one-time setup guarded by 0x100.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding learn that the variable changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.magicTeacherCorrectWorkDetailViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so case N must handle the LiveData registered as slot N. Each handler sets bit 1 shifted
        // left by N, for example slot 3 (curPageData) sets 0x8. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRecordPlaying((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCanSubmit((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIndicatorText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCurPageData((MutableLiveData<MagicTeacherCorrectDetailData.HomeWorkInfo>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowEmpty((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowLoading((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelDetailData((MutableLiveData<MagicTeacherCorrectDetailData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRecordPlaying(MutableLiveData<Boolean> ViewModelIsRecordPlaying, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty. Returning true tells the base
        // class to schedule a rebind; false leaves the change without effect.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSubmit(MutableLiveData<Boolean> ViewModelCanSubmit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndicatorText(MutableLiveData<String> ViewModelIndicatorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurPageData(MutableLiveData<MagicTeacherCorrectDetailData.HomeWorkInfo> ViewModelCurPageData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowEmpty(MutableLiveData<Boolean> ViewModelIsShowEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLoading(MutableLiveData<Boolean> ViewModelIsShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which falls inside the 0x1c0 mask of the detail-data block and also leads
     * into the mode and status checks.
     */
    private boolean onChangeViewModelDetailData(MutableLiveData<MagicTeacherCorrectDetailData> ViewModelDetailData, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once. One set during this pass is bound on the next pass.
        MagicTeacherCorrectWorkDetailViewModel viewModel = mViewModel;
        // Each derived value starts at a default (false, null, or 0, which equals View.VISIBLE)
        // and keeps it when its block is skipped. Each view below is written under the same mask
        // that computed its value.
        boolean viewModelDetailDataDescNotNull = false;
        MagicTeacherCorrectDetailData viewModelDetailDataGetValue = null;
        String viewModelCurPageDataTeacherAudioUrl = null;
        boolean viewModelCurPageDataTeacherAudioUrlNotNull = false;
        ViewModelSubmitClickListener viewModelSubmitClickListener = null;
        int homeWorkInfosVisibility = 0;
        int contentVisibility = 0;
        int loadingVisibility = 0;
        ViewModelReCorrectClickListener viewModelReCorrectClickListener = null;
        String viewModelMode = null;
        String viewModelIndicatorTextGetValue = null;
        int recordPlayingVisibility = 0;
        ViewModelBackClickListener viewModelBackClickListener = null;
        String viewModelDetailDataDesc = null;
        int recordNotPlayingVisibility = 0;
        Drawable actionCompleteBackground = null;
        String viewModelDetailDataTitle = null;
        int emptyVisibility = 0;
        PageSelectedCallback viewModelPageSelectedCallback = null;
        LiveData<MagicTeacherCorrectDetailData> viewModelDetailData = null;
        RecyclerView.Adapter<MagicTeacherCorrectWorkDetailViewModel.MagicTeacherCorrectWorkDetailImageItem> viewModelPageAdapter = null;
        ViewModelRecordPlayClickListener viewModelRecordPlayClickListener = null;
        ViewModelExitCorrectListener viewModelExitCorrectListener = null;

        // Everything in this block depends on the view model or its LiveData, so nothing here runs
        // unless a bit from 0x1 to 0x100 is set.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Listeners and the page adapter depend only on the view model instance (0x80) or a
            // full invalidation (0x100). With a null view model they stay null, and null is later
            // handed to the click adapters and to the pager.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                // read viewModel::onReCorrectClick
                viewModelReCorrectClickListener = (((mViewModelReCorrectClickListener == null) ? (mViewModelReCorrectClickListener = new ViewModelReCorrectClickListener()) : (mViewModelReCorrectClickListener))).setValue(viewModel);
                // read viewModel::onPageSelected
                viewModelPageSelectedCallback = (((mCallback1 == null) ? (mCallback1 = new PageSelectedCallback()) : (mCallback1))).setValue(viewModel);
                // read viewModel::onBackClick
                viewModelBackClickListener = (((mViewModelBackClickListener == null) ? (mViewModelBackClickListener = new ViewModelBackClickListener()) : (mViewModelBackClickListener))).setValue(viewModel);
                // read viewModel::onRecordPlayClick
                viewModelRecordPlayClickListener = (((mViewModelRecordPlayClickListener == null) ? (mViewModelRecordPlayClickListener = new ViewModelRecordPlayClickListener()) : (mViewModelRecordPlayClickListener))).setValue(viewModel);
                // read viewModel::onSubmitClick
                viewModelSubmitClickListener = (((mViewModelSubmitClickListener == null) ? (mViewModelSubmitClickListener = new ViewModelSubmitClickListener()) : (mViewModelSubmitClickListener))).setValue(viewModel);
                // read viewModel::exitCorrect
                viewModelExitCorrectListener = (((mViewModelExitCorrectListener == null) ? (mViewModelExitCorrectListener = new ViewModelExitCorrectListener()) : (mViewModelExitCorrectListener))).setValue(viewModel);
                // read viewModel.pageAdapter
                viewModelPageAdapter = viewModel.getPageAdapter();
            }
            // Mask 0x181 is isRecordPlaying (0x1) plus view model (0x80) plus invalidation
            // (0x100).
            if ((dirtyFlags & 0x181L) != 0) {
                    LiveData<Boolean> viewModelIsRecordPlaying = null;
                    if (viewModel != null) {
                        // read viewModel.isRecordPlaying
                        viewModelIsRecordPlaying = viewModel.isRecordPlaying();
                    }
                    // Registers an observer on this LiveData as slot 0, so its later changes reach
                    // onFieldChange case 0. A null LiveData leaves the slot unobserved.
                    updateLiveDataRegistration(0, viewModelIsRecordPlaying);

                    // read SafeUnbox.unbox(viewModel.isRecordPlaying.getValue())
                    boolean viewModelIsRecordPlayingSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsRecordPlaying != null ? viewModelIsRecordPlaying.getValue() : null);
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelIsRecordPlayingSafeUnbox) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // safeUnbox turns a null value into false. Before the LiveData has a value, the
                // not-playing view 12 is therefore VISIBLE and the playing view 13 is GONE. Both
                // come from one boolean, so they are always opposite.
                recordPlayingVisibility = ((viewModelIsRecordPlayingSafeUnbox) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x181L) != 0) {
                    if(!viewModelIsRecordPlayingSafeUnbox) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // read !SafeUnbox.unbox(viewModel.isRecordPlaying.getValue()) ? View.VISIBLE : View.GONE
                recordNotPlayingVisibility = ((!viewModelIsRecordPlayingSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0x182 is canSubmit (0x2) plus the view model and invalidation bits.
            if ((dirtyFlags & 0x182L) != 0) {
                    LiveData<Boolean> viewModelCanSubmit = null;
                    if (viewModel != null) {
                        // read viewModel.canSubmit
                        viewModelCanSubmit = viewModel.getCanSubmit();
                    }
                    updateLiveDataRegistration(1, viewModelCanSubmit);

                    // read SafeUnbox.unbox(viewModel.canSubmit.getValue())
                    boolean viewModelCanSubmitSafeUnbox = ViewDataBinding.safeUnbox(viewModelCanSubmit != null ? viewModelCanSubmit.getValue() : null);
                // Only the complete button's background follows canSubmit. A null or false value
                // gives the nosubmit drawable, loaded through the button's own context, and the
                // submit listener is attached either way.
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelCanSubmitSafeUnbox) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                // read viewModel.canSubmit.getValue() ? @drawable/magic_teacher_correct_cansubmit_bg : @drawable/magic_teacher_correct_nosubmit_bg
                actionCompleteBackground = ((viewModelCanSubmitSafeUnbox) ? (AppCompatResources.getDrawable(actionCompleteView.getContext(), R.drawable.magic_teacher_correct_cansubmit_bg)) : (AppCompatResources.getDrawable(actionCompleteView.getContext(), R.drawable.magic_teacher_correct_nosubmit_bg)));
            }
            // The indicator text stays null when the view model or its LiveData is missing, and
            // null is then passed to setText.
            if ((dirtyFlags & 0x184L) != 0) {
                    LiveData<String> viewModelIndicatorText = null;
                    if (viewModel != null) {
                        // read viewModel.indicatorText
                        viewModelIndicatorText = viewModel.getIndicatorText();
                    }
                    updateLiveDataRegistration(2, viewModelIndicatorText);

                    if (viewModelIndicatorText != null) {
                        // read viewModel.indicatorText.getValue()
                        viewModelIndicatorTextGetValue = viewModelIndicatorText.getValue();
                    }
            }
            // Mask 0x1c0 is detailData (0x40) plus the view model and invalidation bits. mode is
            // read through a plain getter, not LiveData, so it is re-read only when one of these
            // bits is set; a mode change alone requests no rebind.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mode
                        viewModelMode = viewModel.getMode();
                        // read viewModel.getDetailData()
                        viewModelDetailData = viewModel.getDetailData();
                    }
                    // Observes the detail data as slot 6, matching case 6 in onFieldChange.
                    updateLiveDataRegistration(6, viewModelDetailData);

                    if (viewModelDetailData != null) {
                        // read viewModel.getDetailData().getValue()
                        viewModelDetailDataGetValue = viewModelDetailData.getValue();
                    }

                    List<MagicTeacherCorrectDetailData.HomeWorkInfo> viewModelDetailDataHomeWorkInfos = null;
                    if (viewModelDetailDataGetValue != null) {
                        viewModelDetailDataHomeWorkInfos = viewModelDetailDataGetValue.getHomeWorkInfos();
                        viewModelDetailDataDesc = viewModelDetailDataGetValue.getDesc();
                        viewModelDetailDataTitle = viewModelDetailDataGetValue.getTitle();
                    }
                    // A null detail value and a null list both give a size of 0.
                    int viewModelDetailDataHomeWorkInfosSize = viewModelDetailDataHomeWorkInfos != null ? viewModelDetailDataHomeWorkInfos.size() : 0;

                    // read viewModel.getDetailData().getValue().desc != null
                    viewModelDetailDataDescNotNull = ((viewModelDetailDataDesc) != (null));
                // The non-null description bit 0x10000 later gates the emptiness check of the
                // description.
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelDetailDataDescNotNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read viewModel.getDetailData().getValue().homeWorkInfos.size() > 0
                boolean viewModelDetailDataHasHomeWorkInfos = viewModelDetailDataHomeWorkInfosSize > 0;
                // Example: two homework entries give size 2 > 0, so indicator view 8 is VISIBLE.
                // An empty or missing list gives GONE.
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelDetailDataHasHomeWorkInfos) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                homeWorkInfosVisibility = ((viewModelDetailDataHasHomeWorkInfos) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0x188 is curPageData (0x8) plus the view model and invalidation bits. Only the
            // current page's teacher audio URL is used.
            if ((dirtyFlags & 0x188L) != 0) {
                    LiveData<MagicTeacherCorrectDetailData.HomeWorkInfo> viewModelCurPageData = null;
                    if (viewModel != null) {
                        // read viewModel.curPageData
                        viewModelCurPageData = viewModel.getCurPageData();
                    }
                    updateLiveDataRegistration(3, viewModelCurPageData);

                    MagicTeacherCorrectDetailData.HomeWorkInfo viewModelCurPageDataGetValue = null;
                    if (viewModelCurPageData != null) {
                        // read viewModel.curPageData.getValue()
                        viewModelCurPageDataGetValue = viewModelCurPageData.getValue();
                    }
                    if (viewModelCurPageDataGetValue != null) {
                        // read viewModel.curPageData.getValue().teacherAudioUrl
                        viewModelCurPageDataTeacherAudioUrl = viewModelCurPageDataGetValue.getTeacherAudioUrl();
                    }

                    // Bit 0x40000000 records a non-null URL and gates the emptiness check of that
                    // URL further down.
                    viewModelCurPageDataTeacherAudioUrlNotNull = ((viewModelCurPageDataTeacherAudioUrl) != (null));
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelCurPageDataTeacherAudioUrlNotNull) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // Mask 0x190 is isShowEmpty (0x10) plus the view model and invalidation bits.
            if ((dirtyFlags & 0x190L) != 0) {
                    LiveData<Boolean> viewModelIsShowEmpty = null;
                    if (viewModel != null) {
                        // read viewModel.isShowEmpty
                        viewModelIsShowEmpty = viewModel.isShowEmpty();
                    }
                    updateLiveDataRegistration(4, viewModelIsShowEmpty);

                    // read SafeUnbox.unbox(viewModel.isShowEmpty.getValue())
                    boolean viewModelIsShowEmptySafeUnbox = ViewDataBinding.safeUnbox(viewModelIsShowEmpty != null ? viewModelIsShowEmpty.getValue() : null);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelIsShowEmptySafeUnbox) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // The empty view uses GONE when hidden. The content container 6 uses INVISIBLE
                // when the empty view shows, so it keeps its place in the layout.
                emptyVisibility = ((viewModelIsShowEmptySafeUnbox) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x190L) != 0) {
                    if(!viewModelIsShowEmptySafeUnbox) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read !SafeUnbox.unbox(viewModel.isShowEmpty.getValue()) ? View.VISIBLE : View.INVISIBLE
                contentVisibility = ((!viewModelIsShowEmptySafeUnbox) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // Mask 0x1a0 is isShowLoading (0x20) plus the view model and invalidation bits. A null
            // value counts as false and hides the loading view with INVISIBLE.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    LiveData<Boolean> viewModelIsShowLoading = null;
                    if (viewModel != null) {
                        // read viewModel.isShowLoading
                        viewModelIsShowLoading = viewModel.isShowLoading();
                    }
                    updateLiveDataRegistration(5, viewModelIsShowLoading);

                    // read SafeUnbox.unbox(viewModel.isShowLoading.getValue())
                    boolean viewModelIsShowLoadingSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsShowLoading != null ? viewModelIsShowLoading.getValue() : null);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelIsShowLoadingSafeUnbox) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                loadingVisibility = ((viewModelIsShowLoadingSafeUnbox) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        // read viewModel.mode.equals(MODE_CORRECT)
        boolean viewModelModeCorrect = false;
        // A null mode counts as not correct. Correct mode sets the three bits that open the status
        // reads below (0x4000000, 0x100000000, 0x40000000000). Any other mode sets their
        // counterparts, so every status-dependent button ends up GONE.
        if ((dirtyFlags & 0x1c0L) != 0) {
            viewModelModeCorrect = viewModelMode != null ? viewModelMode.equals(MagicTeacherCorrectWorkDetailViewModel.MODE_CORRECT) : false;
            if(viewModelModeCorrect) {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags |= 0x40000000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x20000000000L;
            }
        }
        String viewModelDetailDataStatus = null;
        // The mask is the OR of the three correct-mode bits, so the status is read only in correct
        // mode. The detail LiveData is fetched again and registered again as slot 6 before its
        // status is taken.
        if ((dirtyFlags & 0x40104000000L) != 0) {
                if (viewModel != null) {
                    viewModelDetailData = viewModel.getDetailData();
                }
                updateLiveDataRegistration(6, viewModelDetailData);
                if (viewModelDetailData != null) {
                    viewModelDetailDataGetValue = viewModelDetailData.getValue();
                }
                if (viewModelDetailDataGetValue != null) {
                    // read viewModel.getDetailData().getValue().status
                    viewModelDetailDataStatus = viewModelDetailDataGetValue.getStatus();
                }
        }
        // read viewModel.getDetailData().getValue().status.equals(CORRECT_STATUS_FINISH)
        boolean viewModelDetailDataStatusFinish = false;
        // Holds status equals CORRECT_STATUS_FINISH in correct mode, and false for a null status.
        // This first value decides the re-correct button.
        if ((dirtyFlags & 0x4000000L) != 0) {
            viewModelDetailDataStatusFinish = viewModelDetailDataStatus != null ? viewModelDetailDataStatus.equals(MagicTeacherCorrectDetailData.CORRECT_STATUS_FINISH) : false;
        }
        // read !TextUtils.isEmpty(viewModel.curPageData.getValue().teacherAudioUrl)
        boolean viewModelCurPageDataTeacherAudioUrlNotEmpty = false;
        // Evaluated only for a non-null URL; an empty string gives false.
        if ((dirtyFlags & 0x40000000L) != 0) {
            viewModelCurPageDataTeacherAudioUrlNotEmpty = !(viewModelCurPageDataTeacherAudioUrl != null ? viewModelCurPageDataTeacherAudioUrl.isEmpty() : false);
        }
        // read !TextUtils.isEmpty(viewModel.getDetailData().getValue().desc)
        boolean viewModelDetailDataDescNotEmpty = false;
        // Evaluated only for a non-null description; an empty string gives false.
        if ((dirtyFlags & 0x10000L) != 0) {
            viewModelDetailDataDescNotEmpty = !(viewModelDetailDataDesc != null ? viewModelDetailDataDesc.isEmpty() : false);
        }
        // read viewModel.getDetailData().getValue().status.equals(CORRECT_STATUS_NOT_CORRECT)
        boolean viewModelDetailDataStatusNotCorrect = false;
        // Holds status equals CORRECT_STATUS_NOT_CORRECT. In correct mode both inner bit pairs are
        // set from it. Example: NOT_CORRECT sets 0x400 and 0x4000000000. Any other status sets
        // 0x200 and 0x2000000000, which trigger the RE_CORRECT and FINISH comparisons below.
        if ((dirtyFlags & 0x40100000000L) != 0) {
                viewModelDetailDataStatusNotCorrect = viewModelDetailDataStatus != null ? viewModelDetailDataStatus.equals(MagicTeacherCorrectDetailData.CORRECT_STATUS_NOT_CORRECT) : false;
            if((dirtyFlags & 0x40000000000L) != 0) {
                if(viewModelDetailDataStatusNotCorrect) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x100000000L) != 0) {
                if(viewModelDetailDataStatusNotCorrect) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
        }
        int workDetailDescLayoutVisibility = 0;
        int actionRecorrectVisibility = 0;
        if ((dirtyFlags & 0x1c0L) != 0) {
            // A null description forces the not-empty flag to false; otherwise the result of the
            // 0x10000 check stands. The description layout therefore shows only for a non-null,
            // non-empty description.
            if (!viewModelDetailDataDescNotNull) {
                viewModelDetailDataDescNotEmpty = false;
            }
            // re-correct is offered in correct mode once the work is finished
            boolean showRecorrect = viewModelModeCorrect ? viewModelDetailDataStatusFinish : false;
            if(viewModelDetailDataDescNotEmpty) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            // Example: correct mode with status FINISH makes showRecorrect true, so the re-correct
            // button is VISIBLE. NOT_CORRECT, RE_CORRECT or any other mode gives GONE.
            // showRecorrect reads the FINISH flag before it is widened below, so here it means
            // FINISH only.
            if(showRecorrect) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            workDetailDescLayoutVisibility = ((viewModelDetailDataDescNotEmpty) ? (View.VISIBLE) : (View.GONE));
            actionRecorrectVisibility = ((showRecorrect) ? (View.VISIBLE) : (View.GONE));
        }
        int workDetailRecordLayoutVisibility = 0;
        if ((dirtyFlags & 0x188L) != 0) {
            // As with the description, the record layout shows only when the teacher audio URL is
            // non-null and non-empty. Example: "" gives GONE.
            if (!viewModelCurPageDataTeacherAudioUrlNotNull) {
                viewModelCurPageDataTeacherAudioUrlNotEmpty = false;
            }
            if(viewModelCurPageDataTeacherAudioUrlNotEmpty) {
                    dirtyFlags |= 0x400000000000L;
            }
            else {
                    dirtyFlags |= 0x200000000000L;
            }
            workDetailRecordLayoutVisibility = ((viewModelCurPageDataTeacherAudioUrlNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // read viewModel.getDetailData().getValue().status.equals(CORRECT_STATUS_RE_CORRECT)
        boolean viewModelDetailDataStatusReCorrect = false;
        // Reached only in correct mode with a status other than NOT_CORRECT.
        if ((dirtyFlags & 0x200L) != 0) {
            viewModelDetailDataStatusReCorrect = viewModelDetailDataStatus != null ? viewModelDetailDataStatus.equals(MagicTeacherCorrectDetailData.CORRECT_STATUS_RE_CORRECT) : false;
        }
        // For the same case, the FINISH comparison is made again and overwrites the earlier value
        // with an equal result.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (viewModelDetailDataStatus != null) {
                viewModelDetailDataStatusFinish = viewModelDetailDataStatus.equals(MagicTeacherCorrectDetailData.CORRECT_STATUS_FINISH);
            }
        }
        // status not corrected yet OR re-correct
        if ((dirtyFlags & 0x40000000000L) != 0) {
            // The RE_CORRECT variable now becomes the show-complete flag: true for NOT_CORRECT,
            // otherwise the RE_CORRECT result; outside correct mode the else branch clears it.
            if (viewModelDetailDataStatusNotCorrect) {
                viewModelDetailDataStatusReCorrect = true;
            }
        }
        else {
            viewModelDetailDataStatusReCorrect = false;
        }
        // status not corrected yet OR finished
        if ((dirtyFlags & 0x100000000L) != 0) {
            // Likewise, the FINISH variable now becomes the show-reject flag: true for NOT_CORRECT
            // or FINISH in correct mode, false outside it.
            if (viewModelDetailDataStatusNotCorrect) {
                viewModelDetailDataStatusFinish = true;
            }
        }
        else {
            viewModelDetailDataStatusFinish = false;
        }
        int actionRejectVisibility = 0;
        int actionCompleteVisibility = 0;
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Both flags are forced false outside correct mode before they choose visibilities.
            if (!viewModelModeCorrect) {
                viewModelDetailDataStatusFinish = false;
            }
            if (!viewModelModeCorrect) {
                viewModelDetailDataStatusReCorrect = false;
            }
            if(viewModelDetailDataStatusFinish) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
            if(viewModelDetailDataStatusReCorrect) {
                    dirtyFlags |= 0x10000000000L;
            }
            else {
                    dirtyFlags |= 0x8000000000L;
            }
            // Worked cases in correct mode: NOT_CORRECT shows reject and complete; FINISH shows
            // reject and, from above, re-correct; RE_CORRECT shows complete only; any other or
            // null status hides all three.
            actionRejectVisibility = ((viewModelDetailDataStatusFinish) ? (View.VISIBLE) : (View.GONE));
            actionCompleteVisibility = ((viewModelDetailDataStatusReCorrect) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {
            // The complete button's background is set here from canSubmit. Its visibility comes
            // from the status in the next block.
            ViewBindingAdapter.setBackground(this.actionCompleteView, actionCompleteBackground);
        }
        // Views fed by the detail data and mode are all written together, because they share the
        // 0x1c0 mask that computed them.
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.actionCompleteView.setVisibility(actionCompleteVisibility);
            this.actionRecorrectView.setVisibility(actionRecorrectVisibility);
            this.actionRejectView.setVisibility(actionRejectVisibility);
            this.mboundView8.setVisibility(homeWorkInfosVisibility);
            TextViewBindingAdapter.setText(this.title, viewModelDetailDataTitle);
            this.workDetailDescLayout.setVisibility(workDetailDescLayoutVisibility);
            TextViewBindingAdapter.setText(this.workDetailDescView, viewModelDetailDataDesc);
        }
        // Re-applied whenever the view model changes. Note the wiring: the reject button calls
        // onBackClick, the back view calls exitCorrect, and the record layout calls
        // onRecordPlayClick. Page selections reach the view model through PageSelectedCallback.
        if ((dirtyFlags & 0x180L) != 0) {
            ViewBindingAdapters.setOnClick(this.actionCompleteView, viewModelSubmitClickListener, false);
            ViewBindingAdapters.setOnClick(this.actionRecorrectView, viewModelReCorrectClickListener, false);
            ViewBindingAdapters.setOnClick(this.actionRejectView, viewModelBackClickListener, false);
            ViewBindingAdapters.setOnClick(this.backView, viewModelExitCorrectListener, false);
            ViewBindingAdapters.setOnClick(this.workDetailRecordLayout, viewModelRecordPlayClickListener, false);
            this.workDetailViewPager.setAdapter(viewModelPageAdapter);
            ViewpagerBindingAdapter.setVp2OnPageChangeCallback(this.workDetailViewPager, null, viewModelPageSelectedCallback, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.emptyView.setVisibility(emptyVisibility);
            this.mboundView6.setVisibility(contentVisibility);
        }
        // Runs only on a full invalidation (the constructor or invalidateAll), not on
        // setViewModel. It sets the fixed empty-view icon, text and colour and hides its button,
        // sets the loading hint, and configures the pager with one offscreen page and swiping
        // enabled.
        if ((dirtyFlags & 0x100L) != 0) {
            this.emptyView.setIconRes(AppCompatResources.getDrawable(this.emptyView.getContext(), R.drawable.common_placeholder_load_error));
            this.emptyView.setOptBtnVisible(false);
            this.emptyView.setText(this.emptyView.getResources().getString(R.string.dd_common_empty_tip));
            this.emptyView.setTextColor(getColorFromResource(this.emptyView, R.color.black));
            this.mboundView15.setHint(this.mboundView15.getResources().getString(R.string.dd_study_loading_hint));
            this.workDetailViewPager.setOffscreenPageLimit(1);
            this.workDetailViewPager.setUserInputEnabled(true);
            ViewpagerBindingAdapter.setVp2ItemAnimator(this.workDetailViewPager, null);
        }
        // Views 12 and 13 swap in step with isRecordPlaying.
        if ((dirtyFlags & 0x181L) != 0) {
            this.mboundView12.setVisibility(recordNotPlayingVisibility);
            this.mboundView13.setVisibility(recordPlayingVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mboundView15.setVisibility(loadingVisibility);
        }
        // The indicator text is written only when that LiveData, the view model or an invalidation
        // is dirty. It shows on view 8, whose visibility comes from the homework list size.
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelIndicatorTextGetValue);
        }
        // The record layout's visibility follows the current page's audio URL.
        if ((dirtyFlags & 0x188L) != 0) {
            this.workDetailRecordLayout.setVisibility(workDetailRecordLayoutVisibility);
        }
    }
    // Listener Stub Implementations
    public static class ViewModelExitCorrectListener implements View.OnClickListener{
        private MagicTeacherCorrectWorkDetailViewModel value;
        /**
         * Returns null for a null view model, so the caller can pass the result straight to the
         * click adapter. Otherwise it returns this same reused instance.
         */
        public ViewModelExitCorrectListener setValue(MagicTeacherCorrectWorkDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view. executeBindings calls setValue only with a non-null view
            // model before attaching this stub.
            this.value.exitCorrect(arg0); 
        }
    }
    /**
     * Attached to the complete button. It forwards to onSubmitClick whatever canSubmit holds;
     * canSubmit changes only the button's background.
     */
    public static class ViewModelSubmitClickListener implements View.OnClickListener{
        private MagicTeacherCorrectWorkDetailViewModel value;
        public ViewModelSubmitClickListener setValue(MagicTeacherCorrectWorkDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSubmitClick(arg0); 
        }
    }
    /**
     * Attached to the record layout, which shows only when the current page has a teacher audio
     * URL.
     */
    public static class ViewModelRecordPlayClickListener implements View.OnClickListener{
        private MagicTeacherCorrectWorkDetailViewModel value;
        public ViewModelRecordPlayClickListener setValue(MagicTeacherCorrectWorkDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onRecordPlayClick(arg0); 
        }
    }
    /**
     * Given to ViewpagerBindingAdapter as the page-selected listener of the work pager.
     */
    public static class PageSelectedCallback implements ViewpagerBindingAdapter.Companion.Vp2PageSelectedListener{
        private MagicTeacherCorrectWorkDetailViewModel value;
        public PageSelectedCallback setValue(MagicTeacherCorrectWorkDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onPageSelected(ViewPager2 arg0, int arg1) {
            // Passes the pager and the selected page index unchanged to the view model.
            this.value.onPageSelected(arg0, arg1); 
        }
    }
    /**
     * Attached to the reject button, not to the back view, which uses the exit stub instead.
     */
    public static class ViewModelBackClickListener implements View.OnClickListener{
        private MagicTeacherCorrectWorkDetailViewModel value;
        public ViewModelBackClickListener setValue(MagicTeacherCorrectWorkDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Attached to the re-correct button, which shows only in correct mode with status FINISH.
     */
    public static class ViewModelReCorrectClickListener implements View.OnClickListener{
        private MagicTeacherCorrectWorkDetailViewModel value;
        public ViewModelReCorrectClickListener setValue(MagicTeacherCorrectWorkDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onReCorrectClick(arg0); 
        }
    }
}
