package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.agent4.AgentTimelineRow;
import app.agent4.RowTone;
import s0.xa_2;

/**
 * Composable blocks of RunRowKt, chosen by kind (worked out from RunRowKt, its only caller). Kind 2
 * is the expanded row's detail block: each detail line of the row, in order, in the row's meta
 * style. Kind 3 reruns StatusIcon with the tone and the original changed flags with bit 0 set.
 */
public final class RunRowLambda implements app.callbacks.BinaryFunction {
    public final int kind;
    public final AgentTimelineRow row;
    public final RowTone tone;
    public final int changed;

    public RunRowLambda(AgentTimelineRow row, int kind) {
        this.kind = kind;
        this.row = row;
        this.tone = null;
        this.changed = 0;
    }

    public RunRowLambda(int changed, int kind, RowTone tone) {
        this.kind = kind;
        this.row = null;
        this.tone = tone;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (this.kind == 3) {
            RunRowKt.StatusIcon(this.tone, composer, androidx.compose.runtime.s_2.R(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int changed = (Integer) changedArg;
        if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            u2.m0_2 style = s0.s_2.u(composerImpl).l_3;
            long color = s0.s_2.t(composerImpl).s;
            androidx.compose.foundation.Containers.emit(composer, null, false, null, true, 0L, 0f, "details",
                    (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                        for (Object detail : this.row.details) {
                            xa_2.b(String.valueOf(detail), null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style,
                                    (Composer) c, 0, 0, 131066);
                        }
                        return kotlin.Unit.INSTANCE;
                    });
        } else {
            composerImpl.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
