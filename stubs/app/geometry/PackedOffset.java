/** Stands for Compose's IntSize as a boxed value under the name app.geometry.PackedOffset (stand-in: extends geometry.PackedValue, so the magnifier size it holds reads back there). */
package app.geometry;

public class PackedOffset extends geometry.PackedValue {
    public PackedOffset(long packed) {
        super(packed);
    }
}
