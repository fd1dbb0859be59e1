/** Stands for Kotlin's StringsKt under the name text.TextChecks (extends StringOps). */
package text;

public class TextChecks extends StringOps {
    protected TextChecks() {
    }
}
