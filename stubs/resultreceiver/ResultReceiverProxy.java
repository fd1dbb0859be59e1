/** Stands for androidx.core's IResultReceiver.Stub.Proxy (stand-in: send() transacts on the remote binder as the generated proxy does). */
package resultreceiver;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class ResultReceiverProxy implements ResultReceiverInterface {
    public IBinder remote;

    public ResultReceiverProxy() {
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public void send(int resultCode, Bundle resultData) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(resultCode);
            if (resultData != null) {
                data.writeInt(1);
                resultData.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
