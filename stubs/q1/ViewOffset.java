/** Stands for Compose's Offset under the name ViewOffset (stand-in): a packs x and y. */
package q1;

public final class ViewOffset {
    public final long a;

    public ViewOffset(long packed) {
        this.a = packed;
    }
}
