package com.ralbetro.mca;

import app.inference.BackendKind;

/**
 * A local chat model as its load is weighed (SupportUtils.assessMemory): its name, the runtime that
 * loads it and the size of its weights. ContinuationState keeps one across a suspension.
 */
public final class ModelDescriptor {
    public final String name;
    public final BackendKind runtime;
    public final long sizeBytes;

    public ModelDescriptor(String name, BackendKind runtime, long sizeBytes) {
        this.name = name;
        this.runtime = runtime;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public String toString() {
        return "ModelDescriptor(name=" + name + ", runtime=" + runtime + ", sizeBytes=" + sizeBytes + ")";
    }
}
