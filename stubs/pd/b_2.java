/** Stands for Kotlin's ListBuilder, what buildList fills (stand-in: an ArrayList). */
package pd;

public class b_2<E> extends java.util.ArrayList<E> {
    public b_2() {
    }
}
