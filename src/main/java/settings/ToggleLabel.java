package settings;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The label of a show/hide button, following the flag it toggles. Kind 0 is AgentPanelLambda's
 * runtime-config card, whose button flips the state that shows the model execution parameters:
 * "收起" (collapse) while they show, "展开" (expand) while they are hidden, the words the other
 * expand buttons of the app use.
 */
public final class ToggleLabel implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final int kind;
    public final MutableState shown;

    public ToggleLabel(int kind, MutableState shown) {
        this.kind = kind;
        this.shown = shown;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        boolean open = Boolean.TRUE.equals(this.shown.getValue());
        s0.xa_2.b(open ? "收起" : "展开", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (androidx.compose.runtime.m_2) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
