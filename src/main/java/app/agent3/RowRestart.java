package app.agent3;

import app.memory.MemoryCandidateRowUi;
import app.memory.MemoryItemRowUi;
import app.memory.MemoryManagementActions;
import app.memory.MemoryManagementScreensKt;
import app.memory.MemorySpaceRowUi;

/**
 * Recomposes one of the memory management rows with the arguments of its last call (worked out from
 * MemoryManagementScreensKt, whose rows attach it to their restart scopes): kind 1 SpaceRow (flag =
 * selected), 2 CandidateRow and 3 ItemRow (flag = busy).
 */
public final class RowRestart implements app.callbacks.BinaryFunction {
    public final int changed;
    public final int kind;
    public final Object row;
    public final MemoryManagementActions actions;
    public final boolean flag;

    public RowRestart(int changed, int kind, Object row, MemoryManagementActions actions, boolean flag) {
        this.changed = changed;
        this.kind = kind;
        this.row = row;
        this.actions = actions;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        androidx.compose.runtime.m_2 c = (androidx.compose.runtime.m_2) composer;
        int changed = androidx.compose.runtime.s_2.R(this.changed | 1);
        switch (this.kind) {
            case 1:
                MemoryManagementScreensKt.SpaceRow((MemorySpaceRowUi) this.row, this.flag, this.actions, c, changed);
                break;
            case 2:
                MemoryManagementScreensKt.CandidateRow((MemoryCandidateRowUi) this.row, this.flag, this.actions, c, changed);
                break;
            default:
                MemoryManagementScreensKt.ItemRow((MemoryItemRowUi) this.row, this.flag, this.actions, c, changed);
                break;
        }
        return nd.a0_2.a;
    }
}
