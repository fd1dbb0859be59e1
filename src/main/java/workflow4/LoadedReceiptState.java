/*
 * Loaded variant of a receipt load result that wraps one WorkflowToolReceipt. Equality goes
 * through l_2.e on the receipt, and toString renders Loaded(receipt=...).
 */
package workflow4;

import ee.l_2;

public final class LoadedReceiptState implements ReceiptLoadResult.Loaded {

    public final WorkflowToolReceipt receipt;

    public LoadedReceiptState(WorkflowToolReceipt receipt) {
        this.receipt = receipt;
    }

    @Override
    public final WorkflowToolReceipt getReceipt() {
        return receipt;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadedReceiptState)) {
            return false;
        }

        LoadedReceiptState other = (LoadedReceiptState) o;

        return l_2.e(this.receipt, other.receipt);
    }

    public final int hashCode() {
        // Delegates to the receipt, so a null receipt makes hashing throw NullPointerException.
        return this.receipt.hashCode();
    }

    public final String toString() {
        return "Loaded(receipt=" + this.receipt + ")";
    }
}
