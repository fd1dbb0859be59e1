/** Stands for com.google.ai.edge.litertlm.EngineConfig, a LiteRT / LiteRT-LM class (native engine, not served) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.ai.edge.litertlm;

public class EngineConfig {
    /** The model path, then the backends of the text model, the vision and the audio parts (LiteRtLmEngine's order). */
    private final Object backend;
    private final Object visionBackend;
    private final Object audioBackend;

    public EngineConfig(String p0, Object p1, Object p2, Object p3, int p4, Object p5, String p6, int p7, Object p8) {
        this.backend = p1;
        this.visionBackend = p2;
        this.audioBackend = p3;
    }

    @SuppressWarnings("unchecked")
    public <R> R getAudioBackend() {
        return (R) audioBackend;
    }

    @SuppressWarnings("unchecked")
    public <R> R getBackend() {
        return (R) backend;
    }

    @SuppressWarnings("unchecked")
    public <R> R getVisionBackend() {
        return (R) visionBackend;
    }
}
