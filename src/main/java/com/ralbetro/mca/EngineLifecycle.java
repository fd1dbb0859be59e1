package com.ralbetro.mca;

/** Life cycle of the local chat engine: loading and serving a model, generating, switching or
reloading it, draining running requests, rolling back a profile, or failed. */
public enum EngineLifecycle {
    UNLOADED,
    LOADING,
    READY,
    GENERATING,
    STOPPING,
    SWITCHING,
    DRAINING,
    RELOADING,
    ROLLING_BACK,
    ERROR;

}
