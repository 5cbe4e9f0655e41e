/*
 * Each call returns a new five-element Float list, starting at 1.0.
 */
package com.fenvetia.bedrock.magic.viewmodel

/**
 *  播放倍速相关参数
 */
object PlaySpeedParamsInitializer :Function0<ArrayList<Float>>{
    override fun invoke() = arrayListOf(1.0F, 1.5F, 1.75F, 2.0F, 0.75F)
}
