/*
 * Immutable snapshot of auto-connect status: whether it is enabled, an attempts count, a
 * manual-disconnect flag and the last AuthState failure. copy builds a new snapshot from an
 * existing one, and a bit mask chooses which optional fields it carries over. equals, hashCode and
 * toString compare, hash and print all four fields.
 */
package adb;

import app.chat3.ComposeUtilsKt;

import util.HashUtils;

public final class AutoConnectState {
    public final boolean enabled;
    public final int attempts;
    public final boolean manualDisconnect;
    public final AuthState lastFailure;

    public AutoConnectState(boolean z, int i, boolean z2, AuthState lock) {
        this.enabled = z;
        this.attempts = i;
        this.manualDisconnect = z2;
        this.lastFailure = lock;
    }

    /**
     * enabled is always copied and attempts always comes from i. Bit 4 of i2 replaces z with the
     * source's manualDisconnect, and bit 8 replaces lock with its lastFailure. For example, i2 =
     * 12 keeps both and changes only attempts, while i2 = 0 uses z and lock as passed.
     */
    public static AutoConnectState copy(AutoConnectState autoConnectState, int i, boolean z, AuthState lock, int i2) {
        boolean z2 = autoConnectState.enabled;
        if ((i2 & 4) != 0) {
            z = autoConnectState.manualDisconnect;
        }
        if ((i2 & 8) != 0) {
            lock = autoConnectState.lastFailure;
        }
        return new AutoConnectState(z2, i, z, lock);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AutoConnectState) {
                AutoConnectState autoConnectState = (AutoConnectState) obj;
                // lastFailure is compared with !=, so only the same AuthState reference counts as
                // equal.
                if (this.enabled != autoConnectState.enabled || this.attempts != autoConnectState.attempts || this.manualDisconnect != autoConnectState.manualDisconnect || this.lastFailure != autoConnectState.lastFailure) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int iHashCombine = Boolean.hashCode(this.enabled) * 31;
        int iHashStepBool = HashUtils.hashStepBool(ComposeUtilsKt.hashCombine(this.attempts, iHashCombine, 31), 31, this.manualDisconnect);
        AuthState lock = this.lastFailure;
        // A null lastFailure adds 0 instead of throwing.
        return iHashStepBool + (lock == null ? 0 : lock.hashCode());
    }

    public String toString() {
        return "DshAdbAutoConnectState(enabled=" + this.enabled + ", attempts=" + this.attempts + ", manualDisconnect=" + this.manualDisconnect + ", lastFailure=" + this.lastFailure + ")";
    }
}
