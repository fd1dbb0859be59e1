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
                json.getString("leaseToken"), json.optString("workDir", null), json.optBoolean("cancelRequested"));
    }

    /**
     * Rewrites one request's journal (LeaseJournalStore.requestCancel / recordOutcome): only the holder of
     * the lease now in force may, and an ended lease is not changed again. The new file replaces the old one
     * whole, so a reader never sees half of it.
     */
    static LeaseEntry update(LeaseJournalStore store, String requestId, String leaseToken, JSONObject changes)
            throws IOException, JSONException {
        java.util.concurrent.locks.ReentrantLock lock = ImageJournalsKt.getLock(store);
        lock.lock();
        try {
            File file = LeasePaths.journalFile(store.journalDir, LeasePaths.leaseName(requestId));
            if (!file.isFile()) {
                throw new IllegalStateException("Split-SDXL request lease journal is missing.");
            }
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            if (!json.getString("leaseToken").equals(leaseToken)) {
                throw new IllegalArgumentException("Image journal " + requestId + " belongs to another lease epoch.");
            }
            if (LeaseState.TERMINAL_STATES.contains(LeaseState.valueOf(json.getString("state")))) {
                return read(file);
            }
            java.util.Iterator<String> keys = changes.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                json.put(key, changes.get(key));
            }
            File temp = new File(file.getPath() + ".tmp");
            Files.write(temp.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
            Files.move(temp.toPath(), file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING,
                    java.nio.file.StandardCopyOption.ATOMIC_MOVE);
            return read(file);
        } finally {
            lock.unlock();
        }
    }
}
