/** Stands for Compose's Brush (stand-in; solid colour and gradients). */
package r1;

public abstract class Brush extends p_2 {
    /** A colour that stands for this brush on a plain view (the first colour). */
    public abstract long representativeColor();
}
