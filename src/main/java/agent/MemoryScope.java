/*
 * Read-only memory scope over a non-empty list of space ids. The constructor fixes revisions to
 * x_2.a, access to READ and scopeVersion to 2, then validates the given ids and the revision
 * entries, throwing before an instance is returned. equals and hashCode use the four fields.
 * toString prints under the label "Memory" with a fixed itemIds=null entry.
 */
package agent;

import ee.l_2;
import app.task.x_2;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MemoryScope implements Scope {

    public final List<String> spaceIds;

    public final Map<String, Long> revisions;

    public final AccessMode access;

    public final int scopeVersion;

    public MemoryScope(List<String> spaceIds) {
        this.spaceIds = spaceIds;
        // always the empty map
        this.revisions = x_2.a;
        this.access = AccessMode.READ;
        this.scopeVersion = 2;
        // The empty check runs before the per-id loop, so an empty list reports "needs at least
        // one space" instead of passing an empty loop.
        if (spaceIds.isEmpty()) {
            throw new IllegalArgumentException("memory scope needs at least one space");
        }
        Iterator<String> iterator = spaceIds.iterator();
        while (iterator.hasNext()) {
            // Each id goes through Validation.requireStableId under the label "memory spaceId".
            Validation.requireStableId(iterator.next(), "memory spaceId");
        }
        // Revision keys must satisfy Validation.isStableId and values must be zero or more: 0
        // passes, -1 throws.
        for (String key : revisions.keySet()) {
            if (!Validation.isStableId(key)) {
                throw new IllegalArgumentException(
                        "memory revision keys must be stable ids"
                );
            }
        }
        for (long revision : revisions.values()) {
            if (revision < 0L) {
                throw new IllegalArgumentException("memory revision must not be negative");
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MemoryScope)) return false;
        MemoryScope other = (MemoryScope)o;
        if (!l_2.e(spaceIds, other.spaceIds)) return false;
        if (!l_2.e(revisions, other.revisions)) return false;
        if (access != other.access) return false;
        if (scopeVersion != other.scopeVersion) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // List.hashCode is order-sensitive, so the same ids in another order give a different
        // hash.
        result = spaceIds.hashCode();
        // itemIds is always null and adds nothing
        result = 31 * result;
        result = (31 * result) + revisions.hashCode();
        result = (31 * result) + access.hashCode();
        result = (31 * result) + Integer.hashCode(scopeVersion);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Memory(");
        builder.append("spaceIds=").append(spaceIds).append(", ");
        builder.append("itemIds=null");
        builder.append(", revisions=").append(revisions).append(", ");
        builder.append("access=").append(access).append(", ");
        builder.append("scopeVersion=").append(scopeVersion);
        builder.append(')');
        return builder.toString();
    }
}
