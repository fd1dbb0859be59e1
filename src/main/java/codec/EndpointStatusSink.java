package codec;

/**
 * Where an endpoint check reports (app.ui.compose.ScreenLambda kind 6 hands a check's result on to it):
 * the endpoint's id, the detail text (may be null) and the status.
 */
public interface EndpointStatusSink {
    void updateStatus(String endpointId, String detail, String status);
}
