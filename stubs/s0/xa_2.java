/** Stands for Material 3's Text under its short name s0.xa_2 (stand-in): the text shows as a TextView. */
package s0;

import androidx.compose.foundation.TextPolicy;

public class xa_2 {
    public xa_2() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
     * softWrap, maxLines, minLines, style).
     */
    public static void b(String text, k1.q_2 modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, androidx.compose.runtime.m_2 composer, int changed, int changed1, int defaults) {
        TextPolicy.emit(composer, text, modifier, color, fontSize, fontWeight, overflow,
                (defaults & 0x800) != 0 ? Integer.MAX_VALUE : maxLines, style);
    }

    /**
     * Text(annotatedText, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, overflow, softWrap,
     * maxLines, minLines, inlineContent, onTextLayout, style).
     */
    public static void c(Object text, k1.q_2 modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent,
            Object onTextLayout, Object style, androidx.compose.runtime.m_2 composer, int changed, int changed1, int defaults) {
        TextPolicy.emit(composer, text, modifier, color, fontSize, fontWeight, overflow,
                (defaults & 0x400) != 0 ? Integer.MAX_VALUE : maxLines, style);
    }
}
