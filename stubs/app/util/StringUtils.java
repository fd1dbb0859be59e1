/** Stands for Kotlin's StringsKt under another of the app's names (hands on through text.StringUtils to kotlin.text.StringsKt). */
package app.util;

public class StringUtils extends text.StringUtils {
    protected StringUtils() {
    }
}
