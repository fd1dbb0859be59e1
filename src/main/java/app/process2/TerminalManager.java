/*
 * Keeps a registry of pty-backed terminal sessions keyed by id and runs the operations on them.
 * pump reads one batch of pty events, appends the output to the session's BoundedLog and moves the
 * status from RUNNING to EXITED or FAILED. readOutput and snapshot read that log under its own
 * monitor, using absolute byte offsets. write forwards input to a found session that is not EXITED
 * or FAILED. close marks the session as closing, closes the pty, fires the close callback, waits
 * briefly for the pump thread and drops the session from the registry. The map is guarded by
 * sessionLock, the pty by its lock, and the log by its own monitor.
 */
package app.process2;

import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.dispatch.ToolHelper;
import app.importer.SharedHelpers;
import app.task.ArrayUtils;
import numeric.MathUtils;
import shell.CloseReason;
import shell.CloseResult;
import shell.EofEvent;
import shell.ErrorEvent;
import shell.ExitEvent;
import shell.FailureCode;
import shell.OutputEvent;
import shell.PtyEvent;
import shell.SizeEvent;
import shell.TransportKind;
import terminal.PtyPort;
import terminal.PtyState;
import terminal.TerminalPort;
import terminal.WriteEof;
import terminal.WriteFailed;
import terminal.WrittenResult;
import text.CharsetConstants;
import workflow.PtySessionFactory;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

public final class TerminalManager {
    public static final List SHELL_ARGS = SharedHelpers.singletonListOf("-i");
    public final PtySessionFactory launcher;
    public final SwitchedSupplier commandRunner;
    public final SwitchedSupplier pumpRunner;
    public final SwitchedSupplier closeRunner;
    public final int concurrencyLimit;
    public final int retryLimit;
    public final int maxChunkBytes;
    public final long joinTimeoutMillis;
    public final long pollIntervalMillis;
    public final boolean failOnOverflow;
    public final ValueSupplier overflowPolicy;
    public final UnaryFunction diagnosticLog;
    public final ToolHelper telemetry;
    /**
     * Monitor held by findSession and close around every access to sessions.
     */
    public final Object sessionLock;
    /**
     * Insertion-ordered map from session id to TerminalSession. Entries leave it only through
     * close.
     */
    public final LinkedHashMap sessions;
    public final AtomicLong sessionCounter;
    public volatile boolean stopped;

    public TerminalManager(PtySessionFactory launcher, SwitchedSupplier commandRunner, SwitchedSupplier pumpRunner, SwitchedSupplier closeRunner, UnaryFunction diagnosticLog, ToolHelper telemetry) {
        // The limits and timings are fixed here rather than passed in: 8, 4, 262144 bytes, 450 ms,
        // 50 ms and true. The overflowPolicy slot receives CurrentTimeClock.INSTANCE.
        CurrentTimeClock clock = CurrentTimeClock.INSTANCE;
        this.launcher = launcher;
        this.commandRunner = commandRunner;
        this.pumpRunner = pumpRunner;
        this.closeRunner = closeRunner;
        this.concurrencyLimit = 8;
        this.retryLimit = 4;
        this.maxChunkBytes = 262144;
        this.joinTimeoutMillis = 450;
        this.pollIntervalMillis = 50;
        this.failOnOverflow = true;
        this.overflowPolicy = clock;
        this.diagnosticLog = diagnosticLog;
        this.telemetry = telemetry;
        this.sessionLock = new Object();
        this.sessions = new LinkedHashMap();
        this.sessionCounter = new AtomicLong(0);
    }

