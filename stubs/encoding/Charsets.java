/** Stands for Kotlin's Charsets under another name (extends text.Charsets). */
package encoding;

public final class Charsets extends text.Charsets {
    private Charsets() {
    }
}
