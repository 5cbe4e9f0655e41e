/*
 * Builds and shows a modal dialog listing a clip's key words and grammar points. getWordsText
 * joins the words into one text block, while DubOriginGrammarListAdapter fills a list view with
 * the grammar entries. A null or empty list shows a placeholder instead. The title shows both
 * counts, and the dialog closes only through its close view.
 */
package com.sybelio.dub.manager;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenvetia.bedrock.R;
import com.sybelio.dub.adapter.DubOriginGrammarListAdapter;
import com.sybelio.dub.bean.DubOriginVideoInfo;
import com.sybelio.dub.view.DubListViewForScrollView;

import java.util.List;

public class DubOriginKeysDialogManager {

    /**
     * Each entry appends its English text and then its Chinese text, each followed by two spaces,
     * so two entries give "w1  c1  w2  c2  " with trailing spaces. The list must be non-null; the
     * caller checks this before calling.
     */
    private String getWordsText(List<DubOriginVideoInfo.DubingWordInfo> wordList) {
        StringBuffer wordContent = new StringBuffer();
        for (DubOriginVideoInfo.DubingWordInfo usePhrase : wordList) {
            wordContent.append(usePhrase.dubbing_key_word_english).append("  ");
            wordContent.append(usePhrase.dubbing_key_word_chinese).append("  ");
        }
        return wordContent.toString();
    }

    public void showOriginKeyDialog(final Context dialogContext, List<DubOriginVideoInfo.DubingWordInfo> wordList, List<DubOriginVideoInfo.DubingGrammarInfo> grammarList) {
        final Dialog dialog = new Dialog(dialogContext, R.style.dubing_define_dialog_style);
        LayoutInflater inflater = LayoutInflater.from(dialogContext);
        View view = inflater.inflate(R.layout.dubing_origin_video_keys_dialog, null);
        View close = view.findViewById(R.id.dubing_origin_dialog_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler is the only way to close the dialog, because the dialog is made
                // non-cancelable further down.
                dialog.dismiss();
            }
        });
        TextView titleText = (TextView) view.findViewById(R.id.dubing_dialog_title_text);
        RelativeLayout wordListLayout = (RelativeLayout) view.findViewById(R.id.dubing_origin_wordlist_layout);
        RelativeLayout grammarLayout = (RelativeLayout) view.findViewById(R.id.dubing_origin_grammar_layout);
        TextView wordsListText = (TextView) view.findViewById(R.id.dubing_origin_wordlist_text);
        // The view is cast to the custom list type, so the layout must hold a
        // DubListViewForScrollView under this id or the cast throws.
        ListView grammarListView = (DubListViewForScrollView) view.findViewById(R.id.dubing_origin_grammar_list_view);
        ScrollView scrollView = (ScrollView) view.findViewById(R.id.dubing_origin_scrollview);
        wordListLayout.setVisibility(View.GONE);
        grammarLayout.setVisibility(View.GONE);
        TextView noGrammarTipText = (TextView) view.findViewById(R.id.dubing_origin_no_grammar_tip);
        // Both counts stay 0 for a null or empty list, and the title then reports zero for that
        // part.
        int wordCount = 0;
        int grammarCount = 0;
        wordListLayout.setVisibility(View.VISIBLE);
        if (null != wordList && wordList.size() > 0) {
            String text = getWordsText(wordList);
            wordsListText.setText(text);
            wordCount = wordList.size();
        } else {
            wordsListText.setText(dialogContext.getString(R.string.dubing_origin_no_words_tip));
        }
        grammarLayout.setVisibility(View.VISIBLE);
        // When grammar entries exist, the placeholder tip is hidden and the adapter fills the
        // list. Otherwise the list is hidden and the tip is shown.
        if (null != grammarList && grammarList.size() > 0) {
            noGrammarTipText.setVisibility(View.GONE);
            grammarListView.setVisibility(View.VISIBLE);
            grammarCount = grammarList.size();
            DubOriginGrammarListAdapter adapter = new DubOriginGrammarListAdapter(dialogContext, grammarList);
            grammarListView.setAdapter(adapter);
        } else {
            noGrammarTipText.setVisibility(View.VISIBLE);
            grammarListView.setVisibility(View.GONE);
            noGrammarTipText.setText(dialogContext.getString(R.string.dubing_origin_no_grammar_tip));
        }
        // Resets the scroll position to the top before the dialog is shown.
        scrollView.smoothScrollTo(0, 0);

        // The format string receives the word count first and the grammar count second. For
        // example, three words and no grammar entries fill it with (3, 0).
        titleText.setText(dialogContext.getString(R.string.dubing_origin_key_text, wordCount, grammarCount));

        // Both the back key and touches outside the dialog are ignored, leaving the close view as
        // the only exit.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }
}
