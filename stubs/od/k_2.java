/** Stands for Kotlin's ArrayDeque (stand-in: java.util.ArrayDeque). */
package od;

public class k_2<E> extends java.util.ArrayDeque<E> {
    public k_2() {
    }
}
