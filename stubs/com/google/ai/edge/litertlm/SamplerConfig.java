/** Stands for com.google.ai.edge.litertlm.SamplerConfig, a LiteRT / LiteRT-LM class (native engine, not served) (stand-in value: top-k, top-p, temperature and seed of the SDK's sampler). */
package com.google.ai.edge.litertlm;

public class SamplerConfig {
    public final int topK;
    public final double topP;
    public final double temperature;
    public final int seed;

    public SamplerConfig(int topK, double topP, double temperature, int seed) {
        this.topK = topK;
        this.topP = topP;
        this.temperature = temperature;
        this.seed = seed;
    }
}
