/** Stands for Compose's Size / IntSize (boxed, packed) under the name app.unit.PixelSize (stand-in; geometry.PackedSize, the class a size callback stores, extends it): packed is the value. */
package app.unit;

public class PixelSize {
    public final long packed;

    public PixelSize(long packed) {
        this.packed = packed;
    }
}
