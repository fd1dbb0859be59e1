/** Stands for androidx.collection's MutableScatterSet under the name scatter.ScatterSet (extends the stand-in l.n0_2). */
package scatter;

public class ScatterSet extends l.n0_2 {
    public ScatterSet() {
    }

    public ScatterSet(int initialCapacity) {
        super(initialCapacity);
    }
}
