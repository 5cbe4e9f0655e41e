/*
 * Lists dubbing history records in two modes. In normal mode, tapping a synthesised record opens
 * its detail screen. In edit mode, taps toggle selection. mDelLists is passed to each item view on
 * every bind and is returned as the same instance by getDelLists. After each toggle the listener
 * receives that list's size, and it receives the row position when publish is tapped. Switching
 * mode or loading new data empties the list.
 */
package com.sybelio.dub.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenvetia.bedrock.R;
import com.sybelio.dub.bean.DubHistoryListInfo;
import com.sybelio.dub.manager.DubingInfoManager;
import com.sybelio.dub.manager.DubingOpenActivityManager;
import com.sybelio.dub.view.DubingVoiceListItemView;
import com.sybelio.view.toast.YQZYToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 名称：DubingVoiceListAdapter
 * 描述：作业配音列表适配器
 */
public class DubingVoiceListAdapter extends BaseAdapter {

	private List<DubHistoryListInfo> mVoiceLists = new ArrayList<>();

	/**
	 * Emptied on every mode switch and data refresh; getDelLists returns this instance itself, not
	 * a copy.
	 */
	private List<DubHistoryListInfo> mDelLists = new ArrayList<>();

	private Context mContext;

	private ItemSelectListener mDelListener;

	private boolean mIsEdit = false;

	/**
	 * Not interpreted here; passed unchanged to each item view.
	 */
	private String mIsPublish;

	public DubingVoiceListAdapter(Context context, String isPublish) {
		this.mContext = context;
		this.mIsPublish = isPublish;
	}

	/**
	 * 编辑或者不编辑时刷新Item
	 **/
	public void edit2RefreshView(boolean isEdit) {
		this.mIsEdit = isEdit;
		// Clearing on every switch means entering or leaving edit mode starts with no selection.
		mDelLists.clear();
		notifyDataSetChanged();
	}

	/**
	 * 刷新历史列表数据
	 **/
	public void refreshHistoryListData(List<DubHistoryListInfo> categoryLists) {
		mVoiceLists.clear();
		mDelLists.clear();
		// New data always starts outside edit mode with nothing selected.
		mIsEdit = false;
		if (categoryLists != null && categoryLists.size() > 0) {
			mVoiceLists.addAll(categoryLists);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mVoiceLists.size();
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
	public View getView(final int position, View mView, ViewGroup viewGroup) {
		ViewHolder viewHolder;
		if (mView == null) {
			viewHolder = new ViewHolder();
			mView = LayoutInflater.from(mContext).inflate(R.layout.dubing_voice_list_item_view, null);
			viewHolder.mItemView = (DubingVoiceListItemView) mView;
			mView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) mView.getTag();
		}

		final DubHistoryListInfo historyInfo = mVoiceLists.get(position);

		viewHolder.mItemView.refreshVoiceContent(historyInfo, mIsPublish, mIsEdit, mDelLists);

		// Listeners are reattached on every bind because a reused view may now show another row,
		// and they capture this bind's position.
		itemViewClick(viewHolder.mItemView, position);

		return mView;
	}

	private void itemViewClick(final DubingVoiceListItemView itemView, final int position) {
		if (itemView == null) {
			return;
		}

		//删除选择框点击事件
		itemView.mbtnDelSelect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View viewBtnDel) {
				boolean isSelect = itemView.isCurrentItemViewSelect();
				// Flips the item's current selection, then reports the list size to the listener
				// if one is set.
				itemView.onSelectBtnClick(!isSelect);
				if (mDelListener != null) {
					mDelListener.itemSelectRefresh(getDelLists().size());
				}
			}
		});

		//发布按钮点击事件
		itemView.mbtnPublish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View viewBtnPublish) {
				if (mDelListener != null) {
					mDelListener.itemPublish(position);
				}
			}
		});

		//Item整体点击事件
		itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View viewItem) {
				// In edit mode a tap anywhere on the row acts like the select box.
				if (mIsEdit) {
					boolean isSelect = itemView.isCurrentItemViewSelect();
					itemView.onSelectBtnClick(!isSelect);
					if (mDelListener != null) {
						mDelListener.itemSelectRefresh(getDelLists().size());
					}
				} else {
					// The tap is ignored if the captured position is no longer inside the list.
					if (position < mVoiceLists.size()) {
						// Only synthesised records open the detail screen, with the current sid;
						// others show a tip toast.
						if (mVoiceLists.get(position).is_synthesise()) {
							String historyId = mVoiceLists.get(position).getDubbing_history_id();
							String sid = DubingInfoManager.getInstance().getCurrentSid();
							DubingOpenActivityManager.openDubingMyHistoryDetailActivity(mContext, historyId, sid, true);
						} else {
							YQZYToast.getCustomToast(mContext.getString(R.string.dubing_is_synthesise_text_tip)).show();
						}
					}
				}
			}
		});
	}

	public void setItemSelectListener(ItemSelectListener itemSelectListener) {
		this.mDelListener = itemSelectListener;
	}

	public List<DubHistoryListInfo> getDelLists() {
		return mDelLists;
	}

	public class ViewHolder {
		public DubingVoiceListItemView mItemView;
	}

	/**
	 * Implemented by the host screen and set through setItemSelectListener; without one,
	 * selections and publish taps are not reported.
	 */
	public interface ItemSelectListener {
		/**
		 * Item选择删除数据
		 **/
		void itemSelectRefresh(int checkedCount);

		/**
		 * Item选择发布数据
		 **/
		void itemPublish(int position);
	}

}
