/*
 * Places a popup centered horizontally in the window and above its anchor, with a gap in pixels
 * between them. The window size, the popup size and the result each pack x or width into the high
 * 32 bits and y or height into the low 32 bits.
 */
package app.feedback.ui;

public final class AnchorPositionProvider implements k3.b0_2 {
    public final int gap;

    public AnchorPositionProvider(int i) {
        this.gap = i;
    }

    @Override // k3.b0_2
    public final long a(g3.k_2 intRect, long windowSize, g3.m_2 layoutDirection, long popupSize) {
        ee.l_2.i("anchorBounds", intRect);
        ee.l_2.i("layoutDirection", layoutDirection);
        // Center horizontally, clamped to the left edge
        int centeredX = ((int)(windowSize >> 32) - (int)(popupSize >> 32)) / 2;
        int x = centeredX < 0 ? 0 : centeredX;
        // Place above the anchor, kept inside the window
        int anchorTop = intRect.b;
        int popupHeight = (int)(popupSize & 0xFFFFFFFFL);
        int y = anchorTop - popupHeight - this.gap;
        int maxY = (int)(windowSize & 0xFFFFFFFFL) - popupHeight;
        // Example: anchor top 50, popup height 100 and gap 8 give y = -58, which is clamped to 0.
        // The clamp's upper bound is never below 0, even when the popup is taller than the window.
        return (long)x << 32 | ge.a_2.p(y, 0, maxY < 0 ? 0 : maxY) & 0xFFFFFFFFL;
    }
}
