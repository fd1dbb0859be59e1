package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;
import app.agent4.AgentTaskDetailUiState;
import app.agent4.AgentTimelineRow;

/**
 * The restarts of two agent composables, by kind: 0 reruns AgentHomeComponents.SessionSummary
 * with its state, 17 reruns RunRowKt.RunRow with its row, toggle and modifier. Each passes the
 * caller's changed flags with the force bit set, as a restart does.
 */
public final class RestartLambda implements app.callbacks.BinaryFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    public RestartLambda(AgentTaskDetailUiState state, int changed, int kind) {
        this.kind = kind;
        this.first = state;
        this.second = null;
        this.third = null;
        this.changed = changed;
    }

    public RestartLambda(AgentTimelineRow row, de.a_2 onToggle, k1.q_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.first = row;
        this.second = onToggle;
        this.third = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        int flags = s_2.R(this.changed | 1);
        switch (this.kind) {
            case 0:
                AgentHomeComponents.SessionSummary((AgentTaskDetailUiState) this.first, (Composer) composer, flags);
                break;
            case 17:
                RunRowKt.RunRow((AgentTimelineRow) this.first, (de.a_2) this.second, (k1.q_2) this.third, (Composer) composer, flags);
                break;
            default:
                throw new IllegalStateException("RestartLambda: unknown kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
