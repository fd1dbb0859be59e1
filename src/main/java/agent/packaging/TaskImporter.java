/*
 * Guards the staging side of a task package import. validateImport checks a staged request's ids,
 * title, artifact count, timestamps and staging location, throwing AgentPackageException with an
 * error code at the first broken rule. Staging paths are resolved canonically and must lie
 * strictly below the configured import staging root, both when validating and when deleting.
 * deleteTree does not follow symbolic links. Deleting a staged path swallows any error, while
 * preparing an artifact directory throws on anything that is not a plain directory.
 */
package agent.packaging;

import app.agent2.JournalDaos;
import app.agent2.PathGuard;
import app.bridge.Clock2;
import app.bridge.ServiceAdapter;
import app.callbacks.ValueSupplier;
import app.ui.compose.IoDispatcher;
import agent.TaskLifecycle;
import results.ResultUtils;
import textsupport.StringUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Validates staged task package imports and manages their staging files. */
public final class TaskImporter {
    public final JournalDaos daos;
    public final ServiceAdapter transactions;
    public final File agentRoot;
    public final File importStagingRoot;
    public final Clock2 clock;
    public final ValueSupplier idGenerator;
    public final AgentTaskPackageLimits limits;
    public final IoDispatcher ioDispatcher;

    public TaskImporter(JournalDaos daos, ServiceAdapter transactions, File agentRoot, File importStagingRoot, Clock2 clock, ValueSupplier idGenerator, IoDispatcher ioDispatcher) {
        this.daos = daos;
        this.transactions = transactions;
        this.agentRoot = agentRoot;
        this.importStagingRoot = importStagingRoot;
        this.clock = clock;
        this.idGenerator = idGenerator;
        this.limits = new AgentTaskPackageLimits();
        this.ioDispatcher = ioDispatcher;
    }

    /** Deletes a file strictly below the import staging root, ignoring any failure. */
    public static final void deleteStagedFile(TaskImporter importer, File file) {
        try {
            File stagingRoot = importer.importStagingRoot.getCanonicalFile();
            File target = file.getCanonicalFile();
            // Path.startsWith compares whole name components, so a root of /stage does not cover
            // /stage2/x. The root itself is excluded, so it is never removed.
            if (target.toPath().startsWith(stagingRoot.toPath()) && !target.equals(stagingRoot)) {
                deleteTree(target);
            }
            return;
        } catch (Throwable e) {
            ResultUtils.failure(e);
            return;
        }
    }

    public static final void ensureArtifactVersionDirectory(TaskImporter importer, File directory) throws IOException {
        if (directory == null) {
            throw new IllegalArgumentException("artifact version directory is missing");
        }
        // mkdirs runs only when nothing exists at the path. An existing plain file falls through
        // to the next check and is rejected there.
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("cannot create artifact version directory");
        }
        // A symbolic link to a directory passes isDirectory, so the link itself is checked and
        // rejected separately.
        if (!directory.isDirectory() || Files.isSymbolicLink(directory.toPath())) {
            throw new IOException("artifact version directory is not regular");
        }
    }

    public static final void validateImport(TaskImporter importer, StagedImport request) throws IOException {
        String taskId = request.taskId;
        String displayTitle = request.displayTitle;
        requireValidId(taskId, "taskId");
        requireValidId(request.workspaceId, "workspaceId");
        TaskLifecycle active = TaskLifecycle.ACTIVE;
        // Every later check sits inside this title branch. A blank title, or one above 200 code
        // points, skips to the final MANIFEST_INVALID throw. Because code points are counted, a
        // title of 150 emoji (300 chars) still passes.
        if (!StringUtils.isBlank(displayTitle)) {
            int codePointCount = displayTitle.codePointCount(0, displayTitle.length());
            if (codePointCount <= 200) {
                // The parser applies the same 2000-entry limit, but here it is reported as
                // TOO_MANY_ENTRIES.
                if (request.artifacts.size() > 2000) {
                    throw new AgentPackageException(ExportErrorCode.TOO_MANY_ENTRIES, "too many imported artifacts");
                }
                long createdAt = request.createdAt;
                // createdAt must be non-negative and updatedAt must not be earlier: 100/100
                // passes, but 100/99 fails.
                if (createdAt < 0L || request.updatedAt < createdAt) {
                    throw new AgentPackageException(ExportErrorCode.MANIFEST_INVALID, "import timestamps are invalid");
                }
                File stagingDirectory = request.stagingDirectory.getCanonicalFile();
                File stagingRoot = importer.importStagingRoot.getCanonicalFile();
                if (!stagingDirectory.toPath().startsWith(stagingRoot.toPath()) || stagingDirectory.equals(stagingRoot)) {
                    throw new AgentPackageException(ExportErrorCode.PERSISTENCE_FAILED, "import staging directory is outside the configured root");
                }
                return;
            }
        }
        throw new AgentPackageException(ExportErrorCode.MANIFEST_INVALID, "display title is invalid");
    }

    /** Deletes a file or directory tree; symbolic links are removed without being followed. */
    public static void deleteTree(File file) {
        // This is checked before isDirectory, which follows links, so a link to a directory is
        // unlinked and its target is left untouched.
        if (Files.isSymbolicLink(file.toPath())) {
            file.delete();
            return;
        }
        if (file.isDirectory()) {
            // listFiles yields null on an I/O error. In that case only the delete of the directory
            // itself is attempted.
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    deleteTree(child);
                }
            }
        }
        // Children are removed first because a directory must be empty before it can be deleted.
        file.delete();
    }

    public static void requireValidId(String value, String fieldName) {
        try {
            PathGuard guard = PathGuard.INSTANCE;
            PathGuard.validateId(value, fieldName);
            return;
        } catch (Exception e) {
            throw new AgentPackageException(ExportErrorCode.PERSISTENCE_FAILED, fieldName.concat(" is invalid"));
        }
    }
}
