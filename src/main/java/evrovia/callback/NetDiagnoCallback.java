package evrovia.callback;

/**
 * 网络诊断回调接口.
 *
 */
public interface NetDiagnoCallback {

    /**
     * 诊断结果更新回调.
     *
     * @param msg 诊断信息
     */
    void OnNetDiagnoUpdated(CharSequence msg);


    /**
     * 诊断结束.
     *
     * @param result 诊断结果
     */
    void OnNetDiagnoFinished(String result);
}
