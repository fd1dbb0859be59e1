/** Stands for Kotlin's ArraysKt under the code's name (extends od.l_2: Z0 = joinToString, p1 = toSet). */
package app.task;

public class ArraysKt extends od.l_2 {
    protected ArraysKt() {
    }
}
