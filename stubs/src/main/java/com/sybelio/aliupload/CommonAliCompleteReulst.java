/*
 * Stand-in for the in-house Aliyun OSS batch-complete result (private SDK, not served).
 */
package com.sybelio.aliupload;

public class CommonAliCompleteReulst {
}
