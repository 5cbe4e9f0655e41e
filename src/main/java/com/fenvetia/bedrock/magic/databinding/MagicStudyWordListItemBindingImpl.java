/*
 * Fills one word list row from a MagicStudyWordListItem and a MagicWordData, recomputing only what
 * the changed variable affects. setListItem and setWordData set bits and request a rebind.
 * executeBindings then wires the row click to the list item and derives the text, colour,
 * background, height and two icon visibilities from the word's completed flag, selection and study
 * mode. Nothing is observed, so new values must be pushed through the setters.
 */
package com.fenvetia.bedrock.magic.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fenvetia.bedrock.R;
import com.fenvetia.bedrock.magic.model.MagicWordData;
import com.fenvetia.bedrock.magic.model.WordStudyMode;
import com.fenvetia.bedrock.magic.viewmodel.MagicStudyWordViewModel;

import app.binding.adapter.ViewBindingAdapters;
import com.fenvetia.bedrock.BR;
import app.ui.dialog.WordItemBindings;

public class MagicStudyWordListItemBindingImpl extends MagicStudyWordListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * With no id map, mapBindings finds every view by its binding tag, filling slots 0 to 4.
     */
    private static final SparseIntArray viewIndexById = null;
    // 0x1: list item, 0x2: word data, 0x4: full rebind; higher bits are set while binding
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Created on the first bind that has a list item, then reused.
     */
    private ItemClickListener itemClickListener;


    public MagicStudyWordListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexById));
    }

    private MagicStudyWordListItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // Zero local fields means no observable values are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                );
        this.completedIconView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noShowIconView.setTag(null);
        this.wordItemLayout.setTag(null);
        this.wordTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 triggers both the click branch (mask 0x5) and the word data branch (mask
                // 0x6).
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variables are accepted; any other id returns false.
        if (BR.magicStudyWordListItem == variableId) {
            setListItem((com.fenvetia.bedrock.magic.viewmodel.MagicStudyWordViewModel.MagicStudyWordListItem) variable);
        }
        else if (BR.magicWordData == variableId) {
            setWordData((com.fenvetia.bedrock.magic.model.MagicWordData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable com.fenvetia.bedrock.magic.viewmodel.MagicStudyWordViewModel.MagicStudyWordListItem ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.magicStudyWordListItem);
        super.requestRebind();
    }
    @Override
    public void setWordData(@Nullable com.fenvetia.bedrock.magic.model.MagicWordData WordData) {
        this.mWordData = WordData;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.magicWordData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter called during this pass
            // sets a new bit and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MagicStudyWordViewModel.MagicStudyWordListItem listItem = mListItem;
        MagicWordData wordData = mWordData;
        ItemClickListener listItemOnItemClick;
        // With a null list item the click target stays null.
        if ((dirtyFlags & 0x5L) != 0L && listItem != null) {
            ItemClickListener itemClickListener = this.itemClickListener;
            if (itemClickListener == null) {
                itemClickListener = new ItemClickListener();
                this.itemClickListener = itemClickListener;
            }
            listItemOnItemClick = itemClickListener.setValue(listItem);
        } else {
            listItemOnItemClick = null;
        }
        boolean wordDataCompleted;
        String wordDataWord;
        boolean wordDataIsSelected;
        int wordTextColor;
        Drawable wordItemBackground;
        boolean wordDataNotSelected;
        if ((dirtyFlags & 0x6L) != 0L) {
            // A null word data reads as not selected, not completed and with no word, so the row
            // draws in its unselected form.
            if (wordData != null) {
                wordDataCompleted = wordData.getCompleted();
                wordDataWord = wordData.getWord();
                wordDataIsSelected = wordData.get_isSelected();
            } else {
                wordDataCompleted = false;
                wordDataWord = null;
                wordDataIsSelected = false;
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= wordDataCompleted ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                if (wordDataIsSelected) {
                    dirtyFlags |= 0x10L | 0x40L | 0x1000L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L | 0x800L;
                }
            }
            // A selected row gets white text on the selected background. Others use
            // magic_word_item_text on the normal background.
            wordTextColor = wordDataIsSelected ? getColorFromResource(wordTextView, R.color.white)
                    : getColorFromResource(wordTextView, R.color.magic_word_item_text);
            wordItemBackground = AppCompatResources.getDrawable(wordItemLayout.getContext(),
                    wordDataIsSelected ? R.drawable.magic_study_word_list_item_selected_bg
                    : R.drawable.magic_study_word_list_item_normal_bg);
            wordDataNotSelected = !wordDataIsSelected;
            // From here the local bits carry the selection. 0x1000 and 0x2000 are set only for a
            // selected word, so later branches guarded by them run only for selected rows.
            if ((dirtyFlags & 0x100006L) != 0L) {
                if (wordDataNotSelected) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            wordTextColor = 0;
            wordItemBackground = null;
            wordDataNotSelected = false;
            wordDataCompleted = false;
            wordDataWord = null;
            wordDataIsSelected = false;
        }
        // a selected word in split or spell mode shows the no-show icon
        boolean showNoShowIcon = true;
        WordStudyMode wordDataStudyMode;
        // the word text shows unless the item is selected outside learn mode
        boolean showWordText;
        boolean splitMode;
        // Reads the study mode only for a selected word, because the 0x3000 bits were set above
        // only in that case.
        if ((dirtyFlags & 0x3000L) != 0L) {
            if (wordData != null) {
                wordDataStudyMode = wordData.get_studyMode();
            } else {
                wordDataStudyMode = null;
            }
            showWordText = (dirtyFlags & 0x2000L) != 0L && wordDataStudyMode == WordStudyMode.LEARN;
            if ((dirtyFlags & 0x1000L) != 0L) {
                // 0x400 and 0x200 record split versus not split, and 0x200 then gates the SPELL
                // check below.
                splitMode = wordDataStudyMode == WordStudyMode.SPLIT;
                if ((dirtyFlags & 0x1000L) != 0L) {
                    if (splitMode) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                splitMode = false;
            }
        } else {
            wordDataStudyMode = null;
            splitMode = false;
            showWordText = false;
        }
        int noShowIconVisibility = View.GONE;
        int wordTextVisibility;
        int completedIconVisibility;
        if ((dirtyFlags & 0x100006L) != 0L) {
            // An unselected word always shows its text, whatever its study mode.
            if (wordDataNotSelected) {
                showWordText = true;
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= showWordText ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                wordTextVisibility = showWordText ? View.VISIBLE : View.GONE;
                // The completed icon needs visible text. For example, a completed word selected in
                // SPELL mode hides both, while the same word unselected shows both.
                boolean showCompletedIcon = showWordText && wordDataCompleted;
                dirtyFlags |= showCompletedIcon ? 0x40000L : 0x20000L;
                completedIconVisibility = showCompletedIcon ? View.VISIBLE : View.GONE;
            } else {
                completedIconVisibility = 0;
                wordTextVisibility = 0;
            }
        } else {
            completedIconVisibility = 0;
            wordTextVisibility = 0;
        }
        // This is true only for a selected word that is not in SPLIT mode and whose mode is SPELL.
        boolean spellMode = (dirtyFlags & 0x200L) != 0L && wordDataStudyMode == WordStudyMode.SPELL;
        if ((dirtyFlags & 0x1000L) != 0L) {
            // In SPLIT mode the starting value true is kept; in any other mode the result is the
            // SPELL check.
            if (!splitMode) {
                showNoShowIcon = spellMode;
            }
        } else {
            showNoShowIcon = false;
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            // Clears the icon for unselected words. A row selected in SPLIT mode ends VISIBLE, and
            // one selected in LEARN mode ends GONE.
            if (!wordDataIsSelected) {
                showNoShowIcon = false;
            }
            dirtyFlags |= showNoShowIcon ? 0x10000L : 0x8000L;
            if (showNoShowIcon) {
                noShowIconVisibility = View.VISIBLE;
            }
        } else {
            // This default never reaches the view, because the setters below share the 0x6 guard.
            noShowIconVisibility = 0;
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            this.completedIconView.setVisibility(completedIconVisibility);
            this.noShowIconView.setVisibility(noShowIconVisibility);
            ViewBindingAdapter.setBackground(this.wordItemLayout, wordItemBackground);
            // The selection flag is passed on so the row's height can follow it.
            WordItemBindings.setWordItemHeight(this.wordItemLayout, wordDataIsSelected);
            TextViewBindingAdapter.setText(this.wordTextView, wordDataWord);
            this.wordTextView.setTextColor(wordTextColor);
            this.wordTextView.setVisibility(wordTextVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            // Runs only when the list item changed or on a full rebind, so word data updates leave
            // the click target as it is.
            ViewBindingAdapters.setOnClick(this.wordItemLayout, listItemOnItemClick, false);
        }
    }
    /**
     * Forwards row clicks with the clicked view to the list item's onItemClick. setValue returns
     * null for a null item.
     */
    public static class ItemClickListener implements View.OnClickListener{
        private com.fenvetia.bedrock.magic.viewmodel.MagicStudyWordViewModel.MagicStudyWordListItem value;
        public ItemClickListener setValue(com.fenvetia.bedrock.magic.viewmodel.MagicStudyWordViewModel.MagicStudyWordListItem magicStudyWordListItem) {
            this.value = magicStudyWordListItem;
            return magicStudyWordListItem == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemClick(arg0); 
        }
    }
}
