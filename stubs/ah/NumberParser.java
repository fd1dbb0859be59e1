/** Stands for Kotlin's StringNumberConversions under a long name (extends ah.w_2; parseDouble(OrNull) / parseFloat = toDoubleOrNull / toFloatOrNull, toBigIntegerOrNull). */
package ah;

public class NumberParser extends w_2 {
    protected NumberParser() {
    }

    public static Double parseDouble(String s) {
        return Z(s);
    }

    public static Double parseDoubleOrNull(String s) {
        return Z(s);
    }

    public static Float parseFloat(String s) {
        return a0(s);
    }

    public static Float toFloatOrNull(String s) {
        return a0(s);
    }

    public static java.math.BigInteger toBigIntegerOrNull(String s) {
        return kotlin.text.StringsKt.toBigIntegerOrNull(s);
    }
}
