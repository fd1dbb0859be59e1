/*
 * Calls a worker service with a stored JSON payload when it is invoked with a service and a
 * callback. mode 0 subscribes, and any other mode unsubscribes. The JSON is turned into text on
 * each call, and the method always returns a0_2.a.
 */
package com.ralbetro.mca;

import de.n_2;
import ee.l_2;
import nd.a0_2;
import org.json.JSONObject;

public final class ServiceInvoker implements n_2 {
    public final int mode;
    public final JSONObject json;

    public ServiceInvoker(int mode, JSONObject json) {
        this.mode = mode;
        this.json = json;
    }

    @Override // de.n_2
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        // Both arguments are cast without instanceof checks, so objects of other types raise
        // ClassCastException before any call is made.
        IQwenImage21Worker service = (IQwenImage21Worker) first;
        StatusListener callback = (StatusListener) second;
        switch (mode) {
            case 0:
                l_2.i("service", service);
                l_2.i("callback", callback);
                service.subscribe(this.json.toString(), callback);
                break;
            // Every mode other than 0 lands here, so 1 and 5 both unsubscribe. The JSON text is
            // passed as the jobId argument.
            default:
                l_2.i("service", service);
                l_2.i("callback", callback);
                service.unsubscribe(this.json.toString(), callback);
                break;
        }
        return a0_2.a;
    }
}
