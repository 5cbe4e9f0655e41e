/*
 * Lists dubbing albums laid out two per row, and tells each item view whether it sits in the first
 * or last row so it can style its edges. refreshDubingAlbumListData replaces the contents and
 * triggers a redraw.
 */
package com.sybelio.dub.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenvetia.bedrock.R;
import com.sybelio.dub.bean.DubAlbumInfo;
import com.sybelio.dub.view.DubingAlbumListItemView;

import java.util.ArrayList;
import java.util.List;

public class DubingAlbumListAdapter extends BaseAdapter{
    private Context mContext;
    /**
     * Owned by the adapter; refreshes copy the caller's items into it, so the caller's list can
     * change without affecting the rows.
     */
    private List<DubAlbumInfo> mAlbumLists = new ArrayList<DubAlbumInfo>();

    public DubingAlbumListAdapter(Context context){
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mAlbumLists.size();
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
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        DubAlbumInfo albumInfo = mAlbumLists.get(i);
        ViewHolder holder;
        // Each inflated view must be a DubingAlbumListItemView, since it is cast to one and kept
        // in the holder.
        if(convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.dubing_album_list_item_view, null);
            holder.mItemView = (DubingAlbumListItemView) convertView;
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        boolean isTop = false;
        // With two items per row, the first two positions form the top row.
        if (i == 0 || i == 1){
            isTop = true;
        }
        boolean isBottom = false;
        // 偶数个时倒数第二个也在最后一行
        if (mAlbumLists.size() % 2 == 0) {
            // Example: with 6 albums, positions 4 and 5 are bottom; with 5 albums only position 4
            // is, because it sits alone on the last row.
            if (i == mAlbumLists.size() - 2) {
                isBottom = true;
            }
        }
        if (i == mAlbumLists.size() - 1) {
            isBottom = true;
        }
        holder.mItemView.refreshAlbumInfo(albumInfo, isTop, isBottom);
        return convertView;
    }

    public class ViewHolder{
        public DubingAlbumListItemView mItemView;
    }

    public void refreshDubingAlbumListData(List<DubAlbumInfo> albumInfo){
        // A null or empty argument leaves the list empty and still notifies, which clears the
        // display.
        mAlbumLists.clear();
        if(albumInfo != null && albumInfo.size() > 0){
            mAlbumLists.addAll(albumInfo);
        }

        this.notifyDataSetChanged();
    }
}
