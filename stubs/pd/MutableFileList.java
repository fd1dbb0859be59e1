/** Stands for Kotlin's ListBuilder under a third name (extends pd.b_2). */
package pd;

public class MutableFileList<E> extends b_2<E> {
    public MutableFileList() {
    }
}
