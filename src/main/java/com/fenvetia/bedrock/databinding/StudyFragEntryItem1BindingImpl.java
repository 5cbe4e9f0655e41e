/*
 * Fills one study entry row from a StudyEntryItemVM. setItem or invalidateAll marks the binding
 * dirty and requests a rebind; executeBindings then snapshots the flags, reads the item's entry
 * and grading data, derives the texts and visibilities, and writes every view at once. Clicks on
 * the root layout use a lazily created OnClickListenerImpl that holds the current item, and its
 * onClick runs through an aspect advice. handleClick_aroundBody2 forwards the click to the item's
 * onItemClick. The flag word is shared with setItem and guarded by synchronized(this).
 */
package com.fenvetia.bedrock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvetia.bedrock.BR;
import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.base.helper.ImageHelper;
import com.fenvetia.bedrock.study.model.StudyEntryData;
import com.fenvetia.bedrock.study.model.StudyGradingData;
import com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM;

import app.binding.adapter.ViewBindingAdapters;
import app.binding.call.StudyFragEntryItem1FieldChangeClosure;
import app.binding.call.StudyFragEntryItem1ItemClickClosure;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import aop.aspect.advice.AdviceRunner;

/**
 * Binds one StudyFragmentVM.StudyEntryItemVM to an entry row. Bit 0x1 means the item was set and 0x2
 * means invalidateAll; either one rebuilds every view, and higher bits only record which branch a
 * condition took during one pass.
 */
public class StudyFragEntryItem1BindingImpl extends StudyFragEntryItem1Binding {

    private static JoinPoint.StaticPart onFieldChangePart;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Root row layout; executeBindings attaches the item click listener here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Badge text view at slot 5; it shows the new-season string or the up string.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Created on the first pass that has a non-null item and reused after that; only its item is
     * swapped.
     */
    private OnClickListenerImpl mAndroidViewViewOnClickListener;

