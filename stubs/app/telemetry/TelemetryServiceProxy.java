/** Stands for Play services' client-telemetry service proxy (a BaseProxy over the telemetry binder) under the name app.telemetry.TelemetryServiceProxy (stand-in: keeps the binder and descriptor). */
package app.telemetry;

import android.os.IBinder;

public class TelemetryServiceProxy extends com.google.android.gms.internal.fido.a_2 {
    public TelemetryServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }
}
