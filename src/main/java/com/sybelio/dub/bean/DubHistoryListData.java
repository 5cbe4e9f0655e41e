/*
 * Groups a list of DubHistoryListInfo records with two long counters that Gson reads from the same
 * response, one for published and one for unpublished histories. The counters come from their own
 * JSON keys, and nothing here ties them to the size of the list.
 */
package com.sybelio.dub.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DubHistoryListData implements Serializable{

	@SerializedName("dubbing_history_list")
	private List<DubHistoryListInfo> dubbing_history_list;
	@SerializedName("dubbing_history_published_count")
	private long dubbing_history_published_count;
	@SerializedName("dubbing_history_unpublished_count")
	private long dubbing_history_unpublished_count;
	/**
	 * Returns the exact list Gson assigned, or null if the response omitted the key, so callers
	 * must check for null before iterating.
	 */
	public List<DubHistoryListInfo> getDubbing_history_list() {
		return dubbing_history_list;
	}
	
	public long getDubbing_history_published_count() {
		return dubbing_history_published_count;
	}
	public long getDubbing_history_unpublished_count() {
		return dubbing_history_unpublished_count;
	}
	public void setDubbing_history_list(List<DubHistoryListInfo> dubbing_history_list) {
		this.dubbing_history_list = dubbing_history_list;
	}
	
	public void setDubbing_history_published_count(
			long dubbing_history_published_count) {
		this.dubbing_history_published_count = dubbing_history_published_count;
	}
	public void setDubbing_history_unpublished_count(
			long dubbing_history_unpublished_count) {
		this.dubbing_history_unpublished_count = dubbing_history_unpublished_count;
	}
	
	
}
