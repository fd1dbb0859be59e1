/*
 * Validates the evidence JSON that an image provider returns. rejectPrivatePaths and
 * checkValuePaths call each other to walk nested objects and arrays, failing on keys that look
 * like path or directory names and on string values that are local paths. checkPromptExecution and
 * the match helpers require certain fields to be identical in the outer response and in its
 * nativeEffective copy. checkNativeInteger compares a native field against a requested value. Each
 * failure branch calls TextChecks.fail and then `throw null`, so the branch always ends by
 * throwing, either from fail or with a NullPointerException.
 */
package app.localapi;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.importer.SharedHelpers;
import app.task.SetFactory;
import internal.Intrinsics;
import text.StringUtils;

public abstract class ImageExecutionEvidence {
    /**
     * These are compact lowercase fragments matched as substrings against keys reduced to letters
     * and digits. For example, "Model_Root" becomes "modelroot" and matches.
     */
    public static final Set pathKeys = SetFactory.setOf(new String[]{"bundleroot", "modelroot", "upscalerroot", "loraroot",
            "cachedir", "filesdir", "tempdir", "temporarydirectory", "workingdirectory", "outputdirectory"});
    public static final List profileFields = SharedHelpers.listOf(new String[]{"profileId", "modelFingerprint", "runtime", "scheduler",
            "predictionType", "tokenizerBackend", "embeddingDiskDataType", "vaeScalingLocation", "graphName"});
    public static final List profileShapeFields = SharedHelpers.listOf(new String[]{"profileRevision", "steps", "timetableCount",
            "unetExecutionCount", "tokenCount", "width", "height"});
    public static final Set mnnBackends = SetFactory.setOf(new String[]{"MNN_OPENCL", "MNN_CPU", "MNN_QNN"});

    /**
     * Returns true when either the input or its nativeEffective object names the Qwen Image 2.1
     * MNN schema or the OpenCL profile id. optString yields an empty string for absent fields, so
     * missing fields never match. A missing nativeEffective only skips the second and fourth
     * checks.
     */
    public static boolean isQwenImage21MnnRequest(JSONObject input) {
        JSONObject nativeEffective = input.optJSONObject("nativeEffective");
        return Intrinsics.areEqual(input.optString("executionSchema"), "qwen_image_21_mnn_v1")
            || Intrinsics.areEqual(nativeEffective != null ? nativeEffective.optString("executionSchema") : null, "qwen_image_21_mnn_v1")
            || Intrinsics.areEqual(input.optString("profileId"), "mnn.qwen-image-2.1.opencl")
            || Intrinsics.areEqual(
                nativeEffective != null ? nativeEffective.optString("profileId") : null,
                "mnn.qwen-image-2.1.opencl");
    }

