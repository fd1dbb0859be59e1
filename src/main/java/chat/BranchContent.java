package chat;

import androidx.compose.foundation.TextPolicy;
import androidx.compose.foundation.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A branch button's label in the branch dialog (com.ralbetro.mca.ProgressCallback kind 12): the assistant's
 * name, as ContentLambdaDispatcher 12 labels the same buttons. kind is the merged lambda's number (4).
 */
public final class BranchContent implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final app.chat3.AssistantUiItem branchPoint;
    public final int kind;

    public BranchContent(app.chat3.AssistantUiItem branchPoint, int kind) {
        this.branchPoint = branchPoint;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String name = this.branchPoint.name;
        TextPolicy.emit(composer, name == null ? "" : name, Widgets.mod(null), 16L, 0L, null, 1, 1, null);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
