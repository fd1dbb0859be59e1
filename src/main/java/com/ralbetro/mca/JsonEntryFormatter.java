/*
 * Callback whose case index picks one of several mappings over a single captured object. Cases 0–5
 * render one JSON object entry (by key) or array element (by index), with quoted or unquoted keys
 * and one of three value formatters. Case 6 reads an Integer from a map, case 7 describes a
 * descriptor element, and any other index returns the captured object. The captured object must
 * have the type the case casts to, or invoke throws ClassCastException.
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import app.localapi.JsonValueFormatter;
import app.runtime3.StringFormatter;
import ee.Intrinsics;
import java.util.Map;
import oh.SerialDescriptor;
import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonEntryFormatter implements UnaryFunction {
    public final int $case;
    public final Object $this_entryCount;

    /**
     * The captured object comes first and the case index second, which is the opposite order to
     * the fields.
     */
    public JsonEntryFormatter(Object obj, int caseIndex) {
        this.$case = caseIndex;
        this.$this_entryCount = obj;
    }

    @Override // app.callbacks.UnaryFunction
    public final Object invoke(Object obj) {
        try {
            switch (this.$case) {
                case 0:
                    String name = (String) obj;
                    // Uses get rather than opt, so a missing key throws a JSONException, which
                    // leaves invoke unchanged through rethrow. The key is JSON-quoted.
                    return StringFormatter.concat(JSONObject.quote(name), ":", RawJsonFormatter.format(((JSONObject) this.$this_entryCount).get(name)));
                case 1:
                    int index = (Integer) obj;
                    return RawJsonFormatter.format(((JSONArray) this.$this_entryCount).get(index));
                case 2:
                    String name2 = (String) obj;
                    // Unlike cases 0 and 4, the key is written without quotes, and opt yields null
                    // for a missing key instead of throwing.
                    return StringFormatter.concat(name2, ":", RuntimeParamsJson.formatValue(((JSONObject) this.$this_entryCount).opt(name2)));
                case 3:
                    int index2 = (Integer) obj;
                    return RuntimeParamsJson.formatValue(((JSONArray) this.$this_entryCount).opt(index2));
                case 4:
                    String name3 = (String) obj;
                    return StringFormatter.concat(JSONObject.quote(name3), ":", JsonValueFormatter.format(((JSONObject) this.$this_entryCount).opt(name3)));
                case 5:
                    int index3 = (Integer) obj;
                    return JsonValueFormatter.format(((JSONArray) this.$this_entryCount).opt(index3));
                case 6:
                    String key = (String) obj;
                    Intrinsics.checkNotNullParameter("it", key);
                    Integer num = (Integer) ((Map) this.$this_entryCount).get(key);
                    // A key absent from the map, or mapped to null, yields 100.
                    return num == null ? Integer.valueOf(100) : num;
                case 7:
                    int index4 = (Integer) obj;
                    Object descriptor = this.$this_entryCount;
                    // Produces "elementName: serialName" for the element at that index.
                    return ((SerialDescriptor) descriptor).getElementName(index4) + ": " + ((SerialDescriptor) descriptor).getElementDescriptor(index4).getSerialName();
                default:
                    ((Integer) obj).intValue();
                    return this.$this_entryCount;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails, and the original throwable is thrown as it
        // is without being declared or wrapped.
        throw (T) thrown;
    }
}
