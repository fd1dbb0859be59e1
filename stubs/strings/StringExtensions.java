/** Stands for Kotlin's StringsKt under the name strings.StringExtensions (extends text.StringOps; hands on to kotlin.text.StringsKt). */
package strings;

public class StringExtensions extends text.StringOps {
    protected StringExtensions() {
    }
}
