/** Stands for Kotlin's StringsKt and string concatenation under the app.util name (extends text.Strings). */
package app.util;

public class Strings extends text.Strings {
    protected Strings() {
    }

    public static String concatTwo(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }
}
