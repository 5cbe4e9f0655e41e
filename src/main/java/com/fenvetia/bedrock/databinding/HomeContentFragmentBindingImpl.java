/*
 * Binds one layout's refresh container, list, loading view and empty view to a
 * HomeContentFragmentViewModel held in viewModel. Setting the view model, or a change in one of
 * its three Boolean LiveData, ORs a bit into dirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits and updates only the views whose masks overlap them. The
 * setter, the field-change callbacks and the refresh listener each wrap their arguments in an
 * AspectJ join point and go through AdviceRunner.aroundExecution, with their logic in a matching
 * public static body method. The nested OnRefreshListenerImpl passes pull-to-refresh events to the
 * view model's onReload.
 */
package com.fenvetia.bedrock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.fenvetia.bedrock.BR;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.base.widget.CommonEmptyView;
import com.fenvetia.bedrock.base.widget.CommonLoadingView;
import com.fenvetia.bedrock.home.viewmodel.HomeContentFragmentViewModel;

import app.binding.adapter.SmartRefreshBindingAdapter;
import app.binding.adapter.SmartRefreshRefreshBindingAdapter;
import app.binding.call.HomeContentFragmentFieldChangeClosure;
import app.binding.call.HomeContentFragmentRefreshClosure;
import app.binding.call.HomeContentFragmentIsRefreshingChangeClosure;
import app.binding.call.HomeContentFragmentIsShowEmptyChangeClosure;
import app.binding.call.HomeContentFragmentIsShowLoadingChangeClosure;
import app.binding.call.HomeContentFragmentSetViewModelClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The type Home content fragment binding.
 */
public class HomeContentFragmentBindingImpl extends HomeContentFragmentBinding {

    /**
     * Static join point parts, one for each advised method, built once in initJoinPoints and
     * reused by every call to make a per-call JoinPoint.
     */
    private static JoinPoint.StaticPart setViewModelJoinPoint;
    private static JoinPoint.StaticPart onFieldChangeJoinPoint;
    private static JoinPoint.StaticPart refreshingJoinPoint;
    private static JoinPoint.StaticPart showEmptyJoinPoint;
    private static JoinPoint.StaticPart showLoadingJoinPoint;

    /**
     * Both stay null: the layout has no included layouts and no extra view ids, so mapBindings
     * finds views only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        initJoinPoints();
        includedLayouts = null;
        viewIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Created lazily on the first rebind that has a view model, then reused; later rebinds only
     * point it at the current view model.
     */
    private OnRefreshListenerImpl refreshListener;
    /**
     * Bit map: 0x1 refreshing LiveData, 0x2 show-empty LiveData, 0x4 show-loading LiveData, 0x8
     * view model replaced, 0x10 full invalidation. It is guarded by this object's monitor, and it
     * starts at -1 so hasPendingBindings is true before the first pass.
     */
    private long dirtyFlags = -1;

