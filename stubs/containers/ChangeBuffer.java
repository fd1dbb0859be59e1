/** Stands for androidx.collection's MutableScatterSet under the name containers.ChangeBuffer (extends the stand-in l.n0_2), as the snapshot-flow manager h2_2 keeps the objects read in a pass. */
package containers;

public class ChangeBuffer extends l.n0_2 {
    public ChangeBuffer() {
    }

    public ChangeBuffer(int initialCapacity) {
        super(initialCapacity);
    }

    /** add(element) under its full name (StateTransform kind 11 collects the watched objects with it): MutableScatterSet.add, l.n0_2's a. */
    public boolean add(Object element) {
        return a(element);
    }
}
