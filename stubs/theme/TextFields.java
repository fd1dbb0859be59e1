/** Stands for Material 3's OutlinedTextField under the name theme.TextFields (stand-in; hands on to s0.p6_2.a: an EditText whose edits reach onValueChange). */
package theme;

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
}
