/*
 * Composable text cell. When impl.U lets the body run, it applies labelOf to item, casts the
 * result to String and draws it as a single line with ComposeSimpleTextLine. Both variants run the
 * same code, so variant has no effect on what is drawn.
 */
package app.ui2;

import app.animation.AnimationsKt;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import kotlin.Unit;

public final class TextLabel implements BinaryFunction {
    public final int variant;
    /**
     * Must return a String, or null, for item; any other result fails the cast in invoke with a
     * ClassCastException.
     */
    public final UnaryFunction labelOf;
    public final Object item;

    public TextLabel(UnaryFunction unaryFunction, Object item, int variant) {
        this.variant = variant;
        this.labelOf = unaryFunction;
        this.item = item;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object composerArg, Object changed) {
        int variant = this.variant;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        switch (variant) {
            case 0:
                {
                    int intValue = (Integer) changed;
                    // Two-bit test: shouldRun is false only when bits 0 and 1 equal exactly 2. So
                    // 2 or 6 gives false, while 3 or 0 gives true.
                    boolean shouldRun = (intValue & 3) != 2;
                    int flag = intValue & 1;
                    androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
                    if (impl.U(flag, shouldRun)) {
                        // labelOf is called again on every pass that runs, so the text follows
                        // whatever it returns at that moment.
                        AnimationsKt.ComposeSimpleTextLine((String) labelOf.invoke(item), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        impl.X();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    int intValue = (Integer) changed;
                    boolean shouldRun = (intValue & 3) != 2;
                    int flag = intValue & 1;
                    androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
                    if (impl.U(flag, shouldRun)) {
                        AnimationsKt.ComposeSimpleTextLine((String) labelOf.invoke(item), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        impl.X();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