    /**
     * Handles one read from the pty, and only for a session that is RUNNING and not closing. A
     * read that throws marks the session FAILED with the exception's simple class name, unless
     * close has begun. After the events are applied, a session that is still running is polled for
     * an exit status. If there is none but the pty has reached EOF, a set fallbackError fails the
     * session.
     */
    public static void pump(TerminalSession session, long idleDelayMillis) {
        ProcessExit exitStatus;
        if (session.closing || session.status != SessionStatus.RUNNING) {
            return;
        }
        List events;
        try {
            // Negative idle delays are clamped to 0. readChunk is the session's 8192-byte buffer,
            // reused on every read.
            events = session.pty.readOutput(idleDelayMillis < 0 ? 0L : idleDelayMillis, session.readChunk);
        } catch (Throwable th) {
            if (!session.closing) {
                session.status = SessionStatus.FAILED;
                session.failureMessage = "terminal pump raised " + th.getClass().getSimpleName();
            }
            return;
        }
        for (Object event : events) {
            PtyEvent ptyEvent = (PtyEvent) event;
            if (ptyEvent instanceof OutputEvent) {
                BoundedLog buffer = session.outputBuffer;
                byte[] data = ((OutputEvent) ptyEvent).data;
                // Holding the log's monitor means readOutput and snapshot always see entries,
                // retainedBytes and totalBytes in step with each other.
                synchronized (buffer) {
                    if (data.length != 0) {
                        int capacity = buffer.capacity;
                        byte[] chunk;
                        // A single output larger than the whole capacity keeps only its last
                        // capacity bytes, but totalBytes still grows by the full length so offsets
                        // stay absolute. Example: capacity 100 and 250 bytes of data keep bytes
                        // 150..249; retained grows by 100 and total by 250.
                        if (data.length <= capacity) {
                            chunk = data;
                        } else {
                            chunk = ArrayUtils.copyOfRange(data, data.length - capacity, data.length);
                        }
                        buffer.entries.addLast(chunk);
                        buffer.retainedBytes += (long) chunk.length;
                        buffer.totalBytes += (long) data.length;
                        // drop whole chunks while the rest still fills the capacity
                        while (buffer.entries.size() > 1) {
                            byte[] first = (byte[]) buffer.entries.peekFirst();
                            // The oldest chunk is dropped only if the remaining chunks still hold
                            // at least capacity bytes. Because of that, at least one chunk always
                            // survives. Example: with capacity 100 and chunks of 60, 50 and 30
                            // (140 retained), dropping the 60 would leave 80, so the loop stops.
                            if (first == null || buffer.retainedBytes - first.length < buffer.capacity) {
                                break;
                            }
                            buffer.entries.removeFirst();
                            buffer.retainedBytes -= (long) first.length;
                        }
                        // then trim the oldest chunk down to the capacity
                        if (buffer.retainedBytes > buffer.capacity) {
                            byte[] first = (byte[]) buffer.entries.peekFirst();
                            if (first != null) {
                                // Continuing the example: the excess is 40, so the oldest 60-byte
                                // chunk becomes its last 20 bytes and exactly 100 bytes stay
                                // retained.
                                int excess = (int) (buffer.retainedBytes - buffer.capacity);
                                buffer.entries.removeFirst();
                                buffer.entries.addFirst(ArrayUtils.copyOfRange(first, excess, first.length));
                                buffer.retainedBytes -= (long) excess;
                            }
                        }
                    }
                }
            } else if (ptyEvent instanceof ExitEvent) {
                // The status becomes EXITED only when close has not begun, so the CLOSED status
                // that close sets is not overwritten.
                session.exitStatus = ((ExitEvent) ptyEvent).exit;
                if (!session.closing) {
                    session.status = SessionStatus.EXITED;
                }
            } else if (ptyEvent instanceof SizeEvent) {
                session.terminalSize = ((SizeEvent) ptyEvent).size;
            } else if (ptyEvent instanceof ErrorEvent) {
                // Unlike the exit and EOF branches, this sets FAILED even while closing. A later
                // event in the same batch can still change the status.
                session.failureMessage = ((ErrorEvent) ptyEvent).code.name() + ": " + ((ErrorEvent) ptyEvent).message;
                session.status = SessionStatus.FAILED;
            } else if (ptyEvent instanceof EofEvent) {
                // EOF keeps an exit that was already recorded and otherwise falls back to
                // pty.exitInfo. Unless close has begun, the status becomes EXITED even when that
                // is null.
                ProcessExit exitInfo = session.exitStatus;
                if (exitInfo == null) {
                    exitInfo = session.pty.exitInfo;
                }
                session.exitStatus = exitInfo;
                if (!session.closing) {
                    session.status = SessionStatus.EXITED;
                }
            } else {
                // Any other PtyEvent subtype throws, which ends pump with an exception to its
                // caller.
                throw new androidx.media3.exoplayer.q0(false);
            }
        }
        // The status may have changed in the loop, so only a session that is still RUNNING goes on
        // to the exit poll.
        if (session.closing || session.status != SessionStatus.RUNNING) {
            return;
        }
        try {
            terminal.TerminalSession pty = session.pty;
            // Under the pty's lock, a live pty is asked through getExitInfo, while a CLOSED or
            // FAILED one gives its stored exitInfo. A throw here counts as no exit.
            synchronized (pty.lock) {
                if (pty.state != PtyState.CLOSED && pty.state != PtyState.FAILED) {
                    exitStatus = pty.getExitInfo();
                } else {
                    exitStatus = pty.exitInfo;
                }
            }
        } catch (Throwable th) {
            exitStatus = null;
        }
        if (exitStatus != null) {
            session.exitStatus = exitStatus;
            session.status = SessionStatus.EXITED;
        } else if (session.pty.eofReached) {
            String str = session.fallbackError;
            if (str != null) {
                session.failureMessage = str;
                session.status = SessionStatus.FAILED;
            }
        }
    }

