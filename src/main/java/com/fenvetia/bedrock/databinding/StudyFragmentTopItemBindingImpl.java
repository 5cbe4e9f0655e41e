/*
 * Binds the top section of a study screen to a StudyTopVM. Two RecyclerViews get the view model's
 * adapters and span counts, and the plan view gets a click listener. setViewModel or setVariable
 * stores the model and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings then
 * reads and clears those bits under the object's lock and applies only the matching work.
 * onFieldChange and the listener's onClick pass their arguments through AdviceRunner's around
 * advice, using join-point descriptions built once in static initializers.
 */
package com.fenvetia.bedrock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetia.bedrock.BR;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM;

import app.binding.call.StudyFragmentTopItemPlanClickClosure;
import app.binding.call.StudyFragmentTopItemFieldChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.Conversions;

public class StudyFragmentTopItemBindingImpl extends StudyFragmentTopItemBinding {

    /**
     * Static description of onFieldChange's execution. initJoinPoints sets it from the static
     * block, and every onFieldChange call reuses it.
     */
    private static JoinPoint.StaticPart onFieldChangeJoinPoint;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelOnPlanClickAndroidViewViewOnClickListener;

    static {
        // Must run before any onFieldChange call, since that method reads the static part this
        // sets.
        initJoinPoints();
        sIncludes = null;
        // Views without binding tags are found by id, and each entry names their slot in the
        // bindings array, so slots 5 to 12 come from ids. Slots 0 to 4 are left for the root and
        // the views this class writes to or clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.entry, 7);
        sViewsWithIds.put(R.id.dateTitleView, 8);
        sViewsWithIds.put(R.id.today, 9);
        sViewsWithIds.put(R.id.calendar_layout, 10);
        sViewsWithIds.put(R.id.calendar_view, 11);
        sViewsWithIds.put(R.id.hide_or_show, 12);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    public StudyFragmentTopItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array, one slot for each view index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StudyFragmentTopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields to the parent, then hands the id-mapped and tagged views
        // over in the order the parent constructor expects.
        super(bindingComponent, root, 0
            , (com.fenvetia.bedrock.widget.calendar.CalendarLayout) bindings[10]
            , (com.fenvetia.bedrock.widget.calendar.CalendarView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.fenvetia.bedrock.base.widget.CommonStatusbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clearing tags on the bound views removes the markers that mapBindings used to locate
        // them.
        this.entryList1.setTag(null);
        this.entryList2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.monthPlan.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings also runs the one-time RecyclerView
        // setup guarded by bit 0x2.
        invalidateAll();
    }

    /**
     * Describes onFieldChange as a protected (modifier 4) method that takes int, Object and int
     * and returns boolean. The join points made in onFieldChange share this static part.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StudyFragmentTopItemBindingImpl.java", StudyFragmentTopItemBindingImpl.class);
        onFieldChangeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.StudyFragmentTopItemBindingImpl",
                        "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 107);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces any pending bits rather than ORing with them. executeBindings
                // tests the 0x3 mask, so a dropped 0x1 still gets its adapter, span and click work
                // done.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the single view-model id and leaves the binding
        // unchanged. A matching id goes through setViewModel, and a value of another type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.studyTopVM == variableId) {
            setViewModel((com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.StudyTopVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StudyFragmentVM.StudyTopVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. executeBindings treats it like 0x2 for the
            // adapter, span and click work, but not for the one-time setup.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding first; the rebind is only scheduled and runs later,
        // not inside this call.
        notifyPropertyChanged(BR.studyTopVM);
        super.requestRebind();
    }

    /**
     * Returns false. Its parameters mirror onFieldChange's, plus the join point.
     */
    public static final boolean onFieldChangeStub(StudyFragmentTopItemBindingImpl obj, int argInt0, Object argObject1, int argInt2, JoinPoint joinPoint) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // The int arguments are boxed because the join point and the closure carry Object
            // arrays.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            AdviceRunner aspect = AdviceRunner.aspectOf();
            Object[] closureArgs = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // The advice's result is unboxed to the boolean this method returns. Any Throwable the
            // advice raises is rethrown unchanged through sneakyThrow.
            return Conversions.booleanValue(aspect.aroundExecution(new StudyFragmentTopItemFieldChangeClosure(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so bits that another thread sets during
        // binding stay pending for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSizeLine2 = 0;
        int viewModelSizeLine1AtLeastOne = 0;
        com.fenvetia.bedrock.base.widget.MultiTypeRvAdapter viewModelRvAdapterLine1 = null;
        boolean viewModelSizeLine2Empty = false;
        com.fenvetia.bedrock.base.widget.MultiTypeRvAdapter viewModelRvAdapterLine2 = null;
        int viewModelSizeLine2AtLeastOne = 0;
        boolean viewModelSizeLine1Empty = false;
        int viewModelSizeLine1 = 0;
        OnClickListenerImpl viewModelOnPlanClickAndroidViewViewOnClickListener = null;
        // Reads the field once, so every value below comes from the same view model even if
        // setViewModel runs meanwhile.
        com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.StudyTopVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, every local keeps its default: both adapters and the
                // click listener stay null and both counts stay 0. Otherwise the single listener
                // instance is created on first use and retargeted on each pass by withViewModel.
                if (viewModel != null) {
                    // read viewModelRvAdapterLine1
                    viewModelRvAdapterLine1 = viewModel.getEntryItemAdapter();
                    // read viewModel.sizeLine2
                    viewModelSizeLine2 = viewModel.getSecondLineCount();
                    // read viewModelRvAdapterLine2
                    viewModelRvAdapterLine2 = viewModel.getEntryItemAdapterLine2();
                    // read viewModel.sizeLine1
                    viewModelSizeLine1 = viewModel.getFirstLineCount();
                    // read viewModel::onPlanClick
                    viewModelOnPlanClickAndroidViewViewOnClickListener = (((mViewModelOnPlanClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPlanClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnPlanClickAndroidViewViewOnClickListener).withViewModel(viewModel));
                }


                // read viewModel.sizeLine2 == 0
                viewModelSizeLine2Empty = (viewModelSizeLine2) == (0);
                // read viewModel.sizeLine1 == 0
                viewModelSizeLine1Empty = (viewModelSizeLine1) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSizeLine2Empty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSizeLine1Empty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.sizeLine2 == 0 ? 1 : viewModel.sizeLine2
                viewModelSizeLine2AtLeastOne = ((viewModelSizeLine2Empty) ? (1) : (viewModelSizeLine2));
                // read viewModel.sizeLine1 == 0 ? 1 : viewModel.sizeLine1
                viewModelSizeLine1AtLeastOne = ((viewModelSizeLine1Empty) ? (1) : (viewModelSizeLine1));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.entryList1.setAdapter(viewModelRvAdapterLine1);
            // Counts of 0 were raised to 1 above. For example, a first-line count of 0 gives span
            // 1 and a count of 4 gives span 4, and a null view model gives span 1 for both lists.
            com.fenvetia.bedrock.base.extend.bindingadapters.RecyclerviewBindingAdapter.setSpanCount(this.entryList1, viewModelSizeLine1AtLeastOne);
            this.entryList2.setAdapter(viewModelRvAdapterLine2);
            com.fenvetia.bedrock.base.extend.bindingadapters.RecyclerviewBindingAdapter.setSpanCount(this.entryList2, viewModelSizeLine2AtLeastOne);
            // The listener is null when the view model is null, because withViewModel is not
            // reached then and the local keeps its null default.
            app.binding.adapter.ViewBindingAdapters.setOnClick(this.monthPlan, viewModelOnPlanClickAndroidViewViewOnClickListener, false);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on full invalidation (construction or invalidateAll), not after
            // setViewModel alone. Both lists get nested scrolling turned off and no item animator,
            // and bindHideOrShow receives the FrameLayout and the calendar layout id.
            com.fenvetia.bedrock.base.extend.bindingadapters.RecyclerviewBindingAdapter.setNestedScrollingEnabled(this.entryList1, false);
            this.entryList1.setItemAnimator(null);
            com.fenvetia.bedrock.base.extend.bindingadapters.RecyclerviewBindingAdapter.setNestedScrollingEnabled(this.entryList2, false);
            this.entryList2.setItemAnimator(null);
            com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.bindHideOrShow(this.mboundView4, R.id.calendar_layout);
        }
    }

    // Rethrows the advice's throwables without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; each binding pass replaces it through
         * withViewModel.
         */
        private StudyFragmentVM.StudyTopVM value;
        /**
         * Static description of onClick's execution, built once in this class's static block.
         */
        private static JoinPoint.StaticPart onClickJoinPoint;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints(){
            Factory factory = new Factory("StudyFragmentTopItemBindingImpl.java", OnClickListenerImpl.class);
            // Describes onClick as a public (modifier 1) void method that takes one View.
            onClickJoinPoint = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig("1","onClick","com.fenvetia.bedrock.databinding.StudyFragmentTopItemBindingImpl$OnClickListenerImpl","android.view.View","arg0","","void"),207);
        }
        /**
         * Forwards the click to the held view model's onPlanClick. The shown code calls
         * withViewModel only with a non-null view model, so value is set by then.
         */
        public static final void dispatchClick(OnClickListenerImpl obj, View arg0, JoinPoint joinPoint){
            obj.value.onPlanClick(arg0);
        }
        /**
         * Returns this when value is non-null and null otherwise, so a binding without a view
         * model installs no listener.
         */
        public OnClickListenerImpl withViewModel(StudyFragmentVM.StudyTopVM value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            try {
                // Builds a join point for this call. The advice receives it through the closure
                // arguments, along with the listener and the clicked view.
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
                AdviceRunner aspect = AdviceRunner.aspectOf();
                Object[] closureArgs = {this, arg0, joinPoint};
                // The around advice's result is discarded because onClick returns nothing.
                aspect.aroundExecution(new StudyFragmentTopItemPlanClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows the advice's throwables without declaring them.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
