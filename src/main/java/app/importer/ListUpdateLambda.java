package app.importer;

import java.util.List;

/**
 * The reducer ChatTaskCoroutine kind 21 (built nowhere) dispatches with the automation profiles it listed (kind 5).
 * READING: no part of the UI state holds automation profiles (MainUiState has no such list), so the state is given
 * back as it is.
 */
public final class ListUpdateLambda implements app.callbacks.UnaryFunction {
    public final List items;
    public final int kind;

    public ListUpdateLambda(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object c(Object state) {
        return state;
    }
}
