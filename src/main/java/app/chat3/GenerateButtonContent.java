/*
 * Renders one of two icons for a generate button, chosen by the Boolean first argument. When it is
 * true, the "stop generating" icon is drawn with the default tint. Otherwise the "generate image"
 * icon is drawn, tinted with color when the text has content and with the default tint when it
 * does not.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.animation.ChatIcon;
import app.callbacks.TernaryFunction;
import app.feedback.ui.Icons;
import app.graphics.TextColors;
import app.layout.LayoutHelpers;
import app.strings.StringUtils;

public final class GenerateButtonContent implements TernaryFunction {
    /**
     * text is only passed to StringUtils.hasContent, which picks the generate icon's tint. The
     * stop icon ignores both text and color.
     */
    public final String text;
    public final long color;

    public GenerateButtonContent(String text, long color) {
        this.text = text;
        this.color = color;
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3) {
        boolean z = ((Boolean) obj).booleanValue();
        ComposerImpl composerImpl = (ComposerImpl) ((Composer) obj2);
        int intValue = ((Integer) obj3).intValue();

        // When bits 1 and 2 of the flag word are clear, they are filled from composerImpl.h(z): 4
        // if it returns true, else 2. For example, 0 becomes 4 or 2, while 6 is left alone.
        int i = 2;
        if ((intValue & 6) == 0) {
            if (composerImpl.h(z)) {
                i = 4;
            }
            intValue |= i;
        }
        // changed is false only when bits 0, 1 and 4 (mask 19) equal exactly 18, that is bits 1
        // and 4 set and bit 0 clear. For example, 18 gives false and 4 gives true.
        boolean changed = (intValue & 19) != 18;
        int skipFlag = intValue & 1;
        if (composerImpl.U(skipFlag, changed)) {
            if (z) {
                // Each branch opens with d0 and its own constant and ends with q(false).
                composerImpl.d0(-1902802567);
                ChatIcon.render(Icons.stop, "停止生成", null, TextColors.defaultTint, composerImpl, 3120, 4);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1902666012);
                ChatIcon.render(Icons.generate, "生成图片", LayoutHelpers.padded(k1.n_2.a, 2), StringUtils.hasContent(this.text) ? this.color : TextColors.defaultTint, composerImpl, 432, 0);
                composerImpl.q(false);
            }
        } else {
            composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
