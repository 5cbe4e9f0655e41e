/*
 * Receives WeChat SDK callbacks and turns a URI string from WeChat into a page opened through
 * RouterManager. A show-message request supplies its message extension string, and a
 * launch-mini-program response supplies its extMsg; other types route nothing. Both handlers
 * finish the activity whether or not anything was routed.
 */
package com.fenvetia.ralleTo.wxapi

import android.net.Uri
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.fenvetia.bedrock.helper.RouterManager
import com.sybelio.library.share.weixin.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity(), IWXAPIEventHandler {
    override fun onReq(req: BaseReq?) {
        // Hands the request to the parent handler before any routing here.
        super.onReq(req)
        if(req!=null){
            if (req.type==ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX){
                if(req is ShowMessageFromWX.Req){
                    val msg = req.message
                    val extInfo = msg.messageExt
                    if (extInfo != null) RouterManager.openPageByUriWithScheme(this, Uri.parse(extInfo), isInterceptLogin = true)
                }
            }
        }
        finish()
    }
    override fun onResp(resp: BaseResp?) {
        if(resp !=null){
            if (resp.type== ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM){
                if (resp is WXLaunchMiniProgram.Resp) {
                    val url = resp.extMsg
                    if (url != null) RouterManager.openPageByUriWithScheme(this, Uri.parse(url), isInterceptLogin = true)
                }
            }
        }
        // Unlike onReq, this handler never calls the parent implementation.
        finish()
    }
}
