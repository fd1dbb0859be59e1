/*
 * An exception that carries a message and a cause, both passed unchanged to
 * ExecutionStateException.
 */
package com.ralbetro.mca;

public final class PipelineException extends ExecutionStateException {
    public PipelineException(String str, Throwable th) {
        super(str, th);
    }
}
