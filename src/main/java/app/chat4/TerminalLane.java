/*
 * Owns at most one live terminal runtime at a time and reports on it. start builds a runtime
 * through the settler outside the lock and installs it only if no other caller got there first,
 * bumping the generation id. stop detaches the current runtime under the lock and settles it
 * outside, recording the outcome as the last stop. snapshot copies the guarded fields under the
 * lock, then probes transport, session count and toolchain summary outside it, turning each
 * exception into a neutral value. writeShellEnv rewrites a file only when its content differs,
 * logging rather than throwing on failure.
 */
package app.chat4;

import app.bridge2.SandboxStartupTask;
import kotlin.collections.EmptyList;
import core.Failure;
import core.Result;
import kotlin.Unit;
import app.ui2.ComposeLambda;
import app.ui2.DispatchFunction;
import fileio.FileIO;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import results.ResultUtils;
import app.process2.Describable;
import app.process2.DshToolchainReport;
import app.process2.TerminalHostShutdown;
import app.process2.TerminalRuntime;
import app.process2.TerminalOwner;
import text.Charsets;
import app.dispatch.ToolHelper;
import terminal.PtyFailureKind;
import ga.NativeLoadFailure;
import ga.NoTransport;
import ga.PtyTransport;
import shell.TransportKind;
import ga.TransportAvailability;
import app.localapi.Utils;

import java.io.File;
import java.util.List;

import kotlin.Pair;

public final class TerminalLane {
    /**
     * Guards activeGeneration, generationId, unavailableReason and the three last-stop fields;
     * only reads and writes of these fields happen while it is held, never runtime building or
     * stopping.
     */
    public final Object lock;
    public final SandboxStartupTask transportSource;
    public final File stateFile;
    public final SandboxStartupTask realPtySource;
    /**
     * Read anew on every start that has to build a runtime.
     */
    public final ValueSupplier generationSource;
    public final UnaryFunction logger;
    public final ValueSupplier clock;
    /**
     * Builds a terminal runtime from a config and a directory; start treats any throwable from it
     * as the lane being unavailable.
     */
    public final BinaryFunction settler;

    public TerminalRuntime activeGeneration;
    /**
     * Counts installed generations; it is only ever incremented, never reset by stop, so ids stay
     * distinct across restarts, with the first install giving 1.
     */
    public long generationId;
    /**
     * Text of the last failed start; a successful install clears it back to null.
     */
    public String unavailableReason;
    public volatile Describable seam;
    /**
     * Outcome of the most recent settle, null when that stop threw; kept after stop so snapshot
     * can still report survivors.
     */
    public TerminalHostShutdown lastStop;
    public long lastStopGeneration;
    public String lastStopFailure;

    public TerminalLane(
            SandboxStartupTask transportSource,
            File stateFile,
            SandboxStartupTask realPtySource,
            SandboxStartupTask generationSource,
            UnaryFunction logger,
            ToolHelper toolHelper) {
        // clock is fixed to ClockMillisBinding and settler to a ComposeLambda over the logger and
        // tool helper, so the runtime builder is chosen here and not by callers.
        ClockMillisBinding clock = ClockMillisBinding.INSTANCE;
        ComposeLambda settler = new ComposeLambda(10, logger, toolHelper);
        this.transportSource = transportSource;
        this.stateFile = stateFile;
        this.realPtySource = realPtySource;
        this.generationSource = de.Adapt.valueSupplier(generationSource);
        this.logger = logger;
        this.clock = clock;
        this.settler = settler;
        this.lock = new Object();
    }

