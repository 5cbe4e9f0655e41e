/*
 * Fills a reading-page card from a page item: the sentence text through bindReadData, the icon
 * image from the data's picture URL, and the visibility of the description layout. setPageItem and
 * invalidateAll record dirty bits under the lock and request a rebind. executeBindings copies and
 * clears those bits, then works out each value in order. The sentence text size and fake-bold
 * style depend only on the screen and are applied only on full invalidation (bit 0x2). The text,
 * description visibility and image are refreshed whenever the item is set or everything is
 * invalidated.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.model.MagicReadData;

import app.util2.ScreenUtils;
import app.binding.adapter.TextViewBindingAdapter2;
import com.fenvetia.bedrock.BR;

public class MagicStudyReadPageItemBindingImpl extends MagicStudyReadPageItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The card and the scroll view carry no binding expressions, so they are found by id and
    // placed in slots 4 and 5; tagged views fill slots 0 to 3.
    sViewsWithIds.put(R.id.readPageCardView, 4);
    sViewsWithIds.put(R.id.dubbingPageSentenceScrollView, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public MagicStudyReadPageItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 root layout, 1 icon, 2 description layout, 3 sentence text, 4 card, 5 scroll
    // view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MagicStudyReadPageItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.dubbingPageSentenceTextView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.readPageDescLayout.setTag(null);
    this.readPageIconView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 stands for a full rebind and 0x1 for a new page item; executeBindings tests 0x3 for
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
    if (BR.magicStudyReadPageItem == variableId) {
      setPageItem((com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel.MagicStudyReadPageItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPageItem(
      @Nullable final com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel.MagicStudyReadPageItem PageItem) {
    this.mPageItem = PageItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.magicStudyReadPageItem);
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
    java.lang.String mDataPicUrl = null;
    int mDescLayoutVisibility = 0;
    boolean mData1 = false;
    java.lang.String mDataContent = null;
    boolean mShowDesc = false;
    MagicReadData mData = null;
    float mValNotchPADPhone = 0.0F;

    com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel.MagicStudyReadPageItem pageItem = mPageItem;

    // The notch bits only record the branch on the local copy; the text size step below calls
    // hasNotchForApp again itself.
    if ((dirtyFlags & 0x2L) != 0) {
      if (ScreenUtils.hasNotchForApp()) {
              dirtyFlags |= 0x80L;
      }
      else {
              dirtyFlags |= 0x40L;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        if (pageItem != null) {
          // read pageItem.data
          mData = pageItem.getMData();
        }

        // read (pageItem.data != null)
        mData1 = (mData != null);
        if((dirtyFlags & 0x3L) != 0) {
          if(mData1) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }

        if (mData != null) {
          // read pageItem.data.picUrl
          mDataPicUrl = mData.getPicUrl();
        }
    }
    // Bit 0x20 is set just above only when data exists, so content is read from a non-null data
    // object.
    if ((dirtyFlags & 0x20L) != 0) {

        if (mData != null) {
          // read pageItem.data.content
          mDataContent = mData.getContent();
        }
        // only an empty content hides the description
        mShowDesc = !(mDataContent != null ? mDataContent.isEmpty() : false);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Example: data present with content "" hides the layout; data present with null content
        // shows it; data null hides it whatever the content.
        if (!mData1) {
          mShowDesc = false;
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(mShowDesc) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        mDescLayoutVisibility = ((mShowDesc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // Notched screens get the pad size dimension and others the phone size; because this runs
      // only on bit 0x2, setting a new page item does not re-evaluate it.
      mValNotchPADPhone = this.dubbingPageSentenceTextView.getResources().getDimension(ScreenUtils.hasNotchForApp() ? R.dimen.magic_read_sentence_text_pad_size : R.dimen.magic_read_sentence_text_phone_size);
      TextViewBindingAdapter.setTextSize(this.dubbingPageSentenceTextView, mValNotchPADPhone);
      TextViewBindingAdapter2.bindFakeBold(this.dubbingPageSentenceTextView, true);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // mData is passed even when null, leaving the case of a page without data to the view
      // model's helper.
      com.fenvetia.bedrock.magic.viewmodel.MagicStudyReadFragmentViewModel.bindReadData(this.dubbingPageSentenceTextView, mData);
      this.readPageDescLayout.setVisibility(mDescLayoutVisibility);
      // The image is requested again on every item change, with a null URL when there is no data.
      com.fenvetia.bedrock.base.helper.ImageHelper.loadImageWithOptions(this.readPageIconView, null, mDataPicUrl, 0.0F, false, null, null, 0.0F, 0.0F, 0);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
