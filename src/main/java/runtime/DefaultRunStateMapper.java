package runtime;

import com.ralbetro.mca.ImportResult;
import com.ralbetro.mca.MainUiState;
import com.ralbetro.mca.MainUiStateEdits;

/**
 * A state writer picked by kind, paired with a RunStateMapper reader in store.select (ChatActionHandler2 17
 * and ChatActionAdapter.onBrowserTaskEvent select RunStateMapper 13 with kind 0): kind 0 puts the browser
 * task slice (ImportResult) back into the root state, its browserTask only.
 */
public final class DefaultRunStateMapper implements app.callbacks.BinaryFunction {
    public final int kind;

    public DefaultRunStateMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object root, Object part) {
        if (kind != 0) {
            throw new IllegalStateException("DefaultRunStateMapper kind " + kind + " is not written.");
        }
        MainUiState state = (MainUiState) root;
        ImportResult fields = (ImportResult) part;
        ee.l_2.i("state", state);
        ee.l_2.i("part", fields);
        return MainUiStateEdits.withBrowserTask(state, fields.browserTask);
    }
}
