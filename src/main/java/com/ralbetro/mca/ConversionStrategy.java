package com.ralbetro.mca;

/**
 * How stored conditioning data reaches the runtime: used as stored, streamed from FP32 into FP16,
 * produced by running the graph, or left to the runtime's native loader.
 */
public enum ConversionStrategy {
    NONE,
    FP32_TO_FP16_STREAMING,
    GRAPH_EXECUTION,
    RUNTIME_NATIVE
}
