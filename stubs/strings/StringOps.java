/** Stands for Kotlin's StringsKt under the name strings.StringOps (extends text.StringOps). */
package strings;

public class StringOps extends text.StringOps {
    protected StringOps() {
    }
}
