/*
 * Helpers for reading parsed JSON maps: an integer lookup, an insert-if-missing, and a pattern of
 * exactly 64 lowercase hex digits.
 */
package schema;

import text.RegexPattern;
import strings.StringChecks;
import text.IntegerParser;

import java.util.LinkedHashMap;

import app.agent5.JsonNumber;
import app.agent5.JsonValue2;

public abstract class SchemaUtils {
    public static final RegexPattern hashPattern = new RegexPattern("^[0-9a-f]{64}$");

    /**
     * Returns null when the key is missing, the value is not a JsonNumber, or its literal is null.
     */
    public static Integer findInteger(String key, LinkedHashMap map) {
        JsonNumber jsonNumber;
        Object obj = map.get(key);
        if (obj instanceof JsonNumber) {
            jsonNumber = (JsonNumber) obj;
        } else {
            jsonNumber = null;
        }
        if (jsonNumber != null) {
            String literal = jsonNumber.literal;
            if (literal != null) {
                // Fractional or exponent notation is not an integer
                if (StringChecks.containsChar(literal, '.') || StringChecks.containsChar(literal, 'e') || StringChecks.containsChar(literal, 'E')) {
                    return null;
                }
                return IntegerParser.parseIntOrNull(literal);
            }
        }
        return null;
    }

    public static void putIfAbsent(LinkedHashMap map, String key, JsonValue2 value) {
        // containsKey counts a key mapped to null as present, so such an entry is kept.
        if (!map.containsKey(key)) {
            map.put(key, value);
        }
    }
}
