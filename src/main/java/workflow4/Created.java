/*
 * An EntryResult wrapping a CreationReceipt. equals compares the receipts through ee.l_2.e,
 * hashCode is the receipt's own hash, and toString embeds the receipt's string form.
 */
package workflow4;

import agent.CreationReceipt;

public final class Created implements EntryResult {
    public final CreationReceipt receipt;

    public Created(CreationReceipt creationReceipt) {
        ee.l_2.i("receipt", creationReceipt);
        this.receipt = creationReceipt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Created)) {
            return false;
        }
        Created created = (Created) obj;
        if (!ee.l_2.e(this.receipt, created.receipt)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.receipt.hashCode();
    }

    public final String toString() {
        return "Created(receipt=" + this.receipt + ")";
    }
}
