package j9;

/**
 * The shrinker's shared helpers for toString pieces, hash steps and messages: a toString piece appends its parts in print order; a hash step adds a value's hash to the running hash and multiplies by the step factor.
 */
public class g {
    protected g() {
    }

    public static String A(Object text1, Object value1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String d(Object text1, Object value1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1);
        return builder.toString();
    }

    /**
     * The text trimmed, as every caller reads it (e(x, "name", x): x.trim() with its expression name, e.g.
     * trimmedQuery, normalizedTarget, the base URL before its trailing slashes go).
     */
    public static String e(Object value1, Object text1, Object value2) {
        ee.Intrinsics.checkNotNullExpressionValue(String.valueOf(text1), value1);
        return ah.q_2.l1(String.valueOf(value1)).toString();
    }

    public static String f(String key, String expression, org.json.JSONObject object) {
        String value = object.optString(key);
        ee.Intrinsics.checkNotNullExpressionValue(expression, value);
        return value;
    }

    public static String j(StringBuilder builder, java.util.List list, String text) {
        builder.append(list).append(text);
        return builder.toString();
    }

    public static StringBuilder k(Object value1, Object text1, Object text2, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2);
        return builder;
    }

    public static StringBuilder m(Object text1, Object value1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder;
    }

    public static androidx.compose.ui.Modifier n(String prefix, String id, k1.q_2 modifier) {
        return k2.f0_2.w(modifier, prefix + id);
    }

    /** A JSON object of two entries, key1: value1 then key2: value2 (g0_2's gallery parameters header: schema, then version). */
    public static org.json.JSONObject o(Object value2, String key1, Object value1, String key2) throws org.json.JSONException {
        return new org.json.JSONObject().put(key1, value1).put(key2, value2);
    }

    public static String p(Object text1, Object value1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1);
        return builder.toString();
    }

    /** A JSON object with the one entry key: value (NativeImagePreviews' capability object, "image_generation": true). */
    public static org.json.JSONObject q(Object key, Object value) {
        try {
            return new org.json.JSONObject().put(String.valueOf(key), value);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static String r(Object value1, Object value2, Object text1, StringBuilder builder) {
        builder.append(value2).append(text1).append(value1);
        return builder.toString();
    }

    public static void u(String value, String label1, String label2, StringBuilder builder, java.util.List list) {
        builder.append(value).append(label1).append(list).append(label2);
    }

    public static void v(String label, String text, java.util.List lines) {
        lines.add(label + text);
    }

    public static void w(String segment, java.util.Collection target) {
        target.add(kotlin.text.StringsKt.trim((CharSequence) segment).toString());
    }

    public static void y(StringBuilder builder, java.util.List list1, String label1, java.util.List list2, String label2) {
        builder.append(list1).append(label1).append(list2).append(label2);
    }

    public static byte[] z(String text, java.nio.charset.Charset charset, String bytesExpression, java.security.MessageDigest digest, String digestExpression) {
        byte[] bytes = text.getBytes(charset);
        ee.Intrinsics.checkNotNullExpressionValue(bytesExpression, bytes);
        byte[] result = digest.digest(bytes);
        ee.Intrinsics.checkNotNullExpressionValue(digestExpression, result);
        return result;
    }
}
