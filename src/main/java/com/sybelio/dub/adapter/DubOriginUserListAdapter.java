/*
 * For each history entry, builds a vertical item with a 44 dp avatar loaded from its URL and the
 * student's name on one line below it. A null list becomes an empty one. A given list is kept and
 * returned by getHistoryInfos, so edits made through it change what the adapter shows.
 */
package com.sybelio.dub.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvetia.bedrock.R;
import com.sybelio.dub.bean.DubOriginVideoInfo;
import com.sybelio.library.views.AutoDownloadImgView;

import java.util.ArrayList;
import java.util.List;

/**
 * Classmates' dubbings of an original video: avatar and name of each.
 */
public class DubOriginUserListAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<DubOriginVideoInfo.DubingHistoryInfo> mHistoryInfos;

    public DubOriginUserListAdapter(Context context, List<DubOriginVideoInfo.DubingHistoryInfo> historyInfos) {
        mContext = context;
        mHistoryInfos = historyInfos == null ? new ArrayList<DubOriginVideoInfo.DubingHistoryInfo>() : historyInfos;
    }

    /**
     * Returns the live list, not a copy; after changing it, notifyDataSetChanged makes the change
     * visible.
     */
    public List<DubOriginVideoInfo.DubingHistoryInfo> getHistoryInfos() {
        return mHistoryInfos;
    }

    @Override
    public int getCount() {
        return mHistoryInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return mHistoryInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so a new item is built for every row that is shown.
        DubOriginVideoInfo.DubingHistoryInfo info = mHistoryInfos.get(position);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44,
                mContext.getResources().getDisplayMetrics());
        LinearLayout item = new LinearLayout(mContext);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        // The side padding is a sixth of the avatar size; for example, 44 dp at density 2 is 88
        // px, and 88 / 6 gives 14 px on each side.
        item.setPadding(size / 6, 0, size / 6, 0);
        AutoDownloadImgView avatar = new AutoDownloadImgView(mContext);
        avatar.setUrl(info.avatar_url, R.drawable.dubing_album_detail_item_default_img);
        item.addView(avatar, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(mContext);
        name.setText(info.student_name);
        // Long names are cut to a single line so that items keep the same height.
        name.setSingleLine();
        item.addView(name);
        return item;
    }
}
