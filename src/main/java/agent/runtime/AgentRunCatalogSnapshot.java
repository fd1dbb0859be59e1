/*
 * Records the tool catalog hash and tool keys of one run, stamped with a time in milliseconds. The
 * constructor validates every field, so any instance that exists has passed the run id check,
 * carries a 64-character lowercase hex hash and a key list that passed the sorted-and-unique
 * check, and has a non-negative time.
 */
package agent.runtime;

import agent.AgentValidation;
import common.BooleanLabelAppender;
import ee.l_2;
import java.util.List;
import java.util.regex.Pattern;
import od.p_2;
import util.HashUtils;

public final class AgentRunCatalogSnapshot {
    public final String runId;
    public final String catalogHash;
    public final List<String> toolKeys;
    public final long recordedAtMillis;

    public AgentRunCatalogSnapshot(String runId, String catalogHash, List toolKeys, long recordedAtMillis) {
        l_2.i("runId", runId);
        l_2.i("catalogHash", catalogHash);
        this.runId = runId;
        this.catalogHash = catalogHash;
        this.toolKeys = toolKeys;
        this.recordedAtMillis = recordedAtMillis;
        // The fields are set before these checks, but a failing check throws, so the object is
        // never handed back.
        AgentValidation.validateId(runId, "runId");
        // Example: a 64-character hex string with one uppercase letter fails this full-string
        // match, and so does a 63-character one.
        if (!Pattern.compile("^[0-9a-f]{64}$").matcher(catalogHash).matches()) {
            throw new IllegalArgumentException("catalog hash must be lowercase SHA-256".toString());
        }
        // The list must equal what p_2.H0 followed by p_2.m1 produce from it; any difference
        // throws with the message below.
        if (!toolKeys.equals(p_2.m1(p_2.H0(toolKeys)))) {
            throw new IllegalArgumentException("tool keys must be sorted and unique".toString());
        }
        // Zero is accepted; only values below zero are rejected.
        if (recordedAtMillis < 0) {
            throw new IllegalArgumentException("recordedAtMillis must not be negative".toString());
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentRunCatalogSnapshot)) {
            return false;
        }
        AgentRunCatalogSnapshot agentRunCatalogSnapshot = (AgentRunCatalogSnapshot) obj;
        return l_2.e(this.runId, agentRunCatalogSnapshot.runId) && l_2.e(this.catalogHash, agentRunCatalogSnapshot.catalogHash) && l_2.e(this.toolKeys, agentRunCatalogSnapshot.toolKeys) && this.recordedAtMillis == agentRunCatalogSnapshot.recordedAtMillis;
    }

    public final int hashCode() {
        // The time's hash is added last, without the multiply by 31 that the other fields get.
        return Long.hashCode(this.recordedAtMillis) + BooleanLabelAppender.combineListHash(HashUtils.combineHash(this.runId.hashCode() * 31, 31, this.catalogHash), 31, this.toolKeys);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AgentRunCatalogSnapshot(runId=");
        sb.append(this.runId);
        sb.append(", catalogHash=");
        sb.append(this.catalogHash);
        sb.append(", toolKeys=");
        sb.append(this.toolKeys);
        sb.append(", recordedAtMillis=");
        return HashUtils.appendLongAndClose(this.recordedAtMillis, ")", sb);
    }
}
