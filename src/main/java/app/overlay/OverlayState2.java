package app.overlay;

/**
 * The overlay as the service starter tracks it: the permission, the service state, whether the window is attached and hidden, the runtime status and the last start failure (null when none).
 */
public final class OverlayState2 {
    public final OverlayPermission permission;
    public final OverlayService service;
    public final boolean windowAttached;
    public final boolean hidden;
    public final OverlayStatus status;
    public final OverlayFailure failure;

    public OverlayState2(OverlayPermission permission, OverlayService service, boolean windowAttached, boolean hidden, OverlayStatus status, OverlayFailure failure) {
        ee.l_2.i("permission", permission);
        ee.l_2.i("service", service);
        ee.l_2.i("status", status);
        this.permission = permission;
        this.service = service;
        this.windowAttached = windowAttached;
        this.hidden = hidden;
        this.status = status;
        this.failure = failure;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverlayState2)) {
            return false;
        }
        OverlayState2 that = (OverlayState2) other;
        return java.util.Objects.equals(this.permission, that.permission)
                && java.util.Objects.equals(this.service, that.service)
                && this.windowAttached == that.windowAttached
                && this.hidden == that.hidden
                && java.util.Objects.equals(this.status, that.status)
                && java.util.Objects.equals(this.failure, that.failure);
    }

    @Override
    public int hashCode() {
        int hash = (this.permission == null ? 0 : this.permission.hashCode());
        hash = hash * 31 + (this.service == null ? 0 : this.service.hashCode());
        hash = hash * 31 + Boolean.hashCode(this.windowAttached);
        hash = hash * 31 + Boolean.hashCode(this.hidden);
        hash = hash * 31 + (this.status == null ? 0 : this.status.hashCode());
        hash = hash * 31 + (this.failure == null ? 0 : this.failure.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        return "OverlayState2(permission=" + this.permission + ", service=" + this.service + ", windowAttached=" + this.windowAttached + ", hidden=" + this.hidden + ", status=" + this.status + ", failure=" + this.failure + ")";
    }
}
