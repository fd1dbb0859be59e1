package app.localapi;

/** A local-API control request handed to the control plane's request handler (androidx.compose.runtime.g0_2 body 4). */
public final class ControlRequest {
    public ControlRequest() {
    }
}
