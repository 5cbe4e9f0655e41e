package app.pay.alipay

/**
 * The result map that the Alipay SDK's payV2 hands back (through PayHandler's message):
 * "resultStatus" is the status code as text ("9000" means paid) and "memo" the message to show.
 */
class AlipayResult(rawResult: Map<String, String>?) {
    private val resultStatus: String = rawResult?.get("resultStatus") ?: ""
    private val memo: String? = rawResult?.get("memo")

    fun getResultStatus(): String = resultStatus

    fun getMemo(): String? = memo
}