    /**
     * Copies retained output starting at an absolute offset, up to maxBytes clamped to 1..262144,
     * and decodes it with CharsetConstants.DEFAULT_CHARSET. The returned offset is where the next
     * read should start. Its flag is set when the requested offset was already discarded or lies
     * past what was written, or when fewer bytes were copied than planned. Status and exit are
     * read after the log lock is released.
     */
    public static TerminalRead readOutput(TerminalSession session, long fromOffset, int maxBytes) {
        BoundedLog buffer = session.outputBuffer;
        if (fromOffset < 0L) {
            fromOffset = 0L;
        }
        int limit = MathUtils.coerceIn(maxBytes, 1, 262144);
        ReadChunk output;
        synchronized (buffer) {
            long nextOffset = buffer.totalBytes;
            // chunkStart is the absolute offset of the first retained byte. Example: with 1000
            // bytes written and 300 retained, offsets 700..999 are held; a request from 500 starts
            // at 700 and is flagged out of range.
            long chunkStart = nextOffset - buffer.retainedBytes;
            long start = fromOffset < chunkStart ? chunkStart : fromOffset;
            // the requested offset lies outside the retained output
            boolean outOfRange = fromOffset < chunkStart || fromOffset > nextOffset;
            long available = nextOffset - start;
            // An offset past the end makes available negative, which is clamped to 0. That empty
            // read returns the current total as the next offset.
            int length = (int) Math.min(available < 0L ? 0L : available, limit);
            if (length <= 0) {
                output = new ReadChunk(new byte[0], buffer.totalBytes, outOfRange);
            } else {
                byte[] data = new byte[length];
                Iterator iterator = buffer.entries.iterator();
                int copied = 0;
                while (iterator.hasNext()) {
                    byte[] chunk = (byte[]) iterator.next();
                    long chunkEnd = chunk.length + chunkStart;
                    // chunkStart advances chunk by chunk. Chunks ending at or before start are
                    // skipped, the first overlapping one is entered at start minus its start, and
                    // later ones are entered from 0. Example: with chunks of 100 and 200 bytes
                    // starting at 700, start 750 and length 120, bytes 50..99 of the first chunk
                    // are copied, then bytes 0..69 of the second.
                    if (chunkEnd > start && copied < length) {
                        long skip = start - chunkStart;
                        if (skip < 0L) {
                            skip = 0L;
                        }
                        int from = (int) skip;
                        int to = Math.min(chunk.length, length - copied + from);
                        if (to > from) {
                            int count = to - from;
                            System.arraycopy(chunk, from, data, copied, count);
                            copied += count;
                        }
                    }
                    chunkStart = chunkEnd;
                }
                if (copied != length) {
                    data = Arrays.copyOf(data, copied);
                }
                output = new ReadChunk(data, start + copied, outOfRange || copied < length);
            }
        }
        // The byte count is the number of raw bytes copied, not the number of decoded characters.
        return new TerminalRead(session.sessionId, new String(output.data, CharsetConstants.DEFAULT_CHARSET), output.data.length, output.offset, output.eof, session.status, session.exitStatus);
    }

