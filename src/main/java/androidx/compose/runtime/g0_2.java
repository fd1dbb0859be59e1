/*
 * Bundles many unrelated small actions into one ValueSupplier: each instance stores a selector in
 * a_3 and up to three captured objects in s_3, X and Y, and b() switches on the selector, casts
 * those objects to the types its body expects and runs that body. The bodies range from UI
 * callbacks, clipboard copying and gallery item building to a native text-to-image run, a staged
 * upgrade with isolated trial and production hosts, a repaired-session check and a WorkManager
 * progress write. The four fields are final, so a body sees only what its creator passed in. Any
 * Throwable a body raises, checked or not, leaves b() unchanged through sneakyThrow.
 */
package androidx.compose.runtime;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.net.ConnectivityManager;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Base64;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import com.ralbetro.mca.BatchInfo;
import com.ralbetro.mca.ChatFilter;
import com.ralbetro.mca.StopInfo;
import com.ralbetro.mca.ChatKey;
import com.ralbetro.mca.ChatStore;
import com.ralbetro.mca.CodedException;
import com.ralbetro.mca.CacheLookupCallable;
import com.ralbetro.mca.EngineLabel;
import com.ralbetro.mca.ExecutionStageBase;
import com.ralbetro.mca.IsolatedNativeFailureDiagnostic;
import com.ralbetro.mca.GalleryRecord;
import com.ralbetro.mca.GalleryState;
import com.ralbetro.mca.GenerationFilters;
import com.ralbetro.mca.GenerationParams;
import com.ralbetro.mca.GenerationRecord;
import com.ralbetro.mca.GenerationSource;
import com.ralbetro.mca.ActiveOperation;
import com.ralbetro.mca.ImageParams;
import com.ralbetro.mca.ImageRuntime;
import com.ralbetro.mca.ImageRuntimeMappings;
import com.ralbetro.mca.LiteRtStopper;
import com.ralbetro.mca.LocalChatWorkerService;
import com.ralbetro.mca.LoraRef;
import com.ralbetro.mca.MemoryAdvisory;
import com.ralbetro.mca.ModelSummary;
import com.ralbetro.mca.OperationEvents;
import com.ralbetro.mca.PendingAction;
import com.ralbetro.mca.QwenImage21WorkerService;
import com.ralbetro.mca.QwenImageChecks;
import com.ralbetro.mca.GenerateRequest;
import com.ralbetro.mca.QwenImageRuntime;
import com.ralbetro.mca.LoadRequest;
import com.ralbetro.mca.Screen;
import com.ralbetro.mca.StoreCall;
import com.ralbetro.mca.TaskInputs;
import app.chat3.GenerationMode;
import com.ralbetro.mca.TaskType;
import com.ralbetro.mca.LocalImageUltraFixOptions;
import com.ralbetro.mca.UpgradeStore;
import com.ralbetro.mca.UpscaleRecord;
import com.ralbetro.mca.VaeTiling;
import com.ralbetro.mca.ValueMapper;
import com.ralbetro.mca.WorkerDiagnostics;
import com.scsonic.qwenimage21.QwenImage21;

import app.recovery.ActiveClosure;
import app.recovery.AttachmentRef;
import app.recovery.ClosureDigest;
import app.recovery.SessionContent;
import app.recovery.DiagnosticBundle;
import app.recovery.FailureCode;
import app.recovery.HealthReport;
import app.recovery.HealthRolledBack;
import app.recovery.HostController;
import app.recovery.HostState;
import app.recovery.HostStatus;
import app.recovery.RecoveryNeeded;
import app.recovery.RepairPlan;
import app.recovery.SessionRef;
import app.recovery.SessionFrame;
import app.recovery.SessionRepairer;
import app.recovery.SlotInfo;
import app.recovery.TrialRolledBack;
import app.recovery.UpgradeCandidate;
import app.recovery.UpgradeCommitted;
import app.recovery.UpgradeComponents;
import app.recovery.UpgradeCoordinator;
import app.recovery.UpgradeFailure;
import app.recovery.UpgradeFiles;
import app.recovery.UpgradeRecord;
import app.recovery.UpgradeRefused;
import app.recovery.UpgradeStage;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.agent4.ChatMessage;
import app.agent4.ChatOptions;
import app.agent4.ChatThread;
import app.agent4.MessageAction;

import kotlin.Pair;

import app.agent.ui2.MessageEvent;
import app.agent.ui2.ActionRunner;

import app.chat3.BrowserTask;
import app.chat3.BrowserTaskEvent;
import app.chat3.DismissTarget;
import app.chat3.GalleryItem;
import app.chat3.NavigationError;
import app.chat3.LoraParam;
import app.chat3.RemixParameters;
import app.chat3.SelectionTarget;
import app.chat3.UltraFixInput;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import s0.n3_2;

import app.inference.l7_2;
import app.inference.LiteRtSession;

/**
 * Callers reach every body through b(). The private methods a() and g() through w() are called
 * only from its switch, for selector 10 and for selectors 16 to 28, so a new body needs both its
 * code and a selector value that reaches it.
 */
public final class g0_2 implements app.callbacks.ValueSupplier {
    /**
     * Chosen at construction and never changed. b() runs case 0 to 28 for a matching value and the
     * default body for every other value, negatives included. A creator that picks a selector must
     * also pass s_3, X and Y of the types that case casts to.
     */
    public final int a_3;
    /**
     * First captured object, whose type depends on a_3: for example the GenerateRequest for
     * selector 10, the UpgradeCoordinator for 16, the target File for 17 or the action String for
     * 21. A mismatched pairing shows up only when b() runs, as a ClassCastException.
     */
    public final Object s_3;
    /**
     * Second captured object, cast in each body just like s_3. s() is the only body that inspects
     * its runtime type, and it chooses between a package item layout and a chat thread layout.
     */
    public final Object X;
    /**
     * Third captured object. Case 5 accepts null here; it then skips requestStop and the stop
     * confirmation but still marks the stop as requested.
     */
    public final Object Y;

    /**
     * Fixes the selector at 7, so b() later passes owner, first and second to LiteRtStopper.stop
     * in that order.
     */
    public g0_2(LocalChatWorkerService owner, ee.x_2 first, LiteRtStopper context, LiteRtSession second) {
        a_3 = 7;
        this.s_3 = owner;
        X = first;
        Y = second;
    }

