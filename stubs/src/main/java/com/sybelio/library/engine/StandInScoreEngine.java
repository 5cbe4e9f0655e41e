// Stand-in for the outside speech scoring engine ("Self_YQ"): no microphone or scorer is reached;
// a take is one second of silent 16 kHz mono PCM (kept in the record cache; the scorer's copy of it, a
// WAV file beside it, is the take's voiceURI) and every sentence scores the same.
package com.sybelio.library.engine;

import android.app.Activity;

import com.sybelio.download.CacheManager;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.sybelio.library.recordengine.AbstractAudioRecordEngine;
import com.sybelio.library.recordengine.IEngineCallBack;
import com.sybelio.library.recordengine.constant.AudioRecordStatus;

public class StandInScoreEngine extends AbstractAudioRecordEngine {

    public StandInScoreEngine(Activity context, IEngineCallBack callback) {
        super(context, callback);
    }

    @Override
    public void startRecordEngine() {
        onCallBackRecordStart("");
        if (mCallBack != null) {
            mCallBack.onRecordStart();
        }
        byte[] silence = new byte[32000];
        if (mYZSOutputStream != null) {
            mYZSOutputStream.write(silence, 0, silence.length);
        }
        if (mCallBack != null) {
            mCallBack.pcmCallBack(silence, 0, silence.length);
        }
        try (FileOutputStream take = new FileOutputStream(CacheManager.getInstance().getCacheFile(mRecordId + ".pcm"))) {
            take.write(silence);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        try (FileOutputStream wav = new FileOutputStream(CacheManager.getInstance().getCacheFile(mRecordId + ".wav"))) {
            ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
            // Standard 44-byte WAV layout: PCM format 1, one channel, 16000 Hz, byte rate 32000
            // (16000 samples x 1 channel x 2 bytes), block align 2, 16 bits, and RIFF size 36 plus
            // 32000 data bytes, so 32036.
            header.put("RIFF".getBytes()).putInt(36 + silence.length).put("WAVEfmt ".getBytes()).putInt(16)
                    .putShort((short) 1).putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2)
                    .putShort((short) 16).put("data".getBytes()).putInt(silence.length);
            wav.write(header.array());
            wav.write(silence);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stopRecordEngine() {
        String localPath = getLocalPath(mRecordId);
        String voiceUri = CacheManager.getInstance().getCacheFile(mRecordId + ".wav").getAbsolutePath();
        String result = "{\"standardScore\":80,\"score\":80,\"businessLevel\":\"A\",\"voiceURI\":\"" + voiceUri + "\","
                + "\"lines\":[{\"fluency\":80,\"integrity\":80,\"pronunciation\":80}]}";
        onCallBackRecordStop(localPath, "", result, AudioRecordStatus.RecordStop);
    }

    @Override
    public void releaseEngine() {
    }

    @Override
    public void onClickRecordCancel() {
        onCallBackRecordCancel();
    }
}
