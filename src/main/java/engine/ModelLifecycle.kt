package engine

/**
 * The local model's life cycle under the name the local API's foreground recovery (ApiRecoveryTask)
 * gives it: the same states (LOADING, RELOADING, ROLLING_BACK, STOPPING ...) as EngineLifecycle.
 */
typealias ModelLifecycle = com.ralbetro.mca.EngineLifecycle
