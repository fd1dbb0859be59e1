/** Stands for Kotlin's IntRange under the app's name for text ranges (extends je.j_2). */
package com.ralbetro.mca;

/** A closed range of text positions: first/start .. last. */
public class TextRange extends je.j_2 {
    /**
     * As Compose's ParagraphInfo (MultiCaseLambda's bounding boxes): the end offset after the range and
     * the paragraph laid out over it (null in the stand-in, which builds no paragraphs).
     */
    public final int end;
    public app.settings.TextLayoutInfo layoutInfo;

    public TextRange(int start, int endInclusive) {
        super(start, endInclusive);
        this.end = endInclusive + 1;
    }

    /** ParagraphInfo.toLocalIndex: offset clipped to the range, then counted from its start. */
    public int mapOffset(int offset) {
        return Math.max(start, Math.min(offset, end)) - start;
    }
}
