/** Stands for Material 3's Text composable under the app's name app.animation.AnimationsKt (extends TextComposables; ComposeSimpleTextLine is Text). */
package app.animation;

public class AnimationsKt extends TextComposables {
    public AnimationsKt() {
    }

    public static void ComposeSimpleTextLine(String text, k1.q_2 modifier, long color, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, androidx.compose.runtime.m_2 composer, int changed, int changed1,
            int defaults) {
        Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
