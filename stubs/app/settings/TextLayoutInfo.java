/** Stands for Compose's TextLayoutResult under the name app.settings.TextLayoutInfo (extends the stand-in u2.j0_2). */
package app.settings;

public class TextLayoutInfo extends u2.j0_2 {
    /**
     * As a paragraph of a multi-paragraph text (MultiCaseLambda's bounding boxes read it as ParagraphInfo's
     * paragraph): its layout (null in the stand-in, which keeps no paragraph layout).
     */
    public textlayout.TextLayoutPaint paint;

    /** The paragraph's height the boxes of the next paragraph are shifted by (0: no layout kept). */
    public float getWidth() {
        return 0f;
    }
}
