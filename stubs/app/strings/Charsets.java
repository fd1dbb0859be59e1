/** Stands for Kotlin's Charsets under the app.strings name (extends text.Charsets; UTF_8 = java.nio's). */
package app.strings;

public class Charsets extends text.Charsets {
    public static final java.nio.charset.Charset UTF_8 = java.nio.charset.StandardCharsets.UTF_8;

    protected Charsets() {
    }
}
