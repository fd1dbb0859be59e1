package labels;

import androidx.compose.foundation.TextPolicy;
import androidx.compose.foundation.Widgets;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A button label read from a boolean state (the generation parameter editor, MainContentLambda): kind 5 the preset
 * import button over its importing flag ("导入中" while importing, the first commit's word for it, else "导入"),
 * kind 6 the advanced-section toggle over its expanded flag ("收起高级" / "展开高级": the 收起 / 展开 pair the other
 * section toggles use, with the section's name from advancedExpanded).
 */
public final class StateLabel implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final int kind;
    public final MutableState state;

    public StateLabel(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    private String text() {
        boolean on = Boolean.TRUE.equals(state.getValue());
        if (kind == 5) {
            return on ? "导入中" : "导入";
        }
        return on ? "收起高级" : "展开高级";
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextPolicy.emit(composer, text(), Widgets.mod(null), 16L, 0L, null, 1, Integer.MAX_VALUE, null);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
