/** Stands for Compose's Color.toArgb() as the colour saver stores it, under the name graphics.ColorFormat (hands on to r1.z_2.z). */
package graphics;

public final class ColorFormat {
    private ColorFormat() {
    }

    /** The colour as an ARGB int, boxed for the saver. */
    public static Object format(long color) {
        return Integer.valueOf(r1.z_2.z(color));
    }
}
