/*
 * Cleans tuning-job data: it redacts credentials, bearer tokens and local paths from free text,
 * strips values under sensitive keys from arbitrary JSON, rejects unsafe profile snapshots,
 * normalizes failure and stage codes, and decides whether a rollback recovery may be tried.
 * sanitizeJson parses its input and hands it to sanitizeObject or sanitizeArray, which recurse
 * through sanitizeValue with a shared depth counter, cap element counts and send every string
 * through redactText. All methods are static and share only the compiled patterns held in the
 * static fields.
 */
package com.ralbetro.mca;

import collections.ListOps;
import app.task.SetFactory;
import failures.ResultUtils;
import outcome.Outcome;
import patterns.MatcherFactory;
import runtime.Checks;
import sequences.SequenceOps;
import text.IntegerParser;
import text.StringOps;
import text.TextPattern;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class TuningJobSanitizer {
    public static final TextPattern BEARER_PATTERN = new TextPattern("(?i)Bearer\\s+[A-Za-z0-9._~+/=-]+");
    public static final TextPattern CREDENTIAL_PATTERN = new TextPattern("(?i)(?:sk-[A-Za-z0-9_-]{12,}|AIza[A-Za-z0-9_-]{20,}|(?:api[_-]?key|access[_-]?token|authorization|secret)\\s*[:=]\\s*[^\\s,;]+)");
    public static final Set INTERRUPTED_STATES = SetFactory.setOf(new TuningJobState[]{TuningJobState.CANCELING, TuningJobState.RECOVERING, TuningJobState.FAILED});
    public static final TextPattern PATH_PATTERN = new TextPattern("(?i)(?<![A-Za-z0-9:])(?:[A-Z]:[\\\\/]|/(?:data|storage|sdcard|mnt|home|Users|var|tmp|system|vendor|product|apex)(?:/|\\b))[^\\s,;\\\"']*");
    public static final TextPattern SENSITIVE_KEY_PATTERN = new TextPattern("(?i)(?:prompt|messages?|conversation|authorization|api[_-]?key|access[_-]?token|secret|password|absolute[_-]?path)");

    public static boolean isSensitiveField(String str, String str2) {
        Checks.paramNotNull("field", str);
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Checks.resultNotNull("toLowerCase(...)", lowerCase);
        return IntegerParser.endsWith(lowerCase, "_path", false) || IntegerParser.endsWith(lowerCase, "_uri", false) || IntegerParser.startsWith(str2, "content://", true) || IntegerParser.startsWith(str2, "file://", true) || PATH_PATTERN.matches(str2);
    }

    /**
     * Negative attempt counts are treated as 0. Without a rollback target no attempt is allowed;
     * with one, a single attempt is permitted: i = 0 gives ROLLBACK_PENDING with count 1 and true,
     * while i = 1 or more gives RECOVERY_LIMIT_REACHED with the count unchanged and false.
     */
    public static RecoveryAttemptDecision recoveryDecision(int i, boolean z) {
        if (i < 0) {
            i = 0;
        }
        if (!z) {
            return new RecoveryAttemptDecision("NO_ROLLBACK_TARGET", i, false);
        }
        return i >= 1 ? new RecoveryAttemptDecision("RECOVERY_LIMIT_REACHED", i, false) : new RecoveryAttemptDecision("ROLLBACK_PENDING", i + 1, true);
    }

    /**
     * Throws IllegalArgumentException at the first failing check, in order: over 262144 chars, a
     * raw local path, then bearer or credential text; a snapshot passing all three returns
     * normally.
     */
    public static void validateSnapshot(String str) {
        Checks.paramNotNull("value", str);
        if (str.length() > 262144) {
            throw new IllegalArgumentException("Profile snapshot is too large.");
        }
        if (PATH_PATTERN.matches(str)) {
            throw new IllegalArgumentException("Profile snapshot contains a raw local path.");
        }
        if (BEARER_PATTERN.matches(str) || CREDENTIAL_PATTERN.matches(str)) {
            throw new IllegalArgumentException("Profile snapshot contains credential-like material.");
        }
    }

    // Nesting deeper than 8 levels is replaced by a marker; at most 256 elements are kept.
    public static JSONArray sanitizeArray(JSONArray jSONArray, int i) throws JSONException {
        if (i >= 8) {
            return new JSONArray().put("<truncated>");
        }
        JSONArray jSONArray2 = new JSONArray();
        int min = Math.min(jSONArray.length(), 256);
        for (int i2 = 0; i2 < min; i2++) {
            jSONArray2.put(sanitizeValue(i + 1, jSONArray.opt(i2)));
        }
        return jSONArray2;
    }

    /**
     * Example: " disk full! " trims to "disk full!", uppercases to "DISK FULL!", turns each run of
     * disallowed characters into one underscore to give "DISK_FULL_", loses its edge underscores
     * to become "DISK_FULL", and is then cut to 96 chars. Input made only of disallowed characters
     * ends up blank and yields str2.
     */
    public static String normalizeCode(String str, String str2) {
        String upperCase = StringOps.trim(str).toString().toUpperCase(Locale.ROOT);
        String replaceAll = MatcherFactory.matcher(upperCase, "toUpperCase(...)", "[^A-Z0-9_.-]+", "compile(...)", upperCase).replaceAll("_");
        Checks.resultNotNull("replaceAll(...)", replaceAll);
        String truncated = StringOps.truncate(96, StringOps.trimChar(replaceAll, '_'));
        return StringOps.isBlank(truncated) ? str2 : truncated;
    }

    /**
     * Always returns a JSON string: blank input gives "{}", unparsable input gives an object
     * holding only a redacted summary, and output over 32768 chars is replaced by that summary
     * plus "truncated": true.
     */
    public static String sanitizeJson(String str) {
        try {
            Object sanitizeObject;
            Checks.paramNotNull("value", str);
            if (StringOps.isBlank(str)) {
                return "{}";
            }
            try {
                // Only a leading '[' selects array parsing; anything else is parsed as an object,
                // so a bare scalar such as 42 fails to parse and takes the summary fallback.
                if (IntegerParser.startsWith(StringOps.trimStart(str).toString(), "[", false)) {
                    sanitizeObject = new JSONArray(str);
                } else {
                    sanitizeObject = new JSONObject(str);
                }
                if (sanitizeObject instanceof JSONObject) {
                    sanitizeObject = sanitizeObject(0, (JSONObject) sanitizeObject);
                } else if (sanitizeObject instanceof JSONArray) {
                    sanitizeObject = sanitizeArray((JSONArray) sanitizeObject, 0);
                } else {
                    sanitizeObject = new JSONObject().put("summary", redactText(str));
                }
                sanitizeObject = sanitizeObject.toString();
            } catch (Throwable th) {
                sanitizeObject = ResultUtils.createFailure(th);
            }
            // Parse and sanitize errors were captured as a failure value above; here they become
            // the summary fallback instead of being thrown.
            if (Outcome.failureOf(sanitizeObject) != null) {
                sanitizeObject = new JSONObject().put("summary", redactText(str)).toString();
                Checks.resultNotNull("toString(...)", sanitizeObject);
            }
            String str2 = (String) sanitizeObject;
            if (str2.length() > 32768) {
                str2 = new JSONObject().put("summary", redactText(str)).put("truncated", true).toString();
                Checks.resultNotNull("toString(...)", str2);
            }
            return str2;
        } catch (Throwable thrown) {
            // Exceptions from building the fallback JSON are rethrown as they are, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public static String normalizeFailure(String str) {
        Checks.paramNotNull("value", str);
        return normalizeCode(str, "UNKNOWN_FAILURE");
    }

    /**
     * Paths are replaced first, then bearer tokens, then other credentials, and the 512-char cut
     * comes last, so secrets are replaced before any truncation.
     */
    public static String redactText(String str) {
        Checks.paramNotNull("value", str);
        return StringOps.truncate(512, CREDENTIAL_PATTERN.replace(BEARER_PATTERN.replace(PATH_PATTERN.replace(str, "<path>"), "Bearer <redacted>"), "<redacted>"));
    }

    /**
     * Depth i is passed unchanged to sanitizeObject and sanitizeArray, which add one for their
     * children. Numbers and booleans pass through, strings are redacted, other objects are
     * redacted through toString, and null or JSONObject.NULL becomes JSONObject.NULL.
     */
    public static Object sanitizeValue(int i, Object obj) throws JSONException {
        if (obj != null && !obj.equals(JSONObject.NULL)) {
            if (obj instanceof JSONObject) {
                return sanitizeObject(i, (JSONObject) obj);
            }
            if (obj instanceof JSONArray) {
                return sanitizeArray((JSONArray) obj, i);
            }
            if (!(obj instanceof String)) {
                if (!(obj instanceof Number) && !(obj instanceof Boolean)) {
                    return redactText(obj.toString());
                }
                return obj;
            }
            return redactText((String) obj);
        }
        return JSONObject.NULL;
    }

    // Nesting deeper than 8 levels is replaced by a marker; at most 256 distinct keys are kept.
    public static JSONObject sanitizeObject(int i, JSONObject jSONObject) throws JSONException {
        if (i >= 8) {
            return new JSONObject().put("truncated", true);
        }
        JSONObject jSONObject2 = new JSONObject();
        Iterator<String> keys = jSONObject.keys();
        Checks.resultNotNull("keys(...)", keys);
        // Keys are deduplicated and the first 256 kept in iterator order; each is cut to 96 chars
        // when written, while the sensitive-key test uses the full key and replaces a matched
        // value with "<redacted>" whatever its type.
        for (String str : (List<String>) ListOps.take(ListOps.distinct(SequenceOps.toList(SequenceOps.asSequence(keys))), 256)) {
            Object opt = jSONObject.opt(str);
            Checks.notNull(str);
            jSONObject2.put(StringOps.truncate(96, str), SENSITIVE_KEY_PATTERN.matches(str) ? "<redacted>" : sanitizeValue(i + 1, opt));
        }
        return jSONObject2;
    }

    public static String normalizeStage(String str) {
        Checks.paramNotNull("value", str);
        return normalizeCode(str, "UNSPECIFIED_STAGE");
    }

    // Rethrows checked exceptions from org.json without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
