/*
 * Connects the avatar selection layout's three option views to click handlers on a
 * DDUserProfileFragmentViewModel. No LiveData is observed, so the only inputs are setViewModel
 * (bit 0x1) and invalidateAll (bit 0x2). executeBindings takes these bits, refreshes three
 * reusable forwarder listeners from the view model and sets them on the views. Each forwarder
 * calls one view model method when its view is clicked.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel;

import com.fenvetia.bedrock.BR;
import app.binding.adapter.ViewBindingAdapters;

/**
 * 选择头像和拍摄
 */
public class DdUserInfoAvatarSelectBindingImpl extends DdUserInfoAvatarSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because nothing is included and no id-only views need mapping.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView firstOptionView;
    @NonNull
    private final android.widget.TextView secondOptionView;
    // listeners
    private AvatarCaptureClickForwarder avatarCaptureClickForwarder;
    private AvatarCancelClickForwarder avatarCancelClickForwarder;
    private AvatarAlbumClickForwarder avatarAlbumClickForwarder;

    public DdUserInfoAvatarSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 3: the root FrameLayout, the take photo view and the two
        // option views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DdUserInfoAvatarSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstOptionView = (android.widget.TextView) bindings[2];
        this.firstOptionView.setTag(null);
        this.secondOptionView = (android.widget.TextView) bindings[3];
        this.secondOptionView.setTag(null);
        this.takePhotoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, which the 0x3 mask in executeBindings includes, so a full invalidate
                // rebinds the listeners just as a view model change does.
                mDirtyFlags = 0x2L;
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
        // Only BR.ddUserProfileFragmentViewModel is accepted; any other id returns false, and a
        // value of the wrong type throws from the cast.
        if (BR.ddUserProfileFragmentViewModel == variableId) {
            setViewModel((DDUserProfileFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DDUserProfileFragmentViewModel DdUserProfileFragmentViewModel) {
        // Bit 0x1 marks the view model as changed, notifyPropertyChanged informs observers of this
        // binding, and requestRebind schedules executeBindings.
        this.mViewModel = DdUserProfileFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ddUserProfileFragmentViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setViewModel call during the pass
            // marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel viewmodel = mViewModel;
        AvatarCancelClickForwarder viewmodelOnAvatarDialogCancelClickAndroidViewViewOnClickListener = null;
        AvatarAlbumClickForwarder viewmodelOnAvatarAlbumClickAndroidViewViewOnClickListener = null;
        AvatarCaptureClickForwarder viewmodelOnAvatarCaptureClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // read viewmodel != null
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // When the view model is null all three listeners stay null, and null is what each
                // view receives.
                if (viewmodelJavaLangObjectNull) {
                    // read viewmodel::onAvatarDialogCancelClick
                    viewmodelOnAvatarDialogCancelClickAndroidViewViewOnClickListener = (((avatarCancelClickForwarder == null) ? (avatarCancelClickForwarder = new AvatarCancelClickForwarder()) : avatarCancelClickForwarder).setValue(viewmodel));
                    // read viewmodel::onAvatarAlbumClick
                    viewmodelOnAvatarAlbumClickAndroidViewViewOnClickListener = (((avatarAlbumClickForwarder == null) ? (avatarAlbumClickForwarder = new AvatarAlbumClickForwarder()) : avatarAlbumClickForwarder).setValue(viewmodel));
                    // read viewmodel::onAvatarCaptureClick
                    viewmodelOnAvatarCaptureClickAndroidViewViewOnClickListener = (((avatarCaptureClickForwarder == null) ? (avatarCaptureClickForwarder = new AvatarCaptureClickForwarder()) : avatarCaptureClickForwarder).setValue(viewmodel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // firstOptionView goes to onAvatarAlbumClick, secondOptionView to
            // onAvatarDialogCancelClick and takePhotoView to onAvatarCaptureClick.
            ViewBindingAdapters.setOnClick(this.firstOptionView, viewmodelOnAvatarAlbumClickAndroidViewViewOnClickListener, false);
            ViewBindingAdapters.setOnClick(this.secondOptionView, viewmodelOnAvatarDialogCancelClickAndroidViewViewOnClickListener, false);
            ViewBindingAdapters.setOnClick(this.takePhotoView, viewmodelOnAvatarCaptureClickAndroidViewViewOnClickListener, false);
        }
    }
    // Listener Stub Implementations
    public static class AvatarAlbumClickForwarder implements android.view.View.OnClickListener{
        /**
         * Holds the view model for onAvatarAlbumClick and is reused across passes.
         */
        private com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel value;
        public AvatarAlbumClickForwarder setValue(com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller gets no listener; executeBindings
            // only passes a non-null one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAvatarAlbumClick(arg0); 
        }
    }
    public static class AvatarCancelClickForwarder implements android.view.View.OnClickListener{
        /**
         * Follows the same pattern, forwarding to onAvatarDialogCancelClick for secondOptionView.
         */
        private com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel value;
        public AvatarCancelClickForwarder setValue(com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAvatarDialogCancelClick(arg0); 
        }
    }
    public static class AvatarCaptureClickForwarder implements android.view.View.OnClickListener{
        /**
         * Follows the same pattern, forwarding to onAvatarCaptureClick for takePhotoView.
         */
        private com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel value;
        public AvatarCaptureClickForwarder setValue(com.fenvetia.bedrock.magic.viewmodel.DDUserProfileFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAvatarCaptureClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
