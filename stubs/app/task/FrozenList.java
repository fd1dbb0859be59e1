/** Stands for Kotlin's built ListBuilder under the name app.task.FrozenList (stand-in: a list whose count is its size; pd.MutableFileList is one). */
package app.task;

public interface FrozenList<E> extends java.util.List<E> {
    default int count() {
        return size();
    }
}
