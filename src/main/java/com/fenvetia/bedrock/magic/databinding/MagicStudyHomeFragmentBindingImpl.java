/*
 * Binds the magic study home screen layout to a MagicStudyHomeFragmentViewModel. setViewModel
 * stores the model, ten LiveData sources are observed through numbered slots, and each change sets
 * one bit in mDirtyFlags. Changes are not applied on the spot: they schedule executeBindings,
 * which takes a snapshot of the flags, clears them under the object lock, reads only the sources
 * whose bits are set and pushes visibility, text, images, adapters and click handlers onto the
 * views. Click and scroll events go back to the view model through small cached listener stubs.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.base.extend.bindingadapters.RecyclerviewBindingAdapter;
import com.fenvetia.bedrock.base.helper.ImageHelper;
import com.fenvetia.bedrock.base.model.BrShCommonEnumData;
import com.fenvetia.bedrock.base.widget.adapter.CommonRecyclerViewAdapter;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.model.MagicCoursesData;
import com.fenvetia.bedrock.magic.model.MagicLessonData;
import com.fenvetia.bedrock.magic.model.MagicTeacherCorrectData;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel;

import com.fenvetia.bedrock.BR;
import app.binding.adapter.ViewBindingAdapters;

import java.util.ArrayList;

/**
 * Flag layout used throughout: bits 0x1 to 0x200 stand for LiveData slots 0 to 9, 0x400 for a new
 * view model and 0x800 for a full invalidation. Higher bits are set only on the local copy inside
 * executeBindings to carry results between its steps.
 */
public class MagicStudyHomeFragmentBindingImpl extends MagicStudyHomeFragmentBinding {

