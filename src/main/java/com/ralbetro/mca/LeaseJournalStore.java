package com.ralbetro.mca;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The journal of split-SDXL request leases under a lease root: one JSON file per lease in the
 * journal directory. A set bit 2 in defaults takes the root's "journal" directory.
 */
public final class LeaseJournalStore {
    public final File leaseRoot;
    public final File journalDir;

    public LeaseJournalStore(File leaseRoot, File journalDir, int defaults) {
        this.leaseRoot = leaseRoot;
        this.journalDir = (defaults & 2) != 0 || journalDir == null ? new File(leaseRoot, "journal") : journalDir;
    }

    /** Marks the request's lease as asked to cancel (SdxlStageSession.finishStage); gives the lease as it now stands. */
    public final LeaseEntry requestCancel(String requestId, String leaseToken) throws IOException, JSONException {
        return LeaseJournals.update(this, requestId, leaseToken, new JSONObject().put("cancelRequested", true));
    }

    /** Ends the request's lease in a terminal state with its error code and message ("" when it succeeded). */
    public final LeaseEntry recordOutcome(String requestId, LeaseState state, String errorCode, String message,
            String leaseToken) throws IOException, JSONException {
        return LeaseJournals.update(this, requestId, leaseToken,
                new JSONObject().put("state", state.name()).put("errorCode", errorCode).put("message", message));
    }
}
