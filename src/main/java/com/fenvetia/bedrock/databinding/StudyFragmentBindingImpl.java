/*
 * Binds a study screen layout's views to a StudyFragmentVM. setItem stores the view model and
 * marks it dirty, and executeBindings later reads the model's LiveData values and pushes them into
 * the list, the loading view, the empty view, the refresh layout and the title text. Changes on
 * five observed LiveData slots arrive through onFieldChange, which switches on the slot number to
 * a per-slot handler that sets one bit in mDirtyFlags, so the next executeBindings pass updates
 * only the views tied to that bit. After construction, every read or write of mDirtyFlags holds
 * the binding's monitor. onFieldChange, the per-slot handlers and the refresh listener's onRefresh
 * each build an AspectJ JoinPoint and hand a closure to AdviceRunner.aroundExecution, and each
 * public static method ending in a JoinPoint parameter takes the same values, in the same order,
 * as one of those closures' state arrays.
 */
package com.fenvetia.bedrock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.fenvetia.bedrock.BR;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.base.widget.MultiTypeRvAdapter;

import app.binding.adapter.SmartRefreshBindingAdapter;
import app.binding.adapter.SmartRefreshRefreshBindingAdapter;
import app.binding.call.StudyFragmentClearRecyclerChangeClosure;
import app.binding.call.StudyFragmentFieldChangeClosure;
import app.binding.call.StudyFragmentIsRefreshingChangeClosure;
import app.binding.call.StudyFragmentIsShowLoadingChangeClosure;
import app.binding.call.StudyFragmentRefreshClosure;
import app.binding.call.StudyFragmentShowEmptyViewChangeClosure;
import app.binding.call.StudyFragmentUserNameChangeClosure;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import aop.aspect.advice.AdviceRunner;

public class StudyFragmentBindingImpl extends StudyFragmentBinding  {

    /**
     * StaticPart descriptors for onFieldChange and the five per-slot change handlers, one each;
     * initJoinPoints fills them once in the static initializer, and Factory.makeJP combines them
     * with each call's arguments.
     */
    private static JoinPoint.StaticPart onFieldChangeJoinPoint;
    private static JoinPoint.StaticPart showEmptyViewJoinPoint;
    private static JoinPoint.StaticPart isShowLoadingJoinPoint;
    private static JoinPoint.StaticPart isRefreshingJoinPoint;
    private static JoinPoint.StaticPart clearRecyclerJoinPoint;
    private static JoinPoint.StaticPart userNameJoinPoint;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Runs first so the StaticPart fields are set before any instance exists and before any
        // method can pass them to Factory.makeJP.
        initJoinPoints();
        sIncludes = null;
        // Maps three layout ids to binding slots 6, 7 and 8, which the private constructor casts
        // as the header, the status bar and the top parent; slots 0 to 5 are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_parent, 6);
        sViewsWithIds.put(R.id.statusBar, 7);
        sViewsWithIds.put(R.id.header, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private StudyFragmentBindingImpl.OnRefreshListenerImpl mViewModelOnRefreshAndroidxDatabindingViewDataBindingEmptyViewAndroidxDatabindingViewDataBindingSafeUnboxLoadingViewAndroidxDatabindingViewDataBindingSafeUnboxButtonEnabledAndroidxDatabindingViewDataBindingSafeUnboxNotTodayLiveAndroidxDatabindingViewDataBindingSafeUnboxTitleLiveDataAndroidLangStringJavaLangStringEmptyVoid;

    /**
     * Asks mapBindings for nine view slots, 0 to 8, which covers the highest index the private
     * constructor reads.
     */
    public StudyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 to the superclass as the count of observed local fields, matching slots 0 to 4 that
     * onFieldChange switches on and that executeBindings registers with
     * updateLiveDataRegistration.
     */
    private StudyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.fenvetia.bedrock.base.widget.CommonLoadingView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.fenvetia.bedrock.base.widget.CommonStatusbar) bindings[7]
            , (com.fenvetia.bedrock.base.widget.CommonEmptyView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Resets the tags of the views bound through slots 0 to 5 to null, so no mapping tags stay
        // on them once the references are held.
        this.listView.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.studyEmptyView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // By now the field initializer has set all 64 bits of mDirtyFlags; invalidateAll replaces
        // that with 0x40 alone, and because every mask in executeBindings contains 0x40, the first
        // pass still computes and sets every view.
        invalidateAll();
    }

