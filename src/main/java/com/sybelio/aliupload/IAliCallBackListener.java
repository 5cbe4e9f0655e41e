/*
 * Declares five callbacks: a code with a message, a host with IPv4 and IPv6 lists, a file state
 * with its entity, a flag, and a result.
 */
package com.sybelio.aliupload;

import java.util.ArrayList;

public interface IAliCallBackListener {
    void aliCallBack(String code, String message);

    void aliHttpDnsCallback(String host, ArrayList<String> ipv4, ArrayList<String> ipv6);

    void fileUploadStateCallBack(CommonAliUploadFileState state, CommonAliUploadFileEntity entity);

    void filePauseCancelBack(boolean flag);

    void aliFiledCompleteToalBck(CommonAliCompleteReulst result);
}
