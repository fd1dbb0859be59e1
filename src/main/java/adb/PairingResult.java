/*
 * Outcome of a pairing attempt: a success flag, a reason code, an optional message, a list of
 * unverified assumptions and an optional endpoint. A bit mask given to the constructor lets
 * callers fall back to defaults for the list and the endpoint instead of passing them. Equality
 * and hashing cover all five fields.
 */
package adb;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;

public final class PairingResult {
    public static final int stable;
    public final boolean succeeded;
    public final String reasonCode;
    public final String message;
    public final List<String> unverifiedAssumptions;
    public final String endpoint;

    static {
        stable = 0;
        app.task.MapUtils.mapOf(
            new Pair<>("tls_exporter_label", "exporter label"),
            new Pair<>("aes_gcm_derivation", "GCM 派生"),
            new Pair<>("peer_info_layout", "PeerInfo 布局"),
            new Pair<>("packet_type_values", "packet type")
        );
    }

    /**
     * For example, mask 0x18 gives an empty list and a null endpoint whatever was passed, and mask
     * 0 keeps both arguments; no other bit changes anything here.
     */
    public PairingResult(boolean succeeded, String reasonCode, String message, List<String> unverifiedAssumptions, String endpoint, int mask) {
        // bits 8 and 16 of the mask select the defaults for unverifiedAssumptions and endpoint
        if ((mask & 8) != 0) {
            unverifiedAssumptions = (List) collections.EmptyCollections.LIST;
        }
        String resolvedEndpoint = (mask & 0x10) != 0 ? null : endpoint;
        this.succeeded = succeeded;
        this.reasonCode = reasonCode;
        this.message = message;
        this.unverifiedAssumptions = unverifiedAssumptions;
        this.endpoint = resolvedEndpoint;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PairingResult)) {
                return false;
            }
            PairingResult that = (PairingResult) obj;
            // reasonCode and unverifiedAssumptions are compared by calling equals on this side's
            // values, while message and endpoint may be null on either side.
            return succeeded == that.succeeded
                && reasonCode.equals(that.reasonCode)
                && Objects.equals(message, that.message)
                && unverifiedAssumptions.equals(that.unverifiedAssumptions)
                && Objects.equals(endpoint, that.endpoint);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the same five fields as equals, with a null message or endpoint hashing to 0, so
        // equal results hash alike.
        int result = Boolean.hashCode(succeeded);
        result = (31 * result) + reasonCode.hashCode();
        result = (31 * result) + Objects.hashCode(message);
        result = (31 * result) + unverifiedAssumptions.hashCode();
        return (31 * result) + (endpoint == null ? 0 : endpoint.hashCode());
    }

    @Override
    public String toString() {
        return "DshAdbPairingResult(succeeded=" + succeeded + ", reasonCode=" + reasonCode + ", message=" + message
                + ", unverifiedAssumptions=" + unverifiedAssumptions + ", endpoint=" + endpoint + ")";
    }
}
