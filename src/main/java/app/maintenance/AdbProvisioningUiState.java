/*
 * Holds the UI state of an ADB provisioning flow: a running flag, a list of steps, a connected
 * flag and an optional AuthState failure, with equals, hashCode and toString built over all four
 * fields.
 */
package app.maintenance;

import java.util.List;

import adb.AuthState;
import hashing.BooleanLabelAppender;
import util.HashUtils;

public final class AdbProvisioningUiState {
    public final boolean running;
    public final List steps;
    public final boolean connected;
    /**
     * May be null; hashCode counts a null failure as 0.
     */
    public final AuthState failure;

    public AdbProvisioningUiState(boolean running, List steps, boolean connected, AuthState failure) {
        ee.l_2.i("steps", steps);
        this.running = running;
        this.steps = steps;
        this.connected = connected;
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdbProvisioningUiState)) {
            return false;
        }
        AdbProvisioningUiState adbProvisioningUiState = (AdbProvisioningUiState) obj;
        // failure is compared by reference with ==, not with equals, while steps goes through
        // ee.l_2.e.
        return this.running == adbProvisioningUiState.running && ee.l_2.e(this.steps, adbProvisioningUiState.steps) && this.connected == adbProvisioningUiState.connected && this.failure == adbProvisioningUiState.failure;
    }

    @Override
    public final int hashCode() {
        // Folds running, steps and connected in that order, each step with multiplier 31, then
        // adds the failure's hash.
        int e = HashUtils.combineBoolean(BooleanLabelAppender.combineHash(Boolean.hashCode(this.running) * 31, 31, this.steps), 31, this.connected);
        AuthState authState = this.failure;
        return e + (authState == null ? 0 : authState.hashCode());
    }

    @Override
    public final String toString() {
        return "DshAdbProvisioningUiState(running=" + this.running + ", steps=" + this.steps + ", connected=" + this.connected + ", failure=" + this.failure + ")";
    }
}
