/*
 * Describes one dubbing as parsed by Gson, with its media URLs, a song flag and a sentence list,
 * and declares the nested types those sentences use. Each sentence mixes JSON-mapped fields with
 * fields that have no @SerializedName. Those fields stay at their defaults unless a JSON key of
 * the same name appears or other code assigns them. The video start and end values are kept as
 * Strings, so nothing here parses them. Every type is Serializable, so a parsed object can be
 * passed whole.
 */
package com.sybelio.dub.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DubParentDubingDetailInfo implements Serializable {

	@SerializedName("dubbing_id")
	public String dubbing_id;

	@SerializedName("dubbing_name")
	public String dubbing_name;

	@SerializedName("dubbing_cover_img")
	public String dubbing_cover_img;

	@SerializedName("dubbing_video_url")
	public String dubbing_video_url;

    //背景视频地址
	@SerializedName("dubbing_background_video_url")
	public String dubbing_background_video_url;

	@SerializedName("sentence_list")
	public List<ParentDubingSentenceInfo> sentence_list;

	@SerializedName("dubbing_is_song")
	public boolean dubbing_is_song;

    public static class ParentDubbingWordItem implements Serializable {
        //中文解释
        @SerializedName("dubbing_key_word_chinese")
        public String dubbing_key_word_chinese;

        //英文描述
        @SerializedName("dubbing_key_word_english")
        public String dubbing_key_word_english;

        //音频文件地址
        @SerializedName("dubbing_key_word_audio_url")
        public String dubbing_key_word_audio_url;
    }

    /**
     * A plain pair of int indexes with no JSON mapping; nothing here checks that beginIndex is not
     * after endIndex.
     */
    public static class DubbingKeyIndex implements Serializable {
        public int beginIndex;
        public int endIndex;
    }

	public static class ParentDubingSentenceInfo implements Serializable {
        @SerializedName("question_id")
        public String question_id;

        @SerializedName("dubbing_key_word_list")
        public List<ParentDubbingWordItem> dubbing_key_word_list;

        //句子的中文描述
		@SerializedName("sentence_chinese_content")
		public String sentence_chinese_content;

		//句子的英文描述
		@SerializedName("sentence_english_content")
		public String sentence_english_content;

		// 句子对应视频区块起始时间
		@SerializedName("sentence_video_start")
		public String sentence_video_start;

		// 句子对应视频区块结束时间
		@SerializedName("sentence_video_end")
		public String sentence_video_end;

        //句子总分
        @SerializedName("question_score")
        public double question_score;

        //录音地址
        public String recordFilePath;

        //录音上传服务器地址
        public String recordServerUrl;

        //句子录音百分制
        public double recordPercentScore;

        //评测--完整度
        public int integrity;

        //评测--流畅度
        public int fluency;

        //评测--发音
        public int pronunciation;

        public String businessLevel;

        public int timeDistanc;

	}


}
