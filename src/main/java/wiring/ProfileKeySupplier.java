package wiring;

import com.ralbetro.mca.EventBus;
import com.ralbetro.mca.GenerationParamsSupport;
import com.ralbetro.mca.MainUiState;
import com.ralbetro.mca.ModelKeys;

/**
 * The active model's parameter profile key as ChatActionHandler case 19 (assistant delete) asks it through invoke(),
 * before loading the stored params the next assistant is applied over: GenerationParamsSupport.profileKey of the
 * state's backend and active model key (the key applyParams and the thinking mode change save under), read from the
 * service's state store now; null when the model has no profile key.
 */
public final class ProfileKeySupplier {
    public final EventBus events;

    public ProfileKeySupplier(EventBus events) {
        this.events = events;
    }

    public final Object invoke() {
        MainUiState state = events.getSnapshot();
        return GenerationParamsSupport.profileKey(state.backend, ModelKeys.activeModelKey(state));
    }
}
