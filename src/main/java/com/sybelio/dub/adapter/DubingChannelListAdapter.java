/*
 * Feeds channel items to an AdapterView. refreshChannelListData replaces the held list and
 * triggers a redraw. getView then inflates or reuses an item view, keeping its child views in a
 * ButterKnife-bound ViewHolder stored as the view's tag. Each item's background and cover image
 * are sized from the screen width, with two grid columns per row. A corner marker appears when the
 * channel's dubbing count exceeds the count stored in shared preferences for the current sid and
 * channel.
 */
package com.sybelio.dub.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvetia.bedrock.R;
import com.sybelio.dub.bean.DubCategoryInfo;
import com.sybelio.dub.commonContent.DubingConstants;
import com.sybelio.dub.manager.DubingInfoManager;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.utils.DeviceInfo;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 名称：DubingChannelListAdapter
 * 描述：作业配音首页列表适配器
 */
public class DubingChannelListAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * Never null, and the adapter owns it: refreshChannelListData copies entries in rather than
     * keeping the caller's list.
     */
    private List<DubCategoryInfo> mCategoryLists = new ArrayList<>();

    public DubingChannelListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 刷新频道列表数据
     **/
    public void refreshChannelListData(List<DubCategoryInfo> categoryLists) {
        mCategoryLists.clear();
        // A null or empty argument leaves the list empty, so getCount becomes zero.
        if (categoryLists != null && categoryLists.size() > 0) {
            mCategoryLists.addAll(categoryLists);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mCategoryLists.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View mView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        final DubCategoryInfo categoryInfo = mCategoryLists.get(position);
        if (mView == null) {
            mView = LayoutInflater.from(mContext).inflate(R.layout.dubing_channel_list_item_view, null);
            viewHolder = new ViewHolder(mView);
            mView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) mView.getTag();
        }

        // For example, a 1000 px wide screen where 55 dp is 110 px gives a grid width of (1000 -
        // 110) / 2 = 445 px.
        int totalWidth = DeviceInfo.getScreenWidth() - Utils.dip2px(55); //屏幕宽度(除去间距的所有空间)
        int itemGridWidth = totalWidth / 2; //Item Grid的宽度
        int channelImgW = itemGridWidth; //频道标签背景的宽
        // Keeps a 320:428 width-to-height ratio, multiplying before dividing; a 445 px width gives
        // 445 * 428 / 320 = 595 px (595.19 truncated).
        int channelImgH = channelImgW * 428 / 320; //频道标签背景的高

        ViewGroup.LayoutParams lpGroup = viewHolder.mivChannelItemBg.getLayoutParams();
        lpGroup.width = channelImgW;
        lpGroup.height = channelImgH;
        viewHolder.mivChannelItemBg.setLayoutParams(lpGroup);

        //频道图片
        int itemImgW = channelImgW - Utils.dip2px(4.5f); //标签背景宽，减图片margin
        int itemImgH = channelImgH - Utils.dip2px(12); //标签背景高，减图片margin
        // The image size shrinks by exactly the margins set below, 2.5 + 2 dp across and 1 + 11 dp
        // down, so it fits inside the background. New params are built on every bind.
        RelativeLayout.LayoutParams lpImg = new RelativeLayout.LayoutParams(itemImgW, itemImgH);
        lpImg.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lpImg.setMargins(Utils.dip2px(2.5f), Utils.dip2px(1f), Utils.dip2px(2f), Utils.dip2px(11f));
        viewHolder.mivChannelImg.setLayoutParams(lpImg);

        viewHolder.mtvChannelName.setText(categoryInfo.getCategory_name());
        viewHolder.mivChannelImg.setUrl(categoryInfo.getCategory_cover_img(), R.drawable.dubing_channel_item_default_img);

        // Only the data-type category formats the user count into a string resource; any other
        // type shows the raw count value.
        if (Utils.isStringEquals(DubCategoryInfo.CATEGORY_TYPE_DATA, categoryInfo.getCategory_type())) {
            viewHolder.mtvChannelCount.setText(mContext.getString(R.string.dubing_channel_item_count_text, categoryInfo.getCategory_user_count()));
        } else {
            viewHolder.mtvChannelCount.setText(categoryInfo.getCategory_user_count());
        }

        //频道是否显示角标
        String dubCategoryNewKey = DubingConstants.SHARED_PREFERENCES_CHANNEL_NEW_COUNT + DubingInfoManager.getInstance().getCurrentSid() + "_" + categoryInfo.getCategory_id();
        // The key joins a constant, the current sid, "_" and the category id. A missing key reads
        // as 0, so a channel with a positive dubbing count shows the marker until a count at least
        // that large is stored under this key.
        int dubCategoryCacheCount = SharedPreferencesManager.getInt("shared_preferences_set", dubCategoryNewKey, 0);
        if (dubCategoryCacheCount < categoryInfo.getCategory_dubbing_count()) {
            viewHolder.mivChannelNewIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mivChannelNewIcon.setVisibility(View.GONE);
        }
        return mView;
    }

    /**
     * Created once per inflated view and kept as its tag, so a reused view skips the id lookups.
     */
    public class ViewHolder {
        @BindView(R.id.dubing_channel_item_bg)
        public ImageView mivChannelItemBg; //频道标签背景

        @BindView(R.id.dubing_channel_item_count)
        public TextView mtvChannelCount; //频道配音人数

        @BindView(R.id.dubing_channel_item_name)
        public TextView mtvChannelName; //频道名称

        @BindView(R.id.dubing_channel_item_img)
        public AutoDownloadImgView mivChannelImg; //频道图片

        @BindView(R.id.dubing_channel_new_icon)
        public ImageView mivChannelNewIcon; //频道New Icon

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
