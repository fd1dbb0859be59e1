/*
 * Pairs a JSONObject with a LinkedHashMap of fields, whose iteration follows insertion order.
 */
package codec;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class ParsedResult {
    public final JSONObject json;
    public final LinkedHashMap fields;

    public ParsedResult(JSONObject json, LinkedHashMap fields) {
        this.json = json;
        this.fields = fields;
    }
}
