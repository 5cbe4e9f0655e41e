/*
 * Keeps the nickname edit screen and its view model in step in both directions. executeBindings
 * reads viewModel.nickName, subscribes to that LiveData through updateLiveDataRegistration, writes
 * its value into nickNameEdit, and wires the back and save clicks to navigateBack and
 * submitNickName. The text watcher installed on a full pass sends each edit back through
 * nickNameEditandroidTextAttrChanged into the same LiveData. setViewModel and LiveData callbacks
 * set bits in mDirtyFlags. A scheduled rebind then runs executeBindings, which applies only the
 * groups whose bits are set.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

import com.fenvetia.bedrock.BR;
import app.animation.StatusBarBindings;
import app.binding.adapter.ViewBindingAdapters;

public class DdUserNameEditFragmentBindingImpl extends DdUserNameEditFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLabelView, 4);
        // Slots 4 and 5 are ID-only views handed to the parent; slots 0 to 3 carry the bindings
        // below.
        sViewsWithIds.put(R.id.nickNameTitleView, 5);
    }
    // listeners
    private SaveClickListener mViewModelSubmitNickNameAndroidViewViewOnClickListener;
    private BackClickListener mViewModelNavigateBackAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener nickNameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nickNameEdit);
            // localize variables for thread safety
            // viewModel.nickName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickName != null
            boolean viewModelNickNameJavaLangObjectNull = false;
            // viewModel
            com.fenvetia.bedrock.magic.viewmodel.DDUserNameEditFragmentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickName = viewModel.getNickName();

                viewModelNickNameJavaLangObjectNull = (viewModelNickName) != (null);
                if (viewModelNickNameJavaLangObjectNull) {




                    // Setting the value notifies the LiveData's observers, and this binding is one
                    // of them, so the value flows back to the edit; TextViewBindingAdapter.setText
                    // skips the write when the text is unchanged.
                    viewModelNickName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public DdUserNameEditFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold four tagged views and two ID-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DdUserNameEditFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed value, viewModel.nickName, which is
        // tracked as field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.fenvetia.bedrock.widget.CustomDDEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.backIconView.setTag(null);
        this.nickNameEdit.setTag(null);
        this.rootLayout.setTag(null);
        this.saveLabelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the catch-all bit. It falls inside both 0x7L and 0x6L, so a full pass
                // refreshes text and listeners, and it also runs the watcher and status bar group,
                // which tests for this bit alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ddUserNameEditFragmentViewModel == variableId) {
            setViewModel((com.fenvetia.bedrock.magic.viewmodel.DDUserNameEditFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvetia.bedrock.magic.viewmodel.DDUserNameEditFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the view-model bit is set, so text and listeners refresh but the 0x4L group
            // does not run; the watcher reads mViewModel whenever it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ddUserNameEditFragmentViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the nickName LiveData registered in executeBindings; any other field
                // ID returns false.
                return onChangeViewModelNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickName, int fieldId) {
        // A LiveData change arrives as BR._all and marks the nickname dirty; returning true tells
        // the base class to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNickNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickName = null;
        SaveClickListener viewModelSubmitNickNameListener = null;
        BackClickListener viewModelNavigateBackListener = null;
        com.fenvetia.bedrock.magic.viewmodel.DDUserNameEditFragmentViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.getNickName();
                }
                // Registering slot 0 on each pass moves the observer to the current LiveData, so
                // after a new view model the old one is no longer watched; a null value drops the
                // registration.
                updateLiveDataRegistration(0, viewModelNickName);


                if (viewModelNickName != null) {
                    // read viewModel.nickName.getValue()
                    viewModelNickNameGetValue = viewModelNickName.getValue();
                }
        }
        // For example, setViewModel leaves 0x2, which passes both 0x6 and 0x7, so listeners and
        // text update; a nickname change leaves 0x1, which passes only 0x7.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // The listener objects are created once and then rebound; with a null view model
                // both stay null, so the back and save views get null handlers.
                if (mViewModelSubmitNickNameAndroidViewViewOnClickListener == null) {
                    mViewModelSubmitNickNameAndroidViewViewOnClickListener = new SaveClickListener();
                }
                viewModelSubmitNickNameListener = mViewModelSubmitNickNameAndroidViewViewOnClickListener.bind(viewModel);
            }
            if (viewModel != null) {
                if (mViewModelNavigateBackAndroidViewViewOnClickListener == null) {
                    mViewModelNavigateBackAndroidViewViewOnClickListener = new BackClickListener();
                }
                viewModelNavigateBackListener = mViewModelNavigateBackAndroidViewViewOnClickListener.bind(viewModel);
            }

            ViewBindingAdapters.setOnClick(this.backIconView, viewModelNavigateBackListener, false);
            ViewBindingAdapters.setOnClick(this.saveLabelView, viewModelSubmitNickNameListener, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameEdit, viewModelNickNameGetValue);
        }
        // This group runs only when the catch-all bit is set, that is on the first pass and after
        // invalidateAll, not on each text or view-model change.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nickNameEditandroidTextAttrChanged);
            StatusBarBindings.setStatusBarOrNotch(this.rootLayout, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nickName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    public static class BackClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the view model from the last bind; onClick hands the clicked view to navigateBack.
         */
        private com.fenvetia.bedrock.magic.viewmodel.DDUserNameEditFragmentViewModel value;
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.navigateBack(arg0); 
        }
        public BackClickListener bind(com.fenvetia.bedrock.magic.viewmodel.DDUserNameEditFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class SaveClickListener implements android.view.View.OnClickListener{
        /**
         * Follows the same pattern as BackClickListener but forwards clicks to submitNickName.
         */
        private com.fenvetia.bedrock.magic.viewmodel.DDUserNameEditFragmentViewModel value;
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.submitNickName(arg0); 
        }
        public SaveClickListener bind(com.fenvetia.bedrock.magic.viewmodel.DDUserNameEditFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
