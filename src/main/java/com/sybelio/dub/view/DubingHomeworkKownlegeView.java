/*
 * Shows a dubbing homework's knowledge points as a grid of key words and a list of grammar items.
 * Its child views are bound by ButterKnife in onFinishInflate, so initDataView works only after
 * the view has been inflated from a layout. initDataView stores the dubbing id and fills both
 * sections. getWordsText wires each word cell so that a tap plays that word's audio, logs the tap
 * with the stored id and posts an asynchronous video-pause event. The two background setters only
 * restyle the outer layout.
 */
package com.sybelio.dub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvetia.bedrock.R;
import com.sybelio.dub.adapter.DubbingHomeworkOriginGrammarListAdapter;
import com.sybelio.dub.adapter.DubbingHomeworkOriginWordListAdapter;
import com.sybelio.dub.bean.DubOriginVideoInfo;
import com.sybelio.dub.commonContent.DubDataLogConstants;
import com.sybelio.dub.commonContent.DubEventMessageData;
import com.sybelio.dub.manager.DubingStatisticsRequestLogManager;
import com.sybelio.library.superaudio.SuperpoweredAudioPlayManager;
import com.sybelio.library.views.FixGridView;
import com.sybelio.manager.EventCenterManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/*
 * 配音作业知识点控件(单词,语法)
 * */
public class DubingHomeworkKownlegeView extends LinearLayout {
    @BindView(R.id.dubing_knowlege_all_view)
    public LinearLayout dubingKnowlegeBgLayout;
    @BindView(R.id.dubing_knowlege_wordlist_layout)
    public RelativeLayout dubingKnowlegeWordlistLayout;
    @BindView(R.id.dubing_knowlege_grammar_text)
    public TextView dubingKnowlegeGrammarText;
    @BindView(R.id.dubing_knowlege_grammar_list_view)
    public DubListViewForScrollView dubingKnowlegeGrammarListView;
    @BindView(R.id.dubing_knowlege_no_grammar_tip)
    public TextView dubingKnowlegeNoGrammarTip;
    @BindView(R.id.dubing_knowlege_grammar_layout)
    public RelativeLayout dubingKnowlegeGrammarLayout;
    @BindView(R.id.dubbing_album_word_layout)
    public FixGridView dubingFixGridView;

    /**
     * Dubbing id from the last initDataView call, sent with each word-click log.
     */
    private String mDubbingId;

    public DubingHomeworkKownlegeView(Context context) {
        super(context);
    }

    //设置单词文案数据信息
    private void getWordsText(Context context, final List<DubOriginVideoInfo.DubingWordInfo> gridWordList) {
        // The adapter gets the same list that the click handler indexes, so a clicked position
        // maps straight into gridWordList.
        DubbingHomeworkOriginWordListAdapter defineListAdapter = new DubbingHomeworkOriginWordListAdapter(context, gridWordList);

        dubingFixGridView.setAdapter(defineListAdapter);
        defineListAdapter.setOnDefineItemClickListener((new DubbingHomeworkOriginWordListAdapter.OnItemDefineOnClickListener() {
            @Override
            public void onItemClick(int position) {
                String wordUrl = gridWordList.get(position).dubbing_key_word_audio_url;
                String word = gridWordList.get(position).dubbing_key_word_english;
                // Hand the word's audio URL to the shared player, then log the tap with the word
                // text and post the detail-video pause event through the event center.
                SuperpoweredAudioPlayManager.getInstance().playAndPausePre(wordUrl);

                DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW,
                        DubDataLogConstants.OPERATION_DUBB_HW_DUBDETAIL_WORD_CLICK, mDubbingId, word);
                EventCenterManager.asynSendEvent(new
                        EventCenterManager.EventMessage(DubEventMessageData.EVENT_MESSAGE_DUB_DETAIL_VIDEO_PAUSE_ACTIVITY));
            }
        }));

        defineListAdapter.notifyDataSetChanged();
    }

    public void initDataView(Context context, List<DubOriginVideoInfo.DubingWordInfo> wordInfos, List<DubOriginVideoInfo.DubingGrammarInfo> grammarInfos, String dubbingId) {
        mDubbingId = dubbingId;
        // Both sections are hidden first so a reused view keeps no section from earlier data; the
        // word section stays hidden when wordInfos is null or empty.
        dubingKnowlegeWordlistLayout.setVisibility(GONE);
        dubingKnowlegeGrammarLayout.setVisibility(GONE);
        if (wordInfos != null && wordInfos.size() > 0) {
            dubingKnowlegeWordlistLayout.setVisibility(VISIBLE);
            getWordsText(context, wordInfos);
        }
        // The grammar section is always shown: with items it shows the list, and with a null or
        // empty list it shows the no-grammar tip instead.
        dubingKnowlegeGrammarLayout.setVisibility(VISIBLE);
        if (grammarInfos != null && grammarInfos.size() > 0) {
            dubingKnowlegeNoGrammarTip.setVisibility(GONE);

            // 将句型样例和句型名字合并到句型列表
            List<String> grammarNameList = new ArrayList<String>();
            for (DubOriginVideoInfo.DubingGrammarInfo info : grammarInfos) {
                if (!Utils.isStringEmpty(info.dubbing_key_grammar_example)) {
                    grammarNameList.add(info.dubbing_key_grammar_example);
                }
            }

            for (DubOriginVideoInfo.DubingGrammarInfo info : grammarInfos) {
                if (!Utils.isStringEmpty(info.dubbing_key_grammar_name)) {
                    grammarNameList.add(info.dubbing_key_grammar_name);
                }
            }

            DubbingHomeworkOriginGrammarListAdapter adapter = new DubbingHomeworkOriginGrammarListAdapter(context, grammarNameList);
            dubingKnowlegeGrammarListView.setAdapter(adapter);
            dubingKnowlegeGrammarListView.setFocusable(false);
            adapter.notifyDataSetChanged();
        } else {
            dubingKnowlegeNoGrammarTip.setVisibility(VISIBLE);
            dubingKnowlegeNoGrammarTip.setText(context.getString(R.string.dubing_origin_no_grammar_tip));
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binding here fills every @BindView field from this view's own children; until this runs
        // those fields are null.
        ButterKnife.bind(this, this);
    }

    public void setBackgroupColor(int color) {
        // The argument is a color resource id, not a color value; it is resolved through
        // getResources() before being applied.
        dubingKnowlegeBgLayout.setBackgroundColor(getResources().getColor(color));
    }

    /**
     * Replaces any color set by setBackgroupColor with a fixed drawable resource.
     */
    public void setBackgroupDrawable() {
        dubingKnowlegeBgLayout.setBackgroundResource(R.drawable.dubing_shape_common_hui_circle_25_f4_bg);
    }


    public DubingHomeworkKownlegeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DubingHomeworkKownlegeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
