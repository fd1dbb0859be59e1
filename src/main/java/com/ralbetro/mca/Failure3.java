/*
 * Value type for a failure reason string, compared, hashed and printed by that reason alone.
 */
package com.ralbetro.mca;

import app.runtime3.StringFormatter;

public final class Failure3 {
    public final String reason;

    public Failure3(String str) {
        this.reason = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure3)) {
            return false;
        }
        if (!ee.l_2.e(reason, ((Failure3) obj).reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences reason, so it needs a non-null reason.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is Failure, not the class name.
        return StringFormatter.join("Failure(reason=", this.reason, ")");
    }
}
