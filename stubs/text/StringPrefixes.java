/** Stands for Kotlin's StringsKt under the name text.StringPrefixes (extends StringOps). */
package text;

public class StringPrefixes extends StringOps {
    protected StringPrefixes() {
    }
}
