/** Stands for Kotlin's StringsKt (JVM part) under the name text.StringsJVM (extends StringComparisons). */
package text;

public class StringsJVM extends StringComparisons {
    protected StringsJVM() {
    }
}
