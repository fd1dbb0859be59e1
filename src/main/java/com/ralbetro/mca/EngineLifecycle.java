package com.ralbetro.mca;

/** State of the local engine while models are swapped: serving, switching to another model, or draining running requests. */
public enum EngineLifecycle {
    READY,
    SWITCHING,
    DRAINING;

}
