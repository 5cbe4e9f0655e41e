/*
 * Plain data holder with public fields and defaults. It covers the text to read, the scoring
 * model, VAD, offline and real-time result options, and a nested mono 16000 Hz format.
 */
package com.sybelio.library.recordengine;

import java.util.Map;

/** One recording request: the text to read and how to record and score it. */
public class OralRecordBean {

    /** PCM format of the recording. */
    public static class VoiceRecordFormat {
        public int channels = 1;
        public int sampleRate = 16000;
    }

    public String id = "";
    public String voiceText = "";
    public String model = "E";
    public String voiceType = "english";
    public Map expand;
    /**
     * Stays null unless it is set. A new VoiceRecordFormat gives 1 channel at 16000 Hz.
     */
    public VoiceRecordFormat voiceRecordFormat;
    public boolean voiceOutSidePcm;
    public boolean voiceOutH5Pcm;
    public String voiceEngine = "";
    public String voiceCategoryType = "";
    public boolean vadEnable;
    public boolean vadOnlyCallBack;
    public int vadTimeOutMs = 2000;
    public boolean notTryHttpScore;
    public boolean isUseOfflineSpeech;
    /**
     * Integer rather than int, so null can mean that no value was set.
     */
    public Integer offlineInterResultType;
    public String bucket = "";
    public String catalog = "";
    public boolean realTimeResult;
    public boolean realTimeOfflineResult;
    public int realTimeDuration = 500;
    public boolean offlineForGame;
    public String saveToEngine = "";
    public String voiceUserId = "";
    public String voiceCoefficient = "";
}
