/** Stands for androidx.collection's MutableObjectList under the name scatter.ObjectList (stand-in over ArrayList: add, get, size, clear). */
package scatter;

public class ObjectList extends java.util.ArrayList<Object> {
    public ObjectList() {
    }

    public ObjectList(int initialCapacity) {
        super(initialCapacity);
    }
}
