/*
 * Immutable record of a created display, holding its id, geometry, lease and a hint string, with
 * equality over all four. The constructor assigns the fields first and then validates them. It
 * throws IllegalArgumentException for a negative displayId or for a hint longer than 300
 * characters.
 */
package dsh.vscreen;

import util.HashUtils;

public final class CreateInfo {
    public final int displayId;
    public final ScreenGeometry geometry;
    public final Lease lease;
    public final String hint;

    public CreateInfo(int displayId, ScreenGeometry geometry, Lease lease, String hint) {
        this.displayId = displayId;
        this.geometry = geometry;
        this.lease = lease;
        this.hint = hint;
        // A displayId of 0 is accepted; only values below 0 throw.
        if (displayId < 0) {
            throw new IllegalArgumentException("display id must be non-negative");
        }
        // hint.length() is called directly, so hint must be non-null; a hint of exactly 300
        // characters passes and 301 throws.
        if (hint.length() > 300) {
            throw new IllegalArgumentException("create hint must be bounded");
        }
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CreateInfo)) return false;
        CreateInfo that = (CreateInfo) o;
        return this.displayId == that.displayId
            && this.geometry.equals(that.geometry)
            && this.lease.equals(that.lease)
            && this.hint.equals(that.hint);
    }

    public int hashCode() {
        // Combines displayId, geometry, lease and hint using multiplier 31, passing a fixed false
        // flag to HashUtils.mixBoolean.
        return ((HashUtils.mixBoolean((this.geometry.hashCode() + Integer.hashCode(this.displayId) * 31) * 31, 31, false) + this.lease.hashCode()) * 31) + this.hint.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DshVscreenCreateInfo(displayId=");
        sb.append(this.displayId);
        sb.append(", geometry=");
        sb.append(this.geometry);
        // reused is always printed as false; the class has no field behind it.
        sb.append(", reused=false, lease=");
        sb.append(this.lease);
        sb.append(", hint=");
        sb.append(this.hint);
        sb.append(")");
        return sb.toString();
    }
}
