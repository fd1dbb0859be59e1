/** Stands for com.google.ai.edge.litertlm.BenchmarkInfo, LiteRT-LM's timing and token counts of a conversation's last turn (stand-in value). */
package com.google.ai.edge.litertlm;

public final class BenchmarkInfo {
    private final double initTimeInSecond;
    private final double timeToFirstTokenInSecond;
    private final int lastPrefillTokenCount;
    private final int lastDecodeTokenCount;
    private final double lastPrefillTokensPerSecond;
    private final double lastDecodeTokensPerSecond;

    public BenchmarkInfo(double initTimeInSecond, double timeToFirstTokenInSecond, int lastPrefillTokenCount,
            int lastDecodeTokenCount, double lastPrefillTokensPerSecond, double lastDecodeTokensPerSecond) {
        this.initTimeInSecond = initTimeInSecond;
        this.timeToFirstTokenInSecond = timeToFirstTokenInSecond;
        this.lastPrefillTokenCount = lastPrefillTokenCount;
        this.lastDecodeTokenCount = lastDecodeTokenCount;
        this.lastPrefillTokensPerSecond = lastPrefillTokensPerSecond;
        this.lastDecodeTokensPerSecond = lastDecodeTokensPerSecond;
    }

    public double getInitTimeInSecond() {
        return initTimeInSecond;
    }

    public double getTimeToFirstTokenInSecond() {
        return timeToFirstTokenInSecond;
    }

    public int getLastPrefillTokenCount() {
        return lastPrefillTokenCount;
    }

    public int getLastDecodeTokenCount() {
        return lastDecodeTokenCount;
    }

    public double getLastPrefillTokensPerSecond() {
        return lastPrefillTokensPerSecond;
    }

    public double getLastDecodeTokensPerSecond() {
        return lastDecodeTokensPerSecond;
    }
}
