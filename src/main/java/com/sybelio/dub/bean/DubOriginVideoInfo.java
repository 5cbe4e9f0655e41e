/*
 * Carries one dubbing's details (ids, media URLs, level, history entries, key words, key grammar,
 * topics, a classmate flag and a score), parsed by Gson and passed between Android components as a
 * Parcelable. A Parcel stores no field names, so writeToParcel and the Parcel constructor must
 * handle the fields in the same order and with matching types. CREATOR rebuilds instances through
 * that constructor. The nested DubingHistoryInfo, DubingWordInfo and DubingGrammarInfo types
 * follow the same pattern so the outer class can write their lists. DubbingSentenceInfo is built
 * the same way around a level string and three doubles.
 */
package com.sybelio.dub.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DubOriginVideoInfo implements Parcelable {

    @SerializedName("dubbing_id")
    public String dubbing_id;

    @SerializedName("dubbing_name")
    public String dubbing_name;

    @SerializedName("dubbing_cover_img")
    public String dubbing_cover_img;

    @SerializedName("dubbing_video_url")
    public String dubbing_video_url;

    /**
     * An Integer rather than an int, so an absent level stays null; writeValue and readValue below
     * carry that null through the parcel, which writeInt could not.
     */
    @SerializedName("level")
    public Integer level;

    @SerializedName("dubbing_summary")
    public String dubbing_summary;

    @SerializedName("dubbing_history_list")
    public List<DubingHistoryInfo> dubbing_history_list;

    @SerializedName("dubbing_history_count")
    public int dubbing_history_count;

    @SerializedName("dubbing_history_total_count")
    public int dubbing_history_total_count;

    @SerializedName("dubbing_key_word_list")
    public List<DubingWordInfo> dubbing_key_word_list;

    @SerializedName("dubbing_key_grammar_list")
    public List<DubingGrammarInfo> dubbing_key_grammar_list;

    @SerializedName("dubbing_topic_list")
    public List<String> dubbing_topic_list;

    @SerializedName("dubbing_history_is_classmate")
    public boolean dubbing_history_is_classmate;

    @SerializedName("dubbing_score")
    public int dubbing_score;

    /**
     * Returning 0 states that no file descriptors are among the parcelled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is a contract with the Parcel constructor: adding, removing or
        // reordering a field here without the same change there shifts every later read onto the
        // wrong bytes.
        dest.writeString(dubbing_id);
        dest.writeString(dubbing_name);
        dest.writeString(dubbing_cover_img);
        dest.writeString(dubbing_video_url);
        // writeValue adds a type tag before the value, which lets a null Integer pass through;
        // readValue in the constructor returns that null again.
        dest.writeValue(level);
        dest.writeString(dubbing_summary);
        // writeTypedList writes a count and then calls each element's own writeToParcel without
        // class names, so the reader must name DubingHistoryInfo.CREATOR.
        dest.writeTypedList(dubbing_history_list);
        dest.writeInt(dubbing_history_count);
        dest.writeInt(dubbing_history_total_count);
        dest.writeTypedList(dubbing_key_word_list);
        // Unlike the word list, the grammar list goes through writeList, which records each
        // element's class, so the reader has to resolve it with a ClassLoader.
        dest.writeList(dubbing_key_grammar_list);
        dest.writeStringList(dubbing_topic_list);
        // The flag travels as one byte, 1 for true and 0 for false, matching readByte() != 0 in
        // the constructor.
        dest.writeByte((byte) (dubbing_history_is_classmate ? 1 : 0));
        dest.writeInt(dubbing_score);
    }

    /**
     * No-arg constructor for direct construction and for Gson, leaving every field at its default.
     */
    public DubOriginVideoInfo() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; CREATOR calls this.
     */
    public DubOriginVideoInfo(Parcel in) {
        this.dubbing_id = in.readString();
        this.dubbing_name = in.readString();
        this.dubbing_cover_img = in.readString();
        this.dubbing_video_url = in.readString();
        this.level = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dubbing_summary = in.readString();
        // createTypedArrayList rebuilds each element with DubingHistoryInfo.CREATOR, which mirrors
        // writeTypedList above.
        this.dubbing_history_list = in.createTypedArrayList(DubingHistoryInfo.CREATOR);
        this.dubbing_history_count = in.readInt();
        this.dubbing_history_total_count = in.readInt();
        this.dubbing_key_word_list = in.createTypedArrayList(DubingWordInfo.CREATOR);
        // readList adds into a list it is given instead of returning one, so an empty ArrayList
        // must exist before the call.
        this.dubbing_key_grammar_list = new ArrayList<DubingGrammarInfo>();
        in.readList(this.dubbing_key_grammar_list, DubingGrammarInfo.class.getClassLoader());
        this.dubbing_topic_list = in.createStringArrayList();
        this.dubbing_history_is_classmate = in.readByte() != 0;
        this.dubbing_score = in.readInt();
    }

    /**
     * Android unparcels this type through the static field named CREATOR; createFromParcel hands
     * the Parcel to the constructor above.
     */
    public static final Parcelable.Creator<DubOriginVideoInfo> CREATOR = new Parcelable.Creator<DubOriginVideoInfo>() {
        @Override
        public DubOriginVideoInfo createFromParcel(Parcel source) {
            return new DubOriginVideoInfo(source);
        }

        // newArray lets Android allocate typed arrays when it unparcels arrays of this type.
        @Override
        public DubOriginVideoInfo[] newArray(int size) {
            return new DubOriginVideoInfo[size];
        }
    };

    /**
     * ************************
     * 配音历史记录
     * ***
     */
    public static class DubingHistoryInfo implements Parcelable {
        @SerializedName("dubbing_history_id")
        public String dubbing_history_id;

        @SerializedName("student_id")
        public String student_id;

        @SerializedName("student_name")
        public String student_name;

        @SerializedName("avatar_url")
        public String avatar_url;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Four strings written in the same order the Parcel constructor reads them; the outer
            // class parcels a list of these entries.
            dest.writeString(this.dubbing_history_id);
            dest.writeString(this.student_id);
            dest.writeString(this.student_name);
            dest.writeString(this.avatar_url);
        }

        public DubingHistoryInfo() {
        }

        public DubingHistoryInfo(Parcel in) {
            this.dubbing_history_id = in.readString();
            this.student_id = in.readString();
            this.student_name = in.readString();
            this.avatar_url = in.readString();
        }

        public static final Parcelable.Creator<DubingHistoryInfo> CREATOR = new Parcelable.Creator<DubingHistoryInfo>() {
            @Override
            public DubingHistoryInfo createFromParcel(Parcel source) {
                return new DubingHistoryInfo(source);
            }

            @Override
            public DubingHistoryInfo[] newArray(int size) {
                return new DubingHistoryInfo[size];
            }
        };
    }

    /**
     * ************************
     * 重点词汇
     * ***
     */
    public static class DubingWordInfo implements Parcelable {
        @SerializedName("dubbing_key_word_chinese")
        public String dubbing_key_word_chinese;

        @SerializedName("dubbing_key_word_english")
        public String dubbing_key_word_english;

        @SerializedName("dubbing_key_word_audio_url")
        public String dubbing_key_word_audio_url;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The same write-then-read order rule as in the outer class applies; the outer class
            // writes these with writeTypedList and reads them back with DubingWordInfo.CREATOR.
            dest.writeString(this.dubbing_key_word_chinese);
            dest.writeString(this.dubbing_key_word_english);
            dest.writeString(this.dubbing_key_word_audio_url);
        }

        public DubingWordInfo() {
        }

        public DubingWordInfo(Parcel in) {
            this.dubbing_key_word_chinese = in.readString();
            this.dubbing_key_word_english = in.readString();
            this.dubbing_key_word_audio_url = in.readString();
        }

        public static final Parcelable.Creator<DubingWordInfo> CREATOR = new Parcelable.Creator<DubingWordInfo>() {
            @Override
            public DubingWordInfo createFromParcel(Parcel source) {
                return new DubingWordInfo(source);
            }

            @Override
            public DubingWordInfo[] newArray(int size) {
                return new DubingWordInfo[size];
            }
        };
    }

    /**
     * ************************
     * 重点语法
     * ***
     */
    public static class DubingGrammarInfo implements Parcelable {
        @SerializedName("dubbing_key_grammar_name")
        public String dubbing_key_grammar_name;

        @SerializedName("dubbing_key_grammar_example")
        public String dubbing_key_grammar_example;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // These two strings are written inside each element of the outer writeList call, after
            // the class tag that call records.
            dest.writeString(this.dubbing_key_grammar_name);
            dest.writeString(this.dubbing_key_grammar_example);
        }

        public DubingGrammarInfo() {
        }

        public DubingGrammarInfo(Parcel in) {
            this.dubbing_key_grammar_name = in.readString();
            this.dubbing_key_grammar_example = in.readString();
        }

        public static final Parcelable.Creator<DubingGrammarInfo> CREATOR = new Parcelable.Creator<DubingGrammarInfo>() {
            @Override
            public DubingGrammarInfo createFromParcel(Parcel source) {
                return new DubingGrammarInfo(source);
            }

            @Override
            public DubingGrammarInfo[] newArray(int size) {
                return new DubingGrammarInfo[size];
            }
        };
    }

    /**
     * ************************
     * 分数段的句子信息
     * ***
     */
    public static class DubbingSentenceInfo implements Parcelable {
        /**
         * level is a String here, unlike the outer Integer level, and the three doubles are
         * written with writeDouble in declaration order and read back the same way.
         */
        @SerializedName("level")
        public String level;

        @SerializedName("minScore")
        public double minScore;

        @SerializedName("maxScore")
        public double maxScore;

        @SerializedName("score")
        public double score;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.level);
            dest.writeDouble(this.minScore);
            dest.writeDouble(this.maxScore);
            dest.writeDouble(this.score);
        }

        public DubbingSentenceInfo() {
        }

        public DubbingSentenceInfo(Parcel in) {
            this.level = in.readString();
            this.minScore = in.readDouble();
            this.maxScore = in.readDouble();
            this.score = in.readDouble();
        }

        public static final Parcelable.Creator<DubbingSentenceInfo> CREATOR = new Parcelable.Creator<DubbingSentenceInfo>() {
            @Override
            public DubbingSentenceInfo createFromParcel(Parcel source) {
                return new DubbingSentenceInfo(source);
            }

            @Override
            public DubbingSentenceInfo[] newArray(int size) {
                return new DubbingSentenceInfo[size];
            }
        };
    }
}
