/** Part of the Compose stand-in (widgets): a text node's policy; the node shows as a TextView with the string, colour and size. */
package androidx.compose.foundation;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ViewFactory;
import androidx.compose.ui.node.ViewModifier;

public final class TextPolicy implements h2.s0_2, ViewFactory, ViewModifier, LayoutNode.LeafPolicy {
    public final CharSequence text;
    /** ARGB colour, or 0 to leave the view's own. */
    public final int color;
    /** Size in sp, or NaN to leave the view's own. */
    public final float sizeSp;
    public final boolean bold;
    /** maxLines, or Integer.MAX_VALUE. */
    public final int maxLines;
    public final boolean ellipsize;

    public TextPolicy(CharSequence text, int color, float sizeSp, boolean bold, int maxLines, boolean ellipsize) {
        this.text = text == null ? "" : text;
        this.color = color;
        this.sizeSp = sizeSp;
        this.bold = bold;
        this.maxLines = maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        this.ellipsize = ellipsize;
    }

    @Override
    public View createView(Context context) {
        return new TextView(context);
    }

    @Override
    public void apply(View view) {
        TextView tv = (TextView) view;
        if (!TextUtils.equals(tv.getText(), this.text)) {
            tv.setText(this.text);
        }
        if (this.color != 0) {
            tv.setTextColor(this.color);
        }
        if (!Float.isNaN(this.sizeSp) && this.sizeSp > 0f) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.sizeSp);
        }
        tv.setTypeface(null, this.bold ? Typeface.BOLD : Typeface.NORMAL);
        tv.setMaxLines(this.maxLines);
        tv.setEllipsize(this.ellipsize ? TextUtils.TruncateAt.END : null);
    }

    /** A packed TextUnit in sp (NaN when unspecified or not in sp). */
    public static float sp(long textUnit) {
        if (((textUnit >>> 32) & 0xFFL) != 1L) {
            return Float.NaN;
        }
        return Float.intBitsToFloat((int) textUnit);
    }

    /** Emits a text node. */
    public static void emit(Object composer, Object text, Object modifier, long color, long fontSize, Object fontWeight,
            int overflow, int maxLines, Object style) {
        CharSequence s = text instanceof CharSequence ? (CharSequence) text : String.valueOf(text);
        int argb = Widgets.isSpecified(color) ? Widgets.argb(color) : TextStyles.color(style, composer);
        float size = sp(fontSize);
        if (Float.isNaN(size)) {
            size = TextStyles.sizeSp(style);
        }
        boolean bold = TextStyles.isBold(fontWeight) || (fontWeight == null && TextStyles.isBold(TextStyles.weight(style)));
        Widgets.node(composer, new TextPolicy(s, argb, size, bold, maxLines, overflow == 2), modifier, null);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextPolicy)) {
            return false;
        }
        TextPolicy t = (TextPolicy) o;
        return TextUtils.equals(t.text, this.text) && t.color == this.color && Float.compare(t.sizeSp, this.sizeSp) == 0
                && t.bold == this.bold && t.maxLines == this.maxLines && t.ellipsize == this.ellipsize;
    }

    @Override
    public int hashCode() {
        return this.text.toString().hashCode() * 31 + this.color;
    }

    @Override
    public String toString() {
        return "Text(" + this.text + ")";
    }
}
