package pay.model.callback;

/**
 * The interface Pay result listener.
 *
 */
public interface PayResultListener {
    /**
     * On pay result.
     *
     * @param errorCode     the error code
     * @param errorMsg      the error msg
     * @param payResultFlag the pay result flag
     */
    void onPayResult(int errorCode, String errorMsg, int payResultFlag);
}
