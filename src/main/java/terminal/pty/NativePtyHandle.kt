package terminal.pty

import app.process2.ProcessExit
import app.process2.TerminalSize
import com.ralbetro.core.dsh.runtime.terminal.DshPtyNative
import shell.CloseResult
import shell.TransportKind
import terminal.PtyPort

/**
 * The port over a pseudo-terminal opened by DshPtyNative.nativeOpen (descriptor [fd], child [pid]);
 * worked out from workflow.PtySessionFactory.openShell, which builds it, and terminal.TerminalSession,
 * which reads it: read gives a byte count, 0 at end of stream and a negative count when nothing came
 * in time. The native arrays are read as: nativeSize [columns, rows]; nativePollExit [exited (1/0),
 * exit code, signal (-1 none)]; nativeClose [settled (1/0), escalated (1/0)].
 */
class NativePtyHandle(
    @JvmField val fd: Long,
    pid: Int,
    @JvmField val isTty: Boolean,
    initialSize: TerminalSize,
) : PtyPort(pid) {
    @Volatile
    private var lastSize: TerminalSize = initialSize

    override fun size(): TerminalSize? {
        val native = runCatching { DshPtyNative.nativeSize(fd) }.getOrNull()
        if (native != null && native.size >= 2 && native[0] > 0 && native[1] > 0) {
            lastSize = TerminalSize(native[0], native[1])
        }
        return lastSize
    }

    override fun resize(size: TerminalSize): Boolean {
        val resized = DshPtyNative.nativeResize(fd, size.cols, size.rows)
        if (resized) lastSize = size
        return resized
    }

    override fun terminate(softTimeoutMillis: Long, hardTimeoutMillis: Long): CloseResult {
        val result = DshPtyNative.nativeClose(
            fd,
            pid,
            softTimeoutMillis.coerceAtMost(Int.MAX_VALUE.toLong()).toInt(),
            hardTimeoutMillis.coerceAtMost(Int.MAX_VALUE.toLong()).toInt(),
        ) ?: return CloseResult("native close returned no result", false, false)
        val settled = result.isNotEmpty() && result[0] != 0
        val escalated = result.size > 1 && result[1] != 0
        return CloseResult(if (settled) "closed" else "the process did not settle", settled, escalated)
    }

    override fun getKind(): TransportKind = TransportKind.REAL_PTY

    override fun isRealPty(): Boolean = isTty

    override fun poll(): ProcessExit? {
        val result = DshPtyNative.nativePollExit(pid, 0)
        if (result.size < 2 || result[0] == 0) return null
        val signal = if (result.size > 2 && result[2] >= 0) result[2] else null
        return ProcessExit(result[1], signal)
    }

    override fun read(timeoutMillis: Long, buffer: ByteArray): Int =
        DshPtyNative.nativeRead(fd, buffer, timeoutMillis.coerceIn(0L, Int.MAX_VALUE.toLong()).toInt())

    override fun write(data: ByteArray): Int = DshPtyNative.nativeWrite(fd, data, 0, data.size)

    override fun toString(): String = "NativePtyHandle(fd=$fd, pid=$pid, isTty=$isTty)"
}
