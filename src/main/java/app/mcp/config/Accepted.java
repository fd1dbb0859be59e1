/*
 * Success outcome of validating one server entry. It wraps the built spec, whose id parseJson then
 * records so later entries with that name are refused. Equality and hashing follow the spec.
 */
package app.mcp.config;

public final class Accepted {

    public final McpServerSpec spec;

    public Accepted(McpServerSpec spec) {
        this.spec = spec;
    }

    public final boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof Accepted)) return false;
        Accepted other = (Accepted)o;

        if(!ee.l_2.e(this.spec, other.spec)) return false;
        return true;
    }

    public final int hashCode() {
        return this.spec.hashCode();
    }

    public final String toString() {
        return "Accepted(spec=" + this.spec + ")";
    }
}
