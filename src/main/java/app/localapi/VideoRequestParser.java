/*
 * Validates a raw JSON request body and turns it into a VideoGenerationRequest. Each bad input
 * raises a VideoRequestRejectedException carrying an HTTP status, an error code and a message. The
 * status is mostly 400 for malformed or wrongly typed input and mostly 422 for out-of-range
 * values. parse checks fields in a fixed order, so the first failing check decides the error
 * returned. parseLongInRange, parseOptionalLong and parseOptionalString are the helpers parse uses
 * for numeric and optional string fields.
 */
package app.localapi;

import app.inference.AppUtils;
import app.models.WorkspaceActionRef;
import app.task.CollectionUtils;
import kotlin.collections.EmptyList;
import app.task.SetFactory;
import runtime.Intrinsics;
import sequence.FilteredSequence;
import sequence.SequenceUtils;
import text.StringUtils;
import util.HashUtils;
import video.model.VideoBackends;
import video.model.VideoEngines;
import video.model.VideoLoraBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class VideoRequestParser {
    /**
     * Any request key outside this set fails the whole request before any field is read. A new
     * request field must be added here, or it will be rejected as unsupported.
     */
    public static final Set ACCEPTED_FIELDS = SetFactory.setOf(new String[]{"prompt", "width", "height", "frames", "fps", "steps", "seed", "guidance", "engine", "backend", "ditPath", "vaePath", "tePath", "loras"});

    /**
     * Returns null when the key is absent or JSON null. Integral boxed values are returned as they
     * are. Any other Number is accepted only if it is a finite whole value within long bounds: 5.0
     * gives 5, while 5.5 or the string "5" is rejected with 400 invalid_request.
     */
    public static Long parseOptionalLong(JSONObject json, String key) throws JSONException {
        Number number;
        boolean present = json.has(key);
        if (present && !json.isNull(key)) {
            Object value = json.get(key);
            if (value instanceof Number) {
                number = (Number) value;
            } else {
                number = null;
            }
            if (number == null) {
                throw new VideoRequestRejectedException(400, "invalid_request", key.concat(" must be an integer."));
            }
            if (number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte) {
                return Long.valueOf(number.longValue());
            }
            double doubleValue = number.doubleValue();
            // Math.abs(x) <= Double.MAX_VALUE is false for NaN and both infinities, so those fail
            // here. A value exactly at the upper bound passes, and the (long) cast below clamps it
            // to Long.MAX_VALUE.
            if (!(Math.abs(doubleValue) <= Double.MAX_VALUE) || doubleValue != Math.floor(doubleValue) || doubleValue < -9.223372036854776E18d || doubleValue > 9.223372036854776E18d) {
                throw new VideoRequestRejectedException(400, "invalid_request", key.concat(" must be an integer."));
            }
            return Long.valueOf((long) doubleValue);
        }
        return null;
    }

    /**
     * Returns null when the key is absent or JSON null. A present value must be a non-blank
     * string. It is returned untrimmed, so surrounding spaces are kept.
     */
    public static String parseOptionalString(JSONObject json, String key) throws JSONException {
        boolean present = json.has(key);
        if (present && !json.isNull(key)) {
            Object value = json.get(key);
            String stringValue = value instanceof String ? (String) value : null;
            if (stringValue == null) {
                throw new VideoRequestRejectedException(400, "invalid_request", key.concat(" must be a string when provided."));
            }
            if (StringUtils.isBlank(stringValue)) {
                throw new VideoRequestRejectedException(400, "invalid_request", key.concat(" must not be blank when provided."));
            }
            return stringValue;
        }
        return null;
    }

    public static VideoGenerationRequest parse(String rawBody) throws JSONException {
        Intrinsics.checkNotNullParameter("rawBody", rawBody);
        JSONObject json;
        try {
            json = new JSONObject(rawBody);
        } catch (Exception e) {
            throw new VideoRequestRejectedException(400, "invalid_json", "Request body must be a JSON object.");
        }
        Iterator<String> keys = json.keys();
        Intrinsics.checkNotNullExpressionValue("keys(...)", keys);
        // Keys of the request that are not in ACCEPTED_FIELDS
        Collection unsupportedFields = SequenceUtils.toList(new FilteredSequence(SequenceUtils.asSequence(keys), false, new WorkspaceActionRef(1, ACCEPTED_FIELDS, Set.class, "contains", "contains(Ljava/lang/Object;)Z", 0, 0, 8)));
        // The message lists the unknown keys sorted and joined with commas, for example
        // "Unsupported request field(s): colour, size.", followed by the sorted accepted set.
        if (!unsupportedFields.isEmpty()) {
            throw new VideoRequestRejectedException(400, "unsupported_parameter", "Unsupported request field(s): " + CollectionUtils.joinToString(CollectionUtils.sorted(unsupportedFields), ", ", null, null, null, 62) + ". Accepted fields: " + CollectionUtils.joinToString(CollectionUtils.sorted(ACCEPTED_FIELDS), ", ", null, null, null, 62) + ".");
        }
        if (!json.has("prompt") || json.isNull("prompt")) {
            throw new VideoRequestRejectedException(400, "invalid_prompt", "prompt is required.");
        }
        Object promptValue = json.get("prompt");
        String promptString = promptValue instanceof String ? (String) promptValue : null;
        if (promptString == null) {
            throw new VideoRequestRejectedException(400, "invalid_prompt", "prompt must be a string.");
        }
        // The prompt is trimmed before both length checks. A prompt of only spaces becomes empty
        // and gets 400 "prompt is required.". The 4096 limit counts the characters of the trimmed
        // text and fails with 422.
        String prompt = StringUtils.trim(promptString).toString();
        if (prompt.length() == 0) {
            throw new VideoRequestRejectedException(400, "invalid_prompt", "prompt is required.");
        }
        if (prompt.length() > 4096) {
            throw new VideoRequestRejectedException(422, "prompt_too_long", "prompt must be at most 4096 characters.");
        }
        // Width and height are required, since parseLongInRange throws 422 when a key is missing.
        // Both bounds are inclusive. 720 is in range but fails the multiple-of-32 check (720 / 32
        // = 22.5), while 704 passes.
        long width = parseLongInRange(json, "width", 32L, 4096L, "invalid_size");
        long height = parseLongInRange(json, "height", 32L, 4096L, "invalid_size");
        if (width % 32 != 0 || height % 32 != 0) {
            throw new VideoRequestRejectedException(422, "invalid_size", "width and height must be multiples of 32.");
        }
        long frames = parseLongInRange(json, "frames", 1L, 1024L, "invalid_frames");
        // The range check on frames runs first, so a value such as 2000 gets the range message
        // before frame alignment is considered.
        if (!AppUtils.isWanAlignedFrameCount(frames)) {
            throw new VideoRequestRejectedException(422, "invalid_frames", "frames must be a Wan-aligned frame count (4k+1, for example 5 or 33).");
        }
        long fps = parseLongInRange(json, "fps", 1L, 120L, "invalid_fps");
        long steps = parseLongInRange(json, "steps", 1L, 200L, "invalid_steps");
        // Guidance is optional and stays null when absent. An integer such as 5 is accepted as
        // 5.0. NaN, infinities and values outside [0.1, 20.0] fail with 422.
        Double guidance = null;
        if (json.has("guidance") && !json.isNull("guidance")) {
            Object guidanceValue = json.get("guidance");
            Number number = guidanceValue instanceof Number ? (Number) guidanceValue : null;
            if (number == null) {
                throw new VideoRequestRejectedException(400, "invalid_request", "guidance must be a number.");
            }
            double doubleValue = number.doubleValue();
            if (!(Math.abs(doubleValue) <= Double.MAX_VALUE) || doubleValue < 0.1d || doubleValue > 20.0d) {
                throw new VideoRequestRejectedException(422, "invalid_guidance", "guidance must be between 0.1 and 20.0.");
            }
            guidance = Double.valueOf(doubleValue);
        }
        // A missing seed becomes 0. A negative seed such as -1 passes integer parsing and then
        // fails here with 422 invalid_seed.
        Long seedValue = parseOptionalLong(json, "seed");
        long seed = seedValue != null ? seedValue.longValue() : 0L;
        if (seed < 0) {
            throw new VideoRequestRejectedException(422, "invalid_seed", "seed must be a non-negative integer.");
        }
        // The engine defaults to the empty string and is trimmed when given, so " sdcpp_external "
        // matches after trimming. It is then checked against VideoEngines.engines.
        String engine = "";
        if (json.has("engine") && !json.isNull("engine")) {
            Object engineValue = json.get("engine");
            String engineString = engineValue instanceof String ? (String) engineValue : null;
            if (engineString == null) {
                throw new VideoRequestRejectedException(400, "unsupported_video_engine", "engine must be a string.");
            }
            engine = StringUtils.trim(engineString).toString();
        }
        Set engines = VideoEngines.engines;
        Intrinsics.checkNotNullParameter("value", engine);
        if (!VideoEngines.engines.contains(engine)) {
            throw new VideoRequestRejectedException(400, "unsupported_video_engine", "engine must be \"\" (built-in MCA engine) or \"sdcpp_external\" (external stable-diffusion.cpp backend).");
        }
        // The backend defaults to "htp" and a given value is trimmed. Either way, the result must
        // be in VideoBackends.backends.
        String backend = "htp";
        if (json.has("backend") && !json.isNull("backend")) {
            Object backendValue = json.get("backend");
            String backendString = backendValue instanceof String ? (String) backendValue : null;
            if (backendString == null || (backend = StringUtils.trim(backendString).toString()) == null) {
                throw new VideoRequestRejectedException(400, "unsupported_video_backend", "backend must be a string.");
            }
        }
        Set backends = VideoBackends.backends;
        if (!VideoBackends.backends.contains(backend)) {
            throw new VideoRequestRejectedException(400, "unsupported_video_backend", "backend must be \"htp\" (default) or \"cpu\".");
        }
        // This tests only whether the key is present, not its value. An explicit "backend":"htp"
        // is therefore still rejected unless the engine is sdcpp_external.
        if (json.has("backend") && !json.isNull("backend") && !engine.equals("sdcpp_external")) {
            throw new VideoRequestRejectedException(400, "backend_requires_external_engine", "backend is only meaningful with engine=\"sdcpp_external\"; the built-in MCA engine does not accept a backend selection.");
        }
        // An absent or null loras key leaves an empty list. A given array may hold at most 16
        // entries. Each entry must be an object with a non-empty path and a weight in (0, 8]. A
        // missing weight reads as NaN and is rejected.
        List loras = EmptyList.INSTANCE;
        if (json.has("loras") && !json.isNull("loras")) {
            Object lorasValue = json.get("loras");
            JSONArray loraArray = lorasValue instanceof JSONArray ? (JSONArray) lorasValue : null;
            if (loraArray == null) {
                throw new VideoRequestRejectedException(400, "invalid_loras", "loras must be an array.");
            }
            if (loraArray.length() > 16) {
                throw new VideoRequestRejectedException(400, "invalid_loras", "loras must contain at most 16 entries.");
            }
            ArrayList loraBindings = new ArrayList(loraArray.length());
            int length = loraArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject loraJson = loraArray.optJSONObject(i);
                if (loraJson == null) {
                    throw new VideoRequestRejectedException(400, "invalid_loras", "each loras entry must be an object.");
                }
                String path = JsonStrings.optNonNullString("path", "optString(...)", loraJson);
                if (path.length() == 0) {
                    throw new VideoRequestRejectedException(400, "invalid_loras", "a loras entry has no path.");
                }
                double weight = loraJson.optDouble("weight", Double.NaN);
                if (!(Math.abs(weight) <= Double.MAX_VALUE) || weight <= 0.0d || weight > 8.0d) {
                    throw new VideoRequestRejectedException(400, "invalid_loras", "a loras entry weight must be in (0, 8.0].");
                }
                loraBindings.add(new VideoLoraBinding(weight, path));
            }
            loras = loraBindings;
            // This check runs only after every entry has been validated, and only for a non-empty
            // list. An empty loras array is therefore accepted with the built-in engine.
            if (!loraBindings.isEmpty() && !engine.equals("sdcpp_external")) {
                throw new VideoRequestRejectedException(400, "loras_requires_external_engine", "loras is only meaningful with engine=\"sdcpp_external\"; the built-in MCA engine does not apply LoRA weights.");
            }
        }
        // The three path fields are parsed last, so their errors appear only after every other
        // field has passed. The untouched rawBody is kept in the request alongside the parsed
        // values.
        return new VideoGenerationRequest(rawBody, prompt, width, height, frames, fps, steps, seed, engine, backend, parseOptionalString(json, "ditPath"), parseOptionalString(json, "vaePath"), parseOptionalString(json, "tePath"), loras, guidance);
    }

    /**
     * Reads a required integer through parseOptionalLong. A missing or null key fails with 422 and
     * the given errorCode. The range is inclusive at both ends: for width, 4096 is accepted and
     * 4097 fails with 422 invalid_size.
     */
    public static long parseLongInRange(JSONObject json, String key, long min, long max, String errorCode) throws JSONException {
        Long parsed = parseOptionalLong(json, key);
        if (parsed == null) {
            throw new VideoRequestRejectedException(422, errorCode, key + " is required.");
        }
        long value = parsed.longValue();
        if (min > value || value > max) {
            throw new VideoRequestRejectedException(422, errorCode, HashUtils.appendLongAndBuild(max, ".", new StringBuilder().append(key).append(" must be between ").append(min).append(" and ")));
        }
        return value;
    }
}
