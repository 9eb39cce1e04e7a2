/*
 * Holds the three fields of a pay answer map. The constructor keeps the values of "resultStatus",
 * "result" and "memo" and ignores any other key. All three stay null for a null map or an absent
 * key.
 */
package com.sq.common.ali;

import android.text.TextUtils;

import java.util.Map;

/**
 * @Description: 支付宝支付结果，由 PayTask.payV2 返回的结果 Map 解析（resultStatus、result、memo）
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    /** "9000" 代表支付成功 */
    public String getResultStatus() {
        return resultStatus;
    }

    /** 同步返回需要验证的信息 */
    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    /**
     * The whole answer as sent back to the server with the pay notice.
     */
    @Override
    public String toString() {
        // Example: status "9000" with an empty memo and result gives
        // resultStatus={9000};memo={};result={}. A null field prints as "null" inside its braces.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