    /**
     * Null because the layout has no included child bindings, so nothing beyond this binding's own
     * flags can be pending.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression. Each is mapped to a fixed slot, 18 to 22,
     * of the bindings array that mapBindings fills, and the constructor casts it from there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // The indices here must match the casts of bindings[18] to bindings[22] in the private
        // constructor, or the base class receives the wrong views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeBottomListLayout, 18);
        sViewsWithIds.put(R.id.safeInsetView, 19);
        sViewsWithIds.put(R.id.homeTopLayout, 20);
        sViewsWithIds.put(R.id.avatarCardView, 21);
        sViewsWithIds.put(R.id.settingIconView, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with no id and no public field are kept here by their index in the bindings array: 10
     * gets the avatar click, 13 the works entry, 5 the cover block, 6 the cover image, 8 the
     * teacher entry and 9 the bug tag and course list click.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // variables
    private OnRankingClickListener mViewModelOnRankingC;
    private OnRankClickListener mViewModelOnRankClickAn;
    private OnWorksClickListener mViewModelOnWorksClickAn;
    private OnStudyClickListener mViewModelOnStudyClickA;
    private OnLoginClickListener mViewModelOnLoginClickAn;
    private OnLessonPageChangedListener mViewModelOnLessonPage;
    private OnCourseListClickListener mViewModelOnCourseList;
    private OnAvatarClickListener mViewModelOnAvatarClic;
    private OnSettingClickListener mViewModelOnSettingCli;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 23-slot array with the views, by binding tag
     * or by the sViewsWithIds table, before the private constructor casts them.
     */
    public MagicStudyHomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private MagicStudyHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of LiveData observer slots, matching localFieldId 0 to 9 in
        // onFieldChange and the indices passed to updateLiveDataRegistration.
        super(bindingComponent, root, 10
            , (androidx.cardview.widget.CardView) bindings[21]
            , (com.fenvetia.bedrock.base.widget.CommonEmptyView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.fenvetia.bedrock.base.widget.CommonLoadingView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        // Clearing the tags removes the binding markers the layout left on each bound view, so the
        // views' tag field is free again after binding.
        this.emptyView.setTag(null);
        this.homeBottomLayout.setTag(null);
        this.homeCenterLayout.setTag(null);
        this.homeLessonListView.setTag(null);
        this.homeTaskListView.setTag(null);
        this.iconView.setTag(null);
        this.loadingView.setTag(null);
        this.magicHomeTitleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.nameView.setTag(null);
        this.rankView.setTag(null);
        this.settingLayout.setTag(null);
        // Tags the root view with this binding; invalidateAll then schedules the first full bind,
        // so no view shows bound data until executeBindings runs.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x800 rather than OR-ing it in, which drops no pending work because every update
     * block in executeBindings includes 0x800 in its mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The rebind is scheduled, not run here: executeBindings runs later and applies everything
        // at once.
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit, including a not-yet-processed 0x800, is still set.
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
     * Returns false for any variable id other than the view model's, so a caller setting variables
     * by id can tell this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.magicStudyHomeFragmentViewModel == variableId) {
            setViewModel((com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the model alone changes nothing on screen: the 0x400 bit makes the next
     * executeBindings re-read every LiveData, re-register every observer and rebuild listeners and
     * adapters from the new model.
     */
    @Override
    public void setViewModel(@Nullable com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 sits in every update mask, so a new model, or null, refreshes every bound
            // view.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding that the view model property changed, then schedules
        // the rebind.
        notifyPropertyChanged(BR.magicStudyHomeFragmentViewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot number given to
     * updateLiveDataRegistration, and a true result tells the base class to schedule a rebind. An
     * unknown slot returns false and changes nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommonEnumData((androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.base.model.BrShCommonEnumData>) object, fieldId);
            case 1 :
                return onChangeViewModelNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTeacherCorrectData((androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.MagicTeacherCorrectData>) object, fieldId);
            case 3 :
                return onChangeViewModelShowHasBugTag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCurCourse((androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.MagicCoursesData.Course>) object, fieldId);
            case 8 :
                return onChangeViewModelLessonsData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.fenvetia.bedrock.magic.model.MagicLessonData>>) object, fieldId);
            case 9 :
                return onChangeViewModelCurLesson((androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.MagicLessonData>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChangeViewModel method below works the same way: a whole-value change (BR._all) sets
     * the bit 1 << slot, here slot 0 giving 0x1, and returns true; any other fieldId is ignored.
     */
    private boolean onChangeViewModelCommonEnumData(androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.base.model.BrShCommonEnumData> ViewModelCommonEnumData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: only the name text depends on it.
     */
    private boolean onChangeViewModelNickName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: drives the teacher entry visibility.
     */
    private boolean onChangeViewModelTeacherCorrectData(androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.MagicTeacherCorrectData> ViewModelTeacherCorrectData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: drives the bug tag visibility.
     */
    private boolean onChangeViewModelShowHasBugTag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowHasBugTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: switches between the empty view and the content layouts.
     */
    private boolean onChangeViewModelShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: drives the loading view.
     */
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: picks which control of the empty view is shown.
     */
    private boolean onChangeViewModelIsLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: feeds the title, cover image and cover visibility.
     */
    private boolean onChangeViewModelCurCourse(androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.MagicCoursesData.Course> ViewModelCurCourse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: part of mask 0xd01, so a lessons change re-runs the whole ranking chain
     * rather than just the list read.
     */
    private boolean onChangeViewModelLessonsData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.fenvetia.bedrock.magic.model.MagicLessonData>> ViewModelLessonsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: part of mask 0xe00, which also re-reads the pager snap helper.
     */
    private boolean onChangeViewModelCurLesson(androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.MagicLessonData> ViewModelCurLesson, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases: read the dirty sources into locals, work out the derived visibilities
     * through a chain of local marker bits, then write to the views. A view is written only when
     * its block's mask meets the snapshot, so unchanged views keep their state.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a LiveData change arriving during the
        // bind sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MagicStudyHomeFragmentViewModel viewModel = mViewModel;
        OnRankingClickListener viewModelOnRankingC1 = null;
        OnRankClickListener viewModelOnRankClickAn1 = null;
        OnWorksClickListener viewModelOnWorksClickAn1 = null;
        OnStudyClickListener viewModelOnStudyClickA1 = null;
        CommonRecyclerViewAdapter<MagicStudyHomeFragmentViewModel.MagicStudyHomeLessonTaskItem> viewModelTaskAdapter1 = null;
        OnLoginClickListener viewModelOnLoginClickAnGet = null;
        OnLessonPageChangedListener viewModelOnLessonPage1 = null;
        OnCourseListClickListener viewModelOnCourseList1 = null;
        OnAvatarClickListener viewModelOnAvatarClic1 = null;
        CommonRecyclerViewAdapter<RecyclerView.ViewHolder> viewModelLessonAdapter = null;
        OnSettingClickListener viewModelOnSettingCli1 = null;
        String worksUrl = null;
        boolean hasWorksUrl = false;
        String rankingUrl = null;
        boolean hasRankingUrl = false;
        String nickName = null;
        int teacherEntryVisibility = 0;
        int bugTagVisibility = 0;
        int contentVisibility = 0;
        int emptyVisibility = 0;
        int loadingVisibility = 0;
        RecyclerviewBindingAdapter.ScrollPagerSnapHelper viewModelPagerSnapHelper = null;
        int curLessonIndex = 0;
        int taskCount = 0;
        boolean isLogin = false;
        boolean isNotLogin = false;
        String courseName = null;
        String audioGalleryPicUrl = null;
        boolean hasAudioGalleryPicUrl = false;
        int titleVisibility = 0;

        // With no source bit set, every read below is skipped; the later blocks then see no bits
        // either.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Listeners and adapters are re-read only for a new model or a full invalidation. With
            // a null model they stay null, so the views below lose their click handlers and
            // adapters.
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                // read viewModel::onRankingClick
                viewModelOnRankingC1 = (((mViewModelOnRankingC == null) ? (mViewModelOnRankingC = new OnRankingClickListener()) : mViewModelOnRankingC).setValue(viewModel));
                // read viewModel::onRankClick
                viewModelOnRankClickAn1 = (((mViewModelOnRankClickAn == null) ? (mViewModelOnRankClickAn = new OnRankClickListener()) : mViewModelOnRankClickAn).setValue(viewModel));
                // read viewModel::onWorksClick
                viewModelOnWorksClickAn1 = (((mViewModelOnWorksClickAn == null) ? (mViewModelOnWorksClickAn = new OnWorksClickListener()) : mViewModelOnWorksClickAn).setValue(viewModel));
                // read viewModel::onStudyClick
                viewModelOnStudyClickA1 = (((mViewModelOnStudyClickA == null) ? (mViewModelOnStudyClickA = new OnStudyClickListener()) : mViewModelOnStudyClickA).setValue(viewModel));
                // read viewModel.taskAdapter
                viewModelTaskAdapter1 = viewModel.getTaskAdapter();
                // read viewModel::onLoginClick
                viewModelOnLoginClickAnGet = (((mViewModelOnLoginClickAn == null) ? (mViewModelOnLoginClickAn = new OnLoginClickListener()) : mViewModelOnLoginClickAn).setValue(viewModel));
                // read viewModel::onLessonPageChanged
                viewModelOnLessonPage1 = (((mViewModelOnLessonPage == null) ? (mViewModelOnLessonPage = new OnLessonPageChangedListener()) : mViewModelOnLessonPage).setValue(viewModel));
                // read viewModel::onCourseListClick
                viewModelOnCourseList1 = (((mViewModelOnCourseList == null) ? (mViewModelOnCourseList = new OnCourseListClickListener()) : mViewModelOnCourseList).setValue(viewModel));
                // read viewModel::onAvatarClick
                viewModelOnAvatarClic1 = (((mViewModelOnAvatarClic == null) ? (mViewModelOnAvatarClic = new OnAvatarClickListener()) : mViewModelOnAvatarClic).setValue(viewModel));
                // read viewModel.lessonAdapter
                viewModelLessonAdapter = viewModel.getLessonAdapter();
                // read viewModel::onSettingClick
                viewModelOnSettingCli1 = (((mViewModelOnSettingCli == null) ? (mViewModelOnSettingCli = new OnSettingClickListener()) : mViewModelOnSettingCli).setValue(viewModel));
            }

            // Mask 0xd01 also holds the lessons bit 0x100, because the rank entry depends on both
            // the ranking url here and the lessons list further down.
            if ((dirtyFlags & 0xd01L) != 0) {
                LiveData<BrShCommonEnumData> viewModelCommonEnumData = null;
                if (viewModel != null) {
                    // read viewModel.commonEnumData
                    viewModelCommonEnumData = viewModel.getCommonEnumData();
                }
                // Registering before reading the value points slot 0 at the current LiveData,
                // replacing any earlier one, so later emissions reach onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelCommonEnumData);

                BrShCommonEnumData viewModelCommonEnumDataGetValue = null;
                if (viewModelCommonEnumData != null) {
                    // read viewModel.commonEnumData.getValue()
                    viewModelCommonEnumDataGetValue = viewModelCommonEnumData.getValue();
                }

                // The works url is refreshed only for slot 0 itself or a full or model change, not
                // when only the lessons bit brought the flow into this block.
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModelCommonEnumDataGetValue != null) {
                        // read viewModel.commonEnumData.getValue().worksUrl
                        worksUrl = viewModelCommonEnumDataGetValue.getWorksUrl();
                    }
                    // Null and non-null are told apart first; the empty-string check waits for the
                    // derived 0x200000 bit further down. Example: "" gives hasWorksUrl true but
                    // worksUrlNotEmpty false, so the works entry is hidden.
                    hasWorksUrl = worksUrl != null;
                    if (hasWorksUrl) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }

                if (viewModelCommonEnumDataGetValue != null) {
                    // read viewModel.commonEnumData.getValue().rankingUrl
                    rankingUrl = viewModelCommonEnumDataGetValue.getRankingUrl();
                }
                // Sets 0x8000 only for a non-null url; only then is the url tested for emptiness.
                hasRankingUrl = rankingUrl != null;
                if (hasRankingUrl) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData<String> viewModelNickName = null;
                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.getNickName();
                }
                // Slot 1 is re-registered each time so a new model's nickName LiveData replaces
                // the old one.
                updateLiveDataRegistration(1, viewModelNickName);

                if (viewModelNickName != null) {
                    // read viewModel.nickName.getValue()
                    nickName = viewModelNickName.getValue();
                }
            }

            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData<MagicTeacherCorrectData> viewModelTeacherCorrectData = null;
                if (viewModel != null) {
                    // read viewModel.teacherCorrectData
                    viewModelTeacherCorrectData = viewModel.getTeacherCorrectData();
                }
                updateLiveDataRegistration(2, viewModelTeacherCorrectData);

                MagicTeacherCorrectData viewModelTeacherCorrectDataGetValue = null;
                if (viewModelTeacherCorrectData != null) {
                    // read viewModel.teacherCorrectData.getValue()
                    viewModelTeacherCorrectDataGetValue = viewModelTeacherCorrectData.getValue();
                }

                // read viewModel.teacherCorrectData.getValue().showTeacherEntry
                boolean showTeacherEntry = ViewDataBinding.safeUnbox(viewModelTeacherCorrectDataGetValue != null ? viewModelTeacherCorrectDataGetValue.getShowTeacherEntry() : null);
                dirtyFlags |= showTeacherEntry ? 0x8000000000L : 0x4000000000L;
                // Any false value gives GONE, so the hidden entry takes no space in the layout.
                teacherEntryVisibility = showTeacherEntry ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData<Boolean> viewModelShowHasBugTag = null;
                if (viewModel != null) {
                    // read viewModel.showHasBugTag
                    viewModelShowHasBugTag = viewModel.getShowHasBugTag();
                }
                updateLiveDataRegistration(3, viewModelShowHasBugTag);

                // read viewModel.showHasBugTag.getValue()
                boolean showHasBugTag = ViewDataBinding.safeUnbox(viewModelShowHasBugTag != null ? viewModelShowHasBugTag.getValue() : null);
                dirtyFlags |= showHasBugTag ? 0x8000000L : 0x4000000L;
                bugTagVisibility = showHasBugTag ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData<Boolean> viewModelShowEmpty = null;
                if (viewModel != null) {
                    // read viewModel.showEmpty
                    viewModelShowEmpty = viewModel.getShowEmpty();
                }
                updateLiveDataRegistration(4, viewModelShowEmpty);

                // read viewModel.showEmpty.getValue()
                boolean showEmpty = ViewDataBinding.safeUnbox(viewModelShowEmpty != null ? viewModelShowEmpty.getValue() : null);
                if (showEmpty) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x1000000000L;
                }
                contentVisibility = showEmpty ? View.GONE : View.VISIBLE;
                emptyVisibility = showEmpty ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData<Boolean> viewModelShowLoading = null;
                if (viewModel != null) {
                    // read viewModel.showLoading
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                updateLiveDataRegistration(5, viewModelShowLoading);

                // read viewModel.showLoading.getValue()
                boolean showLoading = ViewDataBinding.safeUnbox(viewModelShowLoading != null ? viewModelShowLoading.getValue() : null);
                dirtyFlags |= showLoading ? 0x20000L : 0x10000L;
                loadingVisibility = showLoading ? View.VISIBLE : View.GONE;
            }

            // Runs for a current lesson change, a new model or a full invalidation, so the snap
            // helper is fetched again along with the lesson.
            if ((dirtyFlags & 0xe00L) != 0) {
                LiveData<MagicLessonData> viewModelCurLesson = null;
                if (viewModel != null) {
                    // read viewModel.pagerSnapHelper
                    viewModelPagerSnapHelper = viewModel.getPagerSnapHelper();
                    // read viewModel.curLesson
                    viewModelCurLesson = viewModel.getCurLesson();
                }
                // Slot 9 observes curLesson; pagerSnapHelper is read directly and is not observed.
                updateLiveDataRegistration(9, viewModelCurLesson);

                MagicLessonData viewModelCurLessonGetValue = null;
                if (viewModelCurLesson != null) {
                    // read viewModel.curLesson.getValue()
                    viewModelCurLessonGetValue = viewModelCurLesson.getValue();
                }

                // With no current lesson both index and task count stay 0.
                ArrayList<MagicLessonData.Task> taskList = null;
                if (viewModelCurLessonGetValue != null) {
                    // read viewModel.curLesson.getValue().getTaskList()
                    taskList = viewModelCurLessonGetValue.getTaskList();
                    // read viewModel.curLesson.getValue().get_index()
                    curLessonIndex = viewModelCurLessonGetValue.get_index();
                }

                // Example: a current lesson with 3 tasks gives taskCount 3, which later becomes
                // the task list's span count; a null task list leaves it at 0.
                if (taskList != null) {
                    // read viewModel.curLesson.getValue().getTaskList().size()
                    taskCount = taskList.size();
                }
            }

            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData<Boolean> viewModelIsLogin = null;
                if (viewModel != null) {
                    // read viewModel.isLogin
                    viewModelIsLogin = viewModel.getIsLogin();
                }
                updateLiveDataRegistration(6, viewModelIsLogin);

                // read viewModel.isLogin.getValue()
                isLogin = ViewDataBinding.safeUnbox(viewModelIsLogin != null ? viewModelIsLogin.getValue() : null);
                // read !viewModel.isLogin.getValue()
                isNotLogin = !isLogin;
            }

            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData<MagicCoursesData.Course> viewModelCurCourse = null;
                if (viewModel != null) {
                    // read viewModel.curCourse
                    viewModelCurCourse = viewModel.getCurCourse();
                }
                updateLiveDataRegistration(7, viewModelCurCourse);

                MagicCoursesData.Course viewModelCurCourseGetValue = null;
                if (viewModelCurCourse != null) {
                    // read viewModel.curCourse.getValue()
                    viewModelCurCourseGetValue = viewModelCurCourse.getValue();
                }

                // A null course hides the title and leaves the name and cover url null, so the
                // cover block is hidden as well.
                boolean hasCourse = viewModelCurCourseGetValue != null;
                dirtyFlags |= hasCourse ? 0x200000000L : 0x100000000L;

                if (viewModelCurCourseGetValue != null) {
                    // read viewModel.curCourse.getValue().audioGalleryPicUrl
                    audioGalleryPicUrl = viewModelCurCourseGetValue.getAudioGalleryPicUrl();
                    // read viewModel.curCourse.getValue().name
                    courseName = viewModelCurCourseGetValue.getName();
                }
                titleVisibility = hasCourse ? View.VISIBLE : View.GONE;

                // As with the works url, only null is checked here; the 0x2000000 bit lets the
                // emptiness check below run only for a non-null url.
                hasAudioGalleryPicUrl = audioGalleryPicUrl != null;
                if (hasAudioGalleryPicUrl) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }

        // These three checks read only bits set earlier in this same call. Example: rankingUrl
        // "abc" sets 0x8000 above, and here gives rankingUrlNotEmpty true.
        boolean rankingUrlNotEmpty = false;
        if ((dirtyFlags & 0x8000L) != 0) {
            rankingUrlNotEmpty = !(rankingUrl != null ? rankingUrl.isEmpty() : false);
        }
        boolean audioGalleryPicUrlNotEmpty = false;
        if ((dirtyFlags & 0x2000000L) != 0) {
            audioGalleryPicUrlNotEmpty = !(audioGalleryPicUrl != null ? audioGalleryPicUrl.isEmpty() : false);
        }
        boolean worksUrlNotEmpty = false;
        if ((dirtyFlags & 0x200000L) != 0) {
            worksUrlNotEmpty = !(worksUrl != null ? worksUrl.isEmpty() : false);
        }

        // A null ranking url forces false, and the chosen bit 0x80000000 is what gates reading the
        // lessons list below.
        if ((dirtyFlags & 0xd01L) != 0) {
            if (!hasRankingUrl) {
                rankingUrlNotEmpty = false;
            }
            dirtyFlags |= rankingUrlNotEmpty ? 0x80000000L : 0x40000000L;
        } else {
            rankingUrlNotEmpty = false;
        }

        // Starts at 0 but is used only inside the matching 0xc01 block, where it is always
        // assigned.
        int worksVisibility = 0;
        if ((dirtyFlags & 0xc01L) != 0) {
            if (!hasWorksUrl) {
                worksUrlNotEmpty = false;
            }
            dirtyFlags |= worksUrlNotEmpty ? 0x800000000L : 0x400000000L;
            worksVisibility = worksUrlNotEmpty ? View.VISIBLE : View.GONE;
        }

        // The cover block is shown only for a non-null, non-empty url: null or "" both give GONE.
        int coverVisibility = 0;
        if ((dirtyFlags & 0xc80L) != 0) {
            if (!hasAudioGalleryPicUrl) {
                audioGalleryPicUrlNotEmpty = false;
            }
            dirtyFlags |= audioGalleryPicUrlNotEmpty ? 0x800000L : 0x400000L;
            coverVisibility = audioGalleryPicUrlNotEmpty ? View.VISIBLE : View.GONE;
        }

        // the lessons list is only observed while a ranking url is present
        LiveData<ArrayList<MagicLessonData>> viewModelLessonsData = null;
        ArrayList<MagicLessonData> lessons = null;
        boolean hasLessons = false;
        // Entered only when the ranking url is non-null and non-empty; a null LiveData or a null
        // list leaves hasLessons false.
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.lessonsData
                viewModelLessonsData = viewModel.getLessonsData();
            }
            // Registering slot 8 here is what makes later lessons changes come back through
            // onFieldChange case 8.
            updateLiveDataRegistration(8, viewModelLessonsData);
            if (viewModelLessonsData != null) {
                // read viewModel.lessonsData.getValue()
                lessons = viewModelLessonsData.getValue();
            }
            hasLessons = lessons != null;
        }

        // Lessons count only together with a usable ranking url, and 0x2000 marks a non-null list
        // for the emptiness check below.
        if ((dirtyFlags & 0xd01L) != 0) {
            if (!rankingUrlNotEmpty) {
                hasLessons = false;
            }
            dirtyFlags |= hasLessons ? 0x2000L : 0x1000L;
        } else {
            hasLessons = false;
        }

        // The list is read again from the model and tested for emptiness. A non-null empty list
        // gives false here, keeping the rank entry hidden.
        boolean lessonsNotEmpty = false;
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                viewModelLessonsData = viewModel.getLessonsData();
            }
            updateLiveDataRegistration(8, viewModelLessonsData);
            if (viewModelLessonsData != null) {
                lessons = viewModelLessonsData.getValue();
            }
            lessonsNotEmpty = !(lessons != null ? lessons.isEmpty() : false);
        }

        // the rank entry needs a non-empty ranking url and a non-empty lessons list
        int rankVisibility = View.GONE;
        // Example trace: ranking url "abc" with a one-item list gives 0x8000, 0x80000000 and
        // 0x2000 in turn, so rankVisibility is VISIBLE; "", null or an empty list each breaks the
        // chain and leaves it GONE.
        if ((dirtyFlags & 0xd01L) != 0) {
            if (!hasLessons) {
                lessonsNotEmpty = false;
            }
            dirtyFlags |= lessonsNotEmpty ? 0x20000000L : 0x10000000L;
            if (lessonsNotEmpty) {
                rankVisibility = View.VISIBLE;
            }
        } else {
            rankVisibility = View.VISIBLE;
        }

        // The empty view and both content layouts are always written together, so they never show
        // one state each.
        if ((dirtyFlags & 0xc10L) != 0) {
            this.emptyView.setVisibility(emptyVisibility);
            this.homeBottomLayout.setVisibility(contentVisibility);
            this.homeCenterLayout.setVisibility(contentVisibility);
        }
        // Only a full invalidation carries 0x800, so this fixed setup (empty view icon and texts,
        // task list scrolling and animator, placeholder avatar, loading hint) is applied once on
        // the first bind, not for every model change.
        if ((dirtyFlags & 0x800L) != 0) {
            this.emptyView.setIconRes(AppCompatResources.getDrawable(this.emptyView.getContext(), R.drawable.common_placeholder_load_error));
            this.emptyView.setOptBtnTxt(this.emptyView.getResources().getString(R.string.dd_common_login_tip));
            this.emptyView.setText(this.emptyView.getResources().getString(R.string.dd_common_empty_tip));
            RecyclerviewBindingAdapter.setNestedScrollingEnabled(this.homeTaskListView, false);
            this.homeTaskListView.setItemAnimator(null);
            // The avatar is loaded with a null source and a placeholder drawable, so the icon
            // shows the default avatar resource.
            ImageHelper.loadImageWithOptions(this.iconView, null, null, 0.0F, false, null,
                    AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.dd_study_ic_avatar), 0.0F, 0.0F, 0);
            this.loadingView.setHint(this.loadingView.getResources().getString(R.string.dd_study_loading_hint));
        }
        // Adapters and click stubs are set only with a new model or a full invalidation, matching
        // where the locals were filled.
        if ((dirtyFlags & 0xc00L) != 0) {
            // The empty view's option button forwards to the model's login click.
            this.emptyView.setOnOptClick(viewModelOnLoginClickAnGet);
            this.homeLessonListView.setAdapter(viewModelLessonAdapter);
            // Lesson list scroll-state changes go to onLessonPageChanged through the cached stub.
            RecyclerviewBindingAdapter.setOnRvScrolled(this.homeLessonListView, null, viewModelOnLessonPage1);
            this.homeTaskListView.setAdapter(viewModelTaskAdapter1);
            ViewBindingAdapters.setOnClick(this.mboundView10, viewModelOnAvatarClic1, false);
            ViewBindingAdapters.setOnClick(this.mboundView13, viewModelOnWorksClickAn1, false);
            ViewBindingAdapters.setOnClick(this.mboundView5, viewModelOnStudyClickA1, false);
            ViewBindingAdapters.setOnClick(this.mboundView8, viewModelOnRankingC1, false);
            ViewBindingAdapters.setOnClick(this.mboundView9, viewModelOnCourseList1, true);
            ViewBindingAdapters.setOnClick(this.rankView, viewModelOnRankClickAn1, false);
            ViewBindingAdapters.setOnClick(this.settingLayout, viewModelOnSettingCli1, false);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // A logged-out user sees the option button and no tip; a logged-in user sees the tip
            // and no button.
            this.emptyView.setOptBtnVisible(isNotLogin);
            this.emptyView.setTipVisible(isLogin);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // The lesson list is paged with the model's snap helper and positioned by the current
            // lesson's index, 0 when no lesson is set.
            RecyclerviewBindingAdapter.setRvConvertToVp(this.homeLessonListView, viewModelPagerSnapHelper, curLessonIndex);
            RecyclerviewBindingAdapter.setSpanCount(this.homeTaskListView, taskCount);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.loadingView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // Title text and visibility come from the same course value, so a null course hides a
            // title that has null text anyway.
            TextViewBindingAdapter.setText(this.magicHomeTitleView, courseName);
            this.magicHomeTitleView.setVisibility(titleVisibility);
            this.mboundView5.setVisibility(coverVisibility);
            // The cover image is loaded even for a null url; its visibility is set just above from
            // the non-empty check.
            ImageHelper.loadImageWithOptions(this.mboundView6, audioGalleryPicUrl, null, 0.0F, false, null, null, 0.0F, 0.0F, 0);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.mboundView13.setVisibility(worksVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.mboundView8.setVisibility(teacherEntryVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.mboundView9.setVisibility(bugTagVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, nickName);
        }
        // The rank entry is written under the same 0xd01 mask that computed rankVisibility, so a
        // lessons change alone updates it.
        if ((dirtyFlags & 0xd01L) != 0) {
            this.rankView.setVisibility(rankVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnWorksClickListener implements android.view.View.OnClickListener{
        /**
         * Each stub below holds one view model and forwards one event to it. setValue returns null
         * for a null model so no listener gets attached, and onClick calls the model directly
         * without a null check.
         */
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel value;
        public OnWorksClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onWorksClick(arg0); 
        }
    }
    /**
     * Forwards clicks on the bug tag block, the only view whose setOnClick gets true as its last
     * argument.
     */
    public static class OnCourseListClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel value;
        public OnCourseListClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onCourseListClick(arg0); 
        }
    }
    /**
     * Forwards clicks on the rank entry, which is visible only with a non-empty ranking url and
     * lessons list.
     */
    public static class OnRankClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel value;
        public OnRankClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onRankClick(arg0); 
        }
    }
    /**
     * Attached to the teacher entry block.
     */
    public static class OnRankingClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel value;
        public OnRankingClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onRankingClick(arg0); 
        }
    }
    /**
     * Attached to the cover block that holds the course image.
     */
    public static class OnStudyClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel value;
        public OnStudyClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onStudyClick(arg0); 
        }
    }
    /**
     * Attached to the setting layout.
     */
    public static class OnSettingClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel value;
        public OnSettingClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSettingClick(arg0); 
        }
    }
    /**
     * Attached to the avatar block.
     */
    public static class OnAvatarClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel value;
        public OnAvatarClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onAvatarClick(arg0); 
        }
    }
    /**
     * Attached to the empty view's option button, which is visible only while the user is not
     * logged in.
     */
    public static class OnLoginClickListener implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel value;
        public OnLoginClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onLoginClick(arg0); 
        }
    }
    /**
     * Scroll-state stub for the lesson list: receives the list and the position to scroll to, and
     * passes both to the view model.
     */
    public static class OnLessonPageChangedListener implements RecyclerviewBindingAdapter.RvScrollStateListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel value;
        public OnLessonPageChangedListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyHomeFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onScrollStateChanged(RecyclerView view, int scrollToPos) {
            value.onLessonPageChanged(view, scrollToPos); 
        }
    }
}
