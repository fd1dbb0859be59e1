/** Stands for Kotlin's StringsKt under the name text.StringMatching (extends StringOps). */
package text;

public class StringMatching extends StringOps {
    protected StringMatching() {
    }
}