    /**
     * Copies every guarded field in one lock section so the facts agree with each other, then does
     * the slower probing without the lock so it cannot block start or stop.
     */
    public final TerminalLaneFacts snapshot() {
        TerminalRuntime generation;
        long generationId;
        String unavailableReason;
        Describable seam;
        TerminalHostShutdown lastStop;
        long lastStopGeneration;
        String lastStopFailure;
        synchronized (this.lock) {
            generation = this.activeGeneration;
            generationId = this.generationId;
            unavailableReason = this.unavailableReason;
            seam = this.seam;
            lastStop = this.lastStop;
            lastStopGeneration = this.lastStopGeneration;
            lastStopFailure = this.lastStopFailure;
        }
        // With no active generation the facts report inactive, no transport, no real PTY and zero
        // sessions, but still carry the generation counter, reason, seam and the last stop's
        // details.
        if (generation == null) {
            List survivors = lastStop != null ? lastStop.listSessionIds() : null;
            return new TerminalLaneFacts(
                    false,
                    generationId,
                    null,
                    false,
                    0,
                    unavailableReason,
                    seam,
                    null,
                    lastStop != null ? Boolean.valueOf(lastStop.settled) : null,
                    lastStopFailure,
                    survivors == null ? EmptyList.INSTANCE : survivors,
                    lastStopGeneration);
        }
        Object probeResult;
        try {
            // Each probe below runs in its own try, so one failing call blanks only its own fact
            // instead of failing the whole snapshot.
            probeResult = generation.service.registry.launcher.availability();
        } catch (Throwable th) {
            probeResult = ResultUtils.failure(th);
        }
        TransportAvailability probe = (TransportAvailability) (probeResult instanceof Failure ? null : probeResult);
        String transportKind;
        TransportKind kind;
        if (probe != null && (kind = probe.transportKind()) != null) {
            transportKind = kind.name();
        } else {
            transportKind = null;
        }
        boolean realPty = probe instanceof PtyTransport;

        Object sessionsResult;
        try {
            sessionsResult = generation.service.listSessions().size();
        } catch (Throwable th2) {
            sessionsResult = ResultUtils.failure(th2);
        }
        Integer noSessions = 0;
        // A failing session listing counts as zero sessions.
        int sessions = ((Number) (sessionsResult instanceof Failure ? noSessions : sessionsResult)).intValue();

        String reason;
        // Reason is null for a real PTY; a NativeLoadFailure or NoTransport probe gives
        // "NATIVE_LOAD_FAILED: " plus its detail; a probe that threw leaves the fixed
        // could-not-be-determined text.
        if (realPty) {
            reason = null;
        } else if (probe instanceof NativeLoadFailure) {
            NativeLoadFailure loadError = (NativeLoadFailure) probe;
            PtyFailureKind failureCode = PtyFailureKind.NATIVE_LOAD_FAILED;
            reason = Utils.concat("NATIVE_LOAD_FAILED: ", loadError.detail);
        } else if (probe instanceof NoTransport) {
            NoTransport loadFailure = (NoTransport) probe;
            PtyFailureKind failureCode = PtyFailureKind.NATIVE_LOAD_FAILED;
            reason = Utils.concat("NATIVE_LOAD_FAILED: ", loadFailure.detail);
        } else {
            if (probe != null) {
                throw new androidx.media3.exoplayer.q0(false);
            }
            reason = "the terminal transport could not be determined";
        }

        Object summaryResult;
        try {
            TerminalOwner service = generation.service;
            DshToolchainReport report;
            // The toolchain report is read under the service's own lock, but summary() is called
            // after leaving it.
            synchronized (service.lock) {
                report = service.callback;
            }
            if (report != null) {
                summaryResult = report.summary();
            } else {
                summaryResult = null;
            }
        } catch (Throwable th3) {
            summaryResult = ResultUtils.failure(th3);
        }
        // A throwing summary and a missing report both leave toolchain null.
        String toolchain = (String) (summaryResult instanceof Failure ? null : summaryResult);
        Boolean settled = lastStop != null ? Boolean.valueOf(lastStop.settled) : null;
        List survivors = lastStop != null ? lastStop.listSessionIds() : null;
        return new TerminalLaneFacts(
                true,
                generationId,
                transportKind,
                realPty,
                sessions,
                reason,
                seam,
                toolchain,
                settled,
                lastStopFailure,
                survivors == null ? EmptyList.INSTANCE : survivors,
                lastStopGeneration);
    }

    /**
     * The active generation, started when there is none: the settler's terminal runtime over the
     * generation source's DSH config and the native library directory its sandbox runner sits in,
     * under the next generation id. A start that throws is recorded as the unavailable reason and
     * gives null.
     */
    public final TerminalRuntime start() {
        // Fast path: an installed generation is returned without building anything.
        synchronized (this.lock) {
            if (this.activeGeneration != null) {
                return this.activeGeneration;
            }
        }
        Object started;
        try {
            // The runtime is built outside the lock, so concurrent callers may each build one; the
            // second check below decides which one is kept.
            app.mcp.config.DshConfig config = (app.mcp.config.DshConfig) this.generationSource.get();
            started = this.settler.invoke(config, config.sandboxRunnerFile.getParentFile());
        } catch (Throwable th) {
            // The exception's simple class name and message become the unavailable reason, e.g.
            // "IOException: denied", and the generation id stays unchanged.
            markUnavailable(th.getClass().getSimpleName() + ": " + th.getMessage());
            return null;
        }
        TerminalRuntime winner;
        synchronized (this.lock) {
            if (this.activeGeneration == null) {
                this.activeGeneration = (TerminalRuntime) started;
                this.generationId++;
                this.unavailableReason = null;
                return this.activeGeneration;
            }
            winner = this.activeGeneration;
        }
        // Another caller installed a generation first; the runtime built here is stopped.
        try {
            TerminalRuntime.stopAllSessions((TerminalRuntime) started);
        } catch (Throwable th) {
            // A failure while stopping the discarded runtime is only logged, and the winning
            // generation is still returned.
            this.logger.invoke("dsh terminal stop raised (unused start): " + th.getClass().getSimpleName());
        }
        return winner;
    }

