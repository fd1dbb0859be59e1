package callbacks;

import com.ralbetro.mca.MainStore;
import com.ralbetro.mca.UiStateStore;
import com.ralbetro.mca.UiStore;

/**
 * The view model's root state store seen as a slice store (TwoArgFunctionReference 10 updates the root
 * state through it): the slice is the whole MainUiState, written back as it is.
 */
public final class StoreAdapters {
    private StoreAdapters() {
    }

    public static UiStore asStore(UiStateStore store) {
        return new UiStore((MainStore) store, root -> root, (root, part) -> part);
    }
}
