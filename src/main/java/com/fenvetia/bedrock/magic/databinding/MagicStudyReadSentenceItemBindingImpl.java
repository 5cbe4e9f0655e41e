/*
 * Shows one numbered sentence in a list and forwards taps on the row to its sentence item.
 * setSentenceItem and invalidateAll set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings takes and clears those bits and reads the item's data. It then sets the sentence
 * text, the one-based number in the title, the row background chosen by the selected flag, and the
 * click listener. The fake-bold style is applied only on full invalidation. A single
 * SentenceItemClickListener is created lazily and reused, with its target item replaced on each
 * rebind.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.model.MagicReadData;

import app.binding.adapter.TextViewBindingAdapter2;
import app.binding.adapter.ViewBindingAdapters;
import com.fenvetia.bedrock.BR;

public class MagicStudyReadSentenceItemBindingImpl extends MagicStudyReadSentenceItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The title layout has no binding expression, so it is found by id and placed in slot 3.
    sViewsWithIds.put(R.id.dubbingSentenceTitleLayout, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // listeners
  private SentenceItemClickListener rootLayoutViewsBindingAdapterOnClickAttrChanged;

  public MagicStudyReadSentenceItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 root layout, 1 title text, 2 sentence text, 3 title layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MagicStudyReadSentenceItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.dubbingSentenceTextView.setTag(null);
    this.dubbingSentenceTitleTextView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full rebind and 0x1 a new sentence item; executeBindings checks 0x3 for
        // either.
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
    if (BR.magicStudyReadSentenceItem == variableId) {
      setSentenceItem((com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel.MagicStudyReadSentenceItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSentenceItem(
      @Nullable final com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel.MagicStudyReadSentenceItem SentenceItem) {
    this.mSentenceItem = SentenceItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.magicStudyReadSentenceItem);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable mRootLayoutBackground = null;
    java.lang.String mValPlus1TMPString = null;
    int mDataIndex = 0;
    boolean mDataSelected = false;
    MagicReadData mData = null;

    com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel.MagicStudyReadSentenceItem sentenceItem = mSentenceItem;
    MagicStudyReadSentenceItemBindingImpl.SentenceItemClickListener rootLayoutViewsBindingAdapterOnClickSentenceItem2 = null;

    if ((dirtyFlags & 0x3L) != 0) {

        if (sentenceItem != null) {
          // read sentenceItem.data
          mData = sentenceItem.getMData();

          // Created once and kept, so rebinding with a new item only swaps the item it points at.
          if (this.rootLayoutViewsBindingAdapterOnClickAttrChanged == null) {
                this.rootLayoutViewsBindingAdapterOnClickAttrChanged = new SentenceItemClickListener();
          }
          // Inside this branch the item is non-null, so setValue returns the listener; with a null
          // item the local stays null and setOnClick receives null.
          rootLayoutViewsBindingAdapterOnClickSentenceItem2 = this.rootLayoutViewsBindingAdapterOnClickAttrChanged.setValue(sentenceItem);
        }
          // Without data, index stays 0 and selected stays false, so the row shows number 1 on the
          // unselected background.
          if (mData != null) {
                // read sentenceItem.data._index
                mDataIndex = mData.get_index();
              // read sentenceItem.data._selected
              mDataSelected = mData.get_selected();
          }
          if((dirtyFlags & 0x3L) != 0) {
                  if(mDataSelected) {
                          dirtyFlags |= 0x8L;
                  }
                  else {
                          dirtyFlags |= 0x4L;
                  }
          }
          // read sentenceItem.data._selected ? @drawable/magic_study_bg_read_sentence : @drawable/magic_study_bg_trans
          mRootLayoutBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), mDataSelected ? R.drawable.magic_study_bg_read_sentence : R.drawable.magic_study_bg_trans);
        // read sentenceItem.data._index + 1
        mValPlus1TMPString = java.lang.String.valueOf(mDataIndex + 1);
    }
    if((dirtyFlags & 0x3L) != 0) {

      com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel.bindReadData(this.dubbingSentenceTextView, mData);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dubbingSentenceTitleTextView, mValPlus1TMPString);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, mRootLayoutBackground);
      ViewBindingAdapters.setOnClick(this.rootLayout, rootLayoutViewsBindingAdapterOnClickSentenceItem2, false);
    }
    // Fake bold does not depend on the item, so it is set only on full invalidation.
    if ((dirtyFlags & 0x2L) != 0) {

      TextViewBindingAdapter2.bindFakeBold(this.dubbingSentenceTextView, true);
    }
  }
  // Listener Stub Implementations
  public static class SentenceItemClickListener implements android.view.View.OnClickListener{
    /**
     * Item that receives the click, replaced by each setValue call.
     */
    private com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel.MagicStudyReadSentenceItem value;
    public SentenceItemClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel.MagicStudyReadSentenceItem value) {
      this.value = value;
      // Returning null for a null item lets the caller pass no listener at all.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the item's own click handler.
      this.value.onSentenceItemClick(arg0);

    }
}
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
