/*
 * Feeds one page per dubbing video to a ViewPager. refreshData replaces the list and the header
 * and point heights. instantiateItem inflates a new item view, decides whether the page is locked
 * from the finished flags, and hands it the category, album id and heights. The category id and
 * name are read when each page is built, so pages created before setCategoryIdName keep the older
 * values. destroyItem removes the page view, and nothing is recycled.
 */
package com.sybelio.dub.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenvetia.bedrock.R;
import com.sybelio.dub.bean.DubVideoInfo;
import com.sybelio.dub.view.DubingVideoListItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 名称：DubingVideoListAdapter
 * 描述：作业配音视频列表页面适配器
 */
public class DubingVideoListAdapter extends PagerAdapter {
	private Context mContext;

	private List<DubVideoInfo> mVideoLists = new ArrayList<>();

	public LayoutInflater mInflaster;

	private String mAlbumId;

	private String mCategoryId;

	private String mCategoryName;

	private int mHeaderHeight;
	private int mPointHeight;

	public DubingVideoListAdapter(Context mContext, String albumId) {
		this.mInflaster = LayoutInflater.from(mContext);
		this.mContext = mContext;
		this.mAlbumId = albumId;
	}

	/**
	 * 刷新视频列表数据
	 **/
	public void refreshData(List<DubVideoInfo> videoLists, int headerHeight, int pointHeight) {
		// Entries are copied in, so later changes to the caller's list don't reach the pager until
		// the next refresh.
		mVideoLists.clear();
		if (videoLists != null && videoLists.size() > 0) {
			mVideoLists.addAll(videoLists);
		}
		this.mHeaderHeight = headerHeight;
		this.mPointHeight = pointHeight;
		// getItemPosition returns POSITION_NONE, so pages already on screen are rebuilt with the
		// new list and heights.
		notifyDataSetChanged();
	}

	/**
	 * 设置CategoryId和类型名称
	 **/
	public void setCategoryIdName(String categoryId, String categoryName) {
		this.mCategoryId = categoryId;
		this.mCategoryName = categoryName;
	}

	//viewpager中的3页，超出3页的缓存都由它管理
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		DubingVideoListItemView itemView = (DubingVideoListItemView) mInflaster.inflate(R.layout.dubing_video_list_item_view, container, false);
		final DubVideoInfo videoInfo = mVideoLists.get(position);
		boolean isUnlock = true;
		// Locked means not the first page, with both this video and the previous one unfinished.
		// For example, with flags [false, false, true], page 1 is locked but page 2 is open
		// because it is finished itself.
		if (position != 0 && !mVideoLists.get(position - 1).isDubbing_is_finished() && !mVideoLists.get(position).isDubbing_is_finished()) {
			isUnlock = false;
		}
		itemView.setCategoryIdName(mCategoryId, mCategoryName);
		// The number shown is 1-based. The item shows its open (locked) button when it still needs
		// opening, so a locked page passes true.
		itemView.refreshUIContent(position + 1, !isUnlock, videoInfo, mAlbumId, mHeaderHeight, mPointHeight);
		((ViewPager) container).addView(itemView, 0);
		return itemView;
	}

	// 返回当前有多少个页面
	@Override
	public int getCount() {
		return mVideoLists.size();
	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// The item view is both the page and its key, so identity comparison suffices.
		return arg0 == arg1;
	}

	//从缓存中干掉这一页   ViewPager缓存机制
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

}
