// Stand-in for the MP3 decoders (hardware over Android's MediaCodec, and libmad), media codecs that do not run under Robolectric:
// the PCM written is silence (16 kHz mono 16-bit) as long as the MP3 would last at 128 kbit/s.
package com.sybelio.mix.library.video;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * startAsync copies the paths and listener set before it, then on a new thread writes the silent
 * PCM and calls composeSuccess, or composeFail with the exception text when the MP3 is missing or
 * the write fails; prapare and release do nothing.
 */
public class CommonAudioCodecMp3ToPcm {

    /** End of a decode (called on the decode thread). */
    public interface OnCompleteListener {
        void composeSuccess();

        void composeFail(String msg);
    }

    private static CommonAudioCodecMp3ToPcm sInstance;

    private String mInPath;
    private String mOutPath;
    private OnCompleteListener mListener;

    public static synchronized CommonAudioCodecMp3ToPcm getInstance() {
        if (sInstance == null) {
            sInstance = new CommonAudioCodecMp3ToPcm();
        }
        return sInstance;
    }

    public void setIOFilePath(String inPath, String outPath) {
        mInPath = inPath;
        mOutPath = outPath;
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        mListener = listener;
    }

    public void prapare() {
    }

    public void startAsync() {
        final String in = mInPath;
        final String outPath = mOutPath;
        final OnCompleteListener listener = mListener;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File mp3 = new File(in);
                    if (!mp3.exists()) {
                        throw new java.io.FileNotFoundException(in);
                    }
                    long ms = mp3.length() * 8 / 128;
                    byte[] silence = new byte[(int) (ms * 32)];
                    File out = new File(outPath);
                    if (out.getParentFile() != null) {
                        out.getParentFile().mkdirs();
                    }
                    OutputStream os = new FileOutputStream(out);
                    try {
                        os.write(silence);
                    } finally {
                        os.close();
                    }
                    if (listener != null) {
                        listener.composeSuccess();
                    }
                } catch (Exception e) {
                    if (listener != null) {
                        listener.composeFail(e.toString());
                    }
                }
            }
        }).start();
    }

    public void release() {
    }
}
