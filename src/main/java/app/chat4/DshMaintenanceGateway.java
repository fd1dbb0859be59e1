/*
 * Connects a DshMaintenance runtime to the HostController lifecycle port and runs three console
 * maintenance actions: repairing managed files, applying a user patch and importing a theme. The
 * lifecycle methods read the current RuntimeSnapshot from the runtime's model store and map it
 * through DshMaintenance.hostStatusOf. Install and stop run as blocking coroutines on the IO
 * dispatcher. The trial-generation methods (current, stage, commitTo) return fixed results. Each
 * console action ends by turning its outcome into a ConsoleResult (Applied, Failed or Refused),
 * and throws when it meets an outcome type it does not handle.
 */
package app.chat4;

import android.util.Log;

import androidx.media3.exoplayer.q0;

import com.ralbetro.mca.RuntimeStore;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.work.AgentQueries;
import app.dsh2.OpenedArchive;
import app.localapi.Utils;
import app.model.files.AppUtils;
import app.task.CollectionUtils;
import app.task.CollectionUtils2;
import app.task.MapCapacity;
import pointer.icon.StringBuilderUtils;
import checks.Intrinsics;
import app.console.Applied;
import app.console.ApplyConsolePatch;
import app.console.ConsoleActionKind;
import app.console.ConsoleResult;
import app.console.ErrorKind;
import app.console.Failed;
import app.console.ImportThemeCommand;
import app.console.Refused;
import app.console.RepairManagedFiles;
import core.Failure;
import nd.LazyHolder;
import app.ui.compose.CoroutineLauncher;
import dispatch.DispatcherHolder;
import fileio.FileIO;
import app.tasks.Formatter;
import app.importer.SharedHelpers;
import dsh.model.FailureCode;
import dsh.model.ModelStore;
import dsh.model.RuntimePhase;
import dsh.model.RuntimeSnapshot;
import app.recovery.AppliedPatch;
import app.recovery.Committed;
import app.recovery.ConflictResult;
import app.recovery.ConsolePatchScanner;
import app.recovery.ConsolePatchState;
import app.recovery.MaintenanceErrorCode;
import app.recovery.FileStep;
import app.recovery.FileUtils;
import app.recovery.Healthy;
import app.recovery.MaintenanceController;
import maintenance.HostController;
import app.recovery.HostHealth;
import app.recovery.HostState;
import app.recovery.HostStatus;
import app.recovery.InvalidTheme;
import app.recovery.JournalKind;
import app.recovery.MaintenanceFailure;
import app.recovery.MaintenanceRequest;
import app.recovery.MaintenanceRequester;
import app.recovery.ManagedFile;
import app.recovery.NeedsRepair;
import app.recovery.PatchFile;
import app.recovery.PatchProposal;
import app.recovery.QuiescenceEvidence;
import app.recovery.JournalRecoveryRequired;
import app.recovery.RecoveryResult;
import app.recovery.RejectedAttempt;
import app.recovery.RejectedRecord;
import app.recovery.RejectedResult;
import app.recovery.RequiresAttention;
import app.recovery.RollbackMarker;
import app.recovery.RolledBackRecord2;
import app.recovery.SaveOutcome;
import app.recovery.Saved;
import app.recovery.SessionHeaderProof;
import app.recovery.StepAction;
import app.recovery.ThemeOutcome;
import app.recovery.UpgradeOutcome;
import app.recovery.ValidTheme;
import result.ResultUtils;
import app.startup.StartupProbeCoroutine;
import text.Charsets;
import text.IntegerParser;
import text.StringUtils;
import app.dispatch.ToolHelper;
import workflow4.SuspendJob;

/**
 * Adapts {@link DshMaintenance} to the {@link HostController} port and handles
 * the console patch, theme import and managed file repair intents.
 */
public final class DshMaintenanceGateway implements HostController {

    /**
     * The wrapped maintenance runtime; its own runtime field is the ModelStore whose descriptor
     * value every status method reads.
     */
    public final DshMaintenance runtime;

    public DshMaintenanceGateway(DshMaintenance runtime) {
        this.runtime = runtime;
    }

    /**
     * Only reads and logs the latest snapshot (phase, epoch and failure code, or null when there
     * is no failure), then maps it through hostStatusOf; the runtime state is not changed here.
     */
    @Override
    public HostStatus recover() {
        ModelStore m = runtime.runtime;
        RuntimeSnapshot snap = m.descriptor().getValue();
        Log.i("McaDshMaintenance", "prod-status phase=" + snap.phase + " epoch=" + snap.epoch
            + " failure=" + (snap.failure == null ? null : snap.failure.code));
        return DshMaintenance.hostStatusOf(runtime, snap);
    }

    /**
     * No trial generation exists in this port, so every health flag is false and the detail text
     * says so.
     */
    @Override
    public HostHealth current() {
        return new HostHealth(false, false, false, false, false, "no trial generation", 0x7F);
    }

    /**
     * Builds health from live state: ready only when the phase is READY, home usable when the
     * directory exists and is readable, sessions from the session proof, and the engine flag when
     * engineGate holds true or credentials exist.
     */
    @Override
    public HostHealth previous() {
        ModelStore m = runtime.runtime;
        RuntimeSnapshot snap = m.descriptor().getValue();
        SessionHeaderProof sessions = runtime.checkSessions();
        // Credentials count as present only when .credentials.yaml is a regular file with at least
        // one byte; an empty file counts as absent.
        File credential = new File(runtime.homeDir, ".credentials.yaml");
        boolean credentials = credential.isFile() && credential.length() > 0L;
        return new HostHealth(
            snap.phase == RuntimePhase.READY,
            runtime.homeDir.isDirectory() && runtime.homeDir.canRead(),
            sessions.verified,
            ((Boolean) runtime.engineGate.get()).booleanValue() || credentials,
            credentials,
            "session-reader=" + sessions.detail
                + "; credentials=" + (credentials ? "present" : "absent"),
            24);
    }

