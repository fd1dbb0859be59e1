/*
 * Pairs a verification value, held as a required kotlin Pair, with an optional stamp string, and
 * supplies value-based equals, hashCode and toString.
 */
package com.ralbetro.mca;

import checks.ParamChecks;
import kotlin.Pair;

public final class QnnVerificationPersistence {
    public final Pair verification;
    public final String stamp;

    public QnnVerificationPersistence(Pair pair, String str) {
        ParamChecks.requireParam("verification", pair);
        this.verification = pair;
        this.stamp = str;
    }

    @Override
    public final int hashCode() {
        // Multiplies the pair's hash by 31 and adds the stamp's hash, using 0 for a null stamp, so
        // two instances with equal pairs and stamps hash alike.
        return (this.verification.hashCode() * 31) + (this.stamp == null ? 0 : this.stamp.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QnnVerificationPersistence)) {
            return false;
        }
        QnnVerificationPersistence qnnVerificationPersistence = (QnnVerificationPersistence) obj;
        return ParamChecks.areEqual(this.verification, qnnVerificationPersistence.verification) && ParamChecks.areEqual(this.stamp, qnnVerificationPersistence.stamp);
    }

    @Override
    public final String toString() {
        return "QnnVerificationPersistence(verification=" + this.verification + ", stamp=" + this.stamp + ")";
    }
}
