/** Stands for Compose's Alignment under the name BoxAlignment (stand-in; androidx.compose.ui.BiasAlignment is the one class). */
package ui;

public interface BoxAlignment extends androidx.compose.ui.Alignment {
    /**
     * align(size, space, layoutDirection) in two dimensions (IntSize / IntOffset packed: width or x in the high 32 bits,
     * height or y in the low): each axis through this alignment's own horizontal and vertical align.
     */
    default long a(long size, long space, Object layoutDirection) {
        int x = a((int) (size >> 32), (int) (space >> 32), layoutDirection);
        int y = a((int) size, (int) space);
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
