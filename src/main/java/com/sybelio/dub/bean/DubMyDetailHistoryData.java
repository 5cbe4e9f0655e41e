/*
 * Holds the detail of one dubbing history: a nested DubHistoryListInfo record, two history
 * counters, the dubbing's name, id and media URLs, its sentence list and share-related fields.
 * Gson fills every annotated field from one response. Only some fields have getters, and the rest
 * are public and read directly. Java serialization of the whole object works because each nested
 * type it holds is itself Serializable.
 */
package com.sybelio.dub.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DubMyDetailHistoryData implements Serializable{

	//dubbing_history_info: 配音历史数据
	@SerializedName("dubbing_history_info")
	private DubHistoryListInfo dubbing_history_info;
	
	/**
	 * This count and the total count below are separate keys with no relation enforced here; each
	 * defaults to 0 when missing.
	 */
	@SerializedName("dubbing_history_count")
	public int dubbing_history_count;
	
	@SerializedName("dubbing_history_total_count")
	public int dubbing_history_total_count;
	
	//sentence_count:句子总数
	@SerializedName("sentence_count")
	public int sentence_count;
	
	@SerializedName("dubbing_name")
	public String dubbing_name;
	
	@SerializedName("dubbing_id")
	public String dubbing_id;
	
	@SerializedName("dubbing_cover_img")
	public String dubbing_cover_img;
	
	@SerializedName("dubbing_video_url")
	public String dubbing_video_url;
	
	/**
	 * Reuses the sentence type from DubParentDubingDetailInfo, so that type's non-JSON fields,
	 * such as recordFilePath and the scores, also exist on each entry here and start at null or 0.
	 */
	@SerializedName("sentence_list")
	public List<DubParentDubingDetailInfo.ParentDubingSentenceInfo> sentence_list;

	@SerializedName("share_status")
	public boolean share_status;

	@SerializedName("dubbing_share_url")
	public String dubbing_share_url;
	@SerializedName("dubbing_share_img")
	public String dubbing_share_img;
	@SerializedName("dubbing_share_title")
	public String dubbing_share_title;
	@SerializedName("dubbing_share_content")
	public String dubbing_share_content;

	public String getDubbing_cover_img() {
		return dubbing_cover_img;
	}
	public DubHistoryListInfo getDubbing_history_info() {
		return dubbing_history_info;
	}
	public String getDubbing_id() {
		return dubbing_id;
	}
	public String getDubbing_name() {
		return dubbing_name;
	}
	public String getDubbing_video_url() {
		return dubbing_video_url;
	}
	public int getSentence_count() {
		return sentence_count;
	}
	public void setDubbing_cover_img(String dubbing_cover_img) {
		this.dubbing_cover_img = dubbing_cover_img;
	}
	public void setDubbing_history_info(DubHistoryListInfo dubbing_history_info) {
		this.dubbing_history_info = dubbing_history_info;
	}
	public void setDubbing_id(String dubbing_id) {
		this.dubbing_id = dubbing_id;
	}
	public void setDubbing_name(String dubbing_name) {
		this.dubbing_name = dubbing_name;
	}
	public void setDubbing_video_url(String dubbing_video_url) {
		this.dubbing_video_url = dubbing_video_url;
	}
	public void setSentence_count(int sentence_count) {
		this.sentence_count = sentence_count;
	}
	
	
}
