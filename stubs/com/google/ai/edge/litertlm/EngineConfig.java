/** Stands for com.google.ai.edge.litertlm.EngineConfig, a LiteRT / LiteRT-LM class (native engine, not served) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.ai.edge.litertlm;

public class EngineConfig {
    public EngineConfig(String p0, Object p1, Object p2, Object p3, int p4, Object p5, String p6, int p7, Object p8) {
    }

    public <R> R getAudioBackend() {
        throw new UnsupportedOperationException("stand-in: EngineConfig.getAudioBackend");
    }

    public <R> R getBackend() {
        throw new UnsupportedOperationException("stand-in: EngineConfig.getBackend");
    }

    public <R> R getVisionBackend() {
        throw new UnsupportedOperationException("stand-in: EngineConfig.getVisionBackend");
    }
}
