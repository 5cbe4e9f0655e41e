/*
 * Lays out and fills one album tile in a list. After inflation, onFinishInflate binds the child
 * views through ButterKnife, then initViewsMeasure sizes each child in proportion to the screen
 * width, on a 750-unit design grid. refreshAlbumInfo then fills in the cover, the name and the
 * progress text and bar, and it shows or hides the completed and new badges and the two spacers.
 * The progress bar width is scaled from mProgressLayoutWidth, which initViewsMeasure stores, so
 * inflation must finish before any refresh. The new badge compares a count kept in shared
 * preferences, keyed by the current sid and the category id, with the album's dubbing count.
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
import com.sybelio.dub.bean.DubAlbumInfo;
import com.sybelio.dub.commonContent.DubingConstants;
import com.sybelio.dub.manager.DubingInfoManager;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

/**
 * 描述：专辑列表专辑item view
 */

public class DubingAlbumListItemView extends LinearLayout {

    /**
     * Kept only to resolve the progress string resource in refreshAlbumInfo.
     */
    private Context mContext;

    @BindView(R.id.dubing_album_item_layout)
    public RelativeLayout mrlAlbumItemLayout;

    @BindView(R.id.dubing_album_item_progress_layout)
    public RelativeLayout mrlAlbumItemProgressLayout;
    /**
     * 专辑图片
     **/
    @BindView(R.id.dubing_album_item_img)
    public AutoDownloadImgView mivAlbumItemImg;

    /**
     * 专辑标题
     */
    @BindView(R.id.dubing_album_item_name)
    public TextView mtvAlbumItemName;

    /**
     * 完成状态的图片
     */
    @BindView(R.id.dubing_album_item_status)
    public ImageView mivAlbumStatusIcon;

    /**
     * 专辑后面图片
     */
    @BindView(R.id.dubing_album_item_img_bg)
    public ImageView mivAlbumItemImgBg;

    /**
     * 专辑进度图片
     */
    @BindView(R.id.dubing_album_item_progress)
    public ImageView mivAlbumItemProgress;

    /**
     * 专辑进度文本
     */
    @BindView(R.id.dubing_progress_text)
    public TextView mtvAlbumItemProgress;

    /**
     * 专辑item下间隔
     */
    @BindView(R.id.dubing_album_item_space)
    public ImageView mivSpace;

    /**
     * 专辑item下底部间隔
     */
    @BindView(R.id.dubing_album_item_bottom_space)
    public ImageView mivBottomSpace;

    /**
     * 专辑item新增图标
     */
    @BindView(R.id.dubing_album_item_new_icon)
    public ImageView mivNewIcon;


    /**
     * Size of the progress track, set by initViewsMeasure and read by refreshAlbumInfo to scale
     * the filled bar; both stay 0 until inflation finishes.
     */
    public int mProgressLayoutHeight = 0;
    public int mProgressLayoutWidth = 0;

    public DubingAlbumListItemView(Context context) {
        super(context);
        mContext = context;
    }

