/*
 * Renders one video card in a dubbing homework album list and handles its two buttons.
 * refreshUIContent must run before any click: it stores the DubVideoInfo and album id, and it
 * picks the button, status icon, score badge and word-area visibility from the item's finished and
 * synthesised flags and CommonScoreManager's version mode. It then sets the word and grammar
 * counts, loads the rounded cover and sizes the card from the screen width. dubingBeginClick reads
 * the stored info to open either the history detail or the origin detail screen, and logs the tap
 * with the button's label.
 */
package com.sybelio.dub.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvetia.bedrock.R;
import com.sybelio.dub.activity.DubingHomeworkMyHistoryDetialActivity;
import com.sybelio.dub.activity.DubingHomeworkOriginDetailActivity;
import com.sybelio.dub.adapter.DubHomeworkDetailRecyAdapter;
import com.sybelio.dub.bean.DubVideoInfo;
import com.sybelio.dub.commonContent.DubDataLogConstants;
import com.sybelio.dub.commonContent.DubingConstants;
import com.sybelio.dub.manager.CommonScoreManager;
import com.sybelio.dub.manager.DubingInfoManager;
import com.sybelio.dub.manager.DubingStatisticsRequestLogManager;
import com.sybelio.dub.util.DubingToast;
import com.sybelio.library.imageloader.ImageLoader;
import com.sybelio.library.imageloader.transformation.RoundedCornersTransform;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

/*
 * 配音列表详情控件
 * */
public class DubingHomeworkVideoListItemView extends RelativeLayout {
    //视频缩略图
    @BindView(R.id.dubing_video_img)
    public ImageView mivVideoImg;
    //内容背景
    @BindView(R.id.dubing_video_item_layout)
    public LinearLayout mllMessageLayout;
    //配音按钮
    @BindView(R.id.dubing_voice_btn)
    public TextView mtvVoiceBtn;
    //打开按钮
    @BindView(R.id.dubing_open_btn)
    public TextView mtvOpenBtn;
    //item状态
    @BindView(R.id.dubing_album_item_status)
    public ImageView mivItemStatus;
    //视频标题
    @BindView(R.id.dubing_video_name_text)
    public TextView mTextViewTitle;
    //知识点单词数量文字
    @BindView(R.id.dubbing_knowledge_topic_text)
    public DefineTextView mTextViewTopic;
    //语法数量文字
    @BindView(R.id.dubbing_knowledge_grammar_text)
    public DefineTextView mTextViewGrammar;
    //配音后得分
    @BindView(R.id.dubbing_album_score_status)
    public ImageView mImageViewScore;
    //配音词汇区域
    @BindView(R.id.dubbing_word_layout)
    public LinearLayout mDubbingWordLayout;
    //视频区域背景
    @BindView(R.id.dubbing_video_tv_bg)
    public RelativeLayout mDubbingTvBg;


    /**
     * Item from the last refreshUIContent; dubingBeginClick reads it, so the card must be
     * refreshed before the voice button is tapped.
     */
    public DubVideoInfo mDubVideoInfo;
    public String mAlbumId;
    private String mCategoryId;
    private String mCategoryName;
    /**
     * Context from the constructor, used to start activities, show toasts and load the cover.
     */
    private Context mContext;
    /**
     * Set by setIsCallbackResult and handed to DubingInfoManager just before the origin detail
     * opens.
     */
    public boolean mCallResult = false;
    private boolean mNeedShare = true;

    public DubingHomeworkVideoListItemView(Context context) {
        super(context);
        mContext = context;
    }


    /**
     * All three sizes come from the screen width: the square video background, the cover at a
     * 431:259 ratio inside it, and a card tall enough for both plus a fixed margin. For a 1080 px
     * width where dip2px(120F) is 360 and dip2px(66F) is 198, the background is 720 by 720 and the
     * cover is 522 by 313, because integer division drops the fraction. The card height is then
     * 1033 plus dip2px(135F).
     */
    private void initView(int position, int total) {
        int screenWidth = DeviceInfo.getScreenWidth();
        DeviceInfo.getScreenHeight();
        int bgDubingWidth = screenWidth - Utils.dip2px(120F);
        int dubinImgWidth = bgDubingWidth - Utils.dip2px(66F);
        int imgHeight = dubinImgWidth * 259 / 431;
        ViewGroup.LayoutParams params = mivVideoImg.getLayoutParams();
        params.width = dubinImgWidth;
        params.height = imgHeight;
        mivVideoImg.setLayoutParams(params);

        ViewGroup.LayoutParams tvParams = mDubbingTvBg.getLayoutParams();
        tvParams.width = bgDubingWidth;
        tvParams.height = bgDubingWidth;
        mDubbingTvBg.setLayoutParams(tvParams);

        ViewGroup.LayoutParams layoutParams = mllMessageLayout.getLayoutParams();
        layoutParams.width = screenWidth - Utils.dip2px(40F);
        layoutParams.height = bgDubingWidth + imgHeight + Utils.dip2px(135F);
        mllMessageLayout.setLayoutParams(layoutParams);
    }

