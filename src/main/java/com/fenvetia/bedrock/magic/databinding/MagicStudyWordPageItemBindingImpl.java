/*
 * Fills in the view fields of MagicStudyWordPageItemBinding and, on each rebind, sets image
 * visibility and image loading from the word data's image URL. Construction maps 27 view slots,
 * clears the binding tags of the three tagged views, then calls invalidateAll so that the first
 * executeBindings takes the full path. setWordData sets its dirty bit and requests a rebind.
 * executeBindings takes a snapshot of the dirty flags under the lock, and whenever the word-data
 * bit or the invalidate-all bit is set, it shows either the error layout or the image view and
 * passes the URL to ImageHelper. The page item is stored but never read here.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvetia.bedrock.base.helper.ImageHelper;
import com.fenvetia.bedrock.BR;
import com.fenvetia.bedrock.magic.R;

public class MagicStudyWordPageItemBindingImpl extends MagicStudyWordPageItemBinding  {

    /**
     * No included layouts, so mapBindings has no include tags to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 are missing from this map; they
     * are the three views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout at slot 0. It is kept only so its tag can be cleared and has no public
     * field.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Pending-change bits, always read and written under synchronized(this): 0x2 means word data
     * changed and 0x4 means full invalidation. The starting value of -1 is replaced by 0x4 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Each entry pairs a resource id with the slot index the private constructor casts from.
        // For example, learnTabView goes to slot 6, and bindings[6] becomes the learnTabView
        // argument.
        sViewsWithIds.put(R.id.leftContentLayout, 3);
        sViewsWithIds.put(R.id.guideline_top, 4);
        sViewsWithIds.put(R.id.tabButtonsLayout, 5);
        sViewsWithIds.put(R.id.learnTabView, 6);
        sViewsWithIds.put(R.id.learnTabIcon, 7);
        sViewsWithIds.put(R.id.learnTabText, 8);
        sViewsWithIds.put(R.id.splitTabView, 9);
        sViewsWithIds.put(R.id.splitTabIcon, 10);
        sViewsWithIds.put(R.id.splitTabText, 11);
        sViewsWithIds.put(R.id.spellTabView, 12);
        sViewsWithIds.put(R.id.spellTabIcon, 13);
        sViewsWithIds.put(R.id.spellTabText, 14);
        sViewsWithIds.put(R.id.connectorLine1, 15);
        sViewsWithIds.put(R.id.connectorLine2, 16);
        sViewsWithIds.put(R.id.wordImageCardView, 17);
        sViewsWithIds.put(R.id.dashedBorder, 18);
        sViewsWithIds.put(R.id.errorTextView, 19);
        sViewsWithIds.put(R.id.learnContentView, 20);
        sViewsWithIds.put(R.id.splitContentView, 21);
        sViewsWithIds.put(R.id.spellContentView, 22);
        sViewsWithIds.put(R.id.scoreStatusPerfectLayout, 23);
        sViewsWithIds.put(R.id.scoreStatusPerfectView, 24);
        sViewsWithIds.put(R.id.scoreStatusOopsLayout, 25);
        // The highest slot is 26, which is why the constructor asks mapBindings for 27 entries.
        sViewsWithIds.put(R.id.scoreStatusOopsView, 26);
    }

    public MagicStudyWordPageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 27-element array, indexes 0 to 26. That count must be larger than
        // every slot index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private MagicStudyWordPageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields get registered, which is consistent
        // with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.fenvetia.bedrock.magic.widget.MagicWordLearnContentView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.fenvetia.bedrock.magic.widget.MagicWordSpellContentView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (com.fenvetia.bedrock.magic.widget.MagicWordSplitContentView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Removes the binding tag that was used to find imageErrorLayout (slot 2) during mapping.
        this.imageErrorLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wordImageView.setTag(null);
        // Links this binding to the root view so the library can later look the binding up from
        // that view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled executeBindings only ever
        // sees wired views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x4 on its own satisfies the 0x6 test, so a
                // replaced 0x2 loses no work.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays nonzero until executeBindings consumes the flags by zeroing them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than these two, which tells the caller the variable does
        // not belong to this layout.
        if (BR.magicStudyWordPageItem  == variableId) {
            setPageItem((com.fenvetia.bedrock.magic.viewmodel.MagicStudyWordViewModel.MagicStudyWordPageItem) variable);
        }
        else if (BR.magicWordData  == variableId) {
            setWordData((com.fenvetia.bedrock.magic.model.MagicWordData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageItem(@Nullable com.fenvetia.bedrock.magic.viewmodel.MagicStudyWordViewModel.MagicStudyWordPageItem pageItem) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads pageItem.
        this.pageItem = pageItem;
    }
    @Override
    public void setWordData(@Nullable com.fenvetia.bedrock.magic.model.MagicWordData wordData) {
        this.wordData = wordData;
        synchronized(this) {
            // Uses OR so that a pending 0x4 from invalidateAll is kept.
            mDirtyFlags |= 0x2L;
        }
        // Notifies any callbacks registered for the magicWordData property.
        notifyPropertyChanged(BR.magicWordData);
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
            // Reading and clearing the flags under one lock means a set that arrives during this
            // pass marks bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the field into a local once, so the whole pass uses one consistent value even if
        // setWordData runs concurrently.
        com.fenvetia.bedrock.magic.model.MagicWordData wordData = this.wordData;
        boolean wordDataGetImageUrlNull = false;
        java.lang.String wordDataGetImageUrl = null;
        // The visibility locals are applied only inside the same 0x6 check that assigns them, so
        // their default of 0 never reaches a view.
        int imageErrorLayoutVisibleGone = 0;
        int wordImageViewVisibleGone = 0;
        boolean wordDataGetImageUrlEmpty = false;
        boolean wordDataGetImageUrlNullOrEmpty = false;

        // 0x6 is 0x2 | 0x4, so this runs when the word data changed or when everything was
        // invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

                // Null word data leaves the URL null, and the steps below treat that exactly like
                // a missing URL.
                if (wordData != null) {
                    // read wordData.getImageUrl()
                    wordDataGetImageUrl = wordData.getImageUrl();
                }

                // read wordData.getImageUrl() == null
                wordDataGetImageUrlNull = wordDataGetImageUrl == null;
            if((dirtyFlags & 0x6L) != 0) {
                // 0x100 or 0x80 records which side of the null-or-empty test still needs
                // evaluating. Only 0x80 is checked afterwards, to guard the isEmpty call.
                if(wordDataGetImageUrlNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Reached only for a non-null URL, so isEmpty is never called on null.
        if ((dirtyFlags & 0x80L) != 0) {

                if (wordDataGetImageUrl != null) {
                    // read wordData.getImageUrl().empty
                    wordDataGetImageUrlEmpty = wordDataGetImageUrl.isEmpty();
                }
        }
        // Example: a URL of "" is not null, so 0x80 is set, isEmpty returns true and the result is
        // true. A URL of "a.png" gives false.
        if ((dirtyFlags & 0x6L) != 0) {

                // read ((wordData.getImageUrl() == null)) ? (true) : (wordData.getImageUrl().empty)
                wordDataGetImageUrlNullOrEmpty = ((wordDataGetImageUrlNull) ? (true) : (wordDataGetImageUrlEmpty));
            if((dirtyFlags & 0x6L) != 0) {
                if(wordDataGetImageUrlNullOrEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                    // the error layout shows only while there is no image url
                    imageErrorLayoutVisibleGone = ((wordDataGetImageUrlNullOrEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // The image view always gets the opposite visibility of the error layout, so
                    // exactly one of the two is shown.
                    wordImageViewVisibleGone = ((wordDataGetImageUrlNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are touched only when 0x2 or 0x4 was pending, so a rebind with no such bit leaves
        // them unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

                this.imageErrorLayout.setVisibility(imageErrorLayoutVisibleGone);
                this.wordImageView.setVisibility(wordImageViewVisibleGone);
                // Called even when the URL is null or empty, while wordImageView is GONE, so what
                // gets loaded in that case is up to ImageHelper. The drawable is resolved from the
                // image view's context on every pass.
                ImageHelper.loadImageWithOptions(this.wordImageView, wordDataGetImageUrl, null, 0.0f,
                            false,
                            AppCompatResources.getDrawable(this.wordImageView.getContext(), R.drawable.magic_study_word_image_bg), null,
                            0.0f, 0.0f, 0);
        }
    }
}
