/*
 * Wraps a FailureProjection and takes its equality, hashing and text from that projection.
 */
package app.download;

import checks.ParamChecks;

public final class FailureResult {

    public final FailureProjection projection;

    /**
     * projection is stored as given; equals compares it through null-tolerant areEqual.
     */
    public FailureResult(FailureProjection projection) {
        this.projection = projection;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FailureResult)) {
            return false;
        }
        FailureResult other = (FailureResult) o;
        if (!ParamChecks.areEqual(projection, other.projection)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return projection.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Failure(projection=...) using the projection's own toString.
        return "Failure(projection=" + projection + ")";
    }

}
