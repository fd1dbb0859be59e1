package com.ralbetro.mca;

/**
 * A local image run stopped because the user cancelled it. Callers tell it apart from a failure
 * and record the run as cancelled.
 */
public final class LocalImageCancelledException extends ErrorInfo {
    public LocalImageCancelledException() {
        super("Local image generation was cancelled.", 0);
    }
}
