// Stand-in for the LAME MP3 encoder (native library, not served): encodes nothing.
package com.sybelio.audio;

public class LameUtil {

    public static void init(int inSampleRate, int outChannel, int outSampleRate, int outBitrate) {
    }

    public static int encode(short[] bufferLeft, short[] bufferRight, int samples, byte[] mp3buf) {
        return 0;
    }

    public static int flush(byte[] mp3buf) {
        return 0;
    }

}
