/** Stands for Kotlin's ListBuilder under its long name (extends pd.b_2). */
package pd;

public class ListBuilder<E> extends b_2<E> {
    public ListBuilder() {
    }
}
