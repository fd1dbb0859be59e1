/** Stands for Kotlin's StringsKt under the name strings.Strings (extends text.StringOps). */
package strings;

public class Strings extends text.StringOps {
    protected Strings() {
    }
}
