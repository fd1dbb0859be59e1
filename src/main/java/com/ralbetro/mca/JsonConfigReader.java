/*
 * Reads one value from a JSONObject by key, with mode picking how: trimmed or raw strings,
 * blank-to-null strings, an int with default 0, a presence test, the raw value, a parsed nested
 * entry, or a SHA-256 check via HarnessSupport.
 */
package com.ralbetro.mca;

import app.agent6.HarnessSupport;
import app.callbacks.UnaryFunction;
import org.json.JSONObject;

public final class JsonConfigReader implements UnaryFunction {
    public final int mode;
    public final JSONObject json;

    public JsonConfigReader(int mode, JSONObject json) {
        this.mode = mode;
        this.json = json;
    }

    @Override
    public final Object invoke(Object obj) {
        String key = (String) obj;
        // Only mode 0 tolerates a null json; every other mode dereferences it directly.
        switch (this.mode) {
            case 0:
                intrinsics.Intrinsics.checkNotNullParameter("it", key);
                if (this.json == null) {
                    return null;
                }
                String value = this.json.optString(key);
                if (value == null) {
                    return null;
                }
                // Example: "  abc " gives "abc", while a missing key or a whitespace-only value
                // gives null, since optString yields an empty string for missing keys.
                String trimmed = strings.StringUtils.trim(value).toString();
                return strings.StringUtils.isBlank(trimmed) ? null : trimmed;
            case 1:
                intrinsics.Intrinsics.checkNotNullParameter("key", key);
                return this.json.optString(key);
            case 2:
                intrinsics.Intrinsics.checkNotNullParameter("key", key);
                // A missing or non-integer value yields the fallback 0.
                return Integer.valueOf(this.json.optInt(key, 0));
            case 3:
                intrinsics.Intrinsics.checkNotNullParameter("key", key);
                return this.json.optString(key);
            case 4:
                // Missing keys and non-object values both give null before parseWorldInfoEntry is
                // called with the nested object and its key.
                JSONObject nested = this.json.optJSONObject(key);
                if (nested == null) {
                    return null;
                }
                intrinsics.Intrinsics.checkNotNull(key);
                return ModelImportUtils.parseWorldInfoEntry(nested, key);
            case 5:
                intrinsics.Intrinsics.checkNotNullParameter("it", key);
                JSONObject source = this.json;
                // True only when the key exists with a non-null value; a key mapped to JSON null
                // counts as absent.
                return Boolean.valueOf(source.has(key) && !source.isNull(key));
            case 6:
                intrinsics.Intrinsics.checkNotNullParameter("it", key);
                String text = this.json.optString(key);
                intrinsics.Intrinsics.checkNotNullExpressionValue("optString(...)", text);
                // Unlike mode 0, a blank value stays as an empty string instead of becoming null.
                return strings.StringUtils.trim(text).toString();
            case 7:
                intrinsics.Intrinsics.checkNotNullParameter("key", key);
                // Modes 7 and 8 behave identically, as do modes 1 and 3, and mode 10 and the
                // default branch.
                return HarnessSupport.validSha256(this.json.optString(key));
            case 8:
                intrinsics.Intrinsics.checkNotNullParameter("key", key);
                return HarnessSupport.validSha256(this.json.optString(key));
            case 9:
                intrinsics.Intrinsics.checkNotNullParameter("key", key);
                return this.json.opt(key);
            case 10:
                intrinsics.Intrinsics.checkNotNullParameter("key", key);
                String optional = this.json.optString(key);
                return strings.StringUtils.isBlank(optional) ? null : optional;
            default:
                intrinsics.Intrinsics.checkNotNullParameter("key", key);
                String fallback = this.json.optString(key);
                return strings.StringUtils.isBlank(fallback) ? null : fallback;
        }
    }
}
