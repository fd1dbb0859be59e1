/** Stands for Kotlin's SequencesKt under its own name (extends zg.l_2). */
package zg;

public class SequencesKt extends l_2 {
    protected SequencesKt() {
    }
}
