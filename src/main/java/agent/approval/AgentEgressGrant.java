/*
 * Holds one validated permission for an agent to send data out over a given transport to one
 * origin. The permission is limited to a set of data classes and, optionally, to named source ids,
 * and it carries a policy version, a revocation flag and an optional expiry. The constructor
 * stores every field first and then checks them in a fixed order, so an invalid grant never
 * finishes construction. equals, hashCode and toString cover all ten fields, so the grant behaves
 * as a value object.
 */
package agent.approval;

import agent.AgentValidation;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import text.Regex;
import text.StringUtils;

public final class AgentEgressGrant {
    public final String grantId;
    public final String runId;
    /**
     * The constructor never checks this field; equals compares it by reference, and hashCode calls
     * it without a null guard.
     */
    public final EgressTransport transport;
    public final String origin;
    public final Set<agent.DataClass> allowedDataClasses;
    public final Set<String> allowedSourceIds;
    public final long policyVersion;
    public final boolean revoked;
    public final String taskId;
    /**
     * Boxed so that it can be null; only a present value is range-checked.
     */
    public final Long expiresAtMillis;

    public AgentEgressGrant(String grantId, String runId, EgressTransport transport, String origin, Set<agent.DataClass> allowedDataClasses, Set<String> allowedSourceIds, long policyVersion, boolean revoked, String taskId, Long expiresAtMillis) {
        this.grantId = grantId;
        this.runId = runId;
        this.transport = transport;
        this.origin = origin;
        this.allowedDataClasses = allowedDataClasses;
        this.allowedSourceIds = allowedSourceIds;
        this.policyVersion = policyVersion;
        this.revoked = revoked;
        this.taskId = taskId;
        this.expiresAtMillis = expiresAtMillis;
        // A grant must be tied to a run, a task or both; each id is then validated only when
        // present, so one of them may be null.
        if (runId == null && taskId == null) {
            throw new IllegalArgumentException("an egress grant needs a runId or a taskId");
        }
        if (runId != null && !AgentValidation.isStableId(runId)) {
            throw new IllegalArgumentException("egress grant runId is not a stable id");
        }
        if (taskId != null && !AgentValidation.isStableId(taskId)) {
            throw new IllegalArgumentException("egress grant taskId is not a stable id");
        }
        // Runs after the run and task checks, so a grant with neither id reports that error even
        // when grantId is also bad.
        AgentValidation.requireStableId(grantId, "grantId");
        if (StringUtils.isBlank(origin)) {
            throw new IllegalArgumentException("egress grant origin must not be blank");
        }
        // Up to 512 characters pass and 513 fail; blank is checked first, so the length and
        // character checks only see non-blank text.
        if (origin.length() > 512) {
            throw new IllegalArgumentException("egress grant origin is too long");
        }
        // Walks every character and stops at the first line feed, carriage return or NUL; only
        // those three characters are rejected.
        int i = 0;
        while (true) {
            if (i >= origin.length()) {
                break;
            }
            char charAt = origin.charAt(i);
            if (charAt != '\n' && charAt != '\r' && charAt != 0) {
                i++;
            } else {
                throw new IllegalArgumentException("egress grant origin contains a control character");
            }
        }
        // Checks the stored field, which is the set passed in; an empty set fails, so every grant
        // names at least one data class.
        if (this.allowedDataClasses.isEmpty()) {
            throw new IllegalArgumentException("an egress grant must allow at least one data class");
        }
        // Unlike the data classes, the source-id set may be empty, but it may hold at most 512
        // entries.
        if (this.allowedSourceIds.size() > 512) {
            throw new IllegalArgumentException("an egress grant has too many source ids");
        }
        Iterable iterable = this.allowedSourceIds;
        Regex regex = AgentValidation.STABLE_ID_REGEX;
        // The emptiness test only skips the loop; each element is cast to String and must be a
        // stable id, so one bad entry fails the whole grant.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (!AgentValidation.isStableId((String) it.next())) {
                    throw new IllegalArgumentException("egress grant sourceId is not a stable id");
                }
            }
        }
        // Zero counts as invalid, so the smallest accepted version is 1.
        if (this.policyVersion <= 0) {
            throw new IllegalArgumentException("egress grant policyVersion must be positive");
        }
        Long expiry = this.expiresAtMillis;
        // A null expiry passes untouched; a present one must be at least 1.
        if (expiry != null && expiry.longValue() <= 0) {
            throw new IllegalArgumentException("egress grant expiry must be positive");
        }
    }

    /**
     * Two grants are equal only when all ten fields match; the sets use Set.equals, so element
     * order does not matter.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AgentEgressGrant)) {
                return false;
            }
            AgentEgressGrant agentEgressGrant = (AgentEgressGrant) obj;
            if (!Objects.equals(this.grantId, agentEgressGrant.grantId)) {
                return false;
            }
            if (!Objects.equals(this.runId, agentEgressGrant.runId)) {
                return false;
            }
            if (this.transport != agentEgressGrant.transport) {
                return false;
            }
            if (!Objects.equals(this.origin, agentEgressGrant.origin)) {
                return false;
            }
            if (!Objects.equals(this.allowedDataClasses, agentEgressGrant.allowedDataClasses)) {
                return false;
            }
            if (!Objects.equals(this.allowedSourceIds, agentEgressGrant.allowedSourceIds)) {
                return false;
            }
            if (this.policyVersion != agentEgressGrant.policyVersion) {
                return false;
            }
            if (this.revoked != agentEgressGrant.revoked) {
                return false;
            }
            if (!Objects.equals(this.taskId, agentEgressGrant.taskId)) {
                return false;
            }
            if (!Objects.equals(this.expiresAtMillis, agentEgressGrant.expiresAtMillis)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields in the same order as equals, using the usual multiply-by-31 chain;
        // runId, taskId and the expiry add 0 when null.
        int hashCode = this.grantId.hashCode() * 31;
        String runId = this.runId;
        int originHash = ((this.transport.hashCode() + ((hashCode + (runId == null ? 0 : runId.hashCode())) * 31)) * 31 + this.origin.hashCode()) * 31;
        int hashCode2 = (this.allowedSourceIds.hashCode() + ((this.allowedDataClasses.hashCode() + originHash) * 31)) * 31;
        long version = this.policyVersion;
        // The long is folded high half into low half as Long.hashCode does, and the boolean adds
        // 1231 or 1237 as Boolean.hashCode does.
        int i = (((hashCode2 + ((int) (version ^ (version >>> 32)))) * 31) + (this.revoked ? 1231 : 1237)) * 31;
        String taskId = this.taskId;
        int hashCode3 = (i + (taskId == null ? 0 : taskId.hashCode())) * 31;
        Long expiry = this.expiresAtMillis;
        return hashCode3 + (expiry != null ? expiry.hashCode() : 0);
    }

    /**
     * Prints every field, including the origin and the source ids.
     */
    @Override // java.lang.Object
    public final String toString() {
        StringBuilder m = new StringBuilder("AgentEgressGrant(grantId=").append(this.grantId).append(", runId=").append(this.runId).append(", transport=");
        m.append(this.transport);
        m.append(", origin=");
        m.append(this.origin);
        m.append(", allowedDataClasses=");
        m.append(this.allowedDataClasses);
        m.append(", allowedSourceIds=");
        m.append(this.allowedSourceIds);
        m.append(", policyVersion=");
        m.append(this.policyVersion);
        m.append(", revoked=");
        m.append(this.revoked);
        m.append(", taskId=");
        m.append(this.taskId);
        m.append(", expiresAtMillis=");
        m.append(this.expiresAtMillis);
        m.append(")");
        return m.toString();
    }
}
