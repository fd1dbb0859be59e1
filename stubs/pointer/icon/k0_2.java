/** Stands for Compose's StylusHoverIconModifierNode under its short name (stand-in): the hover-icon node for a stylus (pointer.icon.r_2). */
package pointer.icon;

public class k0_2 extends r_2 {
    public k0_2(t_2 icon, codec2.IconSource touchBoundsExpansion) {
        super(icon, touchBoundsExpansion);
    }
}
