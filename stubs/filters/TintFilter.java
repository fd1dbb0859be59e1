/** Stands for Compose's BlendModeColorFilter (ColorFilter.tint(color, blendMode)) under the name filters.TintFilter (stand-in; extends r1.l_2: a the blend mode, b the colour). */
package filters;

public class TintFilter extends r1.l_2 {
    public TintFilter(int blendMode, long color) {
        super(blendMode, color);
    }
}
