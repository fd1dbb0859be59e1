package com.ralbetro.mca;

/**
 * How tensor data of an image model component is stored on disk: plain FP32 or FP16, inside the
 * compiled graph, or in the runtime's own native format.
 */
public enum DiskDataType {
    FP32,
    FP16,
    GRAPH_INTERNAL,
    RUNTIME_NATIVE
}
