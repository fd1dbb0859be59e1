/*
 * Static helpers that pull a single key out of a map of JSON values; readLong hands a number's
 * literal text to ah.x_2.r0, and the two string readers return a JsonString's value.
 */
package agent.dispatch;

import app.agent5.JsonNull;
import app.agent5.JsonNumber;
import app.agent5.JsonString;
import app.agent5.JsonValue2;
import mcp.McpJsonCodec;

import java.util.Map;

/**
 * Typed lookups in a map of JSON values. A missing or differently typed value yields {@code null}.
 */
public abstract class DispatchMaps {
    public static final McpJsonCodec parser = new McpJsonCodec(1);

    /**
     * Returns null when the value is not a JsonNumber or its literal is null; otherwise it returns
     * whatever ah.x_2.r0 gives for the literal text.
     */
    public static Long readLong(String key, Map findings) {
        JsonNumber jsonNumber;
        Object obj = findings.get(key);
        if (obj instanceof JsonNumber) {
            jsonNumber = (JsonNumber) obj;
        } else {
            jsonNumber = null;
        }
        String str = null;
        if (jsonNumber != null) {
            str = jsonNumber.literal;
        }
        if (str != null) {
            return ah.x_2.r0(str);
        }
        return null;
    }

    /**
     * Unlike the other readers, this one casts the stored value to JsonValue2, so a present value
     * of any other class throws ClassCastException instead of yielding null. JsonNull and JSON
     * values that are not strings give null.
     */
    public static String readTypedValue(String key, Map findings) {
        JsonValue2 jsonValue2 = (JsonValue2) findings.get(key);
        if (ee.l_2.e(jsonValue2, JsonNull.INSTANCE)) {
            return null;
        }
        if (jsonValue2 instanceof JsonString) {
            return ((JsonString) jsonValue2).value;
        }
        return null;
    }

    public static String readStringValue(String key, Map findings) {
        String str;
        JsonString jsonString;
        Object obj = findings.get(key);
        if (obj instanceof JsonString) {
            jsonString = (JsonString) obj;
        } else {
            jsonString = null;
        }
        if (jsonString != null) {
            str = jsonString.value;
        } else {
            str = null;
        }
        return str;
    }
}
