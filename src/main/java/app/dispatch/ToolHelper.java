package app.dispatch;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import app.metrics.AcceleratorLoad;
import app.metrics.AcceleratorStatus;
import app.metrics.MemoryLoad;
import app.skill.DocumentSkillSource;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * A small holder several helpers share (R8 merged them into one class): each use sets the
 * references it needs and calls its own method.
 * <ul>
 * <li>video workflow import (the video workspace's import port): primaryRef is the video task service
 * (importWorkflow);</li>
 * <li>workspace preferences: primaryRef is the SavedStateHandle, secondaryRef the state handler
 * (isArchivedIncluded);</li>
 * <li>document import: primaryRef is the ContentResolver, secondaryRef the tree Uri
 * (queryDocumentName);</li>
 * <li>maintenance guards: primaryRef is the lease manager / session store, secondaryRef a file,
 * timeoutRef the wait supplier;</li>
 * <li>tool invocation: runtime and valueProvider;</li>
 * <li>MCP run preparation: primaryRef is the MCP server store, secondaryRef the egress grants (prepare, in
 * McpRunPreparation.kt);</li>
 * <li>host load sampling: readTextFile, sampleMemory, sampleGpu;</li>
 * <li>entity upsert (Room's EntityUpsertAdapter, k0): primaryRef is the insert adapter
 * (app.agent2.HttpRequestException), secondaryRef the update adapter (app.agent2.ArraySchema).</li>
 * </ul>
 */
public final class ToolHelper {
    /** The key under which the workspace remembers whether archived tasks are listed. */
    public static final String INCLUDE_ARCHIVED_KEY = "agent.workspace.includeArchived";

    /** GPU busy counters the kernel exposes (Adreno, Mali, generic devfreq), first readable wins. */
    private static final String[] GPU_BUSY_FILES = {
            "/sys/class/kgsl/kgsl-3d0/gpu_busy_percentage",
            "/sys/kernel/gpu/gpu_busy",
            "/sys/class/misc/mali0/device/utilization",
    };

    public Object primaryRef;
    public Object secondaryRef;
    public Object timeoutRef;
    public Object runtime;
    public Object valueProvider;

    public ToolHelper() {
    }

    public ToolHelper(Object primaryRef, Object secondaryRef) {
        this.primaryRef = primaryRef;
        this.secondaryRef = secondaryRef;
    }

    /** Whether archived tasks are listed: the saved flag, false when never saved. */
    public final boolean isArchivedIncluded() {
        // The workspace view model hands the library SavedStateHandle; the short-named stand-in is read as before.
        Object saved = this.primaryRef instanceof androidx.lifecycle.SavedStateHandle
                ? ((androidx.lifecycle.SavedStateHandle) this.primaryRef).get(INCLUDE_ARCHIVED_KEY)
                : ((androidx.lifecycle.j0_2) this.primaryRef).a(INCLUDE_ARCHIVED_KEY);
        return saved instanceof Boolean && (Boolean) saved;
    }

    /**
     * The picked tree's root document (resolver in primaryRef, tree Uri in secondaryRef): its id,
     * display name, MIME type and size as the provider reports them.
     */
    public final DocumentSkillSource queryDocumentName() {
        ContentResolver resolver = (ContentResolver) this.primaryRef;
        Uri treeUri = (Uri) this.secondaryRef;
        String documentId = DocumentsContract.getTreeDocumentId(treeUri);
        Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId);
        String[] projection = {"_display_name", "mime_type", "_size"};
        String name = null;
        String mime = null;
        long size = 0L;
        Cursor cursor = resolver.query(documentUri, projection, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    name = cursor.getString(0);
                    mime = cursor.getString(1);
                    if (!cursor.isNull(2)) {
                        size = Math.max(0L, cursor.getLong(2));
                    }
                }
            } finally {
                cursor.close();
            }
        }
        if (name == null) {
            name = treeUri.getLastPathSegment() != null ? treeUri.getLastPathSegment() : documentId;
        }
        if (mime == null) {
            mime = "vnd.android.document/directory";
        }
        return new DocumentSkillSource(resolver, treeUri, documentId, name, mime, size);
    }

    /** The whole text of a file, or null when it cannot be read (a missing /proc entry). */
    public static String readTextFile(String path) {
        File file = new File(path);
        if (!file.canRead()) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            char[] buffer = new char[4096];
            int read;
            while ((read = reader.read(buffer)) > 0) {
                text.append(buffer, 0, read);
            }
        } catch (IOException e) {
            return null;
        }
        return text.toString();
    }

    /**
     * Device memory from /proc/meminfo (used = MemTotal - MemAvailable, in bytes) and this
     * process's PSS in kilobytes.
     */
    public final MemoryLoad sampleMemory() {
        String meminfo = readTextFile("/proc/meminfo");
        if (meminfo == null) {
            throw new IllegalStateException("/proc/meminfo is not readable");
        }
        long totalKb = -1L;
        long availableKb = -1L;
        for (String line : meminfo.split("\n")) {
            if (line.startsWith("MemTotal:")) {
                totalKb = parseKb(line);
            } else if (line.startsWith("MemAvailable:")) {
                availableKb = parseKb(line);
            }
        }
        if (totalKb < 0L || availableKb < 0L) {
            throw new IllegalStateException("/proc/meminfo has no MemTotal/MemAvailable");
        }
        long total = totalKb * 1024L;
        long used = Math.max(0L, Math.min(total, (totalKb - availableKb) * 1024L));
        long pss = android.os.Debug.getPss();
        Integer pssKb = pss > 0L && pss <= Integer.MAX_VALUE ? Integer.valueOf((int) pss) : null;
        return new MemoryLoad(used, total, pssKb);
    }

    /** GPU utilisation from the first readable busy counter; UNAVAILABLE when the device has none. */
    public final AcceleratorLoad sampleGpu() {
        for (String path : GPU_BUSY_FILES) {
            String text = readTextFile(path);
            if (text == null) {
                continue;
            }
            Integer percent = parsePercent(text);
            if (percent != null) {
                return new AcceleratorLoad(percent, path, AcceleratorStatus.AVAILABLE);
            }
        }
        return new AcceleratorLoad(null, "gpu sampler", AcceleratorStatus.UNAVAILABLE);
    }

    /** The body of a successful response as a JSON object; a failed response throws with its code. */
    public static Object parseJsonResponse(ToolHelper helper, uh.s_2 response) {
        try {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.Y);
            }
            String body = response.p0 == null ? "" : response.p0.string();
            return new org.json.JSONObject(body);
        } catch (IOException | org.json.JSONException e) {
            throw new IllegalStateException(e.getMessage(), e);
        } finally {
            response.close();
        }
    }

    /**
     * The active console theme, as the maintenance snapshot reads it (HostStatusWorker stage 4).
     * READING: this store writes no theme (applyTheme is unsupported) and this code holds no reader
     * of its theme file, so the active theme is always the built-in default, marked as such, with
     * no failure.
     */
    public final app.recovery.ThemeLoad loadActive() {
        return new app.recovery.ThemeLoad(app.recovery.ConsoleTheme.DEFAULT, true, null);
    }

    public final app.recovery.SaveOutcome applyTheme(app.recovery.ConsoleTheme theme, app.recovery.MaintenanceRequester requester, app.recovery.QuiescenceEvidence quiescence) {
        throw new UnsupportedOperationException("ToolHelper.applyTheme");
    }

    /** The console's theme reset (THEME_RESET): applyTheme with the built-in default theme. */
    public final app.recovery.SaveOutcome resetToDefault(app.recovery.MaintenanceRequester requester, app.recovery.QuiescenceEvidence quiescence) {
        return applyTheme(app.recovery.ConsoleTheme.DEFAULT, requester, quiescence);
    }

    public final Object checkPermission(Object permission, Object runner, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("ToolHelper.checkPermission");
    }

    /** Saves an imported video workflow as a revision: app.publish's RevisionSaved or RevisionRejected. */
    public final Object importWorkflow(Object document, Object name, kotlin.coroutines.Continuation continuation) {
        return app.publish.RevisionResultsKt.importWorkflowRevision((app.execution.VideoTaskService) this.primaryRef,
                (video.model.VideoWorkflowDocument) document, (String) name, continuation);
    }

    private static long parseKb(String line) {
        String[] parts = line.trim().split("\\s+");
        try {
            return parts.length > 1 ? Long.parseLong(parts[1]) : -1L;
        } catch (NumberFormatException e) {
            return -1L;
        }
    }

    /** "37", "37 %" or kgsl's "busy total" pair as a 0..100 percentage; null when unreadable. */
    private static Integer parsePercent(String text) {
        String[] parts = text.trim().replace("%", "").split("\\s+");
        try {
            if (parts.length >= 2) {
                long busy = Long.parseLong(parts[0]);
                long total = Long.parseLong(parts[1]);
                return total <= 0L ? null : (int) Math.max(0L, Math.min(100L, busy * 100L / total));
            }
            int value = Integer.parseInt(parts[0]);
            return Math.max(0, Math.min(100, value));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Upserts the entity: inserts it, and when the insert breaks a unique or primary-key constraint
     * updates the existing row instead (as Room's EntityUpsertAdapter does). Other failures are
     * rethrown.
     */
    public final void k0(androidx.sqlite.SQLiteConnection connection, Object entity) {
        try {
            ((app.agent2.HttpRequestException) this.primaryRef).insert(connection, entity);
        } catch (RuntimeException e) {
            if (!isUniqueViolation(e)) {
                throw e;
            }
            ((app.agent2.ArraySchema) this.secondaryRef).handle(connection, entity);
        }
    }

    private static boolean isUniqueViolation(Exception e) {
        String message = e.getMessage();
        if (message == null) {
            return false;
        }
        // SQLITE_CONSTRAINT_UNIQUE is 2067 and SQLITE_CONSTRAINT_PRIMARYKEY 1555.
        return message.toLowerCase(java.util.Locale.ROOT).contains("unique") || message.contains("2067")
                || message.contains("1555");
    }
}
