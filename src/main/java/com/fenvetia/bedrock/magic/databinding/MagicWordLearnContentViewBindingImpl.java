/*
 * Keeps the two text views of the learn-word layout in step with a MagicWordData value.
 * mapBindings walks the inflated view tree once and fills an 18-slot array, and the private
 * constructor passes those views to the superclass. Every change goes through the mDirtyFlags bit
 * field: setWordData and invalidateAll set bits and ask for a rebind. executeBindings later reads
 * and clears those bits under the object's lock, then writes the pronunciation and word-class
 * text.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

import com.fenvetia.bedrock.BR;

public class MagicWordLearnContentViewBindingImpl extends MagicWordLearnContentViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array.
        // Slots 0 to 2 hold the root and the bound text views, so these ids start at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top, 3);
        sViewsWithIds.put(R.id.guideline_bottom, 4);
        sViewsWithIds.put(R.id.wordLetterScrollView, 5);
        sViewsWithIds.put(R.id.wordLetterView, 6);
        sViewsWithIds.put(R.id.syllableSplitScrollView, 7);
        sViewsWithIds.put(R.id.syllableSplitLetterLayout, 8);
        sViewsWithIds.put(R.id.wordClassScrollView, 9);
        sViewsWithIds.put(R.id.syllablesLayout, 10);
        sViewsWithIds.put(R.id.splingScrollView, 11);
        sViewsWithIds.put(R.id.spling_layout_area, 12);
        sViewsWithIds.put(R.id.syllablesLetterLayout, 13);
        sViewsWithIds.put(R.id.syllablesPhoneticLayout, 14);
        sViewsWithIds.put(R.id.bottomButtonsLayout, 15);
        sViewsWithIds.put(R.id.naturalSpellingButton, 16);
        sViewsWithIds.put(R.id.syllableSplitButton, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MagicWordLearnContentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gives each view one slot, so 18 must stay one more than the highest index in
        // sViewsWithIds, which is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MagicWordLearnContentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameter order exactly. A
        // swapped index hands a view to the wrong field or fails the cast at runtime. The 0 is the
        // count of observable local fields, which is why onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.HorizontalScrollView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (com.fenvetia.bedrock.magic.widget.MagicWordLetterView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find these views. setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        this.pronunciationTextView.setTag(null);
        this.wordClassTextView.setTag(null);
        setRootTag(root);
        // Sets a flag so the first executeBindings writes both texts even if setWordData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. Because executeBindings tests
                // the mask 0x3, this one bit forces a full rewrite of both texts.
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
        // Only the magicWordData id is accepted. A value of another type throws ClassCastException
        // at the cast, and any other id returns false without changing anything.
        if (BR.magicWordData == variableId) {
            setWordData((com.fenvetia.bedrock.magic.model.MagicWordData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWordData(@Nullable com.fenvetia.bedrock.magic.model.MagicWordData WordData) {
        // The field is assigned before the bit is set, so the rebind that requestRebind schedules
        // reads the new value.
        this.mWordData = WordData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and zeroing the flags together under the lock means a setWordData that
            // arrives during binding sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wordDataPart = null;
        java.lang.String wordDataPhonetic = null;
        java.lang.String wordDataMeaning = null;
        com.fenvetia.bedrock.magic.model.MagicWordData wordData = mWordData;
        java.lang.String wordClassAndMeaning = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // When wordData is null, all three strings stay null. Java concatenation turns
                // null into "null", so the views show "美null" and "null null".
                if (wordData != null) {
                    // read wordData.part
                    wordDataPart = wordData.getPart();
                    // read wordData.meaning
                    wordDataMeaning = wordData.getMeaning();
                    // read wordData.phonetic
                    wordDataPhonetic = wordData.getPhonetic();
                }


                // read (wordData.part) + (' ')
                wordDataPart = wordDataPart + " ";


                // read ("美")
                wordDataPhonetic = "美" + wordDataPhonetic;
                // read ((wordData.part) + (' ')) + (wordData.meaning)
                wordClassAndMeaning = wordDataPart + wordDataMeaning;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: part "n.", meaning "cat" and phonetic "[kæt]" give "美[kæt]" for
            // pronunciation and "n. cat" for word class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pronunciationTextView, wordDataPhonetic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordClassTextView, wordClassAndMeaning);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wordData
        flag 1 (0x2L): null
    flag mapping end*/
}
