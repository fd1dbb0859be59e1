/*
 * Is the rejecting CompressionConfig outcome that pairs with AcceptedTurn: an error code and
 * message, both passed to l_2.i, and an optional repair hint as JSON text. Fields, hash and text
 * form match RejectedMessage field for field, yet the two types stay distinct under equals.
 */
package app.agent5;

import app.metadata.MetadataUtils;

import ee.l_2;

import util.HashUtils;

public final class RejectedTurn implements CompressionConfig {
    public final String errorCode;
    public final String safeMessage;
    public final String repairHintJson;

    public RejectedTurn(String errorCode, String safeMessage, String repairHintJson) {
        l_2.i("errorCode", errorCode);
        l_2.i("safeMessage", safeMessage);
        this.errorCode = errorCode;
        this.safeMessage = safeMessage;
        this.repairHintJson = repairHintJson;
    }

    /**
     * May return null, since the constructor stores repairHintJson without passing it to l_2.i and
     * hashCode treats null as 0.
     */
    public final String repairHintJson() {
        return repairHintJson;
    }

    public final String safeMessage() {
        return safeMessage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RejectedTurn)) {
            return false;
        }
        RejectedTurn other = (RejectedTurn) o;
        if (!l_2.e(errorCode, other.errorCode)) {
            return false;
        }
        if (!l_2.e(safeMessage, other.safeMessage)) {
            return false;
        }
        if (!l_2.e(repairHintJson, other.repairHintJson)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same scheme as RejectedMessage, so equal field values give equal hashes across the two
        // types.
        int hash = HashUtils.mixHash(errorCode.hashCode() * 31, 31, safeMessage);
        return (repairHintJson == null ? 0 : repairHintJson.hashCode()) + hash;
    }

    @Override
    public final String toString() {
        return MetadataUtils.appendTwo(HashUtils.startBuilder("Rejected(errorCode=", errorCode, ", safeMessage=", safeMessage, ", repairHintJson="), repairHintJson, ")");
    }
}
