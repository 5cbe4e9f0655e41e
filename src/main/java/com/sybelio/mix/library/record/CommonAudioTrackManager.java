/*
 * Records on a thread of its own. onClickRecordStart starts that thread, which reads microphone
 * buffers into the file and reports a volume for each buffer. Clearing mRecording ends the loop,
 * after which the file is closed and the stop is reported. Playback runs on another thread, which
 * streams the file into an AudioTrack only while it is still the thread held in mPlayThread.
 * Starting or stopping playback replaces or clears that field, so an older thread ends at its next
 * buffer. The flags are volatile because callers write them and the worker threads read them.
 */
package com.sybelio.mix.library.record;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;

import com.sybelio.utils.ContextProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records the microphone into a PCM file (16 kHz, mono, 16 bit) and plays such a file back. One
 * recording and one playback at a time; events go to the listener.
 */
public class CommonAudioTrackManager {

    /**
     * Used for both recording and playback, so a file plays back at the speed it was recorded;
     * mono 16-bit at this rate is 32000 bytes per second.
     */
    public static final int SAMPLE_RATE = 16000;
    /** No permission to record. */
    public static final int ERROR_NO_PERMISSION = 30403;
    /** The microphone could not be opened. */
    public static final int ERROR_RECORD = -1001;

    private static CommonAudioTrackManager sInstance;

    private CommonAudioRecordListener mListener;
    /**
     * Set before the thread starts and cleared to stop it; the record loop checks it for each
     * buffer.
     */
    private volatile boolean mRecording;
    private Thread mRecordThread;
    private volatile AudioTrack mAudioTrack;
    /**
     * false keeps a play thread from reporting its own end.
     */
    private volatile boolean mNotifyPlayStop = true;
    /**
     * The play thread allowed to continue; any other play thread sees the field changed and stops.
     */
    private volatile Thread mPlayThread;

    public static synchronized CommonAudioTrackManager getInstance() {
        if (sInstance == null) {
            sInstance = new CommonAudioTrackManager();
        }
        return sInstance;
    }

    public void setAudioRecordListener(CommonAudioRecordListener listener) {
        mListener = listener;
    }

    public void onClickRecordStart(final String pcmPath) {
        // A second start while recording is ignored, even for another path.
        if (mRecording) {
            return;
        }
        // A stopped take may still be writing its file: it ends before the next one starts.
        stopRecordAudio(true);
        if (ContextProvider.getApplicationContext().checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            if (mListener != null) {
                mListener.onCallBackRecordError("", AudioRecordStatus.RecordError, ERROR_NO_PERMISSION);
            }
            return;
        }
        // Set before the thread starts, so an immediate onClickRecordStop is not lost and a second
        // start returns early.
        mRecording = true;
        mRecordThread = new Thread(new Runnable() {
            @Override
            public void run() {
                record(pcmPath);
            }
        });
        mRecordThread.start();
    }

