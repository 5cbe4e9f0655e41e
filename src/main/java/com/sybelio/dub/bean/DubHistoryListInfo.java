/*
 * Describes one dubbing history record that Gson fills from JSON through the annotated fields,
 * while is_select has no key of its own and is normally set through setIs_select. Some fields are
 * public and read directly instead of through accessors. The object is Serializable, which lets
 * DubMyDetailHistoryData nest it and still be serialized as a whole.
 */
package com.sybelio.dub.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DubHistoryListInfo implements Serializable{
	@SerializedName("dubbing_history_id")
	private String dubbing_history_id;
	@SerializedName("dubbing_cover_img")
	private String dubbing_cover_img;
	/**
	 * Stored as a long so the value Gson parses is not cut down to int range.
	 */
	@SerializedName("dubbing_history_create_time")
	private long dubbing_history_create_time;
	@SerializedName("dubbing_id")
	private String dubbing_id;
	@SerializedName("dubbing_name")
	private String dubbing_name;
	@SerializedName("dubbing_video_url")
	private String dubbing_video_url;
	@SerializedName("level")
	private int level;
	@SerializedName("sentence_count")
	private int sentence_count;
	@SerializedName("homework_text")
	private String homework_text;
	@SerializedName("is_homework")
	private boolean is_homework;
	@SerializedName("avatar_url")
	private String avatar_url;
	@SerializedName("student_name")
	private String student_name;
	private boolean is_select;

	/**
	 * Starts true, so a record built through the no-arg constructor keeps true when the response
	 * lacks this key; only an explicit false in the JSON or a call to setIs_synthesise clears it.
	 */
	@SerializedName("is_synthesise")
	private boolean is_synthesise = true;
	/**
	 * Public with no getter or setter, so other code reads and writes it directly.
	 */
	@SerializedName("category_id")
	public String category_id;

	//是否被删除
	@SerializedName("dubbing_had_deleted")
	public boolean dubbing_had_deleted;

	/**
	 * Public, yet getDubbing_summary and setDubbing_summary also read and write this same field.
	 */
	@SerializedName("dubbing_summary")
	public String dubbing_summary;
	public String getAvatar_url() {
		return avatar_url;
	}
	public String getDubbing_cover_img() {
		return dubbing_cover_img;
	}
	public long getDubbing_history_create_time() {
		return dubbing_history_create_time;
	}
	public String getDubbing_history_id() {
		return dubbing_history_id;
	}
	
	public String getDubbing_id() {
		return dubbing_id;
	}
	public String getDubbing_name() {
		return dubbing_name;
	}
	public String getDubbing_summary() {
		return dubbing_summary;
	}
	public String getDubbing_video_url() {
		return dubbing_video_url;
	}
	public String getHomework_text() {
		return homework_text;
	}
	public int getLevel() {
		return level;
	}
	public int getSentence_count() {
		return sentence_count;
	}
	public String getStudent_name() {
		return student_name;
	}
	/**
	 * Returns the same field as is_select(), so both accessors always report the same value.
	 */
	public boolean isIs_select() {
		return is_select;
	}
	public boolean is_homework() {
		return is_homework;
	}
	public boolean is_select() {
		return is_select;
	}
	public boolean is_synthesise() {
		return is_synthesise;
	}
	public void setAvatar_url(String avatar_url) {
		this.avatar_url = avatar_url;
	}
	public void setDubbing_cover_img(String dubbing_cover_img) {
		this.dubbing_cover_img = dubbing_cover_img;
	}
	public void setDubbing_history_create_time(long dubbing_history_create_time) {
		this.dubbing_history_create_time = dubbing_history_create_time;
	}
	public void setDubbing_history_id(String dubbing_history_id) {
		this.dubbing_history_id = dubbing_history_id;
	}
	public void setDubbing_id(String dubbing_id) {
		this.dubbing_id = dubbing_id;
	}
	public void setDubbing_name(String dubbing_name) {
		this.dubbing_name = dubbing_name;
	}
	public void setDubbing_summary(String dubbing_summary) {
		this.dubbing_summary = dubbing_summary;
	}
	public void setDubbing_video_url(String dubbing_video_url) {
		this.dubbing_video_url = dubbing_video_url;
	}
	public void setHomework_text(String homework_text) {
		this.homework_text = homework_text;
	}
	public void setIs_homework(boolean is_homework) {
		this.is_homework = is_homework;
	}
	public void setIs_select(boolean is_select) {
		this.is_select = is_select;
	}
	public void setIs_synthesise(boolean is_synthesise) {
		this.is_synthesise = is_synthesise;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public void setSentence_count(int sentence_count) {
		this.sentence_count = sentence_count;
	}
	public void setStudent_name(String student_name) {
		this.student_name = student_name;
	}
	
	
}
