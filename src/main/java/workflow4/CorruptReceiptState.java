/*
 * Corrupt variant of a receipt load result that carries only a message. Two instances are equal
 * when their messages match, and toString renders Corrupt(safeMessage=...).
 */
package workflow4;

import ee.l_2;
import app.runtime3.StringFormatter;

public final class CorruptReceiptState implements ReceiptLoadResult.Corrupt {

    public final String safeMessage;

    public CorruptReceiptState(String safeMessage) {
        this.safeMessage = safeMessage;
    }

    @Override
    public final String getSafeMessage() {
        return safeMessage;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CorruptReceiptState)) {
            return false;
        }

        CorruptReceiptState other = (CorruptReceiptState) o;

        return l_2.e(this.safeMessage, other.safeMessage);
    }

    public final int hashCode() {
        // Reads safeMessage directly, so hashing needs a non-null message even though equals goes
        // through l_2.e.
        return this.safeMessage.hashCode();
    }

    public final String toString() {
        return StringFormatter.concat("Corrupt(safeMessage=", this.safeMessage, ")");
    }
}
