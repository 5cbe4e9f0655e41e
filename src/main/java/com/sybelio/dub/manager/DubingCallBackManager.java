/*
 * Implements the dubbing event callback by forwarding each event to an app service looked up by
 * name in the service center. A completion event opens the "homework" service with the status and
 * the parameters given at construction. A share event opens the "share" service with the share
 * fields packed into a bundle.
 */
package com.sybelio.dub.manager;

import android.content.Context;
import android.os.Bundle;

import com.sybelio.service.IService;
import com.sybelio.service.PostMan;
import com.sybelio.service.ServiceCenterManager;

public class DubingCallBackManager implements DubingInfoManager.DubingEventCallBack {

    /**
     * Sent unchanged as "key_load_params" with every completion callback.
     */
    public String mResultCallbackParams;

    public DubingCallBackManager(String params) {
        this.mResultCallbackParams = params;
    }

    @Override
    public void onCallBackActivity(Context mContext, String callBackStatus) {

        IService homeworkService = ServiceCenterManager.getService("homework");

        Bundle homeWorkBundle = new Bundle();
        homeWorkBundle.putString("key_load_url", callBackStatus);
        homeWorkBundle.putString("key_load_params", mResultCallbackParams);
        homeworkService.openActivity(mContext, new PostMan("homework", homeWorkBundle));
    }

    @Override
    public void onShareInfo(Context mContext, String title, String content, String shareImage, String shareUrl) {
        IService shareService = ServiceCenterManager.getService("share");

        Bundle homeWorkBundle = new Bundle();
        homeWorkBundle.putString("title", title);
        homeWorkBundle.putString("content", content);
        homeWorkBundle.putString("url", shareImage);
        homeWorkBundle.putString("icon", shareUrl);
        shareService.openActivity(mContext, new PostMan("homework", homeWorkBundle));
    }
}
