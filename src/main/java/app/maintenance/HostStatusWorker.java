/*
 * Runs one of six background jobs inside a single coroutine body, and the stage field picks which
 * one: a plugin inventory of a web profile, a one-time start of a device-access model, a one-time
 * start of a pairing model, a CPU/memory/accelerator load sample, a maintenance console snapshot,
 * or a plain store read. create builds a fresh worker with the same payload and stage, and invoke
 * calls create and then invokeSuspend, which switches on stage. Most reads are wrapped so that a
 * thrown error becomes a Failure value, which is then replaced by null, an empty list, zero or an
 * error status. A bad source therefore degrades one field instead of failing the whole job. The
 * load sampler keeps the previous counters on the sampler object between runs, so percentages
 * appear only once a previous sample exists.
 */
package app.maintenance;

import android.content.Context;

import androidx.media3.exoplayer.q0;

import com.ralbetro.mca.RuntimeStore;

import app.console.Availability;
import app.console.MaintenanceBackup;
import app.console.MaintenanceConsoleSnapshot;
import app.console.ConsoleActionKind;
import app.console.InstallMode;
import app.console.MaintenancePatchState;
import app.console.MaintenanceSession;
import app.console.RunState;
import app.console.SelfCheckSummary;
import app.console.MaintenanceThemeState;
import app.console.MaintenanceUpgradeState;

import app.sync.ChatStateHolder;

import app.recovery.UpgradePhase;
import app.recovery.AvailableCandidate;
import app.recovery.CandidateState;
import app.recovery.SafeModePhase;
import app.recovery.SafeModeState;
import app.recovery.ThemeLoad;
import app.recovery.UpgradeState;
import app.recovery.TrashEntry;
import app.recovery.TrialActiveRecord;
import app.recovery.TrialPhase;
import app.recovery.ConsolePatchState;
import app.recovery.MaintenanceController;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import agent.lease.StoreHolder;

import org.json.JSONArray;
import org.json.JSONObject;

import app.chat4.AgentStateSets;
import app.chat4.FileTimeComparator;
import app.chat4.MaintenanceManager;
import app.chat4.ModelStateSwitchMap;

import dsh.model.RuntimePhase;
import dsh.model.RuntimeSnapshot;

import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;

import app.ui.compose.CoroutineScope;

import app.dispatch.ToolHelper;
import app.dispatch.DoubleBits;

import app.download.PairingViewModel;
import app.download.SortComparator;

import app.metrics.AcceleratorStatus;
import app.metrics.AcceleratorLoad;
import app.metrics.CpuCounterSample;
import app.metrics.CpuLoad;
import app.metrics.MemoryLoad;
import app.metrics.SystemLoadSnapshot;
import app.metrics.SystemLoadSampler;

import app.util2.NativeSupport;

import app.toolpkg.ToolPackageKt;

import app.mapping.MappingFunction;

import app.task.CollectionUtils;
import kotlin.collections.EmptyList;
import app.task.SetFactory;
import app.task.CapabilitySet;

import pointer.icon.StringBuilderUtils;

import text.Charsets;
import text.IntegerParser;
import text.StringUtils;

import sets.AbiSets;

import builders.ActionSet;

import results.ResultUtils;

import checks.Intrinsics;

import files.FileIO;

import continuations.Continuation;

import lambdas.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import core.Result;
import core.Failure;
import nd.LazyHolder;

import comparisons.Comparisons;

import errors.NodeRegistry;

import ranges.MathUtils;

/**
 * The arity 2 passed to the superclass matches invoke, which takes a coroutine scope and a
 * continuation.
 */
public final class HostStatusWorker extends SuspendLambda implements BinaryFunction {
    /**
     * Selects the job in create, invoke and invokeSuspend. Values 0 to 4 have their own branches,
     * and any other value takes the default branch, which create turns into stage 5.
     */
    public final int stage;
    /**
     * The job's input, cast to a different type in each stage. If a stage is paired with the wrong
     * payload type, the cast in create or invokeSuspend throws ClassCastException.
     */
    public final Object payload;

