/*
 * Wraps a Throwable as a subtype of ImageSessionBase whose equals, hashCode and toString depend
 * only on that error; an instance is equal to itself without any comparison.
 */
package com.ralbetro.mca;

public final class Failure extends ImageSessionBase {
    public final Throwable error;

    public Failure(Throwable error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Failure) && ee.l_2.e(this.error, ((Failure) obj).error);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(error=" + this.error + ")";
    }
}
