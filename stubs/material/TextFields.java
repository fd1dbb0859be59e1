/** Stands for Material 3's OutlinedTextField under the name material.TextFields (stand-in; hands on to s0.p6_2.a: an EditText whose edits reach onValueChange). */
package material;

public final class TextFields {
    private TextFields() {
    }

    public static void outlined(Object value, Object onValueChange, k1.q_2 modifier, boolean enabled, boolean readOnly, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object supportingText, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object interactionSource, Object colors, androidx.compose.runtime.m_2 composer, int changed,
            int changed1, int defaults) {
        s0.p6_2.a(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
                supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                interactionSource, colors, composer, changed, changed1, defaults);
    }
    /**
     * BasicTextField(value, onValueChange, modifier, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine,
     * maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox) with its
     * defaults mask, the shrinker having dropped enabled (always its default, true); hands on to c0.l_2.a.
     */
    public static void textField(Object value, Object onValueChange, k1.q_2 modifier, boolean readOnly, Object textStyle,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush, Object decorationBox,
            androidx.compose.runtime.m_2 composer, int changed, int changed1, int defaults) {
        c0.l_2.a(value, onValueChange, modifier, true, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines,
                minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, composer, changed,
                changed1, defaults | 8);
    }
}
