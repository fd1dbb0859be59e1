package support

import app.process2.ProcessExit
import app.process2.TerminalSize
import shell.CloseResult
import shell.TransportKind
import terminal.LaunchRequest
import terminal.PtyFailureKind
import terminal.TerminalPort
import terminal.pty.PtyOpenFailed
import terminal.pty.PtyOpenOutcome
import terminal.pty.PtyOpened
import java.io.File
import java.io.InputStream
import java.util.concurrent.TimeUnit

/**
 * The small function object workflow.PtySessionFactory keeps in its value slot (kind 18, built by the
 * PtySessionFactory(flag) constructor): the pipe fallback, which starts the shell with plain pipes
 * when no real pseudo-terminal can be opened. Output is stdout with stderr merged.
 */
class Slot(@JvmField val kind: Int) : (LaunchRequest) -> PtyOpenOutcome {

    override fun invoke(request: LaunchRequest): PtyOpenOutcome {
        if (request.command.isEmpty()) {
            return PtyOpenFailed(PtyFailureKind.OPEN_FAILED, "pipe fallback: empty command")
        }
        return try {
            val builder = ProcessBuilder(request.command)
                .directory(File(request.workingDirectory))
                .redirectErrorStream(true)
            builder.environment().putAll(request.environment)
            PtyOpened(PipePort(builder.start(), request.size))
        } catch (e: Exception) {
            val message = e.message
            PtyOpenFailed(
                PtyFailureKind.OPEN_FAILED,
                if (message.isNullOrBlank()) e.javaClass.simpleName else "${e.javaClass.simpleName}: ${message.take(200)}",
            )
        }
    }

    override fun toString(): String = "Slot(kind=$kind)"
}

/** A terminal port over a child process's pipes: no terminal size, no resize, not a real PTY. */
private class PipePort(private val process: Process, private val initialSize: TerminalSize) : TerminalPort {
    private val output: InputStream = process.inputStream

    override fun size(): TerminalSize = initialSize

    override fun resize(size: TerminalSize): Boolean = false

    override fun terminate(softTimeoutMillis: Long, hardTimeoutMillis: Long): CloseResult {
        process.destroy()
        if (process.waitFor(softTimeoutMillis, TimeUnit.MILLISECONDS)) {
            return CloseResult("closed", true, false)
        }
        process.destroyForcibly()
        val settled = process.waitFor(hardTimeoutMillis, TimeUnit.MILLISECONDS)
        return CloseResult(if (settled) "killed" else "the process did not settle", settled, true)
    }

    override fun getKind(): TransportKind = TransportKind.PIPE

    override fun isRealPty(): Boolean = false

    override fun poll(): ProcessExit? = if (process.isAlive) null else ProcessExit(process.exitValue(), null)

    /** Waits up to [timeoutMillis] for output: a count, 0 at end of stream, -1 when nothing came in time. */
    override fun read(timeoutMillis: Long, buffer: ByteArray): Int {
        val deadline = System.currentTimeMillis() + timeoutMillis.coerceAtLeast(0L)
        while (true) {
            val available = output.available()
            if (available > 0) {
                val count = output.read(buffer, 0, minOf(available, buffer.size))
                return if (count < 0) 0 else count
            }
            if (!process.isAlive) {
                val count = output.read(buffer, 0, buffer.size)
                return if (count < 0) 0 else count
            }
            if (System.currentTimeMillis() >= deadline) return -1
            Thread.sleep(10L)
        }
    }

    override fun write(data: ByteArray): Int {
        val input = process.outputStream
        input.write(data)
        input.flush()
        return data.size
    }
}
