/** Stands for Compose's IntOffset under the name PixelOffset (stand-in): a packs x and y. */
package g3;

public final class PixelOffset {
    public final long a;

    public PixelOffset(long packed) {
        this.a = packed;
    }
}
