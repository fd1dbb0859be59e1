/*
 * Failure outcome of validating one server entry. It wraps the diagnostic that parseJson adds to
 * the catalog, and equality and hashing follow that diagnostic.
 */
package app.mcp.config;

public final class Refused {

    public final McpConfigDiagnostic diagnostic;

    public Refused(McpConfigDiagnostic diagnostic) {
        this.diagnostic = diagnostic;
    }

    public final boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof Refused)) return false;
        Refused other = (Refused)o;

        if(!ee.l_2.e(this.diagnostic, other.diagnostic)) return false;
        return true;
    }

    public final int hashCode() {
        return this.diagnostic.hashCode();
    }

    public final String toString() {
        return "Refused(diagnostic=" + this.diagnostic + ")";
    }
}
