/*
 * Helpers that delete a list of files, reduce raw execution-metadata JSON to a fixed set of
 * checked keys, and log internal failures using only filtered action and exception-type names.
 * buildExecutionMetadataJson writes the base fields from its arguments first. It then copies stat
 * counts, flags and hex masks only when their values pass a type and format check, so the output
 * holds no keys beyond the base ones and the three lists below.
 */
package com.ralbetro.mca;

import ad.n0_2;
import ah.Regex;
import ah.q_2;
import android.util.Log;
import ee.Intrinsics;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import nd.Failure;
import od.l_2;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class LocalImageUtils {
    /**
     * Stat names copied only as whole, non-negative numbers. A key with no such value in either
     * source is left out of the summary.
     */
    public static final List nativeIntStatKeys = n0_2.P(new String[]{"nativeGenerationSequence", "nativeStageMask", "nativeDetailStageMask", "unetExecutionCount", "controlNetExecutionCount", "controlImageExecutionCount", "actualDiffusionModelComputeCount", "actualPositiveDiffusionModelComputeCount", "actualNegativeDiffusionModelComputeCount", "actualAuxiliaryDiffusionModelComputeCount", "physicalComputeCount", "physicalComputeSuccessCount", "physicalTileComputeCount", "physicalTileComputeSuccessCount"});
    /**
     * Flags are copied only from values that are JSON booleans, so a string such as "true" is
     * skipped.
     */
    public static final List executionFlagKeys = n0_2.P(new String[]{"tiledExecution", "executionCompleted"});
    public static final List nativeMaskKeys = n0_2.P(new String[]{"nativeDetailStageMaskHex", "encoderNativeDetailStageMaskHex", "unetNativeDetailStageMaskHex", "vaeNativeDetailStageMaskHex"});
    /**
     * Anchored pattern for exactly sixteen lowercase hex digits, so uppercase digits, a "0x"
     * prefix or a shorter string is rejected.
     */
    public static final Regex hexMaskPattern = new Regex("^[0-9a-f]{16}$");
    /**
     * Operation names that are written as given. Any other operation string is recorded as
     * "UNKNOWN".
     */
    public static final Set supportedOperations = l_2.p1(new String[]{"IMAGE_GENERATION", "ESRGAN_UPSCALE"});

    /**
     * Each delete runs in its own try, so one failing file does not stop the rest. The list is
     * emptied afterwards whether or not the deletes succeeded.
     */
    public static final void deleteFiles(List list) {
        Intrinsics.i("<this>", list);
        for (File file : (List<File>) list) {
            try {
                file.delete();
            } catch (Throwable th) {
                a.a_2.s(th);
            }
        }
        list.clear();
    }

    // Builds a sanitized summary; known stats are copied from "nativeEffective" first, then from the top level.
    public static final String buildExecutionMetadataJson(String requestId, int workerPid, String operation, EngineType runtime, int outputCount, long outputBytes, String executionMetadataJson) throws JSONException {
        Object objS;
        Intrinsics.i("runtime", runtime);
        Intrinsics.i("executionMetadataJson", executionMetadataJson);
        // Negative sizes are clamped, so an outputCount of -2 becomes 0 and an outputBytes of -1
        // becomes 0.
        JSONObject jSONObjectPut = new JSONObject().put("requestId", requestId).put("workerPid", workerPid).put("operation", supportedOperations.contains(operation) ? operation : "UNKNOWN").put("runtime", runtime.name()).put("outputCount", outputCount < 0 ? 0 : outputCount).put("outputBytes", outputBytes >= 0 ? outputBytes : 0L);
        Object jSONObject2 = null;
        try {
            objS = new JSONObject(executionMetadataJson);
        } catch (Throwable th) {
            objS = a.a_2.s(th);
        }
        // Any parse result that is a Failure leaves the parsed object null, so unparsable metadata
        // yields only the base fields.
        if (!(objS instanceof Failure)) {
            jSONObject2 = objS;
        }
        JSONObject jSONObject3 = (JSONObject) jSONObject2;
        if (jSONObject3 == null) {
            String string = jSONObjectPut.toString();
            Intrinsics.h("toString(...)", string);
            return string;
        }
        List jSONObjectListP0 = l_2.P0(new JSONObject[]{jSONObject3.optJSONObject("nativeEffective"), jSONObject3});
        // For each stat, the sources are tried in list order and the first acceptable value wins.
        // If nativeEffective holds unetExecutionCount 2.5 and the top level holds 3, then 2.5
        // fails the whole-number test and 3 is written.
        Iterator it = nativeIntStatKeys.iterator();
        while (it.hasNext()) {
            String str2 = (String) it.next();
            Long lValueOf = null;
            Iterator it2 = ((ArrayList) jSONObjectListP0).iterator();
            while (it2.hasNext()) {
                Object objOpt = ((JSONObject) it2.next()).opt(str2);
                Number number = objOpt instanceof Number ? (Number) objOpt : null;
                if (number != null) {
                    // NaN fails the <= comparison below and infinities exceed Double.MAX_VALUE, so
                    // neither is accepted. A value of 2.5 narrows to 2 and fails the equality
                    // test.
                    double dDoubleValue = number.doubleValue();
                    long jLongValue = number.longValue();
                    // Only finite, whole, non-negative values are accepted.
                    if (Math.abs(dDoubleValue) <= Double.MAX_VALUE && dDoubleValue == jLongValue && jLongValue >= 0) {
                        lValueOf = Long.valueOf(jLongValue);
                        break;
                    }
                }
            }
            if (lValueOf != null) {
                jSONObjectPut.put(str2, lValueOf.longValue());
            }
        }
        // A flag is taken from the first source whose value is a Boolean. A value of any other
        // type moves the search on to the next source.
        Iterator it3 = executionFlagKeys.iterator();
        while (it3.hasNext()) {
            String str3 = (String) it3.next();
            Boolean boolean0 = null;
            Iterator it4 = ((ArrayList) jSONObjectListP0).iterator();
            while (it4.hasNext()) {
                Object objOpt2 = ((JSONObject) it4.next()).opt(str3);
                boolean0 = objOpt2 instanceof Boolean ? (Boolean) objOpt2 : null;
                if (boolean0 != null) {
                    break;
                }
            }
            if (boolean0 != null) {
                jSONObjectPut.put(str3, boolean0.booleanValue());
            }
        }
        // A mask is taken from the first source where it is a String accepted by hexMaskPattern.
        Iterator it5 = nativeMaskKeys.iterator();
        while (it5.hasNext()) {
            String str4 = (String) it5.next();
            String str = null;
            Iterator it6 = ((ArrayList) jSONObjectListP0).iterator();
            while (it6.hasNext()) {
                Object objOpt3 = ((JSONObject) it6.next()).opt(str4);
                String str5 = objOpt3 instanceof String ? (String) objOpt3 : null;
                if (str5 != null && hexMaskPattern.f(str5)) {
                    str = str5;
                    break;
                }
            }
            if (str != null) {
                jSONObjectPut.put(str4, str);
            }
        }
        String string2 = jSONObjectPut.toString();
        Intrinsics.h("toString(...)", string2);
        return string2;
    }

    /**
     * Keeps only the letters, digits and underscores of the action, so "load model!" becomes
     * "loadmodel" and no spaces, punctuation or line breaks reach the log. "unknown" replaces the
     * result when the q_2.J0 test holds.
     */
    public static final void logInternalFailure(String action, Throwable throwable) {
        StringBuilder sb = new StringBuilder();
        int length = action.length();
        for (int i = 0; i < length; i++) {
            char cCharAt = action.charAt(i);
            if (Character.isLetterOrDigit(cCharAt) || cCharAt == '_') {
                sb.append(cCharAt);
            }
        }
        String str = q_2.j1(48, sb.toString());
        if (q_2.J0(str)) {
            str = "unknown";
        }
        // The exception's simple class name goes through the same filter, with "Throwable" as its
        // fallback. Neither the message nor the stack trace is logged.
        String simpleName = throwable.getClass().getSimpleName();
        StringBuilder sb2 = new StringBuilder();
        int length2 = simpleName.length();
        for (int i2 = 0; i2 < length2; i2++) {
            char cCharAt2 = simpleName.charAt(i2);
            if (Character.isLetterOrDigit(cCharAt2) || cCharAt2 == '_') {
                sb2.append(cCharAt2);
            }
        }
        String str2 = q_2.j1(64, sb2.toString());
        if (q_2.J0(str2)) {
            str2 = "Throwable";
        }
        Log.w("MCA-LocalImage", "internal_failure action=" + str + " type=" + str2);
    }
}
