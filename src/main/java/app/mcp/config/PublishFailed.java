/*
 * Carries the failure detail from the publish step of McpDeclarationWriter.write, which turns it
 * into an IoFailure. Equality and hashing depend only on that detail text.
 */
package app.mcp.config;

import app.runtime3.StringFormatter;

public final class PublishFailed {
    public final String detail;

    public PublishFailed(String detail) {
        ee.l_2.i("detail", detail);
        this.detail = detail;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PublishFailed) && ee.l_2.e(this.detail, ((PublishFailed) obj).detail);
    }

    public final int hashCode() {
        return this.detail.hashCode();
    }

    public final String toString() {
        return StringFormatter.join("Failed(detail=", this.detail, ")");
    }
}
