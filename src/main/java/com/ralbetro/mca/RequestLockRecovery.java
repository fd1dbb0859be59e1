/*
 * Finds and reclaims what split-SDXL requests leave on disk. Each request id is hashed with
 * SHA-256 into a digest. The digest names a lock file in the lock directory and ties stage files
 * and preview directories in the stage directory back to their request. recoverRequestLocks locks
 * every relevant digest or throws to defer recovery, and it deletes persistent lock files that no
 * active request claims. releaseStaleLocks frees held locks whose requests are no longer active,
 * and the cleanup methods delete stage files only when every digest found is retained.
 * hasValidArtifacts checks the paths recorded for a request against the exact artifact names
 * expected for its task mode.
 */
package com.ralbetro.mca;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.Pair;

import org.json.JSONObject;

public abstract class RequestLockRecovery {
    /**
     * Group 1 is the 64-character lowercase hex digest. requestLockFile builds names that match
     * this pattern, so listing the lock directory reads back the same digests that were written.
     */
    public static final ah.o_2 REQUEST_LOCK_PATTERN = new ah.o_2("^split-request-([0-9a-f]{64})\\.lock$");

    /**
     * Matches request ids made of qnn-htp-, a decimal number and a lowercase UUID.
     * hasValidArtifacts requires an entry's whole id to match.
     */
    public static final ah.o_2 QNN_HTP_PATTERN = new ah.o_2("^qnn-htp-[0-9]+-[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$");

    // Stage files and preview directories are named after a QNN HTP request id, captured as group 1.
    public static final ah.o_2 STAGE_FILE_PATTERN = new ah.o_2(s.z_2.j("(", ah.q_2.T0(ah.q_2.S0("^", QNN_HTP_PATTERN.a.pattern()), "$"), ")\\.(?:png|sdxl-conditioning\\.f32|latent\\.f32|latent\\.json|input-rgb-nchw\\.f32|encoder-latent\\.f32|encoder-latent\\.json|inpaint-mask-latent\\.f32|inpaint-mask-full\\.f32|encoder-stage\\.json|unet-stage\\.json|unet-stage\\.json\\.projection\\.json|vae-stage\\.json|qnn-stage\\.json)(?:\\.part|\\.tmp)?$"));

    /**
     * Matches preview directory names. Group 1 is the request id, which is hashed into the digest
     * the directory belongs to.
     */
    public static final ah.o_2 PREVIEW_STAGE_PATTERN = new ah.o_2(s.z_2.j("(", ah.q_2.T0(ah.q_2.S0("^", QNN_HTP_PATTERN.a.pattern()), "$"), ")\\.unet-stage\\.json\\.previews$"));

    /**
     * Any preview key rejects the request, whatever its value. modeName only shapes the message.
     */
    public static final void rejectLivePreview(JSONObject params, String modeName) {
        if (params.has("preview")) {
            throw new IllegalArgumentException(s.z_2.j("Split-SDXL ", modeName, " does not support live preview.").toString());
        }
    }

