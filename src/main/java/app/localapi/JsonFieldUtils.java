/*
 * Copies loosely typed values into JSONObject fields only when they pass type, range or pattern
 * checks, and reads a JSON object from the ConfigProvider snapshot. The three key sets are
 * layered: TEXT_KEYS is built from BACKEND_KEYS plus more names, and ALLOWED_KEYS from TEXT_KEYS
 * plus further names. On rejection, each put helper leaves the key absent rather than writing a
 * placeholder, while safeStringAt returns JSONObject.NULL instead.
 */
package app.localapi;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import ah.Regex;
import ah.q_2;
import ah.x_2;
import ee.Intrinsics;
import nd.Failure;
import od.h0_2;
import od.l_2;

public abstract class JsonFieldUtils {
    public static final Set BACKEND_KEYS = l_2.p1(new String[]{"requestedBackend", "selectedBackend", "actualBackend"});
    public static final LinkedHashSet TEXT_KEYS = h0_2.N(BACKEND_KEYS, (Iterable) l_2.p1(new String[]{"backend", "generationStopReason", "mnnModelType", "splitMode", "cacheTypeK", "cacheTypeV", "cacheReuseReason", "persistentPrefixCacheReason", "flashAttn", "specType", "gpuAutoFallbackReason"}));
    public static final LinkedHashSet ALLOWED_KEYS = h0_2.N(TEXT_KEYS, (Iterable) l_2.p1(new String[]{"loaded", "runnerReady", "modelFileSizeBytes", "mmapFallbackAllowed", "mmapPrefetchEnabled", "mmap", "mlock", "loadMs", "loadGeneration", "loadedAtMs", "requestCountSinceLoad", "lastRequestReset", "multimodalSystemPromptSuppressed", "multimodalHistorySuppressed", "promptTokens", "prefillTokens", "completionTokens", "generationSequence", "generationActive", "stopRequested", "contextShifts", "ttftMs", "prefillMs", "prefillTps", "effectivePromptTps", "decodeMs", "decodeTps", "generatedSteps", "streamedBytes", "syncStepping", "nThreads", "nThreadsBatch", "nBatch", "nUbatch", "nCtx", "maxAllTokens", "maxNewTokens", "nGpuLayers", "gpuOffloadActive", "gpuOffloadAllocationObserved", "gpuOffloadExecutionObserved", "gpuOffloadBytes", "gpuOffloadModelBytes", "gpuOffloadContextBytes", "gpuOffloadComputeBytes", "gpuOffloadLayers", "gpuOffloadLayersKnown", "gpuAutoFallbackApplied", "mainGpu", "nCpuMoe", "nParallel", "cacheReuseThreshold", "cacheReuseHit", "cacheReusedTokens", "cacheReuseHits", "cacheReuseMisses", "cacheReuseReason", "persistentPrefixCacheAttempted", "persistentPrefixCacheHit", "persistentPrefixCacheSaved", "persistentPrefixCacheTokens", "persistentPrefixCacheReason", "specDraftNMax", "temperature", "topK", "topP", "minP", "repeatPenalty", "presencePenalty", "frequencyPenalty", "repeatLastN", "useJinja", "enableThinking", "visionReady", "backendReady", "backendDeviceCount", "mnnDebugTraceEnabled", "mnnDebugTraceTruncated", "mnnDebugPromptTruncated"}));
    /**
     * This is the same Regex instance as GuideStep.VALUE_REGEX, so changing that pattern changes
     * every check here.
     */
    public static final Regex VALUE_PATTERN = GuideStep.VALUE_REGEX;

    // Returns the string at the given path if it matches VALUE_PATTERN, otherwise JSONObject.NULL
    public static final Object safeStringAt(JSONObject jSONObject, String... path) {
        String safe;
        // A null object skips the lookup, and the path array is copied before it is handed to
        // GuideStep.findValue.
        Object value = jSONObject != null ? GuideStep.findValue(jSONObject, Arrays.copyOf(path, path.length)) : null;
        // Non-string values, including numbers and booleans, are treated as missing.
        String str = value instanceof String ? (String) value : null;
        if (str == null) {
            Object obj = JSONObject.NULL;
            Intrinsics.h("NULL", obj);
            return obj;
        }
        Regex regex = VALUE_PATTERN;
        if (regex.f(str)) {
            safe = str;
        } else {
            safe = null;
        }
        if (safe == null) {
            Object obj2 = JSONObject.NULL;
            Intrinsics.h("NULL", obj2);
            return obj2;
        }
        return safe;
    }

    /**
     * Writes only real Boolean values. Strings such as true, numbers and null are skipped, and the
     * key stays unset.
     */
    public static final void putBoolean(JSONObject jSONObject, String str, Object obj) throws JSONException {
        if (obj instanceof Boolean) {
            jSONObject.put(str, ((Boolean) obj).booleanValue());
        }
    }

    /**
     * Accepts any Number, reparses its decimal text as a long through x_2.r0, and writes it only
     * inside the inclusive range 0 to max. With max 1000, 1000 is written while 1001 and -1 are
     * dropped. A null parse result also drops the key.
     */
    public static final void putBoundedLong(JSONObject jSONObject, String str, Object obj, long max) throws JSONException {
        Number number;
        if (obj instanceof Number) {
            number = (Number) obj;
        } else {
            number = null;
        }
        if (number == null) {
            return;
        }
        String text = number.toString();
        if (text == null) {
            return;
        }
        Long parsed = x_2.r0(text);
        if (parsed == null) {
            return;
        }
        long longValue = parsed.longValue();
        if (0 <= longValue && longValue <= max) {
            jSONObject.put(str, longValue);
        }
    }

    public static final void putSafeString(JSONObject jSONObject, String str, Object obj) throws JSONException {
        String str2 = null;
        if (obj instanceof String) {
            str2 = (String) obj;
        }
        // The value is written only if it is a String, q_2.J0 returns false for it, it is at most
        // 128 characters long, and it passes VALUE_PATTERN. A 129-character string is dropped even
        // if the pattern accepts it.
        if (str2 != null && !q_2.J0(str2) && str2.length() <= 128 && VALUE_PATTERN.f(str2)) {
            jSONObject.put(str, str2);
        }
    }

    /**
     * Returns an empty object when the snapshot has no JSON source or the source yields null.
     * Returns null when reading or parsing fails.
     */
    public static final JSONObject readJsonObject(ConfigProvider configProvider) {
        Object result;
        try {
            de.a_2 source = (de.a_2) ConfigProvider.snapshot().jsonSource;
            if (source != null) {
                result = (String) source.b();
                if (result == null) {
                    result = "{}";
                }
            } else {
                result = "{}";
            }
        } catch (Throwable e) {
            // Any throwable from reading is passed to a.a_2.s, and when that result is a Failure
            // the check below makes the method return null.
            result = a.a_2.s(e);
        }
        boolean z = result instanceof Failure;
        String str = (String) (!z ? result : null);
        if (str == null) {
            return null;
        }
        Object parsed;
        try {
            // Text that is not a JSON object makes the constructor throw, and that case likewise
            // ends in null.
            parsed = new JSONObject(str);
        } catch (Throwable e) {
            parsed = a.a_2.s(e);
        }
        if (parsed instanceof Failure) {
            return null;
        }
        return (JSONObject) parsed;
    }
}
