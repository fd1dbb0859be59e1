/*
 * Records a rejection as an error code and message, both passed to l_2.i, plus an optional repair
 * hint as JSON text. It pairs with AcceptedMessage and has the same fields and hash scheme as
 * RejectedTurn, but is a separate type, so a RejectedMessage never equals a RejectedTurn.
 */
package app.agent5;

import app.metadata.MetadataUtils;

import ee.l_2;

import util.HashUtils;

public final class RejectedMessage {
    public final String errorCode;
    public final String safeMessage;
    public final String repairHintJson;

    public RejectedMessage(String errorCode, String safeMessage, String repairHintJson) {
        l_2.i("errorCode", errorCode);
        l_2.i("safeMessage", safeMessage);
        this.errorCode = errorCode;
        this.safeMessage = safeMessage;
        this.repairHintJson = repairHintJson;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RejectedMessage)) {
            return false;
        }
        RejectedMessage other = (RejectedMessage) o;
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
        int hash = HashUtils.mixHash(errorCode.hashCode() * 31, 31, safeMessage);
        // A null repairHintJson adds 0 to the mixed hash of the first two fields.
        return (repairHintJson == null ? 0 : repairHintJson.hashCode()) + hash;
    }

    @Override
    public final String toString() {
        return MetadataUtils.appendTwo(HashUtils.startBuilder("Rejected(errorCode=", errorCode, ", safeMessage=", safeMessage, ", repairHintJson="), repairHintJson, ")");
    }
}
