/*
 * Binds the user profile screen's views to a DDUserProfileFragmentViewModel. It observes six
 * LiveData fields of the view model and records which inputs changed as bits in one shared
 * dirty-flag word. Each executeBindings pass then recomputes only the view properties those bits
 * cover. Nick name, grade and difficulty texts fall back to a placeholder string and color when
 * they are empty. The loading, error and content views take their visibility from two Boolean
 * fields, and clicks go through small cached listener objects that forward to the view model or
 * its run loop. The constructor invalidates everything, so a first pass runs even before a view
 * model is set; with none set, listeners stay null and texts show placeholders.
 */
package com.fenvetia.bedrock.magic.databinding;

import com.fenvetia.bedrock.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.base.helper.ImageHelper;
import com.fenvetia.bedrock.base.model.DDCommonEnumData;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.utils.CoroutineMethodRunLoop;
import com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel;

import app.animation.StatusBarBindings;
import app.binding.adapter.ViewBindingAdapters;

public class DdUserProfileFragmentBindingImpl extends DdUserProfileFragmentBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array
     * (13 to 22), so mapBindings can place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLabelView, 13);
        sViewsWithIds.put(R.id.userIconLayout, 14);
        sViewsWithIds.put(R.id.goldCoinIconView, 15);
        sViewsWithIds.put(R.id.infoLayout, 16);
        sViewsWithIds.put(R.id.nickNameTitleView, 17);
        sViewsWithIds.put(R.id.nickNameTitleIcon, 18);
        sViewsWithIds.put(R.id.gradeTitleView, 19);
        sViewsWithIds.put(R.id.gradeTitleIcon, 20);
        sViewsWithIds.put(R.id.startTitleView, 21);
        sViewsWithIds.put(R.id.startTitleIcon, 22);
    }
    // views
    @NonNull
    private final com.fenvetia.bedrock.base.widget.CommonLoadingView mboundView1;
    /**
     * Receives the grade dialog dismiss click.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    /**
     * Load-error view: shown only when loadErrorLoading holds true, and its click goes to the view
     * model's run loop rather than to the view model itself.
     */
    @NonNull
    private final com.fenvetia.bedrock.base.widget.CommonLoadingErrorView mboundView2;
    /**
     * Content card, hidden (INVISIBLE) while loadingVisible holds true.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    /**
     * Receives the nick name edit click.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    /**
     * Receives the difficulty dialog dismiss click.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // listeners
    private DdUserProfileFragmentBindingImpl.NickNameEditClickListener mNickNameEditClickListener;
    /**
     * Each listener stub is created on first need and then reused, so a rebind only changes the
     * object it forwards to.
     */
    private DdUserProfileFragmentBindingImpl.DifficultyDialogDismissClickListener mDifficultyDialogDismissClickListener;
    private DdUserProfileFragmentBindingImpl.RunLoopClickListener mRunLoopClickListener;
    private DdUserProfileFragmentBindingImpl.ViewModelAltClickListener mViewModelAltClickListener;
    private DdUserProfileFragmentBindingImpl.BackClickListener mBackClickListener;
    private DdUserProfileFragmentBindingImpl.GradeDialogDismissClickListener mGradeDialogDismissClickListener;
    /**
     * One bit per input: 0x1 loadErrorLoading, 0x2 nickName, 0x4 avatarUrl, 0x8 grade, 0x10
     * difficulty, 0x20 loadingVisible, 0x40 the view model variable and 0x80 a full invalidation.
     * It starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 0x80.
     * Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects the layout's 23 binding slots (indices 0 to 22) from the root into an array, then
     * delegates to the private constructor.
     */
    public DdUserProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DdUserProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching LiveData slots 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange. The views passed after it become the
        // public fields of the base class.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Each located view has its tag reset to null before any binding runs.
        this.backIconView.setTag(null);
        this.gradeView.setTag(null);
        this.mboundView1 = (com.fenvetia.bedrock.base.widget.CommonLoadingView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.fenvetia.bedrock.base.widget.CommonLoadingErrorView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.nickNameView.setTag(null);
        this.reportLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.userIconView.setTag(null);
        this.userStartView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Must come last, after every view field is assigned, because the scheduled
        // executeBindings writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing. Every mask in executeBindings includes 0x80, so this one bit
        // makes the next pass redo all views, including the hint and status-bar setup that nothing
        // else triggers.
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an input changed after the last executeBindings cleared the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view model variable id is handled; any other id leaves the binding unchanged
        // and returns false.
        boolean variableSet = true;
        if (BR.ddUserProfileFragmentViewModel == variableId) {
            setViewModel((com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every mask except the one-time 0x80 block. The next pass
            // therefore rereads all LiveData fields from the new view model, moves the observers
            // to them and rewires every click.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.ddUserProfileFragmentViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // loadErrorLoading, 1 nickName, 2 avatarUrl, 3 grade, 4 difficulty, 5 loadingVisible.
        // Returning true tells the base binding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onLoadErrorLoadingChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onNickNameChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onAvatarUrlChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onGradeChange((androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.base.model.DDCommonEnumData.Grade>) object, fieldId);
            case 4 :
                return onDifficultyChange((androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.base.model.DDCommonEnumData.Difficulty>) object, fieldId);
            case 5 :
                return onShowLoadingChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot marks nothing and asks for no rebind.
        return false;
    }
    /**
     * Marks bit 0x1 only when the whole LiveData value changed (BR._all), and returns false for
     * any other field id. The next five handlers follow the same pattern, each with its own bit.
     */
    private boolean onLoadErrorLoadingChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadErrorLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 covers the nick name text and its color.
     */
    private boolean onNickNameChange(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 covers only the avatar image load.
     */
    private boolean onAvatarUrlChange(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 covers the grade text and its color.
     */
    private boolean onGradeChange(androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.base.model.DDCommonEnumData.Grade> ViewModelGrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 covers the difficulty text shown in userStartView and its color.
     */
    private boolean onDifficultyChange(androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.base.model.DDCommonEnumData.Difficulty> ViewModelDifficulty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds both the loading view, together with 0x1, and the content card visibility.
     */
    private boolean onShowLoadingChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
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
        // Takes the dirty word and clears it under the lock before doing any work. A change that
        // arrives during this pass sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0 and keep those values when there is no view model. That
        // gives null listeners, placeholder texts and the default visibilities traced below.
        boolean viewModelDifficultyHasDesc = false;
        DdUserProfileFragmentBindingImpl.ViewModelAltClickListener viewModelAltClick = null;
        int viewModelGradeTextColor = 0;
        DdUserProfileFragmentBindingImpl.RunLoopClickListener viewModelRunLoopClick = null;
        int viewModelLoadingVisibility = 0;
        DdUserProfileFragmentBindingImpl.DifficultyDialogDismissClickListener viewModelDifficultyDialogDismissClick = null;
        boolean viewModelNickNameHasText = false;
        DdUserProfileFragmentBindingImpl.GradeDialogDismissClickListener viewModelGradeDialogDismissClick = null;
        int viewModelNickNameTextColor = 0;
        DdUserProfileFragmentBindingImpl.NickNameEditClickListener viewModelNickNameEditClick = null;
        int viewModelContentVisibility = 0;
        boolean viewModelGradeHasDesc = false;
        DdUserProfileFragmentBindingImpl.BackClickListener viewModelBackClick = null;
        int viewModelLoadErrorVisibility = 0;
        int viewModelDifficultyTextColor = 0;
        java.lang.String viewModelAvatarUrlGetValue = null;
        java.lang.String viewModelNickNameGetValue = null;
        java.lang.String viewModelGradeDesc = null;
        java.lang.String viewModelDifficultyDesc = null;
        CoroutineMethodRunLoop viewModelRunLoop = null;
        MutableLiveData<java.lang.Boolean> ViewModelLoadErrorLoading = null;
        MutableLiveData<java.lang.Boolean> ViewModelShowLoading = null;
        MutableLiveData<java.lang.String> ViewModelNickName = null;
        MutableLiveData<java.lang.String> ViewModelAvatarUrl = null;
        MutableLiveData<DDCommonEnumData.Grade> ViewModelGrade = null;
        MutableLiveData<DDCommonEnumData.Difficulty> ViewModelDifficulty = null;
        java.lang.Boolean viewModelLoadErrorLoadingGetValue = null;
        java.lang.Boolean viewModelShowLoadingGetValue = null;
        DDCommonEnumData.Grade ViewModelGradeGetValue = null;
        DDCommonEnumData.Difficulty ViewModelDifficultyGetValue = null;
        DDUserProfileFragmentViewModel viewModel = mViewModel;

        // 0xff means any of the eight tracked bits is set; each inner block then tests its own
        // mask.
        if ((dirtyFlags & 0xffL) != 0) {


            // The listeners depend only on the view model variable (0x40) or a full invalidation
            // (0x80), never on LiveData changes.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // Without a view model this block is skipped, every listener stays null, and
                    // setOnClick later receives null.
                    if (viewModel != null) {
                        // read viewModel::navigateToNickNameEdit
                        viewModelNickNameEditClick = (((mNickNameEditClickListener == null) ? (mNickNameEditClickListener = new NickNameEditClickListener()) : mNickNameEditClickListener).setValue(viewModel));
                        // read viewModel::onDifficultyDialogDismiss
                        viewModelDifficultyDialogDismissClick = (((mDifficultyDialogDismissClickListener == null) ? (mDifficultyDialogDismissClickListener = new DifficultyDialogDismissClickListener()) : mDifficultyDialogDismissClickListener).setValue(viewModel));
                        // read viewModel.runLoop
                        viewModelRunLoop = viewModel.getRunLoop();
                        // read viewModel::onAvatarDialogShowClick
                        viewModelAltClick = (((mViewModelAltClickListener == null) ? (mViewModelAltClickListener = new ViewModelAltClickListener()) : mViewModelAltClickListener).setValue(viewModel));
                        // read viewModel::onBackClick
                        viewModelBackClick = (((mBackClickListener == null) ? (mBackClickListener = new BackClickListener()) : mBackClickListener).setValue(viewModel));
                        // read viewModel::onGradeDialogDismiss
                        viewModelGradeDialogDismissClick = (((mGradeDialogDismissClickListener == null) ? (mGradeDialogDismissClickListener = new GradeDialogDismissClickListener()) : mGradeDialogDismissClickListener).setValue(viewModel));
                    }


                    // This listener targets the object returned by getRunLoop, not the view model,
                    // so it is wired only when that object is non-null.
                    if (viewModelRunLoop != null) {
                        // read viewModel.runLoop::onClick
                        viewModelRunLoopClick = (((mRunLoopClickListener == null) ? (mRunLoopClickListener = new RunLoopClickListener()) : mRunLoopClickListener).setValue(viewModelRunLoop));
                    }
            }
            // Both Booleans are read when either one changes, because the loading view's
            // visibility compares the two.
            if ((dirtyFlags & 0xe1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadErrorLoading
                        ViewModelLoadErrorLoading = viewModel.getLoadErrorLoading();
                        // read viewModel.loadingVisible
                        ViewModelShowLoading = viewModel.getLoadingVisible();
                    }
                    // Moves the observers for slots 0 and 5 onto the current LiveData objects, or
                    // drops them when null. Fields of a replaced view model then stop triggering
                    // rebinds.
                    updateLiveDataRegistration(0, ViewModelLoadErrorLoading);
                    updateLiveDataRegistration(5, ViewModelShowLoading);


                    // With no view model both values stay null; safeUnbox below turns null into
                    // false.
                    if (ViewModelLoadErrorLoading != null) {
                        // read viewModel.loadErrorLoading.getValue()
                        viewModelLoadErrorLoadingGetValue = ViewModelLoadErrorLoading.getValue();
                    }
                    if (ViewModelShowLoading != null) {
                        // read viewModel.loadingVisible.getValue()
                        viewModelShowLoadingGetValue = ViewModelShowLoading.getValue();
                    }


                // Error view: loadErrorLoading true gives VISIBLE, while null or false gives
                // INVISIBLE.
                if ((dirtyFlags & 0xc1L) != 0) {

                    // read safeUnbox(viewModel.loadErrorLoading.getValue())
                    boolean viewModelLoadErrorLoadingUnboxed = ViewDataBinding.safeUnbox(viewModelLoadErrorLoadingGetValue);
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelLoadErrorLoadingUnboxed) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                    // read safeUnbox(viewModel.loadErrorLoading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadErrorVisibility = ((viewModelLoadErrorLoadingUnboxed) ? (View.VISIBLE) : (View.INVISIBLE));
                }
                // The loading view is visible when the two boxed values differ under !=. For
                // example, both null gives INVISIBLE, and loadingVisible set while
                // loadErrorLoading is still null gives VISIBLE.
                if ((dirtyFlags & 0xe1L) != 0) {

                        // read viewModel.loadingVisible.getValue() != viewModel.loadErrorLoading.getValue()
                        boolean viewModelLoadingStatesDiffer = (viewModelShowLoadingGetValue) != (viewModelLoadErrorLoadingGetValue);
                    if((dirtyFlags & 0xe1L) != 0) {
                        if(viewModelLoadingStatesDiffer) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read viewModel.loadingVisible.getValue() != viewModel.loadErrorLoading.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingVisibility = ((viewModelLoadingStatesDiffer) ? (View.VISIBLE) : (View.INVISIBLE));
                }
                // The content card is the inverse of loadingVisible. True gives INVISIBLE, which
                // keeps its layout space, while null or false gives VISIBLE.
                if ((dirtyFlags & 0xe0L) != 0) {

                    // read safeUnbox(viewModel.loadingVisible.getValue())
                    boolean viewModelShowLoadingUnboxed = ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue);
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(viewModelShowLoadingUnboxed) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read safeUnbox(viewModel.loadingVisible.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelContentVisibility = ((viewModelShowLoadingUnboxed) ? (View.INVISIBLE) : (View.VISIBLE));
                }


            }
            if ((dirtyFlags & 0xc2L) != 0) {


                // A missing view model leaves the LiveData null, so the observer for slot 1 is
                // dropped and the text counts as empty.
                if (viewModel != null) {
                    // read viewModel.nickName
                    ViewModelNickName = viewModel.getNickName();
                }
                updateLiveDataRegistration(1, ViewModelNickName);


                // Null and empty strings both count as no text. For example, "" has length 0, so
                // HasText is false: the placeholder color is chosen here and the placeholder
                // string after the main block.
                if (ViewModelNickName != null) {
                    // read viewModel.nickName.getValue()
                    viewModelNickNameGetValue = ViewModelNickName.getValue();
                }


                // read viewModel.nickName.getValue().length() > 0
                viewModelNickNameHasText = ((viewModelNickNameGetValue != null) ? viewModelNickNameGetValue.length() : 0) > 0;
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelNickNameHasText) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read viewModel.nickName.getValue().length() > 0 ? @color/dd_user_info_text : @color/dd_user_info_placeholder_text_color
                viewModelNickNameTextColor = ((viewModelNickNameHasText) ? (getColorFromResource(nickNameView, R.color.dd_user_info_text)) : (getColorFromResource(nickNameView, R.color.dd_user_info_placeholder_text_color)));
            }
            // The avatar URL is read but not transformed; a null URL goes straight to the image
            // loader.
            if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    ViewModelAvatarUrl = viewModel.getAvatarUrl();
                }
                updateLiveDataRegistration(2, ViewModelAvatarUrl);


                if (ViewModelAvatarUrl != null) {
                    // read viewModel.avatarUrl.getValue()
                    viewModelAvatarUrlGetValue = ViewModelAvatarUrl.getValue();
                }
            }
            // The grade text is the enum value's getDesc. A null LiveData, a null grade, a null
            // desc or an empty desc all select the placeholder color and string.
            if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.grade
                    ViewModelGrade = viewModel.getGrade();
                }
                updateLiveDataRegistration(3, ViewModelGrade);


                if (ViewModelGrade != null) {
                    // read viewModel.grade.getValue()
                    ViewModelGradeGetValue = ViewModelGrade.getValue();
                }


                if (ViewModelGradeGetValue != null) {
                    // read viewModel.grade.getValue().getDesc()
                    viewModelGradeDesc = ViewModelGradeGetValue.getDesc();
                }


                // read viewModel.grade.getValue().getDesc().length() > 0
                viewModelGradeHasDesc = ((viewModelGradeDesc != null) ? viewModelGradeDesc.length() : 0) > 0;
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelGradeHasDesc) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read viewModel.grade.getValue().getDesc().length() > 0 ? @color/dd_user_info_text : @color/dd_user_info_placeholder_text_color
                viewModelGradeTextColor = ((viewModelGradeHasDesc) ? (getColorFromResource(gradeView, R.color.dd_user_info_text)) : (getColorFromResource(gradeView, R.color.dd_user_info_placeholder_text_color)));
            }
            // Difficulty follows the same pattern as grade, but its text and color go to
            // userStartView.
            if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.difficulty
                    ViewModelDifficulty = viewModel.getDifficulty();
                }
                updateLiveDataRegistration(4, ViewModelDifficulty);


                if (ViewModelDifficulty != null) {
                    // read viewModel.difficulty.getValue()
                    ViewModelDifficultyGetValue = ViewModelDifficulty.getValue();
                }


                if (ViewModelDifficultyGetValue != null) {
                    // read viewModel.difficulty.getValue().getDesc()
                    viewModelDifficultyDesc = ViewModelDifficultyGetValue.getDesc();
                }


                // read viewModel.difficulty.getValue().getDesc().length() > 0
                viewModelDifficultyHasDesc = ((viewModelDifficultyDesc != null) ? viewModelDifficultyDesc.length() : 0) > 0;
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelDifficultyHasDesc) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read viewModel.difficulty.getValue().getDesc().length() > 0 ? @color/dd_user_info_text : @color/dd_user_info_placeholder_text_color
                viewModelDifficultyTextColor = ((viewModelDifficultyHasDesc) ? (getColorFromResource(userStartView, R.color.dd_user_info_text)) : (getColorFromResource(userStartView, R.color.dd_user_info_placeholder_text_color)));
            }
        }

        // empty values fall back to the placeholder text
        if ((dirtyFlags & 0xc2L) != 0) {
                // Runs after the main block because it needs both the raw value and HasText. Using
                // the same mask as the block that set them guarantees both were computed in this
                // pass.
                viewModelNickNameGetValue = ((viewModelNickNameHasText) ? (viewModelNickNameGetValue) : (nickNameView.getResources().getString(R.string.dd_user_info_placeholder_text)));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                viewModelGradeDesc = ((viewModelGradeHasDesc) ? (viewModelGradeDesc) : (gradeView.getResources().getString(R.string.dd_user_info_placeholder_text)));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                viewModelDifficultyDesc = ((viewModelDifficultyHasDesc) ? (viewModelDifficultyDesc) : (userStartView.getResources().getString(R.string.dd_user_info_placeholder_text)));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Click wiring: back icon to onBackClick, mboundView11 to grade dialog dismiss, the
            // error view to the run loop, mboundView7 to nick name edit, mboundView9 to difficulty
            // dialog dismiss, and reportLayout to onAvatarDialogShowClick. A null listener is
            // passed for each when no view model is set.
            ViewBindingAdapters.setOnClick(this.backIconView, viewModelBackClick, false);
            ViewBindingAdapters.setOnClick(this.mboundView11, viewModelGradeDialogDismissClick, false);
            ViewBindingAdapters.setOnClick(this.mboundView2, viewModelRunLoopClick, false);
            ViewBindingAdapters.setOnClick(this.mboundView7, viewModelNickNameEditClick, false);
            ViewBindingAdapters.setOnClick(this.mboundView9, viewModelDifficultyDialogDismissClick, false);
            ViewBindingAdapters.setOnClick(this.reportLayout, viewModelAltClick, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Color and text come from the same HasText decision made in this pass, so a
            // placeholder string is always paired with the placeholder color.
            this.gradeView.setTextColor(viewModelGradeTextColor);
            TextViewBindingAdapter.setText(this.gradeView, viewModelGradeDesc);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            this.mboundView1.setVisibility(viewModelLoadingVisibility);
        }
        // Runs only when 0x80 is set, that is after invalidateAll, never on a data change alone.
        // It sets the loading hint string and applies the status-bar or notch handling to the root
        // layout.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setHint(mboundView1.getResources().getString(R.string.dd_study_loading_hint));
            StatusBarBindings.setStatusBarOrNotch(this.rootLayout, true);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Driven by loadErrorLoading alone; unlike the loading view, it does not depend on
            // loadingVisible.
            this.mboundView2.setVisibility(viewModelLoadErrorVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView4.setVisibility(viewModelContentVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.nickNameView.setTextColor(viewModelNickNameTextColor);
            TextViewBindingAdapter.setText(this.nickNameView, viewModelNickNameGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Loads the avatar URL into userIconView with the dd_study_ic_avatar drawable in two
            // argument slots and fixed values in the rest. The drawables are resolved from the
            // view's context on every avatar change.
            ImageHelper.loadImageWithOptions(this.userIconView, viewModelAvatarUrlGetValue, null, 0.0f, false, AppCompatResources.getDrawable(userIconView.getContext(), R.drawable.dd_study_ic_avatar), AppCompatResources.getDrawable(userIconView.getContext(), R.drawable.dd_study_ic_avatar), 0.0f, 0.0f, 0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.userStartView.setTextColor(viewModelDifficultyTextColor);
            // The difficulty description, or the placeholder string, is shown in userStartView.
            TextViewBindingAdapter.setText(this.userStartView, viewModelDifficultyDesc);
        }
    }


    // Listener Stub Implementations
    public static class NickNameEditClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel value;
        /**
         * Returns null when given null, so the binding installs no listener instead of one whose
         * onClick would dereference a null target.
         */
        public NickNameEditClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on unchanged.
            this.value.navigateToNickNameEdit(arg0); 
        }
    }
    /**
     * Same pattern as above, forwarding to onDifficultyDialogDismiss; bound to mboundView9.
     */
    public static class DifficultyDialogDismissClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel value;
        public DifficultyDialogDismissClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDifficultyDialogDismiss(arg0); 
        }
    }
    /**
     * Forwards to the run loop's onClick rather than the view model; bound to the load-error view.
     */
    public static class RunLoopClickListener implements android.view.View.OnClickListener{
        private CoroutineMethodRunLoop runLoop;
        public RunLoopClickListener setValue(CoroutineMethodRunLoop runLoop) {
            this.runLoop = runLoop;
            return runLoop == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.runLoop.onClick(arg0); 
        }
    }
    /**
     * Forwards to onAvatarDialogShowClick; bound to reportLayout.
     */
    public static class ViewModelAltClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel value;
        public ViewModelAltClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAvatarDialogShowClick(arg0); 
        }
    }
    /**
     * Forwards to onBackClick; bound to backIconView.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel value;
        public BackClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Forwards to onGradeDialogDismiss; bound to mboundView11.
     */
    public static class GradeDialogDismissClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel value;
        public GradeDialogDismissClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onGradeDialogDismiss(arg0); 
        }
    }
}