    public DubingAlbumListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public DubingAlbumListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come first, because initViewsMeasure dereferences the bound fields and
        // would throw on nulls.
        ButterKnife.bind(this, this);
        initViewsMeasure();
    }

    private void initViewsMeasure() {
        ViewGroup.LayoutParams layoutParams = mrlAlbumItemLayout.getLayoutParams();
        // The tile is 290/750 of the screen width, and its height adds 4dp to that. Example: on a
        // 1080px screen the width is 1080*290/750 = 417 after integer division.
        layoutParams.width = DeviceInfo.getScreenWidth() * 290 / 750;
        layoutParams.height = layoutParams.width + Utils.dip2px(4f);
        mrlAlbumItemLayout.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams albumImgParams = new RelativeLayout
                .LayoutParams(DeviceInfo.getScreenWidth() * 200 / 750, DeviceInfo.getScreenWidth() * 200 / 750);
        // The cover is 200/750 of the screen width and is centred by equal margins on all sides.
        // Example at 1080px: the cover is 288, and the gap is (417-288)/2 = 64.
        int albumItemImgGap = (layoutParams.width - DeviceInfo.getScreenWidth() * 200 / 750) / 2;
        albumImgParams.setMargins(albumItemImgGap, albumItemImgGap, albumItemImgGap, albumItemImgGap);
        mivAlbumItemImg.setLayoutParams(albumImgParams);

        ViewGroup.LayoutParams albumItemImgBgParams = mivAlbumItemImgBg.getLayoutParams();
        albumItemImgBgParams.width = layoutParams.width;
        albumItemImgBgParams.height = layoutParams.width;
        mivAlbumItemImgBg.setLayoutParams(albumItemImgBgParams);

        // The name box is 210/290 of the tile width with a 210:48 aspect ratio. At a tile width of
        // 417 this gives 301 by 68, and the 30/290 left margin gives 43.
        int albumNameLayoutWidth = layoutParams.width * 210 / 290;
        int albumNameLayoutHeight = albumNameLayoutWidth * 48 / 210;
        RelativeLayout.LayoutParams albumNameParams = new RelativeLayout
                .LayoutParams(albumNameLayoutWidth, albumNameLayoutHeight);
        // The name sits directly above the progress layout, so the two stack at the bottom of the
        // tile.
        albumNameParams.addRule(RelativeLayout.ABOVE, R.id.dubing_album_item_progress_layout);
        int itemNameLeftMarginWidth = albumItemImgBgParams.width * 30 / 290;
        int itemNameBottomMarginHeight = Utils.dip2px(8f);
        albumNameParams.setMargins(itemNameLeftMarginWidth, 0, 0, itemNameBottomMarginHeight);
        mtvAlbumItemName.setLayoutParams(albumNameParams);

        // The completed badge is 112/290 of the tile width at a 112:72 ratio, pinned top-right. At
        // 417 this gives 161 by 103, with a top margin of 10 and a right margin of 43.
        int albumStatusLayoutWidth = layoutParams.width * 112 / 290;
        int albumStatusLayoutHeight = albumStatusLayoutWidth * 72 / 112;
        RelativeLayout.LayoutParams albumStatusParams = new RelativeLayout
                .LayoutParams(albumStatusLayoutWidth, albumStatusLayoutHeight);
        albumStatusParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        albumStatusParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        int itemStatusTopMarginWidth = albumItemImgBgParams.width * 7 / 290;
        int albumStatusRightMarginHeight = albumItemImgBgParams.width * 30 / 290;
        albumStatusParams.setMargins(0, itemStatusTopMarginWidth, albumStatusRightMarginHeight, 0);
        mivAlbumStatusIcon.setLayoutParams(albumStatusParams);


        // The new badge keeps its drawable's own size and is pinned top-left, with the same 30/290
        // and 7/290 margins as the other elements.
        RelativeLayout.LayoutParams newIconParams = new RelativeLayout
                .LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        newIconParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        newIconParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        int itemNewIconLeftMarginWidth = albumItemImgBgParams.width * 30 / 290;
        int itemNewIconTopMarginHeight = albumItemImgBgParams.width * 7 / 290;
        newIconParams.setMargins(itemNewIconLeftMarginWidth, itemNewIconTopMarginHeight, 0, 0);
        mivNewIcon.setLayoutParams(newIconParams);

        // The track height is 30/290 of the tile width and its width is 140/30 of that height. At
        // 417 this gives 43 by 200.
        mProgressLayoutHeight = albumItemImgBgParams.height * 30 / 290;
        mProgressLayoutWidth = mProgressLayoutHeight * 140 / 30;
        ViewGroup.LayoutParams albumItemProgressLayoutParams = mrlAlbumItemProgressLayout.getLayoutParams();
        albumItemProgressLayoutParams.height = mProgressLayoutHeight;
        albumItemProgressLayoutParams.width = mProgressLayoutWidth;
        mrlAlbumItemProgressLayout.setLayoutParams(albumItemProgressLayoutParams);
    }

    public void refreshAlbumInfo(DubAlbumInfo dubAlbumInfo, boolean isSpace, boolean isShowBottomSpace) {
        // A null album returns early and leaves whatever the view showed before.
        if (dubAlbumInfo == null) {
            return;
        }
        // Both badges are reset first so that a badge from a previously shown album does not
        // persist; the checks below only turn them back on.
        mivAlbumStatusIcon.setVisibility(GONE);
        mivNewIcon.setVisibility(GONE);
        mivAlbumItemImg.setUrl(dubAlbumInfo.getCategory_cover_img(), R.drawable.dubing_category_default_icon);
        mtvAlbumItemName.setText(dubAlbumInfo.getCategory_name());
        // With nothing dubbed yet, the text comes from a string resource formatted with the total
        // count. Otherwise it reads "current/total", for example "3/8".
        if (dubAlbumInfo.getDubbing_current_count() == 0) {
            mtvAlbumItemProgress.setText(mContext.getString(R.string.dubing_album_progress, dubAlbumInfo.getDubbing_count()));
        } else {
            mtvAlbumItemProgress.setText(dubAlbumInfo.getDubbing_current_count() + "/" + dubAlbumInfo.getDubbing_count());
        }

        // Equality of current and total marks the album as completed, and this includes the case
        // where both are 0.
        if (dubAlbumInfo.getDubbing_current_count() == dubAlbumInfo.getDubbing_count()) {
            mivAlbumStatusIcon.setVisibility(VISIBLE);
        }
        // The stored count defaults to 0 when absent, so any album with a positive dubbing count
        // shows the badge until a larger value has been saved for this sid and category.
        int newsDubCount = SharedPreferencesManager.getInt("shared_preferences_set",
                DubingConstants.SHARED_PREFERENCES_ALBUM_NEW_COUNT + DubingInfoManager.getInstance().getCurrentSid() +
                        "_" + dubAlbumInfo.getCategory_id(), 0);

        if (newsDubCount < dubAlbumInfo.getCategory_dubbing_count()) {
            mivNewIcon.setVisibility(VISIBLE);
        }

        ViewGroup.LayoutParams layoutParams = mivAlbumItemProgress.getLayoutParams();
        // A zero total is checked here to avoid dividing by zero, and a zero current gives an
        // empty bar.
        if (dubAlbumInfo.getDubbing_current_count() == 0 || dubAlbumInfo.getDubbing_count() == 0) {
            layoutParams.width = 0;
        } else {
            // Multiplying before dividing keeps precision in integer math. Example: a track of 200
            // with 3 of 8 done gives 600/8 = 75.
            layoutParams.width = (mProgressLayoutWidth * (int) dubAlbumInfo.getDubbing_current_count()) / dubAlbumInfo.getDubbing_count();
        }

        layoutParams.height = mProgressLayoutHeight;
        mivAlbumItemProgress.setLayoutParams(layoutParams);


        // The caller decides the spacers, for example by the item's position in the list.
        if (isSpace) {
            mivSpace.setVisibility(VISIBLE);
        } else {
            mivSpace.setVisibility(GONE);
        }

        if (isShowBottomSpace) {
            mivBottomSpace.setVisibility(VISIBLE);
        } else {
            mivBottomSpace.setVisibility(GONE);
        }
    }

}
