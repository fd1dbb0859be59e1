package com.ralbetro.mca;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a split-SDXL request lease from its journal (SupportUtils.acquirePhaseRequestLease): the
 * entry's JSON holds requestId, state (a LeaseState name), leaseToken and workDir. No journal file
 * gives null.
 */
public final class LeaseJournals {
    private LeaseJournals() {
    }

    public static LeaseEntry find(LeaseJournalStore store, String requestId) throws IOException, JSONException {
        File file = LeasePaths.journalFile(store.journalDir, LeasePaths.leaseName(requestId));
        if (!file.isFile()) {
            return null;
        }
        return read(file);
    }

    /** The lease one journal file records (ImageBundleSupport reads journals file by file). */
    public static LeaseEntry read(File file) throws IOException, JSONException {
        JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        return new LeaseEntry(json.getString("requestId"), LeaseState.valueOf(json.getString("state")),
                json.getString("leaseToken"), json.optString("workDir", null));
    }
}
