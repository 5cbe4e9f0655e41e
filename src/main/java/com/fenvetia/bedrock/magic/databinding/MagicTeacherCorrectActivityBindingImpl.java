/*
 * Connects a correction-editing screen's views to a MagicTeacherCorrectViewModel. It pushes
 * nineteen LiveData registrations into visibilities, drawables, text and custom editor views, and
 * routes clicks and editor callbacks back into view-model methods. Every change reaches the views
 * through one 64-bit dirty mask: an observed LiveData, a new view model or a full invalidation
 * each sets a bit, and executeBindings snapshots and clears the mask, recomputes only the dirty
 * values and applies them. Six fixed click callbacks dispatch through onItemClick, while the other
 * actions use reusable listener objects retargeted on each view-model change. Text typed into the
 * input flows back into the view model through an inverse binding listener.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.base.widget.CommonLoadingView;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.model.MagicTeacherCorrectDetailData;
import com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel;
import com.fenvetia.bedrock.widget.MagicTeacherCorrectEditView;
import com.fenvetia.bedrock.widget.MagicTeacherCorrectTextPanelView;

import app.binding.adapter.TextViewBindingAdapter2;
import app.binding.adapter.SeekBarBindingAdapter2;
import app.binding.adapter.ViewBindingAdapters;
import com.fenvetia.bedrock.BR;
import app.click.ItemClickListener;

import java.util.ArrayList;

/**
 * Implements ItemClickCallback so the six ItemClickListener instances built in the constructor can
 * report their numeric source id back to onItemClick.
 */
