/*
 * Immutable stored configuration of one MCP server: id, display name, endpoint, flags, creation
 * time, an optional authorization and an optional credential reference. The constructor checks
 * each rule and throws IllegalArgumentException at the first failure. copy rebuilds a record
 * through the constructor, so any overridden fields are validated again. toJson writes the record
 * as a JSONObject and adds the authorization and the credential reference only when they are
 * present. equals, hashCode and toString cover all nine fields.
 */
package mcp;

import agent.DataClass;
import agent.approval.EgressTransport;
import text.PatternMatcher;
import app.task.CollectionUtils;
import app.task.CollectionUtils2;
import labels.AbiSets;
import runtime.Checks;
import util.HashUtils;
import format.BooleanLabelAppender;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AgentMcpServerRecord {

        /**
         * An id is a lowercase letter or digit followed by 1 to 63 lowercase letters, digits or
         * hyphens, giving lengths 2 to 64; "a" alone is rejected and "ab-1" passes.
         */
        public static final PatternMatcher serverIdPattern = new PatternMatcher("^[a-z0-9][a-z0-9-]{1,63}$");

        /** Stable lowercase identifier. */
        public final String serverId;

        /** Human label, validated on construction. */
        public final String displayName;

        /**
         * Only null is rejected here; the endpoint's format is not checked.
         */
        public final String endpoint;

        /**
         * copy replaces this value with its override unless mask bit 0x8 is set.
         */
        public final boolean enabled;

        /** Distinguishes local-server handling from remote MCP. */
        public final boolean allowLocal;

        /**
         * Creation time in milliseconds; zero is allowed and negative values throw.
         */
        public final long createdAtMillis;

        /** Agent-network consent flag; required when an authorization is present. */
        public final boolean allowAgentNetwork;

        /**
         * Optional MCP authorization; its transport must match the local-server flag.
         */
        public final AgentMcpAuthorization agentAuthorization;

        /**
         * Optional opaque credential reference id.
         */
        public final String credentialRefId;

        /**
         * A null display name or endpoint fails first through Checks. The remaining rules run
         * after assignment in this order: id pattern, label, non-negative time, credential id
         * format, then authorization consistency.
         */
        public AgentMcpServerRecord(String serverId, String displayName, String endpoint, boolean enabled, boolean allowLocal, long createdAtMillis, boolean allowAgentNetwork, AgentMcpAuthorization agentAuthorization, String credentialRefId) {
            Checks.parameterNotNull("displayName", displayName);
            Checks.parameterNotNull("endpoint", endpoint);
            this.serverId = serverId;
            this.displayName = displayName;
            this.endpoint = endpoint;
            this.enabled = enabled;
            this.allowLocal = allowLocal;
            this.createdAtMillis = createdAtMillis;
            this.allowAgentNetwork = allowAgentNetwork;
            this.agentAuthorization = agentAuthorization;
            this.credentialRefId = credentialRefId;
            if (!serverIdPattern.matches(serverId)) {
                throw new IllegalArgumentException("serverId must be a stable lowercase id");
            }
            AbiSets.requireValidLabel(displayName);
            if (createdAtMillis < 0) {
                throw new IllegalArgumentException("createdAtMillis must not be negative");
            }
            // A null credential reference is allowed. Otherwise it must be 1 to 64 letters,
            // digits, underscores or hyphens, so "cred_01" passes and an empty string or one
            // containing a dot fails.
            if (credentialRefId != null && !HashUtils.matchesRegex("^[A-Za-z0-9_-]{1,64}$", "compile(...)", credentialRefId)) {
                throw new IllegalArgumentException("credentialRefId must be a stable opaque id");
            }
            // Without an authorization, both flags may take any value. With allowLocal true, an
            // authorization whose transport is REMOTE_MCP is rejected even when allowAgentNetwork
            // is set.
            if (agentAuthorization != null) {
                if (!allowAgentNetwork) {
                    throw new IllegalArgumentException("an MCP authorization requires the Agent-network consent flag");
                }
                if (agentAuthorization.transport != (allowLocal ? EgressTransport.LOCAL_SERVER : EgressTransport.REMOTE_MCP)) {
                    throw new IllegalArgumentException("MCP authorization transport must match the local-server flag");
                }
            }
        }

        /** Bits 0x8, 0x40 and 0x80 of mask keep the source's enabled, allowAgentNetwork and agentAuthorization. */
        public static AgentMcpServerRecord copy(AgentMcpServerRecord source, boolean enabledOverride, boolean allowAgentNetworkOverride, AgentMcpAuthorization agentAuthorizationOverride, int mask) {
            // Id, name, endpoint, allowLocal, creation time and credential reference are always
            // taken from source; only the three masked fields can take the override arguments.
            String serverId = source.serverId;
            String displayName = source.displayName;
            String endpoint = source.endpoint;
            // Example: mask 0x48 keeps the source's enabled and allowAgentNetwork but takes
            // agentAuthorizationOverride, because bit 0x80 is clear; mask 0 takes all three
            // overrides.
            boolean enabled = (mask & 8) != 0 ? source.enabled : enabledOverride;
            boolean allowLocal = source.allowLocal;
            long createdAtMillis = source.createdAtMillis;
            boolean allowAgentNetwork = (mask & 0x40) != 0 ? source.allowAgentNetwork : allowAgentNetworkOverride;
            AgentMcpAuthorization agentAuthorization = (mask & 0x80) != 0 ? source.agentAuthorization : agentAuthorizationOverride;
            String credentialRefId = source.credentialRefId;

            source.getClass();
            Checks.parameterNotNull("displayName", displayName);
            Checks.parameterNotNull("endpoint", endpoint);
            // Building through the constructor re-runs every check. A non-null authorization
            // combined with allowAgentNetworkOverride false while bit 0x40 is clear therefore
            // throws here.
            return new AgentMcpServerRecord(serverId, displayName, endpoint, enabled, allowLocal, createdAtMillis, allowAgentNetwork, agentAuthorization, credentialRefId);
        }

        public final JSONObject toJson() throws JSONException {
            // The seven scalar fields are always written; the optional fields below are left out
            // rather than written as null.
            JSONObject object = new JSONObject().put("serverId", serverId).put("displayName", displayName).put("endpoint", this.endpoint).put("enabled", enabled).put("allowLocal", allowLocal).put("allowAgentNetwork", allowAgentNetwork).put("createdAtMillis", createdAtMillis);

            AgentMcpAuthorization authorization = this.agentAuthorization;
            if (authorization != null) {
                // The transport is stored by enum name and the data classes as a sorted list of
                // names, so the JSON does not depend on the collection's iteration order.
                JSONObject authJson = new JSONObject().put("origin", authorization.origin).put("transport", authorization.transport.name());
                Iterable dataClasses = (Iterable) authorization.dataClasses;
                ArrayList names = new ArrayList<>(CollectionUtils2.sizeOrDefault(dataClasses, 10));
                for (DataClass dataClass : (Iterable<DataClass>) dataClasses) {
                    names.add(dataClass.name());
                }
                List sortedNames = CollectionUtils.sorted(names);
                // grantedAtMillis is added next to the sorted names, and the finished object is
                // checked non-null before it is attached under agentAuthorization.
                JSONObject authObject = authJson.put("dataClasses", new JSONArray(sortedNames)).put("grantedAtMillis", authorization.grantedAtMillis);
                Checks.expressionNotNull("put(...)", authObject);
                object.put("agentAuthorization", authObject);
            }

            String credentialRef = this.credentialRefId;
            if (credentialRef != null) {
                object.put("credentialRefId", credentialRef);
            }
            Checks.notNull(object);
            return object;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AgentMcpServerRecord)) {
                return false;
            }
            AgentMcpServerRecord o = (AgentMcpServerRecord) other;
            if (!Checks.equal(this.serverId, o.serverId)) {
                return false;
            }
            if (!Checks.equal(this.displayName, o.displayName)) {
                return false;
            }
            if (!Checks.equal(this.endpoint, o.endpoint)) {
                return false;
            }
            if (this.enabled != o.enabled) {
                return false;
            }
            if (this.allowLocal != o.allowLocal) {
                return false;
            }
            if (this.createdAtMillis != o.createdAtMillis) {
                return false;
            }
            if (this.allowAgentNetwork != o.allowAgentNetwork) {
                return false;
            }
            if (!Checks.equal(this.agentAuthorization, o.agentAuthorization)) {
                return false;
            }
            if (!Checks.equal(this.credentialRefId, o.credentialRefId)) {
                return false;
            }
            return true;
        }

    @Override
    public final int hashCode() {
        // Chains each field into a running hash with multiplier 31, in declaration order; the
        // authorization and the credential reference add 0 when null.
        int partial = HashUtils.hashWithBoolean(HashUtils.hashWithBoolean(HashUtils.hashWithString(HashUtils.hashWithString(serverId.hashCode() * 31, 31, displayName), 31, endpoint), 31, enabled), 31, this.allowLocal);
        int withGrant = HashUtils.hashWithBoolean(HashUtils.hashWithLong(createdAtMillis, partial, 31), 31, allowAgentNetwork);
        AgentMcpAuthorization authorization = this.agentAuthorization;
        int hash = (withGrant + (authorization == null ? 0 : authorization.hashCode())) * 31;
        String credential = this.credentialRefId;
        return hash + (credential != null ? credential.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.builderOf("AgentMcpServerRecord(serverId=", serverId, ", displayName=", displayName, ", endpoint=");
        // Output names all nine fields in declaration order, each followed by its value.
        BooleanLabelAppender.appendWithBoolean(endpoint, ", enabled=", ", allowLocal=", builder, enabled);
        return HashUtils.appendAndClose(builder.append(allowLocal).append(", createdAtMillis=").append(createdAtMillis).append(", allowAgentNetwork=")
                .append(allowAgentNetwork).append(", agentAuthorization=").append(agentAuthorization), ", credentialRefId=", credentialRefId, ")");
    }
}