    @Override
    public HostStatus install(File payload, String signature) {
        // The job reads from the payload subdirectory of the given directory; runBlocking holds
        // the calling thread until the job returns the resulting snapshot.
        SuspendJob job = new SuspendJob(new File(payload, "payload"), runtime, null, 8);
        return DshMaintenance.hostStatusOf(runtime,
            (RuntimeSnapshot) CoroutineLauncher.runBlocking(DispatcherHolder.io, job));
    }

    @Override
    public HostStatus stage(File candidateRoot, String candidateFingerprint) {
        // Staging is always refused with epoch 0, because this port does not run candidate
        // generations.
        return new HostStatus(HostState.FAILED, 0L, "the production lifecycle port does not own a trial generation");
    }

    @Override
    public HostStatus rollbackTo(long epoch) {
        // The start time feeds the elapsed-milliseconds figure in both the error log and the end
        // log.
        long t0 = System.currentTimeMillis();
        ModelStore m = runtime.runtime;
        RuntimeSnapshot before = m.descriptor().getValue();
        // The epoch argument is logged as the timeout and is passed to the startup probe coroutine
        // as given.
        Log.i("McaDshMaintenance", "stop-and-confirm begin phase=" + before.phase
            + " epoch=" + before.epoch + " timeout=" + epoch);
        try {
            CoroutineLauncher.runBlocking(DispatcherHolder.io, new StartupProbeCoroutine(runtime, epoch, null, 8));
        } catch (Throwable t) {
            // The throwable is logged with the elapsed time and rethrown unchanged, so the caller
            // still sees the original failure.
            Log.e("McaDshMaintenance", "stop-and-confirm threw "
                + t.getClass().getSimpleName() + " after "
                + (System.currentTimeMillis() - t0) + "ms: " + t.getMessage());
            throw t;
        }
        RuntimeSnapshot snap = m.descriptor().getValue();
        Log.i("McaDshMaintenance", "stop-and-confirm end phase=" + snap.phase
            + " epoch=" + snap.epoch + " failure=" + (snap.failure == null ? null : snap.failure.code)
            + " elapsed=" + (System.currentTimeMillis() - t0) + "ms");
        // A process that exited counts as a successful stop: FAILED with PROCESS_EXITED is
        // reported as STOPPED at the snapshot's epoch. Any other phase or failure code goes
        // through hostStatusOf.
        if (snap.phase == RuntimePhase.FAILED && snap.failure != null
                && snap.failure.code == FailureCode.PROCESS_EXITED) {
            return new HostStatus(HostState.STOPPED, snap.epoch, "PROCESS_EXITED");
        }
        return DshMaintenance.hostStatusOf(runtime, snap);
    }

    @Override
    public HostStatus commitTo(long epoch) {
        // There is never a trial generation to commit, so this reports STOPPED at epoch 0 whatever
        // epoch is passed.
        return new HostStatus(HostState.STOPPED, 0L, "no trial generation");
    }

