/*
 * Supplies one of many maintenance values from the DshMaintenance host, chosen by the kind fixed
 * at construction. The values are a checked list of critical files from the manifest, the packaged
 * payload identity, directories and committed closure roots, a self-check environment, a cached
 * codec session, and the ClosureStaging and MaintenanceController objects. Kinds 11 and 12 wire
 * new PayloadProvider instances of other kinds into the objects they build, so those objects pull
 * fresh values by calling b() again later. Kind 5 is the largest branch: it returns the skill
 * manager's staged candidate, and when nothing is staged it first tries to stage a new candidate
 * that pairs the active closure with the packaged payload.
 */
package app.chat4;

import android.os.Build;
import android.util.Log;

import app.bridge2.SkillManager;
import app.dsh2.OpenedArchive;
import app.dsh2.ReservedPathNames;
import files.FileChecks;
import app.localapi.Utils;
import app.recovery.CandidateState;
import app.recovery.ClosureSelector;
import app.recovery.ClosureStaging;
import app.recovery.FileUtils;
import app.recovery.MaintenanceController;
import app.recovery.ManagedFile;
import app.recovery.ManagedRootKind;
import app.recovery.NoProvision;
import app.recovery.PackagedPayloadIdentity;
import app.recovery.PayloadIdentity;
import app.recovery.StagingRefused;
import app.recovery.RejectedCandidate;
import app.recovery.SelfCheckEnvironment;
import app.recovery.SessionCodecBridge;
import app.recovery.SessionHeaderProof;
import app.recovery.Staged;
import app.recovery.StagingEmpty;
import app.recovery.TrialHostController;
import com.ralbetro.mca.RuntimeStore;
import dsh.model.RuntimeSnapshot;
import pointer.icon.StringBuilderUtils;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only the host and the kind, so every b() call recomputes its value from the host. The one
 * cached result is kind 8's session, and that cache lives on the host's upgradeJournal, not here.
 */
public final class PayloadProvider implements app.callbacks.ValueSupplier {
    public final DshMaintenance host;
    public final int kind;

