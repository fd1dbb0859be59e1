/*
 * Pairs a JSON array of tool declarations with a map from wire names to tool keys, and compares,
 * hashes and prints both.
 */
package agent.lease;

import java.util.LinkedHashMap;

import org.json.JSONArray;

public class ToolDeclarations {
    public final JSONArray toolsJson;
    /**
     * A LinkedHashMap, so iteration returns the names in the order they were inserted.
     */
    public final LinkedHashMap wireNameToToolKey;

    public ToolDeclarations(JSONArray toolsJson, LinkedHashMap wireNameToToolKey) {
        this.toolsJson = toolsJson;
        this.wireNameToToolKey = wireNameToToolKey;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolDeclarations)) {
            return false;
        }
        ToolDeclarations o = (ToolDeclarations) other;
        if (!this.toolsJson.equals(o.toolsJson)) {
            return false;
        }
        return this.wireNameToToolKey.equals(o.wireNameToToolKey);
    }

    public final int hashCode() {
        // Both fields are dereferenced in equals and hashCode, so neither may be null. The array's
        // hash is weighted by 31 and the map's hash is added unweighted.
        return this.wireNameToToolKey.hashCode() + (this.toolsJson.hashCode() * 31);
    }

    public final String toString() {
        return "Declarations(toolsJson=" + this.toolsJson + ", wireNameToToolKey=" + this.wireNameToToolKey + ")";
    }
}
