/*
 * Identifies a lease by request id and epoch, compared by value, so the same request id under a
 * different epoch is a different lease.
 */
package com.ralbetro.mca;

public final class Lease
{
    public final String requestId;
    public final long epoch;

    public Lease(final String requestId, final long epoch) {
        ee.l_2.i("requestId", requestId);
        this.requestId = requestId;
        this.epoch = epoch;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Lease)) {
            return false;
        }
        final Lease lease = (Lease)o;
        return ee.l_2.e(this.requestId, lease.requestId) && this.epoch == lease.epoch;
    }

    @Override
    public final int hashCode() {
        // requestId hash times 31 plus Long.hashCode(epoch), which XORs the high and low 32 bits
        // of the epoch; epoch 5 contributes 5.
        return Long.hashCode(this.epoch) + this.requestId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Lease(requestId=");
        sb.append(this.requestId);
        sb.append(", epoch=");
        sb.append(this.epoch);
        sb.append(")");
        return sb.toString();
    }
}