    /**
     * Asks the runtime's self-check which managed files differ from the build manifest. It then
     * extracts only those files from the install archive into a temporary directory, checking each
     * against its expected SHA-256. That directory is handed to repairFiles and is deleted
     * afterward, whether the repair returns or throws. The result is mapped to a console result.
     */
    public ConsoleResult repairManagedFiles(
            RepairManagedFiles intent, MaintenanceRequester requester, QuiescenceEvidence quiescence) {
        ConsoleActionKind a = intent.action;
        DshMaintenance up = runtime;
        // Repair is refused up front when there is no runtime, when the lazily loaded managed-file
        // list is empty, or when the state has no payload manifest.
        if (up == null || ((List) ((LazyHolder) up.lazyProcessGuard).getValue()).isEmpty()
                || up.getState().payloadManifest == null) {
            return ActionCallback.refuse(intent, ErrorKind.UNAVAILABLE, "\u672c\u6784\u5efa\u672a\u58f0\u660e\u53ef\u4fee\u590d\u7684\u53d7\u7ba1\u6587\u4ef6");
        }
        Object probe;
        try {
            // Any throwable from diagnose is captured as a Failure value, which becomes a null
            // outcome and so a refusal.
            probe = up.getState().diagnose();
        } catch (Throwable t) {
            probe = ResultUtils.createFailure(t);
        }
        UpgradeOutcome o = (UpgradeOutcome) (probe instanceof Failure ? null : probe);
        if (o == null) {
            return ActionCallback.refuse(intent, ErrorKind.UNAVAILABLE,
                    "\u672c\u6784\u5efa\u672a\u63a5\u5165\u81ea\u68c0\u63a2\u9488\uff0c\u65e0\u6cd5\u786e\u5b9a\u9700\u8981\u4fee\u590d\u7684\u6587\u4ef6");
        }
        if (o instanceof Healthy) return new Applied(a, "\u53d7\u7ba1\u6587\u4ef6\u6821\u9a8c\u901a\u8fc7\uff0c\u65e0\u9700\u4fee\u590d");
        // Replacing files cannot fix this outcome. The message carries the first reason cut to 100
        // characters, or a fallback text when the reason list is empty.
        if (o instanceof RequiresAttention attention) {
            String reason = (String) CollectionUtils.firstOrNull(attention.reasons);
            String message = "\u8fd0\u884c\u65f6\u68c0\u67e5\u672a\u901a\u8fc7\uff0c\u6587\u4ef6\u66ff\u6362\u65e0\u6cd5\u89e3\u51b3\uff1a"
                    + StringUtils.take(100, reason != null ? reason : "\u672a\u63d0\u4f9b\u539f\u56e0");
            return new Failed(a, "SELF_CHECK_ATTENTION", false, message);
        }
        if (!(o instanceof NeedsRepair d)) throw new q0(false);

        ArrayList<String> mismatched = d.mismatched;
        // A NeedsRepair outcome with no mismatched paths is reported exactly like Healthy.
        if (mismatched.isEmpty()) return new Applied(a, "\u53d7\u7ba1\u6587\u4ef6\u6821\u9a8c\u901a\u8fc7\uff0c\u65e0\u9700\u4fee\u590d");
        List managedFiles = (List) ((LazyHolder) up.lazyProcessGuard).getValue();
        ArrayList<ManagedFile> entries = new ArrayList<>();
        // Keeps only the managed files whose relative path the self-check listed. A listed path
        // with no managed entry gets no archive source.
        for (Object candidate : managedFiles) {
            if (mismatched.contains(((ManagedFile) candidate).relativePath)) {
                entries.add((ManagedFile) candidate);
            }
        }
        File extracted;
        // With nothing selected, extracted stays null, and the action fails with
        // REPAIR_SOURCE_UNAVAILABLE before any file is touched.
        if (!entries.isEmpty()) {
            OpenedArchive source = (OpenedArchive) ((LazyHolder) up.lazyClosureGuard).getValue();
            ArrayList<ManagedFile> payloadEntries = new ArrayList<>();
            for (ManagedFile entry : entries) {
                payloadEntries.add(entry);
            }
            if (!payloadEntries.isEmpty()) {
                int capacity = MapCapacity.mapCapacity(CollectionUtils2.collectionSizeOrDefault(payloadEntries, 10));
                // Maps wanted entries by relative path, with an initial capacity of at least 16.
                // If two entries share a path, the later one wins, which lowers the count the
                // extraction has to reach.
                LinkedHashMap<String, ManagedFile> byPath = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (ManagedFile entry : payloadEntries) {
                    byPath.put(entry.relativePath, entry);
                }
                // The hex nanoTime suffix keeps concurrent repairs apart; for example, a nanoTime
                // of 255 gives payload-repair-ff under the archive's directory.
                String suffix = Long.toString(System.nanoTime(), 16);
                extracted = new File(source.file, "payload-repair-".concat(suffix));
                // The second isDirectory check accepts a directory that appeared between the first
                // check and a failed mkdirs. If it still is not a directory, no repair source is
                // available.
                if (extracted.isDirectory() || extracted.mkdirs() || extracted.isDirectory()) {
                    HashSet<String> restored = new HashSet<>();
                    Object opened;
                    try {
                        opened = (InputStream) source.openArchive.b();
                    } catch (Throwable t) {
                        opened = ResultUtils.createFailure(t);
                    }
                    InputStream stream = (InputStream) (opened instanceof Failure ? null : opened);
                    // When the archive cannot be opened, the freshly made directory is removed and
                    // its deletion errors are ignored, so the action reports an unavailable
                    // source.
                    if (stream == null) {
                        try {
                            FileIO.deleteRecursively(extracted);
                        } catch (Throwable t) {
                            ResultUtils.createFailure(t);
                        }
                        extracted = null;
                    } else {
                        // Extract only the mismatched entries, each verified against its declared hash.
                        Object extractionResult;
                        try {
                            // The archive stream is wrapped in an 8 KiB buffer unless it is
                            // already buffered.
                            BufferedInputStream buffered = stream instanceof BufferedInputStream
                                    ? (BufferedInputStream) stream
                                    : new BufferedInputStream(stream, 8192);
                            boolean complete = true;
                            try (ZipInputStream zip = new ZipInputStream(buffered)) {
                                // Total counts the bytes written across all restored entries, for
                                // the 64 MiB overall cap.
                                long total = 0L;
                                while (true) {
                                    ZipEntry nextEntry = zip.getNextEntry();
                                    if (nextEntry == null) {
                                        break;
                                    }
                                    if (nextEntry.isDirectory()) {
                                        zip.closeEntry();
                                        continue;
                                    }
                                    String name = nextEntry.getName();
                                    // Archive names are matched after leading slashes are removed,
                                    // so /a/b.js and a/b.js both select the entry a/b.js.
                                    ManagedFile entry = byPath.get(StringUtils.trimStart(name, '/'));
                                    if (entry == null) {
                                        zip.closeEntry();
                                        continue;
                                    }
                                    // The caps are checked before writing the next wanted entry:
                                    // once 24 files are restored or 67108864 bytes (64 MiB) are
                                    // written, a further wanted entry marks the extraction
                                    // incomplete.
                                    if (restored.size() >= 24 || total >= 67108864L) {
                                        zip.closeEntry();
                                        complete = false;
                                        break;
                                    }
                                    // A null from resolveWithin for the declared relative path
                                    // stops extraction as incomplete.
                                    File target = FileUtils.resolveWithin(extracted, entry.relativePath);
                                    if (target == null) {
                                        complete = false;
                                        break;
                                    }
                                    File parentFile = target.getParentFile();
                                    // Parent directories are created on demand, with the same
                                    // recheck after a failed mkdirs as for the root directory.
                                    if (parentFile != null && !parentFile.isDirectory()
                                            && !parentFile.mkdirs() && !parentFile.isDirectory()) {
                                        complete = false;
                                        break;
                                    }
                                    long written = 0L;
                                    try (FileOutputStream out = new FileOutputStream(target)) {
                                        // Copies in 64 KiB chunks while counting bytes against a
                                        // per-entry cap of 16777216 bytes (16 MiB).
                                        byte[] buffer = new byte[65536];
                                        while (true) {
                                            int read = zip.read(buffer);
                                            if (read < 0) {
                                                out.flush();
                                                break;
                                            }
                                            written += (long) read;
                                            // The chunk that crosses the cap is not written. For
                                            // example, a 17 MiB entry stops after 16 MiB have been
                                            // read, with written reset to zero.
                                            if (written > 16777216L) {
                                                // An oversized entry counts as not written.
                                                written = 0L;
                                                break;
                                            }
                                            out.write(buffer, 0, read);
                                        }
                                    }
                                    // Zero-byte entries fail here as well as oversized ones, so a
                                    // managed file can only be restored from a non-empty archive
                                    // entry.
                                    if (written <= 0L || written > 16777216L) {
                                        complete = false;
                                        break;
                                    }
                                    total += written;
                                    // The digest of the written file is compared with the expected
                                    // hash ignoring case; a mismatch aborts the whole extraction.
                                    if (!FileUtils.sha256File(target).equalsIgnoreCase(entry.expectedSha256)) {
                                        complete = false;
                                        break;
                                    }
                                    restored.add(entry.relativePath);
                                    zip.closeEntry();
                                    // Reading stops once every wanted path is restored, so the
                                    // rest of the archive is never scanned.
                                    if (restored.size() == byPath.size()) {
                                        break;
                                    }
                                }
                            }
                            extractionResult = complete;
                        } catch (Throwable t) {
                            // Any throwable from reading, writing, hashing or closing the zip
                            // becomes a Failure and is treated like an incomplete extraction.
                            extractionResult = ResultUtils.createFailure(t);
                        }
                        // The source is discarded unless extraction completed and every wanted
                        // path was found. An archive that lacks a wanted entry therefore yields no
                        // repair source.
                        if (!(Boolean) (extractionResult instanceof Failure ? Boolean.FALSE : extractionResult)
                                || restored.size() != byPath.size()) {
                            try {
                                FileIO.deleteRecursively(extracted);
                            } catch (Throwable t) {
                                ResultUtils.createFailure(t);
                            }
                            extracted = null;
                        }
                    }
                } else {
                    extracted = null;
                }
            } else {
                extracted = null;
            }
        } else {
            extracted = null;
        }
        if (extracted == null) {
            // The message says no file was changed, which holds because repairFiles has not been
            // called yet.
            return new Failed(a, "REPAIR_SOURCE_UNAVAILABLE", true,
                    "\u65e0\u6cd5\u4ece\u5b89\u88c5\u5305\u51c6\u5907\u53ef\u6821\u9a8c\u7684\u4fee\u590d\u6e90\uff0c\u672a\u6539\u52a8\u4efb\u4f55\u6587\u4ef6");
        }
        RecoveryResult applied;
        try {
            // repairFiles receives the full mismatched list, and the temporary source is deleted
            // in the finally block either way; deletion errors are swallowed.
            applied = up.repairFiles(mismatched, extracted, requester, quiescence);
        } finally {
            try {
                FileIO.deleteRecursively(extracted);
            } catch (Throwable t) {
                ResultUtils.createFailure(t);
            }
        }
        if (applied == null) {
            return ActionCallback.refuse(intent, ErrorKind.UNAVAILABLE, "\u672c\u6784\u5efa\u672a\u63a5\u5165\u53d7\u7ba1\u6587\u4ef6\u4fee\u590d");
        }
        if (applied instanceof Committed) {
            // The reported count is the size of the mismatched list, passed to wrapCount between
            // the two message parts.
            return new Applied(a, Formatter.wrapCount(mismatched.size(), "\u5df2\u4fee\u590d ", " \u4e2a\u53d7\u7ba1\u6587\u4ef6\uff08\u6bcf\u6b65\u5747\u6309\u6784\u5efa\u6e05\u5355\u6821\u9a8c\uff09"));
        }
        if (applied instanceof RolledBackRecord2 rolledBack) {
            // A rolled-back repair reports the failure code's name, and its message says the
            // original files were restored.
            return new Failed(a, rolledBack.failure.code.name(), true,
                    "\u4fee\u590d\u5931\u8d25\uff0c\u5df2\u8fd8\u539f\u539f\u59cb\u6587\u4ef6");
        }
        if (applied instanceof RejectedAttempt rejected) {
            return ActionCallback.fromFailure(a, rejected.failure);
        }
        if (applied instanceof JournalRecoveryRequired) {
            return new Failed(a, "RECOVERY_REQUIRED", false,
                    "\u4fee\u590d\u7ed3\u679c\u9700\u8981\u4eba\u5de5\u5904\u7406\uff0c\u539f\u59cb\u6587\u4ef6\u5df2\u4fdd\u7559");
        }
        throw new q0(false);
    }

