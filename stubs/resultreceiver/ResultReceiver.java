/** Stands for androidx.core's ResultReceiver as its parcel form rebuilds it (extends android.support.v4.os.ResultReceiver; a = the remote IResultReceiver it sends to). */
package resultreceiver;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public class ResultReceiver extends android.support.v4.os.ResultReceiver {
    /** The receiver read from the parcel; null when the parcel held none. */
    public ResultReceiverInterface a;

    public ResultReceiver() {
        super(null);
    }

    /** Sends to the remote receiver, as a receiver read from a parcel does. */
    @Override
    public void send(int resultCode, Bundle resultData) {
        ResultReceiverInterface receiver = this.a;
        if (receiver == null) {
            return;
        }
        try {
            receiver.send(resultCode, resultData);
        } catch (RemoteException ignored) {
        }
    }

    /** Writes the remote receiver's binder, so the result still reaches it. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        ResultReceiverInterface receiver = this.a;
        out.writeStrongBinder(receiver == null ? null : receiver.asBinder());
    }
}
