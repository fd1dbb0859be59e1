package agent;

import java.util.List;
import java.util.Set;

/** The memory scopes a tool call asks for and the grants it needs on them. */
public final class MemoryScopeRequest {

    public final List<MemoryScope> scopes;
    public final Set<ScopeKind> grants;

    public MemoryScopeRequest(List<MemoryScope> scopes, Set<ScopeKind> grants) {
        this.scopes = scopes;
        this.grants = grants;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoryScopeRequest)) {
            return false;
        }
        MemoryScopeRequest o = (MemoryScopeRequest) other;
        return this.scopes.equals(o.scopes) && this.grants.equals(o.grants);
    }

    @Override
    public final int hashCode() {
        return this.scopes.hashCode() * 31 + this.grants.hashCode();
    }

    @Override
    public final String toString() {
        return "MemoryScopeRequest(scopes=" + this.scopes + ", grants=" + this.grants + ")";
    }
}
