/** Stands for Kotlin's parameter check and StringsKt.trim, inlined together, under the name strings.StringOutlines (hands on to kotlin.text). */
package strings;

public class StringOutlines {
    protected StringOutlines() {
    }

    /** The parameter check on value (named name), then value trimmed as Kotlin's String.trim() does. */
    public static String checkedTrim(String value, String name, String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return kotlin.text.StringsKt.trim((CharSequence) text).toString();
    }
}
