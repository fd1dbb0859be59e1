/** Stands for Compose's TextLayoutResult under the name textlayout.TextLayoutInfo (extends app.settings.TextLayoutInfo): lines = its multiParagraph; getLineStart / getLineEnd = getLineLeft / getLineRight (0: no line layout is kept). */
package textlayout;

public class TextLayoutInfo extends app.settings.TextLayoutInfo {
    public final TextLineMap lines = new TextLineMap();

    public float getLineStart(int line) {
        return 0f;
    }

    public float getLineEnd(int line) {
        return 0f;
    }
}
