/** Stands for Material 3's OutlinedTextField under its short name s0.p6_2 (stand-in): an EditText whose edits reach onValueChange. */
package s0;

import androidx.compose.foundation.TextFieldPolicy;

public class p6_2 {
    public p6_2() {
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
     * trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
     * minLines, interactionSource, colors).
     */
    public static void a(Object value, Object onValueChange, k1.q_2 modifier, boolean enabled, boolean readOnly, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object supportingText, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object interactionSource, Object colors, androidx.compose.runtime.m_2 composer, int changed,
            int changed1, int defaults) {
        boolean on = (defaults & 8) != 0 || enabled;
        int lines = (defaults & 0x10000) != 0 ? (singleLine ? 1 : Integer.MAX_VALUE) : maxLines;
        TextFieldPolicy.emit(composer, value, onValueChange, modifier, on, readOnly, singleLine, lines, null);
    }
}
