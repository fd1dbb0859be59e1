/** Stands for Kotlin's StringsKt under the name strings.url (extends text.StringOps: startsWith with ignoreCase). */
package strings;

public class url extends text.StringOps {
    protected url() {
    }
}
