/*
 * Adds nothing to CommonWebViewActivity and behaves exactly like it.
 */
package com.fenvetia.bedrock.widget.webkit

class HCommonWebViewActivity : CommonWebViewActivity()
