/** Stands for Kotlin's ListBuilder under a third name (extends pd.b_2). */
package pd;

public class MutableFileList<E> extends b_2<E> implements app.task.FrozenList<E> {
    public MutableFileList() {
    }

    /** The built list's own iterator type, which ProviderThunk casts to. */
    @Override
    public java.util.ListIterator<E> listIterator(int index) {
        return new app.iteration.ListIteratorImpl<>(super.listIterator(index));
    }

    @Override
    public java.util.ListIterator<E> listIterator() {
        return listIterator(0);
    }
}
