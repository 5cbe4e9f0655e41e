/*
 * Shows one dubbing video of an album as a card: cover image, title, summary, day label, finished
 * marker, and either a dub button or an open button. ButterKnife fills the annotated fields in
 * onFinishInflate, and the click methods are wired through DubingVideoListItemView_ViewBinding.
 * refreshUIContent fills the views from a DubVideoInfo, loads the cover, and then resizes the
 * image and text area to fit the screen height left by the caller's top and bottom bars. The dub
 * button click reads mDubVideoInfo and mAlbumId from the last refresh, and the category fields
 * from setCategoryIdName.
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvetia.bedrock.R;
import com.sybelio.dub.activity.DubingOriginDetailActivity;
import com.sybelio.dub.bean.DubVideoInfo;
import com.sybelio.dub.commonContent.DubDataLogConstants;
import com.sybelio.dub.commonContent.DubingConstants;
import com.sybelio.dub.manager.DubingStatisticsRequestLogManager;
import com.sybelio.dub.util.DubUIUtil;
import com.sybelio.dub.util.DubingToast;
import com.sybelio.library.imageloader.ImageLoader;
import com.sybelio.library.imageloader.transformation.RoundedCornersTransform;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.Utils;

/**
 * 配音专辑详情列表item视图
 */

public class DubingVideoListItemView extends RelativeLayout {

    @BindView(R.id.dubing_video_img)
    public ImageView mivVideoImg;
    @BindView(R.id.dubing_video_message_layout)
    public ScrollView mllMessageLayout;
    @BindView(R.id.dubing_voice_btn)
    public TextView mtvVoiceBtn;
    @BindView(R.id.dubing_open_btn)
    public TextView mtvOpenBtn;
    @BindView(R.id.dubing_open_tip_text)
    public TextView mtvOpenTip;
    @BindView(R.id.dubing_video_title)
    public TextView mtvVoiceTitle;
    @BindView(R.id.dubing_video_content)
    public TextView mtvVoiceContent;
    @BindView(R.id.dubing_video_day_text)
    public TextView mtvVideoDayText;
    @BindView(R.id.dubing_album_item_status)
    public ImageView mivItemStatus;
    @BindView(R.id.dubing_video_item_layout)
    public LinearLayout mllItemLayout;
    public String mAlbumId;//专辑id
    /**
     * Category id and name are set only through setCategoryIdName and sent as extras when
     * DubingOriginDetailActivity opens; they stay null until that call.
     */
    private String mCategoryId;
    private String mCategoryName;
    /**
     * Replaced on each refreshUIContent; dubingBeginClick reads its dubbing id when the button is
     * tapped.
     */
    public DubVideoInfo mDubVideoInfo;
    /**
     * The creating context, used for strings, image loading, toasts and starting the detail
     * activity.
     */
    private Context mContext;

    public DubingVideoListItemView(Context context) {
        super(context);
        mContext = context;
    }

    public DubingVideoListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public DubingVideoListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * 初始化新的尺寸
     */
    private void initView(int bottomHeight, int topHeight) {
        int viewWidth = DeviceInfo.getScreenWidth();
        // Height left for the card: the full screen height minus the caller's bottom and top bars,
        // the status bar and the virtual navigation bar.
        int viewHeight = DeviceInfo.getScreenHeight() - bottomHeight - topHeight - DubUIUtil.getStatusBarHeight(
                mContext) - DubUIUtil.getVirtualBarHeigh(mContext);
        //padding为30dp
        int paddingHeight = Utils.dip2px(30);
        //导航条为44dp
        int titleBarHeight = Utils.dip2px(44);
        //底部栏为45dp
        int bottomViewHeight = Utils.dip2px(45);
        //滑动引导栏为18dp
        int scrollTipHeight = Utils.dip2px(18);
        //除图片和文字外占用的高度
        int totalHeight = paddingHeight + titleBarHeight + bottomViewHeight + scrollTipHeight + Utils.dip2px(15);
        // 根据屏幕宽度计算图片和文字弹框的像素，尺寸是550*(330+355)=550*685
        int pictureWidth = viewWidth - Utils.dip2px(100);
        // Sizes follow the 550-wide design, with a 330 image height and a 355 text height. A 550px
        // width gives 330 and 355, and integer division rounds down, so a 780px width gives 468
        // and 503.
        int pictureHeight = pictureWidth * 330 / 550;
        int messageHeight = pictureWidth * 355 / 550;
        // Shrinks only when the free height is positive but smaller than image plus text; if it is
        // zero or negative, the width-based sizes are kept.
        if (viewHeight - totalHeight < pictureHeight + messageHeight && viewHeight - totalHeight > 0) {
            //图片和文字等比例缩放
            pictureHeight = (viewHeight - totalHeight) * 330 / 685;
            // The text takes the remainder, so the two heights add up exactly to the free height.
            // For example, 685px free gives 330 and 355, and the width is then recomputed from the
            // image height (330*550/330 = 550) to keep the 550:330 shape.
            messageHeight = (viewHeight - totalHeight) - pictureHeight;
            pictureWidth = pictureHeight * 550 / 330;
        }
        //设置图片
        ViewGroup.LayoutParams layoutParams = mivVideoImg.getLayoutParams();
        layoutParams.width = pictureWidth;
        layoutParams.height = pictureHeight;
        mivVideoImg.setLayoutParams(layoutParams);
        //设置文字
        ViewGroup.LayoutParams messageParams = mllMessageLayout.getLayoutParams();
        // The text area gets the same width as the image so the two line up as one card.
        messageParams.width = pictureWidth;
        messageParams.height = messageHeight;
        mllMessageLayout.setLayoutParams(messageParams);

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens here, after the children exist; the bound fields are null before this,
        // so refreshUIContent cannot run earlier.
        ButterKnife.bind(this, this);
    }

