/** Stands for Compose's IntSize (boxed) under the name units.IntSize (stand-in; the g3.l_2 box: a packs width high, height low). */
package units;

public class IntSize extends g3.l_2 {
    public IntSize(long packed) {
        super(packed);
    }
}
