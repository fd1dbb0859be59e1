/** Stands for Kotlin's StringsKt under the name support.StringChecks (extends text.StringOps). */
package support;

public class StringChecks extends text.StringOps {
    protected StringChecks() {
    }

    /** The text is neither null nor blank. */
    public static boolean hasText(String s) {
        return s != null && !isBlank(s);
    }
}
