/*
 * Fills the indicator row from a DDStudyReportIndicatorItem. setItem stores the item, sets bit 0x1
 * in mDirtyFlags and schedules a rebind, and executeBindings later consumes the flags and pushes
 * values into the views. Each pass reads the item's data once and lights the first, second and
 * third star when the star score exceeds 0, 1 and 2. It also attaches a reused click listener to
 * the mic icon that forwards taps to the item, and hands the data to bindFollowDetailText for the
 * title. Every method that touches mDirtyFlags does so under the instance lock.
 */
package com.fenvetia.bedrock.magic.databinding;

import com.fenvetia.bedrock.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.model.DDLearningReport;
import com.fenvetia.bedrock.magic.viewmodel.DDStudyReportFragmentViewModel;

import app.binding.adapter.ViewBindingAdapters;

public class DdStudyReportIndicatorItemBindingImpl extends DdStudyReportIndicatorItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The star container takes slot 6 of the mapped array; with the root at slot 0 and the
        // tagged views at slots 1 to 5, mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.itemStarLayout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private ItemClickListener mOldClickListenerItemOnItemClick;

    public DdStudyReportIndicatorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DdStudyReportIndicatorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots map to fields as follows: 1 mic icon, 3 to 5 stars one to three, 6 star
        // container, 2 title, while slot 0 is the ConstraintLayout root kept in mboundView0.
        // Because zero local fields are watched, onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the tags that located these views during mapping leaves each view's tag free
        // for other use.
        this.micIcon.setTag(null);
        this.star1.setTag(null);
        this.star2.setTag(null);
        this.star3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reportTitleView.setTag(null);
        // Links the root view back to this binding so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // The first pass binds everything even before setItem, so the stars start gray and the mic
        // icon has no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x2 on its own passes the 0x3 mask test that
                // guards every block in executeBindings.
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
        // Any other id returns false, so generic callers can tell that the variable does not
        // belong to this layout.
        if (BR.ddStudyReportIndicatorItem == variableId) {
            setItem((com.fenvetia.bedrock.magic.viewmodel.DDStudyReportFragmentViewModel.DDStudyReportIndicatorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenvetia.bedrock.magic.viewmodel.DDStudyReportFragmentViewModel.DDStudyReportIndicatorItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees it; several setItem
            // calls before the next frame collapse into one pass that reads the latest mItem.
            mDirtyFlags |= 0x1L;
        }
        // mItem is @Bindable in the parent, so observers of that property are told it changed.
        notifyPropertyChanged(BR.ddStudyReportIndicatorItem);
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
            // Snapshot and clear under the lock, so a setItem that lands during this pass sets a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once so the whole pass works on a single item even if setItem replaces it
        // meanwhile.
        DDStudyReportFragmentViewModel.DDStudyReportIndicatorItem item = mItem;
        java.lang.Integer itemDataStar = null;
        ItemClickListener itemOnItemClickWithItem = null;
        DDLearningReport.FollowReadDetail itemData = null;
        Drawable star1Drawable = null;
        Drawable star2Drawable = null;
        Drawable star3Drawable = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // reuse the cached click listener for item.onItemClick
                    if (mOldClickListenerItemOnItemClick == null) {
                        mOldClickListenerItemOnItemClick = new ItemClickListener();
                    }
                    itemOnItemClickWithItem = mOldClickListenerItemOnItemClick.withItem(item);
                    // read item.data
                    itemData = item.getMData();
                }

                // read item.data.star
                itemDataStar = itemData != null ? itemData.getStar() : null;
                // safeUnbox turns a null star into 0, so a missing item, data or star renders
                // three gray stars. Example: star 2 makes Gt0 and Gt1 true and Gt2 false, so stars
                // one and two are lit and star three is gray, while any value of 3 or more lights
                // all three.
                int intItemDataStar = ViewDataBinding.safeUnbox(itemDataStar);
                boolean itemDataStarGt1 = intItemDataStar > 1;
                boolean itemDataStarGt0 = intItemDataStar > 0;
                boolean itemDataStarGt2 = intItemDataStar > 2;

            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataStarGt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataStarGt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataStarGt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // each star is lit when the score reaches it, otherwise gray
                star2Drawable = AppCompatResources.getDrawable(star2.getContext(), itemDataStarGt1 ? R.drawable.dd_study_ic_star : R.drawable.dd_study_ic_star_gray);
                star1Drawable = AppCompatResources.getDrawable(star1.getContext(), itemDataStarGt0 ? R.drawable.dd_study_ic_star : R.drawable.dd_study_ic_star_gray);
                star3Drawable = AppCompatResources.getDrawable(star3.getContext(), itemDataStarGt2 ? R.drawable.dd_study_ic_star : R.drawable.dd_study_ic_star_gray);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on both an item change and a full invalidation; with a null item the listener
            // passed here is null and the title helper receives null data.
            ViewBindingAdapters.setOnClick(this.micIcon, (android.view.View.OnClickListener) itemOnItemClickWithItem, false);
            ImageViewBindingAdapter.setImageDrawable(this.star1, star1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.star2, star2Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.star3, star3Drawable);
            DDStudyReportFragmentViewModel.bindFollowDetailText(this.reportTitleView, itemData);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        /**
         * A single instance is reused across rebinds, so this always holds the most recently bound
         * item.
         */
        private com.fenvetia.bedrock.magic.viewmodel.DDStudyReportFragmentViewModel.DDStudyReportIndicatorItem value;
        public ItemClickListener withItem(com.fenvetia.bedrock.magic.viewmodel.DDStudyReportFragmentViewModel.DDStudyReportIndicatorItem value) {
            this.value = value;
            // Returning null for a null item lets the caller hand the result straight to the click
            // setter and get no listener rather than one that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is read at tap time, so the tap goes to whichever item withItem stored last.
            this.value.onItemClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
