/*
 * Wraps the PopupRequest produced when a request is created, and takes its equality, hashing and
 * text from that request.
 */
package app.download;

import checks.ParamChecks;

import app.console.PopupRequest;

public final class CreatedResult {

    public final PopupRequest request;

    /**
     * request is stored as given; equals compares it through null-tolerant areEqual.
     */
    public CreatedResult(PopupRequest request) {
        this.request = request;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreatedResult)) {
            return false;
        }
        CreatedResult other = (CreatedResult) o;
        if (!ParamChecks.areEqual(request, other.request)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return request.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Created(request=...) using the request's own toString.
        return "Created(request=" + request + ")";
    }

}