    /**
     * The offset window is captured under the log's monitor. The transport kind, real-pty flag and
     * remaining fields are read afterwards without that lock, so the snapshot is not atomic across
     * them. pid is set only when the port is a PtyPort and is null otherwise.
     */
    public static TerminalSnapshot snapshot(TerminalSession session) {
        long firstRetainedOffset;
        long nextOffset;
        BoundedLog boundedLog = session.outputBuffer;
        synchronized (boundedLog) {
            nextOffset = boundedLog.totalBytes;
            firstRetainedOffset = nextOffset - boundedLog.retainedBytes;
        }
        TransportKind transport = session.pty.pty.getKind();
        boolean realPty = session.pty.usesRealPty();
        TerminalPort port = session.pty.pty;
        Integer pid = port instanceof PtyPort ? Integer.valueOf(((PtyPort) port).pid) : null;
        return new TerminalSnapshot(session.sessionId, session.ownerKey, session.name, session.type, transport, realPty, pid, session.status, session.exitStatus, session.terminalSize, session.createdAtMillis, firstRetainedOffset, nextOffset);
    }

    /**
     * A session that is already closing or CLOSED gets "already closed" reported as settled and
     * not escalated. Setting closing first keeps pump from changing the status afterwards. Whether
     * the pty close returns or throws, the finally block marks the session CLOSED, fills in the
     * exit from pty.exitInfo if none was recorded, and fires the close callback. Only after that
     * does close join the pump thread, remove the session and log the outcome.
     */
    public final CloseResult close(TerminalSession session, CloseReason reason, long softTimeoutMillis, long hardTimeoutMillis) {
        CloseResult closeResult;
        if (session.closing || session.status == SessionStatus.CLOSED) {
            return new CloseResult("already closed", true, false);
        }
        session.closing = true;
        try {
            closeResult = session.pty.closeSession(reason, softTimeoutMillis, hardTimeoutMillis).closeResult;
        } catch (Throwable th) {
            // A throw from closeSession becomes an unsettled, unescalated result that names the
            // exception class.
            closeResult = new CloseResult("terminal close raised " + th.getClass().getSimpleName(), false, false);
        } finally {
            session.status = SessionStatus.CLOSED;
            ProcessExit exitStatus = session.exitStatus;
            session.exitStatus = exitStatus == null ? session.pty.exitInfo : exitStatus;
            session.fireCloseCallback();
        }
        try {
            Thread thread = session.pumpThread;
            if (thread != null) {
                // Waits at most 1500 ms. A pump thread still running after that is left alone and
                // the close carries on.
                thread.join(1500L);
            }
        } catch (Throwable th) {
            // failures while waiting for the pump thread are ignored
        }
        synchronized (this.sessionLock) {
            // findSession already stops returning this session once its status is CLOSED; this
            // also drops it from the map.
            this.sessions.remove(session.sessionId);
        }
        this.diagnosticLog.invoke("dsh terminal close id=" + session.sessionId + " reason=" + reason.name() + " settled=" + closeResult.settled + " escalated=" + closeResult.escalated + " detail=" + closeResult.detail);
        return closeResult;
    }

