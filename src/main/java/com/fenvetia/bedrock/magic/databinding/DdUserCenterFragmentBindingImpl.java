/*
 * Binds the user centre screen's views to a DDUserCenterFragmentViewModel. The constructor unpacks
 * the views found by mapBindings into fields, and executeBindings pushes view model state into
 * them. Five MutableLiveData values from the view model are observed in local field slots 0 to 4,
 * and a change in slot n sets bit 1<<n in mDirtyFlags. Setting the view model sets 0x20, and
 * invalidateAll sets 0x40. executeBindings takes and clears those bits, recomputes only the groups
 * whose masks match, and then applies each group to its views. Clicks go through small forwarder
 * objects that hold the view model and call its click methods.
 */
package com.fenvetia.bedrock.magic.databinding;

import com.fenvetia.bedrock.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.base.helper.ImageHelper;
import com.fenvetia.bedrock.base.widget.CommonEmptyView;
import com.fenvetia.bedrock.base.widget.CommonLoadingView;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.DDUserCenterFragmentViewModel;

import app.animation.StatusBarBindings;
import app.binding.adapter.TextViewBindingAdapter2;
import app.binding.adapter.ViewBindingAdapters;

public class DdUserCenterFragmentBindingImpl extends DdUserCenterFragmentBinding {

    /**
     * sIncludes is null because no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 15 hold views that take part in bindings; the ids listed here fill slots 16
        // to 28, which is why mapBindings is asked for 29 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLabelView, 16);
        sViewsWithIds.put(R.id.leftLayout, 17);
        sViewsWithIds.put(R.id.userInfoView, 18);
        sViewsWithIds.put(R.id.infoLayout, 19);
        sViewsWithIds.put(R.id.vipView, 20);
        sViewsWithIds.put(R.id.userInfoLineView, 21);
        sViewsWithIds.put(R.id.userStartView, 22);
        sViewsWithIds.put(R.id.tipsView, 23);
        sViewsWithIds.put(R.id.userStarLabelView, 24);
        sViewsWithIds.put(R.id.userXZLabelView, 25);
        sViewsWithIds.put(R.id.rightLayout, 26);
        sViewsWithIds.put(R.id.orderTitleLabelView, 27);
        sViewsWithIds.put(R.id.toolTitleLabelView, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout orderTabsLayout;
    /**
     * These bound views have no field in the base class, so they are kept here privately and
     * filled from slots 10, 12, 7, 8 and 9 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tipTextView;
    @NonNull
    private final android.widget.LinearLayout leftActionLayout;
    @NonNull
    private final android.widget.LinearLayout rightActionLayout;
    // listeners
    private MedalListClickForwarder medalListClickForwarder;
    /**
     * Each forwarder is created the first time executeBindings needs it and is reused on later
     * passes; only its view model is swapped through setValue.
     */
    private ProfileClickForwarder profileClickForwarder;
    private BackClickForwarder backClickForwarder;
    private VipCenterClickForwarder vipCenterClickForwarder;
    private CreditListClickForwarder creditListClickForwarder;

