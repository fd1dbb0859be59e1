/*
 * Manages the app-private video storage tree and the JSON journal kept in each run directory.
 * writeJournal writes and syncs journals and readJournal reads them back. When the run store
 * accepts a commit, commitAttempt rewrites the journal with phase committed and then removes the
 * run directory. ensureRunDir, deleteIfInRuns and mediaUri canonicalize their paths and check them
 * with isWithin against the owning directory; the first and last throw IllegalArgumentException on
 * an escape, while deleteIfInRuns just returns. quarantine moves a file aside under a
 * clock-prefixed name. The static file helpers catch throwables around their I/O and report
 * failure as false or null instead of throwing.
 */
package app.journal;

import a.ResultUtils;

import ah.Charsets;
import ah.q_2;

import android.content.Context;
import android.system.Os;
import android.system.OsConstants;

import androidx.core.content.FileProvider;

import app.video.VideoMediaRecord;
import app.models.QueryDispatcher;

import com.ralbetro.mca.McaApplication;
import com.ralbetro.mca.McaServiceHub;
import com.ralbetro.mca.SlotValueFactory;

import app.callbacks.Function0;

import od.l_2;

import pointer.icon.StringBuilderUtils;

import video.model.VideoMediaProjection;
import video.model.VideoRunId;

import app.util2.a_2;

import zd.k_2;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.Set;

import nd.Failure;
import nd.Result;

import ee.Intrinsics;

import org.json.JSONObject;

import v7.NodeRegistry;

/**
 * Owns the app-private {@code files/video/} tree ({@code runs/}, {@code media/},
 * {@code quarantine/}) and the per-run journal.
 */
public final class VideoRunStore {

    /**
     * Four state names; lookups are exact, case-sensitive String matches.
     */
    public static final Set TERMINAL_STATES = l_2.p1(new String[]{"COMPLETED", "CANCELLED", "FAILED", "INTERRUPTED"});

    public final McaApplication app;
    /**
     * files/video under the app's files directory; it and the three subdirectories are only path
     * objects here and are not created by the constructor.
     */
    public final File root;
    public final File runsDir;
    public final File mediaDir;
    public final File quarantineDir;
    public final McaServiceHub runStore;
    /** The run store's media side, which DeleteMediaCoroutine deletes media through. */
    public final com.ralbetro.mca.MediaRepository repository;
    /**
     * Current-time source: quarantine uses its value as a file-name prefix, and commitAttempt
     * reads it as a Number for the commit call.
     */
    public final de.a_2 clock;
    public final de.a_2 idSource;

    public VideoRunStore(
            McaApplication app,
            McaServiceHub runStore
    ) {
        // Clock and id source are not parameters, so each store uses the shared current-time
        // instance.
        CurrentTimeMillisFunction clock = CurrentTimeMillisFunction.INSTANCE;
        SlotValueFactory idSource = new SlotValueFactory(14);
        this.app = app;
        this.runStore = runStore;
        this.repository = new com.ralbetro.mca.MediaRepository(runStore);
        this.clock = clock;
        this.idSource = idSource;
        // getFilesDir is the app's internal storage, so these paths need no external storage
        // permission.
        root = new File(app.getFilesDir(), "video");
        runsDir = new File(root, "runs");
        mediaDir = new File(root, "media");
        quarantineDir = new File(root, "quarantine");
        lock = new NodeRegistry(19, false);
    }

    public final NodeRegistry lock;

