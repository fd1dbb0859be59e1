package app.overlay;

/**
 * The overlay permission as just observed.
 */
public final class PermissionObserved implements OverlayEvent {
    public final OverlayPermission permission;

    public PermissionObserved(OverlayPermission permission) {
        ee.l_2.i("permission", permission);
        this.permission = permission;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PermissionObserved)) {
            return false;
        }
        PermissionObserved that = (PermissionObserved) other;
        return java.util.Objects.equals(this.permission, that.permission);
    }

    @Override
    public int hashCode() {
        return (this.permission == null ? 0 : this.permission.hashCode());
    }

    @Override
    public String toString() {
        return "PermissionObserved(permission=" + this.permission + ")";
    }
}