    /**
     * Instantiates a new Home content fragment binding.
     *
     * @param component the component
     * @param view      the view
     */
    public HomeContentFragmentBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 5 is the number of tagged views in the layout. The array is indexed as 0 root, 1 refresh
        // layout, 2 list, 3 loading view, 4 empty view.
        this(component, view, mapBindings(component, view, 5, includedLayouts, viewIds));
    }

    private HomeContentFragmentBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // 3 is the count of observed local fields. It must match ids 0 to 2 used by
        // updateLiveDataRegistration and by the switch in onFieldChangeBody.
        super(component, view, 3
                , (CommonEmptyView) bindings[4]
                , (RecyclerView) bindings[2]
                , (CommonLoadingView) bindings[3]
                , (SmartRefreshLayout) bindings[1]
        );
        // Clears the tags that mapBindings used to find the views, so the layout's tag strings are
        // not left on them.
        this.emptyView.setTag(null);
        this.listView.setTag(null);
        this.loadingView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view, which is how the static bind calls can look it up
        // again for the same view.
        setRootTag(view);
        // Runs last, after every view field is assigned, so the first executeBindings pass sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 lies inside every mask tested in executeBindings
            // (0x19, 0x18, 0x1a, 0x1c, 0x10), so one pass rebinds everything, and other pending
            // bits add nothing.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the -1 start value and bits set by a change that
            // arrived while a pass was running.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model variable is known here. Any other id leaves the binding unchanged
        // and returns false, so the caller can try another binding.
        if (BR.homeContentFragmentViewModel == variableId) {
            setHomeContentFragmentViewModel((HomeContentFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeContentFragmentViewModel(@Nullable HomeContentFragmentViewModel viewModel) {
        try {
            // The JoinPoint records this object as both this and target, plus the argument, so
            // advice can inspect the call. The array then carries the same values to the closure.
            JoinPoint joinPoint = Factory.makeJP(setViewModelJoinPoint, this, this, viewModel);
            AdviceRunner advice = AdviceRunner.aspectOf();
            Object[] arguArr = new Object[]{this, viewModel, joinPoint};
            // The setter returns void, so any value from aroundExecution is dropped. A Throwable
            // raised inside is rethrown as is through rethrow.
            advice.aroundExecution(new HomeContentFragmentSetViewModelClosure(arguArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Setter body, run by the aspect closure.
    public static final void setHomeContentFragmentViewModelBody(HomeContentFragmentBindingImpl object, HomeContentFragmentViewModel viewModel, JoinPoint joinPoint) {
        // The field is assigned before the dirty bit is set, so a pass triggered by the rebind
        // request reads the new view model.
        object.viewModel = viewModel;
        synchronized (object) {
            // 0x8 lies in masks 0x19, 0x18, 0x1a and 0x1c. A new view model therefore re-reads all
            // three LiveData, the adapter and the listener, but not the static empty-view setup
            // under 0x10.
            object.dirtyFlags |= 0x8L;
        }
        // Notifies observers of the bindable property before the rebind is queued.
        object.notifyPropertyChanged(BR.homeContentFragmentViewModel);
        object.superRequestRebind();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeContentFragmentBindingImpl.java", HomeContentFragmentBindingImpl.class);
        setViewModelJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHomeContentFragmentViewModel", "com.fenvetia.bedrock.databinding.HomeContentFragmentBindingImpl", "com.fenvetia.bedrock.home.viewmodel.HomeContentFragmentViewModel", "HomeContentFragmentViewModel", "", "void"), 79);
        onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.HomeContentFragmentBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 89);
        refreshingJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeHomeContentFragmentViewModelMIsRefreshing", "com.fenvetia.bedrock.databinding.HomeContentFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "HomeContentFragmentViewModelMIsRefreshing:fieldId", "", "boolean"), 100);
        showEmptyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeHomeContentFragmentViewModelMIsShowEmpty", "com.fenvetia.bedrock.databinding.HomeContentFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "HomeContentFragmentViewModelMIsShowEmpty:fieldId", "", "boolean"), 109);
        showLoadingJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeHomeContentFragmentViewModelMIsShowLoading", "com.fenvetia.bedrock.databinding.HomeContentFragmentBindingImpl", "androidx.lifecycle.MutableLiveData:int", "HomeContentFragmentViewModelMIsShowLoading:fieldId", "", "boolean"), 118);
    }

    /**
     * The cast to T is erased, so the original Throwable, checked or not, leaves the method
     * unwrapped. Its RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The int arguments are boxed with Conversions.intObject, since JoinPoint arguments
            // and the closure array hold only objects.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            AdviceRunner advice = AdviceRunner.aspectOf();
            Object[] arguArr = new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId),
                    joinPoint};
            // The boxed result of the advice is turned back into a boolean. That boolean tells the
            // base class whether the change needs a rebind.
            return Conversions.booleanValue(advice.aroundExecution(new HomeContentFragmentFieldChangeClosure(arguArr).linkClosureAndJoinPoint(69648)));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // onFieldChange body, run by the aspect closure.
    public static final boolean onFieldChangeBody(HomeContentFragmentBindingImpl object
            , int localFieldId
            , Object observable
            , int fieldId
            , JoinPoint joinPoint
    ) {
        // The local field id is the slot passed to updateLiveDataRegistration: 0 refreshing, 1
        // show-empty, 2 show-loading. Each observable is cast to the type registered in that slot.
        switch (localFieldId) {
            case 0:
                return object.onChangeHomeContentFragmentViewModelMIsRefreshing((MutableLiveData<Boolean>) observable, fieldId);
            case 1:
                return object.onChangeHomeContentFragmentViewModelMIsShowEmpty((MutableLiveData<Boolean>) observable, fieldId);
            case 2:
                return object.onChangeHomeContentFragmentViewModelMIsShowLoading((MutableLiveData<Boolean>) observable, fieldId);
        }
        // An id outside 0 to 2 reports no change, so no rebind is requested.
        return false;
    }

    private boolean onChangeHomeContentFragmentViewModelMIsRefreshing(MutableLiveData<Boolean> homeContentFragmentViewModelMIsRefreshing, int fieldId) {
        try {
            // The JoinPoint and the argument array carry the LiveData and the boxed field id for
            // the refreshing state.
            JoinPoint joinPoint = Factory.makeJP(refreshingJoinPoint, this, this, homeContentFragmentViewModelMIsRefreshing, Conversions.intObject(fieldId));
            AdviceRunner advice = AdviceRunner.aspectOf();
            Object[] arguArr = new Object[]{this, homeContentFragmentViewModelMIsRefreshing, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(advice.aroundExecution(new HomeContentFragmentIsRefreshingChangeClosure(arguArr).linkClosureAndJoinPoint(69648)));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Marks the refreshing state dirty when the whole object changed (field id 0).
    public static final boolean onChangeRefreshingBody(HomeContentFragmentBindingImpl object
            , MutableLiveData homeContentFragmentViewModelMIsRefreshing
            , int fieldId
            , JoinPoint joinPoint
    ) {
        // Any other field id returns false and sets no bit. Only a whole-value change marks the
        // refreshing bit 0x1 and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized (object) {
                object.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHomeContentFragmentViewModelMIsShowEmpty(MutableLiveData<Boolean> homeContentFragmentViewModelMIsShowEmpty, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(showEmptyJoinPoint, this, this, homeContentFragmentViewModelMIsShowEmpty, Conversions.intObject(fieldId));
            AdviceRunner advice = AdviceRunner.aspectOf();
            Object[] arguArr = new Object[]{this, homeContentFragmentViewModelMIsShowEmpty, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(advice.aroundExecution(new HomeContentFragmentIsShowEmptyChangeClosure(arguArr).linkClosureAndJoinPoint(69648)));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Marks the empty state dirty when the whole object changed (field id 0).
    public static final boolean onChangeShowEmptyBody(HomeContentFragmentBindingImpl object
            , MutableLiveData homeContentFragmentViewModelMIsShowEmpty
            , int fieldId
            , JoinPoint joinPoint
    ) {
        if (fieldId == BR._all) {
            synchronized (object) {
                // 0x2 is in mask 0x1a, so only the show-empty branch and the empty view's
                // visibility are redone.
                object.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHomeContentFragmentViewModelMIsShowLoading(MutableLiveData<Boolean> homeContentFragmentViewModelMIsShowLoading, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(showLoadingJoinPoint, this, this, homeContentFragmentViewModelMIsShowLoading, Conversions.intObject(fieldId));
            AdviceRunner advice = AdviceRunner.aspectOf();
            Object[] arguArr = new Object[]{this, homeContentFragmentViewModelMIsShowLoading, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(advice.aroundExecution(new HomeContentFragmentIsShowLoadingChangeClosure(arguArr).linkClosureAndJoinPoint(69648)));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Marks the loading state dirty when the whole object changed (field id 0).
    public static final boolean onChangeShowLoadingBody(HomeContentFragmentBindingImpl object
            , MutableLiveData homeContentFragmentViewModelMIsShowLoading
            , int fieldId
            , JoinPoint joinPoint
    ) {
        if (fieldId == BR._all) {
            synchronized (object) {
                // 0x4 is in mask 0x1c, so only the loading view's visibility is redone.
                object.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock. A change that arrives during the rest of
        // the pass sets fresh bits and is handled in the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean homeContentFragmentViewModelMIsRefreshingGetValue = null;
        boolean homeContentFragmentViewModelMIsRefreshingGetValueUnboxed = false;
        // Read once into a local, so the whole pass uses one view model even if the setter runs
        // meanwhile.
        HomeContentFragmentViewModel viewModel = this.viewModel;
        OnRefreshListenerImpl viewModelListenerOnRefreshAndroidxDatabindingObservableField = null;
        RecyclerView.Adapter<RecyclerView.ViewHolder> viewModelAdapter = null;
        int androidxDatabindingViewDataBindingSafeUnboxHomeContentFragmentViewModelIsShowEmptyGetValueViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxHomeContentFragmentViewModelIsShowLoadingGetValueViewVISIBLEViewGONE = 0;
        LiveData<Boolean> homeContentFragmentViewModelMIsRefreshing = null;
        LiveData<Boolean> homeContentFragmentViewModelMIsShowEmpty = null;
        LiveData<Boolean> homeContentFragmentViewModelMIsShowLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeContentFragmentViewModelIsShowEmptyGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeContentFragmentViewModelIsShowLoadingGetValue = false;

        // 0x1f covers all five bits. With no bit set, no LiveData is read and no registration
        // changes.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: only the refreshing LiveData changed, so flags are 0x1. 0x1 & 0x19 is
            // nonzero, so this branch runs. 0x1 & 0x18, 0x1a and 0x1c are all zero, so the
            // adapter, listener, empty view and loading view are left alone.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // The refreshing state comes from getLoadingState. With a null view model it
                    // stays null.
                    homeContentFragmentViewModelMIsRefreshing = viewModel.getLoadingState();
                }
                // Observes the LiveData in slot 0 in place of whatever was there, and drops the
                // earlier observer when the value is null.
                updateLiveDataRegistration(0, homeContentFragmentViewModelMIsRefreshing);

                if (homeContentFragmentViewModelMIsRefreshing != null) {
                    homeContentFragmentViewModelMIsRefreshingGetValue = homeContentFragmentViewModelMIsRefreshing.getValue();
                }
                // safeUnbox turns a null Boolean into false. A missing view model or an unset
                // value therefore turns refreshing off.
                homeContentFragmentViewModelMIsRefreshingGetValueUnboxed = ViewDataBinding.safeUnbox(homeContentFragmentViewModelMIsRefreshingGetValue);
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // Only the listener object is kept across passes. bindViewModel updates its
                    // target each time.
                    if (refreshListener == null) {
                        refreshListener = new OnRefreshListenerImpl();
                    }
                    // bindViewModel returns null for a null view model, so the refresh layout then
                    // gets no listener.
                    viewModelListenerOnRefreshAndroidxDatabindingObservableField = refreshListener.bindViewModel(viewModel);
                    viewModelAdapter = viewModel.getMListAdapter();
                }
            }
            // 0x1a is 0x10, 0x8 or 0x2, the show-empty LiveData.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    homeContentFragmentViewModelMIsShowEmpty = viewModel.getMIsShowEmpty();
                }
                // Slot 1 must match case 1 in onFieldChangeBody.
                updateLiveDataRegistration(1, homeContentFragmentViewModelMIsShowEmpty);

                if (homeContentFragmentViewModelMIsShowEmpty != null) {
                    androidxDatabindingViewDataBindingSafeUnboxHomeContentFragmentViewModelIsShowEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(homeContentFragmentViewModelMIsShowEmpty.getValue());
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxHomeContentFragmentViewModelIsShowEmptyGetValue) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // Example: getValue() is TRUE gives VISIBLE; FALSE or null unbox to false and give
                // GONE, as does a null view model.
                androidxDatabindingViewDataBindingSafeUnboxHomeContentFragmentViewModelIsShowEmptyGetValueViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxHomeContentFragmentViewModelIsShowEmptyGetValue ? View.VISIBLE : View.GONE;
            }
            // 0x1c is 0x10, 0x8 or 0x4. The loading view's visibility is derived here in the same
            // way, using slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    homeContentFragmentViewModelMIsShowLoading = viewModel.getMIsShowLoading();
                }
                updateLiveDataRegistration(2, homeContentFragmentViewModelMIsShowLoading);

                if (homeContentFragmentViewModelMIsShowLoading != null) {
                    androidxDatabindingViewDataBindingSafeUnboxHomeContentFragmentViewModelIsShowLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(homeContentFragmentViewModelMIsShowLoading.getValue());
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxHomeContentFragmentViewModelIsShowLoadingGetValue) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                androidxDatabindingViewDataBindingSafeUnboxHomeContentFragmentViewModelIsShowLoadingGetValueViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxHomeContentFragmentViewModelIsShowLoadingGetValue?View.VISIBLE: View.GONE;
            }
        }

        // View writes come after all reads, and each write uses the same mask as the branch that
        // computed its value.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.emptyView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeContentFragmentViewModelIsShowEmptyGetValueViewVISIBLEViewGONE);
        }
        // Icon, hidden button and tip text do not depend on the view model. They are set only on a
        // full invalidation (0x10), such as the one from the constructor.
        if ((dirtyFlags & 0x10L) != 0) {
            CommonEmptyView commonEmptyView = this.emptyView;
            commonEmptyView.setIconRes(AppCompatResources.getDrawable(commonEmptyView.getContext(),
                    R.drawable.empty_no_data));
            commonEmptyView.setOptBtnVisible(false);
            commonEmptyView.setText(commonEmptyView.getResources().getString(R.string.course_empty_tip));
        }
        // The adapter and listener change only when the view model is replaced or all bindings are
        // invalidated, not on LiveData changes.
        if ((dirtyFlags & 0x18L) != 0) {
            this.listView.setAdapter(viewModelAdapter);
            // A null listener here means there is no view model to forward refreshes to.
            SmartRefreshBindingAdapter.bindOnRefreshListener(this.refreshLayout, viewModelListenerOnRefreshAndroidxDatabindingObservableField);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.loadingView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeContentFragmentViewModelIsShowLoadingGetValueViewVISIBLEViewGONE);
        }
        // Pushes the unboxed refreshing value. It is false whenever the LiveData or the view model
        // is missing.
        if ((dirtyFlags & 0x19L) != 0) {
            SmartRefreshBindingAdapter.bindIsRefreshing(this.refreshLayout, homeContentFragmentViewModelMIsRefreshingGetValueUnboxed);
        }
    }

    /**
     * Adapts the refresh library's OnRefreshListener to the view model. One instance is held per
     * binding and retargeted on each rebind with a view model.
     */
    public static class OnRefreshListenerImpl implements OnRefreshListener {
        private static JoinPoint.StaticPart forwardRefreshJoinPoint;
        /**
         * The view model that refresh events go to. bindViewModel sets it, and it is null when the
         * binding has none.
         */
        private HomeContentFragmentViewModel value;

        static {
            initJoinPoints();
        }

        /**
         * Forward refresh.
         *
         * @param listener      the listener
         * @param refreshLayout the refresh layout
         * @param joinPoint     the join point
         */
        public static final void forwardRefresh(OnRefreshListenerImpl listener, RefreshLayout refreshLayout, JoinPoint joinPoint) {
            // Calls onReload on the view model bound at the last rebind, passing the layout that
            // was pulled.
            listener.value.onReload(refreshLayout);
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("HomeContentFragmentBindingImpl.java", OnRefreshListenerImpl.class);
            forwardRefreshJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRefresh", "com.fenvetia.bedrock.databinding.HomeContentFragmentBindingImpl$OnRefreshListenerImpl", "com.scwang.smart.refresh.layout.api.RefreshLayout", "arg0", "", "void"), 279);
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            throw (T) t;
        }

        public OnRefreshListenerImpl bindViewModel(HomeContentFragmentViewModel value) {
            this.value = value;
            // Returns itself only when there is a target, so the caller can pass the result
            // straight to the binding adapter.
            return value == null ? null : this;
        }

        @Override
        public void onRefresh(RefreshLayout arg0) {
            try {
                // The refresh event goes through the same join point and advice path as the
                // binding methods. Any Throwable is rethrown unchanged.
                JoinPoint joinPoint = Factory.makeJP(forwardRefreshJoinPoint, this, this, arg0);
                AdviceRunner advice = AdviceRunner.aspectOf();
                Object[] arguArr = new Object[]{this, arg0, joinPoint};
                advice.aroundExecution(new HomeContentFragmentRefreshClosure(arguArr).linkClosureAndJoinPoint(69648));
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    // Lets the static setter body reach the inherited requestRebind.
    private void superRequestRebind() {
        super.requestRebind();
    }
}