    /**
     * Moves {@code file} into {@code quarantine/} under a clock-prefixed name, falling back
     * to a plain move when the atomic one fails. True when there was no file to move or
     * the file now sits in quarantine.
     */
    public static final boolean quarantine(VideoRunStore store, File file) {
        File quarantineDir = store.quarantineDir;

        // A missing path or a directory counts as nothing to move and returns true, leaving a
        // directory where it is.
        if (!file.isFile()) {
            return true;
        }
        // The mkdirs result is ignored; if the directory cannot be made, both moves below fail and
        // the method returns false.
        quarantineDir.mkdirs();

        Object stamp = store.clock.b();
        String name = file.getName();
        // The clock prefix keeps same-named files quarantined at different times apart, e.g. stamp
        // 1234 and output.mp4 give 1234-output.mp4.
        String targetName = stamp + "-" + name;
        File parent = quarantineDir;
        File target = new File(parent, targetName);

        Object outcome;
        try {
            // On success Files.move returns the target Path, so outcome is either that Path or a
            // failure value.
            outcome = Files.move(
                    file.toPath(),
                    target.toPath(),
                    StandardCopyOption.ATOMIC_MOVE
            );
        } catch (Throwable t) {
            outcome = ResultUtils.createFailure(t);
        }

        Throwable thrown = Result.a(outcome);
        if (thrown != null) {
            try {
                // Without REPLACE_EXISTING this plain move throws if the target name already
                // exists, which also ends in false.
                outcome = Files.move(file.toPath(), target.toPath());
            } catch (Throwable t) {
                outcome = ResultUtils.createFailure(t);
            }
        }

        // Success needs both a non-failure outcome and a regular file at the target; the source
        // path is not rechecked.
        boolean retained =
                !(outcome instanceof Failure)
                        && target.isFile();
        return retained;
    }

    /** Reads a journal, or {@code null} when it is absent or unreadable. */
    public static final JournalEntry readJournal(VideoRunStore store, File file) {
        Object outcome;
        try {
            String jsonText = k_2.K(file, Charsets.UTF_8);
            // Malformed JSON, a missing key or a wrongly typed value throws JSONException, which
            // the catch below turns into a null result.
            JSONObject json = new JSONObject(jsonText);
            // The nested media object is required; a journal without it reads as null.
            JSONObject m =
                    json.getJSONObject(
                            "media"
                    );
            String phase =
                    json.getString("phase");
            Intrinsics.h("getString(...)", phase);
            String runId =
                    json.getString("runId");
            Intrinsics.h("getString(...)", runId);
            String attemptId =
                    json.getString("attemptId");
            Intrinsics.h("getString(...)", attemptId);
            int expectedVersion =
                    json.getInt(
                            "expectedVersion"
                    );
            String stagedRelative =
                    json.getString(
                            "stagedRelative"
                    );
            Intrinsics.h(
                    "getString(...)",
                    stagedRelative
            );
            String mediaId =
                    m.getString(
                            "mediaId"
                    );
            Intrinsics.h(
                    "getString(...)",
                    mediaId
            );
            String mediaRunId =
                    m.getString(
                            "runId"
                    );
            Intrinsics.h(
                    "getString(...)",
                    mediaRunId
            );
            String mimeType =
                    m.getString(
                            "mimeType"
                    );
            Intrinsics.h(
                    "getString(...)",
                    mimeType
            );
            String relativePath =
                    m.getString(
                            "relativePath"
                    );
            Intrinsics.h(
                    "getString(...)",
                    relativePath
            );
            long sizeBytes =
                    m.getLong(
                            "sizeBytes"
                    );
            String sha256 =
                    m.getString("sha256");
            Intrinsics.h(
                    "getString(...)",
                    sha256
            );
            // Size, dimensions, counts and times are all read as long to match the
            // VideoMediaRecord constructor.
            long width =
                    m.getLong("width");
            long height =
                    m.getLong(
                            "height"
                    );
            long durationUs =
                    m.getLong(
                            "durationUs"
                    );
            long fps =
                    m.getLong("fps");
            long frameCount =
                    m.getLong(
                            "frameCount"
                    );
            String codec =
                    m.getString("codec");
            Intrinsics.h(
                    "getString(...)",
                    codec
            );
            boolean hasAudio =
                    m.getBoolean(
                            "hasAudio"
                    );
            long createdAt =
                    m.getLong(
                            "createdAt"
                    );
            // The record's last constructor argument is null; the journal stores no value for it.
            VideoMediaRecord media =
                    new VideoMediaRecord(
                            mediaId,
                            mediaRunId,
                            mimeType,
                            relativePath,
                            sizeBytes,
                            sha256,
                            width,
                            height,
                            durationUs,
                            fps,
                            frameCount,
                            codec,
                            hasAudio,
                            createdAt,
                            null
                    );
            // schemaVersion, which writeJournal always writes as 1, is neither read nor checked
            // here.
            outcome =
                    new JournalEntry(
                            phase,
                            runId,
                            attemptId,
                            expectedVersion,
                            stagedRelative,
                            media
                    );
        } catch (Throwable t) {
            outcome = ResultUtils.createFailure(t);
        }
        // Absent, unreadable and malformed journals all yield null, so callers cannot tell them
        // apart.
        JournalEntry e =
                outcome instanceof Failure
                        ? null
                        : (JournalEntry) outcome;
        return e;
    }

