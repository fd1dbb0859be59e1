/*
 * Immutable pair of an epoch and an id with value equality, so two stops with the same two numbers
 * are equal and hash alike.
 */
package com.ralbetro.mca;

import app.util.HashUtils;
import pointer.icon.StringBuilderUtils;

public final class StopInfo {
    public final long epoch;
    public final long id;

    public StopInfo(long epoch, long id) {
        this.epoch = epoch;
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StopInfo)) {
            return false;
        }
        StopInfo stopInfo = (StopInfo) other;
        if (this.epoch != stopInfo.epoch) {
            return false;
        }
        return this.id == stopInfo.id;
    }

    @Override
    public final int hashCode() {
        // Combines the two values with the usual 31 multiplier, epoch hash times 31 plus id hash,
        // so swapping the values generally changes the hash.
        return Long.hashCode(this.id) + (Long.hashCode(this.epoch) * 31);
    }

    @Override
    public final String toString() {
        return HashUtils.finishWithLong(this.id, ")", StringBuilderUtils.startWithLong(this.epoch, "Stop(epoch=", ", id="));
    }
}
