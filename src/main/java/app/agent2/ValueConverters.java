/*
 * Static helpers that read typed values out of JsonValue2 nodes, plus one shared McpJsonCodec.
 * Each helper returns null when the node has the wrong type or lacks its content, so callers get a
 * plain String, Long, Integer or list of strings and a null result stands for every mismatch.
 */
package app.agent2;

import app.agent5.JsonArray;
import app.agent5.JsonNumber;
import app.agent5.JsonString;
import app.agent5.JsonValue2;
import mcp.McpJsonCodec;

import java.util.ArrayList;

public abstract class ValueConverters {
    /**
     * A non-string node and a JsonString whose value is null both give null.
     */
    public static String asString(JsonValue2 value) {
        String string;
        JsonString stringValue;
        if (value instanceof JsonString) {
            stringValue = (JsonString) value;
        } else {
            stringValue = null;
        }
        if (stringValue != null) {
            string = stringValue.value;
        } else {
            string = null;
        }
        return string;
    }
    /**
     * Only JsonNumber nodes are parsed: their literal text goes to ah.x_2.r0, and a missing
     * literal gives null without that call.
     */
    public static Long asLong(JsonValue2 value) {
        JsonNumber number;
        if (value instanceof JsonNumber) {
            number = (JsonNumber) value;
        } else {
            number = null;
        }
        Long literal;
        if (number != null) {
            String string = number.literal;
            if (string != null) {
                literal = ah.x_2.r0(string);
            } else {
                literal = null;
            }
        } else {
            literal = null;
        }
        return literal;
    }
    /**
     * Same steps as asLong, but the literal is parsed with ah.x_2.p0 to an Integer.
     */
    public static Integer asInteger(JsonValue2 value) {
        JsonNumber core; 
        if (value instanceof JsonNumber) {
            core = (JsonNumber) value;
        } else {
            core = null;
        }
        Integer result;
        if (core != null) {
            String string;
            string = core.literal;
            if (string != null) {
                result = ah.x_2.p0(string);
            } else {
                result = null;
            }
        } else {
            result = null;
        }
        return result;
    }
    // Returns null unless the value is an array made only of non-null strings.
    public static ArrayList<String> asStringList(JsonValue2 value) {
        JsonArray array;
        if (value instanceof JsonArray) {
            array = (JsonArray) value;
        } else {
            array = null;
        }
        // An empty array yields an empty list, while an array such as ["a", 1] yields null because
        // the loop returns at the first non-string.
        if (array != null) {
            Iterable items = array.items;
            if (items != null) {
                ArrayList<String> result = new ArrayList<>(od.q_2.t0(items, 10));
                for (JsonValue2 item : (Iterable<JsonValue2>) items) {
                    JsonString stringItem;
                    if (item instanceof JsonString) {
                        stringItem = (JsonString) item;
                    } else {
                        stringItem = null;
                    }
                    if (stringItem == null) {
                        return null;
                    }
                    String text = stringItem.value;
                    if (text == null) {
                        return null;
                    }
                    result.add(text);
                }
                return result;
            }
        }
        return null;
    }

    /**
     * Created once when the class loads and shared by every caller of ValueConverters.
     */
    public static final McpJsonCodec mcpCodec = new McpJsonCodec(1);
}
