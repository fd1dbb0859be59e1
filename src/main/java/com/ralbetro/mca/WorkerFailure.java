package com.ralbetro.mca;

/**
 * Why a worker connection attempt failed: the message names the worker and what happened to it
 * ("... binding died.", "... service disconnected."), with the cause when there was one. Worked
 * out from ServiceConnectionHandler and ConnectionDeathRecipient, which hand it to
 * completeConnectionAttempt.
 */
public final class WorkerFailure extends IllegalStateException {
    public final int code;

    public WorkerFailure(String message, int code) {
        super(message);
        this.code = code;
    }

    public WorkerFailure(String message, Throwable cause) {
        super(message, cause);
        this.code = 0;
    }
}
