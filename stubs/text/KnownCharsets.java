/** Stands for Kotlin's Charsets under another name (extends text.Charsets). */
package text;

public final class KnownCharsets extends text.Charsets {
    private KnownCharsets() {
    }
}
