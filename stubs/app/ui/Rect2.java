/** Stands for Compose foundation's text-field internals under the name app.ui.Rect2 (stand-in): PanelField is CoreTextField, an EditText through androidx.compose.foundation.TextFieldPolicy as c0.l_2's BasicTextField. */
package app.ui;

import androidx.compose.foundation.TextFieldPolicy;

public final class Rect2 {
    private Rect2() {
    }

    /**
     * startInputSession(textInputService, state, value, imeOptions, offsetMapping) on gaining focus.
     * The stand-in's field is an EditText, which opens its own input connection when focused, so
     * there is no session to start here.
     */
    public static void startInput(z2.w_2 textInputService, ByteSource state, z2.v_2 value, z2.j_2 imeOptions,
            z2.o_2 offsetMapping) {
    }

    /** startInputSession: startInput under the name ChainedHandler calls. */
    public static void startInputSession(z2.w_2 textInputService, ByteSource state, z2.v_2 value, z2.j_2 imeOptions,
            z2.o_2 offsetMapping) {
        startInput(textInputService, state, value, imeOptions, offsetMapping);
    }

    /**
     * trackGestures(scope, observer): detectDownAndDragGesturesWithObserver, the text field's down
     * and drag tracking. The stand-in's field is an EditText that handles its own touches, and its
     * pointer scope delivers no events, so there is nothing to track: Unit at once.
     */
    public static void trackGestures(Object pointerScope, LazyProvider observer) {
    }

    /**
     * notifyFocusedRect(state, value, offsetMapping): tells the input service where the cursor is; the stand-in's
     * EditText reports its own cursor, so nothing is passed on.
     */
    public static void updateHandles(ByteSource state, app.input.FieldValue value, app.input.PositionMapping offsetMapping) {
    }

    /** endInputSession: stopInput under the name ChainedHandler calls. */
    public static void endInputSession(ByteSource state) {
        stopInput(state);
    }

    /** endInputSession(state) on losing focus: the EditText closes its own input connection. */
    public static void stopInput(ByteSource state) {
    }

    /**
     * CoreTextField(value, onValueChange, modifier, textStyle, visualTransformation, onTextLayout,
     * interactionSource, cursorBrush, softWrap, maxLines, minLines, imeOptions, keyboardActions,
     * enabled, readOnly, decorationBox).
     */
    public static void PanelField(z2.v_2 value, de.k_2 onValueChange, k1.q_2 modifier, u2.m0_2 textStyle, z2.c0_2 visualTransformation,
            de.k_2 onTextLayout, u.k_2 interactionSource, r1.s0_2 cursorBrush, boolean softWrap, int maxLines, int minLines,
            z2.j_2 imeOptions, AgentPolicy keyboardActions, boolean enabled, boolean readOnly, de.o_2 decorationBox,
            androidx.compose.runtime.m_2 composer, int changed, int changed1) {
        // The EditText edits plain text: it shows the value's text, and each edit reaches
        // onValueChange as a new TextFieldValue with the cursor at the end.
        String text = value == null ? "" : value.text();
        de.k_2 onTextChange = de.k_2.of(edited -> {
            String editedText = String.valueOf(edited);
            return onValueChange.invoke(new z2.v_2(editedText, u2.d0_2.b(editedText.length(), editedText.length()), 0));
        });
        TextFieldPolicy.emit(composer, text, onTextChange, modifier, enabled, readOnly, maxLines == 1, maxLines, null);
    }

    /**
     * The chat message item app.ui.ComposeLambda kind 0 restarts (MessageItem(message, compact)), merged under
     * this name. Nothing builds that kind and the first commit holds no body for the item, so it takes its
     * group and shows nothing.
     */
    public static void MessageItem(app.chat.ui.MessageState message, boolean compact, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
            composerImpl.X();
        }
    }
}
