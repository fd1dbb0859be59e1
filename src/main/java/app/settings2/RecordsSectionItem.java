/*
 * Supplies the two list-item headers of a records section: each draws one text line through xa_2.b
 * built by StringFormatter.of from the number of records listed and a total taken from the shared
 * SettingsUiState. variant picks the header, and the item scope, composer and an Integer of change
 * bits arrive as the three apply arguments.
 */
package app.settings2;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.callbacks.TernaryFunction;
import app.runtime3.StringFormatter;
import s0.mb_2;
import s0.nb_2;
import s0.xa_2;

public final class RecordsSectionItem implements TernaryFunction {
    /**
     * 0 gives the header counted against uiState.logs; any other value gives the one counted
     * against uiState.agentLogs.
     */
    public final int variant;
    public final List records;
    public final SettingsUiState uiState;

    public RecordsSectionItem(List records, SettingsUiState uiState, int variant) {
        this.variant = variant;
        this.records = records;
        this.uiState = uiState;
    }

    @Override // app.callbacks.TernaryFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        y.b_2 itemScope = (y.b_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        switch (this.variant) {
            case 0: {
                ee.l_2.i("$this$item", itemScope);
                // Bits 0x01 and 0x10 are tested together: for intValue 16 the masked value is 16,
                // so changed is false; for 17 or 0 it is true. The low bit is passed to U
                // separately.
                boolean changed = (intValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Renders the header only when the composer requires it, otherwise skips the group.
                if (composerImpl.U(intValue & 1, changed)) {
                    xa_2.b(StringFormatter.of(this.records.size(), "运行记录（最近 ", " 条 / 共 ", " 条）", this.uiState.logs.size()), null, 0L, 0L, y2.k_2.o0, null, 0L, null, 0L, 0, false, 0, 0, ((mb_2) composerImpl.k(nb_2.a)).h, composer, 1572864, 0, 131006);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            default: {
                ee.l_2.i("$this$item", itemScope);
                boolean changed = (intValue & 0x11) != 16;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.U(intValue & 1, changed)) {
                    xa_2.b(StringFormatter.of(this.records.size(), "调参记录（最近 ", " 条 / 共 ", " 条）", this.uiState.agentLogs.size()), null, 0L, 0L, y2.k_2.o0, null, 0L, null, 0L, 0, false, 0, 0, ((mb_2) composerImpl2.k(nb_2.a)).h, composer, 1572864, 0, 131006);
                } else {
                    composerImpl2.X();
                }
                return nd.a0_2.a;
            }
        }
    }
}
