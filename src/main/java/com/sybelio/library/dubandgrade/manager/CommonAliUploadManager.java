/*
 * Fetches temporary upload credentials from a server API, then uploads the file at mUploadFilePath
 * to an OSS bucket, either in one put or as a multipart upload depending on file size. It reports
 * progress, the final URL or an error to the single registered AliCallbackListener. Callers set
 * the dubbing id, file path and listener before calling requestGetAliUploadParams, because the
 * upload reads them only when the credentials arrive. mUpploadData and ossClient are shared by
 * both upload paths, and each upload builds a new client from the latest credentials. OSS failures
 * reach the listener through the Handler, while setup exceptions call the listener directly.
 */
package com.sybelio.library.dubandgrade.manager;

import android.os.Handler;
import android.os.Message;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.library.dubandgrade.api.DubCraftApiListener;
import com.sybelio.library.dubandgrade.api.DubCraftRequestFactory;
import com.sybelio.library.dubandgrade.api.aliupload.DubALiUploadInfo;
import com.sybelio.library.dubandgrade.api.aliupload.DubAliUploadApiParamter;
import com.sybelio.library.dubandgrade.api.aliupload.DubAliUploadApiResponseData;
import com.sybelio.library.dubandgrade.constant.DubDataLogConstants;
import com.sybelio.network.api.ApiResponseData;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.Utils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 获取阿里云上传参数并上传文件
 */

public class CommonAliUploadManager {
	private String mCurrentDubingId; // 配音ID
	private String mUploadFilePath; // 上传文件地址
	public final static String ALI_UPLOAD_TYPE_DUB = "homework"; // 上传文件类型
	public final static int HANDLE_WHAT_TYPE_ERROR = 1003; // 上传出错handle what
	/**
	 * Set by requestGetAliUploadParams; initClient and both success callbacks read it for
	 * credentials, bucket, endpoint and host.
	 */
	private DubALiUploadInfo mUpploadData; // 获取上传参数返回对象
	private static CommonAliUploadManager mCommonAliUploadManager;
	private AliCallbackListener mlistener;

	private final static String UPDATE_DEFINE_DIR_TEST = "studentDubbing/test/"; // 上传测试服务器文件夹
	private final static String UPDATE_DEFINE_DIR_PROD = "studentDubbing/prod/"; // 上传正式服务器文件夹
	private final static String UPDATE_CALLBACK_FILE_HOST = "https://"; // 文件地址http标头
	private final static String UPDATE_ALI_EXCEPTION = "云端上传失败!"; // 上传失败错误信息
	private static String UPDATE_CURRENT_DEFINE_DIR = UPDATE_DEFINE_DIR_PROD; // 上传文件夹

	private OSSClient ossClient;
	private OSSStsTokenCredentialProvider mCredentialProvider;

	/**
	 * 512000 bytes; only files strictly larger than this go multipart, so a file of exactly 512000
	 * bytes is sent in one put.
	 */
	private static final int SIGLE_PACKAGE_SIZE = 512000; // 超过此大小走分块上传，单位字节

	static {
		// Switches the folder to the test folder only when the server type is exactly "test"; an
		// empty server type, or any other value, keeps the prod folder.
		String serverType = BaseAppInfoConfig.getAppServerType();
		if (!Utils.isStringEmpty(serverType)) {
			if (serverType.equals("test")) {
				UPDATE_CURRENT_DEFINE_DIR = UPDATE_DEFINE_DIR_TEST;
			} else {
				UPDATE_CURRENT_DEFINE_DIR = UPDATE_DEFINE_DIR_PROD;
			}
		}
	}

	public static synchronized CommonAliUploadManager getInstance() {
		if (mCommonAliUploadManager == null) {
			mCommonAliUploadManager = new CommonAliUploadManager();
		}
		return mCommonAliUploadManager;
	}

	public void setAliCallBackListener(AliCallbackListener listener) {
		mlistener = listener;
	}

