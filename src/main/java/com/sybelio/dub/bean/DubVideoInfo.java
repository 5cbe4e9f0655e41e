/*
 * Describes one dubbing video item. Gson fills the fields from the JSON keys named in each
 * @SerializedName, and the Parcelable methods copy the same data into and out of an Android Parcel
 * so an item can be passed between components. writeToParcel and the Parcel constructor are a
 * matched pair: they visit all 19 fields in one fixed order with matching types. CREATOR is the
 * static entry point Android calls to rebuild instances from that stream. Some fields are public
 * and read directly, others go through getters and setters, and both kinds are parceled.
 */
package com.sybelio.dub.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Parcelable only, so it is parceled rather than Java-serialized; the field list here,
 * writeToParcel and the Parcel constructor must change together.
 */
public class DubVideoInfo implements Parcelable{

    /**
     * Boxed Integer rather than int, so a missing or null JSON value stays null instead of
     * becoming 0.
     */
    @SerializedName("clazz_level")
    public Integer clazz_level;
    @SerializedName("clazz_level_name")
    public String clazz_level_name;
    @SerializedName("share_status")
    public boolean share_status;
    @SerializedName("dubbing_id")
    private String dubbing_id;
    @SerializedName("dubbing_name")
    private String dubbing_name;
    @SerializedName("dubbing_cover_img")
    private String dubbing_cover_img;
    @SerializedName("dubbing_summary")
    private String dubbing_summary;
    @SerializedName("dubbing_video_url")
    private String dubbing_video_url;
    @SerializedName("dubbing_is_finished")
    private boolean dubbing_is_finished;
    @SerializedName("dubbing_cdn_url_list")
    public List<String> dubbing_cdn_url_list;


    @SerializedName("dubbing_key_word_list")
    public List<DubOriginVideoInfo.DubingWordInfo> dubbing_key_word_list;

    @SerializedName("dubbing_key_grammar_list")
    public List<DubOriginVideoInfo.DubingGrammarInfo> dubbing_key_grammar_list;

    @SerializedName("dubbing_video_seconds")
    public String dubbing_video_seconds;

    @SerializedName("dubbing_topic_list")
    public List<String> dubbing_topic_list;
    /**
     * A primitive, so Gson leaves it at 0.0 when the key is absent.
     */
    @SerializedName("dubbing_score")
    public double dubbing_score;
    @SerializedName("dubbing_sentence_num")
    public String dubbing_sentence_num;
    @SerializedName("dubbing_is_song")
    public boolean dubbing_is_song;
    /**
     * The initializer runs in the no-arg constructor. Gson uses that constructor when it exists,
     * so JSON without this key keeps true. The Parcel constructor overwrites the value from the
     * stream.
     */
    @SerializedName("is_synthesise")
    private boolean is_synthesise = true;
    @SerializedName("is_skip_upload_video")
    private boolean is_skip_upload_video = false;

    public List<String> getDubbing_cdn_url_list() {
        return dubbing_cdn_url_list;
    }

    public void setDubbing_cdn_url_list(List<String> dubbing_cdn_url_list) {
        this.dubbing_cdn_url_list = dubbing_cdn_url_list;
    }

    public String getDubbing_cover_img() {
        return dubbing_cover_img;
    }

    public void setDubbing_cover_img(String dubbing_cover_img) {
        this.dubbing_cover_img = dubbing_cover_img;
    }

    public String getDubbing_id() {
        return dubbing_id;
    }

    public void setDubbing_id(String dubbing_id) {
        this.dubbing_id = dubbing_id;
    }

    public boolean isDubbing_is_finished() {
        return dubbing_is_finished;
    }

    public void setDubbing_is_finished(boolean dubbing_is_finished) {
        this.dubbing_is_finished = dubbing_is_finished;
    }

    public String getDubbing_name() {
        return dubbing_name;
    }

    public void setDubbing_name(String dubbing_name) {
        this.dubbing_name = dubbing_name;
    }

    public String getDubbing_summary() {
        return dubbing_summary;
    }

    public void setDubbing_summary(String dubbing_summary) {
        this.dubbing_summary = dubbing_summary;
    }

    public String getDubbing_video_url() {
        return dubbing_video_url;
    }

    public void setDubbing_video_url(String dubbing_video_url) {
        this.dubbing_video_url = dubbing_video_url;
    }

    public boolean is_synthesise() {
        return is_synthesise;
    }

