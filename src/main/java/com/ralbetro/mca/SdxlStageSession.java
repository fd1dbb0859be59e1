/*
 * Tracks one split-SDXL stage run for a request: its stage and work directories, the lease journal
 * store, its output files, the lease epoch it was given and a held lock handle. finishStage ends
 * the run, recording the outcome on the lease when the journal still matches this session, then
 * removing the stage file and output files and dropping the journal once nothing is left. finish
 * passes the same inputs to FinishStageSuspendLambda as a suspending call. close releases the lock
 * handle at most once.
 */
package com.ralbetro.mca;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;

import app.payload.LockHandle;

public final class SdxlStageSession implements AutoCloseable {
    public final String requestId;
    public final File stageDir;
    public final File workDir;
    public final LeaseJournalStore leaseStore;
    public final Set outputFiles;
    public final String leaseEpoch;
    public final File journalFile;
    /**
     * Guards the read-and-clear of stageHandle in close so only one caller receives a non-null
     * handle.
     */
    public final Object stateLock = new Object();
    public volatile LockHandle stageHandle;
    /**
     * Replaced by finishStage with the loaded journal and then with each entry returned by
     * requestCancel and recordOutcome.
     */
    public LeaseEntry currentLease;

    public SdxlStageSession(String requestId, File stageDir, File workDir, LeaseJournalStore leaseStore, Set outputFiles, String leaseEpoch, File journalFile, LockHandle stageHandle, LeaseEntry lease) {
        this.requestId = requestId;
        this.stageDir = stageDir;
        this.workDir = workDir;
        this.leaseStore = leaseStore;
        this.outputFiles = outputFiles;
        this.leaseEpoch = leaseEpoch;
        this.journalFile = journalFile;
        this.stageHandle = stageHandle;
        this.currentLease = lease;
    }

    public static Object finish(SdxlStageSession sdxlStageSession, boolean succeeded, boolean cancelled, Throwable error, SuspendCallback continuation) {
        // Passes the session and flags to FinishStageSuspendLambda via dh.c0_2.t;
        // COROUTINE_SUSPENDED is returned as is so the caller suspends, any other result is
        // replaced by nd.a0_2.a.
        Object result = dh.c0_2.t(dh.t1_2.s, new FinishStageSuspendLambda(sdxlStageSession, succeeded, cancelled, error, null), continuation);
        return result == td.a_2.COROUTINE_SUSPENDED ? result : nd.a0_2.a;
    }

