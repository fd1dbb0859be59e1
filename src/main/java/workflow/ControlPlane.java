package workflow;

import java.util.Objects;

/**
 * The app runtime's control plane for the local API (ControlRegistry.plane): the handler of control requests and the
 * handler of tuning calls, each a ControlHandler the local API invokes.
 */
public final class ControlPlane {
    public final Object requestHandler;
    public final Object tuningHandler;

    public ControlPlane(Object requestHandler, Object tuningHandler) {
        this.requestHandler = requestHandler;
        this.tuningHandler = tuningHandler;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ControlPlane)) {
            return false;
        }
        ControlPlane that = (ControlPlane) other;
        return Objects.equals(this.requestHandler, that.requestHandler) && Objects.equals(this.tuningHandler, that.tuningHandler);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.requestHandler) * 31 + Objects.hashCode(this.tuningHandler);
    }

    @Override
    public String toString() {
        return "ControlPlane(requestHandler=" + this.requestHandler + ", tuningHandler=" + this.tuningHandler + ")";
    }
}
