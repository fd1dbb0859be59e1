/*
 * Handles a tap on a text field, receiving the tap position as the argument. When the state's b()
 * check is false it calls p1.u_2.a on the selection manager; otherwise, unless keepOpen is set, it
 * calls b on the keyboard controller if there is one. Then, if b() now holds and the field is
 * editable, a tap outside Selection mode moves the cursor to the tapped character, while a tap in
 * Selection mode is passed to textLayout.i. The result is always nd.a0_2.a.
 */
package app.ui;

import androidx.compose.runtime.s2_2;

public final class TextSelectionHandler implements app.callbacks.UnaryFunction {
    public final c0.d1_2 state;
    public final p1.u_2 selectionManager;
    public final boolean keepOpen;
    public final boolean editable;
    public final n0.o1_2 textLayout;
    public final z2.o_2 offsetMapping;

    public TextSelectionHandler(c0.d1_2 state, p1.u_2 selectionManager, boolean keepOpen, boolean editable, n0.o1_2 textLayout, z2.o_2 offsetMapping) {
        this.state = state;
        this.selectionManager = selectionManager;
        this.keepOpen = keepOpen;
        this.editable = editable;
        this.textLayout = textLayout;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final Object c(Object object) {
        q1.b_2 tapOffset = (q1.b_2) object;
        c0.d1_2 state = this.state;
        if (!state.b()) {
            p1.u_2.a(this.selectionManager);
        } else if (!this.keepOpen) {
            k2.f2 keyboardController = state.c;
            if (keyboardController != null) {
                ((k2.h1_2) keyboardController).b();
            }
        }
        // b() is read again here, not reused from the first check, so this uses its value after
        // the first step has run.
        if (state.b() && this.editable) {
            if (state.a() != c0.t0_2.Selection) {
                c0.h2_2 layoutResult = state.d();
                if (layoutResult != null) {
                    long position = tapOffset.a;
                    uc.e4_2 valueHolder = state.d;
                    c0.c0_2 onValueChange = state.v;
                    // The layout offset is in transformed text; offsetMapping.j converts it back
                    // to the original text, so the value's selection uses original offsets.
                    int transformedOffset = layoutResult.b(position, true);
                    int originalOffset = this.offsetMapping.j(transformedOffset);
                    // The selection is built from the same offset twice, and the new value goes to
                    // state.v.
                    onValueChange.c(z2.v_2.a(valueHolder.s, null, u2.d0_2.b(originalOffset, originalOffset), 5));
                    // The state is set to Cursor only when the text is non-empty; on empty text it
                    // stays as it was.
                    if (state.a.a.s.length() > 0) {
                        c0.t0_2 cursor = c0.t0_2.Cursor;
                        ((s2_2) state.k).setValue(cursor);
                    }
                }
            } else {
                this.textLayout.i(tapOffset);
            }
        }
        return nd.a0_2.a;
    }
}
