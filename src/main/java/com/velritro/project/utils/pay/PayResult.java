/*
 * Wraps the raw map of a payment call, keeping only its "resultStatus" and "result" entries. A
 * null map leaves both fields null, and toString prints both between braces.
 */
package com.velritro.project.utils.pay;

import java.util.Map;

/**
 * Result of a payment call, read from its "resultStatus" and "result" entries.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};result={" + result + "}";
    }
}
