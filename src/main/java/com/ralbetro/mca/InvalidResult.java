/*
 * RuntimeContractResult that carries a non-null message; equality, hash and text depend on the
 * message alone, so two results with the same message are equal.
 */
package com.ralbetro.mca;

import jvmsupport.Preconditions;
import support.ValueHelpers;

public final class InvalidResult implements RuntimeContractResult {
    public final String message;

    public InvalidResult(String str) {
        Preconditions.requireArg("message", str);
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj instanceof InvalidResult) {
            if (Preconditions.equal(this.message, ((InvalidResult) obj).message)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Invalid(message=...), without the full class name.
        return ValueHelpers.concat("Invalid(message=", this.message, ")");
    }
}
