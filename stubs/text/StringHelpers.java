/** Stands for Kotlin's StringsKt under the name text.StringHelpers (extends StringOps). */
package text;

public class StringHelpers extends StringOps {
    protected StringHelpers() {
    }
}
