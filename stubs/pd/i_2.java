/** Stands for Kotlin's SetBuilder, what buildSet fills (stand-in: a LinkedHashSet). */
package pd;

public class i_2<E> extends java.util.LinkedHashSet<E> {
    public i_2() {
    }
}
