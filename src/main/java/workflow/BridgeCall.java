package workflow;

import android.os.IBinder;

/**
 * The local chat worker's binder as ChatWorkerClient's calls use it: set when the service connection accepts a binder
 * (ServiceConnectionHandler), marked closed when the attempt is released.
 */
public final class BridgeCall {
    public IBinder binder;
    public boolean closed;

    public BridgeCall() {
        this.closed = true;
    }

    @Override
    public String toString() {
        return "BridgeCall(binder=" + this.binder + ", closed=" + this.closed + ")";
    }
}
