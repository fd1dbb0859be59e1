package app.localapi;

import com.ralbetro.mca.JsonEntryFormatter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Writes a JSON value as compact JSON text, leniently. Worked out from JsonEntryFormatter, whose
 * cases 4 and 5 render one object member ("key":value, read with opt, so a key that is gone
 * writes null) and one array element through format: objects keep their key order, strings are
 * quoted, a NaN or infinite number is written as null.
 */
public final class JsonValueFormatter {

    private JsonValueFormatter() {
    }

    public static String format(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return "null";
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            JsonEntryFormatter member = new JsonEntryFormatter(object, 4);
            List<String> parts = new ArrayList<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                parts.add((String) member.invoke(keys.next()));
            }
            return "{" + String.join(",", parts) + "}";
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            JsonEntryFormatter element = new JsonEntryFormatter(array, 5);
            List<String> parts = new ArrayList<>();
            for (int index = 0; index < array.length(); index++) {
                parts.add((String) element.invoke(index));
            }
            return "[" + String.join(",", parts) + "]";
        }
        if (value instanceof Number) {
            double number = ((Number) value).doubleValue();
            if (Double.isNaN(number) || Double.isInfinite(number)) {
                return "null";
            }
            try {
                return JSONObject.numberToString((Number) value);
            } catch (org.json.JSONException e) {
                return "null";
            }
        }
        if (value instanceof Boolean) {
            return value.toString();
        }
        return JSONObject.quote(value.toString());
    }
}
