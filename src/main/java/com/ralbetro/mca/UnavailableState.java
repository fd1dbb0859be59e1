/*
 * A ChatSessionEvent that carries an UnavailableReason and a message. equals compares reason with
 * == and message with l_2.e. hashCode is the reason hash times 31 plus the message hash.
 */
package com.ralbetro.mca;

import ee.l_2;

public final class UnavailableState implements ChatSessionEvent {
    public final UnavailableReason reason;
    public final String message;

    public UnavailableState(final UnavailableReason reason, final String message) {
        this.reason = reason;
        this.message = message;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnavailableState)) {
            return false;
        }
        final UnavailableState unavailableState = (UnavailableState) o;
        return this.reason == unavailableState.reason && l_2.e(this.message, unavailableState.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode() + this.reason.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // toString labels the value Unavailable rather than with the class name.
        return "Unavailable(reason=" + this.reason + ", message=" + this.message + ")";
    }
}
