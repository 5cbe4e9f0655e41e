/*
 * Encodes a raw 16-bit little-endian PCM file into MP3 through LameUtil on a new background
 * thread. A shared singleton keeps the encoder settings, which prapare stores. pcmToMp3Method
 * hands those settings to LameUtil.init when its thread starts, so prapare must be called first.
 * The thread reads the input in fixed-size chunks, splits each chunk's interleaved stereo frames
 * into left and right sample arrays and encodes them. It then flushes the encoder's remaining
 * output and reports success or failure through ComposeTransAudioInterface.
 */
package com.sybelio.dub.audiomanager;

import com.sybelio.audio.LameUtil;
import com.sybelio.mix.library.util.CommonFileUtil;

import java.io.FileInputStream;
import java.io.FileOutputStream;

public class CommonAudioTransMananger {

    private final static String TAG = "CommonAudioTranMananger";

    public static final int DEFAULT_MONO_CHANNELS = 1;
    public static final int DEFAULT_DOUBLE_CHANNELS = 2;
    public static final int DEFAULT_SAMPLE_RATE = 44100;
    public static final int DEFAULT_SAMPLE_RATE_16 = 16000;
    public static final int DEFAULT_SAMPLE_BITS = 16;
    public static final int DEFAULT_BUFSIZE = 20 * 1024;
    private static final int SAMPLE_RATE = 44100;
    private static final int mSampleRate = 16000;
    /**
     * Encoder settings start at zero rates and mono until prapare overwrites them; they live on
     * the singleton, so every caller shares them.
     */
    private int mCurrenIntSampleRate = 0;
    private int mCurrentOutSampleRate = 0;
    private int mCurrentOutBitRate = 0;
    private int mCurrentOutChannel = DEFAULT_MONO_CHANNELS;

    private static CommonAudioTransMananger mCommonAudioTransManager = null;

    /**
     * Lazily creates the single instance; synchronized so concurrent first calls get the same
     * object.
     */
    public static synchronized CommonAudioTransMananger getInstance() {
        if (null == mCommonAudioTransManager) {
            mCommonAudioTransManager = new CommonAudioTransMananger();
        }
        return mCommonAudioTransManager;
    }

    /**
     * Both callbacks are invoked on the worker thread, not the caller's thread.
     */
    public interface ComposeTransAudioInterface {
        void composeSuccess(String mixFile, String musicFile);

        void composeFail(String errorMsg);
    }

