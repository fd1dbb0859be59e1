package com.ralbetro.mca;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Writes a JSON value back as compact JSON text, strictly. Worked out from JsonEntryFormatter,
 * whose cases 0 and 1 render one object member ("key":value, read with get, so a key that is gone
 * throws) and one array element through format: objects keep their key order, strings are
 * quoted, numbers written as JSON writes them (a NaN or infinite number throws).
 */
public final class RawJsonFormatter {

    private RawJsonFormatter() {
    }

    public static String format(Object value) throws JSONException {
        if (value == null || value == JSONObject.NULL) {
            return "null";
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            JsonEntryFormatter member = new JsonEntryFormatter(object, 0);
            List<String> parts = new ArrayList<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                parts.add((String) member.invoke(keys.next()));
            }
            return "{" + String.join(",", parts) + "}";
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            JsonEntryFormatter element = new JsonEntryFormatter(array, 1);
            List<String> parts = new ArrayList<>();
            for (int index = 0; index < array.length(); index++) {
                parts.add((String) element.invoke(index));
            }
            return "[" + String.join(",", parts) + "]";
        }
        if (value instanceof Number) {
            return JSONObject.numberToString((Number) value);
        }
        if (value instanceof Boolean) {
            return value.toString();
        }
        return JSONObject.quote(value.toString());
    }
}
