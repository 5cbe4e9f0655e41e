/*
 * Binds the word-study screen's views to a MagicStudyWordViewModel. It records what changed as
 * bits and applies only the affected view updates when the framework calls executeBindings.
 * setViewModel and the LiveData change callbacks set bits under a lock and request a rebind.
 * executeBindings takes and clears those bits, reads the view model's adapters, click targets and
 * four LiveData values, and pushes them into the pager, word list, buttons and loading view. Each
 * LiveData is registered under a fixed local field id from 0 to 3, and onFieldChange maps the same
 * ids back to their bits, so the two must stay in step.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.base.extend.bindingadapters.ViewpagerBindingAdapter;
import com.fenvetia.bedrock.base.widget.CommonLoadingView;
import com.fenvetia.bedrock.base.widget.adapter.CommonViewPager2Adapter;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.model.MagicWordData;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyWordViewModel;

import app.binding.adapter.ViewBindingAdapters;
import com.fenvetia.bedrock.BR;

public class MagicStudyWordFragmentBindingImpl extends MagicStudyWordFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the layout ids of views that carry no binding expression to slots 10 to 15 of the
     * bindings array. The bound views fill slots 0 to 9 through their binding tags, and the
     * constructor's casts depend on exactly this numbering.
     */
    private static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        viewIndexById.put(R.id.guidelineStart, 10);
        viewIndexById.put(R.id.guidelineEnd, 11);
        viewIndexById.put(R.id.wordListGradientOverlay, 12);
        viewIndexById.put(R.id.mainContentLayout, 13);
        viewIndexById.put(R.id.wordLayout, 14);
        viewIndexById.put(R.id.contentBgView, 15);
    }
    // 0x1-0x8: the view model's LiveData fields, 0x10: the view model, 0x20: full rebind
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final CommonLoadingView loadingView;
    /**
     * These listener wrappers are created on the first bind and reused afterwards. Each later bind
     * only swaps the view model they forward to.
     */
    private PageChangeListener pageChangeListener;
    private BackClickListener backClickListener;
    private ShowAnswerClickListener showAnswerClickListener;
    private NextWordClickListener nextWordClickListener;
    private ReadWordClickListener readWordClickListener;


    public MagicStudyWordFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into 16 slots: the six ids mapped above plus the ten tagged
        // views. The private constructor then hands them out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIndexById));
    }

    private MagicStudyWordFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // The 4 is the number of local observable fields, one for each LiveData registered in
        // executeBindings under ids 0 to 3.
        super(bindingComponent, root, 4
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.view.View) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.view.View) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                );
        // Clears the binding tags that mapBindings used to find the views. setRootTag then tags
        // the root with this binding so it can be found from the view.
        this.backIconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingView = (com.fenvetia.bedrock.base.widget.CommonLoadingView) bindings[9];
        this.loadingView.setTag(null);
        this.nextWordButton.setTag(null);
        this.nextWordRetryButton.setTag(null);
        this.previousWordButton.setTag(null);
        this.viewPager.setTag(null);
        this.wordListRecyclerView.setTag(null);
        this.wordListScrollButton.setTag(null);
        this.wordListScrollLeftButton.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings pass sets every bound view,
        // including the one-time loading hint and pager settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 on its own is enough for a full pass, because every mask tested in
                // executeBindings includes it.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any change is marked but not yet applied, including right after
        // construction.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is known here. Any other id returns false, so the caller
        // can tell the variable was not taken.
        if (BR.magicStudyWordViewModel == variableId) {
            setViewModel((com.fenvetia.bedrock.magic.viewmodel.MagicStudyWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvetia.bedrock.magic.viewmodel.MagicStudyWordViewModel ViewModel) {
        // The field is written outside the lock. Bit 0x10 then makes the next pass reread the
        // adapters, listeners and all four LiveData from the new view model, or null them all if
        // it is null.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.magicStudyWordViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration, so case 2 is the loading
        // LiveData and case 3 the current word. Returning true lets the framework schedule a
        // rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWordListScrollLeftButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeWordListScrollRightButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCurWordData((androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.MagicWordData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWordListScrollLeftButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWordListScrollLeftButtonVisible, int fieldId) {
        // LiveData changes arrive as BR._all, so only that id marks the left scroll button bit.
        // Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWordListScrollRightButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWordListScrollRightButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurWordData(androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.MagicWordData> ViewModelCurWordData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the bits in one locked step matters: a change that lands while
            // views are being updated sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MagicStudyWordViewModel viewModel = this.viewModel;
        CommonViewPager2Adapter<MagicStudyWordViewModel.MagicStudyWordPageItem> viewModelPageAdapter;
        BackClickListener viewModelOnBackClick;
        ShowAnswerClickListener viewModelOnNextClick;
        ReadWordClickListener viewModelOnPreviousClick;
        NextWordClickListener viewModelOnResetClick;
        PageChangeListener viewModelOnPageSelected;
        int wordListScrollLeftButtonVisibility;
        int wordListScrollRightButtonVisibility;
        int viewModelCurWordDataIndex;
        RecyclerView.Adapter<MagicStudyWordViewModel.MagicStudyWordListItem> viewModelWordListAdapter;
        int loadingVisibility;
        // 0x3f covers the four LiveData bits, the view model bit and the full-rebind bit. If none
        // is set, every local takes a default and no view setter below runs.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // Adapters and click listeners depend only on the view model, so they are recomputed
            // only for 0x10 or 0x20. With a null view model they all stay null, and the setters
            // below receive nulls.
            if ((dirtyFlags & 0x30L) != 0L && viewModel != null) {
                viewModelPageAdapter = viewModel.getPageAdapter();
                BackClickListener backClickListener = this.backClickListener;
                if (backClickListener == null) {
                    backClickListener = new BackClickListener();
                    this.backClickListener = backClickListener;
                }
                // setValue returns the shared listener for a non-null view model, and this branch
                // only runs with one, so the result is never null here.
                viewModelOnBackClick = backClickListener.setValue(viewModel);
                ShowAnswerClickListener showAnswerClickListener = this.showAnswerClickListener;
                if (showAnswerClickListener == null) {
                    showAnswerClickListener = new ShowAnswerClickListener();
                    this.showAnswerClickListener = showAnswerClickListener;
                }
                viewModelOnNextClick = showAnswerClickListener.setValue(viewModel);
                ReadWordClickListener readWordClickListener = this.readWordClickListener;
                if (readWordClickListener == null) {
                    readWordClickListener = new ReadWordClickListener();
                    this.readWordClickListener = readWordClickListener;
                }
                viewModelOnPreviousClick = readWordClickListener.setValue(viewModel);
                NextWordClickListener nextWordClickListener = this.nextWordClickListener;
                if (nextWordClickListener == null) {
                    nextWordClickListener = new NextWordClickListener();
                    this.nextWordClickListener = nextWordClickListener;
                }
                viewModelOnResetClick = nextWordClickListener.setValue(viewModel);
                viewModelWordListAdapter = viewModel.getWordListAdapter();
                PageChangeListener pageChangeListener = this.pageChangeListener;
                if (pageChangeListener == null) {
                    pageChangeListener = new PageChangeListener();
                    this.pageChangeListener = pageChangeListener;
                }
                viewModelOnPageSelected = pageChangeListener.setValue(viewModel);
            } else {
                viewModelPageAdapter = null;
                viewModelOnBackClick = null;
                viewModelOnResetClick = null;
                viewModelOnPageSelected = null;
                viewModelOnPreviousClick = null;
                viewModelOnNextClick = null;
                viewModelWordListAdapter = null;
            }
            // Mask 0x31 means the left scroll LiveData changed, the view model changed, or a full
            // rebind is due. The masks 0x32, 0x34 and 0x38 below follow the same pattern.
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData<Boolean> viewModelWordListScrollLeftButtonVisible;
                if (viewModel != null) {
                    viewModelWordListScrollLeftButtonVisible = viewModel.getWordListScrollLeftButtonVisible();
                } else {
                    viewModelWordListScrollLeftButtonVisible = null;
                }
                // Re-registers id 0 on the current LiveData, which moves the observer off any
                // earlier view model's LiveData. Updates are delivered only once a lifecycle owner
                // is set on the binding.
                updateLiveDataRegistration(0, viewModelWordListScrollLeftButtonVisible);
                // A null LiveData or a null value unboxes to false. For example, a view model with
                // no value yet leaves the left button INVISIBLE rather than GONE.
                boolean scrollLeftButtonVisible = safeUnbox(viewModelWordListScrollLeftButtonVisible != null ? viewModelWordListScrollLeftButtonVisible.getValue() : null);
                if ((dirtyFlags & 0x31L) != 0L) {
                    dirtyFlags |= scrollLeftButtonVisible ? 0x800L : 0x400L;
                }
                // INVISIBLE keeps the button's space in the layout, so toggling it does not move
                // neighbouring views.
                wordListScrollLeftButtonVisibility = scrollLeftButtonVisible ? View.VISIBLE : View.INVISIBLE;
            } else {
                // This default never reaches the view, because the setter at the end is guarded by
                // the same 0x31 mask.
                wordListScrollLeftButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData<Boolean> viewModelWordListScrollRightButtonVisible;
                if (viewModel != null) {
                    viewModelWordListScrollRightButtonVisible = viewModel.getWordListScrollRightButtonVisible();
                } else {
                    viewModelWordListScrollRightButtonVisible = null;
                }
                updateLiveDataRegistration(1, viewModelWordListScrollRightButtonVisible);
                boolean scrollRightButtonVisible = safeUnbox(viewModelWordListScrollRightButtonVisible != null ? viewModelWordListScrollRightButtonVisible.getValue() : null);
                if ((dirtyFlags & 0x32L) != 0L) {
                    dirtyFlags |= scrollRightButtonVisible ? 0x80L : 0x40L;
                }
                wordListScrollRightButtonVisibility = scrollRightButtonVisible ? View.VISIBLE : View.INVISIBLE;
            } else {
                wordListScrollRightButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData<Boolean> viewModelIsShowLoading;
                if (viewModel != null) {
                    // The loading view follows getLoadingVisible, which is registered under id 2
                    // to match case 2 in onFieldChange.
                    viewModelIsShowLoading = viewModel.getLoadingVisible();
                } else {
                    viewModelIsShowLoading = null;
                }
                updateLiveDataRegistration(2, viewModelIsShowLoading);
                boolean showLoading = safeUnbox(viewModelIsShowLoading != null ? viewModelIsShowLoading.getValue() : null);
                if ((dirtyFlags & 0x34L) != 0L) {
                    dirtyFlags |= showLoading ? 0x200L : 0x100L;
                }
                loadingVisibility = showLoading ? View.VISIBLE : View.INVISIBLE;
            } else {
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData<MagicWordData> viewModelCurWordData;
                if (viewModel != null) {
                    viewModelCurWordData = viewModel.getCurWordData();
                } else {
                    viewModelCurWordData = null;
                }
                updateLiveDataRegistration(3, viewModelCurWordData);
                MagicWordData viewModelCurWordDataValue;
                if (viewModelCurWordData != null) {
                    viewModelCurWordDataValue = viewModelCurWordData.getValue();
                } else {
                    viewModelCurWordDataValue = null;
                }
                // With no current word, whether the LiveData or its value is null, the index falls
                // back to 0 and that is the page index handed to the pager.
                if (viewModelCurWordDataValue != null) {
                    viewModelCurWordDataIndex = viewModelCurWordDataValue.get_index();
                } else {
                    viewModelCurWordDataIndex = 0;
                }
            } else {
                viewModelCurWordDataIndex = 0;
            }
        } else {
            viewModelCurWordDataIndex = 0;
            viewModelWordListAdapter = null;
            loadingVisibility = 0;
            viewModelPageAdapter = null;
            viewModelOnBackClick = null;
            viewModelOnResetClick = null;
            viewModelOnPageSelected = null;
            wordListScrollLeftButtonVisibility = 0;
            wordListScrollRightButtonVisibility = 0;
            viewModelOnPreviousClick = null;
            viewModelOnNextClick = null;
        }
        // On a view model change or a full rebind, the click targets, both adapters and the page
        // callback are set together. A null view model passes null for each.
        if ((dirtyFlags & 0x30L) != 0L) {
            ViewBindingAdapters.setOnClick(this.backIconView, viewModelOnBackClick, false);
            ViewBindingAdapters.setOnClick(this.nextWordButton, viewModelOnNextClick, false);
            ViewBindingAdapters.setOnClick(this.nextWordRetryButton, viewModelOnResetClick, false);
            ViewBindingAdapters.setOnClick(this.previousWordButton, viewModelOnPreviousClick, false);
            this.viewPager.setAdapter(viewModelPageAdapter);
            ViewpagerBindingAdapter.setVp2OnPageChangeCallback(this.viewPager, null, viewModelOnPageSelected, null);
            this.wordListRecyclerView.setAdapter(viewModelWordListAdapter);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            this.loadingView.setVisibility(loadingVisibility);
        }
        // Only a full rebind applies these fixed settings: the loading hint string, an offscreen
        // page limit of one page on each side of the current one, and a null item animator.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.loadingView.setHint(this.loadingView.getResources().getString(R.string.dd_study_loading_hint));
            this.viewPager.setOffscreenPageLimit((1));
            ViewpagerBindingAdapter.setVp2ItemAnimator(this.viewPager, null);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            // This runs after the adapter was set earlier in the same pass, so on a full rebind
            // the index is applied against the new adapter.
            ViewpagerBindingAdapter.setVp2CurrentItem(this.viewPager, viewModelCurWordDataIndex, true);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // wordListScrollButton takes the right-scroll LiveData's visibility.
            this.wordListScrollButton.setVisibility(wordListScrollRightButtonVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            this.wordListScrollLeftButton.setVisibility(wordListScrollLeftButtonVisibility);
        }
    }
    /**
     * Forwards clicks with the clicked view to the view model's onBackClick. setValue returns null
     * for a null view model, so the view then gets a null target.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyWordViewModel value;
        public BackClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyWordViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Forwards clicks to the view model's onNextClick and is bound to nextWordButton.
     */
    public static class ShowAnswerClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyWordViewModel value;
        public ShowAnswerClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyWordViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onResetClick and is bound to nextWordRetryButton.
     */
    public static class NextWordClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyWordViewModel value;
        public NextWordClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyWordViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResetClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onPreviousClick and is bound to previousWordButton.
     */
    public static class ReadWordClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyWordViewModel value;
        public ReadWordClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyWordViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPreviousClick(arg0); 
        }
    }
    /**
     * Passes ViewPager2 page selections, with the pager and the selected position, to the view
     * model's onPageSelected. It is re-registered through ViewpagerBindingAdapter on every view
     * model change.
     */
    public static class PageChangeListener implements com.fenvetia.bedrock.base.extend.bindingadapters.ViewpagerBindingAdapter.Companion.Vp2PageSelectedListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyWordViewModel value;
        public PageChangeListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyWordViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onPageSelected(androidx.viewpager2.widget.ViewPager2 arg0,int arg1) {
            this.value.onPageSelected(arg0,arg1); 
        }
    }
}
