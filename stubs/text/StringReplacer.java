/** Stands for Kotlin's StringsKt.replace under the name text.StringReplacer (extends text.IntegerParser; hands on to kotlin.text.StringsKt). */
package text;

public class StringReplacer extends IntegerParser {
    protected StringReplacer() {
    }
}
