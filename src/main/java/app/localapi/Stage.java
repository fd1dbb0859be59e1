/*
 * Immutable set of five counters for one processing stage: invocations, successes, tile
 * invocations, tile successes and steps. It provides equality over all five fields and a matching
 * hash and text form.
 */
package app.localapi;

import util.HashUtils;

public final /* data */ class Stage {
    public final long invocations;
    public final long successes;
    public final long tileInvocations;
    public final long tileSuccesses;
    public final long steps;

    /**
     * Stores the five counts unchecked. Nothing requires successes to be at most invocations, or
     * tileSuccesses to be at most tileInvocations.
     */
    public Stage(long invocations, long successes, long tileInvocations, long tileSuccesses, long steps) {
        this.invocations = invocations;
        this.successes = successes;
        this.tileInvocations = tileInvocations;
        this.tileSuccesses = tileSuccesses;
        this.steps = steps;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Stage)) {
            return false;
        }
        Stage stage = (Stage) obj;
        if (this.invocations != stage.invocations) {
            return false;
        }
        if (this.successes != stage.successes) {
            return false;
        }
        if (this.tileInvocations != stage.tileInvocations) {
            return false;
        }
        if (this.tileSuccesses != stage.tileSuccesses) {
            return false;
        }
        // The last counter's comparison is the result, after the earlier four have matched in
        // declaration order.
        return this.steps == stage.steps;
    }

    @Override
    public int hashCode() {
        // steps is folded in last by plain addition. Long.hashCode(5) is 5, so changing steps from
        // 5 to 6 raises the hash by exactly 1.
        return Long.hashCode(this.steps) + HashUtils.hashLong(this.tileSuccesses, HashUtils.hashLong(this.tileInvocations, HashUtils.hashLong(this.successes, Long.hashCode(this.invocations) * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        // Produces Stage(invocations=..., successes=..., tileInvocations=..., tileSuccesses=...,
        // steps=...).
        StringBuilder builder = new StringBuilder("Stage(invocations=");
        builder.append(this.invocations);
        builder.append(", successes=");
        builder.append(this.successes);
        builder.append(", tileInvocations=");
        builder.append(this.tileInvocations);
        builder.append(", tileSuccesses=");
        builder.append(this.tileSuccesses);
        builder.append(", steps=");
        builder.append(this.steps);
        builder.append(")");
        return builder.toString();
    }
}
