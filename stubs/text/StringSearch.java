/** Stands for Kotlin's StringsKt under the name text.StringSearch (extends text.StringOps; hands on to kotlin.text.StringsKt). */
package text;

public class StringSearch extends StringOps {
    protected StringSearch() {
    }
}
