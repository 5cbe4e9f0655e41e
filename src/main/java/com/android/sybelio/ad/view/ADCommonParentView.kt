/*
 * Shows one image ad fetched for an ad position and reports its outcome through an ADCallback. A
 * load stores the position and callback, requests ads on the IO dispatcher, then on the main
 * thread does one of two things. It either wires click and exposure logging around the first
 * recalled ad and reports it shown, or it reports a close reason and hides the view. The view ties
 * itself to the hosting LifecycleOwner: pause and resume toggle the show state, and destroy
 * cancels the coroutine scope that every request runs in.
 */
package com.android.sybelio.ad.view

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import app.ads.ADCallback
import app.ads.AdParamHelper
import ad.api.ADBeanNew
import ad.api.AdLogger
import ad.api.ADResponseBeanNew
import ad.api.ApiResult
import ad.api.FlashAdConfig
import com.android.sybelio.ad.ADType
import com.android.sybelio.ad.IADView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 公共banner、图片 ad的页面父类
 */
class ADCommonParentView(
    context: Context?,
    attrs: AttributeSet?,
) : ADRootView(context, attrs), IADView, CoroutineScope {
    /**
     * MainScope gives a SupervisorJob on the main dispatcher; coroutineContext below delegates to
     * it, so launch in startLoad and cancel in onDestroy act on this one job.
     */
    private val scope: CoroutineScope
    private var adViewCallback: ADCallback? = null
    private var showFlag: Boolean? = false
    private var adParams: HashMap<String, String>? = null

    init {
        scope = MainScope()
        // Only a lifecycle owner will call the onResume, onPause and onDestroy overrides below;
        // when FlashAdConfig.isDebuggable is true a missing owner throws instead of passing
        // unnoticed.
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        } else if (FlashAdConfig.isDebuggable) {
            throw Exception("请Context实现LifecycleOwner or 继承LifecycleOwner的activity")
        }
        // The view starts hidden, and the failure paths below hide it again.
        setVisibility(GONE)
    }

    //****************   IADView interface   ********************
    override fun loadAD(
        adPosID: String,
        adId: String?,
        adViewCallback: ADCallback?,
        showFlag: Boolean?,
        adParams: HashMap<String, String>?
    ) {
        // Loads through the interface always turn on automatic click and exposure logging.
        startLoad(
            adPosID,
            adId,
            adViewCallback,
            showFlag,
            adParams,
            true
        )
    }

    //****************   IADView interface   ********************

    fun startLoad(
        adPosID: String,
        adId: String?,
        adViewCallback: ADCallback?,
        showFlag: Boolean?,
        params: HashMap<String, String>?,
        autoEventLog: Boolean = true
    ) {
        // Stored before the request so reportClick, reportShow and the two-argument setADBaseInfo
        // use this position; a second call overwrites these while an earlier request may still be
        // running.
        this.adPosID = adPosID
        this.adViewCallback = adViewCallback
        this.showFlag = showFlag
        this.adParams = params
        launch(Dispatchers.Default) {
            val result: ApiResult<ADResponseBeanNew> =
                withContext(Dispatchers.IO) {
                    // AdParamHelper merges the position id into the caller's params, and the
                    // outcome comes back as an ApiResult for the branches below.
                    ADRetrofitManager.safeApiCall {
                        val realParams = AdParamHelper.addAdsParam(adPosID, params)
                        ADRetrofitManager.service.requestAds(realParams)
                    }
                }

            withContext(Dispatchers.Main) {
                // Three outcomes: a "success" result with a usable ad is shown; a "success" result
                // without one closes with reason 3; any other result value, including a null body,
                // or an ApiResult.Error closes with reason 1.
                if (result is ApiResult.Success && "success" == result.data?.result) {
                    val data: List<ADBeanNew>? = result.data?.data
                    // Only the first recalled ad of the first entry is used; for data =
                    // [A(recallResp=[x, y]), B] the view shows x and ignores y and B.
                    if (data != null && data.isNotEmpty() && data[0].recallResp != null) {
                        val recallRespValue = data[0].recallResp
                        if (recallRespValue != null && recallRespValue.isNotEmpty()) {
                            val adInfoNews = data[0].recallResp!!
                            val adInfoNew = adInfoNews[0]
                            // With autoEventLog false no click listener is set and no exposure is
                            // logged here; reportClick and reportShow are available for the
                            // caller.
                            if (autoEventLog) {
                                setOnClickListener {
                                    AdLogger.logBuriedPoint(
                                        false,
                                        adInfoNew.buriedPointData, "1", AdLogger.ACTION_CLICK
                                    )
                                    //调用悬浮广告跳转
                                    val jumpUrl = adInfoNew.jumpUrl
                                    // A click without a jump URL is still logged but not forwarded
                                    // to the callback.
                                    if (null != jumpUrl) {
                                        adViewCallback?.onADClick(
                                            adPosID,
                                            ADType.FLOAT_AD,
                                            jumpUrl,
                                            mapOf("ad_id" to adInfoNew.id.toString())
                                        )
                                    }
                                }
                                // Logs the exposure as soon as the ad data arrives, passing true
                                // where the click log passes false.
                                AdLogger.logBuriedPoint(
                                    true, adInfoNew.buriedPointData, "1", ""
                                )
                            }
                            // 自带上报曝光
                            adViewCallback?.onADShow(
                                adPosID,
                                ADType.IMAGE_AD,
                                this@ADCommonParentView,
                                mapOf("ad_id" to data)
                            )
                            // Records the position and ad id with an empty dna value.
                            setADBaseInfo(adPosID, adInfoNew.id.toString(), "")
                            // Leaves the block early so the reason-3 failure below is not also
                            // reported.
                            return@withContext
                        }
                    }
                    //通知失败
                    adViewCallback?.onADClose(
                        adPosID,
                        ADType.IMAGE_AD,
                        mapOf(FlashAdConfig.CLOSE_REASON_KEY to 3)
                    )
                    // Reached when the response succeeded but had no entries or an empty recall
                    // list.
                    visibility = GONE
                } else if (result is ApiResult.Success && "success" != result.data?.result) {
                    //通知失败
                    adViewCallback?.onADClose(
                        adPosID,
                        ADType.IMAGE_AD,
                        mapOf(FlashAdConfig.CLOSE_REASON_KEY to 1)
                    )
                    visibility = GONE
                    "请求失败：" + result.data?.message
                } else if (result is ApiResult.Error) {
                    //通知失败
                    adViewCallback?.onADClose(
                        adPosID,
                        ADType.IMAGE_AD,
                        mapOf(FlashAdConfig.CLOSE_REASON_KEY to 1)
                    )
                    visibility = GONE
                    "请求失败：" + result.errorMsg
                }
            }

        }
    }

    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {
        // updateShowState gets true exactly while the host is paused and false once it resumes.
        updateShowState(false)
    }

    override fun onPause(owner: LifecycleOwner) {
        updateShowState(true)
    }

    override fun onStop(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {
        // Cancels the scope's job, which also cancels any request still running from startLoad.
        cancel()
    }

    fun reportClick(id: String, dna: String) {
        // Uses the adPosID saved by the last startLoad call.
        AdLogger.logAdEvent(adPosID, AdLogger.EVENT_CLICK, id, dna)
    }

    fun reportShow(id: String, dna: String) {
        // Show events additionally pass AdLogger.EVENT_LOAD to the logger.
        AdLogger.logAdEvent(adPosID, AdLogger.EVENT_SHOW, id, dna, AdLogger.EVENT_LOAD)
    }

    fun setADBaseInfo(adId: String?, dna: String?) {
        // Forwards with the position id stored by startLoad.
        setADBaseInfo(adPosID, adId, dna)
    }

    /**
     * CoroutineScope requirement; routes this view's launch and cancel to scope.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
