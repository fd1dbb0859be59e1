/*
 * Unchecked IllegalStateException with a fixed message for a conflicting concurrent image request.
 */
package com.ralbetro.mca;

public final class ImageRequestAlreadyRunningException extends IllegalStateException {
    public ImageRequestAlreadyRunningException() {
        super("Another UI or Local API image request is already running.");
    }
}
