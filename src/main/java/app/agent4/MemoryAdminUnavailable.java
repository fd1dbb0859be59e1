/*
 * Stateless MemoryApprovalResult: every instance equals every other, hashes to one constant, and
 * prints as a rejection with a fixed code and message.
 */
package app.agent4;

public final class MemoryAdminUnavailable implements MemoryApprovalResult {
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof MemoryAdminUnavailable);
    }

    @Override
    public final int hashCode() {
        return -50152003;
    }

    @Override
    public final java.lang.String toString() {
        return "Rejected(code=MEMORY_ADMIN_UNAVAILABLE, safeMessage=记忆提取审核尚未接入。)";
    }
}
