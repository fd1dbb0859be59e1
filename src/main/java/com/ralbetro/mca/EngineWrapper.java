/*
 * Holds a RuntimeManager as engine.
 */
package com.ralbetro.mca;

import ee.l_2;
import app.inference.RuntimeManager;

public final class EngineWrapper {
    public final RuntimeManager engine;

    /**
     * Stores runtimeManager without the l_2.i call the other constructor makes; the boolean is
     * ignored.
     */
    public EngineWrapper(RuntimeManager runtimeManager, boolean unchecked) {
        this.engine = runtimeManager;
    }

    public EngineWrapper(RuntimeManager engine) {
        l_2.i("engine", engine);
        this.engine = engine;
    }
}
