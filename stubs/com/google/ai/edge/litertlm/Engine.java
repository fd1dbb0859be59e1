/** Stands for LiteRT-LM's Engine (stand-in: the native LiteRT-LM engine is not served and cannot run here, so initialize() fails and the engine never reports itself initialized). */
package com.google.ai.edge.litertlm;

public class Engine implements AutoCloseable {
    private final EngineConfig config;

    public Engine(EngineConfig config) {
        this.config = config;
    }

    public EngineConfig getEngineConfig() {
        return config;
    }

    public void initialize() {
        throw new UnsupportedOperationException("LiteRT-LM native engine is not available in this build");
    }

    public boolean isInitialized() {
        return false;
    }

    public void close() {
    }

    public Conversation createConversation(ConversationConfig config) {
        throw new IllegalStateException("Engine is not initialized");
    }
}
