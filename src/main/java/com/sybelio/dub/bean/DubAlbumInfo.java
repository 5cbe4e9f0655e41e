/*
 * Holds one category entry from a JSON response, which Gson maps field by field through the
 * @SerializedName keys, and exposes it through plain getters and setters with no logic or checks.
 * Instances are Serializable, so they can be passed whole between Android components. A JSON key
 * that is missing leaves its field at the Java default: null for strings and 0 for the counts.
 */
package com.sybelio.dub.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DubAlbumInfo implements Serializable{
	
	@SerializedName("category_id")
	private String category_id;
	@SerializedName("category_name")
	private String category_name;
	@SerializedName("category_cover_img")
	private String category_cover_img;
	@SerializedName("category_dubbing_count")
	private int category_dubbing_count;
	@SerializedName("dubbing_count")
	private int dubbing_count;
	/**
	 * Declared long while the other two counts are int, so only this count can hold a parsed value
	 * above 2147483647 without overflow.
	 */
	@SerializedName("dubbing_current_count")
	private long dubbing_current_count;
	
	
	public String getCategory_cover_img() {
		return category_cover_img;
	}
	public int getCategory_dubbing_count() {
		return category_dubbing_count;
	}
	public String getCategory_id() {
		return category_id;
	}
	
	public String getCategory_name() {
		return category_name;
	}
	public int getDubbing_count() {
		return dubbing_count;
	}
	
	public long getDubbing_current_count() {
		return dubbing_current_count;
	}
	public void setCategory_cover_img(String category_cover_img) {
		this.category_cover_img = category_cover_img;
	}
	public void setCategory_dubbing_count(int category_dubbing_count) {
		this.category_dubbing_count = category_dubbing_count;
	}
	public void setCategory_id(String category_id) {
		this.category_id = category_id;
	}
	
	public void setCategory_name(String category_name) {
		this.category_name = category_name;
	}
	public void setDubbing_count(int dubbing_count) {
		this.dubbing_count = dubbing_count;
	}
	
	public void setDubbing_current_count(long dubbing_current_count) {
		this.dubbing_current_count = dubbing_current_count;
	}
	
	
}
