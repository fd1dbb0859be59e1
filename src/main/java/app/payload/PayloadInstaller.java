/*
 * Installs a payload archive shipped as an app asset into the configured data root. It checks the
 * archive against a manifest asset and publishes it by directory rename, so the payload directory
 * is replaced as a whole. install reads the manifest and returns early through existingInstall
 * when the marker and critical files already match. Otherwise it works in two lock phases, and
 * between them verifyArchive copies, hashes, extracts and checks the archive with the lock
 * released. Work files under the data root share one naming scheme keyed by a staging id
 * (payload.staging.<id>, payload.archive.<id>.tmp, payload.reservation.<id>.json,
 * payload.old.<id>) plus payload.marker.tmp and payload.marker.json, and cleanup,
 * removeStaleArtifacts and promoteIfAbsent all rely on these names. Non-fatal notes, such as fsync
 * being unsupported, are gathered in one list that ends up in a fresh InstalledResult.
 */
package app.payload;

import androidx.media3.exoplayer.q0;

import app.callbacks.ValueSupplier;
import app.dsh.TaggedHolder;
import app.files.EntryChecks;
import app.format.MessageConcat;
import app.io.FileIO;
import app.mcp.config.DshConfig;
import app.model.files.AppUtils;
import app.paths.PathText;
import app.recovery2.PayloadHolder;
import base.Failure;
import app.result.ResultUtils;
import app.runtime2.SharedHelpers;
import app.runtime3.StringFormatter;
import app.strings.StringConcat;
import app.task.CollectionUtils;
import kotlin.collections.EmptyList;
import app.task.MapUtils;
import app.text.CharsetDefaults;
import text.IntegerParser;
import app.text.StringUtils;
import app.text.TextRegex;
import app.toolpkg.ModelSupport;
import app.util2.NativeSupport;

import com.ralbetro.core.dsh.runtime.service.DshRuntimeService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.file.DirectoryStream;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.Pair;

import pointer.icon.IndexedSupplier;
import pointer.icon.StringBuilderUtils;

public final class PayloadInstaller {

    public final DshConfig config;
    public final PayloadHolder runtime;
    public final ValueSupplier clock;
    /**
     * Each get() is cast to a MessageDigest by verifyArchive and verifyPayload and finished with
     * digest(); one is fetched per archive or file hashed.
     */
    public final ValueSupplier digestSource;
    /**
     * Ten minutes (600000 ms) is passed as the timeout to each of the two lock attempts, polling
     * every 50 ms; a result other than AcquiredResult is turned into an IntegrityResult by
     * lockFailure.
     */
    public final long lockTimeoutMillis;
    public final long lockPollMillis;
    /**
     * removeStaleArtifacts deletes work files only once they are at least this old, one hour
     * (3600000 ms). A staging directory belonging to another install that released the lock during
     * verification therefore survives the sweep.
     */
    public final long staleAgeMillis;
    /**
     * Supplies the target status check, the rename-based publish and directory syncs through
     * openCache, and per-file syncs through its fileSyncer.
     */
    public final TaggedHolder fileOps;
    /**
     * Lower-case digit table used by toHex; because hashes are compared with equals, manifest
     * hashes match only when written in lower case.
     */
    public final char[] hexDigits;

    public PayloadInstaller(DshConfig config, PayloadHolder runtime) {
        ClockMillisReference clock = ClockMillisReference.CURRENT_TIME_MILLIS;
        IndexedSupplier digestSource = new IndexedSupplier(27);
        TaggedHolder fileOps = new TaggedHolder(1, (byte) 0);
        this.config = config;
        this.runtime = runtime;
        // The clock reads the current time in milliseconds; it stamps staging ids, reservations
        // and the marker, and drives the stale-age comparison.
        this.clock = de.Adapt.valueSupplier(clock);
        this.digestSource = digestSource;
        this.lockTimeoutMillis = 600000L;
        this.lockPollMillis = 50L;
        this.staleAgeMillis = 3600000L;
        this.fileOps = fileOps;
        char[] chars = "0123456789abcdef".toCharArray();
        this.hexDigits = chars;
    }

