/*
 * A fixed ErrorInfo whose message says local image generation was cancelled.
 */
package com.ralbetro.mca;

public final class CancellationError extends ErrorInfo {
    public CancellationError() {
        super("Local image generation was cancelled.", 0);
    }
}