    /** True only when {@code from} was renamed to {@code to} in one atomic move. */
    public static boolean moveAtomically(File from, File to) {
        Object outcome;
        try {
            // There is no fallback: if the file system cannot rename atomically, for example
            // across mounts, the call throws and the result is false. A missing source also gives
            // false.
            Files.move(from.toPath(), to.toPath(), StandardCopyOption.ATOMIC_MOVE);
            outcome = Boolean.TRUE;
        } catch (Throwable t) {
            outcome = ResultUtils.createFailure(t);
        }
        return !(outcome instanceof Failure) && ((Boolean) outcome);
    }

    /** True only after the file's bytes have been forced to the storage device. */
    public static boolean syncFile(File file) {
        Object outcome;
        try {
            FileDescriptor descriptor =
                    Os.open(file.getAbsolutePath(), OsConstants.O_RDONLY, 0);
            try {
                Os.fsync(descriptor);
            } finally {
                Os.close(descriptor);
            }
            outcome = Boolean.TRUE;
        } catch (Throwable t) {
            outcome = ResultUtils.createFailure(t);
        }
        return !(outcome instanceof Failure) && ((Boolean) outcome);
    }

    /**
     * True when {@code candidate} lies below {@code root}. Both are expected to be
     * canonical; the check is string containment with a separator boundary.
     */
    public static boolean isWithin(File root, File candidate) {
        // Compares absolute rather than canonical paths, so callers must canonicalize both sides
        // first, as deleteIfInRuns, ensureRunDir and mediaUri do.
        String absolutePath = root.getAbsolutePath();
        Intrinsics.h("getAbsolutePath(...)", absolutePath);
        String rootPrefix =
                q_2.o1(
                        absolutePath,
                        File.separatorChar
                );

        String candidatePath = candidate.getAbsolutePath();
        Intrinsics.f(candidatePath);

        return StringBuilderUtils.startsWithJoined(rootPrefix, File.separator, candidatePath, false);
    }

    /** Hex SHA-256 of the file's contents, or {@code null} when it cannot be read. */
    public static String computeSha256(File file) {
        Object outcome;
        try {
            MessageDigest digest =
                    MessageDigest.getInstance("SHA-256");
            FileInputStream stream =
                    new FileInputStream(file);
            try {
                byte[] buffer =
                        new byte[1 << 18];
                while (true) {
                    int read =
                            stream.read(buffer);

                    // read returns -1 at end of stream; an empty file therefore hashes no bytes
                    // and still yields a digest.
                    if (read <= 0) {
                        break;
                    }

                    digest.update(
                            buffer,
                            0,
                            read
                    );
                }
            } catch (Throwable t) {
                try {
                    // The read error is rethrown so the outer catch turns it into a null result.
                    throw t;
                } finally {
                    a_2.e(stream, t);
                }
            }

            // Reached only when reading finished normally.
            stream.close();
            byte[] hash =
                    digest.digest();
            Intrinsics.h(
                    "digest(...)",
                    hash
            );
            outcome =
                    l_2.Z0(
                            hash,
                            new QueryDispatcher(5)
                    );
        } catch (Throwable t) {
            outcome = ResultUtils.createFailure(t);
        }
        // A missing file, an I/O error or an unavailable SHA-256 algorithm all give null.
        return outcome instanceof Failure ? null : (String) outcome;
    }

