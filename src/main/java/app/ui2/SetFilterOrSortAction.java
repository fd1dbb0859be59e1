/*
 * Opens the filter sheet on a chosen tab. get copies the current query from sourceState into
 * sectionState, selects FILTER for kind 0 or SORT for any other kind, then sets the visibility
 * state to true.
 */
package app.ui2;

import app.callbacks.ValueSupplier;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class SetFilterOrSortAction implements ValueSupplier {

    // 0 selects the filter tab, any other value the sort tab
    public final int kind;
    public final MutableState sourceState;
    public final MutableState sectionState;
    public final MutableState tabState;
    public final MutableState filterVisibleState;

    public SetFilterOrSortAction(MutableState sourceState, MutableState sectionState, MutableState tabState, MutableState filterVisibleState, int kind) {
        this.kind = kind;
        this.sourceState = sourceState;
        this.sectionState = sectionState;
        this.tabState = tabState;
        this.filterVisibleState = filterVisibleState;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                ModelConfig tab = ModelConfig.FILTER;
                // The cast runs before any write, so a value of another type throws while all
                // three states are still unchanged. A null passes the cast and is written.
                sectionState.setValue((RecommendationQuery) sourceState.getValue());
                tabState.setValue(tab);
                // Visibility is set last, after the section and tab already hold their new values.
                filterVisibleState.setValue(Boolean.TRUE);
                break;
            }
            default: {
                ModelConfig tab = ModelConfig.SORT;
                sectionState.setValue((RecommendationQuery) sourceState.getValue());
                tabState.setValue(tab);
                filterVisibleState.setValue(Boolean.TRUE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
