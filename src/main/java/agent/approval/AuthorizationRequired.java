/*
 * Reports that egress to an origin over a transport needs authorization. The reason is always
 * UNKNOWN_ORIGIN and the missing source ids are always empty, so only transport and origin vary
 * between instances.
 */
package agent.approval;

import kotlin.collections.EmptyList;
import java.util.Objects;

public final class AuthorizationRequired {
    public final EgressTransport transport;
    public final String origin;

    /**
     * Origin comes before transport in the parameters, the reverse of the field order.
     */
    public AuthorizationRequired(String origin, EgressTransport transport) {
        OriginKind kind = OriginKind.UNKNOWN_ORIGIN;
        this.transport = transport;
        this.origin = origin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AuthorizationRequired) {
                AuthorizationRequired other = (AuthorizationRequired) obj;
                // Transport is compared by reference and origin by Objects.equals.
                if (this.transport == other.transport && Objects.equals(this.origin, other.origin)) {
                    // reason and missingSourceIds are the same constants for every instance
                    OriginKind kind = OriginKind.UNKNOWN_ORIGIN;
                    EmptyList missingSourceIds = EmptyList.INSTANCE;
                    if (missingSourceIds.equals(missingSourceIds)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = (this.transport.hashCode() * 31 + this.origin.hashCode()) * 31;
        // Hashes the four logical fields; the trailing + 1 is the hash of the empty
        // missing-source-id list, since an empty List hashes to 1.
        return (OriginKind.UNKNOWN_ORIGIN.hashCode() + hash) * 31 + 1;
    }

    @Override
    public final String toString() {
        OriginKind kind = OriginKind.UNKNOWN_ORIGIN;
        return "AuthorizationRequired(transport=" + this.transport + ", origin=" + this.origin + ", reason=" + kind + ", missingSourceIds=" + EmptyList.INSTANCE + ")";
    }
}
