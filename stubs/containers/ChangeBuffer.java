/** Stands for androidx.collection's MutableScatterSet under the name containers.ChangeBuffer (extends the stand-in l.n0_2), as the snapshot-flow manager h2_2 keeps the objects read in a pass. */
package containers;

public class ChangeBuffer extends l.n0_2 {
    public ChangeBuffer() {
    }

    public ChangeBuffer(int initialCapacity) {
        super(initialCapacity);
    }
}
