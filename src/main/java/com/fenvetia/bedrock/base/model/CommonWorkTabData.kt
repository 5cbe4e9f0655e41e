/*
 * Carries two nullable read-only flags, each initialised to null.
 */
package com.fenvetia.bedrock.base.model

class CommonWorkTabData : BaseData() {

    val indexShow: Boolean? = null

    val show: Boolean? = null

}