    /**
     * Ensure the data root holds the verified payload for the configured archive.
     *
     * <p>Cheap when the marker already matches the manifest: only the marker metadata and the
     * critical files are checked. Otherwise the archive is staged and verified, then published
     * by rename under the install lock; on a failed commit the previous payload is moved back
     * when the target is free.</p>
     */
    public final CacheError install() {
        long lockPollMillis = this.lockPollMillis;
        long lockTimeoutMillis = this.lockTimeoutMillis;
        PayloadHolder runtime = this.runtime;
        TaggedHolder taggedHolder = this.fileOps;
        DshConfig config2 = this.config;
        config2.f();
        String str = config2.payloadAsset;
        File file2 = config2.dataRoot;
        PayloadManifest payloadManifestParseManifest;
        try {
            Object obj3;
            try {
                // An opening failure is turned into a Failure value instead of being thrown, so a
                // missing manifest asset becomes a MissingResult rather than an IntegrityResult.
                obj3 = ((DshRuntimeService) runtime.primary).getAssets().open(((DshConfig) runtime.tertiary).manifestAsset);
            } catch (Throwable failure2) {
                obj3 = ResultUtils.toFailure(failure2);
            }
            InputStream lock = (InputStream) (obj3 instanceof Failure ? null : obj3);
            if (lock == null) {
                return new MissingResult("no manifest asset at " + config2.manifestAsset + " (" + ((String) runtime.secondary) + ")");
            }
            try {
                TextRegex regex = PayloadManifest.SHA256_PATTERN;
                // The whole manifest is read into memory and decoded as UTF-8 before parsing. On a
                // read or parse error the stream is closed with the error suppressed onto it, and
                // the error is rethrown to the outer catch.
                byte[] bArrReadAllBytes = ModelSupport.readAllBytes(lock);
                Charset charset = CharsetDefaults.UTF_8;
                payloadManifestParseManifest = AppUtils.parseManifest(new String(bArrReadAllBytes, charset));
            } catch (Throwable th11) {
                NativeSupport.closeWithSuppressed(lock, th11);
                throw th11;
            }
            lock.close();
        } catch (Throwable th13) {
            // Read errors, parse errors and a failing close all land here, so a manifest that
            // cannot become a PayloadManifest is reported as an integrity problem.
            return new IntegrityResult(StringConcat.concat("manifest unreadable: ", describeFailure(th13)));
        }
        // The manifest must name the same archive asset the config points at; otherwise its size,
        // hash and file list would describe a different archive.
        if (!payloadManifestParseManifest.archiveAsset.equals(str)) {
            return new IntegrityResult(MessageConcat.concatFour("manifest archive ", payloadManifestParseManifest.archiveAsset, " does not match configured ", str));
        }
        // isDirectory is checked first because mkdirs returns false for a directory that already
        // exists.
        if (!file2.isDirectory() && !file2.mkdirs()) {
            return new IntegrityResult(StringConcat.concat("cannot create data root ", file2.getPath()));
        }
        // Notes list shared by verifyArchive and the commit phase; it is copied into the result
        // only on a fresh install.
        ArrayList arrayList = new ArrayList();
        // These stay null until staging begins, and cleanup skips null arguments, so the outer
        // catch can call cleanup at any point.
        File file4 = null;
        File file3 = null;
        String strNewStagingId = null;
        try {
            // First lock phase, using payload.install.lock in the data root; no staging artifacts
            // exist yet, so lockFailure gets only nulls.
            CacheRequest obj4 = org.mozilla.gecko.util.e_2.e(new File(file2, "payload.install.lock"), lockTimeoutMillis, lockPollMillis);
            AcquiredResult acquiredResult = obj4 instanceof AcquiredResult ? (AcquiredResult) obj4 : null;
            if (acquiredResult == null) {
                return lockFailure(obj4, null, null, null);
            }
            FileLockHandle acquiredLock = acquiredResult.lock;
            CacheError earlyResult = null;
            try {
                // Under the lock, a matching marker plus intact critical files ends the install
                // here without touching the archive.
                earlyResult = existingInstall(payloadManifestParseManifest);
                if (earlyResult == null) {
                    String strValidateTarget = validateTarget();
                    if (strValidateTarget != null) {
                        earlyResult = new IntegrityResult(strValidateTarget);
                    } else {
                        // The sweep runs while the lock is held and before this install creates
                        // its own artifacts, so it cannot catch the fresh staging directory or
                        // reservation.
                        removeStaleArtifacts(file2);
                        strNewStagingId = newStagingId();
                        // Example: id "1234-0a1b2c3d4e5f" gives payload.staging.1234-0a1b2c3d4e5f,
                        // payload.archive.1234-0a1b2c3d4e5f.tmp and
                        // payload.reservation.1234-0a1b2c3d4e5f.json.
                        File stagingCandidate = new File(file2, "payload.staging." + strNewStagingId);
                        // mkdirs also returns false when a directory of that name already exists;
                        // that directory is removed again before failing.
                        if (!stagingCandidate.mkdirs()) {
                            deleteRecursively(stagingCandidate);
                            earlyResult = new IntegrityResult("cannot create payload staging directory " + stagingCandidate.getPath());
                        } else {
                            file3 = stagingCandidate;
                            file4 = new File(file2, "payload.archive." + strNewStagingId + ".tmp");
                            // The reservation records this install's id. The commit phase refuses
                            // to publish if the reservation has been removed in the meantime.
                            if (!writeReservation(file2, strNewStagingId, payloadManifestParseManifest)) {
                                deleteRecursively(file3);
                                earlyResult = new IntegrityResult("cannot write payload install reservation");
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                NativeSupport.closeWithSuppressed(acquiredLock, th);
                throw th;
            }
            // The lock is closed whether or not an early result was chosen; on a throw it was
            // already closed with the error suppressed.
            acquiredLock.close();
            if (earlyResult != null) {
                return earlyResult;
            }
            // The lock is released while the archive is copied and verified, then taken again for the commit.
            CacheError cacheErrorVerifyArchive = verifyArchive(payloadManifestParseManifest, file3, file4, arrayList);
            if (cacheErrorVerifyArchive != null) {
                cleanup(file3, file4, strNewStagingId);
                return cacheErrorVerifyArchive;
            }
            // Second lock phase; the staging artifacts now exist, so lockFailure is given them to
            // delete.
            CacheRequest obj6 = org.mozilla.gecko.util.e_2.e(new File(file2, "payload.install.lock"), lockTimeoutMillis, lockPollMillis);
            AcquiredResult acquiredResult3 = obj6 instanceof AcquiredResult ? (AcquiredResult) obj6 : null;
            if (acquiredResult3 == null) {
                return lockFailure(obj6, file3, file4, strNewStagingId);
            }
            FileLockHandle commitLock = acquiredResult3.lock;
            CacheError commitResult;
            try {
                commit:
                {
                    // Rechecked because another installer may have published the same payload
                    // while this one verified with the lock released. In that case the finished
                    // staging is discarded and the existing install is returned.
                    InstalledResult installedResult2 = existingInstall(payloadManifestParseManifest);
                    if (installedResult2 != null) {
                        cleanup(file3, file4, strNewStagingId);
                        commitResult = installedResult2;
                        break commit;
                    }
                    // The target checks are repeated because the filesystem may have changed while
                    // the lock was released.
                    String str2 = validateTarget();
                    if (str2 != null) {
                        cleanup(file3, file4, strNewStagingId);
                        commitResult = new IntegrityResult(str2);
                        break commit;
                    }
                    // Another installer's removeStaleArtifacts can sweep a reservation older than
                    // staleAgeMillis. A missing reservation therefore means this staging may have
                    // been swept too, so it is not published.
                    if (!reservationFile(file2, strNewStagingId).isFile()) {
                        cleanup(file3, file4, strNewStagingId);
                        commitResult = new IntegrityResult("payload install reservation " + strNewStagingId + " disappeared before commit");
                        break commit;
                    }
                    // Any leftover old directory with this id is removed first so the aside-move
                    // has a free destination.
                    File oldDir = new File(file2, "payload.old." + strNewStagingId);
                    deleteRecursively(oldDir);
                    if (exists(config2.getPayloadDir())) {
                        try {
                            // ATOMIC_MOVE keeps the previous payload whole under its new name. If
                            // the move throws, nothing has been published and only the staging
                            // artifacts are removed.
                            Files.move(config2.getPayloadDir().toPath(), oldDir.toPath(), StandardCopyOption.ATOMIC_MOVE);
                        } catch (Throwable th3) {
                            cleanup(file3, file4, strNewStagingId);
                            commitResult = new IntegrityResult("cannot move previous payload aside: " + describeFailure(th3));
                            break commit;
                        }
                    }
                    // After the aside-move the target is expected to be free. AdmissionDefaults is
                    // the only state that goes on to publish; both refusal states try to restore
                    // the previous payload first.
                    CacheState cacheState2 = taggedHolder.statusOf(config2.getPayloadDir());
                    if (!(cacheState2 instanceof AdmissionDefaults)) {
                        if (cacheState2 instanceof AlreadyPresentResult) {
                            promoteIfAbsent(oldDir);
                            cleanup(file3, file4, strNewStagingId);
                            commitResult = new IntegrityResult("payload target appeared during commit; refusing to overwrite it");
                            break commit;
                        }
                        if (!(cacheState2 instanceof FailedResult)) {
                            throw new q0(false);
                        }
                        promoteIfAbsent(oldDir);
                        cleanup(file3, file4, strNewStagingId);
                        commitResult = new IntegrityResult(((FailedResult) cacheState2).detail);
                        break commit;
                    }
                    // Publishing moves the staging directory onto the payload path, and its notes
                    // join the shared list.
                    PublishResult obj7 = taggedHolder.publishDirectory(file3, config2.getPayloadDir());
                    if (obj7 instanceof PublishedResult) {
                        arrayList.addAll(((PublishedResult) obj7).notes);
                        // The data root is synced so the rename is durable before any marker is
                        // written. If the sync fails, the new payload is deleted and the previous
                        // one is moved back.
                        SyncResult obj8 = taggedHolder.openCache(file2);
                        if (obj8 instanceof Failed) {
                            deleteRecursively(config2.getPayloadDir());
                            promoteIfAbsent(oldDir);
                            cleanup(file3, file4, strNewStagingId);
                            commitResult = new IntegrityResult("published payload is not durable: " + ((Failed) obj8).detail);
                            break commit;
                        }
                        if (obj8 instanceof UnsupportedResult) {
                            arrayList.add("payload directory fsync unsupported: " + ((UnsupportedResult) obj8).detail);
                        }
                        // The marker copies the manifest's version, payload version, file count
                        // and archive hash and stamps the clock time; existingInstall compares
                        // these fields on the next run.
                        PayloadMarker payloadMarker = new PayloadMarker(payloadManifestParseManifest.manifestVersion, payloadManifestParseManifest.fileCount, ((Number) this.clock.get()).longValue(), payloadManifestParseManifest.payloadVersion, payloadManifestParseManifest.archiveSha256);
                        String strWriteMarker = writeMarker(payloadMarker);
                        if (strWriteMarker != null) {
                            // take the new payload back out of the target before restoring the previous one
                            try {
                                // The new payload is moved back to the staging path so the target
                                // is free for promoteIfAbsent, and cleanup then deletes it. If
                                // this move throws, the target stays occupied and the previous
                                // payload is not moved back.
                                Files.move(config2.getPayloadDir().toPath(), file3.toPath(), StandardCopyOption.ATOMIC_MOVE);
                            } catch (Throwable th6) {
                                ResultUtils.toFailure(th6);
                            }
                            promoteIfAbsent(oldDir);
                            cleanup(file3, file4, strNewStagingId);
                            commitResult = new IntegrityResult("verified payload installed but marker publish failed: ".concat(strWriteMarker));
                            break commit;
                        }
                        // A second data-root sync covers the marker rename. Unlike the first sync,
                        // a failure here is only noted, because payload and marker are already in
                        // place.
                        SyncResult markerFsync = taggedHolder.openCache(file2);
                        if (markerFsync instanceof Failed) {
                            arrayList.add("marker directory fsync failed: " + ((Failed) markerFsync).detail);
                        } else if (markerFsync instanceof UnsupportedResult) {
                            arrayList.add("marker directory fsync unsupported: " + ((UnsupportedResult) markerFsync).detail);
                        } else if (!(markerFsync instanceof SyncedResult)) {
                            throw new q0(false);
                        }
                        // The previous payload is deleted only after the marker is published, so
                        // every earlier failure path can still restore it.
                        deleteRecursively(oldDir);
                        // The staging directory has already been renamed away; cleanup still
                        // removes the temporary archive copy and the reservation.
                        cleanup(file3, file4, strNewStagingId);
                        // false marks a fresh install, while existingInstall passes true; the note
                        // list is frozen into an unmodifiable copy.
                        commitResult = new InstalledResult(payloadManifestParseManifest, payloadManifestParseManifest.archiveSha256, false, CollectionUtils.unmodifiableCopy(arrayList));
                        break commit;
                    }
                    if (!(obj7 instanceof NotPublishedResult)) {
                        throw new q0(false);
                    }
                    // A failed publish can leave an empty real directory at the target. It is
                    // removed so that promoteIfAbsent, which only moves into a free path, can
                    // restore the previous payload; a non-empty directory stays and blocks that
                    // restore.
                    File dir = config2.getPayloadDir();
                    Path path = dir.toPath();
                    if (Files.exists(path, LinkOption.NOFOLLOW_LINKS)
                            && Files.isDirectory(path, LinkOption.NOFOLLOW_LINKS)
                            && TaggedHolder.isEmptyDirectory(dir)) {
                        Object failure5;
                        try {
                            failure5 = Files.deleteIfExists(path);
                        } catch (Throwable th4) {
                            failure5 = ResultUtils.toFailure(th4);
                        }
                        Boolean deleted = (Boolean) (failure5 instanceof Failure ? Boolean.FALSE : failure5);
                    }
                    promoteIfAbsent(oldDir);
                    cleanup(file3, file4, strNewStagingId);
                    commitResult = new IntegrityResult("atomic payload publish failed: " + ((NotPublishedResult) obj7).detail);
                }
            } catch (Throwable th5) {
                NativeSupport.closeWithSuppressed(commitLock, th5);
                throw th5;
            }
            commitLock.close();
            return commitResult;
        } catch (Throwable th9) {
            cleanup(file3, file4, strNewStagingId);
            return new IntegrityResult(StringConcat.concat("payload install failed: ", describeFailure(th9)));
        }
    }

    /**
     * NOFOLLOW_LINKS makes a symlink count as existing even when its target is missing, so a
     * dangling link still occupies a path for the commit and promoteIfAbsent.
     */
    public static boolean exists(File path) {
        return Files.exists(path.toPath(), LinkOption.NOFOLLOW_LINKS);
    }

    /**
     * Returns the first reason not to publish, or null if there is none. Symlinks are refused at
     * the data root, the payload target and the marker. An existing target must be a real
     * directory and an existing marker a regular file, while an absent target or marker passes.
     */
    public final String validateTarget() {
        DshConfig dshConfig = this.config;
        File dataRoot = dshConfig.dataRoot;
        if (Files.isSymbolicLink(dataRoot.toPath())) {
            return "the DSH data root is a symlink; refusing to publish a payload through it";
        }
        Path payloadDirPath = dshConfig.getPayloadDir().toPath();
        if (Files.isSymbolicLink(payloadDirPath)) {
            return "payload target is a symlink; refusing to publish into it";
        }
        if (exists(dshConfig.getPayloadDir()) && !Files.isDirectory(payloadDirPath, LinkOption.NOFOLLOW_LINKS)) {
            return "payload target exists and is not a directory; refusing to replace it";
        }
        Path markerPath = new File(dataRoot, "payload.marker.json").toPath();
        if (Files.isSymbolicLink(markerPath)) {
            return "payload marker is a symlink; refusing to replace it";
        }
        if (exists(new File(dataRoot, "payload.marker.json")) && !Files.isRegularFile(markerPath, LinkOption.NOFOLLOW_LINKS)) {
            return "payload marker is not a regular file";
        }
        return null;
    }

    /**
     * Writes a JSON object with keys id, archiveSha256 and createdAtMillis, in that order because
     * a LinkedHashMap is used. Any failure, including an already existing file, is reported as
     * false instead of thrown.
     */
    public final boolean writeReservation(File file, String str, PayloadManifest payloadManifest) {
        try {
            Pair[] pairArr = new Pair[3];
            pairArr[0] = new Pair("id", str);
            pairArr[1] = new Pair("archiveSha256", payloadManifest.archiveSha256);
            pairArr[2] = new Pair("createdAtMillis", this.clock.get());
            LinkedHashMap linkedHashMapFromPairs = MapUtils.fromPairs(pairArr);
            StringBuilder sb = new StringBuilder();
            SharedHelpers.writeJsonValue(sb, linkedHashMapFromPairs);
            String string = sb.toString();
            Path path = reservationFile(file, str).toPath();
            byte[] bytes = string.getBytes(CharsetDefaults.UTF_8);
            // CREATE_NEW: an existing reservation is never overwritten
            Files.write(path, bytes, StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE);
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Example: id "1234-0a1b2c3d4e5f" maps to payload.reservation.1234-0a1b2c3d4e5f.json inside
     * the given directory; removeStaleArtifacts matches the same prefix and suffix.
     */
    public static File reservationFile(File file, String str) {
        return new File(file, StringFormatter.concatThree("payload.reservation.", str, ".json"));
    }

    /**
     * Only direct children of the directory are considered, by name pattern; payload.marker.json
     * and payload.install.lock match none of the patterns.
     */
    public final void removeStaleArtifacts(File file) {
        long jLongValue = ((Number) this.clock.get()).longValue();
        File[] filesListFiles = file.listFiles();
        // listFiles returns null when the path cannot be listed as a directory, and the sweep then
        // does nothing.
        if (filesListFiles != null) {
            for (File file2 : filesListFiles) {
                String name = file2.getName();
                if (IntegerParser.startsWith(name, "payload.staging.", false) || IntegerParser.startsWith(name, "payload.old.", false) || IntegerParser.startsWith(name, "payload.archive.", false) || (IntegerParser.startsWith(name, "payload.reservation.", false) && IntegerParser.endsWith(name, ".json", false)) || name.equals("payload.marker.tmp")) {
                    long jLastModified = file2.lastModified();
                    // Example with staleAgeMillis 3600000: an artifact modified 1800000 ms ago
                    // stays and one modified 7200000 ms ago is deleted. A lastModified of 0, which
                    // File reports when the time cannot be read, counts as stale.
                    if (jLastModified <= 0 || jLongValue - jLastModified >= this.staleAgeMillis) {
                        deleteRecursively(file2);
                    }
                }
            }
        }
    }

    /**
     * Each argument may be null and is then skipped. The reservation is found under the configured
     * data root by id, and missing files are ignored because deleteRecursively swallows its
     * errors.
     */
    public final void cleanup(File file, File file2, String str) {
        if (file != null) {
            deleteRecursively(file);
        }
        if (file2 != null) {
            deleteRecursively(file2);
        }
        if (str != null) {
            deleteRecursively(reservationFile(this.config.dataRoot, str));
        }
    }

    /**
     * Example: clock 1234 and a random UUID with its dashes removed give "1234-" followed by the
     * first 12 hex characters of that UUID. The time separates ids taken at different instants,
     * and the random part separates ids taken in the same millisecond.
     */
    public final String newStagingId() {
        Object now = this.clock.get();
        String str = UUID.randomUUID().toString();
        String strConcat = IntegerParser.replace(str, "-", "", false);
        return now + "-" + StringUtils.take(12, strConcat);
    }

    // Install steps:
    //  1. create the staging dir and reservation, then release the lock
    //  2. copy the archive while computing its digest; size and digest must match the manifest,
    //     then extract it into the staging dir and verify the critical files
    //  3. acquire the lock again and verify the reservation
    //  4. rename the current payload to be the old one
    //  5. move the staging dir to be the payload one
    //  6. write marker tmp
    //  7. move marker tmp to be the json one
    //  8. delete old payload
    public final CacheError verifyArchive(PayloadManifest payloadManifest, File file, File file2, ArrayList arrayList) {
        // Returns null when four checks pass: the archive copy matches the manifest's size and
        // hash, extraction yields exactly fileCount files, verifyPayload passes, and the staging
        // directory syncs. Otherwise it returns the first problem, after deleting the staging
        // directory and the archive copy; the reservation is left for the caller's cleanup.
        long expectedSize = payloadManifest.archiveSize;
        TaggedHolder taggedHolder = this.fileOps;
        PayloadHolder runtime = this.runtime;
        try {
            Object opened;
            try {
                // A missing payload asset becomes a MissingResult, so callers can tell an absent
                // archive from a corrupt one.
                opened = ((DshRuntimeService) runtime.primary).getAssets().open(((DshConfig) runtime.tertiary).payloadAsset);
            } catch (Throwable th) {
                opened = ResultUtils.toFailure(th);
            }
            InputStream input = (InputStream) (opened instanceof Failure ? null : opened);
            if (input == null) {
                MissingResult missingResult = new MissingResult("no payload archive at " + config.payloadAsset + " (" + ((String) runtime.secondary) + ")");
                cleanup(file, file2, null);
                return missingResult;
            }
            MessageDigest digest = (MessageDigest) this.digestSource.get();
            long copied;
            try {
                FileOutputStream output = new FileOutputStream(file2);
                try {
                    // The asset is streamed in 256 KiB (262144-byte) chunks, each fed to the
                    // digest and written to the temporary copy; read returns -1 at end of stream,
                    // which ends the loop.
                    byte[] buffer = new byte[262144];
                    copied = 0L;
                    while (true) {
                        int read = input.read(buffer);
                        if (read <= 0) {
                            break;
                        }
                        digest.update(buffer, 0, read);
                        output.write(buffer, 0, read);
                        copied += (long) read;
                    }
                } catch (Throwable th) {
                    NativeSupport.closeWithSuppressed(output, th);
                    throw th;
                }
                output.close();
            } catch (Throwable th) {
                NativeSupport.closeWithSuppressed(input, th);
                throw th;
            }
            input.close();
            // The copy is synced before use. An unsupported sync is noted and tolerated, while a
            // failed one aborts.
            SyncResult archiveSync = ((FileSyncer) taggedHolder.fileSyncer).syncFile(file2);
            if (archiveSync instanceof Failed) {
                cleanup(file, file2, null);
                return new IntegrityResult("payload archive copy is not durable: " + ((Failed) archiveSync).detail);
            }
            if (archiveSync instanceof UnsupportedResult) {
                arrayList.add("archive fsync unsupported: " + ((UnsupportedResult) archiveSync).detail);
            } else if (!(archiveSync instanceof SyncedResult)) {
                throw new q0(false);
            }
            String actualSha256 = toHex(digest.digest());
            long expectedFileCount = payloadManifest.fileCount;
            String expectedSha256 = payloadManifest.archiveSha256;
            // Example: a manifest size of 1000 with 999 bytes copied reports the size mismatch
            // even if the hash also differs; the hash message appears only when the sizes agree.
            if (copied == expectedSize && actualSha256.equals(expectedSha256)) {
                // Extraction reads the local copy that was just hashed, not the asset again.
                Long extracted = extractArchive(file2, file, arrayList);
                if (extracted == null) {
                    cleanup(file, file2, null);
                    return new IntegrityResult("payload archive contains an unsafe entry");
                }
                // Only regular file entries are counted, so directory entries in the archive do
                // not count toward fileCount.
                if (extracted.longValue() != expectedFileCount) {
                    cleanup(file, file2, null);
                    return new IntegrityResult("payload file count " + extracted + " != manifest " + expectedFileCount);
                }
                String payloadProblem = verifyPayload(payloadManifest, file);
                if (payloadProblem != null) {
                    cleanup(file, file2, null);
                    return new IntegrityResult(payloadProblem);
                }
                // openCache on the staging directory makes the extracted entries durable before
                // the caller publishes them by rename.
                SyncResult stagingSync = taggedHolder.openCache(file);
                if (stagingSync instanceof Failed) {
                    cleanup(file, file2, null);
                    return new IntegrityResult("staging directory is not durable: " + ((Failed) stagingSync).detail);
                }
                if (stagingSync instanceof UnsupportedResult) {
                    arrayList.add("staging directory fsync unsupported: " + ((UnsupportedResult) stagingSync).detail);
                } else if (!(stagingSync instanceof SyncedResult)) {
                    throw new q0(false);
                }
                return null;
            }
            cleanup(file, file2, null);
            return new IntegrityResult(copied != expectedSize ? "payload archive size " + copied + " != manifest " + expectedSize
                    : "payload archive sha256 " + actualSha256 + " != manifest " + expectedSha256);
        } catch (Throwable th) {
            cleanup(file, file2, null);
            // This also catches the IOException that extractArchive throws when a staged file
            // fails to sync, and any throw from the copy.
            return new IntegrityResult(StringConcat.concat("payload staging failed: ", describeFailure(th)));
        }
    }

    /**
     * Returns a result only when all of these hold: a real payload directory exists; a regular,
     * non-symlink marker parses with all five fields; its manifest version, payload version,
     * archive hash and file count equal the manifest's; and verifyPayload finds the critical files
     * intact. An unreadable or malformed marker yields null, which makes install reinstall.
     */
    public final InstalledResult existingInstall(PayloadManifest payloadManifest) {
        DshConfig dshConfig = this.config;
        File payloadDir = dshConfig.getPayloadDir();
        File dataRoot = dshConfig.dataRoot;
        if (Files.isDirectory(payloadDir.toPath(), LinkOption.NOFOLLOW_LINKS)
                && !Files.isSymbolicLink(new File(dataRoot, "payload.marker.json").toPath())) {
            File markerFile = new File(dataRoot, "payload.marker.json");
            PayloadMarker marker;
            if (markerFile.isFile()) {
                try {
                    Map map = SharedHelpers.requireObject("marker", SharedHelpers.parseJson(FileIO.readText(markerFile, CharsetDefaults.UTF_8)));
                    int manifestVersion = SharedHelpers.requireInt(map, "manifestVersion", "marker");
                    String payloadVersion = SharedHelpers.requireString(map, "payloadVersion", "marker");
                    String archiveSha256 = SharedHelpers.requireString(map, "archiveSha256", "marker");
                    long fileCount = SharedHelpers.requireLong(map, "fileCount", "marker");
                    long installedAtMillis = SharedHelpers.requireLong(map, "installedAtMillis", "marker");
                    marker = new PayloadMarker(manifestVersion, fileCount, installedAtMillis, payloadVersion, archiveSha256);
                } catch (Throwable th) {
                    marker = null;
                }
            } else {
                marker = null;
            }
            if (marker != null) {
                String archiveSha256 = payloadManifest.archiveSha256;
                if (marker.manifestVersion == payloadManifest.manifestVersion && marker.payloadVersion.equals(payloadManifest.payloadVersion) && marker.archiveSha256.equals(archiveSha256) && marker.fileCount == payloadManifest.fileCount && verifyPayload(payloadManifest, dshConfig.getPayloadDir()) == null) {
                    // true marks that nothing was installed by this call, and no notes come from
                    // this path.
                    return new InstalledResult(payloadManifest, archiveSha256, true, EmptyList.INSTANCE);
                }
            }
        }
        return null;
    }

    /**
     * Deletes the given artifacts first, so callers pass nulls when nothing was created yet. Both
     * callers reach here only after the AcquiredResult cast failed, but an AcquiredResult is still
     * closed so its lock is released before reporting.
     */
    public final IntegrityResult lockFailure(CacheRequest cacheRequest, File file, File file2, String str) {
        cleanup(file, file2, str);
        if (cacheRequest instanceof LockBusy) {
            return new IntegrityResult(StringConcat.concat("payload install lock busy: ", ((LockBusy) cacheRequest).detail));
        }
        if (cacheRequest instanceof LockUnavailable) {
            return new IntegrityResult(StringConcat.concat("payload install lock unavailable: ", ((LockUnavailable) cacheRequest).detail));
        }
        if (!(cacheRequest instanceof AcquiredResult)) {
            throw new q0(false);
        }
        ((AcquiredResult) cacheRequest).lock.close();
        return new IntegrityResult("payload install lock invariant failed");
    }

    // Moves the previous payload back into place unless something already occupies the target.
    public final void promoteIfAbsent(File file) {
        // Both checks use NOFOLLOW_LINKS, so a symlink at the target counts as occupying it. A
        // move error is converted to a Failure and discarded, and the previous payload then stays
        // under its old-directory name.
        if (exists(file)) {
            DshConfig dshConfig = this.config;
            if (!exists(dshConfig.getPayloadDir())) {
                try {
                    Files.move(file.toPath(), dshConfig.getPayloadDir().toPath(), StandardCopyOption.ATOMIC_MOVE);
                } catch (Throwable th) {
                    ResultUtils.toFailure(th);
                }
            }
        }
    }

    public final Long extractArchive(File file, File file2, ArrayList arrayList) throws IOException {
        // Canonical staging path with a trailing separator. Example: with staging /d/s the prefix
        // is /d/s/, so a path resolving to /d/s2/a does not pass as a child of /d/s.
        String rootPrefix = PathText.withSuffix(file2.getCanonicalFile().getPath(), File.separator);
        FileInputStream input = new FileInputStream(file);
        Long result;
        try {
            ZipInputStream zip = new ZipInputStream(input);
            long count = 0L;
            try {
                while (true) {
                    // Entries are handled in archive order. The first unsafe entry stops
                    // extraction and returns null, leaving any files already written for the
                    // caller to delete.
                    ZipEntry nextEntry = zip.getNextEntry();
                    if (nextEntry == null) {
                        result = count;
                        break;
                    }
                    String name = nextEntry.getName();
                    // Directory entries create nothing and are not counted; parent directories are
                    // created for each file instead.
                    if (nextEntry.isDirectory()) {
                        zip.closeEntry();
                        continue;
                    }
                    // absolute paths, backslashes and ".." segments are rejected
                    if (IntegerParser.startsWith(name, "/", false) || StringUtils.containsChar(name, '\\')) {
                        zip.closeEntry();
                        result = null;
                        break;
                    }
                    // Splitting on '/' exposes each segment, so "a/../b" is rejected for its ".."
                    // segment even though it would resolve inside staging.
                    List segments = StringUtils.split(name, new char[]{'/'}, 0, 6);
                    boolean hasParentSegment = false;
                    for (Object segment : segments) {
                        if ("..".equals(segment)) {
                            hasParentSegment = true;
                            break;
                        }
                    }
                    if (hasParentSegment) {
                        zip.closeEntry();
                        result = null;
                        break;
                    }
                    // The final path is resolved canonically and must still begin with rootPrefix
                    // before anything is written.
                    File target = new File(file2, name);
                    String path = target.getCanonicalFile().getPath();
                    if (!IntegerParser.startsWith(path, rootPrefix, false)) {
                        zip.closeEntry();
                        result = null;
                        break;
                    }
                    File parentFile = target.getParentFile();
                    if (parentFile != null) {
                        // The mkdirs result is not checked; if the parent cannot be created,
                        // opening the output stream throws and the error reaches verifyArchive's
                        // catch.
                        parentFile.mkdirs();
                    }
                    // A name repeated in the archive is written again over the earlier file and
                    // counted again.
                    FileOutputStream output = new FileOutputStream(target);
                    try {
                        byte[] buffer = new byte[262144];
                        while (true) {
                            int read = zip.read(buffer);
                            if (read <= 0) {
                                break;
                            }
                            output.write(buffer, 0, read);
                        }
                    } catch (Throwable th) {
                        NativeSupport.closeWithSuppressed(output, th);
                        throw th;
                    }
                    output.close();
                    // Each file is synced right after it is closed. A failed sync throws
                    // IOException, which verifyArchive reports as a staging failure.
                    SyncResult sync = ((FileSyncer) this.fileOps.fileSyncer).syncFile(target);
                    if (sync instanceof Failed) {
                        zip.closeEntry();
                        throw new IOException("staged file fsync failed for : ");
                    }
                    if (sync instanceof UnsupportedResult) {
                        // the unsupported note is recorded once per install
                        boolean noted = false;
                        // The list is searched by prefix because it also holds notes from other
                        // steps.
                        for (Object note : arrayList) {
                            if (IntegerParser.startsWith((String) note, "content fsync unsupported", false)) {
                                noted = true;
                                break;
                            }
                        }
                        if (!noted) {
                            arrayList.add("content fsync unsupported: ");
                        }
                    } else if (!(sync instanceof SyncedResult)) {
                        throw new q0(false);
                    }
                    // An entry is counted only after it has been written and synced.
                    count += 1L;
                    zip.closeEntry();
                }
            } catch (Throwable th) {
                NativeSupport.closeWithSuppressed(zip, th);
                throw th;
            }
            zip.close();
        } catch (Throwable th) {
            NativeSupport.closeWithSuppressed(input, th);
            throw th;
        }
        input.close();
        return result;
    }

    /**
     * Checks each critical file in manifest order: it must be a regular file, then have the exact
     * length, then the right hash. The first mismatch is returned, and the length check keeps a
     * wrong-size file from being hashed. Afterwards the kernel entry must be found by
     * EntryChecks.hasEntry and the Node library path must be a directory. Returns null when all
     * checks pass; with no critical files, only the last two checks apply.
     */
    public final String verifyPayload(PayloadManifest payloadManifest, File file) {
        ArrayList criticalFiles = payloadManifest.criticalFiles;
        String nodeLibraryDir = payloadManifest.nodeLibraryDir;
        String kernelEntry = payloadManifest.kernelEntry;
        Iterator iterator = criticalFiles.iterator();
        while (iterator.hasNext()) {
            CriticalFile criticalFile = (CriticalFile) iterator.next();
            String relativePath = criticalFile.path;
            long expectedSize = criticalFile.size;
            File file1 = new File(file, relativePath);
            if (!file1.isFile()) {
                return "payload is missing critical file ".concat(relativePath);
            }
            if (file1.length() != expectedSize) {
                return StringBuilderUtils.concatWithLong(file1.length(), "payload critical file ", relativePath, " size ").append(" != ").append(expectedSize)
                        .toString();
            }
            String actualSha256 = null;
            try {
                // A digest is fetched for each file and filled only with that file's bytes.
                MessageDigest digest = (MessageDigest) this.digestSource.get();
                FileInputStream input = new FileInputStream(file1);
                try {
                    byte[] buffer = new byte[262144];
                    while (true) {
                        int read = input.read(buffer);
                        if (read <= 0) {
                            break;
                        }
                        digest.update(buffer, 0, read);
                    }
                } catch (Throwable th) {
                    NativeSupport.closeWithSuppressed(input, th);
                    throw th;
                }
                input.close();
                actualSha256 = toHex(digest.digest());
            } catch (Throwable ignored) {
                // reported as unreadable below
            }
            // Any throw while opening, reading or hashing leaves actualSha256 null and is reported
            // as unreadable rather than propagated.
            if (actualSha256 == null) {
                return StringFormatter.concatThree("payload critical file ", relativePath, " unreadable");
            }
            if (!actualSha256.equals(criticalFile.sha256)) {
                return StringFormatter.concatThree("payload critical file ", relativePath, " sha256 mismatch");
            }
        }
        if (!EntryChecks.hasEntry(file, kernelEntry)) {
            return "payload is missing the official kernel entry ".concat(kernelEntry);
        }
        if (!new File(file, nodeLibraryDir).isDirectory()) {
            return "payload is missing the Node runtime library directory ".concat(nodeLibraryDir);
        }
        return null;
    }

    /**
     * Writes the marker to payload.marker.tmp, forces it to disk, then replaces
     * payload.marker.json by atomic rename. Returns null on success or a describeFailure text
     * otherwise, and every failure path removes the temporary file.
     */
    public final String writeMarker(PayloadMarker payloadMarker) {
        DshConfig dshConfig;
        File tmpFile = new File((dshConfig = this.config).dataRoot, "payload.marker.tmp");
        FileOutputStream output;
        try {
            // A leftover temporary file from an interrupted run is removed first, so
            // FileOutputStream starts from an empty file.
            deleteRecursively(tmpFile);
            output = new FileOutputStream(tmpFile);
        } catch (Throwable th) {
            deleteRecursively(tmpFile);
            return describeFailure(th);
        }
        try {
            byte[] bytes = payloadMarker.toJson().getBytes(CharsetDefaults.UTF_8);
            output.write(bytes);
            output.getFD().sync();
        } catch (Throwable th) {
            NativeSupport.closeWithSuppressed(output, th);
            deleteRecursively(tmpFile);
            return describeFailure(th);
        }
        try {
            output.close();
            Path markerPath = new File(dshConfig.dataRoot, "payload.marker.json").toPath();
            // The old marker is deleted before the move; between these two calls no marker exists,
            // and existingInstall would report the payload as not installed.
            Files.deleteIfExists(markerPath);
            Files.move(tmpFile.toPath(), markerPath, StandardCopyOption.ATOMIC_MOVE);
            return null;
        } catch (Throwable th) {
            deleteRecursively(tmpFile);
            return describeFailure(th);
        }
    }

    /**
     * Example: byte 0xA5 becomes 165 after the mask, giving hexDigits[10]='a' and
     * hexDigits[5]='5', so "a5"; the mask turns a negative byte such as -1 into 255, giving "ff".
     * The output is twice as long as the input.
     */
    public final String toHex(byte[] bArr) {
        char[] cArr = new char[bArr.length * 2];
        for (int i = 0; i < bArr.length; i++) {
            int i2 = (bArr[i]) & 0xFF;
            int i3 = i * 2;
            char[] cArr2 = this.hexDigits;
            cArr[i3] = cArr2[i2 >>> 4];
            cArr[i3 + 1] = cArr2[i2 & 15];
        }
        return new String(cArr);
    }

    /**
     * Builds "SimpleName: message", dropping a null or blank message. For a FileSystemException it
     * appends " (reason)" only when the message does not already contain the reason. Example: an
     * IOException with message "disk full" gives "IOException: disk full", and one without a
     * message gives just "IOException".
     */
    public static String describeFailure(Throwable th) {
        String strConcat;
        FileSystemException fileSystemException = th instanceof FileSystemException ? (FileSystemException) th : null;
        String reason = fileSystemException != null ? fileSystemException.getReason() : null;
        if (reason == null || StringUtils.isBlank(reason)) {
            reason = null;
        }
        // compare the exception's message (if any) to see if it already contains the reason string (avoid duplication)
        String str = th.getMessage();
        String msg = (str == null || StringUtils.isBlank(str)) ? null : str;
        StringBuilder sb = new StringBuilder();
        sb.append(th.getClass().getSimpleName());
        if (msg != null) {
            sb.append(": ");
            sb.append(msg);
        }
        if (reason != null) {
            FileSystemException fse = (FileSystemException) th;
            String fseMsg = fse.getMessage();
            if (fseMsg == null || !StringUtils.contains(fseMsg, reason, false)) {
                sb.append(" (");
                sb.append(reason);
                sb.append(')');
            }
        }
        strConcat = sb.toString();
        return strConcat;
    }

    // Symlinks are deleted themselves, never followed.
    public static void deleteRecursively(File file) {
        // Directory contents are deleted depth-first before the directory itself. Errors while
        // listing or deleting are swallowed, so a directory that still has children stays and the
        // call returns normally; an absent path is ignored by deleteIfExists.
        Path path = file.toPath();
        if (!Files.isSymbolicLink(path) && Files.isDirectory(path, LinkOption.NOFOLLOW_LINKS)) {
            try {
                DirectoryStream<Path> directoryStreamNewDirectoryStream = Files.newDirectoryStream(path);
                try {
                    Iterator<Path> it = directoryStreamNewDirectoryStream.iterator();
                    while (it.hasNext()) {
                        File file2 = it.next().toFile();
                        deleteRecursively(file2);
                    }
                } catch (Throwable th) {
                    NativeSupport.closeWithSuppressed(directoryStreamNewDirectoryStream, th);
                    throw th;
                }
                directoryStreamNewDirectoryStream.close();
            } catch (Throwable th2) {
                ResultUtils.toFailure(th2);
            }
        }
        try {
            Files.deleteIfExists(path);
        } catch (Throwable th3) {
            ResultUtils.toFailure(th3);
        }
    }
}
