package com.ralbetro.mca;

/**
 * The view model's tuning coordinator as app.ui.ModelActionDispatcher 18 reads it (opcode 18 is
 * built nowhere): the state bus it updates, the params updates it publishes stabilized params on,
 * and recommend, the agent's recommendation for a preference. No body for recommend exists in the
 * tree (the advisor's recommend is missing too), so it throws naming itself; opcode 18 catches a
 * failed recommend and updates the state without a recommendation.
 */
public final class TuningCoordinator {
    /** The runtime slice store (RuntimeProfileFields), read through its root view (state) and updated on the slice. */
    public final ReducerStore eventBus;
    public final de.k_2 paramsUpdates;

    public TuningCoordinator(ReducerStore eventBus, de.k_2 paramsUpdates) {
        ee.l_2.i("eventBus", eventBus);
        ee.l_2.i("paramsUpdates", paramsUpdates);
        this.eventBus = eventBus;
        this.paramsUpdates = paramsUpdates;
    }

    /** recommend(preference, deviceProfile = null, mask): the recommendation for preference. */
    public static Object recommend(TuningCoordinator coordinator, app.diagnostics.UserPreference preference, Object deviceProfile, int mask) {
        throw new IllegalStateException("TuningCoordinator.recommend has no body in this build");
    }
}
