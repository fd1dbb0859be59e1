/** Stands for Compose foundation's TextFieldScrollerPosition under its short name c0.d2_2 (extends textfield.ScrollState: a() the offset, b(orientation, cursorRect, containerSize, textFieldSize) update). */
package c0;

public class d2_2 extends textfield.ScrollState {
    /** The orientation (a s.o2_2), as a state. */
    public final androidx.compose.runtime.e1_2 f = androidx.compose.runtime.s_2.F(s.o2_2.Vertical);
    /** The maximum offset, as a state (the text field scrolls only while it is above 0). */
    public final androidx.compose.runtime.ParcelableSnapshotMutableFloatState b = new androidx.compose.runtime.ParcelableSnapshotMutableFloatState(0f);

    public d2_2() {}

    public float a() {
        return getOffset();
    }

    /** Keeps the cursor rectangle (a q1.c_2; none counts as the start) in view. */
    public Object b(Object orientation, Object cursorRect, int containerSize, int textFieldSize) {
        q1.c_2 rect = (q1.c_2) cursorRect;
        geometry.Rect cursor = rect == null ? new geometry.Rect(0f, 0f, 0f, 0f) : new geometry.Rect(rect.a, rect.b, rect.c, rect.d);
        update(orientation == s.o2_2.Vertical ? gestures.Orientation.Vertical : gestures.Orientation.Horizontal, cursor,
                containerSize, textFieldSize);
        this.b.h(getMaximum());
        return kotlin.Unit.INSTANCE;
    }
}
