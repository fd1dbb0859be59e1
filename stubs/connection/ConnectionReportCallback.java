/** Stands for Play services' connection-result callback (BaseGmsClient's ConnectionProgressReportCallbacks) under the name connection.ConnectionReportCallback (not served; no Play services here) (stand-in). */
package connection;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionReportCallback {
    void onConnectionResult(ConnectionResult connectionResult);
}
