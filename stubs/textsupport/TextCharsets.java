/** Stands for Kotlin's Charsets under another name (extends text.Charsets). */
package textsupport;

public final class TextCharsets extends text.Charsets {
    private TextCharsets() {
    }
}
