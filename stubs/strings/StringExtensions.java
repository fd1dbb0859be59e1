/** Stands for Kotlin's StringsKt under the name strings.StringExtensions (extends text.StringOps; hands on to kotlin.text.StringsKt). */
package strings;

public class StringExtensions extends text.StringOps {
    protected StringExtensions() {
    }

    /** trim(vararg chars): drops the given characters from both ends. */
    public static String trim(String s, char... chars) {
        return kotlin.text.StringsKt.trim(s, chars);
    }
}
