package com.ralbetro.mca;

/** Where the image scaling step runs. */
public enum ScalingLocation {
    HOST_BEFORE_GRAPH,
    GRAPH_INTERNAL,
    RUNTIME_NATIVE;

}
