package terminal;

import app.process2.ProcessExit;
import app.process2.TerminalSize;
import shell.CloseResult;
import shell.TransportKind;

/** The transport under a terminal session: its size, output, input, exit and close. */
public interface TerminalPort {
    /** The size the transport reports, or null when it has none. */
    TerminalSize size();

    /** Asks for a new size; false when the transport refuses it. */
    boolean resize(TerminalSize size);

    /** Stops the process: a soft stop, then a hard kill after the timeouts (milliseconds). */
    CloseResult terminate(long softTimeoutMillis, long hardTimeoutMillis);

    TransportKind getKind();

    /** Whether the transport really is a pseudo-terminal. */
    boolean isRealPty();

    /** The process's exit, or null while it runs. */
    ProcessExit poll();

    /** Reads into buffer, waiting up to timeoutMillis: the count read, 0 at end of stream, negative for nothing yet. */
    int read(long timeoutMillis, byte[] buffer);

    /** Writes data: the count written, negative at end of stream. */
    int write(byte[] data);
}
