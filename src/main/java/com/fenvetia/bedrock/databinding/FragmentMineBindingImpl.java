/*
 * Binds the mine screen's layout to a MineFragmentViewModel: it captures 35 views into slots,
 * observes two LiveData fields of the view model, and writes a message-dot visibility, a click
 * listener and an integral text into views. onFieldChange, onChangeMessageDot and onChangeMineInfo
 * each wrap their arguments in a join point and hand them to an AspectJ around advice. The static
 * dispatchChange and mark…Dirty methods take the same arguments plus that join point, and the
 * mark…Dirty methods set bits in mDirtyFlags. executeBindings later takes and clears those bits
 * and refreshes only the views whose inputs changed. The join-point static parts must exist before
 * any of these calls, so the static initializer builds them first.
 */
package com.fenvetia.bedrock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.BR;
import com.fenvetia.bedrock.R;

import app.binding.call.FragmentMineOpenMessageTypeListClickClosure;
import app.binding.call.FragmentMineFieldChangeClosure;
import app.binding.call.FragmentMineMessageDotChangeClosure;
import app.binding.call.FragmentMineMineInfoChangeClosure;

import aop.aspect.advice.AdviceRunner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Bits in mDirtyFlags: 0x1 means the message-dot LiveData changed, 0x2 the mine-info LiveData
 * changed, 0x4 a view model was set, and 0x8 a full invalidation that also reapplies the fixed
 * indicator, banner and list settings. The masks in executeBindings combine these: 0xd is
 * 0x1|0x4|0x8, 0xc is 0x4|0x8 and 0xe is 0x2|0x4|0x8. The field starts at -1, with all bits set,
 * until the constructor's invalidateAll narrows it to 0x8.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 8 to 34 are filled this way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Runs first so the static join-point parts are non-null before any instance can call
        // onFieldChange or the change handlers.
        initJoinPoints();
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 8);
        sViewsWithIds.put(R.id.mine_bg, 9);
        sViewsWithIds.put(R.id.guide, 10);
        sViewsWithIds.put(R.id.mineInfoLayout, 11);
        sViewsWithIds.put(R.id.mine_avatar, 12);
        sViewsWithIds.put(R.id.mine_switch_child, 13);
        sViewsWithIds.put(R.id.mine_switch_child_click, 14);
        sViewsWithIds.put(R.id.mine_name, 15);
        sViewsWithIds.put(R.id.mine_integral_layout, 16);
        sViewsWithIds.put(R.id.mine_integral_icon, 17);
        sViewsWithIds.put(R.id.mine_integral_click, 18);
        sViewsWithIds.put(R.id.mine_grade, 19);
        sViewsWithIds.put(R.id.mine_area, 20);
        sViewsWithIds.put(R.id.mine_arrow, 21);
        sViewsWithIds.put(R.id.mine_order_all, 22);
        sViewsWithIds.put(R.id.mine_tool_title, 23);
        sViewsWithIds.put(R.id.space_tool, 24);
        sViewsWithIds.put(R.id.mine_market_all, 25);
        sViewsWithIds.put(R.id.mine_market, 26);
        sViewsWithIds.put(R.id.mine_market_layout, 27);
        sViewsWithIds.put(R.id.mine_market_image, 28);
        sViewsWithIds.put(R.id.mine_market_title, 29);
        sViewsWithIds.put(R.id.mine_market_teacher, 30);
        sViewsWithIds.put(R.id.mine_market_notice, 31);
        sViewsWithIds.put(R.id.mine_market_state, 32);
        sViewsWithIds.put(R.id.mine_market_state_icon, 33);
        sViewsWithIds.put(R.id.mine_market_button, 34);
    }
    // views
    @NonNull
    private final View mboundView2;
    // variables
    private OnClickListenerImpl mViewModelOpenMessageTypeListAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Captures 35 slots, indices 0 to 34, from the view tree and hands them to the private
     * constructor.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
) {
        // The 2 is the number of observed local fields, matching registration slots 0 (message
        // dot) and 1 (mine info) used in executeBindings and dispatchChange. Each cast picks a
        // view out of its slot in the order the parent constructor expects.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.fenvetia.bedrock.base.widget.CycleBannerIndicatorView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (com.fenvetia.bedrock.base.widget.MediumTextView) bindings[34]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (com.fenvetia.bedrock.base.widget.MediumTextView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (com.fenvetia.bedrock.base.widget.MediumTextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.Space) bindings[24]
            , (com.fenvetia.bedrock.base.widget.CommonStatusbar) bindings[8]
            );
        // Views in slots 0 to 7 are not listed in sViewsWithIds; each has its tag cleared once
        // captured, and slot 2 is kept only in this class as mboundView2.
        this.indicator.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.messageView.setTag(null);
        this.mineBanner.setTag(null);
        this.mineIntegralText.setTag(null);
        this.mineOrderList.setTag(null);
        this.mineToolList.setTag(null);
        this.refreshLayout.setTag(null);
        // invalidateAll marks everything dirty, so the first executeBindings pass sets up every
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags rather than ORing into them; 0x8 alone is enough because every
        // mask in executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including flags left over from a rebind that has been
            // requested but not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the mine fragment view model id is accepted; any other id leaves the binding
        // untouched and returns false.
        if (BR.mineFragmentViewModel == variableId) {
            setViewModel((com.fenvetia.bedrock.mine.viewmodel.MineFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvetia.bedrock.mine.viewmodel.MineFragmentViewModel ViewModel) {
        // Setting 0x4 makes executeBindings re-read both LiveData fields, re-register them and
        // rebuild the click listener, even when the same view model is passed again.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mineFragmentViewModel);
        super.requestRebind();
    }

    // Runs through the aspect's around advice, which proceeds into the given closure.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Boxes the ints for the join point and for the closure arguments, then unboxes the
        // advice's result back to a boolean. That result decides whether the base binding
        // schedules a rebind.
        try {
            JoinPoint joinPoint = Factory.makeJP(fieldChangeJoinPoint, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            AdviceRunner aspect = AdviceRunner.aspectOf();
            Object[] args = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.aroundAdvice(new FragmentMineFieldChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown as it is through sneakyThrow instead of
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Slot ids match updateLiveDataRegistration in executeBindings: 0 is the message-dot LiveData
     * and 1 the mine-info LiveData. Any other id reports no change, and the join point argument is
     * not read.
     */
    public static final boolean dispatchChange(FragmentMineBindingImpl binding, int localFieldId, Object object, int fieldId, JoinPoint joinPoint) {
        switch(localFieldId) {
            case 0 :
                return binding.onChangeMessageDot((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return binding.onChangeMineInfo((androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.mine.model.MineInfoData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageDot(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MineFragmentViewModelMIsShowMessageDot, int fieldId) {
        try {
            // Follows the same pattern as onFieldChange: the LiveData and the boxed field id
            // become the join-point arguments, and the closure also receives this binding.
            JoinPoint joinPoint = Factory.makeJP(messageDotJoinPoint, this, this, MineFragmentViewModelMIsShowMessageDot, Conversions.intObject(fieldId));
            AdviceRunner aspect = AdviceRunner.aspectOf();
            Object[] args = {this, MineFragmentViewModelMIsShowMessageDot, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.aroundAdvice(new FragmentMineMessageDotChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true; other field ids are
     * ignored. It locks on the binding, which is the same monitor executeBindings uses when it
     * takes the flags.
     */
    public static final boolean markMessageDotDirty(FragmentMineBindingImpl binding, androidx.lifecycle.MutableLiveData<java.lang.Boolean> MineFragmentViewModelMIsShowMessageDot, int fieldId, JoinPoint joinPoint) {
        if (fieldId == com.fenvetia.bedrock.BR._all) {
            synchronized(binding) {
                    binding.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Wraps the mine-info change the same way onChangeMessageDot wraps the message-dot change.
     */
    private boolean onChangeMineInfo(androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.mine.model.MineInfoData> MineFragmentViewModelMineInfoLiveData, int fieldId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(mineInfoJoinPoint, this, this, MineFragmentViewModelMineInfoLiveData, Conversions.intObject(fieldId));
            AdviceRunner aspect = AdviceRunner.aspectOf();
            Object[] args = {this, MineFragmentViewModelMineInfoLiveData, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(aspect.aroundAdvice(new FragmentMineMineInfoChangeClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Mirrors markMessageDotDirty but sets bit 0x2, so of the view updates only the integral text
     * is refreshed.
     */
    public static final boolean markMineInfoDirty(FragmentMineBindingImpl binding, androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.mine.model.MineInfoData> MineFragmentViewModelMineInfoLiveData, int fieldId, JoinPoint joinPoint) {
        if (fieldId == com.fenvetia.bedrock.BR._all) {
            synchronized(binding) {
                    binding.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowMessageDotViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowMessageDotLiveData = null;
        FragmentMineBindingImpl.OnClickListenerImpl viewModelOpenMessageTypeListAndroidViewViewOnClickListener = null;
        java.lang.String viewModelMineInfoLiveDataProfileIntegral = null;
        com.fenvetia.bedrock.mine.model.MineProfileData viewModelMineInfoLiveDataProfile = null;
        com.fenvetia.bedrock.mine.model.MineInfoData viewModelMineInfoLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.mine.model.MineInfoData> viewModelMineInfoLiveData = null;
        com.fenvetia.bedrock.mine.viewmodel.MineFragmentViewModel viewModel = this.viewModel;

        // 0xf covers every input bit; when none is set, no value is read and every view block
        // below is skipped as well.
        if ((dirtyFlags & 0xfL) != 0) {
            // The message dot depends on a new view model, a full invalidation or its own LiveData
            // change (0xd).
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showMessageDotLiveData
                    viewModelShowMessageDotLiveData = viewModel.getShowMessageDotLiveData();
                }
                // Slot 0 now observes this LiveData and replaces any previous one; a null view
                // model passes null here, which drops the observation.
                updateLiveDataRegistration(0, viewModelShowMessageDotLiveData);


                // read viewModel.showMessageDotLiveData.getValue()
                java.lang.Boolean viewModelShowMessageDotLiveDataGetValue = null;
                if (viewModelShowMessageDotLiveData != null) {
                    // read viewModel.showMessageDotLiveData.getValue()
                    viewModelShowMessageDotLiveDataGetValue = viewModelShowMessageDotLiveData.getValue();
                }
                // read safeUnbox(viewModel.showMessageDotLiveData.getValue())
                boolean viewModelShowMessageDotLiveDataGetValueBoolean = safeUnbox(viewModelShowMessageDotLiveDataGetValue);

                if ((dirtyFlags & 0xdL) != 0) {
                    if(viewModelShowMessageDotLiveDataGetValueBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read safeUnbox(viewModel.showMessageDotLiveData.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowMessageDotViewVISIBLEViewGONE = ((viewModelShowMessageDotLiveDataGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The listener depends only on the view model (0xc), so a LiveData change alone does
            // not rebuild it.
            if ((dirtyFlags & 0xcL) != 0) {

                    // A single OnClickListenerImpl is created lazily and reused across passes, and
                    // setValue points it at the current view model. With a null view model, the
                    // local listener stays null.
                    if (viewModel != null) {
                        // read viewModel::openMessageTypeList
                        viewModelOpenMessageTypeListAndroidViewViewOnClickListener = (((mViewModelOpenMessageTypeListAndroidViewViewOnClickListener == null) ? (mViewModelOpenMessageTypeListAndroidViewViewOnClickListener = new FragmentMineBindingImpl.OnClickListenerImpl()) : mViewModelOpenMessageTypeListAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // The integral text depends on the view model, a full invalidation or the mine-info
            // LiveData (0xe).
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mineInfoLiveData
                        viewModelMineInfoLiveData = viewModel.getMineInfoLiveData();
                    }
                    // Slot 1 observes the mine-info LiveData in the same way slot 0 observes the
                    // message dot.
                    updateLiveDataRegistration(1, viewModelMineInfoLiveData);


                    if (viewModelMineInfoLiveData != null) {
                        // read viewModel.mineInfoLiveData.getValue()
                        viewModelMineInfoLiveDataValue = viewModelMineInfoLiveData.getValue();
                    }


                    // A null at any link (LiveData, value or profile) leaves the profile null, and
                    // the text becomes "0"; a profile whose integral is 120 gives "120".
                    if (viewModelMineInfoLiveDataValue != null) {
                        // read viewModel.mineInfoLiveData.getValue().profile
                        viewModelMineInfoLiveDataProfile = viewModelMineInfoLiveDataValue.getProfile();
                    }

                // read ("") + (viewModel.mineInfoLiveData.getValue().profile.integral)
                viewModelMineInfoLiveDataProfileIntegral = ("") + (((viewModelMineInfoLiveDataProfile) != null) ? (viewModelMineInfoLiveDataProfile.getIntegral()) : (0L));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // These fixed settings run only under bit 0x8, which is set by the constructor's
            // invalidateAll and by any later invalidateAll call.
            this.indicator.setIndicatorColor("#C1D9FF");
            this.indicator.setIndicatorRadius(1.25f);
            this.indicator.setIndicatorRatio(2.8f);
            this.indicator.setIndicatorSelectorColor("#92BCFF");
            this.indicator.setIndicatorSpacing(5.5f);
            this.mineBanner.setOffscreenPageLimit(1);
            // Wires the banner to the view with id R.id.indicator through a binding adapter.
            com.fenvetia.bedrock.base.extend.bindingadapters.ViewpagerBindingAdapter.setVp2Indicator(this.mineBanner, R.id.indicator, 0, false);
            // Both lists have nested scrolling turned off through the same adapter.
            com.fenvetia.bedrock.base.extend.bindingadapters.RecyclerviewBindingAdapter.setNestedScrollingEnabled(this.mineOrderList, false);
            com.fenvetia.bedrock.base.extend.bindingadapters.RecyclerviewBindingAdapter.setNestedScrollingEnabled(this.mineToolList, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This runs under the same 0xd mask that computed the visibility above, so the value
            // applied is always the one just computed.
            this.mboundView2.setVisibility(viewModelShowMessageDotViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // When there is no view model, a null listener is passed.
            app.binding.adapter.ViewBindingAdapters.setOnClick(this.messageView, viewModelOpenMessageTypeListAndroidViewViewOnClickListener, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The text is the string built from the profile's integral above, or "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineIntegralText, viewModelMineInfoLiveDataProfileIntegral);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original Throwable is thrown as it is.
     * The declared return type only lets callers write throw sneakyThrow(...) to end the branch.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Static part for onClick, built once in the static initializer below.
         */
        private static JoinPoint.StaticPart onClickJoinPoint;
        /**
         * The current view model, replaced by setValue on each pass that sees bit 0x4 or 0x8.
         */
        private com.fenvetia.bedrock.mine.viewmodel.MineFragmentViewModel value;

        static {
            initClickJoinPoint();
        }


        private static void initClickJoinPoint() {
            Factory factory = new Factory("FragmentMineBindingImpl.java", FragmentMineBindingImpl.OnClickListenerImpl.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fenvetia.bedrock.databinding.FragmentMineBindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 305);
        }

        /**
         * Calls openMessageTypeList on the stored view model with the clicked view. It relies on
         * value being non-null, which holds when this listener was handed out by setValue.
         */
        public static final void handleClick(OnClickListenerImpl listener, android.view.View arg0, JoinPoint joinPoint) {
            listener.value.openMessageTypeList(arg0);
        }

        /**
         * Returns null for a null view model so that the binding passes no listener to the view;
         * the field is overwritten in either case.
         */
        public FragmentMineBindingImpl.OnClickListenerImpl setValue(com.fenvetia.bedrock.mine.viewmodel.MineFragmentViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            try {
                // The click goes through the same around advice as the field changes; the advice's
                // return value is discarded because onClick returns void.
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, arg0);
                AdviceRunner aspect = AdviceRunner.aspectOf();
                Object[] args = {this, arg0, joinPoint};
                aspect.aroundAdvice(new FragmentMineOpenMessageTypeListClickClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Rethrows the Throwable as it is, the same way as the outer class's sneakyThrow.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    // AspectJ join points
    private static JoinPoint.StaticPart fieldChangeJoinPoint;
    /**
     * Static parts for the two LiveData change handlers; each describes a private method that
     * takes a MutableLiveData and an int.
     */
    private static JoinPoint.StaticPart messageDotJoinPoint;
    private static JoinPoint.StaticPart mineInfoJoinPoint;

    /**
     * Called first in the static initializer, so each static part is set before any instance
     * exists. The signature strings list parameter types and parameter names separated by colons.
     */
    private static void initJoinPoints() {
        Factory ipf = new Factory("FragmentMineBindingImpl.java", FragmentMineBindingImpl.class);
        fieldChangeJoinPoint = ipf.makeSJP("method-execution", ipf.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.FragmentMineBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 149);
         messageDotJoinPoint = ipf.makeSJP("method-execution", ipf.makeMethodSig("2", "onChangeMineFragmentViewModelMIsShowMessageDot", "com.fenvetia.bedrock.databinding.FragmentMineBindingImpl", "androidx.lifecycle.MutableLiveData:int", "MineFragmentViewModelMIsShowMessageDot:fieldId", "", "boolean"), 158);
         mineInfoJoinPoint = ipf.makeSJP("method-execution", ipf.makeMethodSig("2", "onChangeMineFragmentViewModelMineInfoLiveData", "com.fenvetia.bedrock.databinding.FragmentMineBindingImpl", "androidx.lifecycle.MutableLiveData:int", "MineFragmentViewModelMineInfoLiveData:fieldId", "", "boolean"), 167);
    }

}
