/** Stands for Kotlin's StringsKt under the name strings.StringChecks (extends text.StringOps). */
package strings;

public class StringChecks extends text.StringOps {
    protected StringChecks() {
    }
}
