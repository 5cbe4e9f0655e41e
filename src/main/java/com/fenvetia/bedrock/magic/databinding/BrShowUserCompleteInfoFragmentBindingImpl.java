/*
 * Connects the user-complete-info fragment's views to a BrShowUserCompleteInfoFragmentViewModel.
 * The Boolean LiveData from getMCanBack() decides whether the back icon is shown. The String
 * LiveData from getMNickName() fills the name field, shows or hides the clear icon and sets the
 * confirm view's activated state. Edits typed into the name field are written back into that same
 * LiveData. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and re-runs just the blocks
 * whose masks they hit. Four small listener classes hold the current view model, forward clicks
 * and text changes to it, and are reused across rebinds.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.viewmodel.BrShowUserCompleteInfoFragmentViewModel;

import com.fenvetia.bedrock.BR;
import app.binding.adapter.EditTextBindingAdapter;
import app.binding.adapter.ViewBindingAdapters;

public class BrShowUserCompleteInfoFragmentBindingImpl extends BrShowUserCompleteInfoFragmentBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding tag are found by resource ID and stored at bindings slots 5 to 9,
     * after the tagged root (slot 0) and the four bound views (slots 1 to 4).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.completeInfoLayout, 5);
        sViewsWithIds.put(R.id.titleView, 6);
        sViewsWithIds.put(R.id.nameLayout, 7);
        sViewsWithIds.put(R.id.nameTitle, 8);
        sViewsWithIds.put(R.id.nameEditLayout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private BrShowUserCompleteInfoFragmentBindingImpl.SubmitClickListener submitClickListener;
    /**
     * These listener objects, and submitClickListener above, are created the first time a view
     * model is bound and then reused; each rebind only swaps the view model they forward to.
     */
    private BrShowUserCompleteInfoFragmentBindingImpl.BackClickListener backClickListener;
    private BrShowUserCompleteInfoFragmentBindingImpl.NextClickListener nextClickListener;
    private BrShowUserCompleteInfoFragmentBindingImpl.NickNameWatcher nickNameWatcher;
    /**
     * The reverse half of the two-way nickname binding: the 0x10 block of executeBindings installs
     * it on nameEditText, and on each edit it copies the field's current text into
     * viewModel.getMNickName().
     */
    private androidx.databinding.InverseBindingListener nickNameChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName
            //         is viewModel.nickName.setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelNickNameJavaLangObjectNull = false;
            // viewModel.nickName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickName = null;
            // viewModel
            com.fenvetia.bedrock.magic.viewmodel.BrShowUserCompleteInfoFragmentViewModel viewModel = BrShowUserCompleteInfoFragmentBindingImpl.this.viewModel;
            // viewModel.nickName != null
            boolean viewModelNickNameJavaLangObjectNullViewModelNickNameSetValueCallbackArg_0 = false;

            // With no view model, or a null nickname LiveData, the typed text is stored nowhere
            // and the view model keeps its old value.
            viewModelNickNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNickNameJavaLangObjectNull) {

                viewModelNickName = viewModel.getMNickName();

                viewModelNickNameJavaLangObjectNullViewModelNickNameSetValueCallbackArg_0 = (viewModelNickName) != (null);
                if (viewModelNickNameJavaLangObjectNullViewModelNickNameSetValueCallbackArg_0) {

                    // setValue notifies this binding's observers on slots 1 and 2, so the clear
                    // icon and confirm state follow the typed text on the next pass.
                    viewModelNickName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * 10 is the bindings array size: slot 0 for the root, 1 to 4 for the tagged views, 5 to 9 for
     * the ID-mapped views.
     */
    public BrShowUserCompleteInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BrShowUserCompleteInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observation slots 0 to 2 for the LiveData registrations in
        // executeBindings; the views reach the base class by their slot in the bindings array.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.fenvetia.bedrock.base.widget.CustomEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views, leaving each view's tag
        // free for other code.
        this.backIconView.setTag(null);
        this.confirmView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameClearView.setTag(null);
        this.nameEditText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask executeBindings tests (0x1f, 0x18, 0x19, 0x1a, 0x1c
                // and 0x10). The next pass therefore re-evaluates every binding and also
                // re-installs the text watcher, which no other flag triggers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable belongs to this layout; any other id returns false, telling
        // the caller the value was not applied.
        if (BR.brShowUserCompleteInfoFragmentViewModel == variableId) {
            setViewModel((com.fenvetia.bedrock.magic.viewmodel.BrShowUserCompleteInfoFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvetia.bedrock.magic.viewmodel.BrShowUserCompleteInfoFragmentViewModel viewModel) {
        // The field is written before the flag, so a pass triggered by the flag sees the new view
        // model.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 falls in masks 0x18, 0x19, 0x1a and 0x1c. Swapping the view model therefore
            // re-reads the listeners, can_back and nickname and re-registers all three LiveData
            // slots, but leaves the 0x10 watcher block alone.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the bindable view model property changed.
        notifyPropertyChanged(BR.brShowUserCompleteInfoFragmentViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // can_back, and 1 and 2 for the two registrations of the nickname LiveData; any other slot
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onCanBackChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onNickNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onCanBackChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanBack, int fieldId) {
        // Only whole-object notifications (BR._all, the id used for LiveData changes) mark the
        // slot dirty; returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 only hits masks 0x19 and 0x1f, so a can_back change re-runs just the
                    // back icon's visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNickNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 hits mask 0x1a, so a nickname change recomputes the clear icon's
                    // visibility and the confirm view's activated state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 for slot 2, which executeBindings registers on viewModel.getMNickName(), so it
     * reruns only the setText block.
     */
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the same lock as the setters means a change that
            // lands during this pass sets a fresh bit and causes another pass rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCanBackViewVISIBLEViewGONE = 0;
        boolean viewModelNickNameGetValueIsEmpty = false;
        int viewModelNickNameJavaLangStringLength = 0;
        java.lang.String viewModelNickName2GetValue = null;
        int viewModelNickNameViewActivatedViewNickNameViewActivated = 0;
        java.lang.Boolean viewModelCanBack = null;
        boolean viewModelCanBack0 = false;
        com.fenvetia.bedrock.magic.viewmodel.BrShowUserCompleteInfoFragmentViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanBack1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickName1 = null;
        java.lang.String viewModelNickNameJavaLangObjectNullViewModelNickNameGetValue = null;
        boolean viewModelNickNameJavaLangStringLengthGreaterThan0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickName2 = null;
        boolean viewModelNickNameGetValueIsEmptyViewModelNickNameViewActivated = false;
        BrShowUserCompleteInfoFragmentBindingImpl.SubmitClickListener viewModelOnClearNameClick = null;
        BrShowUserCompleteInfoFragmentBindingImpl.BackClickListener viewModelOnBackClick = null;
        BrShowUserCompleteInfoFragmentBindingImpl.NextClickListener viewModelOnSaveNameClick = null;
        BrShowUserCompleteInfoFragmentBindingImpl.NickNameWatcher viewModelOnNameTextChanged = null;

        // 0x1f is the union of all five input bits, so every read is skipped when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

                // When viewModel is null the four listener locals stay null, and the adapters
                // below receive null listeners.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel::onClearNameClick
                            viewModelOnClearNameClick = ((submitClickListener == null) ? (submitClickListener = new BrShowUserCompleteInfoFragmentBindingImpl.SubmitClickListener()) : (submitClickListener)).setViewModel(viewModel);
                            // read viewModel::onBackClick
                            viewModelOnBackClick = ((backClickListener == null) ? (backClickListener = new BrShowUserCompleteInfoFragmentBindingImpl.BackClickListener()) : (backClickListener)).setViewModel(viewModel);
                            // read viewModel::onSaveNameClick
                            viewModelOnSaveNameClick = ((nextClickListener == null) ? (nextClickListener = new BrShowUserCompleteInfoFragmentBindingImpl.NextClickListener()) : (nextClickListener)).setViewModel(viewModel);
                            // read viewModel::onNameTextChanged
                            viewModelOnNameTextChanged = ((nickNameWatcher == null) ? (nickNameWatcher = new BrShowUserCompleteInfoFragmentBindingImpl.NickNameWatcher()) : (nickNameWatcher)).setViewModel(viewModel);
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.can_back
                        viewModelCanBack1 = viewModel.getMCanBack();
                    }
                    // Passing null here when there is no view model drops the observation on slot
                    // 0; passing a different LiveData moves the observer onto it.
                    updateLiveDataRegistration(0, viewModelCanBack1);

                    if (viewModelCanBack1 != null) {
                        // read viewModel.can_back.getValue()
                        viewModelCanBack = viewModelCanBack1.getValue();
                    }
                    // safeUnbox turns a null value into false, so an unset can_back gives GONE and
                    // true gives VISIBLE.
                    viewModelCanBack0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanBack);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelCanBack0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if (viewModelCanBack0) {
                    viewModelCanBackViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    viewModelCanBackViewVISIBLEViewGONE = android.view.View.GONE;
                }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName1 = viewModel.getMNickName();
                    }
                    // Slot 1 follows the same rule: a null LiveData drops the observer and a new
                    // one replaces it.
                    updateLiveDataRegistration(1, viewModelNickName1);

                    if (viewModelNickName1 != null) {
                        // read viewModel.nickName.getValue()
                        viewModelNickNameJavaLangObjectNullViewModelNickNameGetValue = viewModelNickName1.getValue();
                    }

                    // A null nickname skips both reads, leaving length 0 and isEmpty false, so
                    // confirm is not activated while the clear icon stays VISIBLE. For "abc" the
                    // length is 3, so confirm is activated and the clear icon is VISIBLE; for ""
                    // the length is 0, so confirm is not activated and the clear icon is
                    // INVISIBLE.
                    if (viewModelNickNameJavaLangObjectNullViewModelNickNameGetValue != null) {
                        // read viewModel.nickName.getValue().length()
                        viewModelNickNameJavaLangStringLength = viewModelNickNameJavaLangObjectNullViewModelNickNameGetValue.length();
                        // read viewModel.nickName.getValue().isEmpty()
                        viewModelNickNameGetValueIsEmpty = viewModelNickNameJavaLangObjectNullViewModelNickNameGetValue.isEmpty();
                    }

                    // read viewModel.nickName.getValue().length() > 0
                    viewModelNickNameJavaLangStringLengthGreaterThan0 = (viewModelNickNameJavaLangStringLength) > (0);
                    // read (viewModel.nickName.getValue().isEmpty()) ? (View.INVISIBLE) : (View.VISIBLE)
                    viewModelNickNameViewActivatedViewNickNameViewActivated = ((viewModelNickNameGetValueIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x1aL) != 0) {
                    if(!viewModelNickNameGetValueIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read (viewModel.nickName.getValue().length() > 0) ? (true) : (false)
                    viewModelNickNameGetValueIsEmptyViewModelNickNameViewActivated = ((viewModelNickNameJavaLangStringLengthGreaterThan0) ? (true) : (false));
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName2 = viewModel.getMNickName();
                    }
                    // Slot 2 observes the same nickname LiveData again, so one nickname change
                    // sets both 0x2 and 0x4 and the field text is also rewritten from the value.
                    updateLiveDataRegistration(2, viewModelNickName2);

                    if (viewModelNickName2 != null) {
                        // read viewModel.nickName.getValue()
                        viewModelNickName2GetValue = viewModelNickName2.getValue();
                    }
                }
        }
        // View writes come after all reads, each guarded by the mask of its inputs; for example, a
        // change to can_back alone (0x1) touches only backIconView's visibility.
        if ((dirtyFlags & 0x19L) != 0) {

            this.backIconView.setVisibility(viewModelCanBackViewVISIBLEViewGONE);
        }
        // Clicks on the back, confirm and clear views and the after-change hook on the name field
        // all route to the current view model.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapters.setOnClick(this.backIconView, viewModelOnBackClick, false);
            ViewBindingAdapters.setOnClick(this.confirmView, viewModelOnSaveNameClick, false);
            ViewBindingAdapters.setOnClick(this.nameClearView, viewModelOnClearNameClick, false);
            EditTextBindingAdapter.bindAfterTextChanged(this.nameEditText, viewModelOnNameTextChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapters.setActivated(this.confirmView, viewModelNickNameGetValueIsEmptyViewModelNickNameViewActivated);
            this.nameClearView.setVisibility(viewModelNickNameViewActivatedViewNickNameViewActivated);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The library's setText adapter leaves the field alone when its text already matches,
            // which stops the write-back from nickNameChangedListener from looping through here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, viewModelNickName2GetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only when bit 0x10 is set, and only invalidateAll sets it. It attaches
            // nickNameChangedListener as the after-change hook, with no before-change or on-change
            // callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nickNameChangedListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.can_back
        flag 1 (0x2L): viewModel.nickName
        flag 2 (0x4L): viewModel.nickName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.nickName.getValue().isEmpty() ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): viewModel.nickName.getValue().isEmpty() ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): viewModel.can_back.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.can_back.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/

    public static class NickNameWatcher implements EditTextBindingAdapter.AfterTextChangedListener {
        /**
         * Forwards the name field's after-text-changed callback, with the field and its text, to
         * viewModel.onNameTextChanged.
         */
        private BrShowUserCompleteInfoFragmentViewModel viewModel;

        @Override
        public void onTextChanged(EditText editText, CharSequence text) {
            viewModel.onNameTextChanged(editText, text);
        }

        /**
         * Returns null for a null view model, so executeBindings hands the adapter null rather
         * than a watcher with no target; otherwise it returns itself.
         */
        public NickNameWatcher setViewModel(BrShowUserCompleteInfoFragmentViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }
    }

    public static class NextClickListener implements View.OnClickListener {
        /**
         * Forwards confirm-view clicks to onSaveNameClick.
         */
        private BrShowUserCompleteInfoFragmentViewModel viewModel;

        /**
         * Null in gives null out, as in NickNameWatcher.setViewModel.
         */
        public NextClickListener setViewModel(BrShowUserCompleteInfoFragmentViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onSaveNameClick(view);
        }
    }

    public static class BackClickListener implements View.OnClickListener {
        /**
         * Forwards back-icon clicks to onBackClick.
         */
        private BrShowUserCompleteInfoFragmentViewModel viewModel;

        public BackClickListener setViewModel(BrShowUserCompleteInfoFragmentViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onBackClick(view);
        }
    }

    public static class SubmitClickListener implements View.OnClickListener {
        /**
         * Bound to nameClearView; forwards its clicks to onClearNameClick.
         */
        private BrShowUserCompleteInfoFragmentViewModel viewModel;

        public SubmitClickListener setViewModel(BrShowUserCompleteInfoFragmentViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onClearNameClick(view);
        }
    }
}
