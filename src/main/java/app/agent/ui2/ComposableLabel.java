/*
 * Renders a styled text label through AgentHomeComponents.StyledText, using the text, modifier,
 * both colors and flags captured at construction.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import app.callbacks.BinaryFunction;
import kotlin.Unit;
import ui.Modifier2;

public final class ComposableLabel implements BinaryFunction {
    public final String text;
    public final Modifier2 style;
    public final long backgroundColor;
    public final long textColor;
    public final int flags;
    public final int defaultFlags;

    public ComposableLabel(String text, Modifier2 modifier, long backgroundColor, long textColor, int flags, int defaultFlags) {
        this.text = text;
        this.style = modifier;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object value) {
        // The Integer argument is unboxed and not used. flags is ORed with 1 and passed through
        // s_2.R, while defaultFlags is passed as is.
        Composer composer = (Composer) composerObj;
        ((Integer) value).intValue();
        AgentHomeComponents.StyledText(text, style, backgroundColor, textColor, composer, androidx.compose.runtime.s_2.R(flags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
