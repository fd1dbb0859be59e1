/** Stands for Compose's Color(argb) under the name app.render.PackedValues.pack (stand-in; hands on to r1.z_2.d). */
package app.render;

public final class PackedValues {
    private PackedValues() {
    }

    /** Color(argb): the packed colour of a 32-bit ARGB value. */
    public static long pack(int argb) {
        return r1.z_2.d(argb & 0xFFFFFFFFL);
    }
}