    /**
     * Runs one text-to-image request on the native runtime. It prepares the output directory,
     * rejects image input, loads the bundle, records a memory advisory and removes any old output.
     * It then calls QwenImage21.generate and requires a non-empty valid PNG and an execution audit
     * that confirms both completion and the requested backend before it emits complete. On a
     * failure not caused by cancellation it deletes the output file, decides whether the native
     * runtime must be unloaded, and emits fail.
     */
    private final Object a() {
        // For selector 10 the three captured objects are the request, the worker service that
        // holds the native handle, and the operation used for cancellation, progress and result
        // events.
        GenerateRequest qwenImageRequest = (GenerateRequest) this.s_3;
        QwenImage21WorkerService service = (QwenImage21WorkerService) X;
        ActiveOperation operation = (ActiveOperation) Y;
        // Start of the whole operation, loading included. It feeds totalOperationElapsedMs, while
        // attemptElapsed below measures only generation and the output checks.
        long t = SystemClock.elapsedRealtime();
        // Stays 0 until the handle is read after loading. The catch block unloads the runtime only
        // when this is non-zero, so failures during directory setup, loading or the memory query
        // never trigger a release from this method.
        long nativeHandle = 0L;
        // The native run counts as started once the generation state was published.
        boolean allocationActive = false;
        // Set once the native call returned success; later failures keep the runtime loaded.
        boolean nativeRunReturned = false;
        try {
            // getAbsoluteFile resolves a relative request path first, so the parent is null only
            // when the path names a filesystem root.
            File outputFile = new File(qwenImageRequest.outputPath).getAbsoluteFile();
            File parent = outputFile.getParentFile();
            // Because && binds tighter than ||, mkdirs runs only for a missing directory. An
            // existing directory passes, while a null parent or a failed mkdirs throws before
            // anything is loaded.
            if (parent == null || !parent.isDirectory() && !parent.mkdirs()) {
                throw new IllegalArgumentException("Cannot create the output image directory.");
            }
            String inputImagePath = qwenImageRequest.inputImagePath;
            // An input path for which ah.q_2.J0 holds counts as absent. Any other non-null path is
            // refused on the next check, so this body only ever runs text-to-image requests.
            if (inputImagePath != null && ah.q_2.J0(inputImagePath)) {
                inputImagePath = null;
            }
            if (inputImagePath != null) {
                throw new IllegalArgumentException("Qwen-Image-2.1 text-to-image mode does not include image-edit components. Choose a text-to-image request.");
            }
            // Loading can throw. With nativeHandle still 0 at that point, the catch block releases
            // nothing and sets READY only if the service already reports a handle.
            QwenImageRuntime.load(service, operation, qwenImageRequest.bundleRoot, qwenImageRequest.bundleFingerprint,
                    qwenImageRequest.backend, qwenImageRequest.threads, qwenImageRequest.useGpu,
                    qwenImageRequest.qnnRuntimePath);
            // Cancellation is checked between loading and generation, before the memory query and
            // before any old output is deleted.
            QwenImageChecks.throwIfCancelled(service, operation);
            Object advisoryData;
            try {
                advisoryData = QwenImage21.availableMemoryMB();
            } catch (Throwable err) {
                advisoryData = a.a_2.s(err);
            }
            Integer intLabel = -1;
            // If the query throws, the catch keeps a.a_2.s(err). Whenever the kept value is an
            // nd.m_2, the service records -1 instead of a memory figure, and the advisory below is
            // computed from that -1.
            service.setLastAvailableMemoryMb$app_release(((Number) (advisoryData instanceof nd.m_2
                    ? intLabel : advisoryData)).intValue());
            // The advisory combines the stored memory reading with the requested width and height.
            // Its warning is only logged under the MCA-QwenImage21 tag and does not stop the run.
            MemoryAdvisory memoryAdvisory = WorkerDiagnostics.memoryAdvisory(
                    service.getLastAvailableMemoryMb$app_release(), qwenImageRequest.width, qwenImageRequest.height);
            service.setLastMemoryAdvisory$app_release(memoryAdvisory);
            String memoryAdvisoryError = memoryAdvisory.warning;
            if (memoryAdvisoryError != null) {
                Log.w("MCA-QwenImage21", "memory_advisory ".concat(memoryAdvisoryError));
            }
            // An older file at the output path is removed first, so the isFile and length checks
            // after generation judge only what this run wrote. If it cannot be removed, the
            // request fails before any native call and before failureReason points at it.
            if (outputFile.exists()) {
                if (!outputFile.delete()) {
                    throw new IllegalArgumentException("Cannot replace the existing output image.");
                }
            }
            // The catch block deletes whatever path failureReason holds. The output path is stored
            // here, after the old file is gone and just before native work begins.
            operation.failureReason = outputFile.getAbsolutePath();
            nativeHandle = service.getNativeHandle$app_release();
            // A zero handle after a successful load means nothing usable is loaded. Throwing here
            // keeps nativeHandle at 0, so the catch block does not try to release it.
            if (nativeHandle == 0L) {
                throw new IllegalArgumentException("Qwen image runtime is not loaded.");
            }
            service.setState$app_release("GENERATING");
            // Taken after the handle check, so attemptElapsed covers generation and the PNG checks
            // but neither loading nor the advisory.
            long attemptStart = SystemClock.elapsedRealtime();
            // Progress 0 is published before allocationActive is set. A throw from this call
            // itself is therefore handled as a pre-generation failure, not as an interrupted
            // native run.
            OperationEvents.progress(service, operation, 0, "generation_started");
            allocationActive = true;
            // A return code of 0 means success; any other code becomes a CodedException below.
            // Prompt, width, height, steps and seed come straight from the request, the third
            // argument is null, and a7.w0_2 is built from the operation and the service.
            int returnCode = QwenImage21.generate(nativeHandle, qwenImageRequest.prompt, null,
                    outputFile.getAbsolutePath(), qwenImageRequest.width, qwenImageRequest.height,
                    qwenImageRequest.steps, qwenImageRequest.seed, new a7.w0_2(operation, service));
            // A second cancellation check after the native call returns, before its return code or
            // output is examined.
            QwenImageChecks.throwIfCancelled(service, operation);
            // Stays empty unless the native last error supplies text. The success path also reads
            // it as the bundleFingerprint fallback, so a success with no loaded fingerprint
            // reports an empty string there.
            String primaryErrorMessage = "";
            if (returnCode != 0) {
                Object primaryErrorLabel;
                try {
                    primaryErrorLabel = QwenImage21.lastError(nativeHandle);
                } catch (Throwable cleanupThrowable) {
                    primaryErrorLabel = a.a_2.s(cleanupThrowable);
                }
                // Any value of type nd.m_2 maps to null here, which leaves primaryErrorMessage
                // empty.
                String lastError = (String) (!(primaryErrorLabel instanceof nd.m_2) ? primaryErrorLabel : null);
                if (lastError != null) {
                    primaryErrorMessage = lastError;
                }
                // Example: return code 7 with a message for which ah.q_2.J0 holds gives "Native
                // generation failed (code 7)."; otherwise the runtime's own text becomes the
                // message.
                String message = ah.q_2.J0(primaryErrorMessage)
                        ? "Native generation failed (code " + returnCode + ")." : primaryErrorMessage;
                // A CodedException is one of the conditions under which the catch block unloads
                // the native runtime and marks the service FAILED.
                throw new CodedException("native_generation_failed", message);
            }
            // From here on, the release condition in the catch block holds only for a
            // CodedException or an OutOfMemoryError. Output or audit failures therefore return the
            // service to READY with the runtime still loaded.
            nativeRunReturned = true;
            // A zero-length file fails just like a missing one, since length() <= 0 also covers an
            // empty write.
            if (!outputFile.isFile() || outputFile.length() <= 0L) {
                throw new IllegalArgumentException("Native generation returned success but did not write a non-empty PNG.");
            }
            // isValidPng judges the file's contents, so a non-empty file that is not a PNG is
            // still rejected here.
            if (!QwenImageChecks.isValidPng(service, outputFile)) {
                throw new IllegalArgumentException("Native generation output is not a valid PNG.");
            }
            // READY is set before the audit checks. If those checks throw, the catch block sees
            // the handle still set and sets READY again, so the state ends the same.
            service.setState$app_release("READY");
            long attemptElapsed = SystemClock.elapsedRealtime() - attemptStart;
            // A negative difference is recorded as 0.
            if (attemptElapsed < 0L) {
                attemptElapsed = 0L;
            }
            Object executionAuditData;
            try {
                executionAuditData = new JSONObject(QwenImage21.executionAudit(nativeHandle));
            } catch (Throwable auditError) {
                executionAuditData = a.a_2.s(auditError);
            }
            // Whenever nd.n_2.a reports a non-null value for the caught result, an empty
            // JSONObject is used instead. Both optBoolean checks below then fall back to false and
            // fail the run.
            JSONObject executionAudit = (JSONObject) (nd.n_2.a(executionAuditData) != null
                    ? new JSONObject() : executionAuditData);
            // Both flags must be present and true, and a missing key counts as false. An audit
            // that omits either flag rejects an otherwise valid PNG, and the catch block then
            // deletes the output file.
            if (!executionAudit.optBoolean("nativeRunCompleted", false)) {
                throw new IllegalArgumentException("Qwen native runtime did not confirm a completed generation.");
            }
            if (!executionAudit.optBoolean("backendExecutionConfirmedByNative", false)) {
                throw new IllegalArgumentException("Qwen native runtime did not confirm execution on the requested backend.");
            }
            // The result echoes the request's size, steps and seed. elapsedMs is attemptElapsed,
            // so loading time appears only in totalOperationElapsedMs.
            JSONObject result = new JSONObject().put("requestId", operation.requestId)
                    .put("state", "READY")
                    .put("outputPath", outputFile.getAbsolutePath())
                    .put("width", qwenImageRequest.width).put("height", qwenImageRequest.height)
                    .put("steps", qwenImageRequest.steps).put("seed", qwenImageRequest.seed)
                    .put("elapsedMs", attemptElapsed);
            long totalElapsed = SystemClock.elapsedRealtime() - t;
            if (totalElapsed < 0L) {
                totalElapsed = 0L;
            }
            JSONObject withSize = result.put("totalOperationElapsedMs", totalElapsed)
                    .put("outputBytes", outputFile.length());
            String loadedBundleFingerprint = service.getLoadedFingerprint$app_release();
            // The fingerprint comes from the service, not the request. It falls back to
            // primaryErrorMessage, which is empty on this path.
            JSONObject advisory = withSize.put("bundleFingerprint",
                    loadedBundleFingerprint != null ? loadedBundleFingerprint : primaryErrorMessage)
                    .put("executionAudit", QwenImageChecks.executionAudit(service, qwenImageRequest, attemptElapsed,
                            outputFile.length(), executionAudit));
            // complete is sent before the log line and before finally sends finish, so on success
            // listeners see complete and then finish.
            OperationEvents.complete(service, operation, advisory);
            Log.i("MCA-QwenImage21",
                    "generation_finished durationMs=" + attemptElapsed + " outputBytes=" + outputFile.length());
        } catch (Throwable attemptError) {
            // A cancelled operation skips all of this: its output file stays, the state is left as
            // it is and no fail event is sent. The finally block still sends finish.
            if (!operation.cancelled.get()) {
                String outputPath = operation.failureReason;
                if (outputPath != null) {
                    try {
                        // The delete result is ignored, and anything the delete throws goes to
                        // a.a_2.s, so cleanup cannot replace the original error.
                        new File(outputPath).delete();
                    } catch (Throwable outputCleanupThrowable) {
                        a.a_2.s(outputCleanupThrowable);
                    }
                }
                // The runtime is unloaded and the service marked FAILED when a handle was held and
                // the error is a CodedException, an OutOfMemoryError, or any throw after
                // GENERATING progress was published but before the native call returned success.
                // An invalid PNG or a rejected audit instead lands in the READY branch, with the
                // runtime kept.
                if (nativeHandle != 0L && (attemptError instanceof CodedException
                        || attemptError instanceof OutOfMemoryError || allocationActive && !nativeRunReturned)) {
                    // Native resources are released before the loaded bookkeeping is cleared, and
                    // FAILED is set last.
                    QwenImageRuntime.releaseNative(service);
                    QwenImageRuntime.clearLoaded(service);
                    service.setState$app_release("FAILED");
                } else if (service.getNativeHandle$app_release() != 0L) {
                    service.setState$app_release("READY");
                }
                // fail is sent only after the partial output is deleted and the runtime state is
                // settled.
                OperationEvents.fail(service, operation, attemptError);
            }
        } finally {
            // The state is reset to READY only when ee.l_2.e holds between it and GENERATING and
            // the operation is not cancelled, so a cancelled operation keeps whatever state it
            // had.
            if (!operation.cancelled.get() && ee.l_2.e(service.getState$app_release(), "GENERATING")) {
                service.setState$app_release("READY");
            }
            // finish follows complete or fail on every path that reaches this block, cancelled
            // runs included.
            OperationEvents.finish(service, operation);
        }
        return nd.a0_2.a;
    }

