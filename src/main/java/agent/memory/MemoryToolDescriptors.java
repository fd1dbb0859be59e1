/*
 * Builds two tool descriptors once, when the class loads: memory.search and memory.get, each with
 * a JSON schema for its arguments. Each schema is made canonical, validated, base64-encoded, and
 * then passed in both raw and encoded forms to a read-only, private-data descriptor at version
 * "1". Any exception raised while building them is rethrown unchanged and escapes the static
 * initializer, so the class then fails to load.
 */
package agent.memory;

import agent.DataClass;
import agent.ToolDescriptor;
import agent.ToolSideEffect;
import app.json.JsonObjects;
import app.toolpkg.ModelSupport;
import app.tools.SchemaValidator;
import org.json.JSONArray;
import org.json.JSONObject;

public abstract class MemoryToolDescriptors {
    /**
     * Search arguments: a required query string of at most 256 characters, a spaceId that is a
     * string or null of length 1-64, and an optional integer maxItems with maximum 10.
     * additionalProperties false means no other field is allowed.
     */
    public static final ToolDescriptor searchDescriptor;
    /**
     * Get arguments: a required itemId of at most 64 characters, an optional spaceId like the one
     * for search, and an optional contentHash that is a string or null of exactly 64 characters.
     */
    public static final ToolDescriptor getDescriptor;

    static {
        try {
            String searchSchema = ModelSupport.toCanonicalJson(new JSONObject().put("type", "object").put("additionalProperties", false)
                    .put("required", new JSONArray().put("query"))
                    .put("properties",
                    new JSONObject().put("query", JsonObjects.objectOf(1, "type", "string", "minLength").put("maxLength", 256))
                    .put("spaceId",
                    new JSONObject().put("type", new JSONArray().put("string").put("null")).put("minLength", 1)
                    .put("maxLength", 64)).put("maxItems", JsonObjects.objectOf(1, "type", "integer", "minimum").put("maximum", 10))));
            // Validation runs on the canonical text, so the stored schema string is the one that
            // was actually checked.
            SchemaValidator.validate(searchSchema);
            String searchSchemaEncoded = ModelSupport.encodeBase64(searchSchema);
            // Both descriptors share this side-effect value and data class.
            ToolSideEffect sideEffect = ToolSideEffect.READ_ONLY;
            DataClass dataClass = DataClass.PRIVATE;
            searchDescriptor = new ToolDescriptor("memory.search", "1", "Search Memory Spaces",
                    "Lexical search over the memory spaces selected for this task. Returns bounded citations (space, memory, chunk, hashes, excerpt) and never memory outside the task selection. Local-only; no network, no embeddings.",
                    searchSchema, searchSchemaEncoded, sideEffect, dataClass, 10000L);
            String getSchema = ModelSupport.toCanonicalJson(new JSONObject().put("type", "object").put("additionalProperties", false)
                    .put("required", new JSONArray().put("itemId"))
                    .put("properties",
                    new JSONObject().put("itemId", JsonObjects.objectOf(1, "type", "string", "minLength").put("maxLength", 64))
                    .put("spaceId",
                    new JSONObject().put("type", new JSONArray().put("string").put("null")).put("minLength", 1)
                    .put("maxLength", 64))
                    .put("contentHash",
                    new JSONObject().put("type", new JSONArray().put("string").put("null")).put("minLength", 64)
                    .put("maxLength", 64))));
            SchemaValidator.validate(getSchema);
            String getSchemaEncoded = ModelSupport.encodeBase64(getSchema);
            getDescriptor = new ToolDescriptor("memory.get", "1", "Get Memory Item",
                    "Read one memory item by id from the memory spaces selected for this task. Returns the stored text plus source metadata; an item outside the task selection or a revoked item is reported as not found. Local-only; no network, no embeddings.",
                    getSchema, getSchemaEncoded, sideEffect, dataClass, 10000L);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable leaves unchanged. The
        // RuntimeException return type exists only so the caller can write throw.
        throw (T) thrown;
    }
}