    /**
     * Returns a digest-to-guard map of open locks: one for each active or retained digest, plus
     * any persistent lock whose request became active during recovery. The caller owns these
     * guards. Any failure, including a lock held elsewhere, closes every guard taken so far and
     * rethrows, so the caller gets either all of the locks or none.
     */
    public static final LinkedHashMap recoverRequestLocks(File stageDirectory, File lockDirectory, RequestLockDirectory requestLockDirectory, de.k_2 requestLockDirectoryLister, Set retainedLockDigests) throws IOException, InterruptedException, NoSuchAlgorithmException {
        // Both directories are canonicalized once, so every lock file below is addressed through
        // the same resolved path.
        File canonicalFile = stageDirectory.getCanonicalFile();
        File canonicalFile2 = lockDirectory.getCanonicalFile();
        // Guards held so far, keyed by digest in acquisition order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Digests whose lock files were closed and deleted. The final check below excludes them.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        try {
            // A digest is active when a lock file in the request lock directory or a stage file or
            // preview directory names it.
            LinkedHashSet collectActiveDigests = collectActiveDigests(requestLockDirectory, canonicalFile);
            for (String str2 : (List<String>) od.p_2.m1(od.h0_2.N(collectActiveDigests, (Iterable) retainedLockDigests))) {
                // A null guard means the lock is held elsewhere. The whole recovery is then
                // deferred instead of skipping that one digest.
                FileLockGuard tryLock2 = CacheWriter.tryLock(requestLockFile(canonicalFile2, str2), false);
                if (tryLock2 != null) {
                    linkedHashMap.put(str2, tryLock2);
                } else {
                    throw new IllegalStateException(("Split-SDXL phase digest " + str2 + " has not exited; recovery is deferred.").toString());
                }
            }
            // Persistent lock files that are neither active nor retained are the candidates for
            // deletion.
            for (String str3 : (List<String>) od.p_2.m1((Iterable) od.h0_2.L(od.h0_2.L(listPersistentLockDigests(canonicalFile2, requestLockDirectoryLister), collectActiveDigests), (Iterable) retainedLockDigests))) {
                FileLockGuard tryLock3 = CacheWriter.tryLock(requestLockFile(canonicalFile2, str3), false);
                if (tryLock3 == null) {
                    throw new IllegalStateException(("Split-SDXL phase digest " + str3 + " has not exited; recovery is deferred.").toString());
                } else if (!collectActiveDigests(requestLockDirectory, canonicalFile).contains(str3)) {
                    File requestLockFile = requestLockFile(canonicalFile2, str3);
                    linkedHashSet.add(str3);
                    // The guard is closed before the delete so it no longer holds the file being
                    // removed. A failure in the delete is not rethrown, and the digest still
                    // counts as removed.
                    tryLock3.close();
                    try {
                        requestLockFile.delete();
                    } catch (Throwable th) {
                        a.a_2.s(th);
                    }
                } else {
                    linkedHashMap.put(str3, tryLock3);
                }
            }
            // Anything active or persistent at this point that is neither held nor just deleted
            // means a request appeared during recovery. For example, if split-request-d.lock is
            // created after the second loop, d lands in subtract2 and recovery throws.
            Set collectActiveDigests2 = collectActiveDigests(requestLockDirectory, canonicalFile);
            Set subtract = od.h0_2.L(collectActiveDigests2, (Iterable) linkedHashMap.keySet());
            Set listPersistentLockDigests = listPersistentLockDigests(canonicalFile2, requestLockDirectoryLister);
            Set subtract2 = od.h0_2.L(od.h0_2.L(listPersistentLockDigests, (Iterable) linkedHashMap.keySet()), linkedHashSet);
            if (subtract.isEmpty() && subtract2.isEmpty()) {
                return linkedHashMap;
            }
            // This is thrown inside the try, so the catch below still releases every held guard
            // before the exception leaves.
            throw new IllegalStateException("Split-SDXL recovery observed a new active request; recovery is deferred.");
        } catch (Throwable th2) {
            // Release the locks taken so far in reverse order of acquisition.
            Collection values = linkedHashMap.values();
            Iterator it3 = od.p_2.D0(od.p_2.u1((Iterable) values)).iterator();
            while (it3.hasNext()) {
                ((FileLockGuard) it3.next()).close();
            }
            // After cleanup the original failure is rethrown unchanged.
            throw th2;
        }
    }

    /**
     * Sleeps for this attempt's delay; a null failure only skips logging. The attempt must still
     * be positive, because the delay is computed first and throws otherwise. An interrupt ends the
     * retries: the interrupt flag is restored and IllegalStateException thrown.
     */
    public static final void backoffCleanupRetry(String str, long j, Exception exc) {
        long cleanupRetryDelayMs = cleanupRetryDelayMs(j);
        if (exc != null) {
            if (j > 0) {
                // Logs on power-of-two attempts, then every 60th attempt once the delay is capped.
                boolean z = (j - 1 & j) == 0;
                // Attempt 7 is the first to get the one-second cap, so logging happens at attempts
                // 1, 2, 4, 8, 16, 32, 60, 64, 120, 128, 180 and so on.
                boolean z2 = cleanupRetryDelayMs(j) == 1000 && j % 60 == 0;
                if (z || z2) {
                    try {
                        Log.w("MCA-SDXL-Cleanup", "cleanup_barrier_retry stage=" + str + " attempt=" + j + " delayMs=" + cleanupRetryDelayMs + " failure=" + exc.getClass().getSimpleName());
                    } catch (Throwable th) {
                        a.a_2.s(th);
                    }
                }
            } else {
                throw new IllegalArgumentException("Split-SDXL cleanup retry attempt must be positive.");
            }
        }
        try {
            Thread.sleep(cleanupRetryDelayMs);
        } catch (Throwable th2) {
            if (th2 instanceof InterruptedException) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException("Split-SDXL cleanup retry was interrupted.", th2);
            }
            // Other failures from the sleep go to the shared failure handler and are not rethrown
            // here.
            a.a_2.s(th2);
        }
    }

    /**
     * Scans the stage directory for preview directories. If any of their digests is not retained,
     * it returns those digests and deletes nothing. Otherwise it deletes each request's
     * requestId.unet-stage.json and returns the digests of preview entries still listed
     * afterwards. An unreadable directory counts as empty, which gives an empty result.
     */
    public static final Set findStaleRequestDigests(File stageDirectory, Set retainedLockDigests) throws IOException, NoSuchAlgorithmException {
        File[] listFiles = stageDirectory.getCanonicalFile().listFiles();
        if (listFiles == null) {
            listFiles = new File[0];
        }
        ArrayList arrayList = new ArrayList();
        for (File file : listFiles) {
            nd.q_2 triple = null;
            if (file.isDirectory()) {
                String name = file.getName();
                ah.k_2 matchEntire = PREVIEW_STAGE_PATTERN.e(name);
                if (matchEntire != null) {
                    // Keeps the digest, the raw request id used later to rebuild the file name,
                    // and the directory itself.
                    triple = new nd.q_2(digestRequestId((String) ((List) matchEntire.a()).get(1)), ((List) matchEntire.a()).get(1), file);
                }
            }
            if (triple != null) {
                arrayList.add(triple);
            }
        }
        ArrayList arrayList2 = new ArrayList(od.q_2.t0(arrayList, 10));
        for (nd.q_2 triple : (ArrayList<nd.q_2>) arrayList) {
            arrayList2.add((String) triple.a);
        }
        // For example, with previews for requests a and b and only a's digest retained, b's digest
        // comes back and nothing is deleted.
        Set subtract = od.h0_2.L(od.p_2.z1(arrayList2), (Iterable) retainedLockDigests);
        if (!subtract.isEmpty()) {
            return subtract;
        }
        for (nd.q_2 triple : (ArrayList<nd.q_2>) arrayList) {
            // Deletes the stage json that sits next to the previews directory, named from the raw
            // request id. The directory itself is not deleted.
            StageFiles.deleteFile(new File(stageDirectory, l.e0_2.m((String) triple.s, ".unet-stage.json")));
        }
        // The directory is listed again so the result reflects what is left on disk. This pass
        // matches names only and does not require a directory.
        File[] listFiles2 = stageDirectory.getCanonicalFile().listFiles();
        if (listFiles2 == null) {
            listFiles2 = new File[0];
        }
        ArrayList arrayList3 = new ArrayList();
        for (File file : listFiles2) {
            String name = file.getName();
            ah.k_2 matchEntire2 = PREVIEW_STAGE_PATTERN.e(name);
            String group;
            String str = null;
            if (matchEntire2 != null && (group = (String) od.p_2.P0(matchEntire2.a(), 1)) != null) {
                str = digestRequestId(group);
            }
            if (str != null) {
                arrayList3.add(str);
            }
        }
        return od.p_2.z1(arrayList3);
    }

    /**
     * Returns true only when the entry's id, digest and every recorded path have the exact form
     * expected for its task mode. A canonicalization, JSON or task-mode failure gives false
     * instead of throwing.
     */
    public static final boolean hasValidArtifacts(RequestEntry requestEntry, File handoffRoot) {
        List outputPaths = requestEntry.outputPaths;
        List previewPaths = requestEntry.previewPaths;
        if (QNN_HTP_PATTERN.f(requestEntry.requestId)) {
            String digest = requestEntry.digest;
            // The entry digest checked here must be 32 lowercase hex characters.
            if (Pattern.compile("^[0-9a-f]{32}$").matcher(digest).matches()) {
                Object canonicalFile;
                try {
                    canonicalFile = handoffRoot.getCanonicalFile();
                } catch (Throwable th) {
                    canonicalFile = a.a_2.s(th);
                }
                // A failure value from canonicalization becomes null, which makes the check fail.
                File file = (File) (canonicalFile instanceof nd.m_2 ? null : canonicalFile);
                // The latent, the final image and the single in-progress preview must each sit
                // directly in the handoff root, named with the request id and the right suffix.
                if (file != null && isExpectedArtifact(file, requestEntry, requestEntry.latentPath, ".latent.f32") && isExpectedArtifact(file, requestEntry, requestEntry.imagePath, ".png") && previewPaths.size() == 1 && isExpectedArtifact(file, requestEntry, (String) od.p_2.i1(previewPaths), ".png.part")) {
                    Object taskMode;
                    try {
                        String string = new JSONObject(requestEntry.paramsJson).getString("taskMode");
                        taskMode = LoadPhaseCompanion.fromTaskMode(string);
                    } catch (Throwable th2) {
                        taskMode = a.a_2.s(th2);
                    }
                    // A missing taskMode key, bad JSON or an unknown mode all leave this null.
                    LoadPhase valueOf = (LoadPhase) (taskMode instanceof nd.m_2 ? null : taskMode);
                    if (valueOf != null) {
                        pd.b_2 build = ad.n0_2.r();
                        // Every mode needs these 19 suffixes, and INPAINT adds four mask files for
                        // 23 in all.
                        build.addAll(ad.n0_2.P(new String[]{".sdxl-conditioning.f32", ".sdxl-conditioning.f32.part", ".latent.json", ".latent.json.part", ".latent.f32.part", ".input-rgb-nchw.f32", ".input-rgb-nchw.f32.part", ".encoder-latent.f32", ".encoder-latent.f32.part", ".encoder-latent.json", ".encoder-latent.json.part", ".encoder-stage.json", ".encoder-stage.json.tmp", ".unet-stage.json", ".unet-stage.json.tmp", ".unet-stage.json.projection.json", ".unet-stage.json.projection.json.part", ".vae-stage.json", ".vae-stage.json.tmp"}));
                        if (valueOf == LoadPhase.INPAINT) {
                            build.add(".inpaint-mask-latent.f32");
                            build.add(".inpaint-mask-latent.f32.part");
                            build.add(".inpaint-mask-full.f32");
                            build.add(".inpaint-mask-full.f32.part");
                        }
                        pd.b_2 freeze = ad.n0_2.l(build);
                        // The sizes must be equal, and each suffix must match a path. Each suffix
                        // names a distinct file, so every recorded path is accounted for, with
                        // none extra or repeated.
                        if (outputPaths.size() == freeze.b()) {
                            if (!freeze.isEmpty()) {
                                // Every expected suffix must be matched by one of the recorded paths.
                                ListIterator listIterator = freeze.listIterator(0);
                                nextSuffix:
                                while (listIterator.hasNext()) {
                                    String str = (String) listIterator.next();
                                    if (outputPaths.isEmpty()) {
                                        return false;
                                    }
                                    for (Object path : outputPaths) {
                                        if (isExpectedArtifact(file, requestEntry, (String) path, str)) {
                                            continue nextSuffix;
                                        }
                                    }
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Collects the digests named by lock files in the request lock directory, followed by the
     * digests of stage files and preview directories. A request counts as active if either trace
     * exists.
     */
    public static final LinkedHashSet collectActiveDigests(RequestLockDirectory requestLockDirectory, File stageDirectory) throws IOException, NoSuchAlgorithmException {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        File directory = requestLockDirectory.directory;
        // Creates the lock directory when it is missing. If listing still fails, only stage files
        // contribute.
        directory.mkdirs();
        File[] listFiles = directory.listFiles();
        if (listFiles == null) {
            listFiles = new File[0];
        }
        ArrayList arrayList = new ArrayList();
        for (File file : listFiles) {
            ah.o_2 lockPattern = RequestLockDirectory.lockPattern;
            String name = file.getName();
            ah.k_2 matchEntire = lockPattern.e(name);
            String elementAt = matchEntire != null ? (String) od.p_2.P0(matchEntire.a(), 1) : null;
            if (elementAt != null) {
                arrayList.add(elementAt);
            }
        }
        // Lock-directory digests are added first, so they come ahead of stage-only digests when
        // the set is iterated.
        linkedHashSet.addAll((Collection) od.p_2.z1(arrayList));
        linkedHashSet.addAll((Collection) groupStageFilesByDigest(stageDirectory).keySet());
        return linkedHashSet;
    }

    public static final long cleanupRetryDelayMs(long attempt) {
        if (attempt > 0) {
            // Doubles from 25 ms for up to six steps, capped at one second.
            long coerceAtMost = attempt - 1;
            if (coerceAtMost > 6) {
                coerceAtMost = 6;
            }
            long j2 = 25;
            while (coerceAtMost > 0 && j2 < 1000) {
                long j3 = j2 * 2;
                j2 = j3 > 1000 ? 1000 : j3;
                coerceAtMost--;
            }
            // For example, attempts 1 to 6 give 25, 50, 100, 200, 400 and 800 ms. Attempt 7
            // doubles 800 to 1600, which is capped to 1000, and every later attempt also gets
            // 1000.
            return j2;
        }
        // Zero and negative attempts are rejected, which also makes backoffCleanupRetry throw
        // before it sleeps.
        throw new IllegalArgumentException("Split-SDXL cleanup retry attempt must be positive.");
    }

    /**
     * For each held digest that passes the predicate and is not active on a fresh scan, closes its
     * guard and deletes its lock file.
     */
    public static final void releaseStaleLocks(File stageDirectory, File lockDirectory, RequestLockDirectory requestLockDirectory, LinkedHashMap locks, Set retainedLockDigests) throws IOException, NoSuchAlgorithmException {
        LinkedHashSet collectActiveDigests = collectActiveDigests(requestLockDirectory, stageDirectory);
        // The predicate is built from the retained digests and the activity snapshot taken just
        // above.
        zg.g it = new zg.g(new zg.h_2(od.p_2.E0((Iterable) locks.keySet()), false, new BranchLambda(19, retainedLockDigests, collectActiveDigests)));
        while (it.hasNext()) {
            String str = (String) it.next();
            // The directories are scanned again for each digest, so a request that became active
            // after the snapshot keeps its lock.
            if (!collectActiveDigests(requestLockDirectory, stageDirectory).contains(str)) {
                FileLockGuard fileLockGuard = (FileLockGuard) locks.get(str);
                if (fileLockGuard != null) {
                    fileLockGuard.close();
                }
                try {
                    // The lock file is deleted even when the map had no guard for the digest, and
                    // failures are not reported.
                    requestLockFile(lockDirectory, str).delete();
                } catch (Throwable th) {
                    a.a_2.s(th);
                }
            }
        }
    }

    /**
     * Returns true when path str names exactly file/requestId+str2. Its absolute and canonical
     * forms must be equal, which rules out dot segments and symlinks along the path, and its
     * parent must equal file. For example, root /h, id r and suffix .png accept only /h/r.png.
     */
    public static final boolean isExpectedArtifact(File file, RequestEntry requestEntry, String str, String str2) {
        Object fail;
        try {
            fail = new File(str).getAbsoluteFile();
        } catch (Throwable th) {
            fail = a.a_2.s(th);
        }
        if (!(fail instanceof nd.m_2)) {
            Object obj = null;
            File file2 = (File) fail;
            if (file2 != null) {
                try {
                    fail = new File(str).getCanonicalFile();
                } catch (Throwable th2) {
                    fail = a.a_2.s(th2);
                }
                if (!(fail instanceof nd.m_2)) {
                    obj = fail;
                }
                File file3 = (File) obj;
                if (file3 != null) {
                    if (file2.equals(file3) && Objects.equals(file3.getParentFile(), file) && Objects.equals(file3.getName(), requestEntry.requestId + str2)) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Lists through the injected lister. A null listing throws, which defers recovery, whereas the
     * stage scans treat null as empty. Names that do not match REQUEST_LOCK_PATTERN are ignored.
     */
    public static final Set listPersistentLockDigests(File lockDirectory, de.k_2 requestLockDirectoryLister) throws IOException {
        File canonicalFile = lockDirectory.getCanonicalFile();
        File[] fileArr = (File[]) requestLockDirectoryLister.c(canonicalFile);
        if (fileArr != null) {
            ArrayList arrayList = new ArrayList();
            for (File file : fileArr) {
                ah.o_2 regex = REQUEST_LOCK_PATTERN;
                String name = file.getName();
                ah.k_2 matchEntire = regex.e(name);
                String elementAt = matchEntire != null ? (String) od.p_2.P0(matchEntire.a(), 1) : null;
                if (elementAt != null) {
                    arrayList.add(elementAt);
                }
            }
            return od.p_2.z1(arrayList);
        }
        throw new IllegalStateException("Unable to enumerate persistent split-SDXL request locks; recovery is deferred.");
    }

    public static final File requestLockFile(File lockDirectory, String digest) {
        // Only 64 lowercase hex characters are accepted, so no path separator or dot segment can
        // enter the file name. The name built here matches REQUEST_LOCK_PATTERN.
        if (Pattern.compile("^[0-9a-f]{64}$").matcher(digest).matches()) {
            return new File(lockDirectory, s.z_2.j("split-request-", digest, ".lock"));
        }
        throw new IllegalArgumentException("Split-SDXL request lock digest is invalid.");
    }

    /**
     * Maps each digest to the stage files and preview directories of its request, in the order the
     * directory lists them. Regular files must match STAGE_FILE_PATTERN and directories must match
     * PREVIEW_STAGE_PATTERN. Anything else, including a regular file named like a preview
     * directory, is skipped.
     */
    public static final LinkedHashMap groupStageFilesByDigest(File stageDirectory) throws IOException, NoSuchAlgorithmException {
        File[] listFiles = stageDirectory.getCanonicalFile().listFiles();
        if (listFiles == null) {
            listFiles = new File[0];
        }
        ArrayList arrayList = new ArrayList();
        for (File file : listFiles) {
            Pair pair = null;
            ah.k_2 matchEntire;
            if (file.isFile()) {
                String name = file.getName();
                matchEntire = STAGE_FILE_PATTERN.e(name);
            } else if (file.isDirectory()) {
                String name = file.getName();
                matchEntire = PREVIEW_STAGE_PATTERN.e(name);
            } else {
                matchEntire = null;
            }
            if (matchEntire != null) {
                // Group 1 is the request id, and hashing it gives the same digest used in lock
                // file names.
                String digest = digestRequestId((String) ((List) matchEntire.a()).get(1));
                pair = new Pair(digest, file);
            }
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Pair pair : (ArrayList<Pair>) arrayList) {
            String digest = (String) pair.getFirst();
            Object files = linkedHashMap.get(digest);
            if (files == null) {
                // On a digest's first file, the helper supplies the list that collects it.
                files = s.z_2.r(digest, linkedHashMap);
            }
            ((List) files).add((File) pair.getSecond());
        }
        return linkedHashMap;
    }

    /**
     * Deletes only when every stage digest is retained, and otherwise returns the unretained
     * digests without touching anything. After deleting, it returns the digests still present, so
     * an empty result means no matching stage entries remain.
     */
    public static final Set cleanupOrphanedRequests(File stageDirectory, Set retainedLockDigests) throws IOException, NoSuchAlgorithmException {
        LinkedHashMap groupStageFilesByDigest = groupStageFilesByDigest(stageDirectory);
        Set subtract = od.h0_2.L(groupStageFilesByDigest.keySet(), (Iterable) retainedLockDigests);
        if (subtract.isEmpty()) {
            // Entries are deleted in the order the comparator gives, and a preview directory first
            // loses its sibling requestId.unet-stage.json. File.delete returns false for a
            // non-empty directory, so such a directory stays and its digest appears in the result.
            for (File file : (List<File>) od.p_2.n1(od.q_2.u0((Iterable) groupStageFilesByDigest.values()), new SortKeyComparator(24))) {
                if (file.isDirectory()) {
                    String name = file.getName();
                    ah.k_2 matchEntire = PREVIEW_STAGE_PATTERN.e(name);
                    String str2 = matchEntire != null ? (String) od.p_2.P0(matchEntire.a(), 1) : null;
                    if (str2 != null) {
                        StageFiles.deleteFile(new File(stageDirectory, str2.concat(".unet-stage.json")));
                    }
                }
                try {
                    file.delete();
                } catch (Throwable th) {
                    a.a_2.s(th);
                }
            }
            return groupStageFilesByDigest(stageDirectory).keySet();
        }
        return subtract;
    }

    // SHA-256 of the request id's bytes, joined into a string by the formatter.
    public static final String digestRequestId(String requestId) throws NoSuchAlgorithmException {
        // A new MessageDigest is created on each call, so no digest state is shared between
        // callers.
        MessageDigest instance = MessageDigest.getInstance("SHA-256");
        return od.l_2.Z0(j9.g.z(requestId, ah.a_2.a, "getBytes(...)", instance, "digest(...)"), new TextFormatter(19));
    }
}
