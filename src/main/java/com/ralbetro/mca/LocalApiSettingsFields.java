/*
 * Carries the local API settings kept next to a MainUiState snapshot: the API and REST switches,
 * two addresses, the engine lifecycle and an optional status message. Instances are immutable.
 * copy builds a changed instance in which a bit mask chooses which fields keep the source's
 * values, and the snapshot is always carried over unchanged. equals, hashCode and toString cover
 * the snapshot and the six settings but not engineState.
 */
package com.ralbetro.mca;

import app.agent3.EngineLifecycle;

public final class LocalApiSettingsFields implements SettingsSnapshotSource {

    public final MainUiState snapshot;
    public final boolean apiEnabled;
    public final boolean restEnabled;
    public final String localApiAddress;
    public final String openApiAddress;
    public final EngineLifecycle engineLifecycle;
    public final String statusMessage;
    /** The snapshot under the name StateReducer reads the engine's busy flag by. */
    public final MainUiState engineState;

    public LocalApiSettingsFields(MainUiState snapshot, boolean apiEnabled, boolean restEnabled, String localApiAddress, String openApiAddress, EngineLifecycle engineLifecycle, String statusMessage) {
        this.snapshot = snapshot;
        // engineState receives the same object as snapshot, so leaving it out of equality and
        // hashing loses nothing.
        this.engineState = snapshot;
        this.apiEnabled = apiEnabled;
        this.restEnabled = restEnabled;
        this.localApiAddress = localApiAddress;
        this.openApiAddress = openApiAddress;
        this.engineLifecycle = engineLifecycle;
        this.statusMessage = statusMessage;
    }

    /**
     * A set mask bit keeps the source's value and a clear bit takes the argument: 2 apiEnabled, 4
     * restEnabled, 8 localApiAddress, 16 openApiAddress, 32 engineLifecycle, 64 statusMessage. For
     * example, mask 124 keeps everything but apiEnabled, and mask 126 returns an instance equal to
     * source. Bit 1 is never read because the snapshot is not replaceable here.
     */
    public static LocalApiSettingsFields copy(LocalApiSettingsFields source, boolean apiEnabled, boolean restEnabled, String localApiAddress, String openApiAddress, EngineLifecycle engineLifecycle, String statusMessage, int mask) {
        MainUiState snapshot = source.snapshot;
        if ((mask & 2) != 0) {
            apiEnabled = source.apiEnabled;
        }
        if ((mask & 4) != 0) {
            restEnabled = source.restEnabled;
        }
        if ((mask & 8) != 0) {
            localApiAddress = source.localApiAddress;
        }
        if ((mask & 16) != 0) {
            openApiAddress = source.openApiAddress;
        }
        if ((mask & 32) != 0) {
            engineLifecycle = source.engineLifecycle;
        }
        if ((mask & 64) != 0) {
            statusMessage = source.statusMessage;
        }
        return new LocalApiSettingsFields(snapshot, apiEnabled, restEnabled, localApiAddress, openApiAddress, engineLifecycle, statusMessage);
    }

    /** The snapshot, as StateReducer reads the loaded model id from it. */
    public final MainUiState currentModel() {
        return this.snapshot;
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalApiSettingsFields)) {
            return false;
        }
        LocalApiSettingsFields localApiSettingsFields = (LocalApiSettingsFields) obj;
        if (!ee.l_2.e(this.snapshot, localApiSettingsFields.snapshot)) {
            return false;
        }
        if (this.apiEnabled != localApiSettingsFields.apiEnabled) {
            return false;
        }
        if (this.restEnabled != localApiSettingsFields.restEnabled) {
            return false;
        }
        if (!ee.l_2.e(this.localApiAddress, localApiSettingsFields.localApiAddress)) {
            return false;
        }
        if (!ee.l_2.e(this.openApiAddress, localApiSettingsFields.openApiAddress)) {
            return false;
        }
        // The lifecycle is compared with == rather than equals.
        if (this.engineLifecycle != localApiSettingsFields.engineLifecycle) {
            return false;
        }
        return ee.l_2.e(this.statusMessage, localApiSettingsFields.statusMessage);
    }

    @Override
    public final int hashCode() {
        // engineLifecycle.hashCode and snapshot.hashCode are called directly, so both must be
        // non-null; a null statusMessage contributes 0.
        int hashCode = (this.engineLifecycle.hashCode() + l.e0_2.d(l.e0_2.d(l.e0_2.e(l.e0_2.e(this.snapshot.hashCode() * 31, 31, this.apiEnabled), 31, this.restEnabled), 31, this.localApiAddress), 31, this.openApiAddress)) * 31;
        String str = this.statusMessage;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LocalApiSettingsFields(snapshot=");
        sb.append(this.snapshot);
        sb.append(", apiEnabled=");
        sb.append(this.apiEnabled);
        sb.append(", restEnabled=");
        nb.i_2.s(", localApiAddress=", this.localApiAddress, ", openApiAddress=", sb, this.restEnabled);
        sb.append(this.openApiAddress);
        sb.append(", engineLifecycle=");
        sb.append(this.engineLifecycle);
        sb.append(", statusMessage=");
        return cf.a_2.s(sb, this.statusMessage, ")");
    }
}
