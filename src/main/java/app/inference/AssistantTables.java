package app.inference;

import java.util.List;

/**
 * The result of merging two advanced-settings texts: the merged canonical JSON and every problem
 * found in either side or the merge. Worked out from AppUtils2.mergeJsonConfig.
 */
public final class AssistantTables {
    public final String json;
    public final List errors;

    public AssistantTables(String json, List errors) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "json");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errors, "errors");
        this.json = json;
        this.errors = errors;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssistantTables)) {
            return false;
        }
        AssistantTables that = (AssistantTables) other;
        return this.json.equals(that.json) && this.errors.equals(that.errors);
    }

    @Override
    public int hashCode() {
        return this.json.hashCode() * 31 + this.errors.hashCode();
    }

    @Override
    public String toString() {
        return "AssistantTables(json=" + this.json + ", errors=" + this.errors + ")";
    }
}
