package com.ralbetro.mca;

import java.util.LinkedHashSet;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Which generation options an assistant overrides, as its options JSON lists them under
 * "override_fields" (the key PresetParser knows beside the option keys). StateProjection shows the
 * assistant's overridden fields from it. Null when no list is recorded (blank or unreadable JSON, or
 * no such key): the caller then takes every option field (GenerationOptionFields.ALL_KEYS).
 */
public final class GenerationOptionVisibility {
    private GenerationOptionVisibility() {
    }

    public static Set parseOverrideFields(String optionsJson) {
        if (optionsJson == null || optionsJson.trim().isEmpty()) {
            return null;
        }
        JSONArray fields;
        try {
            fields = new JSONObject(optionsJson).optJSONArray("override_fields");
        } catch (JSONException unreadable) {
            return null;
        }
        if (fields == null) {
            return null;
        }
        LinkedHashSet result = new LinkedHashSet();
        for (int i = 0; i < fields.length(); i++) {
            String field = fields.optString(i, null);
            if (field != null) {
                result.add(field);
            }
        }
        return result;
    }
}
