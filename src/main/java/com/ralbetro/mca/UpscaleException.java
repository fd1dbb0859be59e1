/*
 * Upscale failure whose message and cause pass unchanged to ExecutionStateException.
 */
package com.ralbetro.mca;

public final class UpscaleException extends ExecutionStateException {
    public UpscaleException(String str, Throwable th) {
        super(str, th);
    }
}
