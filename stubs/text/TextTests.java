/** Stands for Kotlin's StringsKt under the name text.TextTests (extends StringComparisons). */
package text;

public class TextTests extends StringComparisons {
    protected TextTests() {
    }
}