    /**
     * The payload and stage are stored unchanged; completion goes to the superclass, which resumes
     * it with the job's result.
     */
    public HostStatusWorker(Object payload, Continuation completion, int stage) {
        super(2, completion);
        this.stage = stage;
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument (the scope) is ignored; only the stored payload and stage carry over.
        // An unknown stage is normalized to 5 and its payload must be a StoreHolder.
        switch (stage) {
            case 0: return new HostStatusWorker((Context) payload, completion, 0);
            case 1: return new HostStatusWorker((AdbViewModel) payload, completion, 1);
            case 2: return new HostStatusWorker((PairingViewModel) payload, completion, 2);
            case 3: return new HostStatusWorker((com.google.android.play.core.assetpacks.internal.g) payload, completion, 3);
            case 4: return new HostStatusWorker((MaintenanceManager) payload, completion, 4);
            default: return new HostStatusWorker((StoreHolder) payload, completion, 5);
        }
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        // Stages 1 and 2 discard what invokeSuspend returns and always hand back Unit. The other
        // stages return invokeSuspend's value: the inventory, the load snapshot, the console
        // snapshot or the stored record.
        switch (stage) {
            case 0: return ((HostStatusWorker) create((CoroutineScope) value, (Continuation) value1)).invokeSuspend(Unit.INSTANCE);
            case 1: { HostStatusWorker worker = (HostStatusWorker) create((CoroutineScope) value, (Continuation) value1); Unit unit = Unit.INSTANCE; worker.invokeSuspend(unit); return unit; }
            case 2: { HostStatusWorker worker = (HostStatusWorker) create((CoroutineScope) value, (Continuation) value1); Unit unit = Unit.INSTANCE; worker.invokeSuspend(unit); return unit; }
            case 3: return ((HostStatusWorker) create((CoroutineScope) value, (Continuation) value1)).invokeSuspend(Unit.INSTANCE);
            case 4: return ((HostStatusWorker) create((CoroutineScope) value, (Continuation) value1)).invokeSuspend(Unit.INSTANCE);
            default: return ((HostStatusWorker) create((CoroutineScope) value, (Continuation) value1)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // None of the branches suspends; each computes its result synchronously and returns it
        // directly.
        switch (stage) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when the resumed result carries a failure, so no branch runs on a
                // failed resumption. Every branch starts with this call.
                ResultUtils.throwOnFailure(result);
                File filesDirectory = ((Context) payload).getFilesDir();
                Intrinsics.checkNotNullExpressionValue("getFilesDir(...)", filesDirectory);
                // The manifest and the node_modules directory below are both resolved against the
                // app's private files directory, under the same profile path.
                File packageJson = new File(filesDirectory, "dsh/home/profiles/web/package.json");
                PluginListState dependencies;
                // A missing manifest yields the CompressionTrigger singleton state rather than an
                // error state, and the node_modules scan still runs.
                if (!packageJson.isFile()) {
                    dependencies = CompressionTrigger.INSTANCE;
                } else if (packageJson.length() > 1048576L) {
                    dependencies = new UnreadablePlugins("package.json 超过读取上限");
                } else {
                    Object parsed;
                    try {
                        // An exception from reading or from parseDependencies is captured as a
                        // Failure instead of escaping the job.
                        parsed = MaintenanceScreenKt.parseDependencies(FileIO.readText(packageJson, Charsets.UTF_8));
                    } catch (Throwable e) {
                        parsed = ResultUtils.createFailure(e);
                    }
                    // Any captured failure becomes the unreadable state with a read-error message;
                    // otherwise the parsed value is used as the dependency state.
                    dependencies = (PluginListState) (Result.exceptionOrNull(parsed) != null ? new UnreadablePlugins("package.json 无法读取") : parsed);
                }
                EmptyList emptyList = EmptyList.INSTANCE;
                File nodeModules = new File(filesDirectory, "dsh/home/profiles/web/node_modules");
                Object listed;
                try {
                    // listFiles returns null when the path is not a directory or cannot be listed.
                    // Both null and a thrown error leave roots empty, so the inventory shows no
                    // installed names.
                    File[] children = nodeModules.listFiles();
                    if (children != null) {
                        listed = SetFactory.asList(children);
                    } else {
                        listed = null;
                    }
                } catch (Throwable e) {
                    listed = ResultUtils.createFailure(e);
                }
                List roots = (List) (listed instanceof Failure ? null : listed);
                if (roots == null) roots = emptyList;
                ArrayList names = new ArrayList();
                // Top-level entries are ordered by a comparator built from two mapping functions,
                // and that order decides which names survive the 200-entry cap below.
                for (File root : (List<File>) CollectionUtils.sortedWith(roots, Comparisons.compareBy(new MappingFunction(11), new MappingFunction(12)))) {
                    // Only directories count as packages; regular files in node_modules are
                    // skipped.
                    if (root.isDirectory()) {
                        String rootName = root.getName();
                        Intrinsics.checkNotNullExpressionValue("getName(...)", rootName);
                        // A directory starting with "@" is a scope. Its subdirectories are listed
                        // as "scope/child" names, and the scope directory itself is not added,
                        // which is why the branch ends with continue.
                        if (IntegerParser.startsWith(rootName, "@", false)) {
                            Object scoped;
                            try {
                                File[] children = root.listFiles();
                                if (children != null) {
                                    scoped = SetFactory.asList(children);
                                } else {
                                    scoped = null;
                                }
                            } catch (Throwable e) {
                                scoped = ResultUtils.createFailure(e);
                            }
                            if (scoped instanceof Failure) scoped = null;
                            List children = (List) scoped;
                            if (children == null) children = emptyList;
                            // Children of a scope are sorted separately with their own comparator,
                            // and an unlistable scope contributes no names.
                            for (File child : (List<File>) CollectionUtils.sortedWith(children, new SortComparator(7))) {
                                if (child.isDirectory()) {
                                    // For example, a scope directory "@types" containing "node"
                                    // adds "@types/node".
                                    names.add(root.getName() + "/" + child.getName());
                                }
                            }
                            continue;
                        }
                        names.add(root.getName());
                    }
                }
                // Keeps at most the first 200 names in scan order, with scopes expanded in place.
                // Names are not re-sorted after scoped entries are added.
                List sortedNames = CollectionUtils.take(names, 200);
                return new DshPluginInventory(dependencies, sortedNames);
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                AdbViewModel model = (AdbViewModel) payload;
                // The started flag is set before any work, so launching this job again on the same
                // model does nothing.
                if (!model.started) {
                    model.started = true;
                    String endpointText = null;
                    // Without an endpoint store no saved endpoint is read, and monitoring starts
                    // with the current state.
                    if (model.endpointStore != null) {
                        File file = model.endpointStore.file;
                        Object endpoint;
                        try {
                            if (file.isFile()) {
                                // The saved endpoint is read as UTF-8 and trimmed. Whitespace-only
                                // content counts as absent, and a read error also leaves the
                                // endpoint null.
                                String trimmed = StringUtils.trim(FileIO.readText(file, Charsets.UTF_8)).toString();
                                endpoint = trimmed;
                                if (trimmed.length() <= 0) endpoint = null;
                            } else {
                                endpoint = null;
                            }
                        } catch (Throwable e) {
                            endpoint = ResultUtils.createFailure(e);
                        }
                        endpointText = (String) (endpoint instanceof Failure ? null : endpoint);
                    }
                    // The saved text is copied into the UI state only when parseEndpoint accepts
                    // it, so a malformed saved endpoint is ignored.
                    if (endpointText != null && MaintenanceScreenKt.parseEndpoint(endpointText) != null) {
                        ChatStateHolder chatStateHolder2 = model.uiState;
                        DshDeviceAccessUiState value;
                        DshDeviceAccessUiState value2;
                        // Compare-and-set loop: it rereads the current state and retries until no
                        // other writer changed it in between, so concurrent updates to other
                        // fields are not lost. The endpoint text goes in as the fourth copy
                        // argument.
                        do {
                            value = (DshDeviceAccessUiState) chatStateHolder2.getValue();
                            value2 = DshDeviceAccessUiState.copy(value, null, null, null, endpointText, null, null, null, null, false, false, null, null, false, null, null, 32759);
                        } while (!chatStateHolder2.compareAndSet(value, value2));
                    }
                    // Monitoring starts whether or not a saved endpoint was found, but only after
                    // any prefill, so the first state it sees already holds that endpoint.
                    model.startMonitoring();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                PairingViewModel pairingViewModel = (PairingViewModel) payload;
                // Same once-only guard as the device-access stage. Pairing is started with true
                // only on the first run for this model.
                if (!pairingViewModel.started) {
                    pairingViewModel.started = true;
                    pairingViewModel.startPairing(true);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                // The sampler object comes from the payload. It holds the probe, the clock and
                // time sources, the CPU count and the previous counter values this stage compares
                // against.
                SystemLoadSampler samplerOwner = (SystemLoadSampler) ((com.google.android.play.core.assetpacks.internal.g) payload).s_3;
                ToolHelper toolHelper = (ToolHelper) samplerOwner.probe;
                Object rawProcStat;
                try {
                    toolHelper.getClass();
                    // /proc/stat supplies host-wide total and idle ticks. A missing file or a
                    // parse error leaves the host snapshot null.
                    String procStat = ToolHelper.readTextFile("/proc/stat");
                    if (procStat != null) {
                        rawProcStat = DoubleBits.parseProcStat(procStat);
                    } else {
                        rawProcStat = null;
                    }
                } catch (Throwable e) {
                    rawProcStat = ResultUtils.createFailure(e);
                }
                CpuCounterSample procStatSnapshot = (CpuCounterSample) (rawProcStat instanceof Failure ? null : rawProcStat);
                Object rawSelfStat;
                try {
                    toolHelper.getClass();
                    // /proc/self/stat supplies this process's CPU ticks; a missing file or an
                    // error leaves them null.
                    String selfStat = ToolHelper.readTextFile("/proc/self/stat");
                    if (selfStat != null) {
                        rawSelfStat = DoubleBits.parseSelfStat(selfStat);
                    } else {
                        rawSelfStat = null;
                    }
                } catch (Throwable e) {
                    rawSelfStat = ResultUtils.createFailure(e);
                }
                Long processTicks = (Long) (rawSelfStat instanceof Failure ? null : rawSelfStat);
                Object processFallback;
                try {
                    toolHelper.getClass();
                    // Process.getElapsedCpuTime gives this process's CPU time in milliseconds. It
                    // is the input for the fallback process percentage, and a negative value is
                    // clamped to 0.
                    long fallback = android.os.Process.getElapsedCpuTime();
                    processFallback = fallback < 0L ? 0L : fallback;
                } catch (Throwable e) {
                    processFallback = ResultUtils.createFailure(e);
                }
                Long processFallbackTicks = (Long) (processFallback instanceof Failure ? null : processFallback);
                if (processFallbackTicks == null || processFallbackTicks < 0L) processFallbackTicks = null;
                ValueSupplier processClock = (ValueSupplier) samplerOwner.clockSource;
                Object rawProcessClock;
                try {
                    // A second clock reading, paired with elapsed CPU time, that sets the time
                    // base for the fallback process percentage.
                    rawProcessClock = processClock.get();
                } catch (Throwable e) {
                    rawProcessClock = ResultUtils.createFailure(e);
                }
                Long processClockTicks = (Long) (rawProcessClock instanceof Failure ? null : rawProcessClock);
                // The primary sample exists only when both the host counters and the process ticks
                // were read; negative process ticks are clamped to 0.
                CpuCounterSample currentCpu = (procStatSnapshot != null && processTicks != null) ? new CpuCounterSample(procStatSnapshot.totalTicks, procStatSnapshot.idleTicks, processTicks < 0L ? 0L : processTicks) : null;
                Integer processPercentFallback = null;
                // The fallback process percentage is the CPU-time delta divided by the clock delta
                // times the core count. For example, 500 of CPU time over a clock delta of 1000 on
                // 4 cores gives 500/4000, which is 12.5 and truncates to 12. The result only makes
                // sense if both readings use the same unit.
                if (processFallbackTicks != null && processClockTicks != null) {
                    Long processPrev = (Long) samplerOwner.lastProcessTicks;
                    Long processClockPrev = (Long) samplerOwner.lastClockTicks;
                    Long processDelta = processPrev != null ? Long.valueOf(processFallbackTicks - processPrev.longValue()) : null;
                    Long processClockDelta = processClockPrev != null ? Long.valueOf(processClockTicks - processClockPrev.longValue()) : null;
                    // A negative CPU-time delta or a clock delta that is zero or negative gives no
                    // value, which avoids dividing by zero. A core count below 1 is treated as 1.
                    if (processDelta != null && processClockDelta != null && processDelta >= 0L && processClockDelta > 0L) {
                        int cpuCount = samplerOwner.cpuCount;
                        processPercentFallback = MathUtils.clamp((int) (((double) processDelta) / (((double) processClockDelta) * (cpuCount < 1 ? 1 : cpuCount)) * 100.0), 0, 100);
                    }
                }
                // The baselines are replaced even with null, so after a failed read the next run
                // has no previous value and produces no fallback.
                samplerOwner.lastProcessTicks = processFallbackTicks;
                samplerOwner.lastClockTicks = processClockTicks;
                Integer hostPercentFallback = null;
                // Host fallback: busy ticks over total ticks since the last /proc/stat sample. For
                // example, a total of 1000 with 750 idle gives 25.
                if (procStatSnapshot != null) {
                    CpuCounterSample prev = (CpuCounterSample) samplerOwner.lastHostSample;
                    if (prev != null) {
                        long total = procStatSnapshot.totalTicks - prev.totalTicks;
                        long idle = procStatSnapshot.idleTicks - prev.idleTicks;
                        if (total > 0L && idle >= 0L) {
                            long busy = total - idle;
                            hostPercentFallback = MathUtils.clamp((int) ((double) (busy < 0L ? 0L : busy) / (double) total * 100.0), 0, 100);
                        }
                    }
                }
                // Stored unconditionally; a null snapshot resets the baseline the same way.
                samplerOwner.lastHostSample = procStatSnapshot;
                CpuLoad delta = null;
                // The primary figures need all three counters to move forward since the last
                // combined sample; the first run only records a baseline.
                if (currentCpu != null) {
                    CpuCounterSample prev = (CpuCounterSample) samplerOwner.lastCpuSample;
                    if (prev != null) {
                        long totalDelta = currentCpu.totalTicks - prev.totalTicks;
                        long idleDelta = currentCpu.idleTicks - prev.idleTicks;
                        long processDelta = currentCpu.processTicks - prev.processTicks;
                        if (totalDelta > 0L && idleDelta >= 0L && processDelta >= 0L) {
                            long busy = totalDelta - idleDelta;
                            Integer hostDelta = MathUtils.clamp((int) ((double) (busy < 0L ? 0L : busy) / (double) totalDelta * 100.0), 0, 100);
                            // The process share is measured against host-wide total ticks, not per
                            // core. For example, 50 process ticks over a total delta of 1000 gives
                            // 5.
                            Integer processAppDelta = MathUtils.clamp((int) ((double) processDelta / (double) totalDelta * 100.0), 0, 100);
                            delta = new CpuLoad(hostDelta, processAppDelta);
                        }
                    }
                }
                samplerOwner.lastCpuSample = currentCpu;
                // Each figure prefers the combined-sample value and falls back independently, so
                // the host and process percentages can come from different methods.
                Integer hostPercent = delta != null && delta.systemPercent != null ? delta.systemPercent : hostPercentFallback;
                Integer processPercent = delta != null && delta.processPercent != null ? delta.processPercent : processPercentFallback;
                // These checks pass for every computed value because each one is clamped to 0..100
                // above; null values skip them.
                if (hostPercent != null && (hostPercent < 0 || hostPercent >= 101)) throw new IllegalArgumentException("Failed requirement.");
                if (processPercent != null && (processPercent < 0 || processPercent >= 101)) throw new IllegalArgumentException("Failed requirement.");
                // The timestamp comes from the injected time source, not from the system clock
                // directly.
                long sampledAtMillis = ((Number) ((ValueSupplier) samplerOwner.timeSource).get()).longValue();
                Object snapshot;
                try {
                    snapshot = toolHelper.sampleMemory();
                } catch (Throwable e) {
                    snapshot = ResultUtils.createFailure(e);
                }
                // If memory sampling fails, used and total are reported as 0; a null process PSS
                // is reported as 0 in the snapshot.
                MemoryLoad memory = (MemoryLoad) (Result.exceptionOrNull(snapshot) != null ? new MemoryLoad(0L, 0L, null) : snapshot);
                Object rawGpu;
                try {
                    rawGpu = toolHelper.sampleGpu();
                } catch (Throwable e) {
                    rawGpu = ResultUtils.createFailure(e);
                }
                // If GPU sampling throws, the snapshot reports an ERROR status labelled "gpu
                // sampler" with no utilization.
                if (Result.exceptionOrNull(rawGpu) != null) rawGpu = new AcceleratorLoad(null, "gpu sampler", AcceleratorStatus.ERROR);
                AcceleratorLoad gpu = (AcceleratorLoad) rawGpu;
                Object rawNpu;
                try {
                    toolHelper.getClass();
                    // The NPU entry is built as unavailable with an explanatory message; the ERROR
                    // path is taken only if building it throws.
                    rawNpu = NodeRegistry.unavailable("Android does not expose a portable NPU utilization counter");
                } catch (Throwable e) {
                    rawNpu = ResultUtils.createFailure(e);
                }
                if (Result.exceptionOrNull(rawNpu) != null) rawNpu = new AcceleratorLoad(null, "npu sampler", AcceleratorStatus.ERROR);
                AcceleratorLoad npu = (AcceleratorLoad) rawNpu;
                return new SystemLoadSnapshot(hostPercent, processPercent, memory.usedBytes, memory.totalBytes, memory.processPssKb != null ? memory.processPssKb : 0, gpu.utilizationPercent, npu.utilizationPercent, gpu.source, npu.source, gpu.status, npu.status, sampledAtMillis);
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                MaintenanceManager manager = (MaintenanceManager) payload;
                EmptyList emptyList = EmptyList.INSTANCE;
                Object holderResult;
                try {
                    // The controller comes from the home provider. A thrown error and a null
                    // result are handled the same way.
                    holderResult = manager.homeProvider.get();
                } catch (Throwable e) {
                    holderResult = ResultUtils.createFailure(e);
                }
                MaintenanceController holder = (MaintenanceController) (holderResult instanceof Failure ? null : holderResult);
                if (holder == null) {
                    // With no controller the snapshot is marked UNAVAILABLE with the empty
                    // capability set. The sequence still increments, so every snapshot carries a
                    // new number.
                    return new MaintenanceConsoleSnapshot(manager.snapshotSequence.incrementAndGet(), ((Number) manager.clock.get()).longValue(), Availability.UNAVAILABLE, CapabilitySet.INSTANCE, null, null, 0, false, null, null, null, false, null, 16368);
                }
                RuntimePhase runtimePhase = manager.runtimeController.state().getValue().phase;
                Intrinsics.checkNotNullParameter("phase", runtimePhase);
                // Mutating maintenance actions are offered only while the runtime is STOPPED or
                // FAILED, never while it runs.
                boolean maintenanceAvailable = runtimePhase == RuntimePhase.STOPPED || runtimePhase == RuntimePhase.FAILED;
                // Session repair depends on whether the lazily held lock has a value; reading it
                // here may initialize it.
                boolean sessionRepairAvailable = ((LazyHolder) holder.lock).getValue() != null;
                Object rollbackResult;
                try {
                    rollbackResult = ((RuntimeStore) holder.gatewayServer.upgradeStore).loadRollbackState();
                } catch (Throwable e) {
                    rollbackResult = ResultUtils.createFailure(e);
                }
                // The rollback state, upgrade candidate and active trial are each read
                // independently, and each becomes null on failure, so one broken store does not
                // hide the others.
                UpgradeState rollback = (UpgradeState) (rollbackResult instanceof Failure ? null : rollbackResult);
                Object candidateResult;
                try {
                    candidateResult = (CandidateState) holder.secondaryProvider.invoke();
                } catch (Throwable e) {
                    candidateResult = ResultUtils.createFailure(e);
                }
                CandidateState candidate = (CandidateState) (candidateResult instanceof Failure ? null : candidateResult);
                Object trialResult;
                try {
                    trialResult = (TrialActiveRecord) manager.trialStore.load();
                } catch (Throwable e) {
                    trialResult = ResultUtils.createFailure(e);
                }
                TrialActiveRecord activeTrial = (TrialActiveRecord) (trialResult instanceof Failure ? null : trialResult);
                UpgradePhase rollbackPhase = rollback != null ? rollback.phase : null;
                String rollbackCandidateId = rollback != null ? rollback.candidateId : null;
                // A candidate id is taken only from an AvailableCandidate; any other candidate
                // state gives null.
                String candidateId = candidate instanceof AvailableCandidate
                        ? ((AvailableCandidate) candidate).candidate.id : null;
                TrialPhase trialPhase = activeTrial != null ? activeTrial.phase : null;
                String trialCandidateId = activeTrial != null ? activeTrial.candidateId : null;
                // Maps the stored upgrade phase onto the console's lifecycle state.
                RunState lifecycleState;
                // A null phase maps to -1 and so to IDLE. A value outside 1 to 9 from the switch
                // map throws.
                switch (rollbackPhase == null ? -1 : ModelStateSwitchMap.$SwitchMap$app$recovery$UpgradePhase[rollbackPhase.ordinal()]) {
                    case -1:
                    case 1:
                        lifecycleState = RunState.IDLE;
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        lifecycleState = RunState.TRIAL_RUNNING;
                        break;
                    case 6:
                        lifecycleState = RunState.HEALTH_PENDING;
                        break;
                    case 7:
                        lifecycleState = RunState.COMMITTED;
                        break;
                    case 8:
                        lifecycleState = RunState.ROLLED_BACK;
                        break;
                    case 9:
                        lifecycleState = RunState.RECOVERY_REQUIRED;
                        break;
                    default:
                        throw new q0(false);
                }
                // A trial counts as pending only when there is no upgrade lifecycle in progress
                // (IDLE) and its phase is in the pending set.
                boolean trialPending = lifecycleState == RunState.IDLE && trialPhase != null
                        && AgentStateSets.PENDING_TRIAL_PHASES.contains(trialPhase);
                // A pending trial overrides the idle display: RECOVERY_REQUIRED if the trial says
                // so, otherwise TRIAL_RUNNING.
                RunState displayLifecycleState = trialPending
                        ? (trialPhase == TrialPhase.RECOVERY_REQUIRED
                            ? RunState.RECOVERY_REQUIRED : RunState.TRIAL_RUNNING)
                        : lifecycleState;
                // The id shown comes from the first of these that yields a value: the rollback
                // candidate when the lifecycle is not idle, then the pending trial's candidate,
                // then the available candidate. Each is passed through sanitizeId. For example,
                // with no rollback, a pending trial "t1" and an available candidate "c2", "t1" is
                // chosen.
                String lifecycleId = lifecycleState != RunState.IDLE
                        ? AgentStateSets.sanitizeId(rollbackCandidateId) : null;
                String activeTrialId = trialPending
                        ? AgentStateSets.sanitizeId(trialCandidateId) : null;
                String candidateFallbackId = lifecycleId;
                if (candidateFallbackId == null) {
                    candidateFallbackId = activeTrialId != null ? activeTrialId
                            : AgentStateSets.sanitizeId(candidateId);
                }
                MaintenanceUpgradeState upgrade = new MaintenanceUpgradeState(
                        displayLifecycleState, candidateFallbackId, 4);
                boolean hasCandidate = candidate instanceof AvailableCandidate;
                boolean recoveryAvailable = rollback != null
                        && AgentStateSets.RESUMABLE_PHASES.contains(rollback.phase);
                ActionSet actionsBuilder = new ActionSet();
                // Listing backups and sessions and running the self-check are offered even while
                // the runtime is running.
                actionsBuilder.add(ConsoleActionKind.LIST_BACKUPS);
                actionsBuilder.add(ConsoleActionKind.LIST_SESSIONS);
                actionsBuilder.add(ConsoleActionKind.RUN_SELF_CHECK);
                if (maintenanceAvailable) {
                    actionsBuilder.add(ConsoleActionKind.CREATE_BACKUP);
                    actionsBuilder.add(ConsoleActionKind.RESTORE_BACKUP);
                    actionsBuilder.add(ConsoleActionKind.TRASH_SESSION);
                    actionsBuilder.add(ConsoleActionKind.RESTORE_TRASHED_SESSION);
                    actionsBuilder.add(ConsoleActionKind.PURGE_TRASHED_SESSION);
                    actionsBuilder.add(ConsoleActionKind.ENTER_SAFE_MODE);
                    actionsBuilder.add(ConsoleActionKind.EXIT_SAFE_MODE);
                    actionsBuilder.add(ConsoleActionKind.APPLY_CONSOLE_PATCH);
                    actionsBuilder.add(ConsoleActionKind.IMPORT_THEME);
                    // MCP declaration import additionally needs an importer to be configured.
                    if (manager.mcpImporter != null) {
                        actionsBuilder.add(ConsoleActionKind.IMPORT_MCP_DECLARATION);
                    }
                    actionsBuilder.add(ConsoleActionKind.ROLLBACK_CONSOLE_PATCH);
                    actionsBuilder.add(ConsoleActionKind.RESET_THEME);
                    actionsBuilder.add(ConsoleActionKind.EXPORT_DIAGNOSTICS);
                    if (sessionRepairAvailable) {
                        actionsBuilder.add(ConsoleActionKind.REPAIR_SESSION);
                    }
                    // Managed-file repair needs managed files that list at least one entry and a
                    // status that names a repair target. Reading the entries may trigger their
                    // lazy load.
                    if (manager.managedFiles != null
                            && !((List) ((LazyHolder) manager.managedFiles.managedEntries).getValue()).isEmpty()
                            && manager.managedFiles.status().repairTarget != null) {
                        actionsBuilder.add(ConsoleActionKind.REPAIR_MANAGED_FILES);
                    }
                    // Upgrade actions are gated on the upgrade's active layer: run needs an
                    // available candidate and a runnable state, resume needs a resumable stored
                    // phase and state, and abandon needs RECOVERY_REQUIRED.
                    if (hasCandidate && AgentStateSets.RUNNABLE_STATES.contains(upgrade.activeLayer)) {
                        actionsBuilder.add(ConsoleActionKind.RUN_CLOSURE_UPGRADE);
                    }
                    if (recoveryAvailable && AgentStateSets.RESUMABLE_STATES.contains(upgrade.activeLayer)) {
                        actionsBuilder.add(ConsoleActionKind.RESUME_CLOSURE_UPGRADE);
                    }
                    if (upgrade.activeLayer == RunState.RECOVERY_REQUIRED) {
                        actionsBuilder.add(ConsoleActionKind.ABANDON_CLOSURE_UPGRADE);
                    }
                }
                // The frozen set is what the snapshot exposes, and the diagnostics flag below is
                // derived from it.
                ActionSet actions = AbiSets.freeze(actionsBuilder);

                File backupDir = manager.backupDir;
                File[] rawBackups = backupDir.listFiles();
                // listFiles returns null for a missing or unreadable backup directory; an empty
                // array keeps the loop below uniform.
                if (rawBackups == null) rawBackups = new File[0];
                ArrayList validBackups = new ArrayList();
                for (File file : rawBackups) {
                    if (file.isFile() && StringBuilderUtils.endsWith(file, "getName(...)", ".zip", false)) {
                        validBackups.add(file);
                    }
                }
                // Backups are ordered by file time and capped at 20 before name validation, so
                // invalid names among those 20 leave fewer than 20 listed.
                Iterable backups = CollectionUtils.take(CollectionUtils.sortedWith(validBackups, new FileTimeComparator(0)), 20);
                ArrayList destinationBackups = new ArrayList();
                for (File item : (Iterable<File>) backups) {
                    String fileName = item.getName();
                    Intrinsics.checkNotNullExpressionValue("getName(...)", fileName);
                    String sessionId = StringUtils.removeSuffix(fileName, ".zip");
                    MaintenanceBackup maintenanceBackup;
                    // The file name without ".zip" must pass the session-id check, otherwise the
                    // archive is left out of the listing.
                    if (!MaintenanceManager.isValidSessionId(sessionId)) {
                        maintenanceBackup = null;
                    } else {
                        long fileModifiedAt = item.lastModified();
                        // A negative modification time is clamped to 0.
                        if (fileModifiedAt < 0L) fileModifiedAt = 0L;
                        long byteCount = item.length();
                        // Counts the manifest entries; an unreadable archive counts as 0.
                        Object entryCountResult;
                        // Opens the archive and reads dsh-backup-manifest.json as UTF-8. The count
                        // is the length of its "entries" array, and a missing manifest or array
                        // counts as 0. On an error, the inner handlers close the reader or archive
                        // with the error attached as suppressed and rethrow it, and the outer
                        // catch turns it into a Failure, which also becomes 0.
                        try {
                            ZipFile zip = new ZipFile(item);
                            int manifestEntryCount;
                            try {
                                ZipEntry manifestEntry = zip.getEntry("dsh-backup-manifest.json");
                                if (manifestEntry == null) {
                                    manifestEntryCount = 0;
                                } else {
                                    BufferedReader reader = new BufferedReader(
                                            new InputStreamReader(zip.getInputStream(manifestEntry), Charsets.UTF_8), 8192);
                                    String manifestText;
                                    try {
                                        manifestText = ToolPackageKt.readAll(reader);
                                    } catch (Throwable e) {
                                        try {
                                            throw e;
                                        } catch (Throwable throwable) {
                                            NativeSupport.closeWithSuppressed(reader, e);
                                            throw throwable;
                                        }
                                    }
                                    // The reader is closed before the JSON is parsed, and the
                                    // archive is closed only after a successful count.
                                    reader.close();
                                    JSONArray entries = new JSONObject(manifestText).optJSONArray("entries");
                                    manifestEntryCount = entries != null ? entries.length() : 0;
                                }
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } catch (Throwable throwable) {
                                    NativeSupport.closeWithSuppressed(zip, e);
                                    throw throwable;
                                }
                            }
                            zip.close();
                            entryCountResult = manifestEntryCount;
                        } catch (Throwable e) {
                            entryCountResult = ResultUtils.createFailure(e);
                        }
                        int entryCount = ((Number) (entryCountResult instanceof Failure ? 0 : entryCountResult)).intValue();
                        maintenanceBackup = new MaintenanceBackup(sessionId, fileModifiedAt, byteCount, entryCount);
                    }
                    if (maintenanceBackup != null) {
                        destinationBackups.add(maintenanceBackup);
                    }
                }
                Object sessionsResult;
                try {
                    sessionsResult = manager.listSessions(holder);
                } catch (Throwable e) {
                    sessionsResult = ResultUtils.createFailure(e);
                }
                // Session listing and trash listing fall back to empty lists, while the safe-mode,
                // patch and theme reads fall back to null.
                List sessions = (List) (sessionsResult instanceof Failure ? emptyList : sessionsResult);
                Object trashResult;
                try {
                    trashResult = holder.sessionCatalog.listTrash();
                } catch (Throwable e) {
                    trashResult = ResultUtils.createFailure(e);
                }
                List trashEntries = (List) (trashResult instanceof Failure ? emptyList : trashResult);
                Object safeModeResult;
                try {
                    safeModeResult = holder.safeMode.store.read();
                } catch (Throwable e) {
                    safeModeResult = ResultUtils.createFailure(e);
                }
                SafeModeState safeMode = (SafeModeState) (safeModeResult instanceof Failure ? null : safeModeResult);
                Object consolePatchResult;
                try {
                    consolePatchResult = holder.consolePatch.store.read();
                } catch (Throwable e) {
                    consolePatchResult = ResultUtils.createFailure(e);
                }
                ConsolePatchState consolePatch = (ConsolePatchState) (consolePatchResult instanceof Failure ? null : consolePatchResult);
                Object activeThemeResult;
                try {
                    activeThemeResult = holder.themes.loadActive();
                } catch (Throwable e) {
                    activeThemeResult = ResultUtils.createFailure(e);
                }
                ThemeLoad activeTheme = (ThemeLoad) (activeThemeResult instanceof Failure ? null : activeThemeResult);
                // The sequence is taken only after all reads, and the unavailable path above
                // increments the same counter.
                long sequence = manager.snapshotSequence.incrementAndGet();
                long generatedAtMillisValue = ((Number) manager.clock.get()).longValue();
                Availability availability = Availability.AVAILABLE;
                // Only the first 50 trash entries are converted into session rows.
                Iterable recoverableTrash = CollectionUtils.take(trashEntries, 50);
                ArrayList destinationSessions = new ArrayList();
                for (TrashEntry entry : (Iterable<TrashEntry>) recoverableTrash) {
                    // The entry name is preferred as the session id, with the slug as a fallback
                    // when the name fails the check; an entry where neither passes is skipped.
                    String trashedToken = entry.entryName;
                    String trashedSessionId = MaintenanceManager.isValidSessionId(trashedToken) ? trashedToken : null;
                    if (trashedSessionId == null) {
                        trashedToken = entry.slug;
                        trashedSessionId = MaintenanceManager.isValidSessionId(trashedToken) ? trashedToken : null;
                    }
                    MaintenanceSession foundTrashedSession;
                    if (trashedSessionId == null) {
                        foundTrashedSession = null;
                    } else {
                        long trashedAtMillis = entry.removedAtMillis;
                        // A negative removal time is clamped to 0 before the trashed session row
                        // is built.
                        if (trashedAtMillis < 0L) trashedAtMillis = 0L;
                        foundTrashedSession = new MaintenanceSession(trashedSessionId, trashedAtMillis, 0, false, true);
                    }
                    if (foundTrashedSession != null) {
                        destinationSessions.add(foundTrashedSession);
                    }
                }
                // Live sessions come first, followed by the rows built from the trash.
                List visibleSessions = CollectionUtils.plus(sessions, destinationSessions);
                // The full trash size is reported, not the 50-entry cap used above.
                int oldTrashSize = trashEntries.size();
                boolean safeModeActive = safeMode != null && safeMode.phase == SafeModePhase.ACTIVE;
                MaintenancePatchState patch;
                if (consolePatch == null) {
                    patch = new MaintenancePatchState();
                } else {
                    // A non-empty user diff hash marks the user layer as pending and makes USER
                    // the active layer ahead of MANAGED.
                    boolean userPluginLayerPending = consolePatch.userDiffHash.length() > 0;
                    InstallMode activeLayer = userPluginLayerPending ? InstallMode.USER
                            : (consolePatch.managedPatchHash != null ? InstallMode.MANAGED : null);
                    boolean managedPluginLayerInstalled = consolePatch.managedPatchHash.length() > 0;
                    patch = new MaintenancePatchState(activeLayer, userPluginLayerPending, managedPluginLayerInstalled);
                }
                String activeThemeId = null;
                // A theme id is exposed only if it passes the same id check as session ids;
                // otherwise the id is null.
                if (activeTheme != null && activeTheme.theme != null
                        && MaintenanceManager.isValidSessionId(activeTheme.theme.id)) {
                    activeThemeId = activeTheme.theme.id;
                }
                // The custom-theme flag is true only when a theme load succeeded without falling
                // back to the default.
                boolean usingCustomTheme = activeTheme != null && !activeTheme.usedDefault;
                MaintenanceThemeState theme = new MaintenanceThemeState(activeThemeId, usingCustomTheme);
                // Diagnostics availability mirrors the EXPORT_DIAGNOSTICS action, so it is true
                // only when maintenance actions are available.
                boolean aiDiagnosticsAvailable = actions.map.containsKey(ConsoleActionKind.EXPORT_DIAGNOSTICS);
                SelfCheckSummary selfCheckSummary = manager.selfCheckSummary;
                return new MaintenanceConsoleSnapshot(sequence, generatedAtMillisValue, availability, actions, destinationBackups, visibleSessions, oldTrashSize, safeModeActive, patch, theme, upgrade, aiDiagnosticsAvailable, selfCheckSummary, 16);
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                // Unlike the other stages, this read is not wrapped, so an exception from the
                // store propagates to the caller.
                return ((StoreHolder) payload).store.read();
            }
        }
    }

}
