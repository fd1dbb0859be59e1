/*
 * An unchecked IllegalStateException that carries a separate public reason string next to the
 * message it passes to the superclass.
 */
package com.ralbetro.mca;

public final class ContractStateException extends IllegalStateException {
    public final String reason;

    public ContractStateException(String reason, String message) {
        super(message);
        this.reason = reason;
    }
}
