/*
 * Splits the pay answer into its status and result values by plain string search; a missing key
 * leaves that value empty.
 */
package com.dormevo.lib.alipay;

/**
 * The answer of PayTask.pay: resultStatus={..};memo={..};result={..}
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        resultStatus = value(rawResult, "resultStatus", false);
        // result comes last and may hold braces of its own, so it runs to the last '}'.
        result = value(rawResult, "result", true);
    }

    private static String value(String raw, String key, boolean last) {
        // The "={" suffix keeps "result" from matching inside "resultStatus={".
        int start = raw.indexOf(key + "={");
        if (start < 0) {
            return "";
        }
        start += key.length() + 2;
        int end = last ? raw.lastIndexOf('}') : raw.indexOf('}', start);
        // Example: "resultStatus={A};result={b{c}}" gives "A" and "b{c}"; when no closing brace
        // follows start, the value is empty.
        return end < start ? "" : raw.substring(start, end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
