/** Stands for WorkManager's NetworkRequestCompat under the name app.background.NetworkRequest (holds the platform NetworkRequest, null when none is required). */
package app.background;

public final class NetworkRequest {
    public final android.net.NetworkRequest request;

    public NetworkRequest(android.net.NetworkRequest request) {
        this.request = request;
    }

    public NetworkRequest() {
        this(null);
    }
}