    /**
     * Runs one upgrade attempt for a candidate and returns null on commit or an UpgradeFailure. It
     * hashes every component and refuses malformed, incomplete, ABI-incompatible or
     * schema-incompatible candidates. It then stops the managed host and runs the staged tree as
     * an isolated trial. Only after the trial passes and is released does it write the new active
     * closure and start production. A failed production health check reverts the selector and
     * restores the previous closure where possible. Every outcome is both sent to events.c and
     * written as evidence.
     */
    private final Object g() throws IOException, NoSuchAlgorithmException, JSONException {
        UpgradeCoordinator coordinator = (UpgradeCoordinator) this.s_3;
        UpgradeCandidate candidate = (UpgradeCandidate) X;
        kotlin.jvm.internal.Ref.ObjectRef outcomeRef = (kotlin.jvm.internal.Ref.ObjectRef) Y;
        androidx.compose.foundation.lazy.layout.o1_2 events = new androidx.compose.foundation.lazy.layout.o1_2(outcomeRef, 5);
        de.a_2 clock = coordinator.clock;
        UpgradeStore closureStore = coordinator.closureStore;
        // The same timeout bounds the pre-trial host stop and both stopTrial calls.
        long hostTimeoutMs = coordinator.hostTimeoutMs;
        HostController host = coordinator.host;
        UpgradeStore evidenceStore = coordinator.evidenceStore;
        int candidateSchema = candidate.dataSchemaVersion;
        String candidateId = candidate.candidateId;
        LinkedHashMap criticalFiles = candidate.payloadCriticalFiles;
        String kernelEntry = candidate.payloadKernelEntry;
        File payloadDir = candidate.payloadRoot;
        File stagingDir = candidate.stagedRoot;
        // Keyed in UpgradeComponents.names order. A component whose artifact file is absent gets
        // no entry here and is reported as missing later, not failed now.
        LinkedHashMap componentHashes = new LinkedHashMap<>();
        for (String component : UpgradeComponents.names) {
            // For the payload component, picked by ee.l_2.e against "payload", there is no single
            // artifact file. It is hashed from manifest lines instead: archive:<archive sha>,
            // kernel:<entry>, then one name:hash line per critical-file entry. The lines are
            // handed to od.p_2.T0 with a newline separator, then encoded and hashed.
            if (ee.l_2.e(component, "payload")) {
                ArrayList manifestLines = new ArrayList<>();
                manifestLines.add("archive:".concat(candidate.payloadArchiveSha256));
                manifestLines.add("kernel:".concat(kernelEntry));
                for (Map.Entry entry : (Set<Map.Entry>) od.d0_2.O(criticalFiles).entrySet()) {
                    manifestLines.add((String) entry.getKey() + ":" + (String) entry.getValue());
                }
                byte[] bytes = od.p_2.T0(manifestLines, "\n", null, null, null, 62).getBytes(ah.a_2.a);
                componentHashes.put(component, UpgradeFiles.hashBytes(bytes));
            } else {
                // Other components hash their artifact file. A null entry, or a path that is not a
                // regular file, leaves the component out of componentHashes.
                File file = (File) candidate.artifacts.get(component);
                if (file != null && file.isFile()) {
                    componentHashes.put(component, UpgradeFiles.hashFile(file));
                }
            }
        }
        ClosureDigest digest = new ClosureDigest(componentHashes);
        // closureHash identifies this candidate to startTrial and startProduction, and the same
        // digest string goes into every stage record.
        String closureHash = digest.digest;
        String abi = candidate.targetAbi;
        UpgradeFailure failure;
        // An id for which ah.q_2.J0 holds is refused before any path is examined. After that the
        // checks run in a fixed order and the first failure wins: payload tree, kernel entry,
        // critical files, then component completeness, hash format, staging tree and ABI.
        if (ah.q_2.J0(candidateId)) {
            failure = new UpgradeFailure(FailureCode.UPGRADE_INCOMPATIBLE, "candidate id is missing", false, null, 12);
        } else {
            payloadCheck: {
                // The payload must resolve inside the staging root and must not be the root
                // itself. A payload equal to the staging directory is refused as PATH_ESCAPE even
                // though it does not lie outside it.
                if (UpgradeFiles.resolveInside(stagingDir, payloadDir) != null && !payloadDir.equals(stagingDir)) {
                    if (!payloadDir.isDirectory()) {
                        failure = new UpgradeFailure(FailureCode.UPGRADE_INCOMPATIBLE,
                                "the candidate payload tree is missing", false, null, 12);
                    } else if (!UpgradeFiles.isSafeEntry(kernelEntry)) {
                        failure = new UpgradeFailure(FailureCode.UPGRADE_INCOMPATIBLE,
                                "the candidate declares no usable kernel entry", false, null, 12);
                    } else {
                        // The kernel entry has already passed isSafeEntry. It must also resolve
                        // inside the payload and be a non-empty regular file.
                        File kernelFile = new File(payloadDir, kernelEntry);
                        if (UpgradeFiles.resolveInside(payloadDir, kernelFile) != null && kernelFile.isFile()
                                && kernelFile.length() > 0L) {
                            // An empty critical-file map is refused, so a payload that passes
                            // always has at least one file checked against a declared hash.
                            if (criticalFiles.isEmpty()) {
                                failure = new UpgradeFailure(FailureCode.UPGRADE_INCOMPATIBLE,
                                        "the candidate payload carries no integrity proof", false, null, 12);
                            } else if (criticalFiles.size() <= 64) {
                                Iterator iterator = criticalFiles.entrySet().iterator();
                                String entryName;
                                String declaredHash;
                                File entryFile;
                                // Each pass checks one entry's name and hash format, then that the
                                // file exists inside the payload, and the loop repeats while the
                                // file's hash matches its declared value. Running out of entries
                                // breaks with failure null, and a malformed or missing entry
                                // breaks with its own failure. Falling out through the loop
                                // condition means entryName just failed its hash.
                                do {
                                    if (!iterator.hasNext()) {
                                        failure = null;
                                        break payloadCheck;
                                    }
                                    Map.Entry entry = (Map.Entry) iterator.next();
                                    entryName = (String) entry.getKey();
                                    declaredHash = (String) entry.getValue();
                                    if (!UpgradeFiles.isSafeEntry(entryName) || !UpgradeFiles.isHash(declaredHash)) {
                                        failure = new UpgradeFailure(FailureCode.UPGRADE_INCOMPATIBLE,
                                                "a candidate critical file entry is malformed", false, null, 12);
                                        break payloadCheck;
                                    }
                                    entryFile = new File(payloadDir, entryName);
                                    if (UpgradeFiles.resolveInside(payloadDir, entryFile) == null || !entryFile.isFile()) {
                                        failure = new UpgradeFailure(FailureCode.UPGRADE_INCOMPATIBLE,
                                                "a candidate critical file is missing", false,
                                                ah.q_2.j1(120, entryName), 4);
                                        break payloadCheck;
                                    }
                                } while (UpgradeFiles.hashFile(entryFile).equals(declaredHash));
                                failure = new UpgradeFailure(FailureCode.ARCHIVE_INVALID,
                                        "a candidate critical file no longer matches its declared hash", false,
                                        ah.q_2.j1(120, entryName), 4);
                            } else {
                                failure = new UpgradeFailure(FailureCode.UPGRADE_INCOMPATIBLE,
                                        "the candidate declares more critical files than a bounded verification allows",
                                        false, null, 12);
                            }
                        } else {
                            failure = new UpgradeFailure(FailureCode.UPGRADE_INCOMPATIBLE,
                                    "the candidate payload kernel entry is missing or empty", false, null, 12);
                        }
                    }
                } else {
                    failure = new UpgradeFailure(FailureCode.PATH_ESCAPE,
                            "the candidate payload tree escapes its staging root", false, null, 12);
                }
            }
            // The completeness and hash-format checks run only once the payload checks passed, and
            // they reuse the hashes already held by the digest.
            if (failure == null) {
                ArrayList missing = new ArrayList<>();
                Iterator iterator = ((Iterable) UpgradeComponents.names).iterator();
                LinkedHashMap hashes = digest.hashes;
                while (iterator.hasNext()) {
                    Object component = iterator.next();
                    String hash = (String) hashes.get((String) component);
                    // A component with no hash, or an empty one, is listed as missing. A single
                    // missing component refuses the whole candidate, so parts of two versions are
                    // not combined into one closure.
                    if (hash == null) {
                        hash = "";
                    }
                    if (hash.length() == 0) {
                        missing.add(component);
                    }
                }
                if (!missing.isEmpty()) {
                    String detail = od.p_2.T0(od.p_2.p1(missing, 6), ",", null, null, null, 62);
                    failure = new UpgradeFailure(FailureCode.UPGRADE_INCOMPATIBLE,
                            "candidate closure is incomplete; mixed versions are refused", false, detail, 4);
                } else {
                    // Every present hash, including the payload manifest hash, must pass
                    // UpgradeFiles.isHash. The names that fail are collected and reported
                    // together.
                    LinkedHashMap invalid = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) hashes.entrySet()) {
                        if (!UpgradeFiles.isHash((String) entry.getValue())) {
                            invalid.put(entry.getKey(), entry.getValue());
                        }
                    }
                    Collection invalidNames = od.p_2.u1((Iterable) invalid.keySet());
                    if (!invalidNames.isEmpty()) {
                        String detail = od.p_2.T0(od.p_2.p1(invalidNames, 6), ",", null, null, null, 62);
                        failure = new UpgradeFailure(FailureCode.UPGRADE_INCOMPATIBLE,
                                "candidate component hashes are invalid", false, detail, 4);
                    } else if (!stagingDir.isDirectory()) {
                        failure = new UpgradeFailure(FailureCode.UPGRADE_INCOMPATIBLE,
                                "candidate staging tree is absent", false, null, 12);
                    } else if (!((Set) coordinator.supportedAbis).contains(abi)) {
                        failure = new UpgradeFailure(FailureCode.UPGRADE_INCOMPATIBLE,
                                "candidate ABI is not supported by this build", false, ah.q_2.j1(32, abi), 4);
                    } else {
                        failure = null;
                    }
                }
            }
        }
        // A refusal writes evidence only through refusalRecord. It returns before the host is
        // touched and before any stage record is written.
        if (failure != null) {
            events.c(new UpgradeRefused(failure));
            evidenceStore.writeEvidence(coordinator.refusalRecord(candidate, digest, failure.code.name()));
            return failure;
        }
        // The active closure is read only after the candidate itself passed. It drives the schema
        // rules below and supplies the previous id, hash and schema for evidence and rollback.
        ActiveClosure active = closureStore.readActive();
        UpgradeFailure schemaFailure;
        if (active == null) {
            // With no active closure, the only schema rule is that the candidate declares a
            // version of at least 1.
            if (candidateSchema < 1) {
                schemaFailure = new UpgradeFailure(FailureCode.UPGRADE_INCOMPATIBLE,
                        "candidate does not declare a data schema", false, null, 12);
            } else {
                schemaFailure = null;
            }
        } else {
            int activeSchema = active.dataSchema;
            // Downgrades are refused: active schema 5 with candidate schema 4 fails here, while
            // candidate 5 or 6 goes on to the next rule.
            if (activeSchema > candidateSchema) {
                String detail = cf.a_2.h(activeSchema, "active=", " candidate=", candidateSchema);
                schemaFailure = new UpgradeFailure(FailureCode.UPGRADE_INCOMPATIBLE,
                        "the candidate cannot read the current data schema; a downgrade needs forward repair or a verified restore point",
                        false, detail, 4);
            } else {
                int minReadable = candidate.minReadableDataSchema;
                // Example: active schema 2 with minReadable 3 is refused unless migratesData is
                // set, while active 3 with minReadable 3 passes either way.
                if (activeSchema < minReadable && !candidate.migratesData) {
                    String detail = cf.a_2.h(activeSchema, "active=", " minReadable=", minReadable);
                    schemaFailure = new UpgradeFailure(FailureCode.UPGRADE_INCOMPATIBLE,
                            "the candidate requires a newer data schema but provides no migration", false, detail, 4);
                } else {
                    schemaFailure = null;
                }
            }
        }
        if (schemaFailure != null) {
            events.c(new UpgradeRefused(schemaFailure));
            evidenceStore.writeEvidence(coordinator.refusalRecord(candidate, digest, schemaFailure.code.name()));
            return schemaFailure;
        }
        // A host that is not already STOPPED is asked to stop. Only a confirmed STOPPED state lets
        // the trial begin; anything else is refused as HOST_STILL_RUNNING with the host's detail.
        HostStatus hostStatus = host.status();
        if (hostStatus.state != HostState.STOPPED) {
            hostStatus = host.stop(hostTimeoutMs);
        }
        if (hostStatus.state != HostState.STOPPED) {
            UpgradeFailure runningFailure = new UpgradeFailure(FailureCode.HOST_STILL_RUNNING,
                    "the managed host is not confirmed stopped; trial and production are strictly serial", true,
                    ah.q_2.j1(200, hostStatus.detail));
            events.c(new UpgradeRefused(runningFailure));
            evidenceStore.writeEvidence(coordinator.refusalRecord(candidate, digest, "HOST_STILL_RUNNING"));
            return runningFailure;
        }
        String stagingPath = stagingDir.getAbsolutePath();
        String previousClosureId;
        // Without an active closure, the previous id and hash are empty strings and the previous
        // schema is 0.
        if (active == null || (previousClosureId = active.closureId) == null) {
            previousClosureId = "";
        }
        String previousClosureHash;
        if (active == null || (previousClosureHash = active.closureHash) == null) {
            previousClosureHash = "";
        }
        int previousSchema = active != null ? active.dataSchema : 0;
        // startedAt is read from coordinator.clock, the same source used later for appliedAt.
        long startedAt = ((Number) clock.b()).longValue();
        // Evidence starts with a VERIFIED record. Every later stage record is built by
        // UpgradeRecord.withStage from whatever readEvidence returns at that moment, so
        // TRIAL_RUNNING is written before the trial host is started.
        evidenceStore.writeEvidence(new UpgradeRecord(UpgradeStage.VERIFIED, candidateId, digest.digest, stagingPath,
                previousClosureId, previousClosureHash, previousSchema, startedAt, null, 256));
        evidenceStore.writeEvidence(UpgradeRecord.withStage(evidenceStore.readEvidence(), UpgradeStage.TRIAL_RUNNING,
                null, 510));
        Object trialStart;
        try {
            trialStart = host.startTrial(stagingDir, closureHash);
        } catch (Throwable trialError) {
            trialStart = a.a_2.s(trialError);
        }
        // When nd.n_2.a reports a non-null value for the start result, the status becomes UNKNOWN
        // with detail "trial start threw". UNKNOWN is not RUNNING, so the not-started branch below
        // still calls stopTrial.
        if (nd.n_2.a(trialStart) != null) {
            trialStart = new HostStatus(HostState.UNKNOWN, 0L, "trial start threw");
        }
        HostStatus trialStatus = (HostStatus) trialStart;
        HostState running = HostState.RUNNING;
        UpgradeFailure trialFailure;
        // A trial that did not reach RUNNING is still stopped. A confirmed stop makes it a plain
        // TRIAL_FAILED rollback, returned at once. An unconfirmed stop becomes RECOVERY_REQUIRED
        // and falls through to the final return.
        if (trialStatus.state != running) {
            HostStatus releaseStatus = host.stopTrial(hostTimeoutMs);
            if (releaseStatus.state == HostState.STOPPED) {
                UpgradeFailure notStarted = new UpgradeFailure(FailureCode.TRIAL_FAILED,
                        "the isolated trial host did not start", true, ah.q_2.j1(200, trialStatus.detail));
                events.c(new TrialRolledBack(notStarted));
                evidenceStore.writeEvidence(UpgradeRecord.withStage(evidenceStore.readEvidence(),
                        UpgradeStage.ROLLED_BACK, "TRIAL_FAILED", 254));
                return notStarted;
            }
            trialFailure = new UpgradeFailure(FailureCode.RECOVERY_REQUIRED,
                    "a partially started trial host is not confirmed released", false,
                    ah.q_2.j1(200, releaseStatus.detail), 4);
            events.c(new RecoveryNeeded(trialFailure));
            evidenceStore.writeEvidence(UpgradeRecord.withStage(evidenceStore.readEvidence(),
                    UpgradeStage.RECOVERY_REQUIRED, "RECOVERY_REQUIRED", 254));
        } else {
            HealthReport trialHealth = host.trialHealth();
            // healthy holds when the report says healthy, or when the probes both ran and passed.
            // The trial must also be reachable and read-only.
            boolean healthy = trialHealth.healthy || trialHealth.probesRan && trialHealth.probesPassed;
            if (trialHealth.reachable && trialHealth.readOnly && healthy) {
                trialFailure = null;
            } else {
                trialFailure = new UpgradeFailure(FailureCode.TRIAL_FAILED,
                        "the isolated trial did not reach a read-only healthy state", false,
                        ah.q_2.j1(200, trialHealth.detail), 4);
            }
            // The trial host is stopped before any decision, healthy or not, so trial and
            // production never run together.
            HostStatus releaseStatus = host.stopTrial(hostTimeoutMs);
            // An unconfirmed release overrides the health result: even a healthy trial becomes
            // RECOVERY_REQUIRED, and production is not started.
            if (releaseStatus.state != HostState.STOPPED) {
                trialFailure = new UpgradeFailure(FailureCode.RECOVERY_REQUIRED,
                        "the trial host did not confirm release; production must not start", false,
                        ah.q_2.j1(200, releaseStatus.detail));
                events.c(new RecoveryNeeded(trialFailure));
                evidenceStore.writeEvidence(UpgradeRecord.withStage(evidenceStore.readEvidence(),
                        UpgradeStage.RECOVERY_REQUIRED, "RECOVERY_REQUIRED", 254));
            } else if (trialFailure != null) {
                events.c(new TrialRolledBack(trialFailure));
                evidenceStore.writeEvidence(UpgradeRecord.withStage(evidenceStore.readEvidence(),
                        UpgradeStage.ROLLED_BACK, trialFailure.code.name(), 254));
            } else {
                // TRIAL_PASSED, APPLYING and HEALTH_PENDING are all recorded before writeActive,
                // so the evidence already shows a pending health check when the active closure
                // changes.
                evidenceStore.writeEvidence(UpgradeRecord.withStage(evidenceStore.readEvidence(),
                        UpgradeStage.TRIAL_PASSED, null, 510));
                evidenceStore.writeEvidence(UpgradeRecord.withStage(evidenceStore.readEvidence(),
                        UpgradeStage.APPLYING, null, 510));
                // The slot is read from the coordinator's provider only after the trial passed.
                // Its id and ABI are stored in the new active closure.
                SlotInfo slot = (SlotInfo) coordinator.slotProvider.b();
                String closurePath = stagingDir.getAbsolutePath();
                int newSchema = candidate.dataSchemaVersion;
                long appliedAt = ((Number) clock.b()).longValue();
                String previousId;
                if (active == null || (previousId = active.closureId) == null) {
                    previousId = "";
                }
                String previousHash;
                if (active == null || (previousHash = active.closureHash) == null) {
                    previousHash = "";
                }
                String payloadPath = stagingDir.getAbsolutePath();
                // The digest fills both hash slots and the staging path fills both path slots. The
                // previous closure's id and hash are carried into the new closure.
                ActiveClosure nextClosure = new ActiveClosure(newSchema, appliedAt, digest.digest, closurePath,
                        previousId, previousHash, digest.digest, payloadPath, slot.slotId, slot.abi);
                evidenceStore.writeEvidence(UpgradeRecord.withStage(evidenceStore.readEvidence(),
                        UpgradeStage.HEALTH_PENDING, null, 510));
                // The new closure becomes active before production starts, which is why a failed
                // health check below must revert the selector.
                closureStore.writeActive(nextClosure);
                HostStatus productionStatus = host.startProduction(stagingDir, closureHash);
                // Production health is queried even when startProduction did not report RUNNING.
                // The failure detail then names both, host=<state> followed by the health detail,
                // passed through ah.q_2.j1 with 200.
                HealthReport productionHealth = host.productionHealth();
                // Commit needs both a RUNNING production host and a passing health report.
                // Anything else is handled as a health failure.
                if (productionStatus.state == running && productionHealth.passed()) {
                    evidenceStore.writeEvidence(UpgradeRecord.withStage(evidenceStore.readEvidence(),
                            UpgradeStage.COMMITTED, null, 510));
                    events.c(new UpgradeCommitted(candidateId, closureHash));
                    return null;
                }
                String detail = ah.q_2.j1(200, "host=" + productionStatus.state.name() + ";" + productionHealth.detail);
                UpgradeFailure healthFailure = new UpgradeFailure(FailureCode.HEALTH_FAILED,
                        "production read-only health did not pass after the selector switch", false, detail, 4);
                // Rollback is declared impossible only when native libraries were replaced and
                // there is neither a verified pre-packaged slot nor ABI compatibility with the
                // previous closure. In that case the selector is not reverted at all and recovery
                // is required.
                if (candidate.nativeLibraryReplaced && !candidate.prePackagedSlotVerified && !candidate.abiCompatibleWithPrevious) {
                    healthFailure = UpgradeFailure.withNote(healthFailure,
                            "the new APK replaced nativeLibraryDir without a verified slot/ABI compatibility; the previous closure cannot be claimed as a binary rollback");
                    events.c(new RecoveryNeeded(healthFailure));
                    evidenceStore.writeEvidence(UpgradeRecord.withStage(evidenceStore.readEvidence(),
                            UpgradeStage.RECOVERY_REQUIRED, "rollback-impossible", 254));
                    return healthFailure;
                }
                String revertId = active != null ? active.closureId : null;
                if (revertId == null) {
                    revertId = "";
                }
                String revertHash = active != null ? active.closureHash : null;
                if (revertHash == null) {
                    revertHash = "";
                }
                // The selector is reverted to the previous schema, id and hash, or to 0 and empty
                // strings when there was no active closure. If the revert fails, the closure is
                // not restored.
                if (!coordinator.revertSelector(active != null ? active.dataSchema : 0, revertId, revertHash)) {
                    healthFailure = UpgradeFailure.withNote(healthFailure,
                            "the selector switch could not be reverted; data and evidence preserved");
                    events.c(new RecoveryNeeded(healthFailure));
                    evidenceStore.writeEvidence(UpgradeRecord.withStage(evidenceStore.readEvidence(),
                            UpgradeStage.RECOVERY_REQUIRED, "selector-revert-failed", 254));
                    return healthFailure;
                }
                String restoreId = active != null ? active.closureId : null;
                if (restoreId == null) {
                    restoreId = "";
                }
                String restoreHash = active != null ? active.closureHash : null;
                // restoreClosure returns null on success. trialFailure is reused to hold its
                // result, so a failed restore becomes this method's return value through the final
                // return.
                trialFailure = coordinator.restoreClosure(restoreId, restoreHash == null ? "" : restoreHash);
                if (trialFailure == null) {
                    events.c(new HealthRolledBack(healthFailure));
                    evidenceStore.writeEvidence(UpgradeRecord.withStage(evidenceStore.readEvidence(),
                            UpgradeStage.ROLLED_BACK, "health-failed", 254));
                    return healthFailure;
                }
                events.c(new RecoveryNeeded(trialFailure));
                evidenceStore.writeEvidence(UpgradeRecord.withStage(evidenceStore.readEvidence(),
                        UpgradeStage.RECOVERY_REQUIRED, "restore-failed", 254));
            }
        }
        // Reached for an unreleased partial trial, an unreleased trial host, an unhealthy trial
        // that was released, and a failed closure restore. Each returns the failure built on its
        // own path.
        return trialFailure;
    }

    /**
     * Writes a diagnostic bundle. On success it stores the file's length, the file and its hash in
     * bundleRef.a and returns null. Any Exception from writing or hashing becomes an IO_FAILURE
     * result and leaves bundleRef.a as it was, since the DiagnosticBundle is built before the
     * assignment.
     */
    private final Object h() {
        File bundleFile = (File) this.s_3;
        String content = (String) X;
        ee.x_2 bundleRef = (ee.x_2) Y;
        try {
            UpgradeFiles.writeText(bundleFile, content);
            bundleRef.a = new DiagnosticBundle(bundleFile.length(), bundleFile, UpgradeFiles.hashFile(bundleFile));
            return null;
        } catch (Exception e) {
            return new UpgradeFailure(FailureCode.IO_FAILURE, "diagnostic bundle could not be written", false, null, 12);
        }
    }

    /**
     * Re-reads a repaired session and accepts it only if it matches the repair plan. The session
     * must decode, keep plan.frameCount frames and have no torn tail. Every frame must be
     * decodable, every counted line must parse as JSON, no line may still reference a removed
     * attachment, and the session must keep plan.lineCount counted lines. It returns null on
     * success and a HEALTH_FAILED UpgradeFailure at the first broken rule.
     */
    private final Object j() {
        SessionRepairer repairer = (SessionRepairer) this.s_3;
        SessionRef sessionFile = (SessionRef) X;
        RepairPlan plan = (RepairPlan) Y;
        SessionContent session;
        try {
            // Any Exception while reading or parsing the file is reported as undecodable, not
            // rethrown.
            session = repairer.codec.parseSession(zd.k_2.J(sessionFile.file));
        } catch (Exception e) {
            return new UpgradeFailure(FailureCode.HEALTH_FAILED, "repaired session cannot be decoded by the reader",
                    false, null, 12);
        }
        ArrayList frames = session.frames;
        // The frame count is compared before any line is inspected, so a repair that dropped or
        // merged frames is refused immediately.
        if (frames.size() != plan.frameCount) {
            return new UpgradeFailure(FailureCode.HEALTH_FAILED, "repaired session changed its frame count", false,
                    null, 12);
        }
        // A torn tail counts only when a start is set and its byte count is positive.
        if (session.tornTailStart != null && session.tornTailBytes > 0L) {
            return new UpgradeFailure(FailureCode.HEALTH_FAILED, "repaired session still ends with a torn frame",
                    false, null, 12);
        }
        Object removedAttachments = plan.removedAttachments;
        ArrayList attachmentIds = new ArrayList<>(od.q_2.t0((Iterable) removedAttachments, 10));
        Iterator iterator = ((Iterable) removedAttachments).iterator();
        while (iterator.hasNext()) {
            attachmentIds.add(((AttachmentRef) iterator.next()).attachmentId);
        }
        // Ids of the attachments the plan removed, collected as a set for the per-reference
        // lookups below.
        Set removedIds = od.p_2.z1(attachmentIds);
        int index = 0;
        for (SessionFrame frame : (ArrayList<SessionFrame>) frames) {
            if (!frame.decodable) {
                return new UpgradeFailure(FailureCode.HEALTH_FAILED, "repaired session has an undecodable frame",
                        false, null, 12);
            }
            // Lines for which ah.q_2.J0 holds are neither parsed nor counted, so they do not
            // affect the line-count comparison.
            for (String line : ah.q_2.X0(frame.text, new char[]{'\n'}, 0, 6)) {
                if (!ah.q_2.J0(line)) {
                    // index counts across all frames: frames with 2, 0 and 4 counted lines give 6,
                    // which must equal plan.lineCount at the end.
                    index++;
                    JSONObject parsed;
                    try {
                        parsed = new JSONObject(line);
                    } catch (Exception e) {
                        return new UpgradeFailure(FailureCode.HEALTH_FAILED, "repaired session has a non-JSON line",
                                false, null, 12);
                    }
                    ArrayList refs = new ArrayList<>();
                    // collectAttachments fills refs with pairs, and each second element is checked
                    // for an "attachment" object. An attachmentId found in removedIds means a
                    // reference the repair was meant to remove survived.
                    SessionRepairer.collectAttachments(parsed, new ArrayList<>(), refs);
                    Iterator refIterator = refs.iterator();
                    while (refIterator.hasNext()) {
                        JSONObject attachment = ((JSONObject) ((Pair) refIterator.next()).getSecond()).optJSONObject("attachment");
                        if (attachment != null && removedIds.contains(attachment.optString("attachmentId"))) {
                            return new UpgradeFailure(FailureCode.HEALTH_FAILED,
                                    "a targeted broken attachment reference is still present", false, null, 12);
                        }
                    }
                }
            }
        }
        if (index != plan.lineCount) {
            return new UpgradeFailure(FailureCode.HEALTH_FAILED, "repaired session changed its line count", false,
                    null, 12);
        }
        return null;
    }

    /**
     * Sends the alert at most once per shared flag. compareAndSet lets only the first caller, even
     * among concurrent ones, flip the flag from false to true and send.
     */
    private final Object l() {
        AtomicBoolean notified = (AtomicBoolean) this.s_3;
        app.dispatch.AlertEffects sideEffects = (app.dispatch.AlertEffects) X;
        access.capability.AlertRequest alertRequest = (access.capability.AlertRequest) Y;
        if (notified.compareAndSet(false, true)) {
            app.capability.AlertNotifier notificationChannel = (app.capability.AlertNotifier) sideEffects.notifier;
            String requestId = alertRequest.requestId;
            notificationChannel.send(alertRequest.message, requestId);
        }
        return nd.a0_2.a;
    }

    /**
     * Passes the current values of both states to de_n2. A null de_n2 makes this a no-op that
     * reads neither state.
     */
    private final Object m() {
        de.n_2 de_n2 = (de.n_2) this.s_3;
        e1_2 firstE1_2 = (e1_2) X;
        e1_2 secondE1_2 = (e1_2) Y;
        if (de_n2 != null) {
            de_n2.invoke(firstE1_2.getValue(), secondE1_2.getValue());
        }
        return nd.a0_2.a;
    }

    /**
     * Maps a tuning action to a call kind and runs it through the control plane with the request
     * id and the idempotency context. A missing or failing plane yields a 503 LocalApiError
     * instead of an exception.
     */
    private final Object n() {
        String action = (String) this.s_3;
        String requestId = (String) X;
        app.localapi.LocalApiIdempotencyContext l0Arg = (app.localapi.LocalApiIdempotencyContext) Y;
        int callKind;
        // apply is 0, cancel 1, resume 2 and pause 3. Any other action throws
        // IllegalStateException, which leaves b() unchanged through sneakyThrow.
        switch (action) {
            case "cancel":
                callKind = 1;
                break;
            case "resume":
                callKind = 2;
                break;
            case "apply":
                callKind = 0;
                break;
            case "pause":
                callKind = 3;
                break;
            default:
                throw new IllegalStateException("validated tuning action was not dispatched");
        }
        // The static control plane is read once into a local, so the null check and the call use
        // the same reference.
        workflow.McpRunCoordinator plane = app.localapi.ConfigProvider.controlPlane;
        if (plane == null) {
            // No call kind is executed when no plane is attached; this 503 result is returned
            // instead.
            return new localapi.LocalApiError(503, "control_plane_unavailable",
                    "The app runtime control plane is not attached.", null, 24);
        }
        Object result;
        try {
            // The cast to ControlResult sits inside the try, so a handler that returns some other
            // type is caught along with any error it throws.
            result = (app.localapi.ControlResult) ((com.ralbetro.mca.LocalApiHandler) plane.getGrantIdsByRun())
                    .invoke(l0Arg, new CacheLookupCallable(plane, requestId, l0Arg, callKind));
        } catch (Throwable e) {
            result = a.a_2.s(e);
        }
        // Whenever nd.n_2.a reports a non-null value for the caught result, a control_plane_failed
        // 503 is returned in place of the result.
        return (app.localapi.ControlResult) (nd.n_2.a(result) != null
                ? new localapi.LocalApiError(503, "control_plane_failed",
                "The app runtime control plane could not complete the request.", null, 24) : result);
    }

    private final Object p() {
        de.k_2 k_2_1 = (de.k_2) this.s_3;
        ChatMessage message = (ChatMessage) X;
        MessageAction messageAction = (MessageAction) Y;
        k_2_1.c(new MessageEvent(message, messageAction, 0));
        return nd.a0_2.a;
    }

    /**
     * Copies text to the clipboard, then sets the state to true. When the annotated text carries
     * span annotations, each span's style is serialized into a Parcel, Base64-encoded and attached
     * as an Annotation span over the same range, so the plain-text clip still carries the styling.
     */
    private final Object q() {
        k2.z0_2 owner_1 = (k2.z0_2) this.s_3;
        String str = (String) X;
        CharSequence clipText = str;
        e1_2 state_1 = (e1_2) Y;
        u2.g annotatedString = new u2.g(str);
        ClipboardManager clipboardManager = ((k2.h_2) owner_1).a();
        List annotationList = od.w_2.a;
        ArrayList annotations = annotatedString.X;
        // With an empty annotation list the plain String is copied and no Parcel is obtained; a
        // null list falls back to od.w_2.a.
        if (!(annotations == null ? annotationList : annotations).isEmpty()) {
            SpannableString spannable = new SpannableString(clipText);
            k2.l1_2 parcelWriter = new k2.l1_2(0);
            parcelWriter.b = Parcel.obtain();
            if (annotations != null) {
                annotationList = annotations;
            }
            int size = annotationList.size();
            for (int index = 0; index < size; ++index) {
                u2.e_2 annotation = (u2.e_2) annotationList.get(index);
                u2.e0_2 spanStyle = (u2.e0_2) annotation.a;
                int start = annotation.b;
                int end = annotation.c;
                // Each annotation recycles the previous Parcel and takes a fresh one, so every
                // span is marshalled from its own Parcel.
                parcelWriter.b.recycle();
                parcelWriter.b = Parcel.obtain();
                f3.o_2 color = spanStyle.a;
                long background = spanStyle.l_3;
                long letterSpacing = spanStyle.h;
                long fontSize = spanStyle.b;
                long unspecifiedColor = r1.t_2.g;
                // Attributes follow a fixed order, each preceded by parcelWriter.c with its
                // number: 1 color, 2 font size, 3 weight, 4 style, 5 synthesis, 6 feature
                // settings, 7 letter spacing, 8 baseline shift, 9 geometric transform, 10
                // background, 11 decoration, 12 shadow. An attribute that is null, or matches the
                // unspecified color or unit marker, is omitted, so numbers can be missing from the
                // sequence.
                if (!r1.t_2.c(color.b(), unspecifiedColor)) {
                    parcelWriter.c((byte) 1);
                    parcelWriter.f(spanStyle.a.b());
                }
                long unspecifiedUnit = g3.o_2.c;
                if (!g3.o_2.a(fontSize, unspecifiedUnit)) {
                    parcelWriter.c((byte) 2);
                    parcelWriter.e(fontSize);
                }
                y2.k_2 fontWeight = spanStyle.c;
                if (fontWeight != null) {
                    parcelWriter.c((byte) 3);
                    parcelWriter.b.writeInt(fontWeight.a);
                }
                y2.i_2 fontStyle = spanStyle.d;
                if (fontStyle != null) {
                    parcelWriter.c((byte) 4);
                    // Style value 1 is written as byte 1, and every other value as 0.
                    parcelWriter.c(fontStyle.a == 1 ? (byte) 1 : (byte) 0);
                }
                y2.j_2 fontSynthesis = spanStyle.e;
                if (fontSynthesis != null) {
                    parcelWriter.c((byte) 5);
                    int index_1;
                    // Synthesis values map 65535 to 1, 1 to 2 and 2 to 3, and anything else to 0.
                    switch (fontSynthesis.a) {
                        case 65535:
                            index_1 = 1;
                            break;
                        case 1:
                            index_1 = 2;
                            break;
                        case 2:
                            index_1 = 3;
                            break;
                        default:
                            index_1 = 0;
                            break;
                    }
                    parcelWriter.c((byte) index_1);
                }
                String fontFeatureSettings = spanStyle.g;
                if (fontFeatureSettings != null) {
                    parcelWriter.c((byte) 6);
                    parcelWriter.b.writeString(fontFeatureSettings);
                }
                if (!g3.o_2.a(letterSpacing, unspecifiedUnit)) {
                    parcelWriter.c((byte) 7);
                    parcelWriter.e(letterSpacing);
                }
                f3.a_2 baselineShift = spanStyle.i;
                if (baselineShift != null) {
                    parcelWriter.c((byte) 8);
                    parcelWriter.d(baselineShift.a);
                }
                f3.p_2 geometricTransform = spanStyle.j;
                if (geometricTransform != null) {
                    parcelWriter.c((byte) 9);
                    parcelWriter.d(geometricTransform.a);
                    parcelWriter.d(geometricTransform.b);
                }
                if (!r1.t_2.c(background, unspecifiedColor)) {
                    parcelWriter.c((byte) 10);
                    parcelWriter.f(background);
                }
                f3.l_2 decoration = spanStyle.m;
                if (decoration != null) {
                    parcelWriter.c((byte) 11);
                    parcelWriter.b.writeInt(decoration.a);
                }
                r1.p0 shadow = spanStyle.n;
                if (shadow != null) {
                    parcelWriter.c((byte) 12);
                    parcelWriter.f(shadow.a);
                    // shadow.b packs two floats: the high 32 bits give the first and the low 32
                    // bits the second. Example: high bits 0x3F800000 and low bits 0x40000000 give
                    // 1.0 and 2.0.
                    int i3 = (int)(shadow.b >> 32);
                    parcelWriter.d(Float.intBitsToFloat(i3));
                    int i4 = (int)(shadow.b & -1L);
                    parcelWriter.d(Float.intBitsToFloat(i4));
                    parcelWriter.d(shadow.c);
                }
                // Text inserted at either edge of the range does not extend the span.
                int i5 = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
                // DEFAULT inserts line breaks into long output. A reader must decode with a
                // line-tolerant mode.
                Object styleObject = new Annotation("androidx.compose.text.SpanStyle", Base64.encodeToString(parcelWriter.b.marshall(), Base64.DEFAULT));
                spannable.setSpan(styleObject, start, end, i5);
            }
            clipText = spannable;
        }
        // The clip label is fixed. clipText is the plain String, or the SpannableString carrying
        // the style spans when annotations exist.
        ClipData clipData = ClipData.newPlainText("plain text", clipText);
        clipboardManager.setPrimaryClip(clipData);
        // The state flips only after setPrimaryClip returns, so a throwing clipboard call leaves
        // it unchanged.
        state_1.setValue(true);
        return nd.a0_2.a;
    }

    private final Object s() {
        de.n_2 n2_1 = (de.n_2) this.s_3;
        // The tool packages panel's action button (AgentHomeComponents.RenderActionButton) builds this kind over a
        // package card and its action: the handler takes (package id, action).
        if (X instanceof app.agent4.AgentExecutablePackageUiItem) {
            n2_1.invoke(((app.agent4.AgentExecutablePackageUiItem) X).packageId, Y);
            return nd.a0_2.a;
        }
        // Any X that is not a package item is treated as a ChatThread, with Y as its ChatOptions;
        // other types fail with ClassCastException.
        ChatThread thread = (ChatThread) X;
        ChatOptions options = (ChatOptions) Y;
        n2_1.invoke(thread.id, options);
        return nd.a0_2.a;
    }

    private final Object t() {
        de.k_2 k_2_1 = (de.k_2) this.s_3;
        DismissTarget dismissTarget = (DismissTarget) X;
        e1_2 state_1 = (e1_2) Y;
        // The dismissal reports the target id and then sets the shared state to false. u() does
        // the same for a selection but clears the state to null.
        k_2_1.c(dismissTarget.id);
        state_1.setValue(false);
        return nd.a0_2.a;
    }

    private final Object u() {
        de.k_2 k_2_1 = (de.k_2) this.s_3;
        SelectionTarget selectionTarget = (SelectionTarget) X;
        e1_2 state_1 = (e1_2) Y;
        k_2_1.c(selectionTarget.id);
        state_1.setValue(null);
        return nd.a0_2.a;
    }

    private final Object v() {
        de.k_2 k_2_1 = (de.k_2) this.s_3;
        BrowserTask task = (BrowserTask) X;
        String str = (String) Y;
        // Sends REQUEST_NAVIGATION for this task and navigation, with str as the source picked.
        k_2_1.c(new BrowserTaskEvent(task.taskId, task.navigationId, NavigationError.REQUEST_NAVIGATION, str, 48));
        return nd.a0_2.a;
    }

    private final Object w() {
        de.k_2 k_2 = (de.k_2) this.s_3;
        dh.a0_2 scope = (dh.a0_2) X;
        n3_2 sheetState = (n3_2) Y;
        // The callback receives true before the ActionRunner for the sheet is passed to dh.c0_2.l.
        // The default case of b() follows the same order with kind 7.
        k_2.c(true);
        dh.c0_2.l(scope, null, null, new ActionRunner(sheetState, null, 6), 3);
        return nd.a0_2.a;
    }

    /**
     * Runs the body chosen by a_3. Cases 0 to 15 and the default are inline, while 10 and 16 to 28
     * call the private methods. Every Throwable, checked or not, passes through sneakyThrow
     * unchanged, so callers see the body's own exception type.
     */
    @Override
    public final Object b() {
        try {
            switch (this.a_3) {
                case 0: {
                    // Swaps the hint, the actions, both cursor strategies and the editing flag in
                    // for the body. Nested finally blocks restore them innermost first, so every
                    // field gets back its previous value however the body exits.
                    l0_2 manager = (l0_2) this.s_3;
                    y0.a_2 hint = (y0.a_2) X;
                    x0.g actions = (x0.g) Y;
                    y0.b_2 source = manager.M;
                    y0.a_2 previousHint = source.b;
                    try {
                        source.b = hint;
                        x0.g previousActions = manager.G;
                        int[] previousCursorStrategy = manager.o;
                        l.x_2 previousDragCursorStrategy = manager.v;
                        manager.o = null;
                        manager.v = null;
                        try {
                            manager.G = actions;
                            boolean previousModifiersEditing = source.e;
                            try {
                                source.e = false;
                                throw null;
                            } finally {
                                source.e = previousModifiersEditing;
                            }
                        } finally {
                            manager.G = previousActions;
                            manager.o = previousCursorStrategy;
                            manager.v = previousDragCursorStrategy;
                        }
                    } finally {
                        source.b = previousHint;
                    }
                }
                case 1: {
                    ChatStore store = (ChatStore) this.s_3;
                    ChatKey key = (ChatKey) X;
                    ChatFilter filter = (ChatFilter) Y;
                    // The read goes through StoreCall kind 5 with the key and filter. Its result
                    // is cast to List without any check of the element type.
                    return (List) store.read(new StoreCall(5, key, filter));
                }
                case 2: {
                    // Builds one GalleryItem per gallery record, in record order. Each record is
                    // joined by id to its GenerationRecord for labels, detail text, parameter JSON
                    // and remix data.
                    GalleryState galleryState = (GalleryState) this.s_3;
                    Map modelState_map = (Map) X;
                    Locale locale = (Locale) Y;
                    // A new formatter is made per call with the caller's locale. Its pattern shows
                    // month, day, hour and minute but no year.
                    DateFormat mySimpleDateFormat = new SimpleDateFormat("MM-dd HH:mm", locale);
                    Iterable downloads_list = galleryState.records;
                    ArrayList tmp_image_task_list = new ArrayList<>(od.q_2.t0(downloads_list, 10));
                    for (GalleryRecord download_item : (Iterable<GalleryRecord>) downloads_list) {
                        // matched_task_value is any record with the same id, and it always feeds
                        // the upscale scale and the detail text. object_record_value keeps it only
                        // when hasParameters is set, and it drives the engine label, prompt,
                        // model, mode, type, sampler, JSON and remix data.
                        GenerationRecord matched_task_value = (GenerationRecord) modelState_map.get(download_item.id);
                        GenerationRecord object_record_value;
                        if (matched_task_value != null && matched_task_value.hasParameters) {
                            object_record_value = matched_task_value;
                        } else {
                            object_record_value = null;
                        }
                        EngineLabel content_label_value;
                        if (object_record_value != null) {
                            // Cloud records get EngineLabel(2) without reading metadata, metadata
                            // that ends up null gives EngineLabel(3), and a record without
                            // parameters gets no label at all.
                            if (object_record_value.source == GenerationSource.CLOUD) {
                                content_label_value = new EngineLabel(2);
                            } else {
                                Object res_object;
                                try {
                                    res_object = new JSONObject(object_record_value.metadataJson);
                                } catch (Throwable e) {
                                    res_object = a.a_2.s(e);
                                }
                                if (res_object instanceof nd.m_2) {
                                    res_object = null;
                                }
                                JSONObject metadata = (JSONObject) res_object;
                                if (metadata != null) {
                                    JSONObject native_effect_object = metadata.optJSONObject("nativeEffective");
                                    String runtime_name = ImageParams.firstString("runtime", native_effect_object, metadata);
                                    ImageRuntime runtime_value = null;
                                    if (runtime_name != null) {
                                        // A constant is chosen when ee.l_2.e holds between its
                                        // name and the runtime name, and the first such constant
                                        // wins. When none is chosen, runtime_value stays null and
                                        // the switch gives an empty format string.
                                        Iterator it = ImageRuntime.ENTRIES.iterator();
                                        while (it.hasNext()) {
                                            Object my_option_object = it.next();
                                            if (ee.l_2.e(((ImageRuntime) my_option_object).name(), runtime_name)) {
                                                runtime_value = (ImageRuntime) my_option_object;
                                                break;
                                            }
                                        }
                                    }
                                    String model_format_string;
                                    // The switch map turns the runtime into one of six display
                                    // names. A null runtime uses -1 and gives an empty string, and
                                    // an unmapped ordinal throws.
                                    switch (runtime_value == null ? -1 : ImageRuntimeMappings.$SwitchMap$com$ralbetro$mca$ImageRuntime[runtime_value.ordinal()]) {
                                        case -1:
                                            model_format_string = "";
                                            break;
                                        case 1:
                                            model_format_string = "QNN HTP";
                                            break;
                                        case 2:
                                            model_format_string = "MediaTek Neuron NPU";
                                            break;
                                        case 3:
                                            model_format_string = "MNN Diffusion";
                                            break;
                                        case 4:
                                            model_format_string = "stable-diffusion.cpp";
                                            break;
                                        case 5:
                                            model_format_string = "ONNX Runtime";
                                            break;
                                        case 6:
                                            model_format_string = "自定义本地引擎";
                                            break;
                                        default:
                                            throw new androidx.media3.exoplayer.q0(false);
                                    }
                                    // Candidate numbers come from metadata and nativeEffective
                                    // through ValueMapper(2). The first one from 1 to 999 becomes
                                    // hexagon_generation, so the values 0 and 73, in that order,
                                    // give 73.
                                    zg.h_2 native_effective_content = zg.l_2.o0(zg.l_2.g0(od.l_2.x0(new JSONObject[]{metadata, native_effect_object})), new ValueMapper(2));
                                    zg.g iterator = new zg.g(native_effective_content);
                                    Object next_iterable_item = null;
                                    while (iterator.hasNext()) {
                                        Object candidate = iterator.next();
                                        int int_value = ((Number) candidate).intValue();
                                        if (1 <= int_value && int_value < 1000) {
                                            next_iterable_item = candidate;
                                            break;
                                        }
                                    }
                                    Integer hexagon_generation = (Integer) next_iterable_item;
                                    String backend_mode = ImageParams.firstString("backendMode", native_effect_object, metadata);
                                    String backend_mode_lower = backend_mode != null ? backend_mode.toLowerCase(Locale.ROOT) : null;
                                    // Priority: a generation number gives HTP V<n>. Otherwise the
                                    // lower-cased backendMode is tested against opencl and then
                                    // cpu through ee.l_2.e. Next comes NPU for QNN_HTP with
                                    // npuActive set, and an empty string otherwise.
                                    String backend_description = hexagon_generation != null ? "HTP V" + hexagon_generation
                                            : ee.l_2.e(backend_mode_lower, "opencl") ? "OpenCL GPU"
                                            : ee.l_2.e(backend_mode_lower, "cpu") ? "CPU"
                                            : runtime_value == ImageRuntime.QNN_HTP && metadata.optBoolean("npuActive", false) ? "NPU" : "";
                                    content_label_value = new EngineLabel(model_format_string, backend_description);
                                } else {
                                    content_label_value = new EngineLabel(3);
                                }
                            }
                        } else {
                            content_label_value = null;
                        }
                        String recordId = download_item.id;
                        String fileName = download_item.fileName;
                        String filePath = download_item.filePath;
                        String thumbnailPath = download_item.thumbnailPath;
                        String mimeType = download_item.mimeType;
                        String updated_at = mySimpleDateFormat.format(new Date(download_item.createdAt));
                        long hm_millis = download_item.createdAt;
                        String ef_g_short = za.v0_2.w(download_item.sizeBytes);
                        int imageWidth = download_item.width;
                        int imageHeight = download_item.height;
                        long g_size_value = download_item.sizeBytes;
                        List upscales;
                        UpscaleRecord lastUpscaleRecord;
                        Integer esrgan_scale_factor;
                        // Scale of the UpscaleRecord that od.p_2.X0 returns for the matched
                        // record's upscales. It is null when there is no matched record, no list,
                        // or no record returned.
                        if (matched_task_value != null && (upscales = matched_task_value.upscales) != null
                                && (lastUpscaleRecord = (UpscaleRecord) od.p_2.X0(upscales)) != null) {
                            esrgan_scale_factor = lastUpscaleRecord.scale;
                        } else {
                            esrgan_scale_factor = null;
                        }
                        String content_task_text;
                        // Detail text exists for any matched record. Without hasParameters, only
                        // the upscale line can appear.
                        if (matched_task_value != null) {
                            TaskInputs f_task_info = matched_task_value.inputs;
                            GenerationParams task_ux = matched_task_value.params;
                            pd.b_2 detailLines = ad.n0_2.r();
                            if (matched_task_value.hasParameters) {
                                String modelName = matched_task_value.modelName;
                                LocalImageUltraFixOptions ultraFix = task_ux.ultraFix;
                                List textualInversions = task_ux.textualInversionIds;
                                String modeLabel;
                                // An UltraFix configuration overrides the mode label. Otherwise
                                // the mode ordinal picks one of five fixed labels, and any other
                                // ordinal throws.
                                if (ultraFix != null) {
                                    modeLabel = "UltraFix";
                                } else {
                                    switch (f_task_info.mode.ordinal()) {
                                        case 0:
                                            modeLabel = "\u6587\u751f\u56fe";
                                            break;
                                        case 1:
                                            modeLabel = "\u56fe\u751f\u56fe";
                                            break;
                                        case 2:
                                            modeLabel = "\u5c40\u90e8\u91cd\u7ed8";
                                            break;
                                        case 3:
                                            modeLabel = "Control";
                                            break;
                                        case 4:
                                            modeLabel = "\u7f16\u8f91";
                                            break;
                                        default:
                                            throw new androidx.media3.exoplayer.q0(false);
                                    }
                                }
                                // The first detail line is the model name and the mode label,
                                // separated by a middle dot.
                                detailLines.add(modelName + " \u00b7 " + modeLabel);
                                Object elapsedValue;
                                // elapsedMs is read from the stored metadata JSON. A missing key
                                // gives 0, and the timing part is then left out.
                                try {
                                    elapsedValue = new JSONObject(matched_task_value.metadataJson).optLong("elapsedMs", 0L);
                                } catch (Throwable e) {
                                    elapsedValue = a.a_2.s(e);
                                }
                                Long zero = 0L;
                                if (elapsedValue instanceof nd.m_2) {
                                    elapsedValue = zero;
                                }
                                long elapsedMs = ((Number) elapsedValue).longValue();
                                pd.b_2 sizeParts = ad.n0_2.r();
                                Integer width = task_ux.width;
                                if (width != null) {
                                    Integer height = task_ux.height;
                                    if (height != null) {
                                        // Size is shown only when both width and height are set,
                                        // as width×height.
                                        sizeParts.add(width + "\u00d7" + height);
                                    }
                                }
                                Number steps = task_ux.steps;
                                if (steps != null) {
                                    sizeParts.add(steps.intValue() + " steps");
                                }
                                Number cfgScale = task_ux.cfgScale;
                                if (cfgScale != null) {
                                    // CFG goes through ImageParams.formatNumber, as do the
                                    // overlaps, strengths and control strengths below.
                                    j9.g.v("CFG ", ImageParams.formatNumber(cfgScale.doubleValue()), sizeParts);
                                }
                                Number seed = task_ux.seed;
                                // A null seed falls back to the fixed random-seed label.
                                String seedLabel = seed == null ? "\u968f\u673a seed" : "seed " + seed.longValue();
                                sizeParts.add(seedLabel);
                                String sampler = task_ux.sampler;
                                if (sampler != null && !ah.q_2.J0(sampler)) {
                                    sizeParts.add(sampler);
                                }
                                int batchCount = task_ux.batchCount;
                                // A batch count of 1 or less adds nothing.
                                if (batchCount > 1) {
                                    sizeParts.add(batchCount + " \u5f20");
                                }
                                BatchInfo batch = matched_task_value.batch;
                                if (batch != null) {
                                    // The stored index is zero-based, so index 0 of 4 shows as
                                    // 1/4.
                                    sizeParts.add("\u6279\u6b21 " + (batch.index + 1) + "/" + batch.count);
                                }
                                if (elapsedMs > 0L) {
                                    // Seconds are formatted to one decimal in the default locale:
                                    // 12345 ms shows as 12.3, or as 12,3 where a comma is the
                                    // decimal separator.
                                    l.e0_2.x("\u7528\u65f6 ", String.format("%.1f", elapsedMs / 1000.0), " \u79d2",
                                            sizeParts);
                                }
                                pd.b_2 builtSizeParts = ad.n0_2.l(sizeParts);
                                if (!builtSizeParts.isEmpty()) {
                                    // Each group is passed to od.p_2.T0 with a middle-dot
                                    // separator and becomes a single line; an empty group adds no
                                    // line at all.
                                    detailLines.add(od.p_2.T0(builtSizeParts, " \u00b7 ", null, null, null, 62));
                                }
                                pd.b_2 extraParts = ad.n0_2.r();
                                Number clipSkip = task_ux.clipSkip;
                                if (clipSkip != null) {
                                    extraParts.add("CLIP skip " + clipSkip.intValue());
                                }
                                // UltraFix and VAE tiling are exclusive in the text: with UltraFix
                                // set, tiling is not shown even if present.
                                if (ultraFix != null) {
                                    int targetWidth = ultraFix.targetWidth;
                                    int targetHeight = ultraFix.targetHeight;
                                    int inversionSteps = ultraFix.inversionSteps;
                                    int refineSteps = ultraFix.refinementSteps;
                                    int tileSize = ultraFix.tileSize;
                                    String tileOverlap = ImageParams.formatNumber(ultraFix.overlap);
                                    StringBuilder builder = l.e0_2.t(targetWidth, "UltraFix ", "\u00d7",
                                            " \u00b7 \u53cd\u6f14 ", targetHeight);
                                    s.z_2.y(builder, inversionSteps, " / \u7cbe\u4fee ", refineSteps, " \u00b7 \u5206\u5757 ");
                                    extraParts.add(builder.append(tileSize).append("/").append(tileOverlap).toString());
                                } else {
                                    VaeTiling tiling = task_ux.vaeTiling;
                                    if (tiling != null) {
                                        extraParts.add("VAE \u5206\u5757 " + tiling.tileSize + "/"
                                                + ImageParams.formatNumber(tiling.overlap));
                                    }
                                }
                                // LoRAs are rendered through od.p_2.T0 with ValueMapper(5), while
                                // textual inversions are shown only by count, not by id.
                                if (!matched_task_value.loras.isEmpty()) {
                                    j9.g.v("LoRA ", od.p_2.T0(matched_task_value.loras, null, null, null, new ValueMapper(5), 31), extraParts);
                                }
                                if (!textualInversions.isEmpty()) {
                                    d2.y_2.o("Textual Inversion ", textualInversions.size(), " \u4e2a", extraParts);
                                }
                                String sourceImage = f_task_info.sourceImage;
                                if (sourceImage != null && !ah.q_2.J0(sourceImage)) {
                                    // Source, mask and control images each add a fixed marker when
                                    // their path is set and ah.q_2.J0 does not hold for it.
                                    extraParts.add("\u539f\u56fe");
                                }
                                String maskImage = f_task_info.maskImage;
                                if (maskImage != null && !ah.q_2.J0(maskImage)) {
                                    extraParts.add("\u8499\u7248");
                                }
                                String controlImage = f_task_info.controlImage;
                                if (controlImage != null && !ah.q_2.J0(controlImage)) {
                                    extraParts.add("\u63a7\u5236\u56fe");
                                }
                                // Denoising strength is listed only without UltraFix, while
                                // control strength is listed in both cases.
                                if (ultraFix == null) {
                                    Number strength = f_task_info.strength;
                                    if (strength != null) {
                                        j9.g.v("\u91cd\u7ed8\u5f3a\u5ea6 ", ImageParams.formatNumber(strength.doubleValue()), extraParts);
                                    }
                                }
                                Number controlStrength = f_task_info.controlStrength;
                                if (controlStrength != null) {
                                    j9.g.v("\u63a7\u5236\u5f3a\u5ea6 ", ImageParams.formatNumber(controlStrength.doubleValue()), extraParts);
                                }
                                String negativePrompt = task_ux.negativePrompt;
                                // The negative prompt has three distinct labels: null means the
                                // model default, an empty string means none, and anything else is
                                // shown after its prefix.
                                if (negativePrompt == null) {
                                    extraParts.add("\u6a21\u578b\u9ed8\u8ba4\u8d1f\u5411\u63d0\u793a\u8bcd");
                                } else if (negativePrompt.equals("")) {
                                    extraParts.add("\u65e0\u8d1f\u5411\u63d0\u793a\u8bcd");
                                } else {
                                    extraParts.add("\u8d1f\u5411\uff1a".concat(negativePrompt));
                                }
                                pd.b_2 builtExtraParts = ad.n0_2.l(extraParts);
                                if (!builtExtraParts.isEmpty()) {
                                    detailLines.add(od.p_2.T0(builtExtraParts, " \u00b7 ", null, null, null, 62));
                                }
                            }
                            // The upscale line is added whether or not the record has parameters,
                            // using the record od.p_2.X0 returns for upscales.
                            UpscaleRecord upscale = (UpscaleRecord) od.p_2.X0(matched_task_value.upscales);
                            if (upscale != null) {
                                StringBuilder builder = d2.y_2.h(upscale.scale, "ESRGAN ", "x | ", upscale.modelName, " | ");
                                s.z_2.y(builder, upscale.inputWidth, "x", upscale.inputHeight, " -> ");
                                detailLines.add(builder.append(upscale.outputWidth).append("x").append(upscale.outputHeight).toString());
                            }
                            // The lines are passed to od.p_2.T0 with a newline separator to form
                            // the item's task text.
                            content_task_text = od.p_2.T0(ad.n0_2.l(detailLines), "\n", null, null, null, 62);
                        } else {
                            content_task_text = null;
                        }
                        // Every text field passed to GalleryItem defaults to an empty string
                        // instead of null.
                        String my_task_text = content_task_text == null ? "" : content_task_text;
                        String prompt = object_record_value != null ? object_record_value.prompt : null;
                        String my_prompt = prompt == null ? "" : prompt;
                        String modelId = object_record_value != null ? object_record_value.modelId : null;
                        if (modelId == null) {
                            modelId = "";
                        }
                        String modelName = object_record_value != null ? object_record_value.modelName : null;
                        if (modelName == null) {
                            modelName = "";
                        }
                        TaskInputs recordInputs;
                        GenerationMode recordMode;
                        String taskModeId;
                        if (object_record_value != null && (recordInputs = object_record_value.inputs) != null
                                && (recordMode = recordInputs.mode) != null) {
                            taskModeId = recordMode.id;
                        } else {
                            taskModeId = null;
                        }
                        String my_task_mode = taskModeId == null ? "" : taskModeId;
                        String taskTypeId;
                        if (object_record_value != null) {
                            GenerationMode mode = object_record_value.inputs.mode;
                            TaskType taskType;
                            // UltraFix always gives TaskType.ULTRAFIX. Otherwise the TaskType
                            // whose id equals the mode id is required; if none matches,
                            // NoSuchElementException escapes b() and no gallery list is produced
                            // at all.
                            if (object_record_value.params.ultraFix != null) {
                                taskType = TaskType.ULTRAFIX;
                            } else {
                                Iterator typeIterator = TaskType.ENTRIES.iterator();
                                do {
                                    if (!typeIterator.hasNext()) {
                                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                    }
                                    taskType = (TaskType) typeIterator.next();
                                } while (!taskType.id.equals(mode.id));
                            }
                            taskTypeId = taskType.id;
                        } else {
                            taskTypeId = null;
                        }
                        String my_task_type = taskTypeId == null ? "" : taskTypeId;
                        GenerationParams recordParams;
                        String image_text;
                        if (object_record_value != null && (recordParams = object_record_value.params) != null) {
                            image_text = recordParams.sampler;
                        } else {
                            image_text = null;
                        }
                        String my_image_text = image_text == null ? "" : image_text;
                        String model_text = content_label_value != null ? content_label_value.engine : null;
                        String engine_text = model_text == null ? "" : model_text;
                        String engine_info_value = content_label_value != null ? content_label_value.backend : null;
                        String my_engine_info_value = engine_info_value == null ? "" : engine_info_value;
                        String data_json;
                        if (object_record_value != null) {
                            // The JSON uses normalized params for batch count, textual inversions,
                            // negative prompt, size, sampler, CFG, seed, clip skip, tiling and
                            // UltraFix. It takes mode, strength and control strength from the raw
                            // inputs, and the LoRAs from the record.
                            GenerationParams input_ux_form = ImageParams.normalized(object_record_value.params);
                            JSONObject header = j9.g.o(1, "schema", "mca.image.generation.parameters", "version")
                                    .put("modelId", object_record_value.modelId)
                                    .put("modelName", object_record_value.modelName)
                                    .put("prompt", object_record_value.prompt);
                            TaskInputs inputs = object_record_value.inputs;
                            // taskMode is the mode id from the raw inputs, while batchCount is the
                            // normalized value.
                            JSONObject withMode = header.put("taskMode", inputs.mode.id).put("batchCount", input_ux_form.batchCount);
                            JSONArray i_extra = new JSONArray();
                            Iterator loraIterator = object_record_value.loras.iterator();
                            while (loraIterator.hasNext()) {
                                // Each LoRA is serialized by its own toJson, in record order.
                                i_extra.put(((LoraRef) loraIterator.next()).toJson());
                            }
                            JSONObject loras = withMode.put("loras", i_extra);
                            JSONObject obj_object = loras.put("textualInversionIds", new JSONArray(input_ux_form.textualInversionIds));
                            String negative_prompt = input_ux_form.negativePrompt;
                            // Only null maps to model_default; any non-null value, even an empty
                            // string, counts as explicit and is written as given.
                            if (negative_prompt == null) {
                                obj_object.put("negativePromptMode", "model_default");
                            } else {
                                obj_object.put("negativePromptMode", "explicit");
                                obj_object.put("negativePrompt", negative_prompt);
                            }
                            Number input_width = input_ux_form.width;
                            if (input_width != null) {
                                obj_object.put("width", input_width.intValue());
                            }
                            Number input_height = input_ux_form.height;
                            if (input_height != null) {
                                obj_object.put("height", input_height.intValue());
                            }
                            Number step_value = input_ux_form.steps;
                            if (step_value != null) {
                                obj_object.put("steps", step_value.intValue());
                            }
                            Number cfg_value = input_ux_form.cfgScale;
                            if (cfg_value != null) {
                                obj_object.put("cfgScale", cfg_value.doubleValue());
                            }
                            Number seed_value = input_ux_form.seed;
                            if (seed_value != null) {
                                obj_object.put("seed", seed_value.longValue());
                            }
                            String j_value = input_ux_form.sampler;
                            // The sampler is stored under sampleMethod, and only when it is
                            // non-null and ah.q_2.J0 does not hold for it.
                            if (j_value != null && !ah.q_2.J0(j_value)) {
                                obj_object.put("sampleMethod", j_value);
                            }
                            Number v_value = input_ux_form.clipSkip;
                            if (v_value != null) {
                                obj_object.put("clipSkip", v_value.intValue());
                            }
                            VaeTiling input_y_obj = input_ux_form.vaeTiling;
                            if (input_y_obj != null) {
                                obj_object.put("vaeTiling", new JSONObject().put("tileSize", input_y_obj.tileSize).put("overlap", input_y_obj.overlap));
                            }
                            LocalImageUltraFixOptions obj_a = input_ux_form.ultraFix;
                            if (obj_a != null) {
                                // UltraFix options are serialized by their own toJson, whereas VAE
                                // tiling is written inline as tileSize and overlap.
                                obj_object.put("ultraFix", obj_a.toJson());
                            }
                            Number obj_e_form = inputs.strength;
                            if (obj_e_form != null) {
                                obj_object.put("strength", obj_e_form.doubleValue());
                            }
                            Number task_e_form = inputs.controlStrength;
                            if (task_e_form != null) {
                                obj_object.put("controlStrength", task_e_form.doubleValue());
                            }
                            data_json = obj_object.toString();
                        } else {
                            data_json = null;
                        }
                        String json_text = data_json == null ? "" : data_json;
                        RemixParameters data_obj;
                        if (object_record_value != null) {
                            TaskInputs task_image_info = object_record_value.inputs;
                            GenerationParams input_image_info = object_record_value.params;
                            String remixPrompt = object_record_value.prompt;
                            // Unlike the task type lookup, a mode with no GenerationMode entry of
                            // the same id gives a null modeOption instead of throwing.
                            Iterator optionIterator = GenerationMode.entries.iterator();
                            Object data_source;
                            do {
                                if (!optionIterator.hasNext()) {
                                    data_source = null;
                                    break;
                                }
                                data_source = optionIterator.next();
                            } while (!((GenerationMode) data_source).id.equals(task_image_info.mode.id));
                            GenerationMode modeOption = (GenerationMode) data_source;
                            String negativePrompt = input_image_info.negativePrompt;
                            VaeTiling t_obj = input_image_info.vaeTiling;
                            Integer width_value = input_image_info.width;
                            Integer height_value = input_image_info.height;
                            Integer step_int = input_image_info.steps;
                            Double cfg_double = input_image_info.cfgScale;
                            Long seed_int = input_image_info.seed;
                            String sampler = input_image_info.sampler;
                            Integer clip_skip = input_image_info.clipSkip;
                            int batch_count = input_image_info.batchCount;
                            // Tile size and overlap are both null when there is no VAE tiling, and
                            // both set otherwise.
                            Integer tile_size = t_obj != null ? Integer.valueOf(t_obj.tileSize) : null;
                            Double tile_overlap = t_obj != null ? Double.valueOf(t_obj.overlap) : null;
                            Iterable remixLoras = object_record_value.loras;
                            ArrayList obj_j = new ArrayList<>(od.q_2.t0(remixLoras, 10));
                            for (LoraRef n_obj : (Iterable<LoraRef>) remixLoras) {
                                // LoraParam receives the weight before the id.
                                obj_j.add(new LoraParam(n_obj.weight, n_obj.id));
                            }
                            List textualInversionIds = input_image_info.textualInversionIds;
                            Double o_obj = task_image_info.strength;
                            Double p_obj = task_image_info.controlStrength;
                            LocalImageUltraFixOptions q_obj = input_image_info.ultraFix;
                            UltraFixInput m_value;
                            if (q_obj != null) {
                                // UltraFix options are copied field by field into an
                                // UltraFixInput, strength included, or left null when absent.
                                m_value = new UltraFixInput(q_obj.targetWidth, q_obj.targetHeight, q_obj.strength,
                                        q_obj.inversionSteps, q_obj.refinementSteps, q_obj.tileSize, q_obj.overlap);
                            } else {
                                m_value = null;
                            }
                            Integer batch_value = batch_count;
                            data_obj = new RemixParameters(remixPrompt, modeOption, negativePrompt, width_value,
                                    height_value, step_int, cfg_double, seed_int, sampler, clip_skip, batch_value,
                                    tile_size, tile_overlap, obj_j, textualInversionIds, m_value, o_obj, p_obj);
                        } else {
                            data_obj = null;
                        }
                        boolean is_favorite = download_item.favorite;
                        // Remix is offered only for records with parameters that
                        // GenerationFilters.isRemixable accepts.
                        boolean is_remixable = object_record_value != null && GenerationFilters.isRemixable(object_record_value);
                        tmp_image_task_list.add(new GalleryItem(recordId, fileName, filePath, thumbnailPath, mimeType,
                                updated_at, ef_g_short, imageWidth, imageHeight, g_size_value, esrgan_scale_factor,
                                my_task_text, my_prompt, modelId, modelName, my_task_mode, my_task_type,
                                my_image_text, json_text, data_obj, is_favorite, is_remixable, hm_millis, engine_text,
                                my_engine_info_value));
                    }
                    return tmp_image_task_list;
                }
                case 3: {
                    // The regeneration's result callback (MainViewModel.regenerateLastReply: ChatActionHandler3 kind 6,
                    // startGeneration of the messages and the generation ticket).
                    ArrayList tmp_tmp_tmp_list = (ArrayList) X;
                    ((app.callbacks.BinaryFunction) this.s_3).invoke(od.p_2.J0(tmp_tmp_tmp_list, 1), Y);
                    return nd.a0_2.a;
                }
                case 4: {
                    workflow.McpRunCoordinator plane = (workflow.McpRunCoordinator) this.s_3;
                    app.localapi.TuningJobCreateRequest request = (app.localapi.TuningJobCreateRequest) X;
                    String payload = ((app.localapi.LocalApiIdempotencyContext) Y).key;
                    // The idempotency key is passed with the request to the plane's job create
                    // handler (LocalApiHandler 0).
                    return (app.localapi.ControlResult) ((com.ralbetro.mca.LocalApiHandler) plane.getOfflineCoordinator()).invoke(request, payload);
                }
                case 5: {
                    LocalChatWorkerService localchatworkerservice = (LocalChatWorkerService) this.s_3;
                    StopInfo chatJob = (StopInfo) X;
                    LiteRtSession m3_2_obj = (LiteRtSession) Y;
                    // Asks the session to stop and hands any error from requestStop to a.a_2.s.
                    // The finally block then records the stop whatever happened. Confirmation is
                    // recorded only when ee.l_2.e holds between getPendingStop() and
                    // Boolean.FALSE. Once no stop is pending, the job's watchdog is removed from
                    // the map and its handler callbacks are cancelled.
                    try {
                        if (m3_2_obj != null) {
                            try {
                                m3_2_obj.requestStop();
                            } catch (Throwable stopError) {
                                a.a_2.s(stopError);
                            }
                        }
                    } finally {
                        localchatworkerservice.getLiteRtCancellationState$app_release().markStopRequested(chatJob);
                        if (m3_2_obj != null && ee.l_2.e(m3_2_obj.getPendingStop(), Boolean.FALSE)) {
                            localchatworkerservice.getLiteRtCancellationState$app_release().markStopConfirmed(chatJob);
                        }
                        if (!localchatworkerservice.getLiteRtCancellationState$app_release().isStopPending(chatJob)) {
                            Runnable cancellation_watchdog = (Runnable) localchatworkerservice
                                    .getLiteRtCancellationWatchdogs$app_release().remove(Long.valueOf(chatJob.id));
                            if (cancellation_watchdog != null) {
                                localchatworkerservice.getWatchdogHandler$app_release().removeCallbacks(cancellation_watchdog);
                            }
                        }
                    }
                    return nd.a0_2.a;
                }
                case 6: {
                    String action_requestId = (String) this.s_3;
                    String model_id = (String) X;
                    LocalChatWorkerService req_service = (LocalChatWorkerService) Y;
                    String timeout_code = s.z_2.j("litert_", model_id, "_cancel_timeout");
                    String upperModelId = model_id.toUpperCase(Locale.ROOT);
                    // Builds the cancel-timeout diagnostic from 1500L, the request id and a
                    // timeout code derived from the model id, and labels the engine with the
                    // upper-cased id.
                    IsolatedNativeFailureDiagnostic failureInfo = ExecutionStageBase.cancelTimeoutFailure(1500L, action_requestId, timeout_code,
                            "LiteRT-LM ".concat(upperModelId));
                    String failureCode = failureInfo.code;
                    // The failure is recorded and logged before killProcess, because the process
                    // ends with that call and nothing after it runs.
                    WorkerDiagnostics.recordFailure(req_service, action_requestId, failureCode);
                    Log.w("McaLocalChatWorker", failureCode + ": " + failureInfo.message);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    return nd.a0_2.a;
                }
                case 7:
                    LiteRtStopper.stop((LocalChatWorkerService) this.s_3, (ee.x_2) X, (LiteRtSession) Y);
                    return nd.a0_2.a;
                case 8: {
                    ModelSummary modelSummary = (ModelSummary) this.s_3;
                    de.k_2 k_2 = (de.k_2) X;
                    ((e1_2) Y).setValue(modelSummary != null ? modelSummary.modelId : null);
                    k_2.c(Screen.SETTINGS);
                    return nd.a0_2.a;
                }
                case 9: {
                    QwenImage21WorkerService servicesqwen = (QwenImage21WorkerService) this.s_3;
                    ActiveOperation operation_startup = (ActiveOperation) X;
                    AtomicBoolean startupState = operation_startup.cancelled;
                    LoadRequest load_info_data = (LoadRequest) Y;
                    long startTime = SystemClock.elapsedRealtime();
                    try {
                        QwenImageRuntime.load(servicesqwen, operation_startup, load_info_data.bundleRoot,
                                load_info_data.bundleFingerprint, load_info_data.backend, load_info_data.threads,
                                load_info_data.useGpu, load_info_data.qnnRuntimePath);
                        // complete and fail are both skipped once the operation is cancelled.
                        // finish and the duration log run on every path, and a negative duration
                        // is logged as 0.
                        if (!startupState.get()) {
                            JSONObject load_start_event = OperationEvents.resultBase(servicesqwen, operation_startup.requestId)
                                    .put("loadMs", servicesqwen.getModelLoadMs$app_release());
                            OperationEvents.complete(servicesqwen, operation_startup, load_start_event);
                        }
                    } catch (Throwable loadError) {
                        if (!startupState.get()) {
                            OperationEvents.fail(servicesqwen, operation_startup, loadError);
                        }
                    } finally {
                        OperationEvents.finish(servicesqwen, operation_startup);
                        long elapsed_load = SystemClock.elapsedRealtime() - startTime;
                        if (elapsed_load < 0L) {
                            elapsed_load = 0L;
                        }
                        Log.i("MCA-QwenImage21", "load_finished durationMs=" + elapsed_load);
                    }
                    return nd.a0_2.a;
                }
                case 10:
                    return a();
                case 11: {
                    ee.t_2 t_ee_2 = (ee.t_2) this.s_3;
                    de.k_2 k_2 = (de.k_2) X;
                    PendingAction pendingAction = (PendingAction) Y;
                    // The flag is set before the pending action is passed on, so it is already
                    // true while k_2.c runs.
                    t_ee_2.a = true;
                    k_2.c(pendingAction);
                    return nd.a0_2.a;
                }
                case 12: {
                    e1.b_2 e1_b2_obj = (e1.b_2) this.s_3;
                    aa.m_2 m_2_obj = (aa.m_2) X;
                    ee.v_2 v_2_2 = (ee.v_2) Y;
                    e1_b2_obj.a();
                    AtomicInteger atomicinteger = m_2_obj.Y;
                    // Example: state 0x10000005 gives (state >>> 27) & 0xf = 2. With expected 2 it
                    // becomes 0x10000004; with any other value the same state is written back,
                    // which still ends the loop. A concurrent change makes compareAndSet fail, and
                    // the read repeats.
                    int expected = v_2_2.a;
                    int observer_status;
                    // The top bits of the state hold an owner tag; only decrement when it still matches.
                    do {
                        observer_status = atomicinteger.get();
                    } while (!atomicinteger.compareAndSet(observer_status,
                            (observer_status >>> 27 & 0xf) == expected ? observer_status - 1 : observer_status));
                    return nd.a0_2.a;
                }
                case 13: {
                    ee.t_2 t_c = (ee.t_2) this.s_3;
                    ConnectivityManager cm = (ConnectivityManager) X;
                    androidx.work.impl.constraints.trackers.h_2 h_obj = (androidx.work.impl.constraints.trackers.h_2) Y;
                    // Unregistering is attempted only when the flag is set; ConnectivityManager
                    // throws IllegalArgumentException for a callback it does not know.
                    if (t_c.a) {
                        a7.b0_2.e().a(e7.j_2.a, "NetworkRequestConstraintController unregister callback");
                        cm.unregisterNetworkCallback(h_obj);
                    }
                    return nd.a0_2.a;
                }
                case 14: {
                    app.models.ListHolder ll = (app.models.ListHolder) this.s_3;
                    Iterable ct_list = (List) X;
                    app.models.ListEntry ig_tmp = (app.models.ListEntry) Y;
                    ArrayList nt_list = new ArrayList<>();
                    // Entries are kept, in their original order, only when ee.l_2.e does not hold
                    // between their id and the given entry's id, which drops every duplicate. The
                    // filtered list then replaces the holder's items.
                    for (Object ig_o : ct_list) {
                        if (!ee.l_2.e(((app.models.ListEntry) ig_o).id, ig_tmp.id)) {
                            nt_list.add(ig_o);
                        }
                    }
                    app.models.ListUpdates.replaceItems(ll, nt_list);
                    return nd.a0_2.a;
                }
                case 15: {
                    h7.p_2 h7_p2_obj = (h7.p_2) this.s_3;
                    UUID uuid_id = (UUID) X;
                    a7.j_2 j2_2 = (a7.j_2) Y;
                    String s_workSpecId = uuid_id.toString();
                    a7.b0_2 b0_obj = a7.b0_2.e();
                    String tag = h7.p_2.c;
                    b0_obj.a(tag, "Updating progress for " + uuid_id + " (" + j2_2 + ")");
                    WorkDatabase workDatabase = h7_p2_obj.a;
                    // Progress is written inside one transaction. A missing WorkSpec throws with a
                    // message about the setProgressAsync ordering rule. Any throw is logged and
                    // rethrown, and endTransaction then ends the transaction without it being
                    // marked successful.
                    workDatabase.beginTransaction();
                    try {
                        androidx.work.impl.model.WorkSpec obj_g = workDatabase.workSpecDao().getWorkSpec(s_workSpecId);
                        if (obj_g == null) {
                            throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        if (obj_g.state == androidx.work.WorkInfo.State.RUNNING) {
                            androidx.work.impl.model.WorkProgress job_obj = new androidx.work.impl.model.WorkProgress(s_workSpecId,
                                    new androidx.work.Data.Builder().putAll(j2_2.a).build());
                            workDatabase.workProgressDao().insert(job_obj);
                        } else {
                            // A spec in any state other than RUNNING is only logged, yet the
                            // transaction is still marked successful.
                            a7.b0_2.e().h(tag, "Ignoring setProgressAsync(...). WorkSpec (" + s_workSpecId
                                    + ") is not in a RUNNING state.");
                        }
                        workDatabase.setTransactionSuccessful();
                    } catch (Throwable th_obj) {
                        a7.b0_2.e().d(tag, "Error updating Worker progress", th_obj);
                        throw th_obj;
                    } finally {
                        workDatabase.endTransaction();
                    }
                    // Returns null, unlike most other cases, which return nd.a0_2.a.
                    return null;
                }
                case 16:
                    return g();
                case 17:
                    return h();
                case 18:
                    return j();
                case 19:
                    return l();
                case 20:
                    return m();
                case 21:
                    return n();
                case 22:
                    return p();
                case 23:
                    return q();
                case 24:
                    return s();
                case 25:
                    return t();
                case 26:
                    return u();
                case 27:
                    return v();
                case 28:
                    return w();
                default: {
                    dh.a0_2 ai_this = (dh.a0_2) this.s_3;
                    e1_2 trialInput_data = (e1_2) X;
                    n3_2 dimensionFlow_data = (n3_2) Y;
                    // Any selector outside 0 to 28 lands here. The state is set to true first,
                    // then an ActionRunner of kind 7 over the sheet state goes to dh.c0_2.l.
                    trialInput_data.setValue(true);
                    dh.c0_2.l(ai_this, null, null, new ActionRunner(dimensionFlow_data, null, 7), 3);
                    return nd.a0_2.a;
                }
            }
        } catch (Throwable error) {
            // sneakyThrow throws by itself; the throw keyword only tells the compiler that b()
            // ends here.
            throw sneakyThrow(error);
        }
    }

    /**
     * General constructor used for every selector. The arguments are stored without checks, so
     * their types are verified only when b() casts them.
     */
    public g0_2(Object owner, Object first, Object second, int selector) {
        a_3 = selector;
        s_3 = owner;
        X = first;
        Y = second;
    }

    /**
     * Stores the selector and the three objects exactly as the constructor above does.
     */
    public g0_2(Object owner, Object first, Object second, Object unused, int selector) {
        a_3 = selector;
        s_3 = owner;
        X = first;
        Y = second;
    }

    // Rethrows checked exceptions from the dispatched bodies without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked at run time, so any Throwable passes through as itself
        // without a ClassCastException.
        throw (T) thrown;
    }
}
