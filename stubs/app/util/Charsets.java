/** Stands for Kotlin's Charsets under another name (extends text.Charsets). */
package app.util;

public final class Charsets extends text.Charsets {
    private Charsets() {
    }
}
