package app.chat4;

import app.recovery.AlreadyRestored;
import app.recovery.MaintenanceController;
import app.recovery.MaintenanceRequester;
import app.recovery.Purged;
import app.recovery.QuiescenceEvidence;
import app.recovery.RestoredOutcome;
import app.recovery.TrashEntry;
import app.recovery.TrashOutcome;
import app.recovery.Trashed;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDateTime;
import java.util.List;
import java.util.UUID;

/**
 * The DSH home's session trash as the maintenance console's trash, restore and purge commands reach
 * it (MaintenanceManager), over the layout the home's session catalog reads (BackupIndex.listTrash):
 * each trashed session is a directory of home/sessions-deleted named by a timestamp stamp and the
 * session id, holding the session file and an .origin record (slug = the session id, dirName = the
 * session file's name, at = when). READING: done directly on the files, as MaintenanceManager makes
 * and restores its backups (the journaled executor, AgentQueries.runMaintenance, is not reproduced);
 * each step gets a fresh transaction id for its outcome. A step that cannot be done throws, which the
 * console reports as a failed step.
 */
public final class SessionTrash {
    public final MaintenanceController home;

    public SessionTrash(MaintenanceController home) {
        this.home = home;
    }

    public static SessionTrash of(MaintenanceController home) {
        return new SessionTrash(home);
    }

    private File trashRoot() {
        return this.home.home.getSessionsDeletedFile();
    }

    private File sessionsDir() {
        return new File(this.home.home.root, "sessions");
    }

    /** Moves the session's file (id.jsonl, else id.json) into a new trash entry. */
    public TrashOutcome trash(String sessionId, MaintenanceRequester requester, QuiescenceEvidence quiescence) throws IOException, JSONException {
        File source = new File(sessionsDir(), sessionId + ".jsonl");
        if (!source.isFile()) {
            source = new File(sessionsDir(), sessionId + ".json");
        }
        if (!source.isFile()) {
            throw new IllegalStateException("no session file for " + sessionId);
        }
        long now = System.currentTimeMillis();
        String entryName = LocalDateTime.now().format(app.recovery.BackupIndex.timestampFormat) + "-" + sessionId;
        File entryDir = new File(trashRoot(), entryName);
        if (!entryDir.mkdirs() && !entryDir.isDirectory()) {
            throw new IOException("cannot create " + entryDir);
        }
        File moved = new File(entryDir, source.getName());
        Files.move(source.toPath(), moved.toPath());
        JSONObject origin = new JSONObject()
                .put("slug", sessionId)
                .put("dirName", source.getName())
                .put("at", Instant.ofEpochMilli(now).toString());
        try (OutputStream out = new FileOutputStream(new File(entryDir, ".origin"))) {
            out.write(origin.toString().getBytes(StandardCharsets.UTF_8));
        }
        TrashEntry entry = new TrashEntry(entryName, sessionId, source.getName(), now, moved.length(), entryDir);
        return new Trashed(entry, UUID.randomUUID().toString());
    }

    /** Puts the newest trashed copy of the session back; an existing session file is left as it is. */
    public TrashOutcome restore(String sessionId, MaintenanceRequester requester, QuiescenceEvidence quiescence) throws IOException {
        for (Object item : this.home.sessionCatalog.listTrash()) {
            TrashEntry entry = (TrashEntry) item;
            if (!sessionId.equals(entry.slug)) {
                continue;
            }
            File destination = new File(sessionsDir(), entry.dirName);
            if (destination.exists()) {
                return new AlreadyRestored(destination);
            }
            File copy = new File(entry.directory, entry.dirName);
            if (!copy.isFile()) {
                throw new IllegalStateException("trash entry " + entry.entryName + " holds no session file");
            }
            sessionsDir().mkdirs();
            Files.move(copy.toPath(), destination.toPath());
            app.recovery.FileUtils.deleteRecursively(entry.directory);
            return new RestoredOutcome(destination, UUID.randomUUID().toString());
        }
        throw new IllegalStateException("no trashed session " + sessionId);
    }

    /** Deletes every trashed copy of the session, giving the bytes freed. */
    public TrashOutcome purge(String sessionId, MaintenanceRequester requester, QuiescenceEvidence quiescence) {
        long bytes = 0L;
        for (Object item : this.home.sessionCatalog.listTrash()) {
            TrashEntry entry = (TrashEntry) item;
            if (sessionId.equals(entry.slug) && app.recovery.FileUtils.deleteRecursively(entry.directory)) {
                bytes += entry.bytes;
            }
        }
        return new Purged(bytes);
    }
}
