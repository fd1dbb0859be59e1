/** Stands for Compose's PopupPositionProvider under its short name (stand-in). */
package k3;

public interface b0_2 {
    /** calculatePosition(anchorBounds, windowSize, layoutDirection, popupContentSize): the popup's offset, packed as an IntOffset. */
    long a(g3.k_2 anchorBounds, long windowSize, g3.m_2 layoutDirection, long popupContentSize);
}
