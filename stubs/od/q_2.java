/** Stands for Kotlin's StringsKt and CollectionsKt under a second short name (extends ah.q_2). */
package od;

public class q_2 extends ah.q_2 {
    protected q_2() {
    }
}
