/**
 * Stands for Compose foundation's TextFieldSelectionManager under the name selection.TextSelectionController (extends
 * app.chat.ui.TextFieldController, its fullest stand-in): the drag position, the dragged handle, the field state
 * (layoutState) and the offset mapping (textLayout), as the magnifier reads them.
 */
package selection;

public class TextSelectionController extends app.chat.ui.TextFieldController {
    /** currentDragPosition, null while nothing is dragged. */
    public q1.OffsetValue dragOffset;
    /** draggingHandle (a textfield.SelectionHandle, null for none). */
    public final androidx.compose.runtime.e1_2 handleState = androidx.compose.runtime.s_2.F(null);
    /** state, the legacy field state. */
    public textfield.TextLayoutState layoutState;
    /** offsetMapping under the name the magnifier reads. */
    public final Mapping textLayout = new Mapping();

    public q1.OffsetValue getDragOffset() {
        return dragOffset;
    }

    /** transformedText: the value's text (the stand-in's visual transformation is the identity). */
    public textlayout.AnnotatedText getAnnotatedText() {
        return new textlayout.AnnotatedText(getValue().a.text);
    }

    /** value.selection. */
    public Range getSelectionRange() {
        return new Range(getValue().b);
    }

    /** TextRange (packed start high, end low). */
    public static final class Range {
        public final long packed;

        public Range(long packed) {
            this.packed = packed;
        }
    }

    /** OffsetMapping as the magnifier calls it. */
    public final class Mapping {
        /** originalToTransformed. */
        public int getOffsetForPosition(int offset) {
            return offsetMapping.r(offset);
        }
    }
}