    /**
     * 刷新视图
     */
    public void refreshUIContent(int dayPosition, boolean isNeedOpen, DubVideoInfo mDubVideoInfo, String albumId,
        int bottomHeight, int topHeight) {
        // Kept for the click handler, which needs the dubbing id.
        this.mDubVideoInfo = mDubVideoInfo;
        this.mAlbumId = albumId;
        mtvVoiceTitle.setText(mDubVideoInfo.getDubbing_name());
        mtvVoiceContent.setText(mDubVideoInfo.getDubbing_summary());
        // dayPosition goes into the dubing_day_text format string unchanged, with no offset added.
        mtvVideoDayText.setText(mContext.getString(R.string.dubing_day_text, (dayPosition)));
        // When opening is needed, the open button and its tip replace the dub button. Otherwise
        // the tip becomes INVISIBLE rather than GONE, so it keeps its space in the layout.
        if (isNeedOpen) {
            mtvOpenBtn.setVisibility(VISIBLE);
            mtvVoiceBtn.setVisibility(GONE);
            mtvOpenTip.setVisibility(VISIBLE);
        } else {
            mtvOpenBtn.setVisibility(GONE);
            mtvVoiceBtn.setVisibility(VISIBLE);
            mtvOpenTip.setVisibility(INVISIBLE);
        }
        if (mDubVideoInfo.isDubbing_is_finished()) {
            mivItemStatus.setVisibility(VISIBLE);
        } else {
            mivItemStatus.setVisibility(GONE);
        }

        //设置封面图片
        try {
            // 20dp radius, with the first two corner flags on and the last two off.
            RoundedCornersTransform transform = new RoundedCornersTransform(Utils.dip2px(20), true, true,
                false, false);
            // Any exception while building or starting the load is caught and printed, so a bad
            // cover still lets the resize below run.
            ImageLoader.with(mContext)
                .url(mDubVideoInfo.getDubbing_cover_img())
                .placeHolder(R.drawable.dubing_album_detail_item_default_img)
                .transform(transform)
                .into(mivVideoImg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Resizing runs on every refresh, using the heights the caller passes in.
        initView(bottomHeight, topHeight);
    }

    @OnClick(R.id.dubing_voice_btn)
    public void dubingBeginClick(View view) {
        // Opens the dubbing detail screen for this item's id with the category extras, then logs
        // the click with the album id.
        Intent intent = new Intent(mContext, DubingOriginDetailActivity.class);
        intent.putExtra(DubingConstants.KEY_DUB_ID, mDubVideoInfo.getDubbing_id());
        intent.putExtra(DubingConstants.KEY_CATEGORY_NAME, mCategoryName);
        intent.putExtra(DubingConstants.KEY_CATEGORY_ID, mCategoryId);
        mContext.startActivity(intent);
        DubingStatisticsRequestLogManager
            .onEventInfo(DubDataLogConstants.MODULE_DUBING,
                DubDataLogConstants.OPERATION_DUBING_ALBUM_DUB_BTN_CLICK, mAlbumId);
    }

    @OnClick(R.id.dubing_open_btn)
    public void dubingOpenClick(View view) {
        // The open button only shows a tip toast; it starts nothing.
        DubingToast.getCustomToast(mContext, mContext.getString(R.string.dubing_open_btn_click_tip)).show();
    }

    /**
     * Both values are read at click time, not during refresh, so calling this any time before the
     * tap is enough.
     */
    public void setCategoryIdName(String id, String name) {
        mCategoryId = id;
        mCategoryName = name;
    }
}