    /**
     * Records the reason under the lock and then logs it; a later successful start clears it.
     */
    public final void markUnavailable(String str) {
        synchronized (this.lock) {
            this.unavailableReason = str;
        }
        this.logger.invoke("dsh terminal lane unavailable: " + str);
    }

    /**
     * Clearing activeGeneration under the lock lets a concurrent start install a fresh generation
     * while this one is still being settled; returns null when nothing was active.
     */
    public final TerminalHostShutdown stop() {
        Pair detach;
        synchronized (this.lock) {
            TerminalRuntime generation = this.activeGeneration;
            long id = this.generationId;
            this.activeGeneration = null;
            detach = generation != null ? new Pair(generation, Long.valueOf(id)) : null;
        }
        if (detach == null) {
            return null;
        } else {
            return settleGeneration((TerminalRuntime) detach.getFirst(), ((Number) detach.getSecond()).longValue(),
                    "generation stop");
        }
    }

    /**
     * Stops every session of the given runtime and records the result as the last stop, tagged
     * with generation l; the label str appears only in the failure log line.
     */
    public final TerminalHostShutdown settleGeneration(TerminalRuntime generation, long l, String str) {
        Object stopResult;
        try {
            stopResult = TerminalRuntime.stopAllSessions(generation);
        } catch (Throwable th) {
            stopResult = ResultUtils.failure(th);
        }
        // A throwing stop leaves shutdown null, logs the exception class with generation and
        // label, and stores that class name as lastStopFailure.
        boolean failed = stopResult instanceof Failure;
        TerminalHostShutdown shutdown = (TerminalHostShutdown) (failed ? null : stopResult);
        if (failed) {
            Throwable error = Result.exceptionOrNull(stopResult);
            String errorName = error != null ? error.getClass().getSimpleName() : null;
            this.logger.invoke(Utils.buildLong(l, "dsh terminal stop raised generation=", " (", str)
                    .append("): ").append(errorName).toString());
        }
        // A stop that returned but did not settle logs the surviving session ids and is still
        // recorded as the last stop, with its settled flag false.
        if (shutdown != null && !shutdown.settled) {
            this.logger.invoke("dsh terminal stop UNSETTLED generation=" + l + " survivors="
                    + shutdown.listSessionIds());
        }
        // lastStop is overwritten even with null, so after a failed stop snapshot no longer shows
        // an earlier stop's survivors.
        synchronized (this.lock) {
            this.lastStop = shutdown;
            this.lastStopGeneration = l;
            Throwable error = Result.exceptionOrNull(stopResult);
            this.lastStopFailure = error != null ? error.getClass().getSimpleName() : null;
        }
        return shutdown;
    }

    /**
     * Writes str to file unless the file already holds exactly str; str2 only labels the failure
     * log line.
     */
    public final void writeShellEnv(File file, String str, String str2) {
        // Leave the file alone when it already holds the same content.
        if (file.isFile()) {
            Object sameResult;
            try {
                sameResult = FileIO.readText(file, Charsets.UTF_8).equals(str);
            } catch (Throwable th) {
                sameResult = ResultUtils.failure(th);
            }
            // A file that cannot be read compares as different and is rewritten.
            if ((Boolean) (sameResult instanceof Failure ? Boolean.FALSE : sameResult)) {
                return;
            }
        }
        Object writeResult;
        try {
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                // Creates missing parent directories first; the result of mkdirs is not checked.
                parentFile.mkdirs();
            }
            FileIO.writeText(file, str);
            writeResult = Unit.INSTANCE;
        } catch (Throwable th) {
            writeResult = ResultUtils.failure(th);
        }
        Throwable exceptionOrNull = Result.exceptionOrNull(writeResult);
        // Write failures are logged by exception class only and never thrown to the caller.
        if (exceptionOrNull != null) {
            this.logger.invoke("dsh shell-env " + str2 + " write failed: " + exceptionOrNull.getClass().getSimpleName());
        }
    }
}
