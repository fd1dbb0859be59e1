/** Stands for com.google.ai.edge.litertlm.ExperimentalFlags, a LiteRT / LiteRT-LM class (native engine, not served) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.ai.edge.litertlm;

public class ExperimentalFlags {
    /** The SDK's flags object (a Kotlin object in the SDK). */
    public static final ExperimentalFlags INSTANCE = new ExperimentalFlags();

    private volatile boolean enableBenchmark;

    public ExperimentalFlags() {
    }

    /** Whether engines created from now on collect benchmark info (LiteRtLmEngine turns it on). */
    public boolean getEnableBenchmark() {
        return enableBenchmark;
    }

    public void setEnableBenchmark(boolean enableBenchmark) {
        this.enableBenchmark = enableBenchmark;
    }
}
