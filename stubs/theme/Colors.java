/** Stands for Compose's ContentScale.Fit under the name theme.Colors.standard (the stand-in's h2.h_2.b). */
package theme;

public final class Colors {
    private Colors() {
    }

    public static final h2.ContentScaleSpec standard = h2.h_2.b;
}
