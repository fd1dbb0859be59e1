/** Stands for Kotlin's ResultKt under its own name (extends a.a_2). */
package a;

public class ResultKt extends a_2 {
    protected ResultKt() {
    }
}
