package app.process2;

import a.ResultUtils;
import access.capability.AdmissionResult;
import access.capability.Admitted;
import access.capability.LeaseKind;
import access.capability.MaintenanceLease;
import ah.StringUtils;
import ah.a_2;
import androidx.compose.runtime.g0_2;
import androidx.media3.common.audio.j_2;
import androidx.media3.exoplayer.q0;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.capability.LeaseManager;
import app.chat4.ScreenCaptureTask;
import app.dispatch.ToolHelper;
import app.importer.SharedHelpers;
import app.localapi.Utils;
import app.task.CollectionUtils2;
import ee.l_2;
import shell.CloseReason;
import shell.CloseResult;
import ga.NativeLoadFailure;
import ga.NoTransport;
import ga.PtyTransport;
import ga.TransportAvailability;
import shell.TransportKind;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import l.HashUtils;
import nd.m_2;
import nd.n_2;
import pairing.DefaultCallbacks;
import terminal.ChoiceOutcome;
import terminal.OpenedChoice;
import terminal.PtyPort;

import terminal.PtyState;
import terminal.TerminalPort;
import terminal.UnavailableChoice;

public final class TerminalOwner {
    public final DshToolchainEnvironment shellBackend;
    public final TerminalManager registry;
    public final ToolchainVerifier environment;
    public final String ownerKey;
    public final boolean strictMode;
    public final long timeoutMillis;
    public final long cleanupIntervalMillis;
    public final ValueSupplier scheduler;
    public final Object lock;
    public DshToolchainReport callback;
    public long lastTouchedMillis;

    public TerminalOwner(DshToolchainEnvironment shellBackend, TerminalManager registry, boolean strictMode) {
        ToolchainVerifier environment = new ToolchainVerifier(new ProcessUtils());
        CurrentTimeMillisRef scheduler = CurrentTimeMillisRef.INSTANCE;
        this.shellBackend = shellBackend;
        this.registry = registry;
        this.environment = environment;
        this.ownerKey = "dsh";
        this.strictMode = strictMode;
        this.timeoutMillis = 8000L;
        this.cleanupIntervalMillis = 60000L;
        this.scheduler = scheduler;
        this.lock = new Object();
    }

    public static CloseResult closeSession(TerminalOwner owner, String sessionId) {
        CloseReason reason = CloseReason.CLIENT_CLOSED;
        l_2.i("sessionId", sessionId);
        TerminalManager terminalManager = owner.registry;
        String ownerKey = owner.ownerKey;
        l_2.i("ownerKey", ownerKey);
        TerminalSession found;
        synchronized (terminalManager.sessionLock) {
            found = (TerminalSession) terminalManager.sessions.get(sessionId);
            if (found == null || !l_2.e(found.ownerKey, ownerKey)) {
                found = null;
            }
        }

        if (found == null) {
            return null;
        }

        return terminalManager.close(found, reason, 1500L, 2500L);
    }

    public final ArrayList listSessions() {
        TerminalManager terminalManager = this.registry;
        String ownerKey = this.ownerKey;
        ArrayList arrayList;
        synchronized (terminalManager.sessionLock) {
            Collection values = terminalManager.sessions.values();
            l_2.h("<get-values>(...)", values);
            Iterable iterable = (Iterable) values;
            arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                TerminalSession terminalSession = (TerminalSession) next;
                if (ownerKey == null || l_2.e(terminalSession.ownerKey, ownerKey)) {
                    arrayList.add(next);
                }
            }
        }

        ArrayList arrayList2 = new ArrayList<>(CollectionUtils2.t0(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            TerminalSession terminalSession2 = (TerminalSession) it2.next();
            l_2.f(terminalSession2);
            arrayList2.add(TerminalManager.snapshot(terminalSession2));
        }

        return arrayList2;
    }