    /**
     * Builds one StaticPart per intercepted method with Factory.makeSJP, describing a method
     * execution by modifier code, name, declaring class, parameter types and names, exception list
     * (empty here) and return type. These objects are created once per class and reused on every
     * call.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StudyFragmentBindingImpl.java", StudyFragmentBindingImpl.class);
        onFieldChangeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.StudyFragmentBindingImpl",
                "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 97);
        showEmptyViewJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeStudyFragmentVMMShowEmptyView",
                "com.fenvetia.bedrock.databinding.StudyFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int",
                "StudyFragmentVMMShowEmptyView:fieldId", "", "boolean"), 112);
        isShowLoadingJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeStudyFragmentVMMIsShowLoading",
                "com.fenvetia.bedrock.databinding.StudyFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int",
                "StudyFragmentVMMIsShowLoading:fieldId", "", "boolean"), 121);
        isRefreshingJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeStudyFragmentVMMIsRefreshing",
                "com.fenvetia.bedrock.databinding.StudyFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int",
                "StudyFragmentVMMIsRefreshing:fieldId", "", "boolean"), 130);
        clearRecyclerJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeStudyFragmentVMMClearRecycler",
                "com.fenvetia.bedrock.databinding.StudyFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int",
                "StudyFragmentVMMClearRecycler:fieldId", "", "boolean"), 139);
        userNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeStudyFragmentVMMUserName", "com.fenvetia.bedrock.databinding.StudyFragmentBindingImpl",
                "androidx.lifecycle.MutableLiveData:int", "StudyFragmentVMMUserName:fieldId", "", "boolean"), 148);
    }

    /**
     * Plain assignment, so any other pending bits are dropped. This is harmless because 0x40 alone
     * makes every block of the next executeBindings pass run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, whether from invalidateAll, setItem or a LiveData change
     * that executeBindings has not applied yet.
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
     * Accepts only BR.studyFragmentVM and forwards it to setItem. Any other id returns false and
     * leaves the binding untouched. A value of another type under that id fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.studyFragmentVM == variableId) {
            setItem((com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 marks the view model itself, and every mask in executeBindings contains it, so
     * replacing the model refreshes every view and re-registers all five LiveData slots. The
     * rebind is requested only after the bit is set, so the pass it schedules sees the bit.
     */
    @Override
    public void setItem(@Nullable com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.studyFragmentVM);
        super.requestRebind();
    }

    /**
     * Boxes the two int arguments for the JoinPoint and orders the state array as the static
     * onFieldChange's parameters: binding, slot, changed object, field id, JoinPoint. The boolean
     * from aroundExecution is unboxed and returned to the superclass, where true asks for a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this,
                    new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            AdviceRunner runner = AdviceRunner.aspectOf();
            Object[] state = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(runner.aroundExecution(new StudyFragmentFieldChangeClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked or not, leaves this method unchanged instead
            // of being wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Dispatches on the slot number used in updateLiveDataRegistration. Slot 0 holds the
     * show-empty LiveData, 1 the loading one, 2 the button-enabled one, 3 the not-today one and 4
     * the title; each goes to the handler in its case. An unknown slot returns false, so no rebind
     * is requested. The generic casts are unchecked.
     */
    public static final boolean onFieldChange(final com.fenvetia.bedrock.databinding.StudyFragmentBindingImpl binding, int localFieldId, final java.lang.Object object, int fieldId, JoinPoint joinPoint) {
                                    switch (localFieldId) {
                                        case 0 : return binding.onChangeShowEmptyView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
                                        case 1 : return binding.onChangeIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
                                        case 2 : return binding.onChangeIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
                                        case 3 : return binding.onChangeClearRecycler((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
                                        case 4 : return binding.onChangeUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                                    }
        return false;
    }
    /**
     * Same pattern as onFieldChange; the state array holds the binding, the LiveData, the boxed
     * field id and the JoinPoint, matching markShowEmptyViewDirty's parameters.
     */
    private boolean onChangeShowEmptyView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowEmptyView, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(showEmptyViewJoinPoint, this, this, ShowEmptyView, Conversions.intObject(fieldId));
            AdviceRunner runner = AdviceRunner.aspectOf();
            Object[] state = {this, ShowEmptyView, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(runner.aroundExecution(new StudyFragmentShowEmptyViewChangeClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    /**
     * Sets bit 0x1 and returns true only when fieldId is BR._all; any other field id leaves the
     * flags alone and returns false. The lock is the one executeBindings holds while copying and
     * clearing mDirtyFlags, so the bit lands either in that pass's snapshot or in the next one.
     */
    public static final boolean markShowEmptyViewDirty(final com.fenvetia.bedrock.databinding.StudyFragmentBindingImpl binding, MutableLiveData variable, final int fieldId, JoinPoint joinPoint) {
    boolean result = false;
                            if (fieldId == BR._all) {
                                synchronized (binding) {
                                    binding.mDirtyFlags |= 0x1L;
                                }
                                result = true;
                            }
        return result;
    }
    /**
     * Same wrapping as onChangeShowEmptyView; its state array matches markIsShowLoadingDirty's
     * parameters.
     */
    private boolean onChangeIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsShowLoading, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(isShowLoadingJoinPoint, this, this, IsShowLoading, Conversions.intObject(fieldId));
            AdviceRunner runner = AdviceRunner.aspectOf();
            Object[] state = {this, IsShowLoading, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(runner.aroundExecution(new StudyFragmentIsShowLoadingChangeClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    /**
     * Same BR._all rule, setting bit 0x2, which belongs to mask 0x62; that mask recomputes and
     * applies the loading view's visibility.
     */
    public static final boolean markIsShowLoadingDirty(final com.fenvetia.bedrock.databinding.StudyFragmentBindingImpl binding, MutableLiveData variable, final int fieldId, JoinPoint joinPoint) {
    boolean result = false;
                            if (fieldId == BR._all) {
                                synchronized (binding) {
                                    binding.mDirtyFlags |= 0x2L;
                                }
                                result = true;
                            }
        return result;
    }
    /**
     * Same wrapping; its state array matches markIsRefreshingDirty's parameters.
     */
    private boolean onChangeIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsRefreshing, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(isRefreshingJoinPoint, this, this, IsRefreshing, Conversions.intObject(fieldId));
            AdviceRunner runner = AdviceRunner.aspectOf();
            Object[] state = {this, IsRefreshing, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(runner.aroundExecution(new StudyFragmentIsRefreshingChangeClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    /**
     * Same BR._all rule, setting bit 0x4 for slot 2, whose mask 0x64 feeds the button-enabled
     * value to bindIsRefreshing.
     */
    public static final boolean markIsRefreshingDirty(final com.fenvetia.bedrock.databinding.StudyFragmentBindingImpl binding, MutableLiveData variable, final int fieldId, JoinPoint joinPoint) {
    boolean result = false;
                            if (fieldId == BR._all) {
                                synchronized (binding) {
                                    binding.mDirtyFlags |= 0x4L;
                                }
                                result = true;
                            }
        return result;
    }
    /**
     * Same wrapping; its state array matches markClearRecyclerDirty's parameters.
     */
    private boolean onChangeClearRecycler(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ClearRecycler, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clearRecyclerJoinPoint, this, this, ClearRecycler, Conversions.intObject(fieldId));
            AdviceRunner runner = AdviceRunner.aspectOf();
            Object[] state = {this, ClearRecycler, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(runner.aroundExecution(new StudyFragmentClearRecyclerChangeClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    /**
     * Same BR._all rule, setting bit 0x8 for slot 3, whose mask 0x68 passes the not-today value to
     * setClearRecycler.
     */
    public static final boolean markClearRecyclerDirty(final com.fenvetia.bedrock.databinding.StudyFragmentBindingImpl binding, MutableLiveData variable, final int fieldId, JoinPoint joinPoint) {
    boolean result = false;
                            if (fieldId == BR._all) {
                                synchronized (binding) {
                                    binding.mDirtyFlags |= 0x8L;
                                }
                                result = true;
                            }
        return result;
    }
    /**
     * Same wrapping; its state array matches markUserNameDirty's parameters.
     */
    private boolean onChangeUserName(androidx.lifecycle.MutableLiveData<java.lang.String> UserName, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(userNameJoinPoint, this, this, UserName, Conversions.intObject(fieldId));
            AdviceRunner runner = AdviceRunner.aspectOf();
            Object[] state = {this, UserName, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(runner.aroundExecution(new StudyFragmentUserNameChangeClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    /**
     * Same BR._all rule, setting bit 0x10 for slot 4, whose mask 0x70 reapplies the title text.
     */
    public static final boolean markUserNameDirty(final com.fenvetia.bedrock.databinding.StudyFragmentBindingImpl binding, MutableLiveData variable, final int fieldId, JoinPoint joinPoint) {
    boolean result = false;
                            if (fieldId == BR._all) {
                                synchronized (binding) {
                                    binding.mDirtyFlags |= 0x10L;
                                }
                                result = true;
                            }
        return result;
    }

    /**
     * Copies and zeroes mDirtyFlags in one locked step, so a change arriving mid-pass sets fresh
     * bits for a later pass instead of being lost. Each block tests its own LiveData bit joined
     * with 0x60. For example, a loading-only change leaves 0x2, so only the 0x62 blocks run and
     * only the loading view's visibility is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> emptyViewShowEmptyViewGet = null;
        int viewEmptyEmptyViewViewVISIBLEViewGONE = 0;
        int loadingViewAndroidxDatabindingViewDataBindingSafeUnboxLoadingViewViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoadingViewAndroidxDatabindingViewDataBindingSafeUnboxLoadingView = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> emptyViewLoadingViewGet = null;
        MultiTypeRvAdapter itemItemAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemNotTodayLiveGet = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxNotTodayLiveAndroidxDatabindingViewDataBindingSafeUnboxTitleLiveDataAndroidLangStringJavaLangStringEmptyVoid = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTitleLive = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxButtonEnabled = false;
        // Read once so every block in this pass uses the same view model reference.
        com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM item = mItem;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemTitleLiveDataGet = null;
        StudyFragmentBindingImpl.OnRefreshListenerImpl viewModelOnRefreshAndroidxDatabindingViewDataBindingEmptyViewAndroidxDatabindingViewDataBindingSafeUnboxLoadingViewAndroidxDatabindingViewDataBindingSafeUnboxButtonEnabledAndroidxDatabindingViewDataBindingSafeUnboxNotTodayLiveAndroidxDatabindingViewDataBindingSafeUnboxTitleLiveDataAndroidLangStringJavaLangStringEmptyVoid = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> emptyViewButtonEnabledGet = null;

        // 0x7f covers bits 0 to 6. When none is set, no value is read, and every setter below is
        // skipped too, since each of their masks lies inside 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {
                    // With a null model the LiveData stays null, and registering null in slot 0
                    // stops observing the previous model's LiveData.
                    if (item != null) {
                        emptyViewShowEmptyViewGet = item.getShowEmptyLive();
                    }
                    updateLiveDataRegistration(0, emptyViewShowEmptyViewGet);

                        // safeUnbox maps a null LiveData or a null value to false; for example, a
                        // show-empty value of null gives false and the empty view becomes GONE.
                        androidxDatabindingViewDataBindingSafeUnboxLoadingViewAndroidxDatabindingViewDataBindingSafeUnboxLoadingView = androidx.databinding.ViewDataBinding.safeUnbox(emptyViewShowEmptyViewGet != null ? emptyViewShowEmptyViewGet.getValue() : null);
                    // Bits 0x400 and 0x200 are set on the local copy only and are never written
                    // back to mDirtyFlags.
                    if((dirtyFlags & 0x61L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxLoadingViewAndroidxDatabindingViewDataBindingSafeUnboxLoadingView) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    viewEmptyEmptyViewViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLoadingViewAndroidxDatabindingViewDataBindingSafeUnboxLoadingView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0x62L) != 0) {
                    if (item != null) {
                        emptyViewLoadingViewGet = item.getLoadingLive();
                    }
                    updateLiveDataRegistration(1, emptyViewLoadingViewGet);

                        // The same boolean local is reused for the loading value; the show-empty
                        // value was already turned into a visibility constant above.
                        androidxDatabindingViewDataBindingSafeUnboxLoadingViewAndroidxDatabindingViewDataBindingSafeUnboxLoadingView = androidx.databinding.ViewDataBinding.safeUnbox(emptyViewLoadingViewGet != null ? emptyViewLoadingViewGet.getValue() : null);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxLoadingViewAndroidxDatabindingViewDataBindingSafeUnboxLoadingView) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    loadingViewAndroidxDatabindingViewDataBindingSafeUnboxLoadingViewViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLoadingViewAndroidxDatabindingViewDataBindingSafeUnboxLoadingView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // Slot 2 holds getButtonEnabled(); its unboxed value, false when null, goes to
                // bindIsRefreshing below.
                if ((dirtyFlags & 0x64L) != 0) {
                    if (item != null) {
                        emptyViewButtonEnabledGet = item.getButtonEnabled();
                    }
                    updateLiveDataRegistration(2, emptyViewButtonEnabledGet);

                        androidxDatabindingViewDataBindingSafeUnboxButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(emptyViewButtonEnabledGet != null ? emptyViewButtonEnabledGet.getValue() : null);
                }

                if ((dirtyFlags & 0x68L) != 0) {
                    if (item != null) {
                        itemNotTodayLiveGet = item.getNotTodayLive();
                    }
                    updateLiveDataRegistration(3, itemNotTodayLiveGet);

                    // Unlike the other Boolean slots, this value is not unboxed, so
                    // setClearRecycler receives null when the LiveData or its value is null.
                    if (itemNotTodayLiveGet != null) {
                        androidxDatabindingViewDataBindingSafeUnboxNotTodayLiveAndroidxDatabindingViewDataBindingSafeUnboxTitleLiveDataAndroidLangStringJavaLangStringEmptyVoid = itemNotTodayLiveGet.getValue();
                    }
                }

                if ((dirtyFlags & 0x70L) != 0) {
                    if (item != null) {
                        itemTitleLiveDataGet = item.getTitleLiveData();
                    }
                    updateLiveDataRegistration(4, itemTitleLiveDataGet);

                    // The title stays null when the model, the LiveData or its value is null, and
                    // that null is passed to setText.
                    if (itemTitleLiveDataGet != null) {
                        androidxDatabindingViewDataBindingSafeUnboxTitleLive = itemTitleLiveDataGet.getValue();
                    }
                }

            // Runs only on model replacement or full invalidation, and only with a non-null model.
            // The cached listener is created once, then re-pointed at the current model by
            // setValue, which returns the listener because item is not null here.
            if ((dirtyFlags & 0x60L) != 0 && item != null) {
                viewModelOnRefreshAndroidxDatabindingViewDataBindingEmptyViewAndroidxDatabindingViewDataBindingSafeUnboxLoadingViewAndroidxDatabindingViewDataBindingSafeUnboxButtonEnabledAndroidxDatabindingViewDataBindingSafeUnboxNotTodayLiveAndroidxDatabindingViewDataBindingSafeUnboxTitleLiveDataAndroidLangStringJavaLangStringEmptyVoid = (((mViewModelOnRefreshAndroidxDatabindingViewDataBindingEmptyViewAndroidxDatabindingViewDataBindingSafeUnboxLoadingViewAndroidxDatabindingViewDataBindingSafeUnboxButtonEnabledAndroidxDatabindingViewDataBindingSafeUnboxNotTodayLiveAndroidxDatabindingViewDataBindingSafeUnboxTitleLiveDataAndroidLangStringJavaLangStringEmptyVoid == null) ? (mViewModelOnRefreshAndroidxDatabindingViewDataBindingEmptyViewAndroidxDatabindingViewDataBindingSafeUnboxLoadingViewAndroidxDatabindingViewDataBindingSafeUnboxButtonEnabledAndroidxDatabindingViewDataBindingSafeUnboxNotTodayLiveAndroidxDatabindingViewDataBindingSafeUnboxTitleLiveDataAndroidLangStringJavaLangStringEmptyVoid = new StudyFragmentBindingImpl.OnRefreshListenerImpl()) : mViewModelOnRefreshAndroidxDatabindingViewDataBindingEmptyViewAndroidxDatabindingViewDataBindingSafeUnboxLoadingViewAndroidxDatabindingViewDataBindingSafeUnboxButtonEnabledAndroidxDatabindingViewDataBindingSafeUnboxNotTodayLiveAndroidxDatabindingViewDataBindingSafeUnboxTitleLiveDataAndroidLangStringJavaLangStringEmptyVoid).setValue(item));
                itemItemAdapter = item.getItemAdapter();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            // With a null model, the adapter, the scroll-listener model and the refresh listener
            // passed here are all null.
            this.listView.setAdapter(itemItemAdapter);
            com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.bindStudyAddScrollListener(this.listView, item);
            SmartRefreshBindingAdapter.bindOnRefreshListener(this.refreshLayout, viewModelOnRefreshAndroidxDatabindingViewDataBindingEmptyViewAndroidxDatabindingViewDataBindingSafeUnboxLoadingViewAndroidxDatabindingViewDataBindingSafeUnboxButtonEnabledAndroidxDatabindingViewDataBindingSafeUnboxNotTodayLiveAndroidxDatabindingViewDataBindingSafeUnboxTitleLiveDataAndroidLangStringJavaLangStringEmptyVoid);
        }
        // Each setter below has its own mask, so a change in one LiveData touches only its
        // matching view.
        if ((dirtyFlags & 0x68L) != 0) {
            com.fenvetia.bedrock.base.extend.bindingadapters.RecyclerviewBindingAdapter.setClearRecycler(this.listView, androidxDatabindingViewDataBindingSafeUnboxNotTodayLiveAndroidxDatabindingViewDataBindingSafeUnboxTitleLiveDataAndroidLangStringJavaLangStringEmptyVoid);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.loadingView.setVisibility(loadingViewAndroidxDatabindingViewDataBindingSafeUnboxLoadingViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The refresh state comes from the button-enabled value of slot 2.
            SmartRefreshBindingAdapter.bindIsRefreshing(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxButtonEnabled);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.studyEmptyView.setVisibility(viewEmptyEmptyViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxTitleLive);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.getShowEmptyLive()
        flag 1 (0x2L): item.getLoadingLive()
        flag 2 (0x4L): item.getButtonEnabled()
        flag 3 (0x8L): item.getNotTodayLive()
        flag 4 (0x10L): item.getTitleLiveData()
        flag 5 (0x20L): item
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(item.getLoadingLive().getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(item.getLoadingLive().getValue()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(item.getShowEmptyLive().getValue()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(item.getShowEmptyLive().getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the return type is RuntimeException, callers can write throw rethrow(...), which
        // ends the catch block. T is inferred as RuntimeException at those calls, so checked
        // throwables pass without a throws clause.
        throw (T) thrown;
    }

    /**
     * Refresh listener handed to the SmartRefreshLayout; executeBindings keeps one instance and
     * swaps its view model through setValue.
     */
    public static class OnRefreshListenerImpl implements OnRefreshListener {
        private static JoinPoint.StaticPart onRefreshJoinPoint;
        private com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM mViewModel;

        static {
            // Builds the StaticPart once per class, before any onRefresh call can use it.
            initOnRefreshJoinPoint();
        }

        private static void initOnRefreshJoinPoint() {
            Factory factory;
            onRefreshJoinPoint = (factory = new Factory("StudyFragmentBindingImpl.java", OnRefreshListenerImpl.class))
                    .makeSJP("method-execution",
                    factory.makeMethodSig("1", "onRefresh", "com.fenvetia.bedrock.databinding.StudyFragmentBindingImpl$OnRefreshListenerImpl",
                    "com.scwang.smart.refresh.layout.api.RefreshLayout", "arg0", "", "void"), 345);
        }

        /**
         * Forwards the RefreshLayout to the stored view model's onRefreshRequested; its parameters
         * match the state array built in onRefresh.
         */
        public static final void onRefresh(final StudyFragmentBindingImpl.OnRefreshListenerImpl instance, final RefreshLayout arg0, JoinPoint joinPoint) {
            instance.mViewModel.onRefreshRequested(arg0);
        }

        /**
         * Stores the model either way, but returns null for a null model, so a caller binding the
         * result would set no listener.
         */
        public OnRefreshListenerImpl setValue(com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        /**
         * Wraps the refresh callback like the binding's change handlers, with a state array of
         * instance, RefreshLayout and JoinPoint. The advice result is discarded because onRefresh
         * returns nothing.
         */
        @Override
        public void onRefresh(RefreshLayout arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onRefreshJoinPoint, this, this, arg0);
                AdviceRunner runner = AdviceRunner.aspectOf();
                Object[] state = {this, arg0, joinPoint};
                runner.aroundExecution(new StudyFragmentRefreshClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Rethrows any throwable unchanged, checked or not.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Same unchecked rethrow as the outer class's helper, kept private to this nested
            // class.
            throw (T) thrown;
        }
    }
}
