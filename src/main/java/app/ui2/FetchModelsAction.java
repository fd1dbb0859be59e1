package app.ui2;

import androidx.compose.runtime.MutableState;
import app.ui.compose.CoroutineScope;

/**
 * The cloud model editor's fetch-models button action under the name ModelConfigContent builds it
 * by: ModelSectionAction's fetchModels form (variant 0 in the chat branch, 1 in the image branch;
 * both run the same fetch), taking the scope and the fetch function under the library types the
 * caller holds them as.
 */
public final class FetchModelsAction extends ModelSectionAction {
    public FetchModelsAction(dh.a0_2 scope, MutableState fetching, MutableState fetchError, de.k_2 fetch,
            MutableState menuOpen, MutableState models, int variant) {
        super(asScope(scope), fetching, fetchError, de.Adapt.function1(fetch), menuOpen, models, variant);
    }

    /** The scope as the app's CoroutineScope (the same context). */
    private static CoroutineScope asScope(final dh.a0_2 scope) {
        if (scope == null || scope instanceof CoroutineScope) {
            return (CoroutineScope) scope;
        }
        return scope::getCoroutineContext;
    }
}
