/*
 * Supplies the boundary ranges that SelectionAdjuster uses to snap a position, and holds the
 * shared SelectionAdjuster instances for modes 0 to 3. The WORD instance computes the word start
 * and end around a position in the session text and packs them with RangeMath.of. Every other
 * kind, including LINE, returns the layout result's boundaryAt value for that position.
 */
package app.chat.ui;

import app.settings.RangeMath;
import app.ui.TextBoundaries;

public final class TextRangeProvider implements ChatSession2 {
    public static final TextRangeProvider WORD = new TextRangeProvider(0);
    public static final TextRangeProvider LINE = new TextRangeProvider(1);
    /**
     * SelectionAdjuster reads the WORD and LINE fields of this class on every resolve, so those
     * fields must be set up before any adjuster is used.
     */
    public static final SelectionAdjuster FROM_START = new SelectionAdjuster(0);
    public static final SelectionAdjuster FROM_END = new SelectionAdjuster(1);
    public static final SelectionAdjuster FROM_BOTH = new SelectionAdjuster(2);
    public static final SelectionAdjuster NONE = new SelectionAdjuster(3);
    public final int kind;

    public TextRangeProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public long range(SessionState state, int position) {
        switch (kind) {
            case 0 -> {
                String text = state.layoutResult.input.text.value;
                // Both ends are computed from the same position over the layout input text.
                int start = TextBoundaries.wordStart(text, position);
                int end = TextBoundaries.wordEnd(text, position);
                return RangeMath.of(start, end);
            }
            default -> {
                // This value is passed through as boundaryAt returns it, without repacking.
                return state.layoutResult.boundaryAt(position);
            }
        }
    }
}
