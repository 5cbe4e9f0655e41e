/*
 * Does nothing on each recording callback: PCM and Opus buffers and the start event are ignored,
 * so RecordResourceObserver handles all results.
 */
package com.fenvetia.bedrock.magic.viewmodel

import com.sybelio.library.recordengine.IRecordCallBack

internal class RecordCallbackStub : IRecordCallBack {
    override fun pcmCallBack(byteArray: ByteArray, offset: Int, length: Int) = Unit

    override fun opusCallBack(bytes: ByteArray?, offset: Int, length: Int) = Unit

    override fun onRecordStart() {
    }
}