    public void setIs_synthesise(boolean is_synthesise) {
        this.is_synthesise = is_synthesise;
    }

    public boolean isIs_skip_upload_video() {
        return is_skip_upload_video;
    }

    public void setIs_skip_upload_video(boolean is_skip_upload_video) {
        this.is_skip_upload_video = is_skip_upload_video;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format. The Parcel constructor reads the same values in exactly
        // this sequence, so inserting, removing or reordering a write without the matching read
        // shifts every later read onto the wrong data.
        dest.writeString(this.dubbing_id);
        dest.writeString(this.dubbing_name);
        dest.writeString(this.dubbing_cover_img);
        dest.writeString(this.dubbing_summary);
        dest.writeString(this.dubbing_video_url);
        // Booleans are written as one byte, 1 for true and 0 for false; the reader maps any
        // non-zero byte back to true.
        dest.writeByte(this.dubbing_is_finished ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_synthesise ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_skip_upload_video ? (byte) 1 : (byte) 0);
        // writeList tags each element with its type, so the DubOriginVideoInfo element classes
        // must be writable by Parcel, and the reader passes their class loader to restore them.
        dest.writeList(this.dubbing_key_word_list);
        dest.writeList(this.dubbing_key_grammar_list);
        dest.writeStringList(this.dubbing_topic_list);
        dest.writeStringList(this.dubbing_cdn_url_list);
        dest.writeDouble(this.dubbing_score);
        // writeValue writes a type tag before the boxed Integer, so a null clazz_level survives
        // the round trip; writeInt would auto-unbox and throw on null.
        dest.writeValue(this.clazz_level);
        dest.writeByte(this.dubbing_is_song ? (byte) 1 : (byte) 0);
        dest.writeString(this.clazz_level_name);
        dest.writeString(this.dubbing_sentence_num);
        dest.writeString(this.dubbing_video_seconds);
        dest.writeByte(this.share_status ? (byte) 1 : (byte) 0);
    }

    /**
     * Used by Gson and by code that builds an item by hand; only the field initializers give
     * values here.
     */
    public DubVideoInfo() {
    }

    /**
     * Reads in the exact order writeToParcel wrote. Called from CREATOR.createFromParcel.
     */
    public DubVideoInfo(Parcel in) {
        this.dubbing_id = in.readString();
        this.dubbing_name = in.readString();
        this.dubbing_cover_img = in.readString();
        this.dubbing_summary = in.readString();
        this.dubbing_video_url = in.readString();
        this.dubbing_is_finished = in.readByte() != 0;
        this.is_synthesise = in.readByte() != 0;
        this.is_skip_upload_video = in.readByte() != 0;
        // Both info lists are created before readList fills them, so after unparceling they are
        // never null, only possibly empty.
        this.dubbing_key_word_list = new ArrayList<DubOriginVideoInfo.DubingWordInfo>();
        in.readList(this.dubbing_key_word_list, DubOriginVideoInfo.DubingWordInfo.class.getClassLoader());
        this.dubbing_key_grammar_list = new ArrayList<DubOriginVideoInfo.DubingGrammarInfo>();
        in.readList(this.dubbing_key_grammar_list, DubOriginVideoInfo.DubingGrammarInfo.class.getClassLoader());
        // createStringArrayList allocates its own list, pairing with writeStringList on the writer
        // side.
        this.dubbing_topic_list = in.createStringArrayList();
        this.dubbing_cdn_url_list = in.createStringArrayList();
        this.dubbing_score = in.readDouble();
        // readValue returns Object, hence the cast back to Integer; it reverses the tagged
        // writeValue above.
        this.clazz_level = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dubbing_is_song = in.readByte() != 0;
        this.clazz_level_name = in.readString();
        this.dubbing_sentence_num = in.readString();
        this.dubbing_video_seconds = in.readString();
        this.share_status = in.readByte() != 0;
    }

    /**
     * Returning 0 declares that no file descriptors are among the parceled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel delegates
     * to the Parcel constructor. newArray returns an array of null slots, so a size of 3 gives
     * three nulls.
     */
    public static final Creator<DubVideoInfo> CREATOR = new Creator<DubVideoInfo>() {
        @Override
        public DubVideoInfo createFromParcel(Parcel source) {
            return new DubVideoInfo(source);
        }

        @Override
        public DubVideoInfo[] newArray(int size) {
            return new DubVideoInfo[size];
        }
    };
}
