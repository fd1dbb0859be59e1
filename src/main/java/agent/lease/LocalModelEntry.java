/*
 * Describes one locally available model: its id, display name, optional runtime, asset
 * fingerprint, load state and installed flag. Equality covers those six fields. hashCode and
 * toString also mix in fixed values that are not stored per instance: PROMPTED_V1 as protocol
 * mode, true for offline availability and "local" as provider. Model id, display name and
 * fingerprint must be non-null; runtime may be null.
 */
package agent.lease;

import agent.LoadState;
import agent.ProtocolMode;
import app.lang.DataClassHelper;
import app.tasks.Formatter;
import app.util.Checks;
import java.util.Objects;

public final class LocalModelEntry {
    public final String assetFingerprint;
    public final LoadState loadState;
    public final String modelId;
    public final String displayName;
    public final String runtime;
    public final boolean installed;

    public LocalModelEntry(String modelId, String displayName, String runtime, String assetFingerprint, LoadState loadState, boolean installed) {
        ProtocolMode protocolMode;
        protocolMode = ProtocolMode.NATIVE;
        Checks.requireNotNull("modelId", modelId);
        Checks.requireNotNull("displayName", displayName);
        Checks.requireNotNull("assetFingerprint", assetFingerprint);
        this.modelId = modelId;
        this.displayName = displayName;
        this.runtime = runtime;
        this.assetFingerprint = assetFingerprint;
        this.loadState = loadState;
        this.installed = installed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalModelEntry)) {
            return false;
        }
        LocalModelEntry localModelEntry = (LocalModelEntry) obj;
        // Runtime may be null, so it is compared with Objects.equals; loadState is compared with
        // ==.
        return this.modelId.equals(localModelEntry.modelId) && this.displayName.equals(localModelEntry.displayName) && Objects.equals(this.runtime, localModelEntry.runtime) && this.assetFingerprint.equals(localModelEntry.assetFingerprint) && this.loadState == localModelEntry.loadState && this.installed == localModelEntry.installed;
    }

    @Override
    public final int hashCode() {
        // Starts from a fixed seed and folds in modelId, displayName and runtime, then
        // PROMPTED_V1, assetFingerprint, the constant true, loadState and installed, multiplying
        // by 31 at each step. The constants are the same for every entry, so the result still
        // agrees with equals.
        int hash = DataClassHelper.mixStringHash(DataClassHelper.mixStringHash(DataClassHelper.mixStringHash(-1097462283, 31, this.modelId), 31, this.displayName), 31, this.runtime);
        int hash2 = DataClassHelper.mixBooleanHash(DataClassHelper.mixStringHash((ProtocolMode.PROMPTED_V1.hashCode() + hash) * 31, 31, this.assetFingerprint), 31, true);
        return Boolean.hashCode(this.installed) + ((this.loadState.hashCode() + hash2) * 31);
    }

    @Override
    public final String toString() {
        // The text reports providerId=local, protocolMode=PROMPTED_V1 and availableOffline=true
        // for every entry, whatever its fields hold.
        StringBuilder sb = DataClassHelper.startBuilder("AgentLocalModelEntry(providerId=local, modelId=", this.modelId, ", displayName=", this.displayName, ", runtime=");
        sb.append(this.runtime);
        sb.append(", protocolMode=");
        sb.append(ProtocolMode.PROMPTED_V1);
        sb.append(", assetFingerprint=");
        sb.append(this.assetFingerprint);
        sb.append(", availableOffline=");
        sb.append(true);
        sb.append(", loadState=");
        sb.append(this.loadState);
        sb.append(", installed=");
        return Formatter.appendBooleanAndClose(")", sb, this.installed);
    }
}
