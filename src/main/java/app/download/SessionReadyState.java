/*
 * Ready console state: the snapshot, its UI model, the set of intents that may be run, and two
 * flags, refreshing while a reload runs and busy while a command runs. copy$default rebuilds it
 * changing only those flags, and equality, hashing and toString cover the five constructor values,
 * so states with equal contents compare equal.
 */
package app.download;

import app.console.ConsoleSnapshot;
import java.util.Set;
import lang.Intrinsics;
import support.DataClassSupport;
import util.HashUtils;

public final class SessionReadyState implements CheckRunner {

    public final ConsoleSnapshot snapshot;
    public final ConsoleUiModel model;
    public final Set availableIntents;
    public final boolean refreshing;
    public final boolean busy;
    /** availableIntents under the name ConsoleComposable hands the command section (the intents it may run). */
    public final Set selectedIds;

    public SessionReadyState(ConsoleSnapshot consoleSnapshot, ConsoleUiModel consoleUiModel, Set set, boolean z, boolean z2) {
        this.snapshot = consoleSnapshot;
        this.model = consoleUiModel;
        this.availableIntents = set;
        this.selectedIds = set;
        this.refreshing = z;
        this.busy = z2;
    }

    /**
     * Snapshot, model and intents are always carried over; a set mask bit keeps the old flag
     * instead of the argument, 8 for refreshing and 16 for busy. Mask 23 (16+4+2+1) takes
     * refreshing from z and keeps busy; mask 15 keeps refreshing and takes busy from z2.
     */
    public static SessionReadyState copy$default(SessionReadyState readyState, boolean z, boolean z2, int mask) {
        ConsoleSnapshot snapshot = readyState.snapshot;
        ConsoleUiModel model = readyState.model;
        Set availableIntents = readyState.availableIntents;
        if ((mask & 8) != 0) {
            z = readyState.refreshing;
        }
        boolean z3 = z;
        if ((mask & 16) != 0) {
            z2 = readyState.busy;
        }
        readyState.getClass();
        return new SessionReadyState(snapshot, model, availableIntents, z3, z2);
    }

    /**
     * selectedIds is left out because the constructor makes it the same set as availableIntents.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionReadyState)) {
            return false;
        }
        SessionReadyState readyState = (SessionReadyState) obj;
        return Intrinsics.areEqual(this.snapshot, readyState.snapshot) 
                && Intrinsics.areEqual(this.model, readyState.model) 
                && Intrinsics.areEqual(this.availableIntents, readyState.availableIntents) 
                && this.refreshing == readyState.refreshing 
                && this.busy == readyState.busy;
    }

    public final int hashCode() {
        int i = this.snapshot.hashCode() * 31;
        int i1 = (this.model.hashCode() + i) * 31;
        int hash = HashUtils.mixBoolean(DataClassSupport.mixHash(this.availableIntents, i1, 31), 31, this.refreshing);
        return Boolean.hashCode(this.busy) + hash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Ready(snapshot=");
        sb.append(this.snapshot);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", availableIntents=");
        sb.append(this.availableIntents);
        sb.append(", refreshing=");
        sb.append(this.refreshing);
        sb.append(", busy=");
        return DataClassSupport.closeToString(")", sb, this.busy);
    }
}