    private void record(String pcmPath) {
        int minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // At least 2048 bytes, or the platform minimum if that is larger; a negative error code
        // from getMinBufferSize also falls back to 2048.
        int bufferSize = Math.max(minSize, 2048);
        AudioRecord recorder = null;
        FileOutputStream out = null;
        try {
            recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            // An uninitialized recorder is turned into an exception so that it takes the error
            // path.
            if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IOException("AudioRecord not initialized");
            }
            File file = new File(pcmPath);
            if (file.getParentFile() != null) {
                // Missing parent folders are created; if that fails, the FileOutputStream below
                // raises the error.
                file.getParentFile().mkdirs();
            }
            out = new FileOutputStream(file);
            // Recording starts only after the file is open, so an unwritable path ends in an error
            // before any audio is captured.
            recorder.startRecording();
            if (mListener != null) {
                mListener.onCallBackRecordStart(pcmPath);
            }
            byte[] buffer = new byte[bufferSize];
            // The flag is read once per buffer, so a stop takes effect after at most one more
            // read.
            while (mRecording) {
                int read = recorder.read(buffer, 0, buffer.length);
                if (read > 0) {
                    out.write(buffer, 0, read);
                    if (mListener != null) {
                        mListener.onCallBackAudioVolum(volume(buffer, read));
                    }
                } else if (read < 0) {
                    // A negative read is an AudioRecord error code; it ends the take as an error
                    // and keeps what was written so far.
                    throw new IOException("AudioRecord read " + read);
                }
            }
            recorder.stop();
            // The file is closed and out set to null before the stop callback, so the listener
            // gets a complete file and finally does not close it twice.
            out.close();
            out = null;
            if (mListener != null) {
                mListener.onCallBackRecordStop(pcmPath, "", "", "", AudioRecordStatus.RecordStop);
            }
        } catch (Exception e) {
            // Cleared so that a later onClickRecordStart is not ignored.
            mRecording = false;
            if (mListener != null) {
                mListener.onCallBackRecordError(e.toString(), AudioRecordStatus.RecordError, ERROR_RECORD);
            }
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            if (recorder != null) {
                // Released in every case, which frees the microphone for the next recording.
                recorder.release();
            }
        }
    }

    /** Loudness 0-100 of 16-bit samples. */
    private static int volume(byte[] buffer, int length) {
        long sum = 0;
        // Two bytes per sample; an odd trailing byte is left out.
        int count = length / 2;
        for (int i = 0; i + 1 < length; i += 2) {
            // Little-endian: the low byte is masked to 0-255, and the high byte stays signed so
            // the short carries the sign.
            short sample = (short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8));
            sum += Math.abs(sample);
        }
        // The mean absolute amplitude scaled to 0-100. For example, 1024 bytes summing to 5000000
        // over 512 samples give a mean of 9765; times 100 that is 976500, and divided by 32767 it
        // is 29.
        return count == 0 ? 0 : (int) (sum / count * 100 / Short.MAX_VALUE);
    }

    public void onClickRecordStop() {
        // Returns at once; the record thread then finishes the file and reports the stop.
        mRecording = false;
    }

    /** Stops a recording; waits for its file to be written when wait is true. */
    public void stopRecordAudio(boolean wait) {
        mRecording = false;
        Thread thread = mRecordThread;
        if (wait && thread != null) {
            try {
                // Blocks the caller until the take's file is closed and its stop or error has been
                // reported.
                thread.join();
            } catch (InterruptedException ignored) {
            }
        }
    }

    public void onClickStartPlayback(final String pcmPath) {
        // Any current playback is ended silently before the new one starts.
        onClickStopPlayback(false);
        // Reset here because that silent stop set it to false.
        mNotifyPlayStop = true;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                play(pcmPath);
            }
        });
        // Stored before start, so the new thread passes its own check on its first loop.
        mPlayThread = thread;
        thread.start();
    }

    private void play(String pcmPath) {
        AudioTrack track = null;
        try {
            int minSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
            int bufferSize = Math.max(minSize, 2048);
            track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
            // Published so that a stop can see the current track.
            mAudioTrack = track;
            track.play();
            FileInputStream in = new FileInputStream(pcmPath);
            byte[] buffer = new byte[bufferSize];
            int read;
            try {
                // A buffer is written only while this thread is still the current one; in stream
                // mode write blocks, so the loop runs at playback pace.
                while (mPlayThread == Thread.currentThread() && (read = in.read(buffer)) != -1) {
                    track.write(buffer, 0, read);
                }
            } finally {
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (track != null) {
                try {
                    track.stop();
                } catch (Exception ignored) {
                }
                track.release();
            }
            // Cleared only when no newer playback has put its own track there.
            if (mAudioTrack == track) {
                mAudioTrack = null;
            }
            // A thread that reached the end of the file reports it. A thread that was stopped or
            // replaced no longer matches mPlayThread and stays silent; onClickStopPlayback reports
            // for itself when asked to.
            if (mNotifyPlayStop && mPlayThread == Thread.currentThread() && mListener != null) {
                mListener.onCallBackPalyRecordStop("");
            }
        }
    }

    /** Stops playback; the listener hears of it only when isShow is true. */
    public void onClickStopPlayback(boolean isShow) {
        mNotifyPlayStop = isShow;
        AudioTrack track = mAudioTrack;
        mAudioTrack = null;
        // Clearing the field makes the play loop end after the buffer it is writing, and that
        // thread then stops and releases its track.
        mPlayThread = null;
        if (isShow && mListener != null) {
            // Reported here at once on the caller's thread, not when the play thread actually
            // ends.
            mListener.onCallBackPalyRecordStop("");
        }
    }
}