public class MagicTeacherCorrectActivityBindingImpl extends MagicTeacherCorrectActivityBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Stays null because the layout has no included layouts, and mapBindings is told so.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no binding expression to a fixed slot in the bindings array,
     * slots 42 through 65. mapBindings uses it to still locate those views, and the constructor
     * hands them to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusbar, 42);
        sViewsWithIds.put(R.id.titleBar, 43);
        sViewsWithIds.put(R.id.correctRatioLimitLayout, 44);
        sViewsWithIds.put(R.id.editRecordPlayBannerIconView, 45);
        sViewsWithIds.put(R.id.bottomEditMenuLayout, 46);
        sViewsWithIds.put(R.id.doodleEditMenuIconView, 47);
        sViewsWithIds.put(R.id.doodleEditMenuTextView, 48);
        sViewsWithIds.put(R.id.imageEditMenuIconView, 49);
        sViewsWithIds.put(R.id.imageEditMenuTextView, 50);
        sViewsWithIds.put(R.id.textEditMenuIconView, 51);
        sViewsWithIds.put(R.id.textEditMenuTextView, 52);
        sViewsWithIds.put(R.id.recordEditMenuIconView, 53);
        sViewsWithIds.put(R.id.recordEditMenuTextView, 54);
        sViewsWithIds.put(R.id.doodleChangePenOrEraserLayout, 55);
        sViewsWithIds.put(R.id.textPanelLimitWidthLayout, 56);
        sViewsWithIds.put(R.id.textEditContentLayout, 57);
        sViewsWithIds.put(R.id.textInputEditLayout, 58);
        sViewsWithIds.put(R.id.bottomRecordEditMenuRecordLayout, 59);
        sViewsWithIds.put(R.id.bottomRecordMenuStartRecordView, 60);
        sViewsWithIds.put(R.id.bottomRecordMenuStartRecordTextView, 61);
        sViewsWithIds.put(R.id.bottomRecordMenuStopRecordView, 62);
        sViewsWithIds.put(R.id.bottomRecordMenuStopRecordTextView, 63);
        sViewsWithIds.put(R.id.bottomRecordMenuPlayRecordView, 64);
        sViewsWithIds.put(R.id.bottomRecordMenuPlayRecordTextView, 65);
    }
    /**
     * Views held only by this class; the constructor reads each from its slot in the bindings
     * array, with the root layout in slot 0, and clears its tag.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout textModeLayout;
    @NonNull
    private final ConstraintLayout recordStartLayout;
    @NonNull
    private final ConstraintLayout recordStopLayout;
    @NonNull
    private final ConstraintLayout recordPlayLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final CommonLoadingView loadingView;
    /**
     * Fixed click handlers for source ids 1 to 6. The first full binding attaches them once, and
     * because they resolve the view model only when clicked, they keep working across later
     * setViewModel calls.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;
    // listeners
    private EditViewRectSelectListener mEditViewRectSelectListener;
    /**
     * These listener objects are created lazily on the first binding with a view model and then
     * reused; later rebinds only swap their target view model through setValue.
     */
    private SeekBarChangeListener mSeekBarChangeListener;
    private StartClickListener mStartClickListener;
    private TextClearClickListener mTextClearClickListener;
    private PenClickListener mPenClickListener;
    private RecordMenuClickListener mRecordMenuClickListener;
    private RecordDeleteClickListener mRecordDeleteClickListener;
    private ImageSaveClickListener mImageSaveClickListener;
    private EditViewRectChangeListener mEditViewRectChangeListener;
    private StopClickListener mStopClickListener;
    private RecordCloseClickListener mRecordCloseClickListener;
    private EraserClickListener mEraserClickListener;
    private RecordBannerClickListener mRecordBannerClickListener;
    private TextPanelRectSelectListener mTextPanelRectSelectListener;
    private ImageMenuClickListener mImageMenuClickListener;
    private EditViewRectListener mEditViewRectListener;
    private TextPanelRectListener mTextPanelRectListener;
    private RecordSaveClickListener mRecordSaveClickListener;
    private PlayClickListener mPlayClickListener;
    private ImageCloseClickListener mImageCloseClickListener;
    private BackClickListener mBackClickListener;
    private DoodleMenuClickListener mDoodleMenuClickListener;

    // Writes the text typed into the input field back to viewModel.getTextContent()
    private InverseBindingListener textWatcherListener = new InverseBindingListener() {
        // Reads the current text of the input field and stores it in the view model's text-content
        // LiveData. The data binding setText skips updates whose text is unchanged, so pushing
        // that value back into the same field does not loop. When the view model or its LiveData
        // is null, the typed text is dropped.
        @Override
        public void onChange() {
            String textViewTextString = TextViewBindingAdapter.getTextString(textInputEditView);
            MagicTeacherCorrectViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelTextContent = viewModel.getTextContent();
                if (viewModelTextContent != null) {
                    viewModelTextContent.setValue(textViewTextString);
                }
            }
        }
    };
    /**
     * Bits 0 to 18 stand for LiveData field ids 0 to 18, bit 19 (0x80000) for a new view model and
     * bit 20 (0x100000) for a full invalidation. The start value -1 makes hasPendingBindings
     * report true until the constructor's invalidateAll replaces it. Bits above 20 are set only in
     * executeBindings' local copy, never in this field.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view into a 66-slot array, using sViewsWithIds for views without
     * expressions, and the private constructor then takes each view out of that array by slot.
     */
    public MagicTeacherCorrectActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private MagicTeacherCorrectActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 passed to the base class is the number of local LiveData field ids, 0 to 18, that
        // onFieldChange and updateLiveDataRegistration use.
        super(bindingComponent, root, 19
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (com.fenvetia.bedrock.widget.MagicTeacherCorrectDoodlePanelView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.SeekBar) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (com.fenvetia.bedrock.base.widget.CommonStatusbar) bindings[42]
            , (com.fenvetia.bedrock.widget.MagicTeacherCorrectEditView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (com.fenvetia.bedrock.widget.MagicTeacherCorrectTextPanelView) bindings[26]
            , (android.view.View) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            );
        // Clears the tags mapBindings relied on to find each bound view, so once mapping is done
        // the views' tags hold nothing from this binding.
        this.actionCompleteView.setTag(null);
        this.backView.setTag(null);
        this.bottomDoodleEditMenuCloseView.setTag(null);
        this.bottomDoodleEditMenuFinishView.setTag(null);
        this.bottomDoodleEditMenuLayout.setTag(null);
        this.bottomImageEditMenuCloseView.setTag(null);
        this.bottomImageEditMenuFinishView.setTag(null);
        this.bottomImageEditMenuLayout.setTag(null);
        this.bottomRecordEditMenuCloseView.setTag(null);
        this.bottomRecordEditMenuLayout.setTag(null);
        this.bottomRecordEditMenuRecordTimeView.setTag(null);
        this.bottomRecordMenuDeleteRecordView.setTag(null);
        this.bottomRecordMenuFinishRecordView.setTag(null);
        this.bottomTextEditMenuFinishView.setTag(null);
        this.bottomTextEditMenuLayout.setTag(null);
        this.clearView.setTag(null);
        this.correctRatioCardView.setTag(null);
        this.doodlePanelView.setTag(null);
        this.doodleColorEditLayout.setTag(null);
        this.doodleEditMenuLayout.setTag(null);
        this.doodleEraserView.setTag(null);
        this.doodlePenView.setTag(null);
        this.doodleThickSeekBar.setTag(null);
        this.imageEditMenuLayout.setTag(null);
        this.imageSelectLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textModeLayout = (ConstraintLayout) bindings[24];
        this.textModeLayout.setTag(null);
        this.recordStartLayout = (ConstraintLayout) bindings[36];
        this.recordStartLayout.setTag(null);
        this.recordStopLayout = (ConstraintLayout) bindings[37];
        this.recordStopLayout.setTag(null);
        this.recordPlayLayout = (ConstraintLayout) bindings[38];
        this.recordPlayLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.loadingView = (CommonLoadingView) bindings[41];
        this.loadingView.setTag(null);
        this.recordBannerLayout.setTag(null);
        this.recordEditMenuLayout.setTag(null);
        this.teacherCorrectEditView.setTag(null);
        this.textColorEditLayout.setTag(null);
        this.textEditMenuLayout.setTag(null);
        this.textInputDeleteView.setTag(null);
        this.textInputEditView.setTag(null);
        this.textPanelLimitRatioLayout.setTag(null);
        this.textPanelView.setTag(null);
        this.textSoftKeyBoardView.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the root
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new ItemClickListener(this, 2);
        mCallback1 = new ItemClickListener(this, 1);
        mCallback6 = new ItemClickListener(this, 6);
        mCallback5 = new ItemClickListener(this, 5);
        mCallback4 = new ItemClickListener(this, 4);
        mCallback3 = new ItemClickListener(this, 3);
        // Must come last: it sets the full-invalidation bit and requests the first rebind only
        // after every view and callback field above has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs bit 20 alone. That is enough because bit 20 is part of every
        // mask the first stage of executeBindings tests, so all values are recomputed and the
        // one-time setup runs again.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including the initial -1. No other binding is
        // consulted, since the layout has no included layouts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only the view-model variable id; any other id returns false and leaves the
        // binding unchanged.
        boolean variableSet = true;
        if (BR.magicTeacherCorrectViewModel == variableId) {
            setViewModel((MagicTeacherCorrectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MagicTeacherCorrectViewModel ViewModel) {
        // Setting bit 19 reruns every view-model-dependent block, rereading each LiveData and
        // retargeting all listener objects, but it skips the one-time setup guarded by bit 20.
        // notifyPropertyChanged tells observers of this binding about the new variable before the
        // rebind is requested.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.magicTeacherCorrectViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The data binding library calls this when a registered LiveData changes, with the id that
        // executeBindings passed to updateLiveDataRegistration. Each handler sets bit 1 <<
        // localFieldId; for example, the edit-mode LiveData, field 14, sets 0x4000. Returning true
        // makes the library schedule a rebind, and ids outside 0 to 18 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRecording((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurPageData((androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.MagicTeacherCorrectDetailData.HomeWorkInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTextHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTextContentPanel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDoodleTouchMode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsCanSave((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelTextContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDoodleThick((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelEditCurScale((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 10 :
                return onChangeViewModelLoadBitmapRatio((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelLoadBitmap((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 12 :
                return onChangeViewModelSelectedColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelRecordPath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelEditMode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelSoftKeyboardHeight((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelIsUnselectedAllRect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelRecording((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelModifyTextRect((androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.widget.MagicTeacherCorrectTextPanelView.TextRectData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRecording(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRecording, int fieldId) {
        // Reacts only to BR._all, the id a LiveData change arrives with, and leaves the mask alone
        // otherwise. The handlers below repeat this pattern with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurPageData(androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.magic.model.MagicTeacherCorrectDetailData.HomeWorkInfo> ViewModelCurPageData, int fieldId) {
        // Field 1, bit 0x2, feeds the recorded-time text and the audio banner's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowLoading, int fieldId) {
        // Field 2, bit 0x4, feeds only the loading view's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextContentPanel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextContentPanel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoodleTouchMode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDoodleTouchMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCanSave(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCanSave, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextContent, int fieldId) {
        // Field 7 observes the same getTextContent() LiveData as field 4. Because of the two
        // registrations, one text change dirties both the input-field group (bit 0x10) and the
        // text-panel group (bit 0x80).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoodleThick(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDoodleThick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditCurScale(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelEditCurScale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadBitmapRatio(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoadBitmapRatio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadBitmap(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> ViewModelLoadBitmap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecordPath(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRecordPath, int fieldId) {
        // Field 13, bit 0x2000, belongs to the record-controls mask 0x1a2000, so a path change
        // reruns the recording block, which rereads the recording state before deciding whether to
        // read the path.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditMode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEditMode, int fieldId) {
        // Field 14, bit 0x4000, drives the visibility of all four bottom edit menus, the doodle
        // panel and the text-mode layout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSoftKeyboardHeight(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSoftKeyboardHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUnselectedAllRect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsUnselectedAllRect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecording(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRecording, int fieldId) {
        // Field 17 observes the same isRecording() LiveData as field 0. Field 0 drives only the
        // record close button, while field 17 sits in the record-controls masks with the record
        // path and the stop layout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModifyTextRect(androidx.lifecycle.MutableLiveData<com.fenvetia.bedrock.widget.MagicTeacherCorrectTextPanelView.TextRectData> ViewModelModifyTextRect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                MagicTeacherCorrectViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showClearEditDialog(callbackArg_0, R.id.teacherCorrectEditView);
                }
                break;
            }
            case 2: {
                MagicTeacherCorrectViewModel viewModel1 = mViewModel;
                if (viewModel1 != null) {
                    viewModel1.onSaveEditClick(callbackArg_0, R.id.teacherCorrectEditView);
                }
                break;
            }
            case 3: {
                MagicTeacherCorrectViewModel viewModel2 = mViewModel;
                if (viewModel2 != null) {
                    viewModel2.onTextEditStart(callbackArg_0, R.id.textInputEditView);
                }
                break;
            }
            case 4: {
                MagicTeacherCorrectViewModel viewModel3 = mViewModel;
                if (viewModel3 != null) {
                    viewModel3.onDoodleMenuCloseClick(callbackArg_0, R.id.dooblePanelView);
                }
                break;
            }
            case 5: {
                MagicTeacherCorrectViewModel viewModel4 = mViewModel;
                if (viewModel4 != null) {
                    viewModel4.onDoodleMenuSave(callbackArg_0, R.id.dooblePanelView, R.id.teacherCorrectEditView);
                }
                break;
            }
            case 6: {
                MagicTeacherCorrectViewModel viewModel5 = mViewModel;
                if (viewModel5 != null) {
                    viewModel5.onTextMenuFinishClick(callbackArg_0, R.id.textInputEditView, R.id.teacherCorrectEditView, R.id.textPanelView);
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read below goes through this local copy, so with a null view model each derived
        // value stays at its default: null, 0, 0.0F or false.
        MagicTeacherCorrectViewModel viewModel = mViewModel;
        EditViewRectSelectListener editViewRectSelectListener = null;
        SeekBarChangeListener seekBarChangeListener = null;
        StartClickListener startClickListener = null;
        TextClearClickListener textClearClickListener = null;
        PenClickListener penClickListener = null;
        RecordMenuClickListener recordMenuClickListener = null;
        RecordDeleteClickListener recordDeleteClickListener = null;
        ImageSaveClickListener imageSaveClickListener = null;
        EditViewRectChangeListener editViewRectChangeListener = null;
        StopClickListener stopClickListener = null;
        RecordCloseClickListener recordCloseClickListener = null;
        int maxThick = 0;
        EraserClickListener eraserClickListener = null;
        RecordBannerClickListener recordBannerClickListener = null;
        RecyclerView.Adapter<MagicTeacherCorrectViewModel.MagicTeacherCorrectImageSelectItem> imageAdapter = null;
        TextPanelRectSelectListener textPanelRectSelectListener = null;
        ImageMenuClickListener imageMenuClickListener = null;
        EditViewRectListener editViewRectListener = null;
        TextPanelRectListener textPanelRectListener = null;
        RecordSaveClickListener recordSaveClickListener = null;
        PlayClickListener playClickListener = null;
        ImageCloseClickListener imageCloseClickListener = null;
        BackClickListener backClickListener = null;
        RecyclerView.Adapter<MagicTeacherCorrectViewModel.MagicTeacherCorrectEditColorItem> colorAdapter = null;
        DoodleMenuClickListener doodleMenuClickListener = null;
        ArrayList<MagicTeacherCorrectEditView.RectData> initRectData = null;
        int thickProgress = 0;
        int recordCloseVisibility = 0;
        String teacherAudioUrl = null;
        boolean teacherAudioUrlNotNull = false;
        String teacherAudioTimeText = null;
        int loadingVisibility = 0;
        String textHint = null;
        String inputTextContent = null;
        boolean inputTextContentNotNull = false;
        String doodleTouchMode = null;
        Drawable eraserDrawable = null;
        Drawable penDrawable = null;
        Drawable saveBackground = null;
        String panelTextContent = null;
        int doodleThick = 0;
        float editCurScale = 0.0F;
        String loadBitmapRatio = null;
        Bitmap loadBitmap = null;
        int contentVisibility = 0;
        int curSelectedColor = 0;
        int textMenuVisibility = 0;
        int doodleMenuVisibility = 0;
        int recordMenuVisibility = 0;
        int imageMenuVisibility = 0;
        int softKeyboardHeight = 0;
        boolean isUnselectedAllRect = false;
        boolean notRecording = false;
        int recordStopVisibility = 0;
        MagicTeacherCorrectTextPanelView.TextRectData modifyTextRect = null;

        // Skips all reading when none of bits 0 to 20 is set.
        if ((dirtyFlags & 0x1fffffL) != 0L) {
            // Only a new view model or a full invalidation reaches this block, which retargets the
            // listeners and rereads the adapters, the maximum thickness and the initial rect data.
            // A LiveData change alone never does.
            if ((dirtyFlags & 0x180000L) != 0L) {
                if (viewModel != null) {
                    // Each listener is built on first use and reused afterwards; setValue returns
                    // the same instance pointed at the current view model.
                    if (mEditViewRectSelectListener == null) {
                        mEditViewRectSelectListener = new EditViewRectSelectListener();
                    }
                    editViewRectSelectListener = mEditViewRectSelectListener.setValue(viewModel);
                    if (mSeekBarChangeListener == null) {
                        mSeekBarChangeListener = new SeekBarChangeListener();
                    }
                    seekBarChangeListener = mSeekBarChangeListener.setValue(viewModel);
                    if (mStartClickListener == null) {
                        mStartClickListener = new StartClickListener();
                    }
                    startClickListener = mStartClickListener.setValue(viewModel);
                    if (mTextClearClickListener == null) {
                        mTextClearClickListener = new TextClearClickListener();
                    }
                    textClearClickListener = mTextClearClickListener.setValue(viewModel);
                    if (mPenClickListener == null) {
                        mPenClickListener = new PenClickListener();
                    }
                    penClickListener = mPenClickListener.setValue(viewModel);
                    if (mRecordMenuClickListener == null) {
                        mRecordMenuClickListener = new RecordMenuClickListener();
                    }
                    recordMenuClickListener = mRecordMenuClickListener.setValue(viewModel);
                    if (mRecordDeleteClickListener == null) {
                        mRecordDeleteClickListener = new RecordDeleteClickListener();
                    }
                    recordDeleteClickListener = mRecordDeleteClickListener.setValue(viewModel);
                    if (mImageSaveClickListener == null) {
                        mImageSaveClickListener = new ImageSaveClickListener();
                    }
                    imageSaveClickListener = mImageSaveClickListener.setValue(viewModel);
                    if (mEditViewRectChangeListener == null) {
                        mEditViewRectChangeListener = new EditViewRectChangeListener();
                    }
                    editViewRectChangeListener = mEditViewRectChangeListener.setValue(viewModel);
                    if (mStopClickListener == null) {
                        mStopClickListener = new StopClickListener();
                    }
                    stopClickListener = mStopClickListener.setValue(viewModel);
                    if (mRecordCloseClickListener == null) {
                        mRecordCloseClickListener = new RecordCloseClickListener();
                    }
                    recordCloseClickListener = mRecordCloseClickListener.setValue(viewModel);
                    // getProgressMax is read only here, so the seek bar's maximum changes only
                    // when the view model is set or everything is invalidated.
                    maxThick = viewModel.getProgressMax();
                    if (mEraserClickListener == null) {
                        mEraserClickListener = new EraserClickListener();
                    }
                    eraserClickListener = mEraserClickListener.setValue(viewModel);
                    if (mRecordBannerClickListener == null) {
                        mRecordBannerClickListener = new RecordBannerClickListener();
                    }
                    recordBannerClickListener = mRecordBannerClickListener.setValue(viewModel);
                    imageAdapter = viewModel.getImageAdapter();
                    if (mTextPanelRectSelectListener == null) {
                        mTextPanelRectSelectListener = new TextPanelRectSelectListener();
                    }
                    textPanelRectSelectListener = mTextPanelRectSelectListener.setValue(viewModel);
                    if (mImageMenuClickListener == null) {
                        mImageMenuClickListener = new ImageMenuClickListener();
                    }
                    imageMenuClickListener = mImageMenuClickListener.setValue(viewModel);
                    if (mEditViewRectListener == null) {
                        mEditViewRectListener = new EditViewRectListener();
                    }
                    editViewRectListener = mEditViewRectListener.setValue(viewModel);
                    if (mTextPanelRectListener == null) {
                        mTextPanelRectListener = new TextPanelRectListener();
                    }
                    textPanelRectListener = mTextPanelRectListener.setValue(viewModel);
                    if (mRecordSaveClickListener == null) {
                        mRecordSaveClickListener = new RecordSaveClickListener();
                    }
                    recordSaveClickListener = mRecordSaveClickListener.setValue(viewModel);
                    if (mPlayClickListener == null) {
                        mPlayClickListener = new PlayClickListener();
                    }
                    playClickListener = mPlayClickListener.setValue(viewModel);
                    if (mImageCloseClickListener == null) {
                        mImageCloseClickListener = new ImageCloseClickListener();
                    }
                    imageCloseClickListener = mImageCloseClickListener.setValue(viewModel);
                    if (mBackClickListener == null) {
                        mBackClickListener = new BackClickListener();
                    }
                    backClickListener = mBackClickListener.setValue(viewModel);
                    colorAdapter = viewModel.getColorAdapter();
                    if (mDoodleMenuClickListener == null) {
                        mDoodleMenuClickListener = new DoodleMenuClickListener();
                    }
                    doodleMenuClickListener = mDoodleMenuClickListener.setValue(viewModel);
                    initRectData = viewModel.getInitRectDatas();
                }
                // The starting progress is half the maximum by integer division: a maximum of 25
                // gives 12, and a null view model leaves 0. It is recomputed even when no view
                // model is present.
                thickProgress = maxThick / 2;
            }
            // Registers isRecording() as field 0. A null LiveData or null value unboxes to false,
            // which counts as not recording.
            if ((dirtyFlags & 0x180001L) != 0L) {
                MutableLiveData<Boolean> viewModelIsRecording = viewModel != null ? viewModel.isRecording() : null;
                updateLiveDataRegistration(0, viewModelIsRecording);
                boolean notRecordingValue = !ViewDataBinding.safeUnbox(viewModelIsRecording != null ? viewModelIsRecording.getValue() : null);
                if ((dirtyFlags & 0x180001L) != 0L) {
                    // Records which branch was taken in a bit above 20 of the local mask. Of these
                    // branch bits, only 2^28, 2^38, 2^46 and 2^48 are tested later, and they
                    // decide whether the record path and the emptiness checks are evaluated.
                    dirtyFlags |= notRecordingValue ? 72057594037927936L : 36028797018963968L;
                }
                // Not recording shows the record close button (0, VISIBLE); recording makes it
                // INVISIBLE (4), so it keeps its space.
                recordCloseVisibility = notRecordingValue ? 0 : 4;
            }
            if ((dirtyFlags & 0x180002L) != 0L) {
                // Field 1. A null page leaves the time at 0 and the url null, so the text becomes
                // "0" followed by the unit string.
                MutableLiveData<MagicTeacherCorrectDetailData.HomeWorkInfo> viewModelCurPageData = viewModel != null ? viewModel.getCurPageData() : null;
                updateLiveDataRegistration(1, viewModelCurPageData);
                MagicTeacherCorrectDetailData.HomeWorkInfo curPageData = viewModelCurPageData != null ? viewModelCurPageData.getValue() : null;
                int teacherAudioTime = 0;
                if (curPageData != null) {
                    teacherAudioTime = curPageData.get_teacherTempAudioTime();
                    teacherAudioUrl = curPageData.getTeacherAudioUrl();
                }
                String teacherAudioTimeString = String.valueOf(teacherAudioTime);
                // Bit 2^38 is set only when the url is non-null, and only then is its emptiness
                // tested below.
                teacherAudioUrlNotNull = teacherAudioUrl != null;
                if ((dirtyFlags & 0x180002L) != 0L) {
                    if (teacherAudioUrlNotNull) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                // Appends the unit string resource to the number; a time of 15 gives "15" followed
                // by that unit.
                teacherAudioTimeText = teacherAudioTimeString + this.bottomRecordEditMenuRecordTimeView.getResources().getString(R.string.magic_teacher_correct_record_unit);
            }
            if ((dirtyFlags & 0x180004L) != 0L) {
                // Field 2. Showing loading gives VISIBLE (0), and false or a null value gives
                // INVISIBLE (4).
                MutableLiveData<Boolean> viewModelIsShowLoading = viewModel != null ? viewModel.isShowLoading() : null;
                updateLiveDataRegistration(2, viewModelIsShowLoading);
                boolean isShowLoading = ViewDataBinding.safeUnbox(viewModelIsShowLoading != null ? viewModelIsShowLoading.getValue() : null);
                if ((dirtyFlags & 0x180004L) != 0L) {
                    dirtyFlags |= isShowLoading ? 288230376151711744L : 144115188075855872L;
                }
                loadingVisibility = isShowLoading ? 0 : 4;
            }
            if ((dirtyFlags & 0x180008L) != 0L) {
                // Field 3. The hint is passed as read, null included, to both the input field and
                // the text panel.
                MutableLiveData<String> viewModelTextHint = viewModel != null ? viewModel.getTextHint() : null;
                updateLiveDataRegistration(3, viewModelTextHint);
                textHint = viewModelTextHint != null ? viewModelTextHint.getValue() : null;
            }
            if ((dirtyFlags & 0x180010L) != 0L) {
                // Field 4 reads the same text-content LiveData as field 7. It records in bit 2^46
                // whether the text is non-null, which later gates the clear-button emptiness
                // check.
                MutableLiveData<String> viewModelTextContentPanel = viewModel != null ? viewModel.getTextContent() : null;
                updateLiveDataRegistration(4, viewModelTextContentPanel);
                inputTextContent = viewModelTextContentPanel != null ? viewModelTextContentPanel.getValue() : null;
                inputTextContentNotNull = inputTextContent != null;
                if ((dirtyFlags & 0x180010L) != 0L) {
                    if (inputTextContentNotNull) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x180020L) != 0L) {
                // Field 5. The match is exact and case-sensitive, so only "ERASER" or "PEN"
                // activates an icon.
                MutableLiveData<String> viewModelDoodleTouchMode = viewModel != null ? viewModel.getDoodleTouchMode() : null;
                updateLiveDataRegistration(5, viewModelDoodleTouchMode);
                doodleTouchMode = viewModelDoodleTouchMode != null ? viewModelDoodleTouchMode.getValue() : null;
                boolean isEraser = false;
                boolean isPen = false;
                if (doodleTouchMode != null) {
                    isEraser = doodleTouchMode.equals("ERASER");
                    isPen = doodleTouchMode.equals("PEN");
                }
                if ((dirtyFlags & 0x180020L) != 0L) {
                    dirtyFlags |= isEraser ? 18014398509481984L : 9007199254740992L;
                }
                if ((dirtyFlags & 0x180020L) != 0L) {
                    dirtyFlags |= isPen ? 67108864L : 33554432L;
                }
                // Both icons are recomputed together, and any other mode value or null leaves both
                // in their normal state.
                eraserDrawable = AppCompatResources.getDrawable(this.doodleEraserView.getContext(),
                        isEraser ? R.drawable.magic_teacher_correct_doodle_eraser_actived_icon
                        : R.drawable.magic_teacher_correct_doodle_eraser_normal_icon);
                penDrawable = AppCompatResources.getDrawable(this.doodlePenView.getContext(),
                        isPen ? R.drawable.magic_teacher_correct_doodle_pen_actived_icon
                        : R.drawable.magic_teacher_correct_doodle_pen_normal_icon);
            }
            if ((dirtyFlags & 0x180040L) != 0L) {
                // Field 6. The action view's background switches between the two submit drawables;
                // a null value unboxes to false and selects the non-submit one.
                MutableLiveData<Boolean> viewModelIsCanSave = viewModel != null ? viewModel.isCanSave() : null;
                updateLiveDataRegistration(6, viewModelIsCanSave);
                boolean isCanSave = ViewDataBinding.safeUnbox(viewModelIsCanSave != null ? viewModelIsCanSave.getValue() : null);
                if ((dirtyFlags & 0x180040L) != 0L) {
                    dirtyFlags |= isCanSave ? 17179869184L : 8589934592L;
                }
                saveBackground = AppCompatResources.getDrawable(this.actionCompleteView.getContext(),
                        isCanSave ? R.drawable.magic_teacher_correct_cansubmit_bg
                        : R.drawable.magic_teacher_correct_nosubmit_bg);
            }
            if ((dirtyFlags & 0x180080L) != 0L) {
                // Field 7. This text feeds bindSelectedEnd on the input field and the text panel's
                // content, separately from the setText driven by field 4.
                MutableLiveData<String> viewModelTextContent = viewModel != null ? viewModel.getTextContent() : null;
                updateLiveDataRegistration(7, viewModelTextContent);
                panelTextContent = viewModelTextContent != null ? viewModelTextContent.getValue() : null;
            }
            if ((dirtyFlags & 0x180100L) != 0L) {
                // Field 8. A null thickness unboxes to 0 before reaching the doodle panel.
                MutableLiveData<Integer> viewModelDoodleThick = viewModel != null ? viewModel.getDoodleThick() : null;
                updateLiveDataRegistration(8, viewModelDoodleThick);
                doodleThick = ViewDataBinding.safeUnbox(viewModelDoodleThick != null ? viewModelDoodleThick.getValue() : null);
            }
            if ((dirtyFlags & 0x180200L) != 0L) {
                // Field 9. A null scale unboxes to 0.0F before reaching the edit view's
                // setCurScale.
                MutableLiveData<Float> viewModelEditCurScale = viewModel != null ? viewModel.getEditCurScale() : null;
                updateLiveDataRegistration(9, viewModelEditCurScale);
                editCurScale = ViewDataBinding.safeUnbox(viewModelEditCurScale != null ? viewModelEditCurScale.getValue() : null);
            }
            if ((dirtyFlags & 0x180400L) != 0L) {
                // Field 10. The ratio string is passed through unchanged to two layouts so they
                // share one aspect ratio.
                MutableLiveData<String> viewModelLoadBitmapRatio = viewModel != null ? viewModel.getLoadBitmapRatio() : null;
                updateLiveDataRegistration(10, viewModelLoadBitmapRatio);
                loadBitmapRatio = viewModelLoadBitmapRatio != null ? viewModelLoadBitmapRatio.getValue() : null;
            }
            if ((dirtyFlags & 0x180800L) != 0L) {
                // Field 11. A loaded bitmap shows the content layout (0), and no bitmap hides it
                // as GONE (8) and passes null to the edit view.
                MutableLiveData<Bitmap> viewModelLoadBitmap = viewModel != null ? viewModel.getLoadBitmap() : null;
                updateLiveDataRegistration(11, viewModelLoadBitmap);
                loadBitmap = viewModelLoadBitmap != null ? viewModelLoadBitmap.getValue() : null;
                boolean hasBitmap = loadBitmap != null;
                if ((dirtyFlags & 0x180800L) != 0L) {
                    dirtyFlags |= hasBitmap ? 17592186044416L : 8796093022208L;
                }
                contentVisibility = hasBitmap ? 0 : 8;
            }
            if ((dirtyFlags & 0x181000L) != 0L) {
                // Field 12. One selected color drives both the doodle pen color and the text
                // color, and null unboxes to 0.
                MutableLiveData<Integer> viewModelSelectedColor = viewModel != null ? viewModel.getCurSelectedColor() : null;
                updateLiveDataRegistration(12, viewModelSelectedColor);
                curSelectedColor = ViewDataBinding.safeUnbox(viewModelSelectedColor != null ? viewModelSelectedColor.getValue() : null);
            }
            if ((dirtyFlags & 0x184000L) != 0L) {
                // Field 14. Each menu is visible only when the mode equals its constant; a null
                // mode hides all four menus as GONE.
                MutableLiveData<String> viewModelEditMode = viewModel != null ? viewModel.getEditMode() : null;
                updateLiveDataRegistration(14, viewModelEditMode);
                String editMode = viewModelEditMode != null ? viewModelEditMode.getValue() : null;
                boolean isTextMode = false;
                boolean isDoodleMode = false;
                boolean isRecordMode = false;
                boolean isImageMode = false;
                if (editMode != null) {
                    isTextMode = editMode.equals(MagicTeacherCorrectViewModel.MODE_TEXT);
                    isDoodleMode = editMode.equals(MagicTeacherCorrectViewModel.MODE_DOODLE);
                    isRecordMode = editMode.equals(MagicTeacherCorrectViewModel.MODE_RECORD);
                    isImageMode = editMode.equals(MagicTeacherCorrectViewModel.MODE_IMAGE);
                }
                if ((dirtyFlags & 0x184000L) != 0L) {
                    dirtyFlags |= isTextMode ? 1073741824L : 536870912L;
                }
                if ((dirtyFlags & 0x184000L) != 0L) {
                    dirtyFlags |= isDoodleMode ? 16777216L : 8388608L;
                }
                if ((dirtyFlags & 0x184000L) != 0L) {
                    dirtyFlags |= isRecordMode ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 0x184000L) != 0L) {
                    dirtyFlags |= isImageMode ? 4294967296L : 2147483648L;
                }
                // GONE (8) rather than INVISIBLE, so hidden menus take no layout space.
                textMenuVisibility = isTextMode ? 0 : 8;
                doodleMenuVisibility = isDoodleMode ? 0 : 8;
                recordMenuVisibility = isRecordMode ? 0 : 8;
                imageMenuVisibility = isImageMode ? 0 : 8;
            }
            if ((dirtyFlags & 0x188000L) != 0L) {
                // Field 15. The keyboard height, 0 when null, becomes the height of the spacer
                // view under the text input.
                MutableLiveData<Integer> viewModelSoftKeyboardHeight = viewModel != null ? viewModel.getSoftKeyboardHeight() : null;
                updateLiveDataRegistration(15, viewModelSoftKeyboardHeight);
                softKeyboardHeight = ViewDataBinding.safeUnbox(viewModelSoftKeyboardHeight != null ? viewModelSoftKeyboardHeight.getValue() : null);
            }
            if ((dirtyFlags & 0x190000L) != 0L) {
                // Field 16. The flag is forwarded to the edit view, and null unboxes to false.
                MutableLiveData<Boolean> viewModelIsUnselectedAllRect = viewModel != null ? viewModel.isUnselectedAllRect() : null;
                updateLiveDataRegistration(16, viewModelIsUnselectedAllRect);
                isUnselectedAllRect = ViewDataBinding.safeUnbox(viewModelIsUnselectedAllRect != null ? viewModelIsUnselectedAllRect.getValue() : null);
            }
            if ((dirtyFlags & 0x1a2000L) != 0L) {
                // Field 17 registers isRecording() a second time for the record-controls group,
                // which also runs when only the record path (0x2000) changed.
                MutableLiveData<Boolean> viewModelRecording = viewModel != null ? viewModel.isRecording() : null;
                updateLiveDataRegistration(17, viewModelRecording);
                boolean recording = ViewDataBinding.safeUnbox(viewModelRecording != null ? viewModelRecording.getValue() : null);
                if ((dirtyFlags & 0x1a0000L) != 0L) {
                    dirtyFlags |= recording ? 4194304L : 2097152L;
                }
                // The stop layout is GONE (8) when not recording and VISIBLE (0) when recording.
                // When only the path bit is dirty the value stays 0, but it is not applied,
                // because the stop layout is updated only under 0x1a0000.
                if ((dirtyFlags & 0x1a0000L) != 0L && !recording) {
                    recordStopVisibility = 8;
                } else {
                    recordStopVisibility = 0;
                }
                notRecording = !recording;
                if ((dirtyFlags & 0x1a2000L) != 0L) {
                    // Not recording sets branch bits 2^28 and 2^48, which let the record path be
                    // read and its non-empty flag be derived below.
                    if (notRecording) {
                        dirtyFlags |= 0x10000000L | 281474976710656L;
                    } else {
                        dirtyFlags |= 0x8000000L | 140737488355328L;
                    }
                }
            }
            if ((dirtyFlags & 0x1c0000L) != 0L) {
                // Field 18. The text rect data is forwarded as read, null included, to the text
                // panel.
                MutableLiveData<MagicTeacherCorrectTextPanelView.TextRectData> viewModelModifyTextRect = viewModel != null ? viewModel.getModifyTextRect() : null;
                updateLiveDataRegistration(18, viewModelModifyTextRect);
                modifyTextRect = viewModelModifyTextRect != null ? viewModelModifyTextRect.getValue() : null;
            }
        }
        boolean teacherAudioUrlNotEmpty;
        // The emptiness test runs only on the non-null url branch; with no branch bit the flag
        // stays false.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            teacherAudioUrlNotEmpty = !(teacherAudioUrl != null ? teacherAudioUrl.isEmpty() : false);
        } else {
            teacherAudioUrlNotEmpty = false;
        }
        boolean recordPathEmpty = false;
        boolean recordPathNotEmpty = false;
        // The record path is read, and field 13 is registered, only when the last recording value
        // was false. A null value or LiveData leaves recordPathEmpty false.
        if ((dirtyFlags & 0x1000010000000L) != 0L) {
            MutableLiveData<String> viewModelRecordPath = viewModel != null ? viewModel.getRecordPath() : null;
            updateLiveDataRegistration(13, viewModelRecordPath);
            String recordPath = viewModelRecordPath != null ? viewModelRecordPath.getValue() : null;
            recordPathEmpty = recordPath != null ? recordPath.isEmpty() : false;
            if ((dirtyFlags & 0x1000000000000L) != 0L) {
                recordPathNotEmpty = !recordPathEmpty;
            }
        }
        boolean inputTextNotEmpty;
        // Runs only when the input text was non-null; otherwise it stays false and the clear
        // button is hidden.
        if ((dirtyFlags & 0x400000000000L) != 0L) {
            inputTextNotEmpty = !(inputTextContent != null ? inputTextContent.isEmpty() : false);
        } else {
            inputTextNotEmpty = false;
        }
        int recordStartVisibility = 0;
        int recordActionVisibility = 0;
        if ((dirtyFlags & 0x1a2000L) != 0L) {
            // while recording neither the start nor the record actions are shown
            if (!notRecording) {
                recordPathEmpty = false;
                recordPathNotEmpty = false;
            }
            if ((dirtyFlags & 0x1a2000L) != 0L) {
                dirtyFlags |= recordPathEmpty ? 4398046511104L : 2199023255552L;
            }
            if ((dirtyFlags & 0x1a2000L) != 0L) {
                dirtyFlags |= recordPathNotEmpty ? 1125899906842624L : 562949953421312L;
            }
            // When not recording, an empty path "" shows the start layout and hides delete, finish
            // and play. A non-empty path hides the start layout and shows those three action
            // views. Hidden views use GONE (8).
            recordStartVisibility = recordPathEmpty ? 0 : 8;
            recordActionVisibility = recordPathNotEmpty ? 0 : 8;
        }
        int bannerVisibility = 0;
        if ((dirtyFlags & 0x180002L) != 0L) {
            // The banner becomes VISIBLE (0) only for a non-null, non-empty url. A null url and an
            // empty url both give INVISIBLE (4).
            if (!teacherAudioUrlNotNull) {
                teacherAudioUrlNotEmpty = false;
            }
            if ((dirtyFlags & 0x180002L) != 0L) {
                dirtyFlags |= teacherAudioUrlNotEmpty ? 4503599627370496L : 2251799813685248L;
            }
            bannerVisibility = teacherAudioUrlNotEmpty ? 0 : 4;
        }
        int textClearVisibility = 0;
        if ((dirtyFlags & 0x180010L) != 0L) {
            // The clear button becomes VISIBLE (0) only for non-null, non-empty input text. A null
            // text or "" gives INVISIBLE (4), so the button keeps its space.
            if (!inputTextContentNotNull) {
                inputTextNotEmpty = false;
            }
            if ((dirtyFlags & 0x180010L) != 0L) {
                dirtyFlags |= inputTextNotEmpty ? 1099511627776L : 549755813888L;
            }
            textClearVisibility = inputTextNotEmpty ? 0 : 4;
        }

        if ((dirtyFlags & 0x180040L) != 0L) {
            ViewBindingAdapter.setBackground(this.actionCompleteView, saveBackground);
        }
        // One-time setup that runs only on full invalidation. It attaches the six fixed click
        // callbacks and the text watcher, sets the fixed styling of the edit view and the text
        // panel, and tunes the three color and image lists.
        if ((dirtyFlags & 0x100000L) != 0L) {
            ViewBindingAdapters.setOnClick(this.actionCompleteView, mCallback2, false);
            ViewBindingAdapters.setOnClick(this.bottomDoodleEditMenuCloseView, mCallback4, false);
            ViewBindingAdapters.setOnClick(this.bottomDoodleEditMenuFinishView, mCallback5, false);
            ViewBindingAdapters.setOnClick(this.bottomTextEditMenuFinishView, mCallback6, false);
            ViewBindingAdapters.setOnClick(this.clearView, mCallback1, false);
            // The doodle and text panels receive the edit view's resource id, and the edit view
            // receives the input field's id, which links the custom views to each other by id.
            this.doodlePanelView.setCorrectEditViewRes(R.id.teacherCorrectEditView);
            this.doodleColorEditLayout.setHasFixedSize(true);
            // Removing item animators and declaring a fixed size applies to all three lists: the
            // doodle color list, the image list and the text color list.
            this.doodleColorEditLayout.setItemAnimator(null);
            this.imageSelectLayout.setHasFixedSize(true);
            this.imageSelectLayout.setItemAnimator(null);
            this.loadingView.setHint(this.loadingView.getResources().getString(R.string.dd_study_loading_hint));
            this.teacherCorrectEditView.setCorrectRectCloseDrawable(AppCompatResources.getDrawable(this.teacherCorrectEditView.getContext(), R.drawable.magic_teacher_correct_text_delete_icon));
            this.teacherCorrectEditView.setCorrectRectCloseDrawableSize(16f);
            this.teacherCorrectEditView.setCorrectRectColor(ViewDataBinding.getColorFromResource(this.teacherCorrectEditView, R.color.magic_teacher_correct_rect_bg));
            this.teacherCorrectEditView.setCorrectRectMinSize(30f);
            this.teacherCorrectEditView.setCorrectRectPadding(0f);
            this.teacherCorrectEditView.setCorrectRectWidth(1f);
            this.teacherCorrectEditView.setInputEditTextViewRes(R.id.textInputEditView);
            this.teacherCorrectEditView.setMinScale(1f);
            this.textColorEditLayout.setHasFixedSize(true);
            this.textColorEditLayout.setItemAnimator(null);
            ViewBindingAdapters.setOnClick(this.textEditMenuLayout, mCallback3, false);
            // Only the after-change slot is used, so textWatcherListener runs after each edit of
            // the input field.
            TextViewBindingAdapter.setTextWatcher(this.textInputEditView, null, null, null, textWatcherListener);
            this.textPanelView.setCorrectEditViewRes(R.id.teacherCorrectEditView);
            this.textPanelView.setCorrectRectCloseDrawable(AppCompatResources.getDrawable(this.textPanelView.getContext(), R.drawable.magic_teacher_correct_text_delete_icon));
            this.textPanelView.setCorrectRectCloseDrawableSize(16f);
            this.textPanelView.setCorrectRectColor(ViewDataBinding.getColorFromResource(this.textPanelView, R.color.magic_teacher_correct_rect_bg));
            this.textPanelView.setCorrectRectMinSize(30f);
            this.textPanelView.setCorrectRectPadding(0f);
            this.textPanelView.setCorrectRectWidth(1f);
            this.textPanelView.setInitialTextSize(30f);
            this.textPanelView.setInitialTopRatio(0.1f);
            this.textPanelView.setInputEditTextViewRes(R.id.textInputEditView);
        }
        // Runs after a view-model change or full invalidation. Each listener here is null when the
        // view model is null, so its handler is unset.
        if ((dirtyFlags & 0x180000L) != 0L) {
            ViewBindingAdapters.setOnClick(this.backView, backClickListener, false);
            ViewBindingAdapters.setOnClick(this.bottomImageEditMenuCloseView, imageCloseClickListener, false);
            ViewBindingAdapters.setOnClick(this.bottomImageEditMenuFinishView, imageSaveClickListener, false);
            ViewBindingAdapters.setOnClick(this.bottomRecordEditMenuCloseView, recordCloseClickListener, false);
            ViewBindingAdapters.setOnClick(this.bottomRecordMenuDeleteRecordView, recordDeleteClickListener, false);
            ViewBindingAdapters.setOnClick(this.bottomRecordMenuFinishRecordView, recordSaveClickListener, false);
            // The same color adapter instance is given to both the doodle color list and the text
            // color list.
            this.doodleColorEditLayout.setAdapter(colorAdapter);
            ViewBindingAdapters.setOnClick(this.doodleEditMenuLayout, doodleMenuClickListener, false);
            ViewBindingAdapters.setOnClick(this.doodleEraserView, eraserClickListener, false);
            ViewBindingAdapters.setOnClick(this.doodlePenView, penClickListener, false);
            // The maximum is set before the progress so that the seek bar does not clamp the new
            // progress against an older maximum; a maximum of 20 gives progress 10.
            this.doodleThickSeekBar.setMax(maxThick);
            SeekBarBindingAdapter.setProgress(this.doodleThickSeekBar, thickProgress);
            // The seek bar's progress callbacks are forwarded to onThickChanged through
            // seekBarChangeListener; no second listener is passed.
            SeekBarBindingAdapter2.bindSeekBarListeners(this.doodleThickSeekBar, seekBarChangeListener, null);
            ViewBindingAdapters.setOnClick(this.imageEditMenuLayout, imageMenuClickListener, false);
            this.imageSelectLayout.setAdapter(imageAdapter);
            ViewBindingAdapters.setOnClick(this.recordStartLayout, startClickListener, false);
            ViewBindingAdapters.setOnClick(this.recordStopLayout, stopClickListener, false);
            ViewBindingAdapters.setOnClick(this.recordPlayLayout, playClickListener, false);
            ViewBindingAdapters.setOnClick(this.recordBannerLayout, recordBannerClickListener, false);
            ViewBindingAdapters.setOnClick(this.recordEditMenuLayout, recordMenuClickListener, false);
            // The initial rect data and the edit view's rect callbacks are refreshed with each new
            // view model.
            this.teacherCorrectEditView.setInitRectData(initRectData);
            this.teacherCorrectEditView.setOnCorrectRectClick(editViewRectChangeListener);
            this.teacherCorrectEditView.setOnCorrectRectDeleteClick(editViewRectSelectListener);
            this.teacherCorrectEditView.setOnCorrectRectUnSelected(editViewRectListener);
            this.textColorEditLayout.setAdapter(colorAdapter);
            ViewBindingAdapters.setOnClick(this.textInputDeleteView, textClearClickListener, false);
            this.textPanelView.setOnCorrectRectDeleteClick(textPanelRectListener);
            this.textPanelView.setOnCorrectRectSelected(textPanelRectSelectListener);
        }
        // The doodle panel follows the doodle menu and the text-mode layout follows the text menu,
        // so each panel appears only in its own mode.
        if ((dirtyFlags & 0x184000L) != 0L) {
            this.bottomDoodleEditMenuLayout.setVisibility(doodleMenuVisibility);
            this.bottomImageEditMenuLayout.setVisibility(imageMenuVisibility);
            this.bottomRecordEditMenuLayout.setVisibility(recordMenuVisibility);
            this.bottomTextEditMenuLayout.setVisibility(textMenuVisibility);
            this.doodlePanelView.setVisibility(doodleMenuVisibility);
            this.textModeLayout.setVisibility(textMenuVisibility);
        }
        if ((dirtyFlags & 0x180001L) != 0L) {
            // Driven by field 0, so it tracks the recording state independently of the other
            // record controls.
            this.bottomRecordEditMenuCloseView.setVisibility(recordCloseVisibility);
        }
        if ((dirtyFlags & 0x180002L) != 0L) {
            // The time text and the banner visibility come from the same page data and are updated
            // together.
            TextViewBindingAdapter.setText(this.bottomRecordEditMenuRecordTimeView, teacherAudioTimeText);
            this.recordBannerLayout.setVisibility(bannerVisibility);
        }
        // Delete, finish and play share one visibility, so the three action views appear and
        // disappear together.
        if ((dirtyFlags & 0x1a2000L) != 0L) {
            this.bottomRecordMenuDeleteRecordView.setVisibility(recordActionVisibility);
            this.bottomRecordMenuFinishRecordView.setVisibility(recordActionVisibility);
            this.recordStartLayout.setVisibility(recordStartVisibility);
            this.recordPlayLayout.setVisibility(recordActionVisibility);
        }
        if ((dirtyFlags & 0x180400L) != 0L) {
            // The card and the text panel's limit layout receive the same ratio string, which
            // keeps their aspect ratios equal.
            ViewBindingAdapters.setViewDimensionRatio(this.correctRatioCardView, loadBitmapRatio);
            ViewBindingAdapters.setViewDimensionRatio(this.textPanelLimitRatioLayout, loadBitmapRatio);
        }
        if ((dirtyFlags & 0x181000L) != 0L) {
            // Changing the selected color updates the doodle panel and the text panel at once.
            this.doodlePanelView.setCorrectDoodleColor(curSelectedColor);
            this.textPanelView.setCorrectTextColor(curSelectedColor);
        }
        if ((dirtyFlags & 0x180100L) != 0L) {
            this.doodlePanelView.setCorrectDoodleThick(doodleThick);
        }
        if ((dirtyFlags & 0x180020L) != 0L) {
            // The touch mode string goes to the doodle panel unchanged, along with the matching
            // eraser and pen icons.
            this.doodlePanelView.setCorrectDoodleTouchMode(doodleTouchMode);
            ImageViewBindingAdapter.setImageDrawable(this.doodleEraserView, eraserDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.doodlePenView, penDrawable);
        }
        if ((dirtyFlags & 0x1a0000L) != 0L) {
            // Applied only for recording or full changes; a change to the path alone leaves the
            // stop layout as it was.
            this.recordStopLayout.setVisibility(recordStopVisibility);
        }
        if ((dirtyFlags & 0x180800L) != 0L) {
            // Hides the whole content layout while no bitmap is loaded, and hands the edit view
            // the bitmap, or null.
            this.contentLayout.setVisibility(contentVisibility);
            this.teacherCorrectEditView.setImageBitmap(loadBitmap);
        }
        if ((dirtyFlags & 0x180004L) != 0L) {
            this.loadingView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x180200L) != 0L) {
            this.teacherCorrectEditView.setCurScale(editCurScale);
        }
        if ((dirtyFlags & 0x190000L) != 0L) {
            this.teacherCorrectEditView.setIsUnselectAllRect(isUnselectedAllRect);
        }
        if ((dirtyFlags & 0x180010L) != 0L) {
            // The clear button visibility and the input text both come from field 4 and are
            // updated together.
            this.textInputDeleteView.setVisibility(textClearVisibility);
            TextViewBindingAdapter.setText(this.textInputEditView, inputTextContent);
        }
        if ((dirtyFlags & 0x180008L) != 0L) {
            // One hint value is shown by both the input field and the text panel.
            this.textInputEditView.setHint(textHint);
            this.textPanelView.setCorrectTextHint(textHint);
        }
        if ((dirtyFlags & 0x180080L) != 0L) {
            // Field 7's copy of the text content goes to both the input field's selection adapter
            // and the text panel.
            TextViewBindingAdapter2.bindSelectedEnd(this.textInputEditView, panelTextContent);
            this.textPanelView.setCorrectTextContent(panelTextContent);
        }
        if ((dirtyFlags & 0x1c0000L) != 0L) {
            this.textPanelView.setCorrectTextRectData(modifyTextRect);
        }
        if ((dirtyFlags & 0x188000L) != 0L) {
            // Resizes the spacer view to the reported keyboard height, 0 when unknown.
            ViewBindingAdapters.setViewHeight(this.textSoftKeyBoardView, softKeyboardHeight);
        }
    }
    /**
     * Forwards clicks on the doodle edit menu entry to onDoodleMenuClick.
     */
    public static class DoodleMenuClickListener implements android.view.View.OnClickListener{

        private com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value;
        /**
         * Stores the view model and returns this, or null when given null, so a binding without a
         * view model attaches no handler. onClick does not check for null; executeBindings calls
         * setValue only with a non-null view model.
         */
        public DoodleMenuClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDoodleMenuClick(arg0);
        }
    }
    /**
     * Forwards clicks on the back view to showExitDialog.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{

        private com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value;
        public BackClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showExitDialog(arg0);
        }
    }
    /**
     * Attached to the image menu close view; it calls onEditMenuClick, the same method
     * ImageSaveClickListener calls.
     */
    public static class ImageCloseClickListener implements android.view.View.OnClickListener{

        private com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value;
        public ImageCloseClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditMenuClick(arg0);
        }
    }
    /**
     * Attached to the record play layout and forwards to onRecordMenuPlayClick.
     */
    public static class PlayClickListener implements android.view.View.OnClickListener{

        private com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value;
        public PlayClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRecordMenuPlayClick(arg0);
        }
    }
    /**
     * Attached to the record finish view and forwards to onRecordSaveClick.
     */
    public static class RecordSaveClickListener implements android.view.View.OnClickListener{

        private com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value;
        public RecordSaveClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRecordSaveClick(arg0);
        }
    }
    /**
     * Attached to the text panel's delete callback; it forwards all four arguments of onCloseClick
     * unchanged to onTextPanelRectDeleteClick.
     */
    public static class TextPanelRectListener implements com.fenvetia.bedrock.widget.MagicTeacherCorrectTextPanelView.OnCloseClickListener{

        private com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value;
        @Override
        public void onCloseClick(com.fenvetia.bedrock.widget.MagicTeacherCorrectTextPanelView arg0, com.fenvetia.bedrock.widget.MagicTeacherCorrectTextPanelView.TextRectData arg1, int arg2, int arg3) {
            this.value.onTextPanelRectDeleteClick(arg0, arg1, arg2, arg3);
        }
        public TextPanelRectListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Attached to the edit view's unselected callback; it forwards the view, the rect data and the
     * index to clearTextEdit.
     */
    public static class EditViewRectListener implements com.fenvetia.bedrock.widget.MagicTeacherCorrectEditView.RectUnSelectedListener{

        private com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value;
        @Override
        public void onRectUnSelected(com.fenvetia.bedrock.widget.MagicTeacherCorrectEditView arg0, com.fenvetia.bedrock.widget.MagicTeacherCorrectEditView.RectData arg1, int arg2) {
            this.value.clearTextEdit(arg0, arg1, arg2);
        }
        public EditViewRectListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Attached to the image edit menu entry and forwards to onImageMenuClick.
     */
    public static class ImageMenuClickListener implements android.view.View.OnClickListener{

        private com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value;
        public ImageMenuClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onImageMenuClick(arg0);
        }
    }
    /**
     * Attached to the text panel's selected callback; it forwards the selection to
     * onTextPanelDismiss with the same three arguments.
     */
    public static class TextPanelRectSelectListener implements com.fenvetia.bedrock.widget.MagicTeacherCorrectTextPanelView.OnRectSelectedListener{

        private com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value;
        @Override
        public void onRectSelected(com.fenvetia.bedrock.widget.MagicTeacherCorrectTextPanelView arg0, com.fenvetia.bedrock.widget.MagicTeacherCorrectTextPanelView.TextRectData arg1, int arg2) {
            this.value.onTextPanelDismiss(arg0, arg1, arg2);
        }
        public TextPanelRectSelectListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Attached to the record banner layout and forwards to onRecordFloatPlayClick.
     */
    public static class RecordBannerClickListener implements android.view.View.OnClickListener{

        private com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value;
        public RecordBannerClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRecordFloatPlayClick(arg0);
        }
    }
    /**
     * Attached to the eraser icon and forwards to onEraserClick; the icon's active state is then
     * driven back through the touch-mode LiveData.
     */
    public static class EraserClickListener implements android.view.View.OnClickListener{

        private com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value;
        public EraserClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEraserClick(arg0);
        }
    }
    /**
     * Attached to the record menu close view, which is INVISIBLE while recording, and forwards to
     * onRecordMenuCloseClick.
     */
    public static class RecordCloseClickListener implements android.view.View.OnClickListener{

        private com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value;
        public RecordCloseClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRecordMenuCloseClick(arg0);
        }
    }
    /**
     * Attached to the record stop layout; unlike the other click listeners, it passes the view's
     * context rather than the view to onRecordStop.
     */
    public static class StopClickListener implements android.view.View.OnClickListener{

        private com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value;
        public StopClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRecordStop(arg0.getContext());
        }
    }
    /**
     * Attached to the edit view's rect click callback; it forwards the view, the rect data, the
     * boolean flag and the index to enterTextEdit.
     */
    public static class EditViewRectChangeListener implements com.fenvetia.bedrock.widget.MagicTeacherCorrectEditView.RectClickListener{

        private com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value;
        @Override
        public void onRectClick(com.fenvetia.bedrock.widget.MagicTeacherCorrectEditView arg0, com.fenvetia.bedrock.widget.MagicTeacherCorrectEditView.RectData arg1, boolean arg2, int arg3) {
            this.value.enterTextEdit(arg0, arg1, arg2, arg3);
        }
        public EditViewRectChangeListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Attached to the image menu finish view; it calls onEditMenuClick, the same method
     * ImageCloseClickListener calls.
     */
    public static class ImageSaveClickListener implements android.view.View.OnClickListener{

        private com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value;
        public ImageSaveClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditMenuClick(arg0);
        }
    }
    /**
     * Attached to the record delete view, which is shown only while not recording with a non-empty
     * path, and forwards to onRecordMenuDeleteClick.
     */
    public static class RecordDeleteClickListener implements android.view.View.OnClickListener{

        private com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value;
        public RecordDeleteClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRecordMenuDeleteClick(arg0);
        }
    }
    /**
     * Attached to the record edit menu entry and forwards to onRecordMenuClick.
     */
    public static class RecordMenuClickListener implements android.view.View.OnClickListener{

        private com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value;
        public RecordMenuClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRecordMenuClick(arg0);
        }
    }
    /**
     * Attached to the pen icon and forwards to onPenClick.
     */
    public static class PenClickListener implements android.view.View.OnClickListener{

        private com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value;
        public PenClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPenClick(arg0);
        }
    }
    /**
     * Attached to the clear button next to the text input and forwards to onTextInputClear.
     */
    public static class TextClearClickListener implements android.view.View.OnClickListener{

        private com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value;
        public TextClearClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTextInputClear(arg0);
        }
    }
    /**
     * Attached to the record start layout, which is shown only while not recording with an empty
     * path, and forwards to onRecordMenuStartClick.
     */
    public static class StartClickListener implements android.view.View.OnClickListener{

        private com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value;
        public StartClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRecordMenuStartClick(arg0);
        }
    }
    /**
     * Receives the seek bar's progress callbacks and forwards the seek bar, the boolean flag and
     * the progress to onThickChanged.
     */
    public static class SeekBarChangeListener implements SeekBarBindingAdapter2.OnSeekBarProgressListener{

        private com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value;
        @Override
        public void onProgressChanged(SeekBar arg0, boolean arg1, int arg2) {
            this.value.onThickChanged(arg0, arg1, arg2);
        }
        public SeekBarChangeListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Attached to the edit view's delete callback; it forwards a rect deletion to
     * onEditRectChanged with the view, the rect data and the index.
     */
    public static class EditViewRectSelectListener implements com.fenvetia.bedrock.widget.MagicTeacherCorrectEditView.RectDeleteClickListener{

        private com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value;
        @Override
        public void onRectDelete(com.fenvetia.bedrock.widget.MagicTeacherCorrectEditView arg0, com.fenvetia.bedrock.widget.MagicTeacherCorrectEditView.RectData arg1, int arg2) {
            this.value.onEditRectChanged(arg0, arg1, arg2);
        }
        public EditViewRectSelectListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicTeacherCorrectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
