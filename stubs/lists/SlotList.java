/** Stands for Kotlin's ListBuilder under the name lists.SlotList (extends pd.MutableFileList). */
package lists;

public class SlotList<E> extends pd.MutableFileList<E> {
    public SlotList() {
    }
}