    /**
     * Kinds 0 to 12 have their own branch. Any other kind, including the 13 that kind 11 passes
     * in, falls to the default branch, which returns the committed root exactly as kind 9 does.
     */
    public PayloadProvider(DshMaintenance dshMaintenance, int i) {
        this.kind = i;
        this.host = dshMaintenance;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                DshMaintenance dshMaintenance = this.host;
                Set set = ReservedPathNames.runtimeDirNames;
                Object manifestResult;
                try {
                    // A throw from the manifest source is caught and replaced by a.a_2.s(th). The
                    // next line reads any nd.m_2 result as null, so a failing source gives the
                    // fallback list instead of an exception.
                    manifestResult = (String) dshMaintenance.manifestJson.b();
                } catch (Throwable th) {
                    manifestResult = a.a_2.s(th);
                }
                String str = (String) (manifestResult instanceof nd.m_2 ? null : manifestResult);
                // Returned unchanged when the manifest is null, rejected by ah.q_2.J0, unparsable,
                // or has no criticalFiles array.
                Object criticalFiles = od.w_2.a;
                if (str != null) {
                    String str2 = ah.q_2.J0(str) ? null : str;
                    if (str2 != null) {
                        Object parseResult;
                        try {
                            parseResult = new JSONObject(str2);
                        } catch (Throwable th) {
                            parseResult = a.a_2.s(th);
                        }
                        JSONObject jSONObject = (JSONObject) (parseResult instanceof nd.m_2 ? null : parseResult);
                        if (jSONObject != null) {
                            JSONArray optJSONArray = jSONObject.optJSONArray("criticalFiles");
                            if (optJSONArray != null) {
                                // Replaces the fallback as soon as the array exists. A
                                // criticalFiles array whose entries are all rejected therefore
                                // yields this new empty list, not od.w_2.a.
                                ArrayList arrayList = new ArrayList(optJSONArray.length());
                                criticalFiles = arrayList;
                                HashSet hashSet = new HashSet();
                                int length = optJSONArray.length();
                                // Only accepted entries count toward the cap of 24, and rejected
                                // ones are skipped without stopping the loop. For example, 30
                                // valid entries keep the first 24, while 5 invalid entries
                                // followed by 24 valid ones keep all 24 valid ones.
                                for (int i = 0; i < length && arrayList.size() < 24; i++) {
                                    // Array elements that are not objects give null here and are
                                    // skipped.
                                    JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                                    if (optJSONObject != null) {
                                        String path = Utils.digestJsonField("path", "optString(...)", optJSONObject);
                                        String sha256 = Utils.digestJsonField("sha256", "optString(...)", optJSONObject);
                                        Locale locale = Locale.ROOT;
                                        // Lower-casing before the hex check lets upper-case hashes
                                        // in the manifest pass, and stores them in lower case.
                                        String lowerCase = sha256.toLowerCase(locale);
                                        // only relative paths whose last segment is a runtime name, never a session name
                                        boolean z;
                                        // Rejected before any further test: an empty path, one
                                        // longer than 240 characters, or one
                                        // FileUtils.isSafeRelativePath refuses.
                                        if (path.length() == 0 || path.length() > 240 || !FileUtils.isSafeRelativePath(path)) {
                                            z = false;
                                        } else if (!ah.x_2.b0(path, "/", false)) {
                                            String lowerCase2 = ah.q_2.f1('/', path, path).toLowerCase(locale);
                                            // A name in sessionDirNames is refused even if
                                            // runtimeDirNames also lists it, because the session
                                            // check runs first.
                                            if (!ReservedPathNames.sessionDirNames.contains(lowerCase2)) {
                                                z = ReservedPathNames.runtimeDirNames.contains(lowerCase2);
                                            } else {
                                                z = false;
                                            }
                                        } else {
                                            z = false;
                                        }
                                        // hashSet.add is the last operand, so a path is registered
                                        // only after it has passed both checks. When a path
                                        // repeats, the first accepted entry keeps its hash and
                                        // later duplicates are dropped.
                                        if (z && FileUtils.isSha256Hex(lowerCase) && hashSet.add(path)) {
                                            ManagedRootKind managedRootKind = ManagedRootKind.PAYLOAD;
                                            arrayList.add(new ManagedFile(path, lowerCase));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return criticalFiles;
            case 1:
                DshMaintenance dshMaintenance2 = this.host;
                String str3 = (String) dshMaintenance2.archiveSha256Source.b();
                if (str3 == null) {
                    str3 = "";
                }
                String str4 = (String) dshMaintenance2.payloadVersionSource.b();
                if (str4 == null) {
                    str4 = "";
                }
                Long l = (Long) dshMaintenance2.fileCountSource.b();
                // Null sources were turned into "" above, so ah.q_2.J0 always gets a string. The
                // identity is null unless both strings pass, the count is non-null and the count
                // is above zero; a file count of 0, for example, returns null.
                return (ah.q_2.J0(str3) || ah.q_2.J0(str4) || l == null || l.longValue() <= 0) ? null : new PackagedPayloadIdentity(str4, str3, l.longValue());
            case 2:
                // Existence is not checked here. Kind 5 checks isDirectory before using this
                // value.
                return new File(this.host.dshDir, "payload");
            case 3:
                // Kinds 3 and 10 run the same code. Both return the previousRoot of the committed
                // selector, or null when there is no committed state.
                ClosureSelector loadCommittedState = ((RuntimeStore) this.host.getState().gatewayServer.selectorStore).loadCommittedState();
                String str5 = loadCommittedState != null ? loadCommittedState.previousRoot : null;
                if (str5 != null) {
                    // A previousRoot string that ah.q_2.J0 accepts counts as absent, so it yields
                    // null rather than a File.
                    if (ah.q_2.J0(str5)) {
                        str5 = null;
                    }
                    if (str5 != null) {
                        return new File(str5);
                    }
                }
                return null;
            case 4:
                DshMaintenance dshMaintenance3 = this.host;
                File file = dshMaintenance3.dshDir;
                File file2 = new File(file, "payload.marker.json");
                String str6 = (String) dshMaintenance3.archiveSha256Source.b();
                Long l2 = (Long) dshMaintenance3.fileCountSource.b();
                File file3 = (File) dshMaintenance3.nativeLibrarySource.b();
                String str7 = (String) dshMaintenance3.installedAbiSource.b();
                File file4 = new File(file, ".mca-home-seeded.json");
                File file5 = new File(file, "home/sessions");
                // True when rootLookup supplies any non-null value.
                boolean z = dshMaintenance3.rootLookup.b() != null;
                // checkSessions runs again on every kind 4 call; nothing here caches its proof.
                SessionHeaderProof checkSessions = dshMaintenance3.checkSessions();
                // The gateway and bridge readiness sources are unboxed, so each must return a
                // non-null Boolean or this line throws NullPointerException.
                return new SelfCheckEnvironment(file2, str6, l2, file3, str7, file4, file5, z, dshMaintenance3.runtime.state().getValue().phase.name(), ((Boolean) dshMaintenance3.gatewayReadySource.b()).booleanValue(), ((Boolean) dshMaintenance3.bridgeReadySource.b()).booleanValue(), checkSessions);
            case 5:
                DshMaintenance dshMaintenance4 = this.host;
                SkillManager skillManager = (SkillManager) dshMaintenance4.assetStore.b();
                // Any state other than StagingEmpty is returned at once. Provisioning is tried
                // only when nothing is staged, and this first result is what the method falls back
                // to later.
                CandidateState findStagedCandidate = skillManager.findStagedCandidate();
                if (!findStagedCandidate.equals(StagingEmpty.INSTANCE)) {
                    return findStagedCandidate;
                }
                ClosureStaging closureStaging = (ClosureStaging) ((nd.i_2) dshMaintenance4.lazyCatalog).getValue();
                File closureRoot = closureStaging.closureRoot;
                // The outcome stays NoProvision whenever any precondition below fails. Only
                // StagingRefused or Staged replace it.
                Object outcome = NoProvision.INSTANCE;
                // The first provider gives the active closure root. It is null when there is no
                // committed state, and the outcome then stays NoProvision.
                File activeRoot = (File) closureStaging.firstProvider.b();
                if (activeRoot != null) {
                    File activeCandidate = new File(activeRoot, "candidate.json");
                    if (activeCandidate.isFile()) {
                        PackagedPayloadIdentity identity = (PackagedPayloadIdentity) closureStaging.secondProvider.b();
                        if (identity != null) {
                            long fileCount = identity.fileCount;
                            String archiveSha256 = identity.archiveSha256;
                            // The length must be 64, as a SHA-256 hex string has, because the
                            // 8-character prefix for the candidate id is taken from it below. The
                            // file count must be positive.
                            if (archiveSha256.length() == 64 && fileCount > 0L) {
                                File payloadDir = (File) closureStaging.thirdProvider.b();
                                if (!payloadDir.isDirectory()) {
                                    payloadDir = null;
                                }
                                if (payloadDir != null) {
                                    Object markerResult;
                                    try {
                                        ah.o_2 pattern = FileUtils.PATTERN;
                                        File parentFile = payloadDir.getParentFile();
                                        // The marker is read from the payload directory's parent.
                                        // With kind 2's dshDir/payload, that is
                                        // dshDir/payload.marker.json, the same file kind 4 reports
                                        // to the self-check.
                                        markerResult = new JSONObject(FileUtils.readText(new File(parentFile, "payload.marker.json")));
                                    } catch (Throwable th) {
                                        markerResult = a.a_2.s(th);
                                    }
                                    // If the marker has no fileCount it reads as -1, which can
                                    // never equal the positive count checked above, so the marker
                                    // must state its count.
                                    JSONObject marker = (JSONObject) (markerResult instanceof nd.m_2 ? null : markerResult);
                                    // the installed payload must match the packaged archive
                                    if (marker != null && ah.x_2.d0(marker.optString("archiveSha256"), archiveSha256, true)
                                            && marker.optLong("fileCount", -1L) == fileCount) {
                                        Object candidateResult;
                                        try {
                                            candidateResult = new JSONObject(FileUtils.readText(activeCandidate));
                                        } catch (Throwable th) {
                                            candidateResult = a.a_2.s(th);
                                        }
                                        JSONObject candidate = (JSONObject) (candidateResult instanceof nd.m_2 ? null : candidateResult);
                                        if (candidate != null) {
                                            JSONObject payloadJson = candidate.optJSONObject("payload");
                                            // the active closure must still run an older payload
                                            if (payloadJson != null && ee.l_2.e(payloadJson.optString("root"), "payload")
                                                    && !ah.x_2.d0(payloadJson.optString("archiveSha256"), archiveSha256, true)) {
                                                // Finished candidate directories are placed under
                                                // incoming, named by candidate id.
                                                File incomingDir = new File(closureRoot, "incoming");
                                                File previousRoot = (File) closureStaging.fourthProvider.b();
                                                // The previous root takes part in the comparison
                                                // below only if it is an absolute path to an
                                                // existing directory.
                                                if (previousRoot == null || !previousRoot.isAbsolute() || !previousRoot.isDirectory()) {
                                                    previousRoot = null;
                                                }
                                                List roots = od.l_2.P0(new File[]{activeRoot, previousRoot});
                                                ArrayList rootPaths = new ArrayList();
                                                // Canonical paths resolve symlinks and relative
                                                // spellings. This lets the scan below recognise the
                                                // active or previous root even when incoming reaches
                                                // it by another path. A root whose canonical path
                                                // fails is simply left out.
                                                for (File root : (List<File>) roots) {
                                                    Object canonicalPath;
                                                    try {
                                                        canonicalPath = root.getCanonicalPath();
                                                    } catch (Throwable th) {
                                                        canonicalPath = a.a_2.s(th);
                                                    }
                                                    if (canonicalPath instanceof nd.m_2) {
                                                        canonicalPath = null;
                                                    }
                                                    String rootPath = (String) canonicalPath;
                                                    if (rootPath != null) {
                                                        rootPaths.add(rootPath);
                                                    }
                                                }
                                                Set rootSet = od.p_2.z1(rootPaths);
                                                // listFiles gives null when incoming does not exist
                                                // or cannot be read, and that case counts as no
                                                // pending candidates.
                                                File[] entries = incomingDir.listFiles();
                                                Collection pendingCandidates;
                                                if (entries != null) {
                                                    ArrayList others = new ArrayList();
                                                    pendingCandidates = others;
                                                    for (File entry : entries) {
                                                        Object canonicalPath;
                                                        try {
                                                            canonicalPath = entry.getCanonicalPath();
                                                        } catch (Throwable th) {
                                                            canonicalPath = a.a_2.s(th);
                                                        }
                                                        if (canonicalPath instanceof nd.m_2) {
                                                            canonicalPath = null;
                                                        }
                                                        String entryPath = (String) canonicalPath;
                                                        // An entry counts as pending when it is a directory
                                                        // holding candidate.json and is not one of the
                                                        // roots. An entry whose canonical path cannot be
                                                        // resolved still counts.
                                                        if (entry.isDirectory()
                                                                && FileChecks.hasChildFile(entry, "candidate.json")
                                                                && (entryPath == null || !rootSet.contains(entryPath))) {
                                                            others.add(entry);
                                                        }
                                                    }
                                                } else {
                                                    pendingCandidates = null;
                                                }
                                                // only stage when no other candidate is waiting
                                                if ((pendingCandidates == null ? od.w_2.a : pendingCandidates).isEmpty()) {
                                                    // Each character that is not a letter, digit, '.' or
                                                    // '_' becomes '-'. For example, version "2.1 rc+7"
                                                    // maps to "2.1-rc-7" before the further trimming on
                                                    // the next lines.
                                                    String version = identity.payloadVersion;
                                                    ArrayList chars = new ArrayList(version.length());
                                                    for (int i = 0; i < version.length(); i++) {
                                                        char charAt = version.charAt(i);
                                                        chars.add(Character.valueOf(!Character.isLetterOrDigit(charAt)
                                                                && charAt != '.' && charAt != '_' ? '-' : charAt));
                                                    }
                                                    String slug = ah.q_2.j1(40,
                                                            ah.q_2.m1(od.p_2.T0(chars, "", null, null, null, 62), '-', '.', '_'));
                                                    String shaPrefix = ah.q_2.j1(8, archiveSha256).toLowerCase(Locale.ROOT);
                                                    String candidateId = null;
                                                    // An id is formed only from a non-empty slug and an
                                                    // 8-character hash prefix, giving
                                                    // "pkg-<slug>-<prefix>".
                                                    if (slug.length() != 0 && shaPrefix.length() == 8) {
                                                        String id = StringBuilderUtils.concat("pkg-", slug, "-", shaPrefix);
                                                        // An id over 64 characters, or one holding any
                                                        // character other than a letter, digit, '.', '_' or
                                                        // '-', leaves candidateId null and the outcome
                                                        // NoProvision. Character.isLetterOrDigit also
                                                        // accepts non-ASCII letters.
                                                        if (id.length() <= 64) {
                                                            boolean valid = true;
                                                            for (int i = 0; i < id.length(); i++) {
                                                                char charAt = id.charAt(i);
                                                                if (!Character.isLetterOrDigit(charAt)
                                                                        && charAt != '.' && charAt != '_' && charAt != '-') {
                                                                    valid = false;
                                                                    break;
                                                                }
                                                            }
                                                            if (valid) {
                                                                candidateId = id;
                                                            }
                                                        }
                                                    }
                                                    if (candidateId != null) {
                                                        File target = new File(incomingDir, candidateId);
                                                        // If a directory with this id already exists under
                                                        // incoming, nothing is staged and the outcome stays
                                                        // NoProvision. The same version and hash prefix
                                                        // therefore cannot be staged twice.
                                                        if (!target.exists()) {
                                                            if (!incomingDir.isDirectory() && !incomingDir.mkdirs()) {
                                                                outcome = new StagingRefused("the closure staging directory could not be created");
                                                            } else {
                                                                // The working copy is built under closureRoot with a
                                                                // random UUID name, so it cannot collide with
                                                                // leftovers of earlier attempts. It is moved into
                                                                // incoming only once it is complete.
                                                                String stagingName = Utils.concat(".staging-", UUID.randomUUID());
                                                                File stagingDir = new File(closureRoot, stagingName);
                                                                try {
                                                                    if (!stagingDir.mkdirs()) {
                                                                        outcome = new StagingRefused("the candidate staging directory could not be created");
                                                                    } else {
                                                                        // The whole active closure is copied first. Its
                                                                        // candidate.json is then removed so that the only
                                                                        // manifest left is the one written for the new
                                                                        // candidate.
                                                                        ClosureStaging.copyTree(activeRoot, stagingDir);
                                                                        new File(stagingDir, "candidate.json").delete();
                                                                        File stagedPayload = new File(stagingDir, "payload");
                                                                        // The payload tree inherited from the active closure
                                                                        // must be removed and recreated empty before the
                                                                        // packaged payload is copied in. If either step
                                                                        // fails, the working copy is removed through
                                                                        // zd.k_2.D and staging is refused.
                                                                        if (stagedPayload.exists() && !zd.k_2.D(stagedPayload)) {
                                                                            zd.k_2.D(stagingDir);
                                                                            outcome = new StagingRefused("the inherited payload tree could not be detached");
                                                                        } else if (!stagedPayload.mkdirs()) {
                                                                            zd.k_2.D(stagingDir);
                                                                            outcome = new StagingRefused("the candidate payload directory could not be created");
                                                                        } else {
                                                                            ClosureStaging.copyTree(payloadDir, stagedPayload);
                                                                            // buildManifest derives the new candidate.json from
                                                                            // the active candidate's JSON, the new id, the
                                                                            // packaged identity and the copied payload. A null
                                                                            // result means the candidate cannot be described,
                                                                            // and staging is refused.
                                                                            JSONObject described = closureStaging.buildManifest(candidate, candidateId, identity, stagedPayload);
                                                                            if (described == null) {
                                                                                zd.k_2.D(stagingDir);
                                                                                outcome = new StagingRefused("the packaged payload could not be described from the active closure");
                                                                            } else {
                                                                                ah.o_2 pattern = FileUtils.PATTERN;
                                                                                File candidateJson = new File(stagingDir, "candidate.json");
                                                                                String json = described.toString();
                                                                                byte[] bytes = json.getBytes(ah.a_2.a);
                                                                                // candidate.json is written before the move, so the
                                                                                // directory shows up under incoming already
                                                                                // complete. Files.move with ATOMIC_MOVE throws,
                                                                                // rather than falling back to a copy, when the file
                                                                                // system cannot move atomically, and the catch below
                                                                                // handles that.
                                                                                FileUtils.writeBytesAtomic(candidateJson, bytes);
                                                                                Files.move(stagingDir.toPath(), target.toPath(),
                                                                                        StandardCopyOption.ATOMIC_MOVE);
                                                                                outcome = new Staged(candidateId);
                                                                            }
                                                                        }
                                                                    }
                                                                } catch (Throwable th) {
                                                                    // Any throw from copying, writing or moving removes
                                                                    // both the working copy and the target. Each removal
                                                                    // has its own try, so a failure in the first does
                                                                    // not skip the second.
                                                                    try {
                                                                        zd.k_2.D(stagingDir);
                                                                    } catch (Throwable th2) {
                                                                        a.a_2.s(th2);
                                                                    }
                                                                    try {
                                                                        zd.k_2.D(target);
                                                                    } catch (Throwable th2) {
                                                                        a.a_2.s(th2);
                                                                    }
                                                                    // When the exception has no message, the refusal
                                                                    // detail uses the exception's simple class name.
                                                                    String message = th.getMessage();
                                                                    outcome = new StagingRefused("candidate staging failed: "
                                                                            .concat(ah.q_2.j1(160,
                                                                            message == null ? th.getClass().getSimpleName() : message)));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Logs the outcome's class name and, for refusals only, the detail; the detail is
                // empty for every other outcome.
                String simpleName = outcome.getClass().getSimpleName();
                StagingRefused refused3 = outcome instanceof StagingRefused ? (StagingRefused) outcome : null;
                String str8 = refused3 != null ? refused3.detail : null;
                if (str8 == null) {
                    str8 = "";
                }
                Log.i("McaDshMaintenance", "packaged candidate provision: " + simpleName + " " + ah.q_2.j1(200, str8));
                // Without a Staged outcome, the first lookup's StagingEmpty is returned.
                if (!(outcome instanceof Staged)) {
                    return findStagedCandidate;
                }
                // After staging, the skill manager is asked again. If it rejects the new
                // candidate, that candidate's directory is deleted so it does not linger, and
                // StagingEmpty is returned. This path matches the staged directory when
                // closureRoot is the host's closureDir, which is how kind 11 builds
                // ClosureStaging.
                CandidateState findStagedCandidate2 = skillManager.findStagedCandidate();
                if (!(findStagedCandidate2 instanceof RejectedCandidate)) {
                    return findStagedCandidate2;
                }
                try {
                    zd.k_2.D(new File(dshMaintenance4.closureDir, "incoming/" + ((Staged) outcome).candidateId));
                } catch (Throwable th) {
                    a.a_2.s(th);
                }
                return findStagedCandidate;
            case 6:
                DshMaintenance dshMaintenance5 = this.host;
                String str9 = (String) dshMaintenance5.payloadVersionSource.b();
                if (str9 == null) {
                    str9 = "";
                }
                String str10 = (String) dshMaintenance5.archiveSha256Source.b();
                // Unlike kind 1, this never returns null: missing version or hash values become
                // empty strings.
                return new PayloadIdentity(str9, str10 != null ? str10 : "");
            case 7:
                DshMaintenance dshMaintenance6 = this.host;
                // Pairs the payload source with the maintenance/repair-source directory under
                // dshDir.
                return new OpenedArchive(dshMaintenance6.payloadSource, new File(dshMaintenance6.dshDir, "maintenance/repair-source"));
            case 8:
                DshMaintenance dshMaintenance7 = this.host;
                SessionCodecHelper sessionCodecHelper = dshMaintenance7.upgradeJournal;
                File file6 = dshMaintenance7.homeDir;
                // Fast path without the lock. The value is read again under the lock so that two
                // threads cannot both call stageSession.
                SessionCodecBridge sessionCodecBridge = sessionCodecHelper.cachedSession;
                if (sessionCodecBridge != null) {
                    return sessionCodecBridge;
                }
                synchronized (sessionCodecHelper.lock) {
                    sessionCodecBridge = sessionCodecHelper.cachedSession;
                    if (sessionCodecBridge == null) {
                        long longValue = ((Number) sessionCodecHelper.clock.b()).longValue();
                        // after a failed attempt, wait a minute before trying again
                        if (sessionCodecHelper.cachedAtMillis != 0 && longValue - sessionCodecHelper.cachedAtMillis < 60000) {
                            sessionCodecBridge = null;
                        } else {
                            sessionCodecBridge = sessionCodecHelper.stageSession(file6);
                            if (sessionCodecBridge == null) {
                                sessionCodecHelper.cachedAtMillis = longValue;
                            }
                            // On failure null is stored, so the cache stays empty and only the
                            // time check above limits retries. A success is kept, and later calls
                            // return it from the fast path.
                            sessionCodecHelper.cachedSession = sessionCodecBridge;
                        }
                    }
                }
                return sessionCodecBridge;
            case 9:
                ClosureSelector loadCommittedState4 = ((RuntimeStore) this.host.getState().gatewayServer.selectorStore).loadCommittedState();
                // Unlike previousRoot in kinds 3 and 10, the root string is used without the
                // ah.q_2.J0 check.
                String engineDir = loadCommittedState4 != null ? loadCommittedState4.root : null;
                if (engineDir != null) {
                    return new File(engineDir);
                }
                return null;
            case 10:
                ClosureSelector loadCommittedState2 = ((RuntimeStore) this.host.getState().gatewayServer.selectorStore).loadCommittedState();
                String str11 = loadCommittedState2 != null ? loadCommittedState2.previousRoot : null;
                if (str11 != null) {
                    if (ah.q_2.J0(str11)) {
                        str11 = null;
                    }
                    if (str11 != null) {
                        return new File(str11);
                    }
                }
                return null;
            case 11:
                DshMaintenance dshMaintenance8 = this.host;
                File file7 = dshMaintenance8.closureDir;
                // In this ClosureStaging, the first provider (kind 13, the default branch) gives
                // the committed root, the second (kind 1) the packaged identity, the third (kind
                // 2) the payload directory and the fourth (kind 3) the previous root. Kind 5 reads
                // them through firstProvider to fourthProvider.
                PayloadProvider payloadProvider = new PayloadProvider(dshMaintenance8, 13);
                PayloadProvider payloadProvider2 = new PayloadProvider(dshMaintenance8, 1);
                PayloadProvider payloadProvider3 = new PayloadProvider(dshMaintenance8, 2);
                PayloadProvider payloadProvider4 = new PayloadProvider(dshMaintenance8, 3);
                return new ClosureStaging(file7, payloadProvider, payloadProvider2, payloadProvider3, payloadProvider4);
            case 12:
                DshMaintenance dshMaintenance9 = this.host;
                File file8 = dshMaintenance9.dshDir;
                SessionRepairChecker sessionRepairChecker = dshMaintenance9.recoveryProbe;
                SessionRepairChecker sessionRepairChecker2 = dshMaintenance9.rescueProbe;
                TrialHostController trialHostController = dshMaintenance9.sessionResolver;
                String[] strArr = Build.SUPPORTED_ABIS;
                // The controller receives the supported ABIs and three providers it can call
                // later: kind 4 wrapped in com.google.android.play.core.assetpacks.internal.g,
                // kind 5 for candidate provisioning and kind 6 for the payload identity.
                return new MaintenanceController(file8, sessionRepairChecker, sessionRepairChecker2, trialHostController, od.l_2.p1(strArr), new com.google.android.play.core.assetpacks.internal.g(new PayloadProvider(dshMaintenance9, 4), 25), (List) ((nd.i_2) dshMaintenance9.lazyProcessGuard).getValue(), dshMaintenance9.rootLookup, new PayloadProvider(dshMaintenance9, 5), new PayloadProvider(dshMaintenance9, 6));
            default:
                // Reached by every kind outside 0 to 12, including the 13 that kind 11 passes to
                // ClosureStaging; it returns the same committed root as kind 9.
                ClosureSelector loadCommittedState3 = ((RuntimeStore) this.host.getState().gatewayServer.selectorStore).loadCommittedState();
                String str12 = loadCommittedState3 != null ? loadCommittedState3.root : null;
                if (str12 != null) {
                    return new File(str12);
                }
                return null;
        }
    }
}