    public static void rejectPrivatePaths(JSONObject evidence) {
        Intrinsics.checkNotNullParameter("evidence", evidence);
        Iterator<String> iterator = evidence.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Intrinsics.checkNotNull(key);
            // Locale.ROOT keeps the lowercasing independent of the device locale.
            String lowerKey = key.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowerKey);
            // Keep only letters and digits so differently separated key spellings compare alike.
            StringBuilder builder = new StringBuilder();
            int length = lowerKey.length();
            for (int i = 0; i < length; i++) {
                char ch = lowerKey.charAt(i);
                if (Character.isLetterOrDigit(ch)) {
                    builder.append(ch);
                }
            }
            String compact = builder.toString();
            // Any key containing "path" fails. For example, "input-Path" compacts to "inputpath".
            if (StringUtils.contains(compact, "path", false)) {
                TextChecks.fail("private_image_input_path_exposed", "Image provider response exposed a worker-private path.");
                throw null;
            }
            // Keys without "path" still fail if they contain a known directory fragment. For
            // example, "Cache-Dir" becomes "cachedir".
            for (Object pathKey : pathKeys) {
                if (StringUtils.contains(compact, (CharSequence) pathKey, false)) {
                    TextChecks.fail("private_image_input_path_exposed", "Image provider response exposed a worker-private path.");
                    throw null;
                }
            }
            // The value is checked only after its key passes, so nested objects and arrays are
            // walked recursively.
            checkValuePaths(evidence.opt(key));
        }
    }

    /**
     * Numbers, booleans, nulls and strings that are not local paths pass. There is no depth limit,
     * so recursion depth follows the nesting of the JSON.
     */
    public static void checkValuePaths(Object value) {
        if (value instanceof JSONObject) {
            rejectPrivatePaths((JSONObject) value);
            return;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            int length = array.length();
            for (int i = 0; i < length; i++) {
                checkValuePaths(array.opt(i));
            }
        } else if (value instanceof String && LocalPaths.isLocalPath((String) value)) {
            TextChecks.fail("private_image_input_path_exposed", "Image provider response exposed a worker-private path.");
            throw null;
        }
    }

    public static void checkPromptExecution(
        JSONObject response,
        JSONObject nativeEffective,
        ImageGenerationApiPromptProcessing requested
    ) {
        // requestedHash holds the outer binding stage and expectedHash holds the nativeEffective
        // binding stage. Neither is a hash.
        String required = LoopbackHttp.requireStringField(response, "nativePromptExecutionSha256");
        String requiredNativeEffective = LoopbackHttp.requireStringField(nativeEffective, "nativePromptExecutionSha256");
        String requestedHash = LoopbackHttp.requireStringField(response, "nativePromptBindingStage");
        String expectedHash = LoopbackHttp.requireStringField(nativeEffective, "nativePromptBindingStage");
        String errorValue = required;
        // The hash is checked before the binding stage, so a malformed or mismatched SHA-256 is
        // reported first, even if the stage is also wrong.
        if (!app.imageengine.Sha256Validator.sha256Pattern.matches(errorValue) || !Intrinsics.areEqual(errorValue, requiredNativeEffective)) {
            TextChecks.fail("invalid_image_execution_evidence", "Outer and nativeEffective prompt execution SHA-256 evidence must match.");
            throw null;
        } else if (Intrinsics.areEqual(requestedHash, "conditioning_consumed") && Intrinsics.areEqual(expectedHash, requestedHash)) {
            // With a prompt-processing request, the hash must also equal the proof hash of its
            // effective prompt and negative prompt. With null, only the outer and native copies
            // are compared.
            if (requested != null
                && !Intrinsics.areEqual(
                    errorValue,
                    LoopbackHttp.promptProofHash(requested.effectivePrompt, requested.effectiveNegativePrompt))) {
                TextChecks.fail("prompt_processing_execution_mismatch", "Native prompt execution evidence does not match prompt_processing.");
                throw null;
            }
        } else {
            TextChecks.fail(
                "invalid_image_execution_evidence",
                "Native prompt binding evidence must be published after conditioning consumption.");
            throw null;
        }
    }

    public static final void failExecutionEvidence(String message) {
        TextChecks.fail("invalid_image_execution_evidence", message);
        throw null;
    }

    /**
     * Each match helper reads the field from both objects with the LoopbackHttp require helper for
     * its type, and returns the outer value only after it equals the native one.
     */
    public static final boolean matchBooleanEvidence(String field, JSONObject outer, JSONObject nativeEffective) {
        boolean outerValue = LoopbackHttp.requireBooleanField(outer, field);
        if (outerValue != LoopbackHttp.requireBooleanField(nativeEffective, field)) {
            failExecutionEvidence("Outer and nativeEffective Qwen " + field + " evidence do not match.");
            throw null;
        }
        return outerValue;
    }

    public static final long matchLongEvidence(String field, JSONObject outer, JSONObject nativeEffective) {
        long outerValue = LoopbackHttp.requirePositiveLongField(outer, field);
        if (outerValue != LoopbackHttp.requirePositiveLongField(nativeEffective, field)) {
            failExecutionEvidence("Outer and nativeEffective Qwen " + field + " evidence do not match.");
            throw null;
        }
        return outerValue;
    }

    public static final String matchStringEvidence(String field, JSONObject outer, JSONObject nativeEffective) {
        String outerValue = LoopbackHttp.requireStringField(outer, field);
        if (!outerValue.equals(LoopbackHttp.requireStringField(nativeEffective, field))) {
            failExecutionEvidence("Outer and nativeEffective Qwen " + field + " evidence do not match.");
            throw null;
        }
        return outerValue;
    }

    /**
     * A null expected value skips the check. Otherwise the native field, read with default 0, is
     * compared to the int widened to long; for example, an expected 1024 passes only if native is
     * 1024.
     */
    public static final void checkNativeInteger(JSONObject nativeEffective, String field, Integer expected, String name) {
        if (expected != null && LoopbackHttp.requireLongField(0L, field, nativeEffective) != expected.intValue()) {
            failImageControl("Native Qwen " + name + " does not match the request.");
            throw null;
        }
    }

    /**
     * Uses the image_control_mismatch code, whereas the match helpers use
     * invalid_image_execution_evidence.
     */
    public static final void failImageControl(String message) {
        TextChecks.fail("image_control_mismatch", message);
        throw null;
    }
}
