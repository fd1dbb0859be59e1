/*
 * An IllegalStateException that keeps a message and cause and adds a
 * LocalChatWorkerStageDiagnostic in details for whoever catches it.
 */
package com.ralbetro.mca;

import ee.Intrinsics;

public final class ContractViolationException extends IllegalStateException {
    public final LocalChatWorkerStageDiagnostic details;

    public ContractViolationException(String message, Throwable cause, LocalChatWorkerStageDiagnostic details) {
        super(message, cause);
        Intrinsics.i("message", message);
        this.details = details;
    }
}