    public static final void finishStage(com.ralbetro.mca.SdxlStageSession sdxlStageSession, boolean succeeded, boolean cancelled, Throwable error) throws IOException, NoSuchAlgorithmException, JSONException {
        LeaseEntry journal = ImageBundleSupport.loadImageJournal(sdxlStageSession.leaseStore, sdxlStageSession.requestId);
        if (journal == null) {
            ah.o_2 namePattern = StageFileStore.namePattern;
            // The stage file is named from the request id: request r1 gives r1.unet-stage.json in
            // stageDir.
            File stageFile = new File(sdxlStageSession.stageDir, sdxlStageSession.requestId.concat(".unet-stage.json"));
            StageFileStore.delete(stageFile);
            for (String path : (Set<String>) sdxlStageSession.outputFiles) {
                try {
                    new File(path).delete();
                } catch (Throwable failure) {
                    // A failed delete goes to a.a_2.s and the loop continues with the next path.
                    a.a_2.s(failure);
                }
            }
            if ((sdxlStageSession.outputFiles instanceof Collection) && sdxlStageSession.outputFiles.isEmpty()) {
                try {
                    sdxlStageSession.journalFile.delete();
                    return;
                } catch (Throwable failure) {
                    a.a_2.s(failure);
                    return;
                }
            }
            // The journal is kept while any output file still exists.
            Iterator iterator = sdxlStageSession.outputFiles.iterator();
            while (iterator.hasNext()) {
                if (new File((String) iterator.next()).exists()) {
                    return;
                }
            }
            try {
                sdxlStageSession.journalFile.delete();
                return;
            } catch (Throwable failure) {
                a.a_2.s(failure);
                return;
            }
        }
        LeaseState state = journal.state;
        // The journal must name this request, carry this session's epoch as its lease token and
        // match the stage directory; otherwise the method throws at the end without recording
        // anything or removing files.
        if (ee.l_2.e(journal.requestId, sdxlStageSession.requestId) && ee.l_2.e(journal.leaseToken, sdxlStageSession.leaseEpoch) && SdxlStageLeases.matchesStage(journal, sdxlStageSession.stageDir)) {
            sdxlStageSession.currentLease = journal;
            // A lease already in a terminal state keeps its recorded outcome; only the file
            // cleanup below runs.
            if (!LeaseState.TERMINAL_STATES.contains(state)) {
                // Success is accepted only from PUBLISHING; from any other non-terminal state it
                // throws before any outcome is recorded.
                if (succeeded && state != LeaseState.PUBLISHING) {
                    throw new IllegalArgumentException("Split-SDXL output cannot be acknowledged before the publishing boundary.".toString());
                }
                // The cancel request is recorded only once; an existing cancelRequested flag skips
                // the store call.
                if (cancelled && !journal.cancelRequested) {
                    sdxlStageSession.currentLease = sdxlStageSession.leaseStore.requestCancel(sdxlStageSession.requestId, sdxlStageSession.leaseEpoch);
                }
                String requestId = sdxlStageSession.requestId;
                // Success takes precedence over cancellation, and cancellation over failure:
                // succeeded false and cancelled true gives CANCELLED, code CANCELLED and the fixed
                // cancellation message.
                LeaseState outcome = succeeded ? LeaseState.COMPLETED : cancelled ? LeaseState.CANCELLED : LeaseState.FAILED;
                String errorCode = succeeded ? "" : cancelled ? "CANCELLED" : "SDXL_PROVIDER_FAILED";
                String message = "";
                if (!succeeded) {
                    if (cancelled) {
                        message = "Image generation was cancelled.";
                    } else {
                        // The error's message is used when both error and its message are
                        // non-null, else the empty string; either goes through ah.q_2.j1 with 512.
                        String errorMessage = error != null ? error.getMessage() : null;
                        if (errorMessage != null) {
                            message = errorMessage;
                        }
                        message = ah.q_2.j1(512, message);
                    }
                }
                sdxlStageSession.currentLease = sdxlStageSession.leaseStore.recordOutcome(requestId, outcome, errorCode, message, sdxlStageSession.leaseEpoch);
            }
            ah.o_2 namePattern = StageFileStore.namePattern;
            File stageFile = new File(sdxlStageSession.stageDir, sdxlStageSession.requestId.concat(".unet-stage.json"));
            StageFileStore.delete(stageFile);
            for (String path : (Set<String>) sdxlStageSession.outputFiles) {
                try {
                    new File(path).delete();
                } catch (Throwable failure) {
                    a.a_2.s(failure);
                }
            }
            if ((sdxlStageSession.outputFiles instanceof Collection) && sdxlStageSession.outputFiles.isEmpty()) {
                // Here the journal file is removed only when finalizeImageJournal returns true and
                // a reload then finds no journal.
                if (ImageBundleSupport.finalizeImageJournal(sdxlStageSession.leaseStore, sdxlStageSession.requestId, sdxlStageSession.leaseEpoch) && ImageBundleSupport.loadImageJournal(sdxlStageSession.leaseStore, sdxlStageSession.requestId) == null) {
                    try {
                        sdxlStageSession.journalFile.delete();
                        return;
                    } catch (Throwable failure) {
                        a.a_2.s(failure);
                        return;
                    }
                }
                return;
            }
            // The journal is kept while any output file still exists.
            Iterator iterator = sdxlStageSession.outputFiles.iterator();
            while (iterator.hasNext()) {
                if (new File((String) iterator.next()).exists()) {
                    return;
                }
            }
            if (ImageBundleSupport.finalizeImageJournal(sdxlStageSession.leaseStore, sdxlStageSession.requestId, sdxlStageSession.leaseEpoch) && ImageBundleSupport.loadImageJournal(sdxlStageSession.leaseStore, sdxlStageSession.requestId) == null) {
                try {
                    sdxlStageSession.journalFile.delete();
                    return;
                } catch (Throwable failure) {
                    a.a_2.s(failure);
                    return;
                }
            }
            return;
        }
        // Reached only when the loaded journal fails the request, epoch or stage match above.
        throw new IllegalArgumentException("Split-SDXL provider cannot finish a replaced request lease epoch.".toString());
    }

    @Override
    public void close() {
        LockHandle lockHandle;
        // The handle is swapped out under the lock but closed after leaving it, so a second or
        // concurrent close sees null and does nothing.
        synchronized (this.stateLock) {
            lockHandle = this.stageHandle;
            this.stageHandle = null;
        }
        if (lockHandle != null) {
            lockHandle.close();
        }
    }
}
