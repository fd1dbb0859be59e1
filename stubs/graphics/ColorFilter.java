/** Stands for Compose's ColorFilter under the name graphics.ColorFilter (stand-in: the base of r1.l_2, BlendModeColorFilter). */
package graphics;

public abstract class ColorFilter {
}
