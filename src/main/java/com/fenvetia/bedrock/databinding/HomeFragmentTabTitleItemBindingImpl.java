/*
 * Binds one tab-title item view model to a tab row made of a ConstraintLayout root and a title
 * TextView. Setting the model through setViewModel or setVariable sets a dirty bit and requests a
 * rebind. executeBindings later takes a snapshot of the dirty bits and pushes the item's name,
 * selection state, start and end margins and a click listener into the views through
 * ViewBindingAdapters. Field-change callbacks and clicks are not handled inline: each is passed to
 * AdviceRunner's around advice together with a JoinPoint built from static parts made at class
 * load.
 */
package com.fenvetia.bedrock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetia.bedrock.BR;

import app.binding.adapter.ViewBindingAdapters;
import app.binding.call.HomeFragmentTabTitleItemFieldChangeClosure;
import app.binding.call.HomeFragmentTabTitleItemItemClickClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class HomeFragmentTabTitleItemBindingImpl extends HomeFragmentTabTitleItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Cached click listener, created on the first bind with a non-null model and reused after
     * that; each bind only swaps the item it targets.
     */
    private HomeFragmentTabTitleItemBindingImpl.OnClickListenerImpl mAppBindingAdapterSetOnClickHomeFragmentTabTitleTabDataOnItemClickAndroidViewViewBooleanFalse;

    public HomeFragmentTabTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 2 slots: slot 0 is the root layout and slot 1 is the title
        // TextView, which the superclass receives as mainTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HomeFragmentTabTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        // Tags are cleared on both bound views before invalidateAll schedules the first full bind,
        // so a new instance always has pending bindings.
        this.mainTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means "rebind everything". It replaces the current bits rather than adding
            // to them, and executeBindings treats it like the model bit because both fall inside
            // the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the homeTabTitle id is accepted; any other id returns false and the value is
        // ignored. An accepted value of the wrong type fails with ClassCastException at the cast.
        if (BR.homeTabTitle == variableId) {
            setViewModel((com.fenvetia.bedrock.home.viewmodel.HomeFragmentViewModel.TabTitleItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvetia.bedrock.home.viewmodel.HomeFragmentViewModel.TabTitleItem HomeTabTitle) {
        this.mViewModel = HomeTabTitle;
        synchronized (this) {
            // Bit 0x1 records a new model. It is ORed in so that a pending full rebind (0x2) is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeTabTitle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Runs through the aspect's around advice
            JoinPoint joinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            AdviceRunner adviceRunner = AdviceRunner.aspectOf();
            Object[] objArray = new Object[]{this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            // The boxed result of the advice is unboxed to the boolean this method returns. Any
            // Throwable from the advice, checked or not, is rethrown unchanged through rethrow.
            return Conversions.booleanValue(adviceRunner.around(new HomeFragmentTabTitleItemFieldChangeClosure(objArray).linkClosureAndJoinPoint(69648)));
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a model set while binding runs leaves
        // fresh bits behind and a new rebind request, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringTabDataName = null;
        boolean tabDataSelected = false;
        com.fenvetia.bedrock.home.viewmodel.HomeFragmentViewModel.TabTitleItem viewModel = mViewModel;
        boolean viewModelStart = false;
        float javaLangWidgetIntegerTabDataBooleanTrue13TabDataBooleanFalse8 = 0f;
        float viewModelEndJavaLangWidgetFloatTabDataBooleanTrue16fViewModelEndJavaLangWidgetFloatTabDataBooleanFalse8f = 0;
        android.view.View.OnClickListener appBindingAdapterSetOnClickHomeFragmentTabTitleTabDataOnItemClickAndroidViewViewBooleanFalse = null;
        boolean viewModelEnd = false;
        float javaLangWidgetAppBindingAdapterSetMarginEnd2 = 0f;
        com.fenvetia.bedrock.home.model.HomeTabTitleData tabData = null;

        // Bits 0x1 and 0x2 both mean the model may have changed, so either one recomputes every
        // value below.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model every value keeps its default: null text, not selected, no click
            // listener, and both margins at 8f.
            if (viewModel != null) {
                // read viewModel.start
                viewModelStart = viewModel.getMIsStart();
                // setValue returns this listener here because the model is non-null.
                mAppBindingAdapterSetOnClickHomeFragmentTabTitleTabDataOnItemClickAndroidViewViewBooleanFalse = (mAppBindingAdapterSetOnClickHomeFragmentTabTitleTabDataOnItemClickAndroidViewViewBooleanFalse == null) ? new HomeFragmentTabTitleItemBindingImpl.OnClickListenerImpl() : mAppBindingAdapterSetOnClickHomeFragmentTabTitleTabDataOnItemClickAndroidViewViewBooleanFalse;
                appBindingAdapterSetOnClickHomeFragmentTabTitleTabDataOnItemClickAndroidViewViewBooleanFalse = mAppBindingAdapterSetOnClickHomeFragmentTabTitleTabDataOnItemClickAndroidViewViewBooleanFalse.setValue(viewModel);
                // read viewModel.tabData
                tabData = viewModel.getMTabData();
                // read viewModel.end
                viewModelEnd = viewModel.getMIsEnd();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelStart) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelEnd) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read viewModel.start ? 16.f : 8.f
            javaLangWidgetIntegerTabDataBooleanTrue13TabDataBooleanFalse8 = ((viewModelStart) ? (16.f) : (8.f));
            // read viewModel.end ? 16.f : 8.f
            viewModelEndJavaLangWidgetFloatTabDataBooleanTrue16fViewModelEndJavaLangWidgetFloatTabDataBooleanFalse8f = ((viewModelEnd) ? (16.f) : (8.f));
            javaLangWidgetAppBindingAdapterSetMarginEnd2 = viewModelEndJavaLangWidgetFloatTabDataBooleanTrue16fViewModelEndJavaLangWidgetFloatTabDataBooleanFalse8f;

            // If tabData is null, the title binds to null text and the row is not selected, while
            // the margins and the listener still apply.
            if (tabData != null) {
                // read tabData.selected
                tabDataSelected = tabData.getSelected();
                // read tabData.name
                javaLangStringTabDataName = tabData.getName();
            }
        }
        // The five view updates run together whenever either bit was set, in this order: title
        // text, end margin, start margin, selected state, click listener.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTitle, javaLangStringTabDataName);
            ViewBindingAdapters.setMarginEnd(this.mboundView0, javaLangWidgetAppBindingAdapterSetMarginEnd2);
            ViewBindingAdapters.setMarginStart(this.mboundView0, javaLangWidgetIntegerTabDataBooleanTrue13TabDataBooleanFalse8);
            ViewBindingAdapters.setSelected(this.mboundView0, tabDataSelected);
            ViewBindingAdapters.setOnClick(this.mboundView0, appBindingAdapterSetOnClickHomeFragmentTabTitleTabDataOnItemClickAndroidViewViewBooleanFalse, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for every input and reads none of its arguments.
     */
    public static final boolean onFieldChangeAdvice(HomeFragmentTabTitleItemBindingImpl impl, int localFieldId, Object object, int fieldId, JoinPoint joinPoint){

        return false;

    }


    private static JoinPoint.StaticPart onFieldChangeStaticPart;

    /**
     * Builds the static join-point part that describes onFieldChange. It must exist before any
     * onFieldChange call, and the static block below builds it when the class loads.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("HomeFragmentTabTitleItemBindingImpl.java", HomeFragmentTabTitleItemBindingImpl.class);
        onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.HomeFragmentTabTitleItemBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 83);
    }

    static {
        initStaticParts();
    }

    /**
     * Forwards clicks on the row to the bound item through the advice runner. Each binding keeps
     * one instance and retargets it with setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.home.viewmodel.HomeFragmentViewModel.TabTitleItem value;
        private static JoinPoint.StaticPart onClickStaticPart;

        private static void initStaticParts() {
            Factory factory = new Factory("HomeFragmentTabTitleItemBindingImpl.java", HomeFragmentTabTitleItemBindingImpl.OnClickListenerImpl.class);
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fenvetia.bedrock.databinding.HomeFragmentTabTitleItemBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 168);
        }

        /**
         * Calls onItemClick on the stored item with the clicked view. setValue must have stored a
         * non-null item first.
         */
        public static final void dispatchClick(OnClickListenerImpl impl, View view, JoinPoint joinPoint){


            impl.value.onItemClick(view);

        }

        /**
         * Stores the item and returns this listener, or returns null when the item is null so that
         * no listener gets attached.
         */
        public OnClickListenerImpl setValue(com.fenvetia.bedrock.home.viewmodel.HomeFragmentViewModel.TabTitleItem value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        static {
            initStaticParts();
        }

        @Override
        public void onClick(android.view.View arg0) {
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, arg0);
                AdviceRunner adviceRunner = AdviceRunner.aspectOf();
                Object[] objArray =  new Object[]{this, arg0, joinPoint};
                // Hands the click to the around advice along with this listener, the view and the
                // join point. Failures are rethrown unchanged.
                adviceRunner.around(new HomeFragmentTabTitleItemItemClickClosure(objArray).linkClosureAndJoinPoint(69648));
            } catch(Throwable exception) {
                throw rethrow(exception);
            }
        }

        /**
         * The cast to T is erased, so the original Throwable is thrown as it is. The declared
         * RuntimeException return type lets callers write throw rethrow(e).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
            throw (T)exception;
        }
    }



    /**
     * The same unchecked rethrow as in the listener, used here by onFieldChange.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T)exception;
    }
}
