/** Stands for Compose's Color.toArgb under WebViewSupport's name app.graphics.ValueMapper (hands on to r1.z_2.z). */
package app.graphics;

public final class ValueMapper {
    private ValueMapper() {
    }

    public static int toArgb(long color) {
        return r1.z_2.z(color);
    }
}
