/**
 * Stands for Compose foundation's SelectableInfo under the name app.chat.ui.SessionState (stand-in): the laid-out
 * text a selection runs over and the raw handle offsets. The stand-in shows text in TextViews and keeps no line
 * layout, so a line is the text between line breaks and a paragraph likewise.
 */
package app.chat.ui;

public class SessionState {
    public final LayoutResult layoutResult;
    public final int rawStartOffset;
    public final int rawEndOffset;
    /** The selectable's id (selectableId); 0 unless set. */
    public long selectableId;

    public SessionState(String text, int rawStartOffset, int rawEndOffset) {
        this.layoutResult = new LayoutResult(text);
        this.rawStartOffset = rawStartOffset;
        this.rawEndOffset = rawEndOffset;
    }

    /** anchorForOffset(offset): an anchor at the offset in this selectable. */
    public DiagnosisSummary anchorFor(int offset) {
        return new DiagnosisSummary(offset, this.selectableId);
    }

    /** TextLayoutResult: its input, the line boundary around an offset and the paragraphs. */
    public static class LayoutResult {
        public final Input input;
        public final Paragraphs paragraphs;

        public LayoutResult(String text) {
            this.input = new Input(new Text(text));
            this.paragraphs = new Paragraphs(text);
        }

        /** The line around offset (start and end packed as a TextRange): from the last line break before it to the next one. */
        public long boundaryAt(int offset) {
            String text = this.input.text.value;
            int at = Math.max(0, Math.min(offset, text.length()));
            int start = at == 0 ? 0 : text.lastIndexOf('\n', at - 1) + 1;
            int end = text.indexOf('\n', at);
            return app.settings.RangeMath.of(start, end < 0 ? text.length() : end);
        }
    }

    /** TextLayoutInput: the text laid out. */
    public static class Input {
        public final Text text;

        public Input(Text text) {
            this.text = text;
        }
    }

    /** AnnotatedString: value is the plain text. */
    public static class Text {
        public final String value;

        public Text(String value) {
            this.value = value;
        }
    }

    /** MultiParagraph's paragraph list: infoAt(index) is the index-th paragraph's range (start and end packed). */
    public static class Paragraphs {
        private final String text;

        Paragraphs(String text) {
            this.text = text;
        }

        public Object infoAt(int index) {
            int start = 0;
            for (int i = 0; i < index; i++) {
                int br = this.text.indexOf('\n', start);
                if (br < 0) {
                    throw new IndexOutOfBoundsException("paragraph " + index);
                }
                start = br + 1;
            }
            int end = this.text.indexOf('\n', start);
            return Long.valueOf(app.settings.RangeMath.of(start, end < 0 ? this.text.length() : end));
        }
    }
}
