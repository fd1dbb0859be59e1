package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;
import app.agent4.AgentTaskDetailUiState;

/** The restart of AgentHomeComponents.renderArchiveTask: the same task again, with the caller's changed flags (kind 1). */
public final class RecordRenderer implements app.callbacks.BinaryFunction {
    public final AgentTaskDetailUiState task;
    public final int changed;
    public final int kind;

    public RecordRenderer(AgentTaskDetailUiState task, int changed, int kind) {
        this.task = task;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        AgentHomeComponents.renderArchiveTask(this.task, (Composer) composer, s_2.R(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
