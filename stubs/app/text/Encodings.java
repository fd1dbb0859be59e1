/** Stands for Kotlin's default text charset (Charsets.UTF_8, what toByteArray() uses) under the app's name app.text.Encodings. */
package app.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Encodings {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private Encodings() {
    }
}
