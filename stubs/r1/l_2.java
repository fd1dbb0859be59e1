/** Stands for Compose's BlendModeColorFilter under its short name (stand-in): a the blend mode, b the colour. */
package r1;

public class l_2 extends graphics.ColorFilter {
    public final int a;
    public final long b;

    public l_2(int blendMode, long color) {
        this.a = blendMode;
        this.b = color;
    }
}
