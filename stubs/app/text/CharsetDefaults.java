/** Stands for Kotlin's Charsets under the app's name app.text.CharsetDefaults (hands on to java.nio.charset.StandardCharsets). */
package app.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CharsetDefaults {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private CharsetDefaults() {
    }
}
