/** Stands for androidx.collection's MutableScatterSet under the name scatter.ScatterSet (extends the stand-in l.n0_2). */
package scatter;

public class ScatterSet extends l.n0_2 {
    public ScatterSet() {
    }

    public ScatterSet(int initialCapacity) {
        super(initialCapacity);
    }

    /** metadata: the control words, one byte per slot (below 0x80 = full). */
    public long[] getMetadata() {
        return this.a;
    }

    /** elements: the slot array. */
    public Object[] getElements() {
        return this.b;
    }

    /** clear. */
    public void clear() {
        b();
    }
}
