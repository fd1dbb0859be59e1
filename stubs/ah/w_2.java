/** Stands for Kotlin's StringNumberConversions (Z = toDoubleOrNull, a0 = toFloatOrNull, W = is a valid floating literal; hands on to kotlin.text.StringsKt). */
package ah;

public class w_2 {
    protected w_2() {
    }

    /** Whether text is a floating-point literal Java and Kotlin accept. */
    public static boolean W(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text) != null;
    }

    /** toDoubleOrNull(text). */
    public static Double Z(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }

    /** toFloatOrNull(text). */
    public static Float a0(String text) {
        return kotlin.text.StringsKt.toFloatOrNull(text);
    }
}
