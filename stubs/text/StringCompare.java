/** Stands for Kotlin's StringsKt under the name text.StringCompare (extends text.IntegerParser: textEquals with ignoreCase). */
package text;

public class StringCompare extends IntegerParser {
    protected StringCompare() {
    }
}