    // region journal
    /** Writes {@code journal.json} into the run directory and syncs it; true on success. */
    public static boolean writeJournal(
            File runDir,
            JournalEntry entry
    ) {
        Object outcome;
        try {
            // Opening the stream below truncates any existing journal.json and rewrites it in
            // place.
            File file = new File(runDir, "journal.json");
            // schemaVersion is written as 1 ahead of the other fields; the key names here must
            // match those readJournal expects.
            JSONObject m =
                    new JSONObject()
                            .put(
                                    "schemaVersion",
                                    1
                            );

            String phase = entry.phase;
            VideoMediaRecord media = entry.media;
            JSONObject json =
                    m.put("phase", phase)
                            .put("runId", entry.runId)
                            .put("attemptId", entry.attemptId)
                            .put(
                                    "expectedVersion",
                                    entry.expectedVersion
                            )
                            .put(
                                    "stagedRelative",
                                    entry.stagedRelative
                            );

            // Media fields go into a nested object under the key media, the shape readJournal
            // requires.
            JSONObject mediaJson =
                    new JSONObject();
            mediaJson.put(
                    "mediaId",
                    media.mediaId
            );
            mediaJson.put(
                    "runId",
                    media.runId
            );
            mediaJson.put(
                    "mimeType",
                    media.mimeType
            );
            mediaJson.put(
                    "relativePath",
                    media.relativePath
            );
            mediaJson.put(
                    "sizeBytes",
                    media.sizeBytes
            );
            mediaJson.put(
                    "sha256",
                    media.sha256
            );
            mediaJson.put(
                    "width",
                    media.width
            );
            mediaJson.put(
                    "height",
                    media.height
            );
            mediaJson.put(
                    "durationUs",
                    media.durationUs
            );
            mediaJson.put(
                    "fps",
                    media.fps
            );
            mediaJson.put(
                    "frameCount",
                    media.frameCount
            );
            mediaJson.put(
                    "codec",
                    media.codec
            );
            mediaJson.put(
                    "hasAudio",
                    media.hasAudio
            );
            mediaJson.put(
                    "createdAt",
                    media.createdAt
            );

            json =
                    json.put(
                            "media",
                            mediaJson
                    );
            // The whole journal goes out in a single write of the UTF-8 bytes of the compact JSON
            // text.
            FileOutputStream stream =
                    new FileOutputStream(file);
            try {
                String text =
                        json.toString();
                Intrinsics.h(
                        "toString(...)",
                        text
                );
                byte[] bytes =
                        text.getBytes(
                                Charsets.UTF_8
                        );
                Intrinsics.h(
                        "getBytes(...)",
                        bytes
                );
                stream.write(bytes);
                // Forces the written bytes to the device before success is reported.
                stream.getFD().sync();
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    a_2.e(stream, t);
                }
            }

            stream.close();
            outcome = Boolean.TRUE;
        } catch (Throwable t) {
            outcome = ResultUtils.createFailure(t);
        }
        // Any throwable, including one from a null entry or media, becomes false instead of
        // propagating.
        return !(outcome instanceof Failure) && ((Boolean) outcome);
    }
    // endregion

    // region attempt publication
    /** Deletes {@code dir} recursively, but only when it lies inside {@code runs/}. */
    public final void deleteIfInRuns(File dir) throws IOException {
        // Canonicalizing resolves .. and symbolic links first. For example, runs/../media becomes
        // files/video/media, which falls outside runs, so the directory is left alone without an
        // error.
        File canonical = dir.getCanonicalFile();
        File canonicalRuns = runsDir.getCanonicalFile();
        Intrinsics.h(
                "getCanonicalFile(...)",
                canonicalRuns
        );
        Intrinsics.f(canonical);
        if (!isWithin(canonicalRuns, canonical)) {
            return;
        }
        k_2.D(canonical);
    }

    /**
     * Asks the run store to commit the attempt; when it does, marks the journal as
     * committed and removes the run directory.
     */
    public final void commitAttempt(
            JournalEntry entry,
            int expectedVersion,
            File runDir
    ) throws IOException {
        McaServiceHub store = runStore;
        String runId = entry.runId;
        String attemptId = entry.attemptId;
        VideoMediaRecord media = entry.media;
        // Read once, so the same time value is passed to the commit call.
        long now =
                ((Number) clock.b()).longValue();

        // The version guard is the expectedVersion parameter, not entry.expectedVersion; callers
        // decide which one applies.
        boolean committed =
                store.tryReserveAttempt(
                        runId,
                        attemptId,
                        expectedVersion,
                        media,
                        now
                );

        // When the store refuses, the journal and the run directory are left untouched.
        if (committed) {
            JournalEntry published =
                    JournalEntry.copyWithPhase(
                            entry,
                            "committed",
                            null,
                            62
                    );
            // The journal is marked committed before deletion, so if deletion stops partway, a
            // remaining journal already reads committed.
            writeJournal(
                    runDir,
                    published
                    );
            // May throw IOException from canonicalization; a directory outside runs is kept.
            deleteIfInRuns(runDir);
        }
    }
    // endregion

    public final File ensureRunDir(String runId) throws IOException {
        Intrinsics.i("runId", runId);
        // A malformed id is rejected with IllegalArgumentException before any path is built.
        if (!ResultUtils.isWellFormedId(runId)) {
            throw new IllegalArgumentException("malformed run id");
        }

        File result = runDirFor(runId);
        File canonical = result.getCanonicalFile();
        File canonicalRuns = runsDir.getCanonicalFile();
        Intrinsics.h(
                "getCanonicalFile(...)",
                canonicalRuns
        );

        Intrinsics.f(canonical);
        // Even a well-formed id is refused when its canonical path leaves runs, for instance
        // through a symbolic link.
        if (!isWithin(canonicalRuns, canonical)) {
            throw new IllegalArgumentException("run directory escaped the owned root");
        }
        // The mkdirs result is ignored, so an existing directory is fine. The canonical path is
        // returned, and its text can differ from runDirFor's.
        canonical.mkdirs();

        return canonical;
    }

    /** {@code files/video/runs/<run>/} */
    public final File runDirFor(String runId) {
        Intrinsics.i("runId", runId);
        // No id check or canonicalization here, unlike ensureRunDir, and the directory may not
        // exist.
        return new File(runsDir, runId);
    }

    // region media
    /** {@code files/video/runs/<run>/output.mp4} */
    public final File outputFile(String runId) {
        Intrinsics.i("runId", runId);

        File dir =
                runDirFor(runId);
        // Path only; the file and its directory are neither created nor checked.
        return new File(
                dir,
                "output.mp4"
        );
    }

    /** Builds the projection of a media row, with its file exposed as a content URI. */
    public final VideoMediaProjection toMediaAsset(VideoMediaRecord row) throws IOException {
        Intrinsics.i("row", row);
        String value = row.mediaId;
        Intrinsics.i("value", value);
        // The media id is checked before the run id and the path, so a bad media id is reported
        // first.
        if (!ResultUtils.isWellFormedId(value)) {
            throw new IllegalArgumentException(
                    "malformed VideoMediaAssetId: ".concat(value).toString()
            );
        }

        String runId = row.runId;
        VideoRunId.validate(runId);

        String mimeType = row.mimeType;
        // Can throw IllegalArgumentException when relativePath escapes media/, or IOException from
        // canonicalization.
        String reference =
                mediaUri(row.relativePath);
        long sizeBytes = row.sizeBytes;
        long width = row.width;
        long height = row.height;
        long durationUs = row.durationUs;
        long fps = row.fps;
        long frameCount = row.frameCount;
        String codec = row.codec;
        long createdAt = row.createdAt;
        // sha256 and hasAudio are dropped from the projection, and the content URI replaces the
        // relative path.
        VideoMediaProjection asset =
                new VideoMediaProjection(
                        value,
                        runId,
                        mimeType,
                        reference,
                        sizeBytes,
                        width,
                        height,
                        durationUs,
                        fps,
                        frameCount,
                        codec,
                        createdAt
                );

        return asset;
    }

    /** A {@code content://} URI for a file under {@code media/}. */
    public final String mediaUri(String relativePath) throws IOException {
        Intrinsics.i("relativePath", relativePath);

        File entry =
                new File(
                        mediaDir,
                        relativePath
                );
        // The canonical form resolves .. and links; for example, ../runs/r/output.mp4 resolves
        // into runs/ and is rejected.
        File canonical =
                entry.getCanonicalFile();
        File canonicalRoot =
                mediaDir.getCanonicalFile();
        Intrinsics.h(
                "getCanonicalFile(...)",
                canonicalRoot
        );

        Intrinsics.f(canonical);
        if (!isWithin(canonicalRoot, canonical)) {
            throw new IllegalArgumentException("media path escaped the owned root");
        }
        Context context = app;

        // FileProvider.getUriForFile throws IllegalArgumentException when the file lies outside
        // the paths configured for this authority.
        String authority =
                context.getPackageName()
                        + ".fileprovider";

        String uri =
                FileProvider.getUriForFile(
                        context,
                        authority,
                        canonical
                ).toString();
        Intrinsics.h("toString(...)", uri);

        return uri;
    }
    // endregion
}
