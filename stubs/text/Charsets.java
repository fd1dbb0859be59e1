/** Stands for Kotlin's Charsets under the app's text names (extends ah.Charsets; DEFAULT, the charset Kotlin's text calls use unless told, and UTF8 are UTF-8, TEXT is US-ASCII). */
package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class Charsets extends ah.Charsets {
    public static final Charset UTF8 = StandardCharsets.UTF_8;
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
    public static final Charset TEXT = StandardCharsets.US_ASCII;
    /** The charset the code encodes digit and hex strings with before hashing: UTF-8, as String.toByteArray(). */
    public static final Charset DIGITS = StandardCharsets.UTF_8;

    protected Charsets() {
    }
}
