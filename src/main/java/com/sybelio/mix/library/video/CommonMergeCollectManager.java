/*
 * Holds the inputs of one dubbing merge in a process-wide singleton and runs the merge on a new
 * thread. Callers first set paths and gaps with initMergeMp4Params, sentence lengths with
 * setInitDataTimeMs and the listener, then call mergePcmToMp4. mixPcm reads every PCM file fully
 * into memory, adds each recording into the background at its computed offset and writes the mix
 * file, which the muxer step then reads together with the derived .aac path.
 */
package com.sybelio.mix.library.video;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Merges a dubbing: lays each sentence recording (16 kHz mono 16-bit PCM) over the background
 * track at its place in the video (the gap before it, then its own length), writes the mixed PCM,
 * then encodes it to AAC and puts it into the video as its sound track (AacMp4Muxer). Runs on a
 * worker thread; the listener hears the end there.
 */
public class CommonMergeCollectManager {

    public static final int SAMPLE_RATE = 16000;
    /**
     * 16 kHz at 2 bytes per sample gives 32 bytes per millisecond; every ms-to-byte conversion
     * below multiplies by it.
     */
    private static final int BYTES_PER_MS = SAMPLE_RATE * 2 / 1000;

    /** End of a merge. */
    public interface CommonMergeCollectInterface {
        void composeSuccess();

        void composeFail(String msg);
    }

    private static CommonMergeCollectManager sInstance;

    private String mOriginPcmPath;
    private List<String> mPcmPaths = new ArrayList<String>();
    private List<Integer> mTimeDistances = new ArrayList<Integer>();
    private List<Integer> mDataTimeMs = new ArrayList<Integer>();
    private String mMixPcmPath;
    private String mVideoPath;
    private String mOutMp4Path;
    private String mAacPath = "";
    private boolean mSoftDecode;
    private CommonMergeCollectInterface mListener;

    public static synchronized CommonMergeCollectManager getInstance() {
        if (sInstance == null) {
            sInstance = new CommonMergeCollectManager();
        }
        return sInstance;
    }

    public void initMergeMp4Params(String originPcmPath, List<String> pcmPaths, List<Integer> timeDistances,
                                   String mixPcmPath, String videoPath, String outMp4Path) {
        mOriginPcmPath = originPcmPath;
        // The lists are copied, so later changes by the caller do not affect a merge.
        mPcmPaths = pcmPaths == null ? new ArrayList<String>() : new ArrayList<String>(pcmPaths);
        mTimeDistances = timeDistances == null ? new ArrayList<Integer>() : new ArrayList<Integer>(timeDistances);
        mMixPcmPath = mixPcmPath;
        mVideoPath = videoPath;
        mOutMp4Path = outMp4Path;
        // outMp4Path must not be null; the text after its last dot becomes .aac, e.g. /sd/out.mp4
        // gives /sd/out.aac, and with no dot (or a dot only at index 0) .aac is appended to the
        // whole path.
        int dot = outMp4Path.lastIndexOf('.');
        mAacPath = (dot > 0 ? outMp4Path.substring(0, dot) : outMp4Path) + ".aac";
    }

    /** Length in ms of each sentence (the recording is cut or padded to it). */
    public void setInitDataTimeMs(List<Integer> dataTimeMs) {
        mDataTimeMs = dataTimeMs == null ? new ArrayList<Integer>() : new ArrayList<Integer>(dataTimeMs);
    }

    public void setCommonMergeCollectListener(CommonMergeCollectInterface listener) {
        mListener = listener;
    }

    public String getaacPath() {
        return mAacPath;
    }

    public void setSoftDecode(boolean softDecode) {
        mSoftDecode = softDecode;
    }

    public boolean isSoftDecode() {
        return mSoftDecode;
    }

    public void mergePcmToMp4() {
        // The listener is captured before the thread starts, so setting another one later does not
        // redirect this merge; both callbacks run on the worker thread.
        final CommonMergeCollectInterface listener = mListener;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    mixPcm();
                    AacMp4Muxer.mux(mMixPcmPath, SAMPLE_RATE, mAacPath, mVideoPath, mOutMp4Path);
                    if (listener != null) {
                        listener.composeSuccess();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (listener != null) {
                        listener.composeFail(e.toString());
                    }
                }
            }
        }).start();
    }

    /** Writes background + recordings to the mix PCM file. */
    void mixPcm() throws IOException {
        byte[] background = readAll(mOriginPcmPath);
        int voiceEnd = 0;
        int position = 0;
        List<byte[]> voices = new ArrayList<byte[]>();
        List<Integer> starts = new ArrayList<Integer>();
        for (int i = 0; i < mPcmPaths.size(); i++) {
            // Each gap counts from the end of the previous sentence: with gaps [500, 200] and
            // lengths [1000, 300] ms, sentence 0 covers bytes 16000 to 48000 and sentence 1 starts
            // at 1700 ms, byte 54400, ending at byte 64000. Negative values count as 0, a missing
            // gap as 0, and a missing length falls back to the recording's byte size.
            position += i < mTimeDistances.size() ? Math.max(0, mTimeDistances.get(i)) : 0;
            int start = position * BYTES_PER_MS;
            byte[] voice = readAll(mPcmPaths.get(i));
            int length = i < mDataTimeMs.size() ? Math.max(0, mDataTimeMs.get(i)) * BYTES_PER_MS : voice.length;
            voices.add(voice);
            starts.add(start);
            voiceEnd = Math.max(voiceEnd, start + length);
            position += length / BYTES_PER_MS;
        }
        // The mix spans the longer of background and last sentence end, rounded down to an even
        // byte count for whole 16-bit samples; bytes past the background start as silence.
        int total = Math.max(background.length, voiceEnd) & ~1;
        byte[] mix = new byte[total];
        System.arraycopy(background, 0, mix, 0, Math.min(background.length, total));
        for (int i = 0; i < voices.size(); i++) {
            byte[] voice = voices.get(i);
            int start = starts.get(i);
            int length = i < mDataTimeMs.size() ? Math.max(0, mDataTimeMs.get(i)) * BYTES_PER_MS : voice.length;
            // Only the shorter of the planned length and the recording is added, so a short
            // recording leaves the rest of its slot as plain background, and samples beyond the
            // output end are dropped.
            for (int j = 0; j + 1 < Math.min(length, voice.length) && start + j + 1 < total; j += 2) {
                // Samples are little-endian signed 16-bit; the sum is clamped to the short range,
                // so 30000 + 10000 becomes 32767 instead of wrapping negative.
                int a = (short) ((mix[start + j] & 0xff) | (mix[start + j + 1] << 8));
                int b = (short) ((voice[j] & 0xff) | (voice[j + 1] << 8));
                int sum = Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, a + b));
                mix[start + j] = (byte) sum;
                mix[start + j + 1] = (byte) (sum >> 8);
            }
        }
        File out = new File(mMixPcmPath);
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        OutputStream os = new BufferedOutputStream(new FileOutputStream(out));
        try {
            os.write(mix);
        } finally {
            os.close();
        }
    }

    private static byte[] readAll(String path) throws IOException {
        File file = new File(path);
        // The buffer is sized from the file length up front; the loop stops when it is full or at
        // end of stream.
        byte[] data = new byte[(int) file.length()];
        InputStream in = new BufferedInputStream(new FileInputStream(file));
        try {
            int off = 0;
            int n;
            while (off < data.length && (n = in.read(data, off, data.length - off)) != -1) {
                off += n;
            }
        } finally {
            in.close();
        }
        return data;
    }
}