    public void pcmToMp3Method(
            final String pcmFilePath,
            final String outMp3FilePath,
            final ComposeTransAudioInterface composeAudioInterface) {
        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                LameUtil.init(mCurrenIntSampleRate, mCurrentOutChannel, mCurrentOutSampleRate, mCurrentOutBitRate);
                // 882000 bytes is five seconds of 44100 Hz 16-bit stereo (44100 x 2 channels x 2
                // bytes = 176400 bytes per second).
                int readSize = 882000;
                byte[] leftBuffer = new byte[readSize];
                // Follows LAME's worst-case output sizing of 1.25 times the input count plus 7200:
                // 7200 + 882000 x 1.25 = 1109700 bytes.
                byte[] mp3Buffer = new byte[(int) (7200 + leftBuffer.length * 1.25)];

                FileInputStream fis = null;
                FileOutputStream fos = null;
                try {
                    fis = CommonFileUtil.getFileInputStreamFromFile(pcmFilePath);
                    fos = CommonFileUtil.getFileOutputStreamFromFile(outMp3FilePath);
                    int read;
                    while ((read = fis.read(leftBuffer)) != -1) {
                        int encodedSize = 0;
                        // 编码的大小
                        if (mCurrentOutChannel == DEFAULT_MONO_CHANNELS) {
                            short[] revertedLeft = revertLeft(leftBuffer, read);
                            // Each stereo frame takes 4 bytes, so read / 4 is the per-channel
                            // sample count; in mono mode the left samples are passed as both
                            // channels.
                            encodedSize = LameUtil.encode(revertedLeft, revertedLeft, read / 4, mp3Buffer);
                        } else {
                            short[] revertedLeft = revertLeft(leftBuffer, read);
                            short[] revertRight = revertRight(leftBuffer, read);
                            encodedSize = LameUtil.encode(revertedLeft, revertRight, read / 4, mp3Buffer);
                        }
                        // A zero or negative encode result ends the read loop and goes straight to
                        // flushing.
                        if (encodedSize > 0) {
                            fos.write(mp3Buffer, 0, encodedSize);
                        } else {
                            break;
                        }
                    }
                    // 写出剩余的编码数据
                    int encodedSize = LameUtil.flush(mp3Buffer);
                    if (encodedSize > 0) {
                        fos.write(mp3Buffer, 0, encodedSize);
                    }

                    // Streams are closed here on success; on failure the catch closes them and
                    // ignores close errors.
                    fos.flush();
                    fos.close();
                    fis.close();
                    if (null != composeAudioInterface) {
                        // The second callback argument is always an empty string for this
                        // conversion.
                        composeAudioInterface.composeSuccess(outMp3FilePath, "");
                    }
                } catch (Exception e) {
                    try {
                        if (null != fos) {
                            fos.close();
                        }
                    } catch (Exception ignored) {
                    }
                    try {
                        if (null != fis) {
                            fis.close();
                        }
                    } catch (Exception ignored) {
                    }
                    if (null != composeAudioInterface) {
                        composeAudioInterface.composeFail(e.getMessage());
                    }
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    // 小端 16 位采样: 低字节在前
    private static short[] revert(byte[] data, int len) {
        final short s[] = new short[len / 2];
        for (int i = 0; i < len; i += 2) {
            // Masking with 0x00FF stops sign extension: byte 0xFF would otherwise become -1 and
            // set all high bits. Example: bytes 0x34, 0x12 give 0x1234.
            short low = (short) (0x00FF & data[i]);
            short high = (short) ((0x00FF & data[i + 1]) << 8);
            s[i / 2] = (short) (low | high);
        }
        return s;
    }

    // 双声道交错数据中取左声道
    private static short[] revertLeft(byte[] data, int len) {
        final short s[] = new short[len / 4];
        // Stepping 4 bytes per frame takes bytes 0 and 1 of each frame, the left sample; the
        // output holds len / 4 samples.
        for (int i = 0; i < len; i += 4) {
            short low = (short) (0x00FF & data[i]);
            short high = (short) ((0x00FF & data[i + 1]) << 8);
            s[i / 4] = (short) (low | high);
        }
        return s;
    }

    // 双声道交错数据中取右声道
    private static short[] revertRight(byte[] data, int len) {
        final short s[] = new short[len / 4];
        // Starting at offset 2 picks bytes 2 and 3 of each frame, the right sample; i / 4 still
        // maps frame n to index n.
        for (int i = 2; i < len; i += 4) {
            short low = (short) (0x00FF & data[i]);
            short high = (short) ((0x00FF & data[i + 1]) << 8);
            s[i / 4] = (short) (low | high);
        }
        return s;
    }

    public void prapare(){
        // Defaults: 44100 Hz in and out, two channels, and DEFAULT_SAMPLE_BITS (16) stored as the
        // bit rate given to LameUtil.init.
        prapare(SAMPLE_RATE,SAMPLE_RATE,DEFAULT_DOUBLE_CHANNELS,DEFAULT_SAMPLE_BITS);
    }

    /**
     * Only stores values; they take effect when the next pcmToMp3Method thread calls
     * LameUtil.init.
     */
    public void prapare(int sampleRate, int outRate, int channels, int outBits) {
        mCurrenIntSampleRate = sampleRate;
        mCurrentOutSampleRate = outRate;
        mCurrentOutChannel = channels;
        mCurrentOutBitRate = outBits;
    }
}
