/** Stands for androidx.core's IResultReceiver AIDL interface (extends android.support.v4.os.IResultReceiver; DESCRIPTOR is its). */
package resultreceiver;

public interface ResultReceiverInterface extends android.support.v4.os.IResultReceiver {
}
