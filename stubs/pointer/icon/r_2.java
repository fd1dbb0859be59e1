/** Stands for Compose's PointerHoverIconModifierNode under its short name (stand-in): y0 icon, z0 pointer inside the node's bounds, x0 touch-bounds expansion, S0 displayIcon. */
package pointer.icon;

public class r_2 extends k1.p_2 {
    /** The icon shown while the pointer hovers the node. */
    public t_2 y0;
    /** Whether the pointer is inside the node's bounds; the stand-in gets no hover events, so it stays false. */
    public boolean z0;
    /** How far the hover bounds reach past the node (codec2.IconSource), or null. */
    public codec2.IconSource x0;
    /** The icon S0 last displayed. */
    private t_2 shown;

    public r_2(t_2 icon, codec2.IconSource touchBoundsExpansion) {
        this.y0 = icon;
        this.x0 = touchBoundsExpansion;
    }

    /** displayIcon: makes y0 the shown icon (the stand-in has no pointer, so nothing is drawn). */
    public void S0() {
        this.shown = this.y0;
    }
}
