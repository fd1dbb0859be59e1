/** Stands for Kotlin's StringsKt under the name textutil.StringOps (extends text.StringOps). */
package textutil;

public class StringOps extends text.StringOps {
    protected StringOps() {
    }
}
