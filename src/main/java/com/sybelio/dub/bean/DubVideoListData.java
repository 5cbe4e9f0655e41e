/*
 * Holds one response of dubbing data parsed by Gson: a category name, a legacy-homework flag, a
 * list of DubVideoInfo items and two lists of DubOriginVideoInfo.DubbingSentenceInfo score levels,
 * each exposed through plain getters and setters.
 */
package com.sybelio.dub.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Has no logic of its own. Lists are stored and returned by reference, so a caller that mutates a
 * returned list changes this object's contents.
 */
public class DubVideoListData implements Serializable {

    @SerializedName("category_name")
    private String category_name;
    /**
     * A primitive, so a response without this key leaves it false.
     */
    @SerializedName("legacy_homework")
    private boolean legacy_homework;
    /**
     * Gson leaves this null when the key is missing, so callers of getDubbing_list must handle
     * null as well as an empty list.
     */
    @SerializedName("dubbing_list")
    private List<DubVideoInfo> dubbing_list;
    @SerializedName("dubbing_vox8_sentence_score_levels")
    private List<DubOriginVideoInfo.DubbingSentenceInfo> dubbing_vox8_sentence_score_levels;
    /**
     * Same element type as the sentence levels above, but filled from its own separate JSON key.
     */
    @SerializedName("dubbing_vox8_song_score_levels")
    private List<DubOriginVideoInfo.DubbingSentenceInfo> dubbing_vox8_song_score_levels;

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public boolean isLegacy_homework() {
        return legacy_homework;
    }

    public void setLegacy_homework(boolean legacy_homework) {
        this.legacy_homework = legacy_homework;
    }

    public List<DubVideoInfo> getDubbing_list() {
        return dubbing_list;
    }

    public void setDubbing_list(List<DubVideoInfo> dubbing_list) {
        this.dubbing_list = dubbing_list;
    }

    public List<DubOriginVideoInfo.DubbingSentenceInfo> getDubbing_vox8_sentence_score_levels() {
        return dubbing_vox8_sentence_score_levels;
    }

    public void setDubbing_vox8_sentence_score_levels(List<DubOriginVideoInfo.DubbingSentenceInfo> dubbing_vox8_sentence_score_levels) {
        this.dubbing_vox8_sentence_score_levels = dubbing_vox8_sentence_score_levels;
    }

    public List<DubOriginVideoInfo.DubbingSentenceInfo> getDubbing_vox8_song_score_levels() {
        return dubbing_vox8_song_score_levels;
    }

    public void setDubbing_vox8_song_score_levels(List<DubOriginVideoInfo.DubbingSentenceInfo> dubbing_vox8_song_score_levels) {
        this.dubbing_vox8_song_score_levels = dubbing_vox8_song_score_levels;
    }


}
