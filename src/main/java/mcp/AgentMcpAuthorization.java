package mcp;

import agent.DataClass;
import ah.q_2;
import agent.approval.EgressTransport;
import ee.l_2;
import java.util.Set;
import util.Hashing;

/** Authorization for MCP egress from one origin over a given transport, covering the named data classes. */
public final class AgentMcpAuthorization {

    public AgentMcpAuthorization(String origin, EgressTransport transport, Set<DataClass> dataClasses, long grantedAtMillis) {
        l_2.i("origin", origin);
        origin = requireOrigin(origin);
        this.origin = origin;
        this.transport = transport;
        this.dataClasses = dataClasses;
        this.grantedAtMillis = grantedAtMillis;
        if (this.transport != EgressTransport.REMOTE_MCP
                && this.transport != EgressTransport.LOCAL_SERVER) {
            throw new IllegalArgumentException("MCP authorization transport must be REMOTE_MCP or LOCAL_SERVER");
        }
        if (this.dataClasses.isEmpty()) {
            throw new IllegalArgumentException("MCP authorization must name at least one data class");
        }
        if (!this.dataClasses.contains(DataClass.PRIVATE)) {
            throw new IllegalArgumentException("MCP authorization must explicitly include PRIVATE");
        }
        if (this.grantedAtMillis <= 0L) {
            throw new IllegalArgumentException("MCP authorization time must be positive");
        }
    }

    private static String requireOrigin(String origin) {
        if (q_2.J0(origin)) {
            throw new IllegalArgumentException("MCP authorization origin must not be blank");
        }
        if (origin.length() > 512) {
            throw new IllegalArgumentException("MCP authorization origin is too long");
        }
        for (int i = 0; i < origin.length(); i++) {
            char c = origin.charAt(i);
            if (c == '\n' || c == '\r' || c == '\u0000') {
                throw new IllegalArgumentException("MCP authorization origin must be a single line");
            }
        }
        return origin;
    }

    public final String origin;
    public final EgressTransport transport;
    public final Set<DataClass> dataClasses;
    public final long grantedAtMillis;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AgentMcpAuthorization)) {
            return false;
        }
        AgentMcpAuthorization other = (AgentMcpAuthorization) o;
        if (!l_2.e(origin, other.origin)) {
            return false;
        }
        if (transport != other.transport) {
            return false;
        }
        if (!l_2.e(dataClasses, other.dataClasses)) {
            return false;
        }
        return grantedAtMillis == other.grantedAtMillis;
    }

    @Override
    public final int hashCode() {
        int originHash = origin.hashCode() * 31;
        int transportHash = (transport.hashCode() + originHash) * 31;
        int dataClassesHash = Hashing.mix(dataClasses, transportHash, 31);
        return Long.hashCode(grantedAtMillis) + dataClassesHash;
    }

    @Override
    public final String toString() {
        return "AgentMcpAuthorization(origin=" + origin + ", transport=" + transport + ", dataClasses=" + dataClasses
                + ", grantedAtMillis=" + grantedAtMillis + ")";
    }
}
