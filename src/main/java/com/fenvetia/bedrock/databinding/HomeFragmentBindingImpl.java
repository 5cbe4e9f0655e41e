/*
 * Binds the home fragment layout to a HomeFragmentViewModel. Six LiveData fields of the view model
 * are observed in slots 0–5, and each change sets one bit in mDirtyFlags; executeBindings later
 * reads the flags and pushes only the affected values into the views. Replacing the view model
 * sets bit 0x40 and a full invalidation sets 0x80. Every mask tested in executeBindings contains
 * both bits, so either one rereads and reapplies everything. The field-change handlers and the
 * click listener run through AspectJ around advice: each entry method builds a join point and a
 * closure, while the static Body methods hold the flag and click logic.
 */
package com.fenvetia.bedrock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenvetia.bedrock.BR;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.base.extend.bindingadapters.RecyclerviewBindingAdapter;
import com.fenvetia.bedrock.base.model.LocalUserInfo;
import com.fenvetia.bedrock.base.widget.MultiTypeRvAdapter;
import com.fenvetia.bedrock.gradearea.SelectGradeArea;
import com.fenvetia.bedrock.home.model.HomeTabTitleData;
import com.fenvetia.bedrock.home.viewmodel.HomeFragmentViewModel;

import app.binding.call.HomeFragmentGradeAreaClickClosure;
import app.binding.call.HomeFragmentSelectAreaChangeClosure;
import app.binding.call.HomeFragmentShowHintChangeClosure;
import app.binding.call.HomeFragmentShowEmptyViewChangeClosure;
import app.binding.call.HomeFragmentSelectGradeChangeClosure;
import app.binding.call.HomeFragmentTabTitleChangeClosure;
import app.binding.call.HomeFragmentOffScreenOffsetChangeClosure;
import app.binding.call.HomeFragmentFieldChangeClosure;
import app.binding.adapter.ViewBindingAdapters;

