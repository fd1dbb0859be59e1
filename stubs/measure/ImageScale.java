/** Stands for Compose's ContentScale.Companion under the name measure.ImageScale (stand-in): standard = Fit (h2.h_2.b), Image's default scale. */
package measure;

public final class ImageScale {
    public static final h2.h_2 standard = h2.h_2.b;

    private ImageScale() {
    }
}
