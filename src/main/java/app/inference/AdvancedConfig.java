package app.inference;

import java.util.Iterator;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parsed advanced load settings: the validated ModelConfig (null when the text was not a JSON
 * object), the raw text, and the problems found. Worked out from LoadParams.toJsonString, which
 * applies the validated settings to the native load JSON and then stores the canonical advanced
 * JSON (or the raw text) under advanced_json; ParseResult, what AppUtils2.parseConfigJson returns,
 * extends it.
 */
public class AdvancedConfig {
    public final ModelConfig config;
    public final String raw;
    public final List errors;

    public AdvancedConfig(ModelConfig config, String raw, List errors) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(raw, "raw");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errors, "errors");
        this.config = config;
        this.raw = raw;
        this.errors = errors;
    }

    /**
     * Puts every validated setting that is set into target under its key (ModelConfig.FIELD_NAMES);
     * keys the validation does not know, and a config that failed to parse, add nothing.
     */
    public final void applyTo(JSONObject target) throws JSONException {
        if (this.config == null) {
            return;
        }
        JSONObject validated = new JSONObject(this.config.toJson());
        Iterator keys = validated.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            if (ModelConfig.FIELD_NAMES.contains(key)) {
                target.put(key, validated.get(key));
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        AdvancedConfig that = (AdvancedConfig) other;
        return java.util.Objects.equals(this.config, that.config) && this.raw.equals(that.raw) && this.errors.equals(that.errors);
    }

    @Override
    public int hashCode() {
        return ((this.config == null ? 0 : this.config.hashCode()) * 31 + this.raw.hashCode()) * 31 + this.errors.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(config=" + this.config + ", raw=" + this.raw + ", errors=" + this.errors + ")";
    }
}
