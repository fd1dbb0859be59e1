/** Stands for Compose's IntOffset (boxed) under the name unit.PackedOffset (stand-in; the g3.j_2 box, as units.IntOffset: a packs x high, y low). */
package unit;

public class PackedOffset extends g3.j_2 {
    public PackedOffset(long packed) {
        super(packed);
    }
}
