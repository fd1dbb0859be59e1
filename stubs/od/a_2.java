/** Stands for Kotlin's AbstractCollection (stand-in base: java.util.AbstractCollection). */
package od;

public abstract class a_2<E> extends java.util.AbstractCollection<E> {
    protected a_2() {
    }
}
