/** Stands for Compose's Brush (stand-in; solid colour and gradients). */
package r1;

public abstract class Brush {
    /** A colour that stands for this brush on a plain view (the first colour). */
    public abstract long representativeColor();
}
