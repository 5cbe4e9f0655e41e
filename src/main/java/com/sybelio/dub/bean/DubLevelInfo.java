/*
 * Pairs an int level with its display name, which Gson reads from the level and level_name keys;
 * DubAlbumListData holds a list of these.
 */
package com.sybelio.dub.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DubLevelInfo implements Serializable {

    @SerializedName("level")
    private int level;

    @SerializedName("level_name")
    private String level_name;

    public int getLevel() {
        return level;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }
}
