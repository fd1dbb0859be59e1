package app.toolpkg;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Small helpers the tool packages and model bundles share (R8 gathered them here): JSON text,
 * Base64 of UTF-8 text, UTF-8 lengths, whole-stream reads and copy buffer sizes.
 */
public final class ModelSupport {
    private ModelSupport() {
    }

    /** The copy buffer size for a requested size (at least 1). */
    /** The class named binaryName through classLoader, not initialized; null when it does not load (kotlin-reflect's tryLoadClass). */
    public static Class<?> loadClassOrNull(ClassLoader classLoader, String binaryName) {
        try {
            return Class.forName(binaryName, false, classLoader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static int bufferSizeFor(int requested) {
        return Math.max(1, requested);
    }

    /** A new empty MutableScatterMap (the stand-in scatter.ScatterMap, an l.m0_2), typed as the caller holds it. */
    @SuppressWarnings("unchecked")
    public static <T> T createMap() {
        return (T) new scatter.ScatterMap();
    }

    /**
     * Adds value to key's entry of a multi-value scatter map (Compose's MultiValueMap.add): the entry
     * is one value, or an l.n0_2 set once a second distinct value joins.
     */
    public static void putValue(l.m0_2 map, Object key, Object value) {
        Object entry = map.g(key);
        if (entry == null) {
            map.m(key, value);
        } else if (entry instanceof l.n0_2) {
            ((l.n0_2) entry).a(value);
        } else if (!entry.equals(value)) {
            l.n0_2 set = new l.n0_2();
            set.a(entry);
            set.a(value);
            map.m(key, set);
        }
    }

    /** Removes value from every entry of a multi-value scatter map; entries left empty go. */
    public static void removeValue(l.m0_2 map, Object value) {
        for (Object key : map.keysSnapshot()) {
            Object entry = map.g(key);
            if (entry instanceof l.n0_2) {
                l.n0_2 set = (l.n0_2) entry;
                set.l(value);
                if (set.isEmpty()) {
                    map.k(key);
                }
            } else if (value.equals(entry)) {
                map.k(key);
            }
        }
    }

    /** Standard Base64 (no line breaks) of the text's UTF-8 bytes. */
    public static String encodeBase64(String text) {
        return java.util.Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** The number of bytes the text takes in UTF-8. */
    public static int utf8Length(String text) {
        return text.getBytes(StandardCharsets.UTF_8).length;
    }

    /** The JSON text of an object, compact. */
    public static String toJsonString(JSONObject json) {
        return json.toString();
    }

    /**
     * Canonical JSON text of an object: compact, with the keys of every nested object in sorted
     * order, so equal schemas give equal text (and the text re-serializes to itself).
     */
    public static String toCanonicalJson(JSONObject json) {
        return sortedCopy(json).toString();
    }

    private static Object sortedCopy(Object value) {
        try {
            if (value instanceof JSONObject) {
                JSONObject source = (JSONObject) value;
                java.util.List<String> keys = new java.util.ArrayList<>();
                for (java.util.Iterator<String> it = source.keys(); it.hasNext(); ) {
                    keys.add(it.next());
                }
                java.util.Collections.sort(keys);
                JSONObject sorted = new JSONObject();
                for (String key : keys) {
                    sorted.put(key, sortedCopy(source.get(key)));
                }
                return sorted;
            }
            if (value instanceof JSONArray) {
                JSONArray source = (JSONArray) value;
                JSONArray copy = new JSONArray();
                for (int i = 0; i < source.length(); i++) {
                    copy.put(sortedCopy(source.get(i)));
                }
                return copy;
            }
            return value;
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The JSON text of an array, compact. */
    public static String toJsonString(JSONArray json) {
        return json.toString();
    }

    /** Everything left in the stream. */
    public static byte[] readAllBytes(InputStream input) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(8192, input.available()));
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) >= 0) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    public static Object j(String label, long first, long second) {
        throw new UnsupportedOperationException("ModelSupport.j");
    }

    public static Object extractZipSafely(Object zip, Object target, Object entries, long maxBytes, int maxEntries, long maxRatio, Object progress, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("ModelSupport.extractZipSafely");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
