/*
 * Unchecked exception with a fixed retry message that keeps the given throwable as its cause.
 */
package com.ralbetro.mca;

public final class OfflineModelReleaseException extends IllegalStateException {
    public OfflineModelReleaseException(Throwable th) {
        super("The offline translation worker has not confirmed releasing its model. Retry after it finishes.", th);
    }
}
