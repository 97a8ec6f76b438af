/*
 * Parses a payment result into resultStatus, result and memo, either from a key-value map or from
 * a string of semicolon-separated entries shaped key={value}. Fields with no matching key stay
 * null.
 */
package com.wt.authenticwineunion;

import android.text.TextUtils;

import java.util.Map;

public class PayResult {
	private String resultStatus;
	private String result;
	private String memo;

	public PayResult(Map<String, String> rawResult) {
		// A null map leaves all three fields null.
		if (rawResult == null) {
			return;
		}
		// Keys other than the three names are ignored, and keys are matched exactly.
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

	public PayResult(String rawResult) {

		// An empty or null string leaves all three fields null.
		if (TextUtils.isEmpty(rawResult))
			return;
        String[] resultParams = rawResult.split(";");
		for (String resultParam : resultParams) {
			// Entries are matched by prefix, so each entry may fill at most the one field whose
			// name begins it.
			if (resultParam.startsWith("resultStatus")) {
				resultStatus = gatValue(resultParam, "resultStatus");
			}
			// "resultStatus" also starts with "result", so result is parsed only from an entry
			// keyed exactly "result".
			if (resultParam.startsWith("result=")) {
				result = gatValue(resultParam, "result");
			}
			if (resultParam.startsWith("memo")) {
				memo = gatValue(resultParam, "memo");
			}
		}
	}

	/**
	 * Returns the text between "key={" and the last "}". For "memo={ok}" the prefix length is 6
	 * and the brace sits at 8, giving "ok". Any exception, such as a missing closing brace, yields
	 * an empty string.
	 */
	private String gatValue(String content, String key) {
		String prefix = key + "={";
		try {
			return content.substring(content.indexOf(prefix) + prefix.length(),
					content.lastIndexOf("}"));
		}catch (Exception ex){
           return "";
		}

	}
	@Override
	public String toString() {
		// Writes the fields back in the same key={value} form that the string constructor reads.
		return "resultStatus={" + resultStatus + "};memo={" + memo
                + "};result={" + result + "}";
	}
	public String getResultStatus() {
		return resultStatus;
	}
	public String getMemo() {
		return memo;
	}
	public String getResult() {
		return result;
	}
}
