package app.identity;

import app.agent5.JsonArray;
import app.agent5.JsonObject;
import app.agent5.JsonValue2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.Pair;

/**
 * Canonical JSON values for the agent workflow protocol, worked out from AgentWorkflowProtocol:
 * records are built with objectOf, put in canonical form before they are serialized or compared
 * (so equal records encode alike), and their nesting depth is checked against a limit.
 */
public final class IdentityUtils {
    private IdentityUtils() {
    }

    /** An object of the given (name, value) fields, in the given order. */
    public static JsonObject objectOf(Pair... fields) {
        return new JsonObject(new ArrayList(Arrays.asList(fields)));
    }

    /**
     * The value with every object's fields sorted by name and every nested value in canonical
     * form; a name that appears twice in one object is rejected.
     */
    public static JsonValue2 canonicalize(JsonValue2 value) {
        if (value instanceof JsonObject) {
            List fields = ((JsonObject) value).fields;
            ArrayList<Pair> sorted = new ArrayList<>(fields.size());
            Set<String> names = new HashSet<>();
            for (Object item : fields) {
                Pair field = (Pair) item;
                String name = (String) field.getFirst();
                if (!names.add(name)) {
                    throw new IllegalArgumentException("duplicate JSON object key: " + name);
                }
                sorted.add(new Pair(name, canonicalize((JsonValue2) field.getSecond())));
            }
            sorted.sort((a, b) -> ((String) a.getFirst()).compareTo((String) b.getFirst()));
            return new JsonObject(sorted);
        }
        if (value instanceof JsonArray) {
            List items = ((JsonArray) value).items;
            ArrayList canonical = new ArrayList(items.size());
            for (Object item : items) {
                canonical.add(canonicalize((JsonValue2) item));
            }
            return new JsonArray(canonical);
        }
        return value;
    }

    /** The value in canonical form (canonicalize), as ControlEnvelopeParser normalizes a tool call's arguments. */
    public static JsonValue2 normalize(JsonValue2 value) {
        return canonicalize(value);
    }

    /** The text's length in UTF-8 bytes, which the control envelope's size limits count. */
    public static int utf8Length(String text) {
        return unicode.IdentityUtils.encodedLength(text);
    }

    /** How many objects and arrays are nested at the deepest point (0 for a scalar). */
    public static int depth(JsonValue2 value) {
        int deepest = 0;
        if (value instanceof JsonObject) {
            for (Object item : ((JsonObject) value).fields) {
                deepest = Math.max(deepest, depth((JsonValue2) ((Pair) item).getSecond()));
            }
            return deepest + 1;
        }
        if (value instanceof JsonArray) {
            for (Object item : ((JsonArray) value).items) {
                deepest = Math.max(deepest, depth((JsonValue2) item));
            }
            return deepest + 1;
        }
        return 0;
    }

    /**
     * The device's SoC as Android reports it (SOC_MANUFACTURER / SOC_MODEL from API 31, else the
     * manufacturer and hardware names); the family is Snapdragon when either names Qualcomm, else Other.
     * Worked out from QnnRuntimeProbe, which reads family, model and manufacturer.
     */
    public static app.metrics.SocInfo currentSocInfo() {
        String manufacturer;
        String model;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            manufacturer = android.os.Build.SOC_MANUFACTURER;
            model = android.os.Build.SOC_MODEL;
        } else {
            manufacturer = android.os.Build.MANUFACTURER;
            model = android.os.Build.HARDWARE;
        }
        manufacturer = manufacturer == null || "unknown".equalsIgnoreCase(manufacturer) ? "" : manufacturer.trim();
        model = model == null || "unknown".equalsIgnoreCase(model) ? "" : model.trim();
        String both = (manufacturer + " " + model).toLowerCase(java.util.Locale.US);
        boolean qualcomm = both.contains("qualcomm") || both.contains("qcom") || both.contains("snapdragon")
                || model.toUpperCase(java.util.Locale.US).matches("(SM|QCS|QCM|SDM|MSM)\\d{3,4}P?");
        return new app.metrics.SocInfo(manufacturer, model, qualcomm ? app.metrics.SocFamily.Snapdragon : app.metrics.SocFamily.Other);
    }
}
