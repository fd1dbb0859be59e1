/** Stands for Kotlin's ListBuilder (buildList's receiver) under the name builders.GrowableList (extends pd.MutableFileList). */
package builders;

public class GrowableList<E> extends pd.MutableFileList<E> {
    public GrowableList() {
    }
}
