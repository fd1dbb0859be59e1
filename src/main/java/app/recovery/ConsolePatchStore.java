package app.recovery;

import com.ralbetro.mca.RuntimeStore;

/**
 * The console patch bookkeeping file (maintenance/console-patch.json) as the maintenance snapshot
 * reads it: read() is the RuntimeStore's loadPatchState over ConsolePatchScanner's patchStore.
 */
public final class ConsolePatchStore {
    public final RuntimeStore file;

    public ConsolePatchStore(RuntimeStore file) {
        this.file = file;
    }

    /** The saved patch state; an empty ConsolePatchState when the file is missing or unreadable. */
    public final ConsolePatchState read() {
        return this.file.loadPatchState();
    }
}
