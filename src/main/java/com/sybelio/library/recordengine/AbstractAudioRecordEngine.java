/*
 * Base recording engine that turns a start request into engine state and a microphone permission
 * check, then relays callbacks from a concrete subclass to the caller's bridge. Subclasses supply
 * startRecordEngine, stopRecordEngine and releaseEngine. On stop or error, the PCM in
 * mYZSOutputStream is written to a cache file named after the record id, or kept in memory under a
 * key, and the resulting path goes into a static map. Playback reads that file or buffer and
 * streams it to an AudioTrack on a background thread. mCallBackPlayRecord decides whether the
 * playback stop notice reaches the bridge, and mIsRecording blocks a second start until a stop,
 * error or cancel callback clears it.
 */
package com.sybelio.library.recordengine;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import androidx.fragment.app.Fragment;

import com.sybelio.download.CacheManager;
import com.sybelio.library.engine.IVadListener;
import com.sybelio.library.recordengine.constant.AudioRecordStatus;
import com.sybelio.library.recordengine.constant.Constant;
import com.sybelio.library.recordengine.constant.RecordEngineStaticsManager;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.PermissionUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class AbstractAudioRecordEngine implements AudioRecordEngine,
		IEngineCallBack, IEngineExtraCallBack {
	/**
	 * Passed to both permission helpers and matched in onRequestPermissionsResult, which starts
	 * the engine only for this code.
	 */
	private static final int PERMISSION_REQUEST_CODE = 101; // 权限请求码

	/**
	 * Set only by the fragment constructors; when non-null the permission request goes through the
	 * fragment instead of the activity.
	 */
	private Fragment mFragment;

	public Activity mContext;

	public long mStartTime = 0; // 录音开始时间，用于最短录音时长判断

	public long mEndTime = 0; // 录音结束时间，用于最短录音时长判断

	/**
	 * Gates onCallBackPalyRecordStop. onClickStopPlayback(false) clears it so a previous track
	 * stops silently, and each new playback sets it back to true.
	 */
	public boolean mCallBackPlayRecord = true;

	public String mRecordId = ""; // 录音ID

	public String mVoiceText = ""; // 录音文本

	public String mMode = "E"; // 录音模式

	public float mVocieCoefficient = 1.0f; // 音量增加系数

	public String mVoiceType = "english";

	public Map mExpandMap = null;

	private IEngineCallBack mOnEnginerBridge;

	private IEngineExtraCallBack mOnEnginerExtraBridge;

	public IRecordCallBack mCallBack;

	public IRealTimeResultCallBack mRealTimeResultCallback;

	/**
	 * Created fresh on each accepted start; the stop and error callbacks write it out and close
	 * it.
	 */
	public ByteArrayOutputStream mYZSOutputStream;

	public boolean mIsRecording = false; // 是否正在录音

	public OralRecordBean.VoiceRecordFormat mVoiceRecordFormat = null; // 录音格式

	/**
	 * Keyed by the fileKey of takes whose file write failed; read by getBufferByHttpUrl and by
	 * playback when the path starts with "http".
	 */
	private Map<String, ByteArrayOutputStream> mBufferMap = new HashMap<String, ByteArrayOutputStream>(); // 内存录音记录

	public boolean mReocordOutsidecPcm = false;

	private AudioTrack mYZSAudioTrack;

	/**
	 * Static, so it is shared by every engine instance; maps a record id to the path, or key,
	 * produced when that take stopped or failed.
	 */
	private static Map<String, String> sRecordUrlMap = new HashMap<String, String>();

	public boolean vadEnable = false;

	public boolean vadOnlyCallback = false;

	public int vadBeforeMs = 2000; // 起始静音多长时间

	public int vadAfterMs = 2000; // 后续静音多长时间

	public String mVoiceEngine = ""; // 语音引擎模块名称

	public String mVoiceCategoryType = ""; // 语音引擎小题型

	public long mVoiceScoreStartTime = 0; // 录音开始计分时间

	public long mRecordStartTime = 0; // 录音开始开始时间，用于业务耗时统计

	public long mRecordEndTime = 0; // 录音结束结束时间，用于业务耗时统计

	public long mRecordRealStartTime = 0; // 录音引擎开始时间，用于录音引擎耗时统计

	public String mRecordUserId = ""; // 录音用户ID

	public boolean mNotTryHttp = false; // 是否不尝试http评分

	public boolean mUserOffline = false; // 是否使用离线语音控制

	public Integer mOfflineInterResultType; // 使用离线语音控制时，是否开启中间结果

	public String mBucketName = ""; // bucket名称

	public String mCatalogName = ""; // 文件夹名称

	public boolean mRealTimeResult = false; // 是否返回真实时结果

	public boolean mRealTimeOfflineResult = false; // 是否真实时提供离线语音识别中间状态

	public String mEngineMode;

	public int mRealTimeDuration = 500; // mRealTimeDuration毫秒回调一次

	public boolean mOfflineForGame = false; // 是否是给游戏使用的离线语音识别能力

	public String mSaveToEngine = "";

	public AbstractAudioRecordEngine(Activity context,
			IEngineCallBack callback, IEngineExtraCallBack extracallback) {
		this.mOnEnginerBridge = callback;
		this.mOnEnginerExtraBridge = extracallback;
		this.mContext = context;
	}

	/**
	 * Leaves the extra bridge null, so onCallBackRecordEnd does nothing for engines built this
	 * way.
	 */
	public AbstractAudioRecordEngine(Activity context, IEngineCallBack callback) {
		this.mOnEnginerBridge = callback;
		this.mContext = context;
	}

	public AbstractAudioRecordEngine(Activity context, Fragment fragment,
			IEngineCallBack callback) {
		this.mOnEnginerBridge = callback;
		this.mContext = context;
		this.mFragment = fragment;
	}

	public AbstractAudioRecordEngine(Activity context, Fragment fragment,
			IEngineCallBack callback, IEngineExtraCallBack extracallback) {
		this.mOnEnginerBridge = callback;
		this.mOnEnginerExtraBridge = extracallback;
		this.mContext = context;
		this.mFragment = fragment;
	}

	@Override
	public void onClickRecordStart(String bean) {
		try {
			onClickRecordStart(GsonUtils.getGsson().fromJson(bean, OralRecordBean.class));
		} catch (Exception e) {
			mIsRecording = false;
			e.printStackTrace();
		}
	}

	@Override
	public void onClickRecordStart(OralRecordBean bean) {
		// Ignored while a take is in progress; otherwise every option of the bean replaces the
		// previous take's settings.
		if (!mIsRecording) {
			mStartTime = 0; // 录音开始时间和结束时间都进行重置
			mEndTime = 0;
			mVoiceScoreStartTime=0;
			mRecordStartTime = System.currentTimeMillis(); // 开始记录录音时间
			mRecordId = bean.id;
			mStartTime = System.currentTimeMillis();
			mIsRecording = true;
			mYZSOutputStream = new ByteArrayOutputStream();
			mVoiceText = bean.voiceText;
			mMode = bean.model;
			mVoiceType = bean.voiceType;
			mExpandMap = bean.expand;
			mVoiceRecordFormat = bean.voiceRecordFormat;
			mReocordOutsidecPcm = bean.voiceOutSidePcm
					| bean.voiceOutH5Pcm;
			mVoiceEngine = bean.voiceEngine;
			mVoiceCategoryType = bean.voiceCategoryType;
			vadEnable = bean.vadEnable;
			vadOnlyCallback = bean.vadOnlyCallBack;
			// One timeout value overrides both the leading and trailing silence defaults of 2000
			// ms.
			vadBeforeMs = vadAfterMs = bean.vadTimeOutMs;
			mNotTryHttp = bean.notTryHttpScore;
			mUserOffline = bean.isUseOfflineSpeech;
			mOfflineInterResultType = bean.offlineInterResultType;
			mBucketName = bean.bucket;
			mCatalogName = bean.catalog;
			if (!mUserOffline) { // 使用离线语音时保留原有的真实时结果设置
				mRealTimeResult = bean.realTimeResult;
			}
			mRealTimeOfflineResult = bean.realTimeOfflineResult; // 设置是否真实时返回离线语音处理过程中间结果
			mRealTimeDuration = bean.realTimeDuration; // 设置是否真实时返回的间隔时间
			mOfflineForGame = bean.offlineForGame;
			mSaveToEngine = bean.saveToEngine;
			// Falls back to the stored login user id, and to "" when none is stored.
			mRecordUserId = (Utils.isStringEmpty(bean.voiceUserId)) ? SharedPreferencesManager
					.getString("shared_preferences_set", "login_user_id", "")
					: bean.voiceUserId;
			String voiceCoefficient = bean.voiceCoefficient;
			// An unparsable value leaves the coefficient from the previous take in place, not
			// necessarily 1.0.
			if (!Utils.isStringEmpty(voiceCoefficient)) {
				try {
					mVocieCoefficient = Float.valueOf(voiceCoefficient);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// The engine starts here only when the helper returns true. Otherwise mIsRecording
			// stays true and onRequestPermissionsResult decides whether to start.
			if (mFragment != null
					&& PermissionUtils.checkAndApplyfPermissionFragment(
							mFragment,
							new String[] { android.Manifest.permission.RECORD_AUDIO },
							PERMISSION_REQUEST_CODE)) {
				startRecordEngine();
			} else if (mFragment == null
					&& PermissionUtils.checkAndApplyfPermissionActivity(
							mContext,
							new String[] { android.Manifest.permission.RECORD_AUDIO },
							PERMISSION_REQUEST_CODE)) {
				startRecordEngine();
			}
		}
	}

	@Override
	public void onClickRecordStop() {
		// Stamped even when not recording. A positive mEndTime tells onRequestPermissionsResult
		// that stop was pressed while the permission dialog was open.
		mEndTime = System.currentTimeMillis();
		mRecordEndTime = System.currentTimeMillis();
		if (mIsRecording) {
			stopRecordEngine();
		}
	}

	@Override
	public void onClickRecordRelease() {
		if (mYZSAudioTrack != null) {
			mYZSAudioTrack.release();
		}
		releaseEngine();
	}

	@Override
	public void onCallBackRecordStart(String filepath) {
		// Marks when the engine actually began, used for RealRecordTimeValue in recordRecordTime.
		// The bridge receives the record id, not the file path.
		mRecordRealStartTime = System.currentTimeMillis();
		if (mOnEnginerBridge != null) {
			mOnEnginerBridge.onCallBackRecordStart(mRecordId);
		}
	}

	@Override
	public void onCallBackRecordStop(String filepath, String fileKey,
			String recordNId, AudioRecordStatus error) {
		mIsRecording = false;
		if (mYZSOutputStream != null) {
			try {
				// writeLocalFile returns an empty path when no cache file can be obtained or the
				// write fails. In that case the PCM stays in memory under fileKey, and getBufferByHttpUrl and
				// playback look it up by that key. The event is only sent when the first buffer is
				// stored.
				filepath = writeLocalFile(mYZSOutputStream);
				if (Utils.isStringEmpty(filepath)) {
					mBufferMap.put(fileKey, mYZSOutputStream);
					if (mBufferMap.size() == 1) {
						RecordEngineStaticsManager.onEvent(
								"recording_component",
								"op_write_memeory");
					}
				}
				mYZSOutputStream.close();

				mYZSOutputStream = null;
			} catch (IOException e) {
				e.printStackTrace();
			}
			mYZSOutputStream = null;
		}
		// Trace: start 1000 and stop 1400 gives 400, which is at most 500, so error -104 is raised
		// and sRecordUrlMap is not updated. If stop was never clicked, mEndTime is 0, the
		// difference is negative, and the take counts as a normal stop.
		long time = mEndTime - mStartTime;
		if (time <= MIN_RECORD_TIME && time > 0) {
			if (mOnEnginerBridge != null) {
				mOnEnginerBridge.onCallBackRecordError("",
						AudioRecordStatus.RecordError,
						-104);
			}
		} else {
			AudioRecordStatus recordStatus = AudioRecordStatus.RecordStop;
			if (mOnEnginerBridge != null) {
				// When the file write failed, the fileKey is reported as the path, so a later
				// playback with that key can find the memory buffer.
				filepath = (Utils.isStringEmpty(filepath)) ? fileKey
						: filepath;
				sRecordUrlMap.put(mRecordId, filepath);
				mOnEnginerBridge.onCallBackRecordStop(filepath, fileKey,
						recordNId, recordStatus);
			}
		}
	}

	@Override
	public void onCallBackRecordError(String error, AudioRecordStatus status,
			int errorCode) {
		// Unlike the stop path, no memory copy is kept here, and the stored path may be "" if the
		// write failed.
		mIsRecording = false;
		if (mYZSOutputStream != null) {
			try {
				String path = null;
				path = writeLocalFile(mYZSOutputStream);
				sRecordUrlMap.put(mRecordId, path);
				mYZSOutputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// The mapped text replaces the message only when the map has a non-empty entry for this
		// code; otherwise the caller's message is kept.
		String errorString = Constant.sErrorMap.get(errorCode);
		error = (!Utils.isStringEmpty(errorString)) ? errorString : error;
		if (mOnEnginerBridge != null) {
			mOnEnginerBridge.onCallBackRecordError(error, status, errorCode);
		}
	}

	@Override
	public void onCallBackRecordEnd() {
		if (mOnEnginerExtraBridge != null) {
			mOnEnginerExtraBridge.onCallBackRecordEnd();
		}
	}

	@Override
	public void onCallBackRecordCancel() {
		mIsRecording = false;
		if (mOnEnginerBridge != null) {
			mOnEnginerBridge.onCallBackRecordCancel();
		}
	}

	@Override
	public void onCallBackPalyRecordStop(String recordId) {
		if (mOnEnginerBridge != null && mCallBackPlayRecord) {
			mOnEnginerBridge.onCallBackPalyRecordStop(recordId);
		}
	}

	@Override
	public void onCallBackAudioVolum(int value) {
		if (mOnEnginerBridge != null) {
			mOnEnginerBridge.onCallBackAudioVolum(value);
		}
	}

	@Override
	public void onClickStartPlayRecord(String recordId) {
		// The argument is a JSON object whose "id" field selects the take. Only the cache file is
		// consulted, not sRecordUrlMap or the memory buffers.
		try {
			JSONObject json = new JSONObject(recordId);
			mRecordId = json.optString("id");
			String path = getLocalPath(mRecordId);
			if (!Utils.isStringEmpty(path)) {
				onClickStartPlayback(path);
			} else {
				YQZYToast toast = YQZYToast.getCustomToast("播放录音不存在！");
				toast.show();
				// Fires the stop notice to the bridge through the isShow path so the caller leaves
				// its playing state.
				onClickStopPlayback(true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClickStartPlayback(String path) {
		int channelConfig = AudioFormat.CHANNEL_OUT_MONO;
		int sampleRateInHz = 16000;
		if (mVoiceRecordFormat != null) {
			if (mVoiceRecordFormat.channels == 2) {
				channelConfig = AudioFormat.CHANNEL_OUT_STEREO;
			}
			if (mVoiceRecordFormat.sampleRate != 16000) {
				sampleRateInHz = 44100;
			}
		}
		onClickStartPlayBack(path, channelConfig, sampleRateInHz);
	}

	@Override
	public void onClickStartPlayBack(String path, int channelConfig,
			int sampleRateInHz) {
		// Silently stops any current track before a new one is built.
		onClickStopPlayback(false);
		ByteArrayOutputStream output = null;
		// Empty or non-"http" values are read as files; an empty path fails to open and reports a
		// stop. An "http" key missing from mBufferMap leaves output null, so nothing plays and no
		// callback fires.
		if (Utils.isStringEmpty(path) || !path.startsWith("http")) {
			FileInputStream input = null;
			try {
				input = new FileInputStream(new File(path));
				output = new ByteArrayOutputStream();
				byte[] buffer = new byte[1024];
				int length = 0;
				while ((length = input.read(buffer)) != -1) {
					output.write(buffer, 0, length);
				}
				input.close();
				output.close();
			} catch (Exception e) {
				e.printStackTrace();
				if (input != null) {
					try {
						input.close();
					} catch (IOException ignored) {
					}
				}
				onCallBackPalyRecordStop("");
				return;
			}
		} else {
			output = mBufferMap.get(path);
		}
		if (output != null) {
			final byte[] pcm = output.toByteArray();
			// Twice the minimum buffer size serves as both the track buffer and the write chunk.
			// Trace: 10000 bytes with a 4096-byte chunk are written as 4096, 4096, then the
			// 1808-byte remainder.
			final int pcmChunkSize = AudioTrack.getMinBufferSize(
					sampleRateInHz, channelConfig, AudioFormat.ENCODING_PCM_16BIT) * 2;
			final AudioTrack audioTrack = new AudioTrack(
					AudioManager.STREAM_MUSIC, sampleRateInHz, channelConfig,
					AudioFormat.ENCODING_PCM_16BIT,
					pcmChunkSize,
					AudioTrack.MODE_STREAM);
			audioTrack.setStereoVolume(AudioTrack.getMaxVolume(),
					AudioTrack.getMaxVolume());
			try {
				// Polls every 100 ms until the track reports initialized, and gives up if the
				// track is uninitialized.
				while (audioTrack.getState() != AudioTrack.STATE_INITIALIZED) {
					if (audioTrack.getState() == AudioTrack.STATE_UNINITIALIZED) {
						audioTrack.release();
						onCallBackPalyRecordStop("");
						return;
					}
					Thread.sleep(100);
				}
			} catch (Exception e) {
			}
			// Writing runs off the calling thread because stream-mode writes can block until the
			// track consumes data.
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						int readBytes = 0;
						while (true) {
							int written;
							if (readBytes + pcmChunkSize > pcm.length) {
								written = audioTrack.write(
										pcm,
										readBytes,
										pcm.length - readBytes);
							} else {
								written = audioTrack.write(pcm, readBytes,
										pcmChunkSize);
							}
							if (written < 0) {
								break;
							}
							readBytes += written;
							if (readBytes >= pcm.length) {
								break;
							}
						}
						// The stop callback fires here only when every byte was written. If a write
						// returns an error, no callback fires here. Exceptions are reported by the
						// catch block.
						if (readBytes == pcm.length) {
							onCallBackPalyRecordStop("");
						}
					} catch (Exception e) {
						onCallBackPalyRecordStop("");
					} finally {
						if (audioTrack != null) {
							audioTrack.release();
						}
					}
				}
			}).start();

			// Kept so onClickStopPlayback and onClickRecordRelease can reach the track; the flag
			// is reset so a natural end notifies the bridge.
			mYZSAudioTrack = audioTrack;
			mCallBackPlayRecord = true;
			audioTrack.play();
		}
	}

	@Override
	public void onClickStopPlayback(boolean isShow) {
		// isShow controls both whether a stop notice fires now and whether the writer thread's
		// later notice is delivered.
		mCallBackPlayRecord = isShow;
		// Only a playing track is stopped and released; in every branch, the notice is sent only
		// when isShow is true.
		if (mYZSAudioTrack != null
				&& mYZSAudioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
			try {
				mYZSAudioTrack.stop();
				mYZSAudioTrack.release();
				if (isShow) {
					onCallBackPalyRecordStop("");
				}
			} catch (Exception e) {
				if (isShow) {
					onCallBackPalyRecordStop("");
				}
			}
		} else {
			if (isShow) {
				onCallBackPalyRecordStop("");
			}
		}
	}

	@Override
	public String getRecordId() {
		return mRecordId;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		switch (requestCode) {
		// Denial raises error 30403. A grant arriving after stop was pressed raises -104 instead
		// of starting. Every other case starts the engine, including an empty permissions array
		// from an interrupted request.
		case PERMISSION_REQUEST_CODE:
			if (permissions.length > 0
					&& Utils.isStringEquals(permissions[0],
							android.Manifest.permission.RECORD_AUDIO)
					&& grantResults[0] != PackageManager.PERMISSION_GRANTED) {
				onCallBackRecordError("", AudioRecordStatus.RecordError,
						30403);
				return;
			} else if (permissions.length > 0
					&& Utils.isStringEquals(permissions[0],
							android.Manifest.permission.RECORD_AUDIO)
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED
					&& mEndTime > 0) {
				onCallBackRecordError("", AudioRecordStatus.RecordError,
						-104);
				return;
			} else {
				startRecordEngine();
				return;
			}
		// Other request codes are ignored.
		default:
			return;
		}
	}

	/**
	 * Called once the microphone permission is available, from the start handler or the permission
	 * result.
	 */
	public abstract void startRecordEngine();

	/**
	 * Called from onClickRecordStop only while a take is in progress.
	 */
	public abstract void stopRecordEngine();

	/**
	 * Called from onClickRecordRelease and whenever isNeedUpdateEngie sees a different engine
	 * mode.
	 */
	public abstract void releaseEngine();

	@Override
	public byte[] getBufferByHttpUrl(String url) {
		byte[] result = null;
		if (Utils.isStringEmpty(url) || !url.startsWith("http")) {
			return result;
		}
		ByteArrayOutputStream outStream = mBufferMap.get(url);
		if (outStream != null) {
			result = outStream.toByteArray();
		}
		return result;
	}

	@Override
	public String getLocalPath(String RecordId) {
		String recordPath = "";
		try {
			File pcmFile = CacheManager.getInstance().getCacheFile(
					RecordId + ".pcm");
			if (pcmFile.exists()) {
				recordPath = pcmFile.getAbsolutePath();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return recordPath;
	}

	@Override
	public boolean isNeedUpdateEngie(String engineMode) {
		// A matching mode keeps the current engine; any other mode releases it and returns true.
		// mEngineMode is not changed here.
		if (Utils.isStringEquals(mEngineMode, engineMode)) {
			return false;
		}
		releaseEngine();
		return true;
	}

	@Override
	public void setVadStopLisnter(IVadListener vadListener) {
		this.vadListener = vadListener;
	}

	public IVadListener vadListener;

	/**
	 * Trace: start 1000, real start 1200 and end 4000 give RecordTimeValue 3000 and
	 * RealRecordTimeValue 2800. A key is omitted when its start time is 0 or its difference is not
	 * positive.
	 */
	public JSONObject recordRecordTime() {
		JSONObject jsonobject = new JSONObject();
		try {
			long recordTime = mRecordEndTime - mRecordStartTime;
			long realRecordTime = mRecordEndTime - mRecordRealStartTime;
			if (recordTime > 0 && mRecordStartTime > 0) {
				jsonobject.put("RecordTimeValue", recordTime);
			}
			if (realRecordTime > 0 && mRecordRealStartTime > 0) {
				jsonobject.put("RealRecordTimeValue", realRecordTime);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonobject;
	}

	@Override
	public void setRecordCallBack(IRecordCallBack mRecordCallback) {
		this.mCallBack = mRecordCallback;
	}

	@Override
	public void setRealTimeResultCallBack(
			IRealTimeResultCallBack mRealTimeResultCallback) {
		this.mRealTimeResultCallback = mRealTimeResultCallback;
	}

	/**
	 * Overwrites the cache file named after the current record id and returns its absolute path.
	 * It returns "" when no cache file is available or any throwable occurs while writing, which
	 * also logs an event. A null stream returns the path without writing anything.
	 */
	public String writeLocalFile(ByteArrayOutputStream OutputStream) {
		String path = "";
		File pcmFile = CacheManager.getInstance().getCacheFile(
				mRecordId + ".pcm");
		if (pcmFile != null) {
			path = pcmFile.getAbsolutePath();
			File outFile = new File(path);
			if (OutputStream != null) {
				FileOutputStream outPut = null;
				try {
					if (!outFile.exists()) {
						outFile.createNewFile();
					}
					outPut = new FileOutputStream(outFile);
					outPut.write(OutputStream.toByteArray());
					outPut.close();
				} catch (Throwable e) {
					if (outPut != null) {
						try {
							outPut.close();
						} catch (IOException ignored) {
						}
					}
					path = "";
					RecordEngineStaticsManager.onEventInfo(
							"recording_component", "op_write_file_error",
							e.toString());
					e.printStackTrace();
				}
			}
		}
		return path;
	}

	/**
	 * Takes lasting more than 0 ms and at most this long are reported as error -104 instead of a
	 * stop.
	 */
	public static final long MIN_RECORD_TIME = 500; // 单位ms
}
