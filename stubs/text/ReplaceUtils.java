/** Stands for Kotlin's StringsKt.replace under the name text.ReplaceUtils (extends IntegerParser). */
package text;

public class ReplaceUtils extends IntegerParser {
    protected ReplaceUtils() {
    }
}
