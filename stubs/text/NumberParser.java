/** Stands for Kotlin's StringNumberConversions under the name text.NumberParser (extends ah.NumberParser). */
package text;

public class NumberParser extends ah.NumberParser {
    protected NumberParser() {
    }

    public static Double toDoubleOrNull(String s) {
        return Z(s);
    }
}
