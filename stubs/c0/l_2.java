/** Stands for Compose foundation's BasicTextField under its short name c0.l_2 (stand-in): an EditText whose edits reach onValueChange. */
package c0;

import androidx.compose.foundation.TextFieldPolicy;

public class l_2 {
    public l_2() {
    }

    /**
     * BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions,
     * singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox).
     */
    public static void a(Object value, Object onValueChange, k1.q_2 modifier, boolean enabled, boolean readOnly, Object textStyle,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush, Object decorationBox,
            androidx.compose.runtime.m_2 composer, int changed, int changed1, int defaults) {
        boolean on = (defaults & 8) != 0 || enabled;
        int lines = (defaults & 0x200) != 0 ? (singleLine ? 1 : Integer.MAX_VALUE) : maxLines;
        TextFieldPolicy.emit(composer, value, onValueChange, modifier, on, readOnly, singleLine, lines, null);
    }
}
