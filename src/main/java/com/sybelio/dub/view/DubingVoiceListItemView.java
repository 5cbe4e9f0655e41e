/*
 * Shows one dubbing history entry: cover, name, formatted creation date, level, homework icon, and
 * a mask whose publish button and unsynthesised label depend on the request type and synthesis
 * state. onFinishInflate binds the fields and sizes the image and the row to the screen width. The
 * list of entries marked for deletion is shared with the caller. refreshVoiceContent stores it,
 * the select icon reflects whether the entry is in it, and onSelectBtnClick adds or removes the
 * entry in that same list. mDelLists starts null, so isCurrentItemViewSelect and onSelectBtnClick
 * need refreshVoiceContent to have run first.
 */
package com.sybelio.dub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvetia.bedrock.R;
import com.sybelio.dub.bean.DubHistoryListInfo;
import com.sybelio.dub.util.DubingDateUtils;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.Utils;

import java.util.List;

/**
 * 配音历史记录item视图
 */

public class DubingVoiceListItemView extends LinearLayout {

    @BindView(R.id.dubing_voice_item_select_btn)
    public ImageView mbtnDelSelect;
    @BindView(R.id.dubing_video_img)
    public AutoDownloadImgView mivVideoImg;
    @BindView(R.id.dubing_video_name_text)
    public TextView mtvVideoName;
    @BindView(R.id.dubing_video_time)
    public TextView mtvVideoTime;
    @BindView(R.id.dubing_voice_mask_layout)
    public RelativeLayout mrlMaskLayout;
    @BindView(R.id.dubing_publish_btn)
    public ImageView mbtnPublish;
    @BindView(R.id.dubing_is_synthesise)
    public TextView mtvSynthesise;
    @BindView(R.id.dubing_video_message_layout)
    public RelativeLayout mrlVideoMessageLayout;
    @BindView(R.id.dubing_voiceitem_layout)
    public RelativeLayout mllVideoItemLayout;
    @BindView(R.id.dubing_video_rating_bar)
    public TextView mrbLevel;
    @BindView(R.id.dubing_video_img_layout)
    public RelativeLayout mrlImageLayout;
    @BindView(R.id.dubing_is_homework_icon)
    public ImageView mivIsHomeWorkIcon;
    private DubHistoryListInfo mHistoryListInfo = null;
    /**
     * Held by reference: changes here are seen by whoever passed the list in, and membership uses
     * the list's contains and remove on the entry object.
     */
    private List<DubHistoryListInfo> mDelLists;
    private Context mContext;

    public DubingVoiceListItemView(Context context) {
        super(context);
        mContext = context;
    }

    public DubingVoiceListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public DubingVoiceListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    private void initViewsMeasure() {
        int screenWidth = DeviceInfo.getScreenWidth();
        ViewGroup.LayoutParams layoutParams = mrlImageLayout.getLayoutParams();
        // The image box is 200/750 of the screen width, with a 200:120 shape. On a 750px screen
        // that is 200x120; on a 1080px screen it is 288x172 (288*120/200 = 172.8, truncated).
        layoutParams.width = 200 * screenWidth / 750;
        layoutParams.height = layoutParams.width * 120 / 200;
        mrlImageLayout.setLayoutParams(layoutParams);
        // The row takes the screen width minus 30dp, with an 8dp left margin and a 15dp right
        // margin, and wraps its height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth - Utils.dip2px(30),
            ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(Utils.dip2px(8), 0, Utils.dip2px(15), 0);
        mllVideoItemLayout.setLayoutParams(params);
    }

    //返回当前item视图是否已选择
    public boolean isCurrentItemViewSelect() {
        // Selected means the entry is present in the shared delete list.
        return mDelLists.contains(mHistoryListInfo);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
        // Sizing runs once here rather than on each refresh, since it depends only on the screen
        // width.
        initViewsMeasure();
    }

    /**
     * 刷新视图
     */
    public void refreshVoiceContent(DubHistoryListInfo historyListInfo, String requestType, boolean isDelstate,
        List<DubHistoryListInfo> delLists) {
        mHistoryListInfo = historyListInfo;
        this.mDelLists = delLists;
        mivVideoImg.setUrl(historyListInfo.getDubbing_cover_img(), R.drawable.dubing_history_item_default_img);
        mtvVideoName.setText(historyListInfo.getDubbing_name());
        mtvVideoTime.setText(DubingDateUtils.formatDayDefine(historyListInfo.getDubbing_history_create_time()));
        // Request type "1" with a synthesised entry hides the whole mask. Otherwise the mask
        // shows, with the publish button only when the type is not "1" and the label only when the
        // entry is not synthesised.
        if (Utils.isStringEquals(requestType, "1") && mHistoryListInfo.is_synthesise()) {
            mrlMaskLayout.setVisibility(GONE);
        } else {
            mrlMaskLayout.setVisibility(VISIBLE);
            if (Utils.isStringEquals(requestType, "1")) {
                mbtnPublish.setVisibility(GONE);
            } else {
                mbtnPublish.setVisibility(VISIBLE);
            }
            if (mHistoryListInfo.is_synthesise()) {
                mtvSynthesise.setVisibility(GONE);
            } else {
                mtvSynthesise.setVisibility(VISIBLE);
            }
        }
        // Concatenating with an empty string turns the level into text, so it shows as a number.
        mrbLevel.setText(mHistoryListInfo.getLevel() + "");
        // The select button appears only in delete mode, but its icon is always set from list
        // membership, so it is already right when delete mode turns on.
        if (isDelstate) {
            mbtnDelSelect.setVisibility(VISIBLE);
        } else {
            mbtnDelSelect.setVisibility(GONE);
        }
        if (mDelLists.contains(mHistoryListInfo)) {
            mbtnDelSelect.setImageResource(R.drawable.dubing_voice_select_icon);
        } else {
            mbtnDelSelect.setImageResource(R.drawable.dubing_voice_unselect_icon);
        }
        if (mHistoryListInfo.is_homework()) {
            mivIsHomeWorkIcon.setVisibility(VISIBLE);
        } else {
            mivIsHomeWorkIcon.setVisibility(GONE);
        }
        mDelLists = delLists;
    }

    /**
     * @param isSelect 反选选择的状态，更新数据集合
     */
    public void onSelectBtnClick(boolean isSelect) {
        // The icon and the list change together; add does not check for an existing entry, and
        // remove takes out one occurrence.
        if (isSelect) {
            mbtnDelSelect.setImageResource(R.drawable.dubing_voice_select_icon);
            mDelLists.add(mHistoryListInfo);
        } else {
            mbtnDelSelect.setImageResource(R.drawable.dubing_voice_unselect_icon);
            mDelLists.remove(mHistoryListInfo);
        }
    }
}
