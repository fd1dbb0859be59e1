package com.ralbetro.mca;

import org.json.JSONException;
import org.json.JSONObject;

/** Reading the Qwen image worker's request JSON (the fields LoadRequest and GenerateRequest carry). */
final class QwenRequestJson {
    private QwenRequestJson() {
    }

    static String required(JSONObject json, String key) throws JSONException {
        String value = json.optString(key, "");
        if (value.trim().isEmpty()) {
            throw new IllegalArgumentException(key + " is required.");
        }
        return value;
    }

    static String optional(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key, null);
    }

    /** The backend by its wire name; CPU when absent. */
    static BackendKind backend(JSONObject json) {
        String wire = optional(json, "backend");
        if (wire == null || wire.isEmpty()) {
            return BackendKind.CPU;
        }
        for (BackendKind kind : BackendKind.values()) {
            if (kind.wireName.equalsIgnoreCase(wire) || kind.name().equalsIgnoreCase(wire)) {
                return kind;
            }
        }
        throw new IllegalArgumentException("Unknown backend: " + wire);
    }

    static int positive(JSONObject json, String key) {
        if (!json.has(key)) {
            throw new IllegalArgumentException(key + " is required.");
        }
        int value = json.optInt(key, 0);
        if (value <= 0) {
            throw new IllegalArgumentException(key + " must be positive.");
        }
        return value;
    }
}
