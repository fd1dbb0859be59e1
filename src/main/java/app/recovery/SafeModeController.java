/*
 * Moves a fixed set of user layer paths out of the layer root into a numbered stash and back
 * again. Each move is driven through a journaled maintenance request, and progress is recorded in
 * a persisted safe-mode journal. enter and exit save the journal's new phase first, then hand a
 * SafeModeTask to layerStore.execute. That task calls stashLayers, which saves after each item it
 * marks, or restoreLayers, which saves once at the end. resume finishes whatever phase the saved
 * journal holds, and resolveMode picks the start-up mode from that journal plus recent start
 * history.
 */
package app.recovery;

import app.importer.SharedHelpers;
import app.work.AgentQueries;
import app.task.CollectionUtils2;
import app.tasks.Formatter;
import app.callbacks.ValueSupplier;
import com.ralbetro.mca.RuntimeStore;
import ee.l_2;
import ee.x_2;
import od.w_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SafeModeController {
    /**
     * Layer paths relative to layerRoot. enter turns them into journal items in this order, and
     * each item's list index becomes its slot name in the stash directory.
     */
    public static final List stashCandidates = SharedHelpers.listOfElements(new String[]{"user-patches", "patches", "plugins-user", "profile/user"});
    public final List candidates;
    public final File layerRoot;
    public final AgentQueries layerStore;
    public final RuntimeStore bootStore;
    /**
     * Created by the constructor, not passed in. resolveMode touches it only through getClass.
     */
    public final BackupArchiveVerifier lock;
    public final ValueSupplier listener;
    /**
     * Holds the safe-mode journal. Every phase change is saved here, and enter, exit and resume
     * reload it after a committed step to build their result.
     */
    public final RuntimeStore stateStore;
    public final SafeModeStore store;

    public SafeModeController(AgentQueries maintenanceJournalStore, File file, RuntimeStore bootStore, RuntimeStore runtimeStore, ValueSupplier valueSupplier) {
        BackupArchiveVerifier backupArchiveVerifier = new BackupArchiveVerifier();
        l_2.i("stashCandidates", stashCandidates);
        this.layerStore = maintenanceJournalStore;
        this.layerRoot = file;
        this.bootStore = bootStore;
        this.stateStore = runtimeStore;
        this.store = new SafeModeStore(runtimeStore);
        this.lock = backupArchiveVerifier;
        this.candidates = stashCandidates;
        this.listener = valueSupplier;
    }

    /**
     * Decides the start-up mode from two sources in order: the saved safe-mode journal first, then
     * start history. j is the reference time in milliseconds, compared against each event's
     * atMillis. Each escalation to RECOVERY_REQUIRED needs a count of 2, attempts from the journal
     * or safeModeAttempts from history.
     */
    public static final RecoveryDecision resolveMode(SafeModeController safeModeController, long j) {
        boolean z = false;
        BackupArchiveVerifier backupArchiveVerifier = safeModeController.lock;
        SafeModeState safeModeStateLoadStashJournal = safeModeController.stateStore.loadStashJournal();
        SafeModePhase safeModePhase = safeModeStateLoadStashJournal.phase;
        SafeModePhase safeModePhase2 = SafeModePhase.ACTIVE;
        // In these three phases safe mode is kept, unless entry has already been attempted twice.
        // Any other phase falls through to the history check.
        if (safeModePhase == safeModePhase2 || safeModePhase == SafeModePhase.ENTERING || safeModePhase == SafeModePhase.EXITING) {
            int i = safeModeStateLoadStashJournal.attempts;
            backupArchiveVerifier.getClass();
            // Example: ENTERING with attempts 2 gives RECOVERY_REQUIRED. ENTERING with 1, or
            // ACTIVE or EXITING with any count, gives SAFE_MODE.
            if (i >= 2 && safeModePhase == SafeModePhase.ENTERING) {
                return RecoveryDecision.RECOVERY_REQUIRED;
            }
            return RecoveryDecision.SAFE_MODE;
        }
        StartHistory startHistoryLoadSafeModeState = safeModeController.bootStore.loadSafeModeState();
        int i2 = startHistoryLoadSafeModeState.safeModeAttempts;
        backupArchiveVerifier.getClass();
        Iterable iterable = startHistoryLoadSafeModeState.events;
        int i3 = 0;
        // start events from the last 15 minutes
        ArrayList arrayList = new ArrayList();
        // Example: with j = 1,000,000 the cutoff is 100,000, so an event at 100,000 is kept and
        // one at 99,999 is dropped.
        for (Object obj : iterable) {
            if (((StartEvent) obj).atMillis >= j - 900000) {
                arrayList.add(obj);
            }
        }
        // z becomes true if any start inside the window reached READY.
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                if (((StartEvent) it.next()).outcome == StartOutcome.READY) {
                    z = true;
                    break;
                }
            }
        }
        if (!arrayList.isEmpty()) {
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                StartEvent startEvent = (StartEvent) it2.next();
                // i3 counts windowed starts whose outcome is not READY. The negative check only
                // trips if the count wraps past Integer.MAX_VALUE.
                if ((startEvent.outcome != StartOutcome.READY) && (i3 = i3 + 1) < 0) {
                    SharedHelpers.throwCountOverflow();
                    throw null;
                }
            }
        }
        // Three or more consecutive failures force at least safe mode, whatever the time window
        // holds.
        if (startHistoryLoadSafeModeState.consecutiveFailures >= 3) {
            if (i2 >= 2) {
                return RecoveryDecision.RECOVERY_REQUIRED;
            }
            return RecoveryDecision.SAFE_MODE;
        }
        // Example: two failed starts in the window and no READY give SAFE_MODE with
        // safeModeAttempts 1, and RECOVERY_REQUIRED with 2. One READY start in the window gives
        // NORMAL when consecutiveFailures is below 3.
        if (!z && i3 >= 2) {
            if (i2 >= 2) {
                return RecoveryDecision.RECOVERY_REQUIRED;
            }
            return RecoveryDecision.SAFE_MODE;
        }
        return RecoveryDecision.NORMAL;
    }

    /**
     * Extracts the failure carried by a non-committed result. Every caller shown checks for
     * Committed first. A Committed result still yields an INTERNAL failure, and any other result
     * type throws.
     */
    public static final MaintenanceFailure failureOf(RecoveryResult recoveryResult) {
        if (recoveryResult instanceof RejectedAttempt) {
            return ((RejectedAttempt) recoveryResult).failure;
        }
        if (recoveryResult instanceof RolledBackRecord2) {
            return ((RolledBackRecord2) recoveryResult).failure;
        }
        if (recoveryResult instanceof JournalRecoveryRequired) {
            return ((JournalRecoveryRequired) recoveryResult).failure;
        }
        if (!(recoveryResult instanceof Committed)) {
            throw new androidx.media3.exoplayer.q0(false);
        }
        return new MaintenanceFailure(MaintenanceErrorCode.INTERNAL, "unexpected committed outcome", false, null, 12);
    }

    /**
     * Moves each journal item from layerRoot/relativePath to file/<index> in list order and
     * returns the state with phase ACTIVE. The journal is saved after every item it marks moved,
     * so a later run sees which items are done. An item whose source is gone and is already marked
     * moved is passed over without a save. An IOException ends the loop with the journal at its
     * last save.
     */
    public final SafeModeState stashLayers(SafeModeState safeModeState, File file) throws IOException {
        int i = 0;
        for (Iterator it2 = safeModeState.items.iterator(); it2.hasNext(); ) {
            int i2 = i + 1;
            boolean z = true;
            SafeModeItem safeModeItem = (SafeModeItem) it2.next();
            // Example: with the default candidates, index 3 "profile/user" goes to <stash>/3, so a
            // slot is named by its index, not its path.
            File file2 = new File(this.layerRoot, safeModeItem.relativePath);
            File file3 = new File(file, String.valueOf(i));
            if (file2.exists()) {
                // If the slot already exists, nothing is moved, but the item is still marked moved
                // below.
                if (!file3.exists()) {
                    File parentFile = file3.getParentFile();
                    // z stays true only when the parent is missing and cannot be made. The second
                    // isDirectory accepts a parent that exists even though mkdirs returned false.
                    if (parentFile == null || parentFile.isDirectory() || parentFile.mkdirs() || parentFile.isDirectory()) {
                        z = false;
                    }
                    if (!z) {
                        FileUtils.moveFile(file2, file3, false);
                    } else {
                        throw new IOException("cannot create the safe-mode stash parent");
                    }
                }
                // Rebuilds the item list with only index i marked moved and saves it at once. This
                // per-item save is the progress record that a resumed enter works from.
                Iterable iterable = safeModeState.items;
                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
                int i3 = 0;
                Iterator it3 = iterable.iterator();
                while (it3.hasNext()) {
                    Object next = it3.next();
                    int i4 = i3 + 1;
                    // Throws if the running index wraps negative.
                    if (i3 < 0) {
                        SharedHelpers.throwIndexOverflow();
                        throw null;
                    }
                    SafeModeItem safeModeItem2 = (SafeModeItem) next;
                    if (i3 == i) {
                        safeModeItem2 = SafeModeItem.markMoved(safeModeItem2);
                    }
                    arrayList.add(safeModeItem2);
                    i3 = i4;
                }
                safeModeState = SafeModeState.copy(safeModeState, null, arrayList, 23);
                this.stateStore.saveStashJournal(safeModeState);
            } else if (!safeModeItem.moved) {
                Iterable<SafeModeItem> iterable2 = safeModeState.items;
                ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(iterable2, 10));
                int i5 = 0;
                for (SafeModeItem safeModeItem3 : iterable2) {
                    int i6 = i5 + 1;
                    if (i5 < 0) {
                        SharedHelpers.throwIndexOverflow();
                        throw null;
                    }
                    if (i5 == i) {
                        safeModeItem3 = SafeModeItem.markMoved(safeModeItem3);
                    }
                    arrayList2.add(safeModeItem3);
                    i5 = i6;
                }
                safeModeState = SafeModeState.copy(safeModeState, null, arrayList2, 23);
                this.stateStore.saveStashJournal(safeModeState);
            }
            i = i2;
        }
        // Phase ACTIVE is saved only once the loop ends without an exception.
        SafeModeState safeModeStateCopy = SafeModeState.copy(safeModeState, SafeModePhase.ACTIVE, null, 30);
        this.stateStore.saveStashJournal(safeModeStateCopy);
        return safeModeStateCopy;
    }

    /**
     * Enters safe mode (the DSH console's SAFE_MODE_ENTER). READING, from resume's ENTERING branch and
     * stashLayers: a journal that is mid-transition or already active goes through resume (finish the
     * half-done step first; an active one is already in safe mode). Otherwise every stash candidate
     * becomes an unmoved item, the ENTERING journal (stash dir, time) is saved before anything
     * moves, so a crash resumes it, and the journaled step stashes the layers (SafeModeTask mode 0).
     */
    public final SafeMode enter(MaintenanceRequester maintenanceRequester, QuiescenceEvidence quiescenceEvidence) throws IOException {
        SafeModeState current = this.stateStore.loadStashJournal();
        if (current.phase != SafeModePhase.INACTIVE) {
            return resume(maintenanceRequester, quiescenceEvidence);
        }
        long now = System.currentTimeMillis();
        // Example: now = 5000 gives <layerRoot>/safe-mode-stash/5000, so each fresh enter gets its
        // own stash directory named by its start time.
        File stash = new File(new File(this.layerRoot, "safe-mode-stash"), String.valueOf(now));
        ArrayList items = new ArrayList(this.candidates.size());
        for (Object candidate : this.candidates) {
            items.add(new SafeModeItem((String) candidate, false));
        }
        // attempts is carried over unchanged from the loaded journal. Nothing in enter increments
        // it.
        SafeModeState entering = new SafeModeState(SafeModePhase.ENTERING, now, stash.getPath(), items, current.attempts);
        this.stateStore.saveStashJournal(entering);
        // The task reads objectRef.a and replaces it with the state it returns, so the holder
        // starts at the saved ENTERING state.
        x_2 objectRef = new x_2(0);
        objectRef.a = entering;
        RecoveryResult recoveryResult = this.layerStore.execute(new MaintenanceRequest(JournalKind.SAFE_MODE_ENTER, maintenanceRequester, quiescenceEvidence, this.layerRoot, w_2.a, null, false, 0L, 0L, "enter", new SafeModeTask(objectRef, this, stash, 0), 416));
        // On success the reported state is reloaded from stateStore, not taken from the holder.
        if (recoveryResult instanceof Committed) {
            return new ActiveSafeMode(this.stateStore.loadStashJournal());
        }
        return new RejectedSafeMode(failureOf(recoveryResult));
    }

    /**
     * Leaves safe mode (SAFE_MODE_EXIT). READING, as enter: an inactive or mid-transition journal goes
     * through resume; an active one is marked EXITING and saved first, then the journaled step puts
     * the stashed layers back (SafeModeTask mode 1, restoreLayers). An active journal without a stash
     * path is RECOVERY_REQUIRED, as resume reports it.
     */
    public final SafeMode exit(MaintenanceRequester maintenanceRequester, QuiescenceEvidence quiescenceEvidence) throws IOException {
        SafeModeState current = this.stateStore.loadStashJournal();
        if (current.phase != SafeModePhase.ACTIVE) {
            return resume(maintenanceRequester, quiescenceEvidence);
        }
        if (current.stashDir == null) {
            return new RejectedSafeMode(new MaintenanceFailure(MaintenanceErrorCode.RECOVERY_REQUIRED, "safe mode was active without a stash path", false, null, 12));
        }
        File stash = new File(current.stashDir);
        SafeModeState exiting = SafeModeState.copy(current, SafeModePhase.EXITING, null, 8);
        // EXITING is persisted before any layer moves back.
        this.stateStore.saveStashJournal(exiting);
        x_2 objectRef = new x_2(0);
        objectRef.a = exiting;
        RecoveryResult recoveryResult = this.layerStore.execute(new MaintenanceRequest(JournalKind.SAFE_MODE_EXIT, maintenanceRequester, quiescenceEvidence, this.layerRoot, w_2.a, null, false, 0L, 0L, "exit", new SafeModeTask(objectRef, this, stash, 1), 416));
        if (recoveryResult instanceof Committed) {
            return new InactiveSafeMode(this.stateStore.loadStashJournal());
        }
        return new RejectedSafeMode(failureOf(recoveryResult));
    }

    /**
     * Finishes or reports the saved phase without starting anything new. A mid-transition phase
     * reruns its step with the journal's own stash directory and item list. Items already marked
     * moved, or slots already emptied, are handled by the per-item checks in stashLayers and
     * restoreLayers. The labels "resume-enter" and "resume-exit" set these runs apart from enter
     * and exit.
     */
    public final SafeMode resume(MaintenanceRequester maintenanceRequester, QuiescenceEvidence quiescenceEvidence) {
        RuntimeStore runtimeStore = this.stateStore;
        SafeModeState safeModeState = runtimeStore.loadStashJournal();
        String stashPath = safeModeState.stashDir;
        File file;
        if (stashPath != null) {
            file = new File(stashPath);
        } else {
            file = null;
        }
        // Dispatches by ordinal: 0 reports inactive, 1 finishes as an enter, 2 reports active and
        // 3 finishes as an exit.
        int ordinal = safeModeState.phase.ordinal();
        if (ordinal == 0) {
            return new InactiveSafeMode(safeModeState);
        }
        File root = this.layerRoot;
        AgentQueries maintenanceJournalStore = this.layerStore;
        if (ordinal == 1) {
            // A phase that needs the stash but has no stash path is reported as RECOVERY_REQUIRED
            // without calling layerStore.
            if (file == null) {
                return new RejectedSafeMode(new MaintenanceFailure(MaintenanceErrorCode.RECOVERY_REQUIRED, "safe mode was entering without a stash path", false, null, 12));
            }
            x_2 objectRef = new x_2(0);
            objectRef.a = safeModeState;
            RecoveryResult recoveryResult = maintenanceJournalStore.execute(new MaintenanceRequest(JournalKind.SAFE_MODE_ENTER, maintenanceRequester, quiescenceEvidence, root, w_2.a, null, false, 0L, 0L, "resume-enter", new SafeModeTask(objectRef, this, file, 0), 416));
            if (recoveryResult instanceof Committed) {
                return new ActiveSafeMode(runtimeStore.loadStashJournal());
            }
            return new RejectedSafeMode(failureOf(recoveryResult));
        }
        if (ordinal == 2) {
            return new ActiveSafeMode(safeModeState);
        }
        // Any ordinal past 3 throws, so a new phase needs a branch here.
        if (ordinal != 3) {
            throw new androidx.media3.exoplayer.q0(false);
        }
        if (file == null) {
            return new RejectedSafeMode(new MaintenanceFailure(MaintenanceErrorCode.RECOVERY_REQUIRED, "safe mode was exiting without a stash path", false, null, 12));
        }
        x_2 objectRef2 = new x_2(0);
        objectRef2.a = safeModeState;
        RecoveryResult recoveryResult2 = maintenanceJournalStore.execute(new MaintenanceRequest(JournalKind.SAFE_MODE_EXIT, maintenanceRequester, quiescenceEvidence, root, w_2.a, null, false, 0L, 0L, "resume-exit", new SafeModeTask(objectRef2, this, file, 1), 416));
        if (recoveryResult2 instanceof Committed) {
            return new InactiveSafeMode(runtimeStore.loadStashJournal());
        }
        return new RejectedSafeMode(failureOf(recoveryResult2));
    }

    /**
     * Moves each stash slot file/<index> back to layerRoot/relativePath in list order and returns
     * the state with phase INACTIVE. Missing slots are skipped, so a rerun after partial success
     * only moves what remains. Unlike stashLayers, the journal is saved once, after the whole
     * loop.
     */
    public final SafeModeState restoreLayers(SafeModeState safeModeState, File file) throws IOException {
        boolean z;
        int i = 0;
        for (SafeModeItem safeModeItem : safeModeState.items) {
            int i2 = i + 1;
            File file2 = new File(file, String.valueOf(i));
            if (file2.exists()) {
                File file3 = new File(this.layerRoot, safeModeItem.relativePath);
                // Whatever now occupies the layer path is moved aside into the stash, under a name
                // built from "replaced-" and the index. Any earlier file of that name is deleted
                // first, so the path is free before the slot moves back.
                if (file3.exists()) {
                    File file4 = new File(file, Formatter.prefixed(i, "replaced-"));
                    if (file4.exists()) {
                        FileUtils.deleteRecursively(file4);
                    }
                    FileUtils.moveFile(file3, file4, false);
                }
                File parentFile = file3.getParentFile();
                z = true;
                // Same parent rule as in stashLayers: z stays true only when the parent is missing
                // and cannot be made.
                if (parentFile == null || parentFile.isDirectory() || parentFile.mkdirs() || parentFile.isDirectory()) {
                    z = false;
                }
                if (!z) {
                    FileUtils.moveFile(file2, file3, false);
                } else {
                    throw new IOException("cannot create the restored layer parent");
                }
            }
            i = i2;
        }
        // INACTIVE is saved only once every slot has been handled without an exception.
        SafeModeState safeModeStateCopy = SafeModeState.copy(safeModeState, SafeModePhase.INACTIVE, w_2.a, 22);
        this.stateStore.saveStashJournal(safeModeStateCopy);
        return safeModeStateCopy;
    }
}