    public final SessionState openTerminal(String type, String name, String cwd, TerminalSize size, boolean requirePty) {
        TerminalSize terminalSize = size;
        l_2.i("size", size);
        TerminalManager terminalManager = this.registry;
        String ownerKey = this.ownerKey;
        l_2.i("ownerKey", ownerKey);
        if (terminalManager.stopped) {
            return new Refused(RefusalReason.HOST_CLOSED, "the terminal owner is closed");
        }

        if (!type.equals("shell")) {
            return new Refused(RefusalReason.UNSUPPORTED_TYPE, "the only registered terminal backend type is 'shell', not '" + type + "'");
        }

        String trimmedName = name;
        if (trimmedName != null) {
            trimmedName = StringUtils.l1(name).toString();
            if (trimmedName.length() <= 0) {
                trimmedName = null;
            }
        }

        String value = trimmedName;
        if (value != null) {
            // at most 64 characters and no control characters
            boolean printable = value.length() <= 64;
            for (int i = 0; printable && i < value.length(); i++) {
                if (value.charAt(i) < ' ') {
                    printable = false;
                }
            }

            if (!printable) {
                return new Refused(RefusalReason.INVALID_NAME, "a terminal name must be 1..64 printable characters");
            }
        }

        String trimmedCwd = null;
        if (cwd != null) {
            String candidate = StringUtils.l1(cwd).toString();
            if (candidate.length() <= 0) {
                candidate = null;
            }

            trimmedCwd = candidate;
        }

        String workDir = trimmedCwd;
        if (workDir == null) {
            workDir = (String) terminalManager.closeRunner.b();
        }

        boolean validDir;
        if (!StringUtils.t0(workDir, '\u0000')) {
            Object check;
            try {
                File file = new File(workDir);
                check = Boolean.valueOf(file.isAbsolute() && file.isDirectory());
            } catch (Throwable error) {
                check = ResultUtils.s(error);
            }

            validDir = (Boolean) (check instanceof m_2 ? Boolean.FALSE : check);
        } else {
            validDir = false;
        }

        if (!validDir) {
            return new Refused(RefusalReason.INVALID_WORKING_DIRECTORY, "terminal cwd must be an existing absolute directory: " + workDir);
        }

        Refused limitRefusal;
        synchronized (terminalManager.sessionLock) {
            if (terminalManager.stopped) {
                return new Refused(RefusalReason.HOST_CLOSED, "the terminal owner is closed");
            }

            Collection values = terminalManager.sessions.values();
            l_2.h("<get-values>(...)", values);
            int active = 0;
            if (!values.isEmpty()) {
                for (Object item : values) {
                    if (((TerminalSession) item).status != SessionStatus.CLOSED && ++active < 0) {
                        SharedHelpers.throwCountOverflow();
                        throw null;
                    }
                }
            }

            int concurrencyLimit = terminalManager.concurrencyLimit;
            if (active >= concurrencyLimit) {
                limitRefusal = new Refused(
                        RefusalReason.LIMIT_REACHED,
                        "the terminal owner already has " + active + " sessions (limit " + concurrencyLimit + ")"
                );
            } else {
                Collection ownerValues = terminalManager.sessions.values();
                l_2.h("<get-values>(...)", ownerValues);
                int ownerActive = 0;
                if (!ownerValues.isEmpty()) {
                    for (Object item : ownerValues) {
                        TerminalSession session = (TerminalSession) item;
                        if (l_2.e(session.ownerKey, ownerKey) && session.status != SessionStatus.CLOSED && ++ownerActive < 0) {
                            SharedHelpers.throwCountOverflow();
                            throw null;
                        }
                    }
                }

                int ownerLimit = terminalManager.retryLimit;
                if (ownerActive >= ownerLimit) {
                    limitRefusal = new Refused(RefusalReason.LIMIT_REACHED, "owner '" + ownerKey + "' already has " + ownerActive + " sessions (limit " + ownerLimit + ")");
                } else {
                    limitRefusal = null;
                }
            }
        }

        if (limitRefusal != null) {
            return limitRefusal;
        }

        Object envOutcome;
        try {
            envOutcome = (Map) terminalManager.pumpRunner.b();
        } catch (Throwable error) {
            envOutcome = ResultUtils.s(error);
        }

        Throwable envError = n_2.a(envOutcome);
        if (envError != null) {
            return new Refused(RefusalReason.OPEN_FAILED, "terminal environment unavailable: " + envError.getClass().getSimpleName());
        }

        Map env = (Map) envOutcome;
        Object closureOutcome;
        try {
            closureOutcome = (DshCommandClosureModel) terminalManager.commandRunner.b();
        } catch (Throwable error) {
            closureOutcome = ResultUtils.s(error);
        }

        Throwable closureError = n_2.a(closureOutcome);
        if (closureError != null) {
            return new Refused(RefusalReason.OPEN_FAILED, "the payload closure cannot be scanned: " + closureError.getClass().getSimpleName());
        }

        DshCommandClosureModel closure = (DshCommandClosureModel) closureOutcome;
        String sessionId = HashUtils.k(terminalManager.sessionCounter.incrementAndGet(), "term-");
        ToolHelper telemetry = terminalManager.telemetry;
        g0_2 guard = null;
        if (telemetry != null) {
            l_2.i("sessionId", sessionId);
            LeaseManager leaseManager = (LeaseManager) telemetry.primaryRef;
            LeaseKind leaseKind = LeaseKind.MUTATION;
            long waitMillis = ((Number) ((ScreenCaptureTask) telemetry.timeoutRef).b()).longValue();
            AdmissionResult admission = LeaseManager.admit(leaseManager, leaseKind, waitMillis >= 0L ? waitMillis : 0L);
            Admitted admitted = admission instanceof Admitted ? (Admitted) admission : null;
            if (admitted != null) {
                MaintenanceLease lease = admitted.lease;
                guard = new g0_2(new AtomicBoolean(false), telemetry, lease, 19);
            }
        }

        if (terminalManager.telemetry != null && guard == null) {
            return new Refused(RefusalReason.MAINTENANCE_ACTIVE, "an exclusive maintenance write owns the workspace; the session was not opened");
        }

        ChoiceOutcome outcome;
        try {
            outcome = terminalManager.launcher.open(closure, workDir, env, size, TerminalManager.SHELL_ARGS);
        } catch (Throwable error) {
            if (guard != null) {
                guard.b();
            }

            String shell = error.getClass().getSimpleName();
            String errorMessage = error.getMessage();
            String suffix = null;
            if (errorMessage != null) {
                suffix = ": " + StringUtils.j1(120, errorMessage);
            }

            String message = "the shell could not be opened: " + shell + (suffix != null ? suffix : "");
            return new Refused(RefusalReason.OPEN_FAILED, message);
        }

        if (outcome instanceof UnavailableChoice) {
            if (guard != null) {
                guard.b();
            }

            UnavailableChoice unavailable = (UnavailableChoice) outcome;
            return new Refused(StringUtils.s0(unavailable.detail, "no shell", true) ? RefusalReason.SHELL_UNAVAILABLE : RefusalReason.OPEN_FAILED, unavailable.detail);
        }

        if (!(outcome instanceof OpenedChoice)) {
            throw new q0(false);
        }

        terminal.TerminalSession ptySession = ((OpenedChoice) outcome).session;
        if (requirePty && !ptySession.usesRealPty()) {
            String transportName = ptySession.pty.getKind().name();
            TransportAvailability availability = terminalManager.launcher.availability();
            String availabilityDetail;
            if (availability instanceof PtyTransport) {
                availabilityDetail = "real pty available via dshpty";
            } else if (availability instanceof NativeLoadFailure) {
                availabilityDetail = "real pty unavailable (NATIVE_LOAD_FAILED: " + ((NativeLoadFailure) availability).detail + ")";
            } else if (availability instanceof NoTransport) {
                availabilityDetail = "no terminal transport (NATIVE_LOAD_FAILED: " + ((NoTransport) availability).detail + ")";
            } else {
                throw new q0(false);
            }

            String message = "a real PTY is required but the transport is " + transportName + ": " + availabilityDetail;

            try {
                ptySession.closeSession(CloseReason.FAILED, 500L, 1000L);
            } catch (Throwable error) {
                ResultUtils.s(error);
            }

            if (guard != null) {
                guard.b();
            }

            return new Refused(RefusalReason.PTY_UNAVAILABLE, message);
        }

        long now = ((Number) terminalManager.overflowPolicy.b()).longValue();
        ValueSupplier release = de.Adapt.valueSupplier(guard);
        if (release == null) {
            release = new DefaultCallbacks(6);
        }

        TerminalSession opened = new TerminalSession(sessionId, ownerKey, value, type, ptySession, now, terminalManager.maxChunkBytes, release);
        ptySession.takeResizeRequest(size);
        if (ptySession.usesRealPty()) {
            TerminalSize reported;
            synchronized (ptySession.lock) {
                reported = ptySession.pty.size();
                if (reported == null) {
                    reported = ptySession.currentSize;
                }
            }

            if (reported != null) {
                terminalSize = reported;
            }
        } else {
            terminalSize = null;
        }

        opened.terminalSize = terminalSize;
        RefusalReason refusal;
        synchronized (terminalManager.sessionLock) {
            Collection values = terminalManager.sessions.values();
            l_2.h("<get-values>(...)", values);
            int active = 0;
            if (!values.isEmpty()) {
                for (Object item : values) {
                    if (((TerminalSession) item).status != SessionStatus.CLOSED && ++active < 0) {
                        SharedHelpers.throwCountOverflow();
                        throw null;
                    }
                }
            }

            Collection ownerValues = terminalManager.sessions.values();
            l_2.h("<get-values>(...)", ownerValues);
            int ownerActive = 0;
            if (!ownerValues.isEmpty()) {
                for (Object item : ownerValues) {
                    TerminalSession session = (TerminalSession) item;
                    if (l_2.e(session.ownerKey, ownerKey) && session.status != SessionStatus.CLOSED && ++ownerActive < 0) {
                        SharedHelpers.throwCountOverflow();
                        throw null;
                    }
                }
            }

            if (terminalManager.stopped) {
                refusal = RefusalReason.HOST_CLOSED;
            } else if (active < terminalManager.concurrencyLimit && ownerActive < terminalManager.retryLimit) {
                terminalManager.sessions.put(sessionId, opened);
                refusal = null;
            } else {
                refusal = RefusalReason.LIMIT_REACHED;
            }
        }

        if (refusal != null) {
            terminalManager.close(opened, CloseReason.SERVICE_STOPPED, 1500L, 2500L);
            return new Refused(refusal, refusal == RefusalReason.HOST_CLOSED ? "the terminal owner closed during open" : "the terminal session limit was reached during open");
        }

        UnaryFunction diagnosticLog = terminalManager.diagnosticLog;
        TransportKind transport = ptySession.pty.getKind();
        boolean realPty = ptySession.usesRealPty();
        TerminalPort port = ptySession.pty;
        PtyPort ptyPort = port instanceof PtyPort ? (PtyPort) port : null;
        Object pid = null;
        if (ptyPort != null) {
            pid = ptyPort.pid;
        }

        Object pidText = pid == null ? "?" : pid;
        diagnosticLog.c("dsh terminal open id=" + sessionId + " type=" + type + " transport=" + transport + " pty=" + realPty + " pid=" + pidText + " cwd=" + workDir);
        if (terminalManager.joinTimeoutMillis > 0L) {
            long deadline = ((Number) terminalManager.overflowPolicy.b()).longValue() + terminalManager.joinTimeoutMillis;
            for (int attempt = 0; attempt < 3; attempt++) {
                long remaining = deadline - ((Number) terminalManager.overflowPolicy.b()).longValue();
                if (remaining <= 0L || opened.status != SessionStatus.RUNNING) {
                    break;
                }

                TerminalManager.pump(opened, Math.min(remaining, 150L));
            }
        }

        if (opened.closing || opened.status == SessionStatus.CLOSED) {
            return new Refused(RefusalReason.HOST_CLOSED, "the terminal owner closed during open");
        } else if (opened.status != SessionStatus.FAILED || opened.exitStatus != null || ptySession.state != PtyState.FAILED) {
            if (terminalManager.failOnOverflow && opened.status == SessionStatus.RUNNING) {
                j_2 pump = new j_2(26, terminalManager, opened);
                Thread pumpThread = new Thread(pump, Utils.concatTwo("dsh-terminal-", opened.sessionId));
                pumpThread.setDaemon(true);
                opened.pumpThread = pumpThread;
                pumpThread.start();
            }

            TerminalRead initial = TerminalManager.readOutput(opened, 0L, 65536);
            return new OpenedSession(TerminalManager.snapshot(opened), initial.truncated ? "" : initial.text);
        } else {
            terminalManager.close(opened, CloseReason.FAILED, 1500L, 2500L);
            return new Refused(RefusalReason.OPEN_FAILED, "the shell child failed immediately: " + (opened.failureMessage != null ? opened.failureMessage : "unknown read failure"));
        }
    }

    public final Verdict readTerminal(long offset, String sessionId, int maxBytes) {
        TerminalManager terminalManager = this.registry;
        String ownerKey = this.ownerKey;
        l_2.i("ownerKey", ownerKey);
        TerminalSession findSession = terminalManager.findSession(ownerKey, sessionId);
        if (findSession == null) {
            RefusalReason reason = RefusalReason.UNSUPPORTED_TYPE;
            return new ReadRefused("unknown terminal session '" + sessionId + "' for this owner");
        }

        return new ReadOk(TerminalManager.readOutput(findSession, offset, maxBytes));
    }

    public final WriteResult writeTerminal(String sessionId, String data, boolean pressEnter) {
        l_2.i("sessionId", sessionId);
        TerminalManager terminalManager = this.registry;
        String ownerKey = this.ownerKey;
        l_2.i("ownerKey", ownerKey);
        if (pressEnter) {
            data = data + "\r";
        }

        byte[] bytes = data.getBytes(a_2.a);
        l_2.h("getBytes(...)", bytes);
        return terminalManager.write(ownerKey, sessionId, bytes);
    }
}
