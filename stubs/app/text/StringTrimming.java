/** Stands for Kotlin's CharSequence.trim() under the name app.text.StringTrimming (TagIndexBuilder; extends text.StringUtils). */
package app.text;

public final class StringTrimming extends text.StringUtils {
    private StringTrimming() {
    }
}
