/*
 * Stand-in for the in-house Aliyun OSS upload states (private SDK, not served).
 */
package com.sybelio.aliupload;

public enum CommonAliUploadFileState {
    UploadHttpsKeyError,
    CommonAliUploadCallBack,
    CommonAliUploadPauseCallBack,
    CommonAliUploadCancelCallBack
}