    public StudyFragEntryItem1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots and no id table: executeBindings writes all six views, so mapBindings finds
        // each one by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StudyFragEntryItem1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing observable is registered and only setItem and
        // invalidateAll trigger passes.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.desc1.setTag(null);
        this.dot.setTag(null);
        this.img.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rankBadge.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first pass. If no item
        // is set before that pass runs, desc1 gets a null text and both the dot and the rank badge
        // are hidden.
        invalidateAll();
    }

    /**
     * Returns false for any arguments, because no fields are observed.
     */
    public static final boolean shouldSkipFieldChange_aroundBody0(StudyFragEntryItem1BindingImpl studyFragEntryItem1BindingImpl, int localFieldId, Object obj, int fieldId, JoinPoint joinPoint) {
        return false;
    }

    static {
        // Must run before any onFieldChange call reads onFieldChangePart.
        initStaticParts();
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            // Wraps the call in a join point that carries the boxed ids and the object; the
            // unboxed advice result is returned, and any throwable leaves unwrapped through
            // rethrow.
            JoinPoint joinPoint = Factory.makeJP(onFieldChangePart, this, this, new Object[]{Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId)});
            AdviceRunner runner = AdviceRunner.aspectOf();
            Object[] closureArgs = {this, Conversions.intObject(localFieldId), object, Conversions.intObject(fieldId), joinPoint};
            return Conversions.booleanValue(runner.advice(new StudyFragEntryItem1FieldChangeClosure(closureArgs).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Static part of the woven method-execution join point of onFieldChange.
    private static void initStaticParts() {
        Factory factory = new Factory("StudyFragEntryItem1BindingImpl.java", StudyFragEntryItem1BindingImpl.class);
        onFieldChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.fenvetia.bedrock.databinding.StudyFragEntryItem1BindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 93);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that setItem uses when it writes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the studyEntryItemVM id is accepted; any other id returns false and leaves the item
        // unchanged.
        if (BR.studyEntryItemVM == variableId) {
            setItem((com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.StudyEntryItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.StudyEntryItemVM Item) {
        // Stored before the flag is raised, so the pass requested below reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.studyEntryItemVM);
        // Only schedules the rebind; the views change on the pending pass, not inside this call.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setItem that arrives during the
            // pass raises a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyFragmentVM.StudyEntryItemVM item = mItem;
        // Either 0x1 or 0x2 causes the whole row to be recomputed; there is no per-view update
        // path.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        StudyGradingData grading;
        String desc1FontColor;
        OnClickListenerImpl itemClickListener;
        boolean newSeason;
        int unreadNum;
        boolean overMaxCount;
        boolean isGrading;
        int dotVisibility;
        String desc1Function;
        String imageUrl;
        if (itemDirtyFlags != 0) {
            StudyEntryData.EntryData entryData;
            if (item != null) {
                grading = item.getGradingData();
                desc1FontColor = item.getFontColor();
                imageUrl = item.getIcon();
                // The listener is reused and given the current item; since item is non-null here,
                // setItem returns the listener itself.
                OnClickListenerImpl listener = mAndroidViewViewOnClickListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    mAndroidViewViewOnClickListener = listener;
                }
                itemClickListener = listener.setItem(item);
                entryData = item.getEntryData();
            } else {
                grading = null;
                desc1FontColor = null;
                itemClickListener = null;
                imageUrl = null;
                entryData = null;
            }
            // A missing grading object counts as not a new season.
            if (grading != null) {
                newSeason = grading.getNewSeason();
            } else {
                newSeason = false;
            }
            if (itemDirtyFlags != 0) {
                if (newSeason) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x8L) != 0) {
                dirtyFlags |= newSeason ? 0x2000L : 0x1000L;
            }
            String identity;
            // Missing entry data leaves the text and identity null and the unread count at 0,
            // which hides the dot.
            if (entryData != null) {
                desc1Function = entryData.getFunction();
                unreadNum = entryData.getUnreadNum();
                identity = entryData.getIdentity();
            } else {
                identity = null;
                desc1Function = null;
                unreadNum = 0;
            }
            // Worked numbers: 5 unread gives dot text "5" and a visible dot; 150 gives the
            // max_count string; 0 or a negative count hides the dot.
            overMaxCount = unreadNum > 99;
            boolean hasUnread = unreadNum > 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (overMaxCount) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasUnread ? 0x200L : 0x100L;
            }
            // The identity must equal "GRADING" exactly, with matching case; a null identity
            // counts as not grading.
            if (identity != null) {
                isGrading = identity.equals("GRADING");
            } else {
                isGrading = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isGrading) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            dotVisibility = hasUnread ? View.VISIBLE : View.GONE;
        } else {
            grading = null;
            desc1FontColor = null;
            desc1Function = null;
            itemClickListener = null;
            imageUrl = null;
            isGrading = false;
            dotVisibility = 0;
            unreadNum = 0;
            overMaxCount = false;
            newSeason = false;
        }
        // Set only when the count is 99 or less; above that, dotText uses max_count instead.
        String unreadText = (dirtyFlags & 0x4000L) != 0 ? String.valueOf(unreadNum) : null;
        boolean up;
        String upText;
        // 0x10 means not a new season; the grading object is read again from the item to get its
        // up flag.
        if ((dirtyFlags & 0x1010L) != 0) {
            if (item != null) {
                grading = item.getGradingData();
            }
            if (grading != null) {
                up = grading.getUp();
            } else {
                up = false;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= up ? 0x80L : 0x40L;
            }
            // The up string is chosen whenever it is not a new season, whatever up says; up only
            // decides the badge's visibility further down.
            upText = (dirtyFlags & 0x10L) != 0 ? mboundView5.getResources().getString(R.string.study_up) : null;
        } else {
            upText = null;
            up = false;
        }
        long bindDirtyFlags = dirtyFlags & 0x3L;
        String badgeText;
        String dotText;
        if (bindDirtyFlags != 0) {
            // A new season takes priority over the up text for the badge label.
            badgeText = newSeason ? mboundView5.getResources().getString(R.string.study_newseason) : upText;
            dotText = overMaxCount ? dot.getResources().getString(R.string.max_count) : unreadText;
        } else {
            badgeText = null;
            dotText = null;
        }
        // A new season counts as up for the grading badge
        if ((dirtyFlags & 0x8L) != 0) {
            if (newSeason) {
                up = true;
            }
        } else {
            // Without the grading bit 0x8, the badge stays hidden whatever up was.
            up = false;
        }
        int rankBadgeVisibility;
        if (bindDirtyFlags != 0) {
            // Trace: identity GRADING, not a new season and up true gives a visible rank badge;
            // GRADING with a new season is visible whatever up is; any other identity is hidden.
            if (!isGrading) {
                up = false;
            }
            if (bindDirtyFlags != 0) {
                dirtyFlags |= up ? 0x800L : 0x400L;
            }
            if (!up) {
                rankBadgeVisibility = View.GONE;
            } else {
                rankBadgeVisibility = View.VISIBLE;
            }
        } else {
            rankBadgeVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.desc1, desc1Function);
            StudyFragmentVM.bindStudyEntryTextColor(this.desc1, desc1FontColor);
            TextViewBindingAdapter.setText(this.dot, dotText);
            this.dot.setVisibility(dotVisibility);
            // ImageHelper gets the icon URL, which is null when there is no item.
            ImageHelper.loadImageWithOptions(this.img, imageUrl, null, 0.0F, false, null, null, 0.0F, 0.0F, 0);
            // A null listener is passed when the item is null.
            ViewBindingAdapters.setOnClick(this.mboundView0, itemClickListener, false);
            TextViewBindingAdapter.setText(this.mboundView5, badgeText);
            this.rankBadge.setVisibility(rankBadgeVisibility);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * One instance per binding, holding the item that the last pass set; its clicks are routed
     * through the aspect advice.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private static JoinPoint.StaticPart joinPoint;

        private StudyFragmentVM.StudyEntryItemVM value;

        static {
            // Builds the onClick join point static part once, when the class loads.
            initStaticParts();
        }

        // Static part of the woven method-execution join point of onClick.
        private static void initStaticParts() {
            Factory factory = new Factory("StudyFragEntryItem1BindingImpl.java", OnClickListenerImpl.class);
            joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fenvetia.bedrock.databinding.StudyFragEntryItem1BindingImpl$OnClickListenerImpl", "android.view.View", "arg0", "", "void"), 303);
        }

        public static final void handleClick_aroundBody2(OnClickListenerImpl onClickListenerImpl, View view, JoinPoint thisJoinPoint) {
            // Forwards the clicked view to the held item's onItemClick.
            onClickListenerImpl.value.onItemClick(view);
        }

        /**
         * Returns null for a null item, so the caller gets no listener to attach; the field is
         * still overwritten.
         */
        public OnClickListenerImpl setItem(com.fenvetia.bedrock.study.viewmodel.StudyFragmentVM.StudyEntryItemVM value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            try {
                // The single View argument becomes the join point's argument, and the closure gets
                // this listener, the view and the join point.
                JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, arg0);
                AdviceRunner runner = AdviceRunner.aspectOf();
                Object[] closureArgs = {this, arg0, clickJoinPoint};
                runner.advice(new StudyFragEntryItem1ItemClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Uses the same erased-cast rethrow as the outer class; onClick has no throws clause,
            // so checked throwables from the advice leave this way.
            throw (T) thrown;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
