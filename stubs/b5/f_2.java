/** Stands for b5.f_2, an R8-renamed media3 class whose values compare with each other (lazy.layout.a_2 kind 8 takes the max of two lists and compares them with c) (stand-in: Comparable; c is compareTo). */
package b5;

public abstract class f_2 implements Comparable<f_2> {
    /** compareTo(other). */
    public int c(f_2 other) {
        return compareTo(other);
    }
}
