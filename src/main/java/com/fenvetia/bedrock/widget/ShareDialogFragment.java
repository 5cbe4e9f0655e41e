/*
 * Shows a bottom dialog with a grid of share targets and reports the tapped target to a listener
 * as a number. initView puts the names and the icon array into a ShareGridAdapter, attaches it to
 * the grid and wires the cancel button; onItemClick reads the tapped name back from the adapter to
 * choose the number. Names, icons and the strings compared in onItemClick must stay in step, since
 * position links an icon to its name and string equality links a name to its number.
 */
package com.fenvetia.bedrock.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvetia.bedrock.R;
import com.sybelio.library.views.FixGridView;

import java.util.ArrayList;
import java.util.List;

public class ShareDialogFragment extends BaseBottomDialogFragment implements AdapterView.OnItemClickListener {

    /**
     * Icons are paired with names by index, so this order must follow the order in which
     * initShareItems adds names.
     */
    private int[] iconIds = {R.drawable.dd_umeng_socialize_wxcircle,R.drawable.dd_umeng_socialize_wechat};
    private List<String> shareNames;
    private ShareGridAdapter adapter;
    private ShareListener shareListener;

    /**
     * 初始化Item
     */
    private void initShareItems() {
        // A fresh list is built on each call, so re-creating the view does not append duplicate
        // names.
        shareNames = new ArrayList<>();
        shareNames.add("\u5fae\u4fe1\u670b\u53cb\u5708");
        shareNames.add("\u5fae\u4fe1");
    }


    /**
     * 点击Cancel按钮，关闭对话框
     *
     */
    private void onCancel(View v) {
        dismiss();
    }

    /**
     * 创建实例
     */
    public static ShareDialogFragment newInstance() {
        // The Bundle is empty; setting it means getArguments returns a bundle rather than null.
        Bundle args = new Bundle();
        ShareDialogFragment fragment = new ShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dd_common_share_dialog_layout;
    }

    @Override
    public void initView(View view) {
        initShareItems();
        //创建adapter
        adapter = new ShareGridAdapter(iconIds, shareNames,
                R.layout.common_share_dialog_grid_item_view);

        FixGridView gridView = (FixGridView) view.findViewById(R.id.share_gridView);
        // Three columns with two names leave the third cell of the row empty.
        gridView.setNumColumns(3);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);

        view.findViewById(R.id.share_cancel).setOnClickListener(v -> onCancel(v));
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The dialog closes before the listener check, so a tap dismisses it even with no listener
        // set; the state-loss variant avoids an exception if the host's state is already saved.
        dismissAllowingStateLoss();
        if(null == shareListener){
            return;
        }
        // The first name reports 1 and the second reports 2; a name matching neither reports
        // nothing.
        if ("\u5fae\u4fe1\u670b\u53cb\u5708".equals(adapter.getItem(position))) {
            shareListener.onShareSelected(1);
        } else if ("\u5fae\u4fe1".equals(adapter.getItem(position))) {
            shareListener.onShareSelected(2);
        }
    }

    //分享到微信朋友圈、微信好友
    public class ShareGridAdapter extends BaseAdapter {
        private List<String> itemNames = new ArrayList<>();
        private int[] iconIds; //分享渠道对应的图标id
        private int layoutId;


        //构造方法
        public ShareGridAdapter(int[] items, List<String> itemsName, int gridItemLayoutId) {
            this.iconIds = items;
            this.itemNames = itemsName;
            this.layoutId = gridItemLayoutId;
        }


        @Override
        public String getItem(int i) {
            return itemNames.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public int getCount() {
            return itemNames.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            ViewHolder holder = null;
            if (view == null) {
                // A view is inflated and its holder tagged only when no recycled view is given; a
                // recycled view already carries its holder from that first pass.
                view = LayoutInflater.from(getContext()).inflate(layoutId, null, false);
                holder = new ViewHolder();
                holder.nameView = (TextView) view.findViewById(R.id.share_grid_item_name);
                holder.iconView = (ImageView) view.findViewById(R.id.share_grid_item_icon);
                view.setTag(holder);
            }
            holder = (ViewHolder) view.getTag();
            // With two or three names, position indexes both the name list and iconIds, so iconIds
            // needs at least as many entries as there are names.
            if (itemNames.size() == 2 || itemNames.size() == 3) {
                holder.nameView.setText(itemNames.get(position));
                holder.iconView.setImageResource(iconIds[position]);
            } else if (itemNames.size() == 1) {
                holder.nameView.setText(itemNames.get(position));
                holder.iconView.setImageResource(iconIds[2]);
            }
            return view;
        }

        public class ViewHolder {
            public TextView nameView;
            public ImageView iconView;
        }
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public interface ShareListener{
        void onShareSelected(int type);
    }
}
