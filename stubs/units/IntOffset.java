/** Stands for Compose's IntOffset (boxed) under the name units.IntOffset (stand-in; the g3.j_2 box: a packs x high, y low). */
package units;

public class IntOffset extends g3.j_2 {
    public IntOffset(long packed) {
        super(packed);
    }
}
