package app.overlay;

/**
 * The overlay service's state: the permission, the run status, whether the window is attached and
 * hidden, a detail line and the last error (detail and error may be null).
 */
public final class OverlayServiceState {
    public final PermissionState permission;
    public final ServiceStatus status;
    public final boolean attached;
    public final boolean hidden;
    public final String detail;
    public final OverlayError error;

    public OverlayServiceState(PermissionState permission, ServiceStatus status, boolean attached, boolean hidden, String detail, OverlayError error) {
        ee.l_2.i("permission", permission);
        ee.l_2.i("status", status);
        this.permission = permission;
        this.status = status;
        this.attached = attached;
        this.hidden = hidden;
        this.detail = detail;
        this.error = error;
    }

    /**
     * Each set bit of mask keeps the state's own field instead of the argument: 1 permission,
     * 2 status, 4 attached, 8 hidden, 16 detail, 32 error.
     */
    public static OverlayServiceState copy$default(OverlayServiceState state, PermissionState permission, ServiceStatus status, boolean attached, boolean hidden, String detail, OverlayError error, int mask) {
        return new OverlayServiceState(
                (mask & 1) != 0 ? state.permission : permission,
                (mask & 2) != 0 ? state.status : status,
                (mask & 4) != 0 ? state.attached : attached,
                (mask & 8) != 0 ? state.hidden : hidden,
                (mask & 16) != 0 ? state.detail : detail,
                (mask & 32) != 0 ? state.error : error);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverlayServiceState)) {
            return false;
        }
        OverlayServiceState that = (OverlayServiceState) other;
        return this.permission == that.permission && this.status == that.status && this.attached == that.attached
                && this.hidden == that.hidden && java.util.Objects.equals(this.detail, that.detail)
                && java.util.Objects.equals(this.error, that.error);
    }

    @Override
    public int hashCode() {
        int hash = this.permission.hashCode();
        hash = hash * 31 + this.status.hashCode();
        hash = hash * 31 + Boolean.hashCode(this.attached);
        hash = hash * 31 + Boolean.hashCode(this.hidden);
        hash = hash * 31 + (this.detail == null ? 0 : this.detail.hashCode());
        return hash * 31 + (this.error == null ? 0 : this.error.hashCode());
    }

    @Override
    public String toString() {
        return "OverlayServiceState(permission=" + this.permission + ", status=" + this.status + ", attached=" + this.attached
                + ", hidden=" + this.hidden + ", detail=" + this.detail + ", error=" + this.error + ")";
    }
}
