/**
 * Stands for a Compose foundation lambda class under the name app.chat3.bl_2 (stand-in), built as {@code new bl_2(kind,
 * capture)}. Kind 21 (textFieldScrollable's DefaultScrollableState, app.ui.MultiBlockLambda case 0): a scroll delta goes to
 * the consumer the captured state holds now (rememberUpdatedState), which returns the delta it consumed. No other kind is
 * built.
 */
package app.chat3;

public final class bl_2 implements de.k_2 {
    public final int kind;
    public final Object capture;

    public bl_2(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public final Object c(Object delta) {
        if (this.kind == 21) {
            Object consumer = ((androidx.compose.runtime.y2_2) this.capture).getValue();
            return androidx.compose.runtime.internal.Fn.call(consumer, delta);
        }
        throw new IllegalStateException("bl_2 kind " + this.kind + " has no body");
    }
}
