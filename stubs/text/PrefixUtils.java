/** Stands for Kotlin's StringsKt under the name text.PrefixUtils (extends text.StringOps: startsWith with ignoreCase). */
package text;

public class PrefixUtils extends StringOps {
    protected PrefixUtils() {
    }
}
