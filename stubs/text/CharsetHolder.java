/** Stands for Kotlin's Charsets under the name text.CharsetHolder (UTF_8 hands on to java.nio.charset.StandardCharsets). */
package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CharsetHolder {
    private CharsetHolder() {
    }

    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
