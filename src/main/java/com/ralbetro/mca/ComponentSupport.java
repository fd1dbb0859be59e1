package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Readers of an image bundle manifest's parts that ImageBundleResolver.parseBundle calls: its smoke-test
 * generation settings and the file a component role names.
 */
public final class ComponentSupport {
    private ComponentSupport() {
    }

    /**
     * The "smokes" / "smokeSpecs" array as generation settings, one per entry, read as GenerationParamsFactory.fromJson
     * reads the single "smokeSpec" object. A non-object entry fails the manifest with its index.
     */
    public static List parseSmokeSpecs(JSONArray array) {
        ArrayList specs = new ArrayList(array.length());
        int length = array.length();
        for (int i = 0; i < length; i++) {
            Object value = array.opt(i);
            if (!(value instanceof JSONObject)) {
                throw new IllegalArgumentException("Image bundle manifest smoke spec [" + i + "] must be an object.");
            }
            specs.add(GenerationParamsFactory.fromJson((JSONObject) value));
        }
        return specs;
    }

    /**
     * The file of the first component whose role (upper-cased, as parseBundle compares it) is role: its trimmed path,
     * or its fileName when the path is blank; null when no component has that role.
     */
    public static String findRole(JSONArray components, String role) {
        int length = components.length();
        for (int i = 0; i < length; i++) {
            JSONObject component = components.optJSONObject(i);
            if (component == null || !role.equals(component.optString("role").toUpperCase(Locale.ROOT))) {
                continue;
            }
            String file = trimmed(component.opt("path"));
            if (file == null) {
                file = trimmed(component.opt("fileName"));
            }
            if (file != null) {
                return file;
            }
        }
        return null;
    }

    private static String trimmed(Object value) {
        if (!(value instanceof String)) {
            return null;
        }
        String text = kotlin.text.StringsKt.trim((CharSequence) value).toString();
        return text.isEmpty() ? null : text;
    }
}
