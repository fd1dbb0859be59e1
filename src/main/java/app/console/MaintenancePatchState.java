/*
 * Immutable description of the patch layers: which InstallMode layer is active, if any, and
 * whether the user and managed layers are present; the constructor validates nothing.
 */
package app.console;

import app.tasks.Formatter;
import hashing.HashUtils;

public final class MaintenancePatchState {

    public final InstallMode activeLayer;
    public final boolean userLayerPresent;
    public final boolean managedLayerPresent;

    /**
     * Default state: no active layer and neither layer present.
     */
    public MaintenancePatchState() {
        this(null, false, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof MaintenancePatchState) && this.activeLayer == ((MaintenancePatchState) other).activeLayer && this.userLayerPresent == ((MaintenancePatchState) other).userLayerPresent && this.managedLayerPresent == ((MaintenancePatchState) other).managedLayerPresent;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        InstallMode installMode = this.activeLayer;
        // A null activeLayer hashes as 0 before the two presence flags are folded in through
        // HashUtils.mixBoolean with factor 31.
        int result = HashUtils.mixBoolean(HashUtils.mixBoolean((installMode == null ? 0 : installMode.hashCode()) * 31, 31, this.userLayerPresent), 31, this.managedLayerPresent);
        // Boolean.hashCode(false), which is 1237, is added as a constant term that matches the
        // fixed conflict=false printed by toString; there is no conflict field.
        return Boolean.hashCode(false) + result;
    }

    @Override
    public final String toString() {
        // The closing text always reports conflict=false whatever the layer state.
        return Formatter.closeWithBoolean(", conflict=false)",
                new StringBuilder("DshMaintenancePatchState(activeLayer=").append(this.activeLayer).append(", userLayerPresent=")
                .append(this.userLayerPresent).append(", managedLayerPresent="), this.managedLayerPresent);
    }

    public MaintenancePatchState(InstallMode activeLayer, boolean userLayerPresent, boolean managedLayerPresent) {
        this.activeLayer = activeLayer;
        this.userLayerPresent = userLayerPresent;
        this.managedLayerPresent = managedLayerPresent;
    }
}
