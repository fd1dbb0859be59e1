/** Stands for androidx.core's IResultReceiver.Stub (transactionCode = its TRANSACTION_send, the first call transaction). */
package resultreceiver;

public final class ResultReceiverStub {
    public static final int transactionCode = android.os.IBinder.FIRST_CALL_TRANSACTION;

    private ResultReceiverStub() {
    }
}