    /**
     * mapBindings walks root and returns a 29-slot array of views, indexed by their binding tags
     * and by the sViewsWithIds table, which the private constructor then unpacks.
     */
    public DdUserCenterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DdUserCenterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 is the local field count, one slot per observed LiveData, so onFieldChange
        // receives ids 0 to 4. Each cast must match the view type in its slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 5
            , (AppCompatImageView) bindings[1]
            , (CommonEmptyView) bindings[14]
            , (CardView) bindings[19]
            , (CardView) bindings[17]
            , (CommonLoadingView) bindings[15]
            , (RecyclerView) bindings[11]
            , (AppCompatTextView) bindings[27]
            , (CardView) bindings[26]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[23]
            , (AppCompatTextView) bindings[16]
            , (RecyclerView) bindings[13]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[5]
            , (CardView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (View) bindings[21]
            , (ConstraintLayout) bindings[18]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[25]
            , (CardView) bindings[6]
            , (AppCompatImageView) bindings[20]
            );
        // Clearing the tag on each bound view removes the marker that mapBindings used to find it.
        this.backIconView.setTag(null);
        this.emptyView.setTag(null);
        this.loadingView.setTag(null);
        this.orderTabsLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.orderTabsLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.contentLayout.setTag(null);
        this.tipTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.tipTextView.setTag(null);
        this.leftActionLayout = (android.widget.LinearLayout) bindings[8];
        this.leftActionLayout.setTag(null);
        this.rightActionLayout = (android.widget.LinearLayout) bindings[9];
        this.rightActionLayout.setTag(null);
        this.orderRv.setTag(null);
        this.rootLayout.setTag(null);
        this.toolRv.setTag(null);
        this.userGradeView.setTag(null);
        this.userIconLayout.setTag(null);
        this.userIconView.setTag(null);
        this.userNameView.setTag(null);
        this.vipLayout.setTag(null);
        // setRootTag stores this binding on the root view so that the data binding library can
        // find it again, and invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, replacing the all-ones starting value of mDirtyFlags. Bit
        // 0x40 on its own makes every group in executeBindings run, because every mask includes
        // it, and it also triggers the one-time resource setup.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from invalidateAll or any change until the next executeBindings zeroes the
        // field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.ddUserCenterFragmentViewModel is accepted. Any other id returns false, so the
        // caller can tell the variable does not belong to this layout. A value of the wrong type
        // throws from the cast.
        boolean variableSet = true;
        if (BR.ddUserCenterFragmentViewModel == variableId) {
            setUserViewModel((DDUserCenterFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable DDUserCenterFragmentViewModel DdUserCenterFragmentViewModel) {
        // Bit 0x20 reruns every view model group, including re-reading each LiveData and
        // re-registering its observer, so replacing the view model moves all observation to the
        // new instance.
        this.mUserViewModel = DdUserCenterFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.ddUserCenterFragmentViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // loading, 1 is load error, 2 is mIsDDApp, 3 is mine info and 4 is empty. Returning true
        // asks the library for a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onIsShowLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onIsLoadErrorLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onIsDDAppChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onMineInfoDataChanged((androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.DDMineInfoData>) object, fieldId);
            case 4 :
                return onIsShowEmptyChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onIsShowLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DdUserCenterFragmentViewModelMIsShowLoading, int fieldId) {
        // A LiveData change arrives with fieldId BR._all and marks bit 0x1, so only the loading
        // visibility group reruns. Any other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsLoadErrorLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DdUserCenterFragmentViewModelMIsLoadErrorLoading, int fieldId) {
        // Marks 0x2, so only the group that drives the empty view's option button reruns.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsDDAppChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DdUserCenterFragmentViewModelMIsDDApp, int fieldId) {
        // Marks 0x4, so only the contentLayout visibility group reruns.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onMineInfoDataChanged(androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.DDMineInfoData> DdUserCenterFragmentViewModelMineInfoData, int fieldId) {
        // Marks 0x8, so only the order tabs visibility group reruns.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsShowEmptyChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DdUserCenterFragmentViewModelMIsShowEmpty, int fieldId) {
        // Marks 0x10, so only the empty view visibility group reruns.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each group that runs overwrites its own locals, and each value reaches a view only under
        // the same mask that computed it. The defaults below are therefore never applied by a
        // group that was skipped.
        java.lang.Boolean userViewModelIsShowEmptyGetValue = null;
        int userViewModelIsShowEmptyValue = 0;
        java.lang.Boolean userViewModelIsShowLoadingGetValue = null;
        java.lang.Boolean userViewModelIsDDAppGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsShowEmptyGetValue = false;
        androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.DDMineInfoData> userViewModelMineInfoData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsDDAppGetValue = false;
        com.fenvetia.bedrock.magic.viewmodel.DDUserCenterFragmentViewModel userViewModel = mUserViewModel;
        java.lang.Boolean userViewModelIsLoadErrorLoadingGetValue = null;
        java.util.List<com.fenvetia.bedrock.magic.model.DDMineOrderData> userViewModelMineInfoDataGetValueGetOrderTabs = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> userViewModelIsShowEmpty = null;
        int userViewModelMineInfoDataGetOrderTabsSize = 0;
        boolean userViewModelMineInfoDataGetOrderTabsSizeInt0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> userViewModelIsShowLoading = null;
        RecyclerView.Adapter<?> userViewModelOrderAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> userViewModelIsLoadErrorLoading = null;
        RecyclerView.Adapter<?> userViewModelToolAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> userViewModelIsDDApp = null;
        int userViewModelIsDDAppGetValueViewVISIBLEViewGONE = 0;
        CreditListClickForwarder userViewModelOnCreditListClickAndroidViewViewOnClickListener = null;
        MedalListClickForwarder userViewModelOnMedalListClickAndroidViewViewOnClickListener = null;
        BackClickForwarder userViewModelOnBackClickAndroidViewViewOnClickListener = null;
        int userViewModelIsMineInfoDataGetOrderTabsSizeInt0ViewVISIBLEViewGONE = 0;
        VipCenterClickForwarder userViewModelOnVipCenterClickAndroidViewViewOnClickListener = null;
        ProfileClickForwarder userViewModelOnProfileClickAndroidViewViewOnClickListener = null;
        com.fenvetia.bedrock.magic.model.DDMineInfoData userViewModelMineInfoDataGetValue = null;
        int userViewModelIsShowLoadingGetValueViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsShowLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsLoadErrorLoadingGetValue = false;

        // 0x7f covers all seven input bits: 0x1 to 0x10 for the five LiveData slots, 0x20 for the
        // view model and 0x40 for invalidateAll.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 matches a change to the loading LiveData, the view model or a full invalidate.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.mIsShowLoading
                        userViewModelIsShowLoading = userViewModel.getMIsShowLoading();
                    }
                    // This is called even when the LiveData is null, so switching to a view model
                    // without one drops the old observer in slot 0. A new instance gets subscribed
                    // in the same step.
                    updateLiveDataRegistration(0, userViewModelIsShowLoading);


                    // A null LiveData leaves the Boolean null, and safeUnbox turns null into
                    // false. A missing value therefore gives GONE and true gives VISIBLE.
                    if (userViewModelIsShowLoading != null) {
                        // read userViewModel.mIsShowLoading.getValue()
                        userViewModelIsShowLoadingGetValue = userViewModelIsShowLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(userViewModel.mIsShowLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsShowLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(userViewModelIsShowLoadingGetValue);
                // Records which branch the conditional took in the local copy only: 0x1000 for
                // true and 0x800 for false.
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsShowLoadingGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(userViewModel.mIsShowLoading.getValue()) ? View.VISIBLE : View.GONE
                    userViewModelIsShowLoadingGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsShowLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Listeners and adapters depend only on the view model, so LiveData changes never
            // rebuild them; they refresh only on 0x20 or 0x40.
            if ((dirtyFlags & 0x60L) != 0) {

                    // With a null view model every listener and adapter stays null, and those
                    // nulls are passed on to the views, so setAdapter(null) detaches both lists.
                    if (userViewModel != null) {
                        // read userViewModel::onMedalListClick
                        userViewModelOnMedalListClickAndroidViewViewOnClickListener = (((medalListClickForwarder == null) ? (medalListClickForwarder = new MedalListClickForwarder()) : medalListClickForwarder).setValue(userViewModel));
                        // read userViewModel.orderAdapter
                        userViewModelOrderAdapter = userViewModel.getMOrderAdapter();
                        // read userViewModel::onProfileClick
                        userViewModelOnProfileClickAndroidViewViewOnClickListener = (((profileClickForwarder == null) ? (profileClickForwarder = new ProfileClickForwarder()) : profileClickForwarder).setValue(userViewModel));
                        // read userViewModel::onBackClick
                        userViewModelOnBackClickAndroidViewViewOnClickListener = (((backClickForwarder == null) ? (backClickForwarder = new BackClickForwarder()) : backClickForwarder).setValue(userViewModel));
                        // read userViewModel::onVipCenterClick
                        userViewModelOnVipCenterClickAndroidViewViewOnClickListener = (((vipCenterClickForwarder == null) ? (vipCenterClickForwarder = new VipCenterClickForwarder()) : vipCenterClickForwarder).setValue(userViewModel));
                        // read userViewModel.toolAdapter
                        userViewModelToolAdapter = userViewModel.getMToolAdapter();
                        // read userViewModel::onCreditListClick
                        userViewModelOnCreditListClickAndroidViewViewOnClickListener = (((creditListClickForwarder == null) ? (creditListClickForwarder = new CreditListClickForwarder()) : creditListClickForwarder).setValue(userViewModel));
                    }
            }
            // 0x62: the load error value, observed in slot 1, feeds only the empty view's option
            // button.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.mIsLoadErrorLoading
                        userViewModelIsLoadErrorLoading = userViewModel.getMIsLoadErrorLoading();
                    }
                    updateLiveDataRegistration(1, userViewModelIsLoadErrorLoading);


                    if (userViewModelIsLoadErrorLoading != null) {
                        // read userViewModel.mIsLoadErrorLoading.getValue()
                        userViewModelIsLoadErrorLoadingGetValue = userViewModelIsLoadErrorLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(userViewModel.mIsLoadErrorLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsLoadErrorLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(userViewModelIsLoadErrorLoadingGetValue);
            }
            // 0x64: mIsDDApp, observed in slot 2, decides contentLayout visibility. The branch
            // bits are 0x4000 for true and 0x2000 for false.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.mIsDDApp
                        userViewModelIsDDApp = userViewModel.getMIsDDApp();
                    }
                    updateLiveDataRegistration(2, userViewModelIsDDApp);


                    if (userViewModelIsDDApp != null) {
                        // read userViewModel.mIsDDApp.getValue()
                        userViewModelIsDDAppGetValue = userViewModelIsDDApp.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(userViewModel.mIsDDApp.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsDDAppGetValue = androidx.databinding.ViewDataBinding.safeUnbox(userViewModelIsDDAppGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsDDAppGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(userViewModel.mIsDDApp.getValue()) ? View.VISIBLE : View.GONE
                    userViewModelIsDDAppGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsDDAppGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x68: orderTabsLayout visibility follows the number of order tabs in the mine info
            // data, observed in slot 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.mineInfoData
                        userViewModelMineInfoData = userViewModel.getMineInfoData();
                    }
                    updateLiveDataRegistration(3, userViewModelMineInfoData);


                    if (userViewModelMineInfoData != null) {
                        // read userViewModel.mineInfoData.getValue()
                        userViewModelMineInfoDataGetValue = userViewModelMineInfoData.getValue();
                    }
                    // A null data value and a null tab list both give a size of 0. For example, 3
                    // tabs give 3 > 0, so the result is VISIBLE with branch bit 0x100, while an
                    // empty list gives GONE with bit 0x80.
                    if (userViewModelMineInfoDataGetValue != null) {
                        // read userViewModel.mineInfoData.getValue().getOrderTabs()
                        userViewModelMineInfoDataGetValueGetOrderTabs = userViewModelMineInfoDataGetValue.getOrderTabs();
                    }


                    // read (userViewModel.mineInfoData.getValue().getOrderTabs())?.size()
                    userViewModelMineInfoDataGetOrderTabsSize = (userViewModelMineInfoDataGetValueGetOrderTabs != null) ? userViewModelMineInfoDataGetValueGetOrderTabs.size() : 0;
                    // read (userViewModel.mineInfoData.getValue().getOrderTabs())?.size() > 0
                    userViewModelMineInfoDataGetOrderTabsSizeInt0 = (userViewModelMineInfoDataGetOrderTabsSize) > (0);
                if((dirtyFlags & 0x68L) != 0) {
                    if(userViewModelMineInfoDataGetOrderTabsSizeInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ((userViewModel.mineInfoData.getValue().getOrderTabs())?.size() > 0) ? View.VISIBLE : View.GONE
                    userViewModelIsMineInfoDataGetOrderTabsSizeInt0ViewVISIBLEViewGONE = ((userViewModelMineInfoDataGetOrderTabsSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x70: the empty flag in slot 4 drives emptyView visibility, with branch bits 0x400
            // for true and 0x200 for false.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.mIsShowEmpty
                        userViewModelIsShowEmpty = userViewModel.getMIsShowEmpty();
                    }
                    updateLiveDataRegistration(4, userViewModelIsShowEmpty);


                    if (userViewModelIsShowEmpty != null) {
                        // read userViewModel.mIsShowEmpty.getValue()
                        userViewModelIsShowEmptyGetValue = userViewModelIsShowEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(userViewModel.mIsShowEmpty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsShowEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(userViewModelIsShowEmptyGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsShowEmptyGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(userViewModel.mIsShowEmpty.getValue()) ? View.VISIBLE : View.GONE
                    userViewModelIsShowEmptyValue = ((androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsShowEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each block here uses the same mask that computed its values, so a view is touched only
        // when one of its inputs changed. One profile listener is shared by three views.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewBindingAdapters.setOnClick(this.backIconView, userViewModelOnBackClickAndroidViewViewOnClickListener, false);
            ViewBindingAdapters.setOnClick(this.leftActionLayout, userViewModelOnCreditListClickAndroidViewViewOnClickListener, false);
            ViewBindingAdapters.setOnClick(this.rightActionLayout, userViewModelOnMedalListClickAndroidViewViewOnClickListener, false);
            this.orderRv.setAdapter(userViewModelOrderAdapter);
            this.toolRv.setAdapter(userViewModelToolAdapter);
            ViewBindingAdapters.setOnClick(this.userGradeView, userViewModelOnProfileClickAndroidViewViewOnClickListener, false);
            ViewBindingAdapters.setOnClick(this.userIconLayout, userViewModelOnProfileClickAndroidViewViewOnClickListener, false);
            ViewBindingAdapters.setOnClick(this.userNameView, userViewModelOnProfileClickAndroidViewViewOnClickListener, false);
            ViewBindingAdapters.setOnClick(this.vipLayout, userViewModelOnVipCenterClickAndroidViewViewOnClickListener, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.emptyView.setVisibility(userViewModelIsShowEmptyValue);
        }
        // Only invalidateAll sets 0x40, so the empty view icon and text, the loading hint, the
        // bold tip text, the status bar setting on rootLayout and the avatar placeholder are
        // applied on the first pass and on full invalidations. A single LiveData change never
        // reapplies them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.emptyView.setIconRes(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.emptyView.getContext(), com.fenvetia.bedrock.R.drawable.dd_common_empty));
            this.emptyView.setText(this.emptyView.getResources().getString(com.fenvetia.bedrock.R.string.dd_common_empty_tip));
            this.loadingView.setHint(this.loadingView.getResources().getString(com.fenvetia.bedrock.R.string.dd_study_loading_hint));
            TextViewBindingAdapter2.bindFakeBold(this.tipTextView, true);
            StatusBarBindings.setStatusBarOrNotch(this.rootLayout, true);
            ImageHelper.loadImageWithOptions(this.userIconView, null, null, 0.0F, false, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.userIconView.getContext(), com.fenvetia.bedrock.R.drawable.dd_study_ic_avatar), 0.0F, 0.0F, 0);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A true load error value shows the empty view's option button; null or false hides it
            // after safeUnbox.
            this.emptyView.setOptBtnVisible(androidxDatabindingViewDataBindingSafeUnboxUserViewModelIsLoadErrorLoadingGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Applies the VISIBLE or GONE value computed from the loading LiveData.
            this.loadingView.setVisibility(userViewModelIsShowLoadingGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.orderTabsLayout.setVisibility(userViewModelIsMineInfoDataGetOrderTabsSizeInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.contentLayout.setVisibility(userViewModelIsDDAppGetValueViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class CreditListClickForwarder implements android.view.View.OnClickListener{
        /**
         * Holds the view model whose onCreditListClick runs; the value is replaced on each pass
         * that refreshes listeners.
         */
        private com.fenvetia.bedrock.magic.viewmodel.DDUserCenterFragmentViewModel value;
        public CreditListClickForwarder setValue(com.fenvetia.bedrock.magic.viewmodel.DDUserCenterFragmentViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller gets no listener; executeBindings
            // only calls this with a non-null view model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's handler.
            this.value.onCreditListClick(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding to onMedalListClick, and is bound to rightActionLayout.
     */
    public static class MedalListClickForwarder implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.DDUserCenterFragmentViewModel value;
        public MedalListClickForwarder setValue(com.fenvetia.bedrock.magic.viewmodel.DDUserCenterFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMedalListClick(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding to onBackClick, and is bound to backIconView.
     */
    public static class BackClickForwarder implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.DDUserCenterFragmentViewModel value;
        public BackClickForwarder setValue(com.fenvetia.bedrock.magic.viewmodel.DDUserCenterFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding to onVipCenterClick, and is bound to vipLayout.
     */
    public static class VipCenterClickForwarder implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.DDUserCenterFragmentViewModel value;
        public VipCenterClickForwarder setValue(com.fenvetia.bedrock.magic.viewmodel.DDUserCenterFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVipCenterClick(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding to onProfileClick, and is shared by userGradeView,
     * userIconLayout and userNameView.
     */
    public static class ProfileClickForwarder implements android.view.View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.DDUserCenterFragmentViewModel value;
        public ProfileClickForwarder setValue(com.fenvetia.bedrock.magic.viewmodel.DDUserCenterFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onProfileClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
