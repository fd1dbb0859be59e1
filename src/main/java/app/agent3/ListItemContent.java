/*
 * Lazy-list item body for the agent page, with two variants chosen by kind. Kind 0 shows the
 * current model card, built from the state's loaded model name and the presentations' current
 * model report. Kind 1 shows the benchmark history rows from the presentations, with the count
 * taken from the state's benchmarkHistory size. The two constructors take the same arguments in
 * swapped order, and that order alone selects kind.
 */
package app.agent3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.base.UnitValue;
import app.callbacks.TernaryFunction;
import app.lang.Checks;
import app.vscreen.LazyItemScope;

public final class ListItemContent implements TernaryFunction {

    /**
     * 0 for the current-model card and 1 for benchmark history; any value other than 0 takes the
     * history branch.
     */
    public final int kind;
    public final AgentUiState state;
    public final AgentPagePresentations resources;

    public ListItemContent(AgentUiState uiState, AgentPagePresentations presentations) {
        kind = 0;
        state = uiState;
        resources = presentations;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        switch (kind) {
            case 0: {
                Checks.checkParameter("$this$item", lazyItemScope);
                // Uses the same bit test as elsewhere: only a value whose bits 0 and 4 read
                // exactly 16 gives changedParams false.
                boolean changedParams = (intValue & 17) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(forceFlag, changedParams)) {
                    CheckSpec.CurrentModelCard(state.loadedModelName, resources.currentModelReport, composer, 0);
                } else {
                    composerImpl.X();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Checks.checkParameter("$this$item", lazyItemScope);
                boolean changedParams = (intValue & 17) != 16;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(forceFlag, changedParams)) {
                    // The rows come from the presentations, but the count passed alongside them is
                    // the size of the state's history list.
                    CheckSpec.BenchmarkHistory(resources.benchmarkHistoryRows, state.benchmarkHistory.size(), composer, 0);
                } else {
                    composerImpl.X();
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Taking presentations first is what selects kind 1, the history variant.
     */
    public ListItemContent(AgentPagePresentations presentations, AgentUiState uiState) {
        kind = 1;
        resources = presentations;
        state = uiState;
    }
}
