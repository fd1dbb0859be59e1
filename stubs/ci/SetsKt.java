/** Stands for Kotlin's SetsKt under its own name (extends ci.d_2; setOf(element)). */
package ci;

public class SetsKt extends d_2 {
    protected SetsKt() {
    }

    public static java.util.Set setOf(Object element) {
        return F(element);
    }
}
