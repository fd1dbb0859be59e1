/*
 * Pairs a Ticket with the millisecond time it was observed; two observations are equal when l_2.e
 * accepts their tickets and the times are identical to the millisecond.
 */
package com.ralbetro.mca;

import ee.l_2;

public final class Observation {

    public final long observedAtMs;
    public final Ticket ticket;

    public Observation(Ticket ticket, long observedAtMs) {
        l_2.i("ticket", ticket);
        this.ticket = ticket;
        this.observedAtMs = observedAtMs;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof Observation)) {
            return false;
        }

        Observation other = (Observation) object;

        if (!l_2.e(ticket, other.ticket)) {
            return false;
        }

        long observedAt = observedAtMs;
        long otherObservedAt = other.observedAtMs;

        if (observedAt == otherObservedAt) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Ticket hash times 31 plus Long.hashCode of the time, which folds the high 32 bits into
        // the low; ticket hash 2 and time 5 give 62 + 5 = 67.
        int i = ticket.hashCode() * 31;
        long observedAt = observedAtMs;
        return Long.hashCode(observedAt) + i;
    }

    @Override
    public final String toString() {
        return "Observation(ticket=" + ticket + ", observedAtMs=" + observedAtMs + ")";
    }
}
