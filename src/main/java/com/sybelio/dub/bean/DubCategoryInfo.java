/*
 * Carries one category as parsed by Gson, plus a display type that the JSON need not contain. The
 * two constants are the values that category_type is compared against. New instances start as
 * CATEGORY_TYPE_DATA, and setCategory_type can switch an entry to CATEGORY_TYPE_NONE. The field
 * has no @SerializedName, but Gson still matches a key spelled category_type if one appears. When
 * Gson builds the object through the implicit no-arg constructor, the initializer supplies the
 * default.
 */
package com.sybelio.dub.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DubCategoryInfo implements Serializable {

    public static final String CATEGORY_TYPE_DATA = "type_data";
    public static final String CATEGORY_TYPE_NONE = "type_none";

    @SerializedName("category_id")
    private String category_id;

    @SerializedName("category_name")
    private String category_name;

    @SerializedName("category_cover_img")
    private String category_cover_img;

    /**
     * Kept as a String, unlike the int dubbing count below, so the server's text is stored as sent
     * and nothing here parses it as a number.
     */
    @SerializedName("category_user_count")
    private String category_user_count;

    @SerializedName("category_dubbing_count")
    private int category_dubbing_count;

    //额外添加的字段，用于区分展示类型
    private String category_type = CATEGORY_TYPE_DATA;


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

    public String getCategory_type() {
        return category_type;
    }

    public String getCategory_user_count() {
        return category_user_count;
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

    public void setCategory_type(String category_type) {
        this.category_type = category_type;
    }

    public void setCategory_user_count(String category_user_count) {
        this.category_user_count = category_user_count;
    }
}