    /**
     * Returns the session only when the id is registered, the owner matches by Objects.equals and
     * the status is not CLOSED; in every other case it returns null. A session that belongs to
     * another owner looks the same as a missing one.
     */
    public final TerminalSession findSession(String ownerKey, String sessionId) {
        TerminalSession terminalSession;
        synchronized (this.sessionLock) {
            TerminalSession session = (TerminalSession) this.sessions.get(sessionId);
            terminalSession = null;
            if (session != null && Objects.equals(session.ownerKey, ownerKey) && session.status != SessionStatus.CLOSED) {
                terminalSession = session;
            }
        }
        return terminalSession;
    }

    /**
     * Refuses unknown, exited or failed sessions without touching the pty. Otherwise the write
     * runs under the pty's lock and its outcome is mapped to a WriteResult.
     */
    public final WriteResult write(String ownerKey, String sessionId, byte[] data) {
        WriteResult failed;
        TerminalSession findSession = findSession(ownerKey, sessionId);
        if (findSession == null) {
            return new RefusedResult(RefusalReason.UNKNOWN_SESSION, "unknown terminal session '" + sessionId + "' for this owner");
        }
        if (findSession.status == SessionStatus.EXITED) {
            ProcessExit exitStatus = findSession.exitStatus;
            // Example: exit code 0 with a null signal gives "the terminal child already exited
            // (code=0, signal=null)".
            String exitDetail = exitStatus != null ? " (code=" + exitStatus.code + ", signal=" + exitStatus.signal + ")" : null;
            return new RefusedResult(RefusalReason.SESSION_EXITED, "the terminal child already exited" + (exitDetail == null ? "" : exitDetail));
        }
        if (findSession.status == SessionStatus.FAILED) {
            String failureMessage = findSession.failureMessage;
            if (failureMessage == null) {
                failureMessage = "the terminal transport failed";
            }
            return new RefusedResult(RefusalReason.SESSION_FAILED, failureMessage);
        }
        terminal.TerminalSession pty = findSession.pty;
        Object writeExchange;
        synchronized (pty.lock) {
            if (pty.state != PtyState.CLOSED && pty.state != PtyState.FAILED) {
                // Empty data is reported as Written(0) without calling the port.
                if (data.length == 0) {
                    writeExchange = new WrittenResult(0);
                } else {
                    try {
                        int written = pty.pty.write(data);
                        // A negative count from the port is treated as end of stream and becomes
                        // CancelledException.INSTANCE.
                        if (written < 0) {
                            writeExchange = WriteEof.INSTANCE;
                        } else {
                            writeExchange = new WrittenResult(written);
                        }
                    } catch (Throwable th) {
                        writeExchange = new WriteFailed(FailureCode.WRITE_FAILED, terminal.TerminalSession.describeError(th));
                    }
                }
            } else {
                // Example: PtyState.CLOSED gives "terminal session is closed".
                String state = pty.state.name().toLowerCase(Locale.ROOT);
                writeExchange = new WriteFailed(FailureCode.ALREADY_CLOSED, "terminal session is " + state);
            }
        }
        if (writeExchange instanceof WrittenResult) {
            failed = new Written(((WrittenResult) writeExchange).bytes);
        } else if (writeExchange instanceof WriteEof) {
            failed = CancelledException.INSTANCE;
        } else {
            if (!(writeExchange instanceof WriteFailed)) {
                // Any other exchange type throws.
                throw new androidx.media3.exoplayer.q0(false);
            }
            RefusalReason refusalReason = RefusalReason.SESSION_FAILED;
            WriteFailed failed2 = (WriteFailed) writeExchange;
            failed = new RefusedResult(refusalReason, failed2.code.name() + ": " + failed2.message);
        }
        return failed;
    }
}
