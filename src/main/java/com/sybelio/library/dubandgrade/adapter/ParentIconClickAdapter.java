/*
 * Shows a row of icons in a RecyclerView from a list of CommonIconInfo.IconsBean. Each icon is
 * loaded from its URL, except the share entry, which uses a local drawable. Item clicks are
 * forwarded to an optional listener along with the bound position.
 */
package com.sybelio.library.dubandgrade.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvetia.bedrock.R;
import com.sybelio.library.dubandgrade.bean.CommonIconInfo;
import com.sybelio.library.dubandgrade.view.StudentDubVideoPlayView;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ParentIconClickAdapter extends RecyclerView.Adapter<ParentIconClickAdapter.ViewHolder> {

    /**
     * Replaced wholesale by setDatas, which keeps the caller's list reference and does not notify
     * the RecyclerView; callers refresh the view themselves after changing the data.
     */
    private List<CommonIconInfo.IconsBean> mDatas = new ArrayList<>();
    private LayoutInflater mInflater;

    public String mCurrentVideoId = "";
    public Context mContext;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public AutoDownloadImgView mIconView;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    public ParentIconClickAdapter(Context paramContext) {
        mInflater = LayoutInflater.from(paramContext);
        mContext = paramContext;
    }

    public List<CommonIconInfo.IconsBean> getDatas() {
        return mDatas;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setDatas(List<CommonIconInfo.IconsBean> mDatas) {
        this.mDatas = mDatas;
    }

    /**
     * Only rows bound after this call get a click handler, because onBindViewHolder attaches one
     * only when a listener is already set.
     */
    public void setOnItemClickLitener (OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    public void setSelectItemId(String id) {
        this.mCurrentVideoId = id;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int pos) {
        CommonIconInfo.IconsBean mIconInfo = mDatas.get(pos);
        // An item whose iconId matches StudentDubVideoPlayView.SHARE_CONTENT_ID shows the bundled
        // share drawable with an empty URL; every other item loads its icon field.
        if (Utils.isStringEquals(mIconInfo.iconId, StudentDubVideoPlayView.SHARE_CONTENT_ID)) {
            viewHolder.mIconView.setUrl("", R.drawable.dubing_h5_video_share_icon);
        } else {
            viewHolder.mIconView.setUrl(mIconInfo.icon);
        }
        if(mOnItemClickLitener != null){
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pos is the position at bind time; after items are inserted or removed
                    // without a rebind, it can refer to a different item.
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, pos);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup paramViewGroup, int paramInt) {
        View mContentView = mInflater.inflate(R.layout.dubing_h5_icon_view_item, paramViewGroup, false);
        ViewHolder mViewHolder = new ViewHolder(mContentView);
        // The holder's icon view is looked up once here and reused by every later bind.
        mViewHolder.mIconView = (AutoDownloadImgView)mContentView.findViewById(R.id.common_view_icon);
        return mViewHolder;
    }
}
