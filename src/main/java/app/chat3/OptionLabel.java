package app.chat3;

import androidx.compose.foundation.TextPolicy;
import androidx.compose.foundation.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A chip's label in an option row (com.ralbetro.mca.AgentRecipe's reasoning mode chips, kind 1): the option's display
 * name (ReasoningMode.displayName, the first commit's 关闭 / 标准 / 高级), else its text.
 */
public class OptionLabel implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final Object option;
    public final int kind;

    public OptionLabel(Object option, int kind) {
        this.option = option;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String text = this.option instanceof app.inference.ReasoningMode
                ? ((app.inference.ReasoningMode) this.option).displayName : String.valueOf(this.option);
        TextPolicy.emit(composer, text, Widgets.mod(null), 16L, 0L, null, 1, 1, null);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
