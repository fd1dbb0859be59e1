/*
 * Action that asks for a press held at a target point for durationMs, optionally tied to a finger
 * index and to an expected package. The target is required, while finger and expectedPackage may
 * be null. equals and hashCode cover all four fields.
 */
package a11y.gesture;

import common.Checks;
import util.HashUtils;

public final class HoldGesture implements Action {
    public final GesturePoint target;
    public final Integer finger;
    /**
     * durationMs is stored with no range check here, unlike GestureStroke, which rejects durations
     * that are not positive.
     */
    public final long durationMs;
    public final String expectedPackage;

    public HoldGesture(GesturePoint target, long durationMs, Integer finger, String expectedPackage) {
        Checks.checkNotNull("target", target);
        this.target = target;
        this.durationMs = durationMs;
        this.finger = finger;
        this.expectedPackage = expectedPackage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HoldGesture)) {
            return false;
        }
        HoldGesture holdGesture = (HoldGesture) obj;
        if (!Checks.areEqual(this.target, holdGesture.target)) {
            return false;
        }
        if (this.durationMs != holdGesture.durationMs) {
            return false;
        }
        if (!Checks.areEqual(this.finger, holdGesture.finger)) {
            return false;
        }
        if (!Checks.areEqual(this.expectedPackage, holdGesture.expectedPackage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = HashUtils.hashLong(this.durationMs, this.target.hashCode() * 31, 31);
        Integer finger = this.finger;
        int packageHash = 0;
        // A null finger and a null package each add zero. The running value is multiplied by 31
        // after the finger is added and before the package is added, so a hold that sets only the
        // finger and one that sets only the package usually hash differently.
        int hashCode = (hash + (finger == null ? 0 : finger.hashCode())) * 31;
        String expectedPackage = this.expectedPackage;
        if (expectedPackage != null) {
            packageHash = expectedPackage.hashCode();
        }
        return hashCode + packageHash;
    }

    public final String toString() {
        return "Hold(target=" + this.target + ", durationMs=" + this.durationMs + ", finger=" + this.finger + ", expectedPackage=" + this.expectedPackage + ")";
    }
}
