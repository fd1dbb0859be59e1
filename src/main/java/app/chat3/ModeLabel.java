package app.chat3;

import androidx.compose.foundation.TextPolicy;
import androidx.compose.foundation.Widgets;
import app.inference.ReasoningMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A reasoning mode chip's label (MainContentLambda): the mode's display name (ReasoningMode.displayName). */
public final class ModeLabel implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final ReasoningMode mode;
    public final int kind;

    public ModeLabel(ReasoningMode mode, int kind) {
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextPolicy.emit(composer, mode.displayName, Widgets.mod(null), 16L, 0L, null, 1, Integer.MAX_VALUE, null);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
