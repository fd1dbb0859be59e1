package app.localapi;

/**
 * Where the app runtime attaches its control plane for the local API; null while none is
 * attached, and the control endpoints then answer 503 "control_plane_unavailable".
 */
public final class ControlRegistry {
    public static volatile workflow.ControlPlane plane;

    private ControlRegistry() {
    }
}
