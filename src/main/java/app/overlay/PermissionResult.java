package app.overlay;

/**
 * The result of a check of the overlay permission.
 */
public final class PermissionResult implements OverlayEvent {
    public final PermissionState permission;

    public PermissionResult(PermissionState permission) {
        ee.l_2.i("permission", permission);
        this.permission = permission;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PermissionResult && this.permission == ((PermissionResult) other).permission);
    }

    @Override
    public int hashCode() {
        return this.permission.hashCode();
    }

    @Override
    public String toString() {
        return "PermissionResult(permission=" + this.permission + ")";
    }
}
