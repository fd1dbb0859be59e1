/** Stands for Kotlin's ListBuilder, what buildList fills (stand-in: an ArrayList). */
package pd;

public class b_2<E> extends java.util.ArrayList<E> {
    public b_2() {
    }

    /** The list's size (the shrunk name of getSize). */
    public int b() {
        return size();
    }
}
