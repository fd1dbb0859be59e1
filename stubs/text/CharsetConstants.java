/** Stands for Kotlin's Charsets under the name text.CharsetConstants (extends text.Charsets; DEFAULT and DEFAULT_CHARSET are UTF-8). */
package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class CharsetConstants extends Charsets {
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    protected CharsetConstants() {
    }
}
