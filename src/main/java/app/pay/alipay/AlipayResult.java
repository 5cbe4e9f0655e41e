/*
 * Copies three fixed keys out of a raw string map into fields that only have getters.
 */
package app.pay.alipay;

import java.util.Map;

/**
 * The map PayTask.payV2 hands back (resultStatus, result, memo), read by PayManager.PayHandler.
 */
public class AlipayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public AlipayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null instead of throwing.
        if (rawResult == null) {
            return;
        }
        // Map.get also returns null for a missing key, so any getter may return null.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