import aop.aspect.advice.AdviceRunner;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    /**
     * Static join point descriptions, one per wrapped method, filled by initJoinPoints in the
     * static block; each wrapped call pairs its own with the runtime arguments through
     * Factory.makeJP.
     */
    private static JoinPoint.StaticPart onFieldChangeStaticPart;
    private static JoinPoint.StaticPart tabTitleChangeStaticPart;
    private static JoinPoint.StaticPart showEmptyViewChangeStaticPart;
    private static JoinPoint.StaticPart showHintChangeStaticPart;
    private static JoinPoint.StaticPart selectAreaChangeStaticPart;
    private static JoinPoint.StaticPart selectGradeChangeStaticPart;
    private static JoinPoint.StaticPart offScreenOffsetChangeStaticPart;
    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expression, mapped to their index in the bindings array;
     * they take slots 6, 7 and 8, after the tagged views 0–5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Runs first so the static parts exist before any instance can reach a wrapped method.
        HomeFragmentBindingImpl.initJoinPoints();
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        HomeFragmentBindingImpl.sViewsWithIds.put(R.id.statusBar, 6);
        HomeFragmentBindingImpl.sViewsWithIds.put(R.id.home_title_layout, 7);
        HomeFragmentBindingImpl.sViewsWithIds.put(R.id.title_text, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The row at index 1: it takes the grade-area click listener and has its hint display set by
     * bindFillInfoHint. mboundView2 above receives the grade and area text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Root of the layout, index 0 in the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private HomeFragmentBindingImpl.OnClickListenerImpl mAndroidViewViewOnClickListener;
    // one bit per observed field, 0x40 for the view model, 0x80 for the static setup
    private long mDirtyFlags = -1L;

    /**
     * Inflation entry: mapBindings walks the root and fills a 9-slot array, indices 0–5 from
     * binding tags and 6–8 from sViewsWithIds, which the private constructor then unpacks.
     */
    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observed local fields, matching slots 0–5 in onFieldChangeBody and in
        // the updateLiveDataRegistration calls.
        super(bindingComponent, root, 6
            , (com.fenvetia.bedrock.base.widget.CommonEmptyView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.fenvetia.bedrock.base.widget.CommonStatusbar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        //用于存放控件引用
        this.emptyView.setTag(null);
        // Each bound view's tag is cleared once mapBindings has used it to find the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tabRecyclerView.setTag(null);
        this.viewPager.setTag(null);
        // Tags the root with this binding, then invalidateAll schedules the first full bind.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x80 alone is enough because every mask in executeBindings
            // includes it, so the next pass rebinds everything, including the one-time setup
            // block.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a field change not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable exists in this layout; any other id returns false so the
        // caller knows nothing was applied.
        if (BR.homeFragmentViewModel == variableId) {
            setViewModel((com.fenvetia.bedrock.home.viewmodel.HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvetia.bedrock.home.viewmodel.HomeFragmentViewModel ViewModel) {
        // The field is written outside the lock and the dirty bit inside it. Bit 0x40 makes the
        // next executeBindings reread every LiveData from the new view model and move the
        // observers there.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding hear that the variable changed, then a rebind is scheduled.
        notifyPropertyChanged(BR.homeFragmentViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Boxes the arguments through Conversions, packs them into a join point and a closure,
            // and lets AdviceRunner's around advice run the call. The dispatch itself is in
            // onFieldChangeBody; the boolean result is unboxed on the way back.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            return Conversions.booleanValue(AdviceRunner.aspectOf().aroundExecution(new HomeFragmentFieldChangeClosure(new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            // rethrow lets any Throwable leave unwrapped, while the throw statement keeps Java's
            // return rule satisfied.
            throw rethrow(th);
        }
    }
    public static final boolean onFieldChangeBody(HomeFragmentBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint jp) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 tab
        // title, 1 empty view, 2 hint, 3 area, 4 grade, 5 offscreen offset. Each cast matches the
        // LiveData registered in that slot.
        switch (localFieldId) {
            case 0: {
                return binding.onChangeTabTitle((androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.home.model.HomeTabTitleData>) object, fieldId);
            }
            case 1: {
                return binding.onChangeShowEmptyView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 2: {
                return binding.onChangeShowHint((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 3: {
                return binding.onChangeSelectArea((androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.base.model.LocalUserInfo.Location>) object, fieldId);
            }
            case 4: {
                return binding.onChangeSelectGrade((androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.gradearea.SelectGradeArea.Grade>) object, fieldId);
            }
            case 5: {
                return binding.onChangeOffScreenOffset((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            }
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeTabTitle(MutableLiveData<HomeTabTitleData> MTabTitleSelectedData, int fieldId) {
        try {
            // Same advice wrapping as onFieldChange; the logic is in the Body method below. The
            // other five onChange methods follow the same pattern.
            JoinPoint joinPoint = Factory.makeJP(tabTitleChangeStaticPart, this, this, MTabTitleSelectedData, Conversions.intObject(fieldId));
            return Conversions.booleanValue(AdviceRunner.aspectOf().aroundExecution(new HomeFragmentTabTitleChangeClosure(new Object[]{this, MTabTitleSelectedData, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
    public static final boolean onChangeTabTitleBody(HomeFragmentBindingImpl binding, MutableLiveData MTabTitleSelectedData, int fieldId, JoinPoint jp) {
        boolean success = false;
        // LiveData changes arrive with BR._all, so only that id sets the tab-title bit 0x1.
        // Returning true lets ViewDataBinding schedule a rebind; any other field id is ignored and
        // returns false.
        if ((fieldId == BR._all)) {
            synchronized(binding) {
                binding.mDirtyFlags |= 0x1L;
            }
            success = true;
        }
        return success;
    }
    private boolean onChangeShowEmptyView(MutableLiveData<Boolean> MShowEmptyView, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(showEmptyViewChangeStaticPart, this, this, MShowEmptyView, Conversions.intObject(fieldId));
            return Conversions.booleanValue(AdviceRunner.aspectOf().aroundExecution(new HomeFragmentShowEmptyViewChangeClosure(new Object[]{this, MShowEmptyView, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
    public static final boolean onChangeShowEmptyViewBody(HomeFragmentBindingImpl binding, MutableLiveData MShowEmptyView, int fieldId, JoinPoint jp) {
        boolean success = false;
        // Same rule as the tab-title case, setting bit 0x2 for the empty-view flag.
        if ((fieldId == BR._all)) {
            synchronized(binding) {
                binding.mDirtyFlags |= 0x2L;
            }
            success = true;
        }
        return success;
    }
    private boolean onChangeShowHint(MutableLiveData<Boolean> MShowHint, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(showHintChangeStaticPart, this, this, MShowHint, Conversions.intObject(fieldId));
            return Conversions.booleanValue(AdviceRunner.aspectOf().aroundExecution(new HomeFragmentShowHintChangeClosure(new Object[]{this, MShowHint, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
    public static final boolean onChangeShowHintBody(HomeFragmentBindingImpl binding, MutableLiveData MShowHint, int fieldId, JoinPoint jp) {
        boolean success = false;
        // Same rule, bit 0x4 for the hint flag.
        if ((fieldId == BR._all)) {
            synchronized(binding) {
                binding.mDirtyFlags |= 0x4L;
            }
            success = true;
        }
        return success;
    }
    private boolean onChangeSelectArea(MutableLiveData<com.fenvetia.bedrock.base.model.LocalUserInfo.Location> MSelectArea, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(selectAreaChangeStaticPart, this, this, MSelectArea, Conversions.intObject(fieldId));
            return Conversions.booleanValue(AdviceRunner.aspectOf().aroundExecution(new HomeFragmentSelectAreaChangeClosure(new Object[]{this, MSelectArea, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
    public static final boolean onChangeSelectAreaBody(HomeFragmentBindingImpl binding, MutableLiveData MSelectArea, int fieldId, JoinPoint jp) {
        boolean success = false;
        // Same rule, bit 0x8. Area and grade share one rebind block (mask 0xd8) because a single
        // text shows both.
        if ((fieldId == BR._all)) {
            synchronized(binding) {
                binding.mDirtyFlags |= 0x8L;
            }
            success = true;
        }
        return success;
    }
    private boolean onChangeSelectGrade(MutableLiveData<SelectGradeArea.Grade> MSelectGrade, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(selectGradeChangeStaticPart, this, this, MSelectGrade, Conversions.intObject(fieldId));
            return Conversions.booleanValue(AdviceRunner.aspectOf().aroundExecution(new HomeFragmentSelectGradeChangeClosure(new Object[]{this, MSelectGrade, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
    public static final boolean onChangeSelectGradeBody(HomeFragmentBindingImpl binding, MutableLiveData MSelectGrade, int fieldId, JoinPoint jp) {
        boolean success = false;
        // Same rule, bit 0x10 for the selected grade.
        if ((fieldId == BR._all)) {
            synchronized(binding) {
                binding.mDirtyFlags |= 0x10L;
            }
            success = true;
        }
        return success;
    }
    private boolean onChangeOffScreenOffset(MutableLiveData<Integer> MOffScreenOffset, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(offScreenOffsetChangeStaticPart, this, this, MOffScreenOffset, Conversions.intObject(fieldId));
            return Conversions.booleanValue(AdviceRunner.aspectOf().aroundExecution(new HomeFragmentOffScreenOffsetChangeClosure(new Object[]{this, MOffScreenOffset, Conversions.intObject(fieldId), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
    public static final boolean onChangeOffScreenOffsetBody(HomeFragmentBindingImpl binding, MutableLiveData MOffScreenOffset, int fieldId, JoinPoint jp) {
        boolean success = false;
        // Same rule, bit 0x20 for the offscreen page limit.
        if ((fieldId == BR._all)) {
            synchronized(binding) {
                binding.mDirtyFlags |= 0x20L;
            }
            success = true;
        }
        return success;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change arriving while views are being updated
            // sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean MShowEmptyViewGet = null;
        MultiTypeRvAdapter MTabTitleAdapterGet = null;
        com.fenvetia.bedrock.gradearea.SelectGradeArea.Grade MSelectGradeGet = null;
        androidx.viewpager2.adapter.FragmentStateAdapter MViewPagerAdapterGet = null;
        int ViewModelMShowEmptyViewViewsVISIBLEVISIBLEGONE = 0;
        com.fenvetia.bedrock.home.model.HomeTabTitleData MTabTitleSelectedDataGet = null;
        java.lang.Boolean MShowHintGet = null;
        // The view model is read once per pass. With a null view model every LiveData and plain
        // value below stays null, and the observers are dropped.
        com.fenvetia.bedrock.home.viewmodel.HomeFragmentViewModel ViewModel = mViewModel;
        com.fenvetia.bedrock.base.model.LocalUserInfo.Location MSelectAreaGet = null;
        java.lang.Integer MOffScreenOffsetGet = null;
        OnClickListenerImpl ViewModelOnClickListener = null;

        // 0xc1 = 0x80 | 0x40 | 0x1: the tab title is reread on full invalidation, on a new view
        // model, or when its own LiveData changes.
        if ((dirtyFlags & 0xc1L) != 0) {
                LiveData ViewModelMTabTitleSelectedData = null;
                if (ViewModel != null) {
                    // read ViewModel.mTabTitleSelectedData
                    ViewModelMTabTitleSelectedData = ViewModel.getMTabTitleSelectedData();
                }
            // Moves slot 0's observer to the current LiveData, or removes it when there is none;
            // the slot number must match case 0 in onFieldChangeBody.
            updateLiveDataRegistration(0, ViewModelMTabTitleSelectedData);
                if (ViewModelMTabTitleSelectedData != null) {
                    // read ViewModel.mTabTitleSelectedData.getValue()
                    MTabTitleSelectedDataGet = (HomeTabTitleData) ViewModelMTabTitleSelectedData.getValue();
                }
        }
        // 0xc0 covers only full invalidation and view-model replacement: the adapters and click
        // target come from plain getters with no LiveData, so they are set only then.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.mViewPagerAdapter
                    MViewPagerAdapterGet = ViewModel.getMAdapter();
                    // The listener object is created once and reused. setValue points it at the
                    // current view model and returns null for a null view model, which leaves the
                    // row with no click handler.
                    OnClickListenerImpl androidViewViewOnClickListenerNewOnClickListenerImpl = mAndroidViewViewOnClickListener;
                    if (androidViewViewOnClickListenerNewOnClickListenerImpl == null) {
                        androidViewViewOnClickListenerNewOnClickListenerImpl = new OnClickListenerImpl();
                        mAndroidViewViewOnClickListener = androidViewViewOnClickListenerNewOnClickListenerImpl;
                    }
                    ViewModelOnClickListener = androidViewViewOnClickListenerNewOnClickListenerImpl.setValue(ViewModel);
                    // read ViewModel.mTabTitleAdapter
                    MTabTitleAdapterGet = ViewModel.getMTabTitleAdapter();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                LiveData ViewModelMShowEmptyView = null;
                if (ViewModel != null) {
                    // read ViewModel.mShowEmptyView
                    ViewModelMShowEmptyView = ViewModel.getMShowEmptyView();
                }
            updateLiveDataRegistration(1, ViewModelMShowEmptyView);
                if (ViewModelMShowEmptyView != null) {
                    // read ViewModel.mShowEmptyView.getValue()
                    MShowEmptyViewGet = (Boolean) ViewModelMShowEmptyView.getValue();
                }
                // safeUnbox maps a null Boolean to false, so true gives VISIBLE, and false or an
                // unset value gives GONE.
                boolean ShowEmptyViewUnboxed = ViewDataBinding.safeUnbox(MShowEmptyViewGet);
                if (ShowEmptyViewUnboxed) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }

                // read ViewModel.mShowEmptyView.getValue() ? View.VISIBLE : View.GONE
                ViewModelMShowEmptyViewViewsVISIBLEVISIBLEGONE = (ShowEmptyViewUnboxed)? android.view.View.VISIBLE: android.view.View.GONE;
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                LiveData ViewModelMShowHint = null;
                if (ViewModel != null) {
                    // read ViewModel.mShowHint
                    ViewModelMShowHint = ViewModel.getMShowHint();
                }
            // Slot 2 follows the hint LiveData; its value goes to bindFillInfoHint unconverted,
            // null included.
            updateLiveDataRegistration(2, ViewModelMShowHint);
                if (ViewModelMShowHint != null) {
                    // read ViewModel.mShowHint.getValue()
                    MShowHintGet = (Boolean) ViewModelMShowHint.getValue();
                }
        }
        // 0xd8 = 0x80 | 0x40 | 0x10 | 0x8: a change of either the grade or the area rereads both,
        // since both feed one text.
        if ((dirtyFlags & 0xd8L) != 0) {
                LiveData ViewModelMSelectArea = null;
                LiveData ViewModelMSelectGrade = null;
                if (ViewModel != null) {
                    // read ViewModel.mSelectArea
                    ViewModelMSelectArea = ViewModel.getMSelectArea();
                    // read ViewModel.mSelectGrade
                    ViewModelMSelectGrade = ViewModel.getMSelectGrade();
                }
            // Slots 3 and 4 must match cases 3 and 4 in onFieldChangeBody.
            updateLiveDataRegistration(3, ViewModelMSelectArea);
            updateLiveDataRegistration(4, ViewModelMSelectGrade);
                if (ViewModelMSelectArea != null) {
                    // read ViewModel.mSelectArea.getValue()
                    MSelectAreaGet = (LocalUserInfo.Location) ViewModelMSelectArea.getValue();
                }
                if (ViewModelMSelectGrade != null) {
                    // read ViewModel.mSelectGrade.getValue()
                    MSelectGradeGet = (SelectGradeArea.Grade) ViewModelMSelectGrade.getValue();
                }
        }
        // 0xe0 = 0x80 | 0x40 | 0x20, for the offscreen page limit in slot 5.
        if ((dirtyFlags & 0xe0L) != 0) {
                LiveData ViewModelOffScreenOffset = null;
                if (ViewModel != null) {
                    // read ViewModel.offScreenOffset
                    ViewModelOffScreenOffset = ViewModel.getOffScreenOffset();
                }
            updateLiveDataRegistration(5, ViewModelOffScreenOffset);
                if (ViewModelOffScreenOffset != null) {
                    // read ViewModel.offScreenOffset.getValue()
                    MOffScreenOffsetGet = (Integer) ViewModelOffScreenOffset.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {

            // The visibility was derived in the read phase above, so view writes here use only
            // values already read.
            this.emptyView.setVisibility(ViewModelMShowEmptyViewViewsVISIBLEVISIBLEGONE);
        }
        // Only invalidateAll sets 0x80, so this fixed setup of the empty view (error icon, retry
        // button text, visible button, option event, tip text) and of the tab list runs on the
        // first bind and after each full invalidation, never on field changes alone.
        if ((dirtyFlags & 0x80L) != 0) {

            this.emptyView.setIconRes(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.emptyView.getContext(), R.drawable.error_net_work));
            this.emptyView.setOptBtnTxt(this.emptyView.getResources().getString(R.string.update_retry));
            this.emptyView.setOptBtnVisible(true);
            this.emptyView.setOptEvent(4037);
            this.emptyView.setText(this.emptyView.getResources().getString(R.string.home_course_empty_tip));
            this.tabRecyclerView.setHasFixedSize(false);
            this.tabRecyclerView.setItemAnimator(null);
            // Links the tab list to the pager by the view_pager id and turns off the list's nested
            // scrolling.
            RecyclerviewBindingAdapter.setUpTabVpId(this.tabRecyclerView, R.id.view_pager);
            RecyclerviewBindingAdapter.setNestedScrollingEnabled(this.tabRecyclerView, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The view model's static binding methods receive the target view and the raw values
            // read above.
            com.fenvetia.bedrock.home.viewmodel.HomeFragmentViewModel.bindFillInfoHint(this.mboundView1, MShowHintGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Attaches or clears the click handler and swaps both adapters together, since all
            // three come from the same view model.
            ViewBindingAdapters.setOnClick(this.mboundView1, ViewModelOnClickListener, false);
            this.tabRecyclerView.setAdapter(MTabTitleAdapterGet);
            this.viewPager.setAdapter(MViewPagerAdapterGet);
        }
        if ((dirtyFlags & 0xd8L) != 0) {

            // Both values are passed on every grade or area change, each possibly null.
            com.fenvetia.bedrock.home.viewmodel.HomeFragmentViewModel.bindGradeAreaText(this.mboundView2, MSelectGradeGet, MSelectAreaGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Passes the selected tab data, true and the pager id, so the selection is applied
            // against that pager.
            com.fenvetia.bedrock.home.viewmodel.HomeFragmentViewModel.bindTabSelection(this.tabRecyclerView, MTabTitleSelectedDataGet, true, R.id.view_pager);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // safeUnbox turns a null Integer into 0 before it reaches setOffscreenPageLimit.
            this.viewPager.setOffscreenPageLimit(androidx.databinding.ViewDataBinding.safeUnbox(MOffScreenOffsetGet));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick runs through the around advice, and onClickBody forwards the click to the stored
         * view model's onGradeAreaClick.
         */
        private static JoinPoint.StaticPart onClickStaticPart;
        private com.fenvetia.bedrock.home.viewmodel.HomeFragmentViewModel value;

        static {
            // Builds the onClick static part at class load, before any click can arrive.
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("HomeFragmentBindingImpl.java", OnClickListenerImpl.class);
            // Describes the public onClick(View) execution that the advice receives.
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fenvetia.bedrock.databinding.HomeFragmentBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 367);
        }
        public static final void onClickBody(OnClickListenerImpl listener, View view, JoinPoint jp) {
            // value is non-null whenever the binding attaches this listener, because setValue
            // returns null instead of this for a null view model.
            listener.value.onGradeAreaClick(view);
        }
        public OnClickListenerImpl setValue(com.fenvetia.bedrock.home.viewmodel.HomeFragmentViewModel value) {
            this.value = value;
            // Returning null lets executeBindings pass the result straight to setOnClick and so
            // clear the click when there is no view model.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, arg0);
                // The click is wrapped like the field-change methods; nothing is returned.
                AdviceRunner.aspectOf().aroundExecution(new HomeFragmentGradeAreaClickClosure(new Object[]{this, arg0, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }
    }


    /**
     * The cast to T is unchecked, so the original Throwable, checked or not, propagates as it is.
     * The RuntimeException return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeFragmentBindingImpl.java", HomeFragmentBindingImpl.class);
        // The signatures recorded here carry their own method and parameter names, so the advice
        // sees those names rather than the Java method names of the wrapper methods in this class.
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.HomeFragmentBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 101);
        tabTitleChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeHomeFragmentViewModelMTabTitleSelectedData", "com.fenvetia.bedrock.databinding.HomeFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "HomeFragmentViewModelMTabTitleSelectedData:fieldId", "", "boolean"), 118);
        showEmptyViewChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeHomeFragmentViewModelMShowEmptyView", "com.fenvetia.bedrock.databinding.HomeFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "HomeFragmentViewModelMShowEmptyView:fieldId", "", "boolean"), 127);
        showHintChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeHomeFragmentViewModelMShowHint", "com.fenvetia.bedrock.databinding.HomeFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "HomeFragmentViewModelMShowHint:fieldId", "", "boolean"), 136);
        selectAreaChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeHomeFragmentViewModelMSelectArea", "com.fenvetia.bedrock.databinding.HomeFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "HomeFragmentViewModelMSelectArea:fieldId", "", "boolean"), 145);
        selectGradeChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeHomeFragmentViewModelMSelectGrade", "com.fenvetia.bedrock.databinding.HomeFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "HomeFragmentViewModelMSelectGrade:fieldId", "", "boolean"), 154);
        offScreenOffsetChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeHomeFragmentViewModelOffScreenOffset", "com.fenvetia.bedrock.databinding.HomeFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "HomeFragmentViewModelOffScreenOffset:fieldId", "", "boolean"), 163);
    }
}