	public String getCurrentDubingId() {
		return mCurrentDubingId;
	}

	public void setCurrentDubingId(String mCurrentDubingId) {
		this.mCurrentDubingId = mCurrentDubingId;
	}

	public String getUploadFilePath() {
		return mUploadFilePath;
	}

	public void setUploadFilePath(String mUploadFilePath) {
		this.mUploadFilePath = mUploadFilePath;
	}


	/**
	 * 上传回调接口
	 */
	public interface AliCallbackListener {
		public void requestSuccess(String message, String urlId);

		public void requestError(int errorCode, String errorMessage);

		public void requestOnProgress(int progress);
	}

	/**
	 * Handler(Callback) binds to the Looper of the thread that first creates the singleton, so
	 * that thread needs one. Only HANDLE_WHAT_TYPE_ERROR is acted on: it reports code 0 with the
	 * fixed failure message.
	 */
	public Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			case HANDLE_WHAT_TYPE_ERROR:
				if (mlistener != null) {
					mlistener.requestError(0, UPDATE_ALI_EXCEPTION);
				}
				break;

			default:
				break;
			}
			return false;
		}
	});

	/**
	 * 获取上传参数，成功后开始上传
	 * @param uploadParam
	 */
	public void requestGetAliUploadParams(String uploadParam) {
		// uploadParam goes into the credential request. On success the upload starts at once; if
		// the response carries no data, nothing is uploaded and the listener is not told.
		DubCraftRequestFactory
				.request(new DubAliUploadApiParamter(uploadParam),
						new DubCraftApiListener() {
							@Override
							public void onApiCompleted(ApiResponseData apiData) {
								DubAliUploadApiResponseData res = (DubAliUploadApiResponseData) apiData;
								mUpploadData = res.getDubVideoListData();
								if (mUpploadData != null) {
									requestAliUploadData();
								}
							}

							@Override
							public void onApiError(int errorCode, String message) {
								if (mlistener != null) {
									mlistener.requestError(errorCode, message);
								}
							}

						});
	}

	/**
	 * 选择上传方式 如果文件大于512000字节走分块上传
	 */
	private void requestAliUploadData() {
		// A 600000-byte file goes multipart; a 400000-byte or missing file takes the single path.
		// Any exception while checking falls back to the single path.
		try {
			File file = new File(mUploadFilePath);
			if (file.exists() && file.length() > SIGLE_PACKAGE_SIZE) {
				reqeustAliUploadMultiData();
			} else {
				requestAliUploadSingleData();
			}
		} catch (Exception e) {
			e.printStackTrace();
			requestAliUploadSingleData();
		}
	}

	/**
	 * Builds an STS credential provider from the three fetched values, and a client with a 15 s
	 * connect timeout, a 30 s socket timeout, 5 concurrent requests and 3 retries. If mUpploadData
	 * is null, ossClient keeps its previous value, yet the init event is still logged. Exceptions
	 * are logged with their message and not rethrown, so the caller goes on with the old or null
	 * client.
	 */
	private void initClient() {
		try {
			if (mUpploadData != null) {
				mCredentialProvider = new OSSStsTokenCredentialProvider(
						mUpploadData.getAccesskey_id(),
						mUpploadData.getAccesskey_secret(),
						mUpploadData.getSecurity_token());

				ClientConfiguration conf = new ClientConfiguration();
				conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
				conf.setSocketTimeout(30 * 1000); // socket超时30秒
				conf.setMaxConcurrentRequest(5); // 最大并发请求数
				conf.setMaxErrorRetry(3); // 失败后最大重试次数
				ossClient = new OSSClient(ContextProvider.getApplicationContext(),
						mUpploadData.getEndpoint(), mCredentialProvider, conf);
			}

			DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_ALI_UPLOAD_INIT);
			
		} catch (Exception e) {
			e.printStackTrace();
			DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_ALI_UPLOAD_INIT,"error:" + e.getMessage());
		}
	}

	private void requestAliUploadSingleData() {
		try {
			initClient();
			// The object key is the folder plus the dubbing id, "_", the current millis and
			// ".mp4"; id "42" at millis 123456 gives "studentDubbing/prod/42_123456.mp4".
			String videoImageName = mCurrentDubingId + "_" + System.currentTimeMillis()+".mp4";
			PutObjectRequest put = new PutObjectRequest(
					mUpploadData.getBucket_name(), UPDATE_CURRENT_DEFINE_DIR
							+ videoImageName, getUploadFilePath());
			// 设置文件MD5校验
			ObjectMetadata metadata = new ObjectMetadata();
			// Computes the MD5 of the whole local file before sending, so OSS can check the
			// received content against it; an unreadable file throws here and is caught below.
			metadata.setContentMD5(BinaryUtil.calculateBase64Md5(getUploadFilePath()));
			put.setMetadata(metadata);

			put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
				@Override
				public void onProgress(PutObjectRequest request,
						long currentSize, long totalSize) {
					if (mlistener != null) {
						
						// Float ratio times 100, truncated: 256000 of 512000 gives 50. A totalSize
						// of 0 gives NaN, which the int cast turns into 0.
						int progressNum = (int)((float)currentSize / (float)totalSize * 100);
						mlistener.requestOnProgress(progressNum);
					}
				}
			});

			// The call returns at once; the SDK invokes the progress and completion callbacks
			// itself, not through the Handler.
			ossClient.asyncPutObject(put,
					new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
						@Override
						public void onSuccess(PutObjectRequest request,
								PutObjectResult result) {
							// The success event is logged only when a listener is set. A null
							// result reports no URL to the listener but still logs success.
							if (mlistener != null) {
								if (result != null) {
									String objectKey = request.getObjectKey();
									String bucketName = request.getBucketName();
									String endPoint = mUpploadData.getEndpoint();
									String ossUrl = UPDATE_CALLBACK_FILE_HOST + bucketName + "."
											+ endPoint + File.separator
											+ objectKey;
									String hostUrl = "";
									if (!Utils.isStringEmpty(mUpploadData.getHost())) {
										hostUrl = UPDATE_CALLBACK_FILE_HOST
												+ mUpploadData.getHost()
												+ File.separator + objectKey;
									} else {
										hostUrl = ossUrl;
									}
									mlistener.requestSuccess("", hostUrl);
								}
								CommonALiLog.dataLog(CommonALiLog.op_upload_success, new HashMap<String,Object>());
							}
						}

						@Override
						public void onFailure(PutObjectRequest request,
								ClientException clientExcepion,
								ServiceException serviceException) {
							// Joins the client and service messages; with only a service exception
							// the text starts with ",serviceException:".
							String errorMsgTmp = "";
							if (clientExcepion != null) {
								clientExcepion.printStackTrace();
								errorMsgTmp = "clientExcepion:"
										+ clientExcepion.getMessage();
							}
							if (serviceException != null) {
								serviceException.getErrorCode();
								serviceException.getRequestId();
								serviceException.getHostId();
								serviceException.getRawMessage();
								errorMsgTmp = errorMsgTmp
										+ ",serviceException:"
										+ serviceException.getRawMessage();
							}
							Map<String,Object> map = new HashMap<String,Object>();
							map.put("errorMsg",errorMsgTmp);
							CommonALiLog.dataLog(CommonALiLog.op_upload_failed, map);
							DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_ALI_UPLOAD_ERROR,errorMsgTmp);
							
							// Failures are logged to both log sinks, then passed to the listener
							// through the Handler rather than on the SDK callback thread.
							Message msg = Message.obtain();
							msg.what = HANDLE_WHAT_TYPE_ERROR;
							handler.sendMessage(msg);
						}
					});

		} catch (Exception e) {
			// Setup failures, such as missing credentials, a null client or an unreadable file,
			// report code 0 with the fixed message.
			e.getMessage();
			if (mlistener != null) {
				mlistener.requestError(0, UPDATE_ALI_EXCEPTION);
			}
		}
	}

	/**
	 * Uses the same key format, progress math and URL building as the single put, but uploads in
	 * parts for larger files.
	 */
	private void reqeustAliUploadMultiData() {
		try {
			initClient();
			String finshedFileId = mCurrentDubingId +"_"+System.currentTimeMillis()+".mp4" ; 
			MultipartUploadRequest mulRequest = new MultipartUploadRequest(
					mUpploadData.getBucket_name(), UPDATE_CURRENT_DEFINE_DIR
							+ finshedFileId, getUploadFilePath());
			// Turns on CRC64 checking so the assembled object is checked against the local file.
			mulRequest.setCRC64(OSSRequest.CRC64Config.YES);

			mulRequest.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
				@Override
				public void onProgress(MultipartUploadRequest request,
						long currentSize, long totalSize) {
					if (mlistener != null) {
						int progressNum = (int)((float)currentSize / (float)totalSize * 100);
						mlistener.requestOnProgress(progressNum);
					}
				}
			});

			ossClient
					.asyncMultipartUpload(
							mulRequest,
							new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
								@Override
								public void onSuccess(
										MultipartUploadRequest request,
										CompleteMultipartUploadResult result) {

									// The listener and logging rules are the same as in the
									// single-put success: a URL only with a non-null result,
									// success logged only when a listener is set.
									if (mlistener != null) {
										if (result != null) {
											String objectKey = request
													.getObjectKey();
											String bucketName = request
													.getBucketName();
											String endPoint = mUpploadData
													.getEndpoint();
											String ossUrl = UPDATE_CALLBACK_FILE_HOST
													+ bucketName
													+ "."
													+ endPoint
													+ File.separator
													+ objectKey;
											String hostUrl = "";
											if (!Utils.isStringEmpty(mUpploadData.getHost())) {
												hostUrl = UPDATE_CALLBACK_FILE_HOST
														+ mUpploadData.getHost()
														+ File.separator
														+ objectKey;
											} else {
												hostUrl = ossUrl;
											}
											
											mlistener.requestSuccess("",
											hostUrl);
										}
										CommonALiLog.dataLog(CommonALiLog.op_upload_success, new HashMap<String,Object>());
									}
								}

								@Override
								public void onFailure(
										MultipartUploadRequest request,
										ClientException clientExcepion,
										ServiceException serviceException) {

									// The error text is built the same way as in the single-put
									// failure, then logged and routed through the Handler.
									String errorMsgTmp = "";
									if (clientExcepion != null) {
										clientExcepion.printStackTrace();
										clientExcepion.getMessage();
										errorMsgTmp =  "clientExcepion:"
												+ clientExcepion.getMessage();
									}
									if (serviceException != null) {
										serviceException.getErrorCode();
										serviceException.getRequestId();
										serviceException.getHostId();
										serviceException.getRawMessage();
										errorMsgTmp = errorMsgTmp
												+ ",serviceException:"
												+ serviceException.getRawMessage();
									}
									
									Map<String,Object> map = new HashMap<String,Object>();
									map.put("errorMsg",errorMsgTmp);
									CommonALiLog.dataLog(CommonALiLog.op_upload_failed, map);
									DubingStatisticsRequestLogManager.onEventInfo(DubDataLogConstants.MODULE_DUBING, DubDataLogConstants.OPERATION_DUBING_ALI_UPLOAD_ERROR,errorMsgTmp);
									
									Message msg = Message.obtain();
									msg.what = HANDLE_WHAT_TYPE_ERROR;
									handler.sendMessage(msg);
								}
							});

		} catch (Exception e) {
			// Setup errors here are printed and reported to the listener on the calling thread.
			e.printStackTrace();
			if (mlistener != null) {
				mlistener.requestError(0, UPDATE_ALI_EXCEPTION);
			}
		}

	}
}
