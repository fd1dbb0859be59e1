/** Stands for Compose's PopupPositionProvider under the name window.metrics.OffsetReader (extends k3.b0_2): read(anchorBounds, windowSize, layoutDirection, popupContentSize) is calculatePosition under geometry's names. */
package window.metrics;

public interface OffsetReader extends k3.b0_2 {
    long read(geometry.Source anchorBounds, long windowSize, geometry.Target layoutDirection, long popupContentSize);

    @Override
    default long a(g3.k_2 anchorBounds, long windowSize, g3.m_2 layoutDirection, long popupContentSize) {
        return read(new geometry.Source(anchorBounds), windowSize, geometry.Target.of(layoutDirection), popupContentSize);
    }
}
