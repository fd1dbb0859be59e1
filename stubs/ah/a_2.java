/** Stands for Kotlin's Charsets (a = UTF_8, b = UTF_16, c = UTF_16BE, d = US_ASCII, e = ISO_8859_1; hands on to java.nio.charset.StandardCharsets). */
package ah;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class a_2 {
    public static final Charset a = StandardCharsets.UTF_8;
    public static final Charset b = StandardCharsets.UTF_16;
    public static final Charset c = StandardCharsets.UTF_16BE;
    public static final Charset d = StandardCharsets.US_ASCII;
    public static final Charset e = StandardCharsets.ISO_8859_1;
    public static final Charset UTF_8 = a;

    protected a_2() {
    }
}
