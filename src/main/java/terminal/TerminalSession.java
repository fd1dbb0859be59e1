/*
 * Wraps a TerminalPort in a session whose state starts OPEN and moves to EXITED, CLOSED or FAILED,
 * turning port calls into lists of events for the caller. takeResizeRequest, closeSession and
 * readOutput run under one lock object and return an empty list, a single SizeEvent, ErrorEvent,
 * OutputEvent or ExitEvent, or an EofEvent. closeSession and readOutput catch port exceptions and
 * turn them into results. getExitInfo polls the port for process exit and caches the result, and
 * readOutput calls it once the port reads zero bytes. After closeSession, resize requests are
 * ignored.
 */
package terminal;

import agent.toolpackage.CurrentTimeMillisFunction;
import checks.Checks;
import app.callbacks.ValueSupplier;
import app.importer.SharedHelpers;
import kotlin.collections.EmptyList;
import shell.CloseReason;
import shell.CloseResult;
import shell.EofEvent;
import shell.ErrorEvent;
import shell.ExitEvent;
import shell.FailureCode;
import shell.OutputEvent;
import app.process2.ProcessExit;
import shell.SizeEvent;
import shell.StreamKind;
import app.process2.TerminalSize;
import shell.TransportKind;
import strings.StringUtils;
import app.runtime3.StringFormatter;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class TerminalSession {
    public final TerminalPort pty;
    public final ValueSupplier clock;
    public final long timeoutMillis;
    /**
     * state and exitInfo are volatile and are also read and written by getExitInfo, which takes no
     * lock of its own.
     */
    public final Object lock;
    public volatile PtyState state;
    public volatile ProcessExit exitInfo;
    public TerminalSize currentSize;
    public TerminalSize pendingResize;
    public long resizeTimestamp;
    public boolean eofReached;
    public CloseResult closeResult;
    public boolean closeStarted;

    public TerminalSession(final TerminalPort pty, final TerminalSize initialSize) {
        super();
        final CurrentTimeMillisFunction clock = CurrentTimeMillisFunction.INSTANCE;
        Checks.checkParameter("initialSize", (Object)initialSize);
        this.pty = pty;
        this.clock = clock;
        this.timeoutMillis = 80L;
        this.lock = new Object();
        this.state = PtyState.OPEN;
        // The port's own size wins; initialSize is used only when the port reports null, yet it is
        // still required above.
        final TerminalSize size = pty.size();
        TerminalSize currentSize = size;
        if (size == null) {
            currentSize = initialSize;
        }
        this.currentSize = currentSize;
    }

    public final List takeResizeRequest(final TerminalSize terminalSize) {
        final Object lock = this.lock;
        synchronized (lock) {
            // Nothing is resized unless the session is OPEN and no close has begun, so EXITED
            // sessions also get an empty list.
            if (this.state != PtyState.OPEN) {
                return EmptyList.INSTANCE;
            }
            if (this.closeStarted) {
                return EmptyList.INSTANCE;
            }
            final TerminalSize pendingResize = this.pendingResize;
            TerminalSize e;
            // A pending resize takes priority and the argument is ignored; otherwise the argument
            // is used only when it is non-null and differs from currentSize. Example: with
            // currentSize 80x24 and nothing pending, argument 100x30 is chosen, while 80x24 or
            // null gives nothing.
            if ((e = pendingResize) == null) {
                if (terminalSize != null) {
                    if (!terminalSize.equals(this.currentSize)) {
                        e = terminalSize;
                    }
                    else {
                        e = null;
                    }
                }
            }
            // The pending request is dropped whatever happens next, including when the port
            // refuses the resize, so a refused size is not retried by this code.
            this.pendingResize = null;
            if (e == null) {
                return EmptyList.INSTANCE;
            }
            List emptyList;
            if (e.equals(this.currentSize)) {
                emptyList = EmptyList.INSTANCE;
            }
            else if (this.pty.resize(e)) {
                this.currentSize = e;
                this.resizeTimestamp = ((Number)this.clock.get()).longValue();
                emptyList = SharedHelpers.singletonListOf((Object)new SizeEvent(e));
            }
            else {
                emptyList = EmptyList.INSTANCE;
            }
            return emptyList;
        }
    }

    public final EofEvent closeSession(final CloseReason reason, long closeResult, long l) {
        final Object lock = this.lock;
        synchronized (lock) {
            // Set first, so later resize requests are ignored even when termination then fails.
            this.closeStarted = true;
            final CloseResult closeResult2 = this.closeResult;
            CloseResult closeResult3;
            // Only the first call does the work. Later calls reuse the cached result but still
            // build a fresh EofEvent carrying their own reason.
            if ((closeResult3 = closeResult2) == null) {
                CloseResult closeResult4;
                if (this.state == PtyState.CLOSED) {
                    closeResult4 = new CloseResult("already closed", true, false);
                }
                else {
                    try {
                        final TerminalPort pty = this.pty;
                        // Negative arguments are clamped to 0 before terminate, e.g. (-5, 200)
                        // becomes terminate(0, 200).
                        if (closeResult < 0L) {
                            closeResult = 0L;
                        }
                        if (l < 0L) {
                            l = 0L;
                        }
                        closeResult4 = pty.terminate(closeResult, l);
                    }
                    catch (Throwable t) {
                        closeResult4 = new CloseResult(describeError(t), false, false);
                    }
                }
                this.closeResult = closeResult4;
                this.state = PtyState.CLOSED;
                closeResult3 = closeResult4;
                if (!closeResult4.ok) {
                    final FailureCode alreadyClosed = FailureCode.ALREADY_CLOSED;
                    closeResult3 = closeResult4;
                }
            }
            return new EofEvent(reason, closeResult3);
        }
    }

    public final boolean usesRealPty() {
        return this.pty.getKind() == TransportKind.REAL_PTY && this.pty.isRealPty();
    }

    public final ProcessExit getExitInfo() {
        final ProcessExit exitInfo = this.exitInfo;
        // A cached exit only moves OPEN to EXITED; CLOSED and FAILED are kept.
        if (exitInfo != null) {
            if (this.state == PtyState.OPEN) {
                this.state = PtyState.EXITED;
            }
            return exitInfo;
        }
        ProcessExit exit;
        try {
            // Any Throwable from poll counts as no exit yet and null is returned, so a later call
            // polls again.
            exit = this.pty.poll();
        }
        catch (Throwable t) {
            final FailureCode alreadyClosed = FailureCode.ALREADY_CLOSED;
            exit = null;
        }
        if (exit == null) {
            return null;
        }
        this.exitInfo = exit;
        // Unlike the cached path, a fresh exit sets EXITED whatever the current state.
        this.state = PtyState.EXITED;
        return exit;
    }

    public final List readOutput(final long n, final byte[] array) {
        Checks.checkParameter("buffer", (Object)array);
        final Object lock = this.lock;
        synchronized (lock) {
            // EXITED sessions still read. Only CLOSED and FAILED answer with an ALREADY_CLOSED
            // error naming the state in lower case, e.g. terminal session is failed.
            if (this.state != PtyState.CLOSED && this.state != PtyState.FAILED) {
                if (array.length == 0) {
                    throw new IllegalArgumentException("dsh: terminal read buffer must not be empty");
                }
                int read;
                try {
                    read = this.pty.read(n, array);
                }
                catch (Throwable t) {
                    // A read failure is final: state becomes FAILED and every later read reports
                    // it.
                    this.state = PtyState.FAILED;
                    final FailureCode read_FAILED = FailureCode.READ_FAILED;
                    return SharedHelpers.singletonListOf((Object)new ErrorEvent(read_FAILED, describeError(t)));
                }
                // Only the bytes read are copied into the event, so it does not share the caller's
                // buffer; a 4096-byte buffer with 10 bytes read gives a 10-byte OutputEvent.
                if (read > 0) {
                    byte[] copy;
                    if (read == array.length) {
                        copy = Arrays.copyOf(array, array.length);
                        Checks.checkExpressionValue("copyOf(...)", (Object)copy);
                    }
                    else {
                        copy = Arrays.copyOf(array, read);
                        Checks.checkExpressionValue("copyOf(...)", (Object)copy);
                    }
                    final StreamKind stdout = StreamKind.STDOUT;
                    final OutputEvent outputEvent = new OutputEvent(copy);
                    return SharedHelpers.singletonListOf((Object)outputEvent);
                }
                if (read != 0) {
                    return EmptyList.INSTANCE;
                }
                // A zero count sets eofReached. An ExitEvent follows only when the process exit is
                // known; otherwise the list is empty and a later read can check again.
                this.eofReached = true;
                final ProcessExit exitInfo = this.getExitInfo();
                List list;
                if (exitInfo != null) {
                    final ExitEvent exitEvent = new ExitEvent(exitInfo);
                    list = SharedHelpers.singletonListOf((Object)exitEvent);
                }
                else {
                    list = EmptyList.INSTANCE;
                }
                return list;
            }
            else {
                final FailureCode already_CLOSED = FailureCode.ALREADY_CLOSED;
                final String lowerCase = this.state.name().toLowerCase(Locale.ROOT);
                Checks.checkExpressionValue("toLowerCase(...)", (Object)lowerCase);
                final ErrorEvent errorEvent = new ErrorEvent(already_CLOSED, "terminal session is ".concat(lowerCase));
                return SharedHelpers.singletonListOf((Object)errorEvent);
            }
        }
    }

    public static String describeError(final Throwable t) {
        final String message = t.getMessage();
        String s;
        if (message != null) {
            s = StringUtils.truncate(160, message);
        }
        else {
            s = null;
        }
        // A null or blank message yields only the simple class name; otherwise the form is
        // SimpleName: message, e.g. IOException: broken pipe.
        if (s == null || StringUtils.isBlank(s)) {
            return t.getClass().getSimpleName();
        }
        final String simpleName = t.getClass().getSimpleName();
        return StringFormatter.concat((Object)simpleName, ": ", (Object)s);
    }
}