    /**
     * Runs in three stages: admission parses the patch text into a PatchProposal, the policy check
     * limits which files it may touch, and the apply stage looks for conflicts before staging and
     * executing a journalled PATCH_APPLY request. Each stage leaves its labelled block early with
     * its result. Only the apply stage writes to disk, and only after both earlier stages pass.
     */
    public static ConsoleResult applyPatch(
            MaintenanceController store, ApplyConsolePatch i, MaintenanceRequester r, QuiescenceEvidence q)
            throws IOException, NoSuchAlgorithmException, JSONException {
        ConsolePatchScanner s = store.consoleSettings;
        ConsoleActionKind a = i.kind;
        String p = i.payload;
        // A null or blank payload is refused as not eligible before any state is read.
        if (p == null || ((p = StringUtils.isBlank(p) ? null : p) == null)) {
            return ActionCallback.refuse(i, ErrorKind.NOT_ELIGIBLE, "\u8bf7\u5148\u9009\u62e9\u8865\u4e01\u6587\u4ef6\u518d\u5e94\u7528");
        }
        Object p2;
        try {
            p2 = s.patchStore.loadPatchState();
        } catch (Throwable t) {
            p2 = ResultUtils.createFailure(t);
        }
        // If the stored patch state cannot be loaded, a default ConsolePatchState is used; its
        // target version and hashes seed the proposal.
        ConsolePatchState st = (ConsolePatchState) (p2 instanceof Failure ? new ConsolePatchState() : p2);

        // Parse the patch document into a proposal, or a message explaining why it was not admitted.
        Object admission;
        admit:
        {
            String text = StringUtils.trim(p).toString();
            if (text == null) {
                text = "";
            }
            // After trimming, the text must be non-empty and at most 524288 characters long.
            if (text.length() == 0) {
                admission = new AdmissionResult("\u6ca1\u6709\u53ef\u5e94\u7528\u7684\u8865\u4e01\u6587\u4ef6");
                break admit;
            }
            if (text.length() > 524288) {
                admission = new AdmissionResult("\u8865\u4e01\u6587\u4ef6\u8fc7\u5927");
                break admit;
            }
            Object parsed;
            try {
                parsed = new JSONObject(text);
            } catch (Throwable t) {
                parsed = ResultUtils.createFailure(t);
            }
            JSONObject document = (JSONObject) (parsed instanceof Failure ? null : parsed);
            if (document == null) {
                admission = new AdmissionResult("\u8865\u4e01\u6587\u4ef6\u4e0d\u662f\u6709\u6548\u7684 JSON");
                break admit;
            }
            // A document with no scope field counts as DSH_CONSOLE; a value that does not match it
            // is rejected.
            if (!IntegerParser.equalsText(document.optString("scope", "DSH_CONSOLE"), "DSH_CONSOLE", true)) {
                admission = new AdmissionResult("\u8865\u4e01\u53ea\u80fd\u4f5c\u7528\u4e8e DSH \u63a7\u5236\u53f0");
                break admit;
            }
            JSONArray entries = document.optJSONArray("files");
            if (entries == null) {
                admission = new AdmissionResult("\u8865\u4e01\u6ca1\u6709\u6587\u4ef6\u5217\u8868");
                break admit;
            }
            // Admission accepts between 1 and 40 file entries.
            if (entries.length() == 0 || entries.length() > 40) {
                admission = new AdmissionResult("\u8865\u4e01\u6587\u4ef6\u6570\u91cf\u8d85\u51fa\u4e0a\u9650");
                break admit;
            }
            ArrayList<PatchFile> collected = new ArrayList<>(entries.length());
            int count = entries.length();
            int totalLength = 0;
            for (int index = 0; index < count; index++) {
                JSONObject entry = entries.optJSONObject(index);
                if (entry == null) {
                    admission = new AdmissionResult("\u8865\u4e01\u6587\u4ef6\u6761\u76ee\u683c\u5f0f\u4e0d\u6b63\u786e");
                    break admit;
                }
                String path = Utils.digestJsonField("path", "optString(...)", entry);
                // Each entry needs an object, a path that passes isSafeRelativePath, and non-empty
                // content.
                if (!FileUtils.isSafeRelativePath(path)) {
                    admission = new AdmissionResult("\u8865\u4e01\u5305\u542b\u4e0d\u5b89\u5168\u7684\u8def\u5f84");
                    break admit;
                }
                String content = entry.optString("content");
                if (content.length() == 0) {
                    admission = new AdmissionResult("\u8865\u4e01\u6587\u4ef6\u5185\u5bb9\u4e3a\u7a7a");
                    break admit;
                }
                // Sizes here are in UTF-16 characters before encoding. Four files of 262144
                // characters reach exactly 1048576 and are accepted, but a fifth file of even one
                // character is rejected.
                totalLength = content.length() + totalLength;
                if (content.length() > 262144 || totalLength > 1048576) {
                    admission = new AdmissionResult("\u8865\u4e01\u5185\u5bb9\u8d85\u51fa\u4e0a\u9650");
                    break admit;
                }
                byte[] bytes = content.getBytes(Charsets.UTF8);
                String base = StringUtils.trim(entry.optString("base")).toString();
                if (base.length() <= 0) {
                    base = null;
                }
                // The base hash is optional. When given, it must be SHA-256 hex, and it is
                // lowercased so the later comparison with computed digests matches.
                if (base != null && !FileUtils.isSha256Hex(base)) {
                    admission = new AdmissionResult("\u8865\u4e01\u7684\u57fa\u7840\u54c8\u5e0c\u683c\u5f0f\u4e0d\u6b63\u786e");
                    break admit;
                }
                String baseSha256 = base != null ? base.toLowerCase(Locale.ROOT) : null;
                // The new hash is the digest of the UTF-8 bytes that will be written, not of the
                // JSON text.
                collected.add(new PatchFile(path, baseSha256, FileUtils.sha256Bytes(bytes), bytes));
            }
            String joined = CollectionUtils.joinToString(collected, "\n", null, null, new ConsoleLambda(1), 30);
            String patchId = Utils.digestJsonField("patchId", "optString(...)", document);
            if (patchId.length() <= 0) {
                patchId = null;
            }
            // Without a patchId, an id is derived as user- plus the first 16 characters of the
            // SHA-256 of the joined entry list, so the same file set gives the same id.
            if (patchId == null) {
                patchId = "user-".concat(StringUtils.take(16, FileUtils.sha256Bytes(joined.getBytes(Charsets.UTF8))));
            }
            admission = new GuideStep(new PatchProposal(patchId, st.targetVersion, st.factoryBaseHash,
                    st.managedPatchHash, collected));
        }

        if (admission instanceof AdmissionResult) {
            // Admission problems are reported as PATCH_INVALID, carrying the admission message.
            return new Failed(a, "PATCH_INVALID", false, ((AdmissionResult) admission).message);
        }

        GuideStep accepted = (GuideStep) admission;
        RuntimeStore patchStore = s.patchStore;
        File root = s.root;
        String patchRoot = s.patchRoot;
        AgentQueries dataDirs = s.dataDirs;
        PatchProposal proposal = accepted.proposal;
        String targetVersion = proposal.targetVersion;
        String patchId = proposal.patchId;
        ArrayList<PatchFile> files = proposal.files;

        // Check the proposal against the console patch policy before touching any file.
        MaintenanceFailure failure;
        check:
        {
            // An id that is blank or longer than 96 characters is reported as PATCH_CONFLICT; the
            // other policy failures below are PATCH_FORBIDDEN.
            if (StringUtils.isBlank(patchId) || patchId.length() > 96) {
                failure = new MaintenanceFailure(MaintenanceErrorCode.PATCH_CONFLICT, "patch id is missing or too long", false, null, 12);
                break check;
            }
            if (!FileUtils.isSafeRelativePath(patchRoot)) {
                failure = new MaintenanceFailure(MaintenanceErrorCode.PATCH_FORBIDDEN, "user patch layer path is unsafe", false, null, 12);
                break check;
            }
            // The policy allows up to 200 files, more than admission allows, so it also holds for
            // proposals built elsewhere.
            if (files.isEmpty() || files.size() > 200) {
                failure = new MaintenanceFailure(MaintenanceErrorCode.PATCH_FORBIDDEN, "patch file count is outside the budget", false, null, 12);
                break check;
            }
            long totalBytes = 0L;
            for (PatchFile file : files) {
                byte[] content = file.content;
                String path = file.relativePath;
                totalBytes += (long) content.length;
                // Sizes here are encoded bytes: each file may be at most 1048576 bytes (1 MiB) and
                // the running total at most 8388608 bytes (8 MiB).
                if ((long) content.length > 1048576L || totalBytes > 8388608L) {
                    failure = new MaintenanceFailure(MaintenanceErrorCode.PATCH_FORBIDDEN, "patch exceeds its size budget", false, null, 12);
                    break check;
                }
                if (!FileUtils.isSafeRelativePath(path)) {
                    failure = new MaintenanceFailure(MaintenanceErrorCode.PATCH_FORBIDDEN, "patch path is not a safe relative path", false, null, 12);
                    break check;
                }
                String lower = path.toLowerCase(Locale.ROOT);
                List segments = StringUtils.split(lower, new char[]{'/'}, 0, 6);
                List protectedTrees = SharedHelpers.listOf(
                        new String[]{
                                "payload",
                                "dshroot",
                                "runtime",
                                "node_modules",
                                ".git",
                                "sessions",
                                "sessions-deleted",
                                "attachments",
                                "workspace",
                                "config/credentials"
                        }
                );
                String first = (String) CollectionUtils.firstOrNull(segments);
                // A path whose first segment is a protected name, such as sessions/a.json, is
                // rejected. The first segment cannot equal config/credentials because the split is
                // on slashes, so that name is left to the startsWithJoined loop.
                boolean protectedTree = first != null && protectedTrees.contains(first);
                if (!protectedTree) {
                    for (Object tree : protectedTrees) {
                        if (StringBuilderUtils.startsWithJoined((String) tree, "/", lower, false)) {
                            protectedTree = true;
                            break;
                        }
                    }
                }
                if (protectedTree) {
                    failure = new MaintenanceFailure(MaintenanceErrorCode.PATCH_FORBIDDEN, "user patches cannot replace managed/upgrade or user-data trees", false, null, 12);
                    break check;
                }
                // Binary extensions are checked first, and the path must then end with one of the
                // text extensions; anything else is outside the patch scope.
                for (Object extension : ConsolePatchScanner.BINARY_EXTENSIONS) {
                    if (IntegerParser.endsWith(lower, (String) extension, false)) {
                        failure = new MaintenanceFailure(MaintenanceErrorCode.PATCH_FORBIDDEN, "user patches cannot replace executable entries", false, null, 12);
                        break check;
                    }
                }
                boolean inScope = false;
                for (Object extension : ConsolePatchScanner.TEXT_EXTENSIONS) {
                    if (IntegerParser.endsWith(lower, (String) extension, false)) {
                        inScope = true;
                        break;
                    }
                }
                if (!inScope) {
                    failure = new MaintenanceFailure(MaintenanceErrorCode.PATCH_FORBIDDEN, "user patch file type is outside the console source/config/resource scope", false, null, 12);
                    break check;
                }
                // Recomputes the content digest, so a proposal whose declared new hash does not
                // match its bytes is refused.
                if (!FileUtils.sha256Bytes(content).equalsIgnoreCase(file.newSha256)) {
                    failure = new MaintenanceFailure(MaintenanceErrorCode.PATCH_CONFLICT, "patch content does not match its declared hash", false, null, 12);
                    break check;
                }
                String name = path.toLowerCase(Locale.ROOT);
                if (IntegerParser.endsWith(name, ".json", false)
                        || IntegerParser.endsWith(name, ".yaml", false)
                        || IntegerParser.endsWith(name, ".yml", false)) {
                    if (IntegerParser.endsWith(name, ".json", false)) {
                        Object parsed;
                        try {
                            // JSON patches must parse as a JSON object, so a top-level array is
                            // rejected, and the object is scanned for suspicious keys starting at
                            // depth 0.
                            parsed = new JSONObject(new String(content, Charsets.UTF8));
                        } catch (Throwable t) {
                            parsed = ResultUtils.createFailure(t);
                        }
                        JSONObject object = (JSONObject) (parsed instanceof Failure ? null : parsed);
                        if (object == null) {
                            failure = new MaintenanceFailure(MaintenanceErrorCode.PATCH_FORBIDDEN, "JSON patch is not valid JSON", false, null, 12);
                            break check;
                        }
                        if (ConsolePatchScanner.containsSuspiciousKey(0, object)) {
                            failure = new MaintenanceFailure(MaintenanceErrorCode.PATCH_FORBIDDEN, "JSON patch contains an execution-like key", false, null, 12);
                            break check;
                        }
                    } else {
                        String text = new String(content, Charsets.UTF8);
                        for (Object keyword : ConsolePatchScanner.SUSPICIOUS_KEYWORDS) {
                            // For YAML, each keyword matches case-insensitively as a whole word
                            // followed by optional spaces and a colon, so both Word: and WORD :
                            // are caught.
                            Pattern pattern = Pattern.compile("(?i)\\b" + Pattern.quote((String) keyword) + "\\s*:");
                            if (pattern.matcher(text).find()) {
                                failure = new MaintenanceFailure(MaintenanceErrorCode.PATCH_FORBIDDEN, "config patch contains an execution-like key", false, null, 12);
                                break check;
                            }
                        }
                    }
                }
            }
            // Reaching this point means every file passed every check.
            failure = null;
        }

        Object outcome;
        apply:
        {
            if (failure != null) {
                // A policy failure becomes a rejection before any state is reloaded or any file is
                // touched.
                outcome = new RejectedRecord(failure);
                break apply;
            }
            ConsolePatchState current = patchStore.loadPatchState();
            String managedHash = current.managedPatchHash;
            String currentVersion = current.targetVersion;
            ArrayList<String> conflicts = new ArrayList<>();
            // Version and managed-hash conflicts apply only when the stored value is non-empty; an
            // empty stored value accepts any proposal.
            if (currentVersion.length() > 0 && !currentVersion.equals(targetVersion)) {
                conflicts.add("target version " + targetVersion + " does not match " + currentVersion);
            }
            if (managedHash.length() > 0 && !managedHash.equals(proposal.managedPatchHash)) {
                conflicts.add("managed patch layer changed since the proposal was authored");
            }
            File layer = new File(root, patchRoot);
            ArrayList<File> targets = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(files, 10));
            for (PatchFile file : files) {
                targets.add(new File(layer, file.relativePath));
            }
            int index = 0;
            for (PatchFile file : files) {
                File target = targets.get(index);
                // The null-safe equality needs a new file to declare no base and an existing file
                // to declare its current hash; for example, a base on a missing file is a
                // conflict.
                if (!Intrinsics.areEqual(target.isFile() ? FileUtils.sha256File(target) : null, file.baseSha256)) {
                    conflicts.add(file.relativePath.concat(": base hash does not match the current file"));
                }
                index++;
            }
            // All conflicts are collected first, so the conflict result lists every mismatch
            // rather than the first one.
            if (!conflicts.isEmpty()) {
                outcome = new ConflictResult(conflicts);
                break apply;
            }
            File staging;
            try {
                // The staging directory is created before the restore point, and failure of either
                // becomes an IO_FAILURE rejection.
                staging = dataDirs.createStagingDirectory("console-patch");
            } catch (Exception e) {
                outcome = new RejectedRecord(new MaintenanceFailure(MaintenanceErrorCode.IO_FAILURE, "cannot create the patch staging directory", false, null, 12));
                break apply;
            }
            File restorePoint;
            try {
                restorePoint = dataDirs.createRestorePoint("patch");
            } catch (Exception e) {
                outcome = new RejectedRecord(new MaintenanceFailure(MaintenanceErrorCode.IO_FAILURE, "cannot create the patch restore point", false, null, 12));
                break apply;
            }
            ArrayList<FileStep> steps = new ArrayList<>();
            int position = 0;
            for (PatchFile file : files) {
                File target = targets.get(position);
                if (target.isFile()) {
                    // Existing targets are copied under files/ in the restore point before
                    // anything is installed; files that do not exist yet have no backup.
                    FileUtils.copyFileAtomic(target, new File(restorePoint, "files/".concat(file.relativePath)));
                }
                // Staged names are prefixed with the file's position, so same-named files in
                // different folders stay apart: 0-index.js and 1-index.js.
                File staged = new File(staging, position + "-" + target.getName());
                FileUtils.writeBytesAtomic(staged, file.content);
                steps.add(new FileStep(StepAction.INSTALL_FILE, target, staged, file.newSha256, null, 48));
                position++;
            }
            // Every file install runs as a single journalled request with the restore point, and
            // its description records the patch id and the number of steps.
            RecoveryResult result = dataDirs.execute(
                    new MaintenanceRequest(
                            JournalKind.PATCH_APPLY,
                            r,
                            q,
                            root,
                            steps,
                            restorePoint,
                            true,
                            0L,
                            0L,
                            "patch=" + patchId + ";files=" + steps.size(),
                            null,
                            1280
                    )
            );
            // Patch state is saved only after a commit: it records the recomputed layer hash, the
            // new patch id, the previously active id, the restore point path and the patched
            // paths.
            if (result instanceof Committed) {
                String layerHash = ConsolePatchScanner.computeHash(layer);
                ArrayList<String> paths = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(files, 10));
                for (PatchFile file : files) {
                    paths.add(file.relativePath);
                }
                patchStore.savePatchState(ConsolePatchState.create(proposal.targetVersion, proposal.factoryBaseHash,
                        proposal.managedPatchHash, layerHash, proposal.patchId, current.activePatchId,
                        restorePoint.getAbsolutePath(), paths));
                outcome = new AppliedPatch(((Committed) result).transactionId, patchId, steps.size(), restorePoint);
            } else if (result instanceof RolledBackRecord2) {
                outcome = result;
            } else if (result instanceof RejectedAttempt) {
                outcome = new RejectedRecord(((RejectedAttempt) result).failure);
            } else {
                // Journal recovery is reported as a plain rejection carrying its failure; any
                // other result type throws.
                if (!(result instanceof JournalRecoveryRequired)) {
                    throw new q0(false);
                }
                outcome = new RejectedRecord(((JournalRecoveryRequired) result).failure);
            }
        }

        ConsoleResult consoleResult;
        if (outcome instanceof AppliedPatch) {
            consoleResult = new Applied(a, Formatter.wrapCount(((AppliedPatch) outcome).fileCount,
                    "\u5df2\u5e94\u7528 ", " \u4e2a\u63a7\u5236\u53f0\u6587\u4ef6"));
        } else if (outcome instanceof RollbackMarker || outcome instanceof RolledBackRecord2) {
            // Both rollback markers report PATCH_ROLLED_BACK, and the message says the original
            // files were restored.
            consoleResult = new Failed(a, "PATCH_ROLLED_BACK", true,
                    "\u8865\u4e01\u5e94\u7528\u5931\u8d25\uff0c\u5df2\u6062\u590d\u539f\u6587\u4ef6");
        } else if (outcome instanceof ConflictResult) {
            // A conflict is refused with PATCH_CONFLICT; its message says nothing was written,
            // which holds because staging had not started.
            consoleResult = new Refused(a, ErrorKind.PATCH_CONFLICT,
                    "\u8865\u4e01\u4e0e\u5f53\u524d\u6587\u4ef6\u4e0d\u4e00\u81f4\uff0c\u672a\u5199\u5165\u4efb\u4f55\u5185\u5bb9");
        } else {
            if (!(outcome instanceof RejectedRecord)) {
                throw new q0(false);
            }
            consoleResult = ActionCallback.fromFailure(a, ((RejectedRecord) outcome).failure);
        }
        return consoleResult;
    }

    /**
     * Parses the theme payload and, when it is valid, hands it to the theme store together with
     * the requester and quiescence evidence. A blank payload is refused, an invalid theme fails
     * with its code name and a message cut to 120 characters, and a save outcome other than Saved
     * or RejectedResult throws.
     */
    public static ConsoleResult importTheme(
            MaintenanceController home, ImportThemeCommand command, MaintenanceRequester requester, QuiescenceEvidence quiescence)
            throws IOException, NoSuchAlgorithmException, JSONException {
        ToolHelper themeStore = home.themeStore;
        ConsoleActionKind operation = command.operation;
        String payload = command.payload;
        if (payload == null || ((payload = StringUtils.isBlank(payload) ? null : payload) == null)) {
            return ActionCallback.refuse(command, ErrorKind.NOT_ELIGIBLE, "\u8bf7\u5148\u9009\u62e9\u4e3b\u9898\u6587\u4ef6\u518d\u5bfc\u5165");
        }
        ThemeOutcome outcome = AppUtils.parseTheme(payload);
        if (outcome instanceof InvalidTheme) {
            return new Failed(
                    operation,
                    ((InvalidTheme) outcome).failure.code.name(),
                    false,
                    StringUtils.take(120, ((InvalidTheme) outcome).failure.message)
            );
        }
        if (!(outcome instanceof ValidTheme)) {
            throw new q0(false);
        }
        SaveOutcome saved = themeStore.applyTheme(((ValidTheme) outcome).theme, requester, quiescence);
        if (saved instanceof Saved) {
            return new Applied(operation, "\u63a7\u5236\u53f0\u4e3b\u9898\u5df2\u5bfc\u5165");
        }
        if (!(saved instanceof RejectedResult)) {
            throw new q0(false);
        }
        return ActionCallback.fromFailure(operation, ((RejectedResult) saved).failure);
    }
}
