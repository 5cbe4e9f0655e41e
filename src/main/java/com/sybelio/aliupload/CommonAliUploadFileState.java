/*
 * States sent to IAliCallBackListener: UploadHttpsKeyError on failure, CommonAliUploadCallBack on
 * success.
 */
package com.sybelio.aliupload;

public enum CommonAliUploadFileState {
    UploadHttpsKeyError,
    CommonAliUploadCallBack,
    CommonAliUploadPauseCallBack,
    CommonAliUploadCancelCallBack
}
