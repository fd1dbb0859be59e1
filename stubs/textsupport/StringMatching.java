/** Stands for Kotlin's StringsKt under the name textsupport.StringMatching (extends text.StringOps). */
package textsupport;

public class StringMatching extends text.StringOps {
    protected StringMatching() {
    }
}
