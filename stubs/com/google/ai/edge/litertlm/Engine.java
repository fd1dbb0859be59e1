/** Stands for com.google.ai.edge.litertlm.Engine (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.ai.edge.litertlm;

public class Engine {
    public Engine(Object p0) {
    }

    public <R> R close() {
        throw new UnsupportedOperationException("stand-in: Engine.close");
    }

    public <R> R getEngineConfig() {
        throw new UnsupportedOperationException("stand-in: Engine.getEngineConfig");
    }

    public <R> R initialize() {
        throw new UnsupportedOperationException("stand-in: Engine.initialize");
    }

    public <R> R isInitialized() {
        throw new UnsupportedOperationException("stand-in: Engine.isInitialized");
    }
}