    @OnClick(R.id.dubing_voice_btn)
    public void dubingBeginClick(View view) {
        String text = "";
        // A finished item opens the history detail only when its video is synthesised and
        // otherwise just shows a toast; an unfinished item opens the origin detail with the whole
        // info object.
        if (mDubVideoInfo.isDubbing_is_finished()) {

            if (mDubVideoInfo.is_synthesise()) {
                Intent intent = new Intent(mContext, DubingHomeworkMyHistoryDetialActivity.class);
                intent.putExtra(DubingHomeworkMyHistoryDetialActivity.KEY_HiSTORY_DUB_ID, mDubVideoInfo.getDubbing_id());
                // When the upload was skipped, the history screen also receives a false video
                // merge status.
                if (mDubVideoInfo.isIs_skip_upload_video()) {
                    intent.putExtra(DubingConstants.KEY_VIDEO_MERGE_STATUS, false);
                }
                mContext.startActivity(intent);
            } else {
                YQZYToast.getCustomToast(mContext.getString(R.string.dubing_is_synthesise_text_tip)).show();
            }
            // The button's current label becomes the log payload, so the log records what the user
            // saw, such as "去配音".
            text = mtvVoiceBtn.getText().toString();
        } else {
            Intent intent = new Intent(mContext, DubingHomeworkOriginDetailActivity.class);
            intent.putExtra(DubingConstants.KEY_DUB_ID, mDubVideoInfo.getDubbing_id());
            intent.putExtra(DubingConstants.KEY_HOMEWORK_VIDEO_INFO_OBJ, mDubVideoInfo);
            // The last-item flag is stored in DubingInfoManager before the origin detail is
            // started.
            DubingInfoManager.getInstance().setCallBackResult(mCallResult);
            mContext.startActivity(intent);
            text = mtvVoiceBtn.getText().toString();
        }

        // Runs for every branch, including the toast-only case, recording in CommonScoreManager
        // whether this item is a song.
        CommonScoreManager.getInstance().setCurrentIsSong(mDubVideoInfo.dubbing_is_song);
        DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBBING_HW,
                DubDataLogConstants.OPERATION_DUBB_HW_ALUMB_BOTOMM_BTN_CLICK, mDubVideoInfo.getDubbing_id(), text);
    }

    @OnClick(R.id.dubing_open_btn)
    public void dubingOpenClick(View view) {
        // Only shows a tip toast; this button replaces the voice button when refreshUIContent gets
        // moduleIsOpen true.
        DubingToast.getCustomToast(mContext, mContext.getString(R.string.dubing_open_btn_click_tip)).show();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }

    public void refreshUIContent(int lastDubingModuleId, boolean moduleIsOpen, DubVideoInfo info, String itemId,
                                 int currentPage, int pageNumber) {
        mDubVideoInfo = info;
        mAlbumId = itemId;

        mTextViewTitle.setText(info.getDubbing_name());
        // Counts and the score badge are cleared first so a reused card shows nothing of the
        // previous item until the branches below refill them.
        mTextViewTopic.setText("");
        mTextViewGrammar.setText("");
        mImageViewScore.setVisibility(GONE);
        if (mDubVideoInfo != null) {
            // An open module shows only the open button; otherwise the voice button's label and
            // background follow the item's state.
            if (moduleIsOpen) {
                mtvOpenBtn.setVisibility(VISIBLE);
                mtvVoiceBtn.setVisibility(GONE);
            } else {
                mtvOpenBtn.setVisibility(GONE);
                mtvVoiceBtn.setVisibility(VISIBLE);
                if (mDubVideoInfo.isDubbing_is_finished()) {

                    // Old-version mode always shows "查看配音"; new mode offers sharing only when the
                    // upload was not skipped and share_status is true.
                    if (CommonScoreManager.getInstance().isOldVersion()) {
                        mtvVoiceBtn.setText("查看配音");
                    } else {
                        if (mDubVideoInfo.isIs_skip_upload_video() || !mDubVideoInfo.share_status) {
                            mtvVoiceBtn.setText("查看配音");
                        } else {
                            mtvVoiceBtn.setText("查看并分享配音");
                        }
                    }

                    // A finished but unsynthesised item gets the gray background, matching the
                    // toast it shows on tap.
                    if (mDubVideoInfo.is_synthesise()) {
                        mtvVoiceBtn.setBackgroundResource(R.drawable.dubing_btn_blue_bg);
                    } else {
                        mtvVoiceBtn.setBackgroundResource(R.drawable.dubing_btn_gray_bg);
                    }
                } else {
                    mtvVoiceBtn.setText("去配音");
                    mtvVoiceBtn.setBackgroundResource(R.drawable.dubing_btn_blue_bg);
                }
            }

            // Finished items show the end icon. Unfinished items show the progress icon only when
            // DubHomeworkDetailRecyAdapter returns non-empty homework for this dubbing id, and
            // otherwise hide it. Old mode always shows the word area; new mode hides it for
            // finished items and shows the score badge instead.
            if (CommonScoreManager.getInstance().isOldVersion()) {//老版本
                if (mDubVideoInfo.isDubbing_is_finished()) {
                    mivItemStatus.setVisibility(VISIBLE);
                    mivItemStatus.setImageResource(R.drawable.dubing_album_list_item_status_end_icon);
                } else {
                    if (Utils.isStringEmpty(DubHomeworkDetailRecyAdapter.getHomeworkByDubbingId(mDubVideoInfo.getDubbing_id()))) {
                        mivItemStatus.setVisibility(GONE);
                    } else {
                        mivItemStatus.setVisibility(VISIBLE);
                        mivItemStatus.setImageResource(R.drawable.dubing_album_list_item_status_progress_icon);
                    }
                }
                mDubbingWordLayout.setVisibility(VISIBLE);
            } else {
                if (mDubVideoInfo.isDubbing_is_finished()) {
                    mDubbingWordLayout.setVisibility(GONE);
                    mivItemStatus.setVisibility(VISIBLE);
                    mivItemStatus.setImageResource(R.drawable.dubing_album_list_item_status_end_icon);
                    //配音完成得分展示
                    mImageViewScore.setVisibility(VISIBLE);
                    // The level comes from the score and the song flag: A maps to perfect, B to
                    // great, C to good, and any other level to the pass image.
                    String level = CommonScoreManager.getInstance().getModleLevel(mDubVideoInfo.dubbing_score, mDubVideoInfo.dubbing_is_song);
                    if (Utils.isStringEquals(level, CommonScoreManager.MODEL_SCORE_LEVEL_A)) {
                        mImageViewScore.setImageResource(R.drawable.dubbing_yiwancheng_perfect);
                    } else if (Utils.isStringEquals(level, CommonScoreManager.MODEL_SCORE_LEVEL_B)) {
                        mImageViewScore.setImageResource(R.drawable.dubbing_yiwancheng_great);
                    } else if (Utils.isStringEquals(level, CommonScoreManager.MODEL_SCORE_LEVEL_C)) {
                        mImageViewScore.setImageResource(R.drawable.dubbing_yiwancheng_good);
                    } else {
                        mImageViewScore.setImageResource(R.drawable.dubbing_yiwancheng_pass);
                    }
                } else {
                    mDubbingWordLayout.setVisibility(VISIBLE);
                    if (Utils.isStringEmpty(DubHomeworkDetailRecyAdapter.getHomeworkByDubbingId(mDubVideoInfo.getDubbing_id()))) {
                        mivItemStatus.setVisibility(GONE);
                    } else {
                        mivItemStatus.setVisibility(VISIBLE);
                        mivItemStatus.setImageResource(R.drawable.dubing_album_list_item_status_progress_icon);
                    }
                }
            }

            // A null list is shown as "0" rather than left blank.
            if (mDubVideoInfo.dubbing_key_word_list != null) {
                mTextViewTopic.setText("" + mDubVideoInfo.dubbing_key_word_list.size());
            } else {
                mTextViewTopic.setText("0");
            }
            if (mDubVideoInfo.dubbing_key_grammar_list != null) {
                mTextViewGrammar.setText("" + mDubVideoInfo.dubbing_key_grammar_list.size());
            } else {
                mTextViewGrammar.setText("0");
            }

            // A nonzero score shows the badge in both version modes.
            if (mDubVideoInfo.dubbing_score != 0) {
                mImageViewScore.setVisibility(VISIBLE);
            }
        }


        // Cover load failures are caught and printed, so the layout sizing below still runs.
        try {
            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(Utils.dip2px(20f),
                    true, true, true, true);
            ImageLoader.with(mContext).url(mDubVideoInfo.getDubbing_cover_img())
                    .placeHolder(R.drawable.dubing_album_detail_item_default_img)
                    .transform(roundedCornersTransform)
                    .into(mivVideoImg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sizing runs last, on every refresh.
        initView(currentPage, pageNumber);
    }

    public void setCategoryIdName(String id, String name) {
        mCategoryId = id;
        mCategoryName = name;
    }

    //判断是否是最后一条item
    public void setIsCallbackResult(int currentPage, int pageNumber) {
        // Pages count from zero: currentPage 4 with pageNumber 5 gives true, while currentPage 3
        // gives false.
        if ((currentPage + 1) == pageNumber) {
            mCallResult = true;
        } else {
            mCallResult = false;
        }
    }

    public DubingHomeworkVideoListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public DubingHomeworkVideoListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }
}
