/*
 * Immutable description of one variant: an id, a transport kind, a topology, an optional compiled
 * network, a route contract and a flag allowing JIT fallback. Equality compares all six fields,
 * using == for the transport enum and Objects.equals for the rest.
 */
package mediatek.contract;

import java.util.Objects;

public final class AotVariant {
    public final CompiledNetworkContract compiledNetwork;
    public final String id;
    /**
     * Takes part in equals and hashCode, so two variants that differ only in this flag are unequal
     * and hash differently (Boolean.hashCode gives 1231 or 1237).
     */
    public final boolean jitFallbackAllowed;
    public final MediaTekNpugRouteContract route;
    public final TopologyContract topology;
    public final TransportKind transport;

    /**
     * Only id is null-checked; the other references are stored as given.
     */
    public AotVariant(String id, TransportKind transport, TopologyContract topology, CompiledNetworkContract compiledNetwork, MediaTekNpugRouteContract route, boolean jitFallbackAllowed) {
        Objects.requireNonNull(id, "id");
        this.id = id;
        this.transport = transport;
        this.topology = topology;
        this.compiledNetwork = compiledNetwork;
        this.route = route;
        this.jitFallbackAllowed = jitFallbackAllowed;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AotVariant)) {
            return false;
        }
        AotVariant aotVariant = (AotVariant) other;
        return Objects.equals(this.id, aotVariant.id) && this.transport == aotVariant.transport && Objects.equals(this.topology, aotVariant.topology) && Objects.equals(this.compiledNetwork, aotVariant.compiledNetwork) && Objects.equals(this.route, aotVariant.route) && this.jitFallbackAllowed == aotVariant.jitFallbackAllowed;
    }

    public int hashCode() {
        int hashCode = this.id.hashCode();
        int hashCode2 = this.transport.hashCode();
        int hashCode3 = this.topology.hashCode();
        CompiledNetworkContract mediaTekCompiledNetworkContract = this.compiledNetwork;
        // Folds the six field hashes in the order equals compares them, multiplying by 31 between
        // steps; compiledNetwork is the only one that contributes 0 when null.
        return (((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + (mediaTekCompiledNetworkContract == null ? 0 : mediaTekCompiledNetworkContract.hashCode())) * 31) + this.route.hashCode()) * 31) + Boolean.hashCode(this.jitFallbackAllowed);
    }

    public String toString() {
        return "MediaTekAotVariant(id=" + this.id + ", transport=" + this.transport + ", topology=" + this.topology + ", compiledNetwork=" + this.compiledNetwork + ", route=" + this.route + ", jitFallbackAllowed=" + this.jitFallbackAllowed + ')';
    }
}
