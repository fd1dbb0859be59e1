/** Stands for com.google.ai.edge.litertlm.Engine, a LiteRT / LiteRT-LM class (native engine, not served) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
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

    public <R> R createConversation(Object p0) {
        throw new UnsupportedOperationException("stand-in: Engine.createConversation");
    }
}
