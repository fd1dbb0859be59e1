/*
 * Console state for a loaded snapshot. It carries the snapshot's UI model, the set of intents that
 * can run, a busy flag and an optional notice. copy produces a new ready state that can change
 * only busy and notice, so repeated updates keep the same snapshot, model and intent-set
 * references.
 */
package app.download;

import java.util.Set;

import app.tasks.Formatter;
import app.metadata.MetadataUtils;
import ee.Intrinsics;
import app.console.MaintenanceConsoleSnapshot;
import l.HashUtils;

public final class ReadyState implements ConsoleState {
    public final MaintenanceConsoleSnapshot snapshot;
    public final MaintenanceConsoleUiModel model;
    public final Set availableIntents;
    public final boolean busy;
    public final String notice;

    public ReadyState(MaintenanceConsoleSnapshot snapshot, MaintenanceConsoleUiModel model, Set availableIntents, boolean busy, String notice) {
        this.snapshot = snapshot;
        this.model = model;
        this.availableIntents = availableIntents;
        this.busy = busy;
        this.notice = notice;
    }

    /**
     * Bit 8 of i keeps the current busy value, and bit 16 keeps the current notice. A clear bit
     * takes the argument instead. For example, i = 16 with z = true gives busy true and the old
     * notice, while i = 24 returns an equal copy whatever z and str are.
     */
    public static ReadyState copy(ReadyState readyState, boolean z, String str, int i) {
        MaintenanceConsoleSnapshot maintenanceConsoleSnapshot = readyState.snapshot;
        MaintenanceConsoleUiModel maintenanceConsoleUiModel = readyState.model;
        Set setAvailableIntents = readyState.availableIntents;
        if ((i & 8) != 0) {
            z = readyState.busy;
        }
        if ((i & 16) != 0) {
            str = readyState.notice;
        }
        return new ReadyState(maintenanceConsoleSnapshot, maintenanceConsoleUiModel, setAvailableIntents, z, str);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReadyState)) return false;
        ReadyState readyState = (ReadyState) other;
        if (!Intrinsics.e(this.snapshot, readyState.snapshot)) return false;
        if (!Intrinsics.e(this.model, readyState.model)) return false;
        if (!Intrinsics.e(this.availableIntents, readyState.availableIntents)) return false;
        if (this.busy != readyState.busy) return false;
        if (!Intrinsics.e(this.notice, readyState.notice)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int iHashCollection = Formatter.hashCollection(this.availableIntents, (this.model.hashCode() + (this.snapshot.hashCode() * 31)) * 31, 31);
        String str = this.notice;
        // The notice's hash is added to the helper's result, and a null notice adds 0.
        return HashUtils.hashBoolean(iHashCollection, 31, this.busy) + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return MetadataUtils.appendTail(new StringBuilder("Ready(snapshot=").append(this.snapshot).append(", model=").append(this.model).append(", availableIntents=").append(this.availableIntents).append(", busy=").append(this.busy).append(", notice="), this.notice, ")");
    }
}
