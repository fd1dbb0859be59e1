/*
 * Immutable value holding an HTTP status code and a response body, with equality, hashing and the
 * text form all built from exactly those two fields.
 */
package app.settings2;

import checks.Checks;
import app.metadata.MetadataUtils;

public final class ApiHttpResponse {
    public final int code;
    public final String body;

    public ApiHttpResponse(final int code, final String body) {
        super();
        this.code = code;
        this.body = body;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiHttpResponse)) {
            return false;
        }
        final ApiHttpResponse apiHttpResponse = (ApiHttpResponse)o;
        if (this.code != apiHttpResponse.code) {
            return false;
        }
        if (!Checks.areEqual((Object)this.body, (Object)apiHttpResponse.body)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Body hash plus 31 times the code, so code 200 adds 6200 to the body's hash; equal
        // responses therefore hash alike, as equals requires.
        return this.body.hashCode() + Integer.hashCode(this.code) * 31;
    }

    @Override
    public final String toString() {
        return MetadataUtils.concatFiveParts(this.code, "ApiHttpResponse(code=", ", body=", this.body, ")");
    }
}
