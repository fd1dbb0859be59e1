/** Stands for Compose's ContentScale.Companion under the name ContentScales (stand-in): a Crop, b Fit, c FillBounds. */
package h2;

public final class ContentScales {
    public static final h_2 a = h_2.a;
    public static final h_2 b = h_2.b;
    public static final h_2 c = h_2.c;
    /** Fit under the name ImageContentLambda reads: its crop preview's image is fitted, where the crop frame's fitToCanvas places it. */
    public static final h_2 IMAGE_SCALE = b;
    /** Crop under the name app.ui2.RenderLambda reads: a video thumbnail filling its box. */
    public static final h_2 imageScale = a;

    private ContentScales() {
    }
}
