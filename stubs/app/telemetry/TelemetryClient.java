/** Stands for Play services' client-telemetry GmsClient under the name app.telemetry.TelemetryClient (stand-in: no Play services here, so it is never connected and service() fails as a dead remote). */
package app.telemetry;

import android.os.DeadObjectException;

public class TelemetryClient {
    /** GmsClient.getService: the connected service proxy; a client that is not connected throws. */
    public Object service() throws DeadObjectException {
        throw new DeadObjectException("Play services are not available here");
    }
}
