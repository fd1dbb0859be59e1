/** Stands for bc.a1_2, an R8-renamed set of marked indices of an outside library (unclear which) (stand-in: a marks an index, hands on to java.util.BitSet). */
package bc;

import java.util.BitSet;

public class a1_2 {
    public final BitSet marked;

    public a1_2(int size) {
        this.marked = new BitSet(size);
    }

    /** Marks index. */
    public void a(int index) {
        marked.set(index);
    }
}
