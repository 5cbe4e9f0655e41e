/*
 * Drives the two text views of the spell-content layout from a MagicWordData value. The public
 * constructor collects the layout's views into a 12-slot array with mapBindings, and the private
 * constructor passes them to the superclass fields. State changes only mark bits in mDirtyFlags
 * and request a rebind. executeBindings takes those bits under the lock, builds the pronunciation
 * and word-class strings, and sets them on the views.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvetia.bedrock.R;

import com.fenvetia.bedrock.BR;

public class MagicWordSpellContentViewBindingImpl extends MagicWordSpellContentViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids here have no binding expression. Slots 0 to 2 go to the root and the two bound text
        // views, so these indices begin at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top, 3);
        sViewsWithIds.put(R.id.guideline_bottom, 4);
        sViewsWithIds.put(R.id.answerAreaLayout, 5);
        sViewsWithIds.put(R.id.answerBoxesScrollView, 6);
        sViewsWithIds.put(R.id.answerBoxesLayout, 7);
        sViewsWithIds.put(R.id.wordClassScrollView, 8);
        sViewsWithIds.put(R.id.optionsAreaLayout, 9);
        sViewsWithIds.put(R.id.optionButtonsScrollView, 10);
        sViewsWithIds.put(R.id.optionButtonsLayout, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MagicWordSpellContentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest index, 11, in sViewsWithIds; adding a view id means
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MagicWordSpellContentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the superclass constructor parameter by parameter. For
        // example, bindings[1] becomes pronunciationTextView and bindings[2] becomes
        // wordClassTextView. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tags used during mapping, then setRootTag ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        this.pronunciationTextView.setTag(null);
        this.wordClassTextView.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set so the first pass writes both texts even with no word data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x2 alone is enough to pass the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-matching id returns false and changes nothing. A matching id with the wrong object
        // type throws ClassCastException.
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
        // The value is stored before the bit is set, so the scheduled rebind reads it. Listeners
        // are notified before the rebind request.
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
            // Reading and clearing under one lock keeps a concurrent setWordData from being lost:
            // its bit lands after the clear and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wordDataPart = null;
        java.lang.String wordDataPhonetic = null;
        java.lang.String wordDataMeaning = null;
        com.fenvetia.bedrock.magic.model.MagicWordData wordData = mWordData;
        java.lang.String wordClassAndMeaning = null;

        // Bit 0x1 (new word data) and bit 0x2 (full invalidation) lead to the same recomputation.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null wordData leaves all parts null, so concatenation yields the literal text
                // "美null" and "null null".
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

            // Example: part "v.", meaning "run" and phonetic "[rʌn]" produce "美[rʌn]" and "v.
            // run".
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
