/** Stands for Compose's ParagraphIntrinsics under the name dortanix.TextIntrinsics (stand-in: the text's widths measured with an Android TextPaint at the style's size; span styles, placeholders and the font resolver are not applied). */
package dortanix;

import android.text.Layout;
import android.text.TextPaint;

import androidx.compose.foundation.TextStyles;

import java.util.List;

public final class TextIntrinsics {
    public final String text;
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    public TextIntrinsics(String text, u2.m0_2 style, List spanStyles, List placeholders, Object fontResolver, g3.Density density) {
        this.text = text;
        float sizeSp = TextStyles.sizeSp(style);
        float scale = density != null ? density.getDensity() : 1f;
        this.paint.setTextSize((Float.isNaN(sizeSp) ? 14f : sizeSp) * scale);
        this.paint.setFakeBoldText(TextStyles.isBold(TextStyles.weight(style)));
    }

    /** minIntrinsicWidth: the widest word. */
    public float measureMinIntrinsicWidth() {
        float widest = 0f;
        for (String word : this.text.split("\\s+")) {
            widest = Math.max(widest, Layout.getDesiredWidth(word, this.paint));
        }
        return widest;
    }

    /** maxIntrinsicWidth: the widest line when nothing wraps. */
    public float measureMaxIntrinsicWidth() {
        float widest = 0f;
        for (String line : this.text.split("\n", -1)) {
            widest = Math.max(widest, Layout.getDesiredWidth(line, this.paint));
        }
        return widest;
    }
}
