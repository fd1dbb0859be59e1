package app.compose;

import androidx.compose.runtime.Composer;
import app.agent.ui2.RunRowKt;
import app.agent4.AgentTimelineRow;

/**
 * The restart block of a composable group, chosen by kind (worked out from RunRowKt, its only
 * caller). Kind 17 reruns RunRow with the row, toggle callback and modifier it was composed with
 * and the original changed flags with bit 0 set.
 */
public final class RestartLambda implements app.callbacks.BinaryFunction {
    public final AgentTimelineRow row;
    public final de.a_2 onToggle;
    public final k1.q_2 modifier;
    public final int changed;
    public final int kind;

    public RestartLambda(AgentTimelineRow row, de.a_2 onToggle, k1.q_2 modifier, int changed, int kind) {
        this.row = row;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        RunRowKt.RunRow(this.row, this.onToggle, this.modifier, (Composer) composer,
                androidx.compose.runtime.s_2.R(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
