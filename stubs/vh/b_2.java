/** Stands for OkHttp's internal Util (a = EMPTY_BYTE_ARRAY, l = immutableListOf, d = EMPTY_REQUEST, f = UTC, h = okHttpName, r = parseHexDigit, e = closeQuietly(Socket)). */
package vh;

public class b_2 {
    /** EMPTY_BYTE_ARRAY. */
    public static final byte[] a = new byte[0];

    /** EMPTY_REQUEST: an empty body (what a DELETE without a body sends). */
    public static final http.StringRequestBody d = new http.StringRequestBody(okhttp3.RequestBody.create(new byte[0], (okhttp3.MediaType) null));

    /** UTC: the GMT time zone cookie expiry dates are read in. */
    public static final java.util.TimeZone f = java.util.TimeZone.getTimeZone("GMT");

    /** okHttpName: OkHttpClient's name less its package and "Client" suffix, as OkHttp prefixes its thread names. */
    public static final String h = "OkHttp";

    protected b_2() {
    }

    /** parseHexDigit: the value of a hex digit, -1 for any other character. */
    public static int r(char c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'a' && c <= 'f') return c - 'a' + 10;
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        return -1;
    }

    /** immutableListOf(elements). */
    @SafeVarargs
    public static <T> java.util.List<T> l(T... elements) {
        return java.util.Collections.unmodifiableList(java.util.Arrays.asList(elements.clone()));
    }

    /** closeQuietly(socket): closes it, ignoring a failure. */
    public static void e(java.net.Socket socket) {
        try {
            socket.close();
        } catch (java.io.IOException | RuntimeException ignored) {
        }
    }
}
