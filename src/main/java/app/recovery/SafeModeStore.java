package app.recovery;

import com.ralbetro.mca.RuntimeStore;

/**
 * The safe-mode stash journal file (maintenance/safe-mode.json) as the maintenance snapshot reads
 * it: read() is the RuntimeStore's loadStashJournal over the same file SafeModeController keeps as
 * its stateStore, so both see one copy.
 */
public final class SafeModeStore {
    public final RuntimeStore file;

    public SafeModeStore(RuntimeStore file) {
        this.file = file;
    }

    /** The saved stash journal; an empty SafeModeState when the file is missing or unreadable. */
    public final SafeModeState read() {
        return this.file.loadStashJournal();
    }
}
