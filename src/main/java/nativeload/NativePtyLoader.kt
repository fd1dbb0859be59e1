package nativeload

import terminal.pty.NativeLoadFailed
import terminal.pty.NativeLoadState
import terminal.pty.NativeLoaded

/**
 * Loads the native pseudo-terminal library (libdshpty.so, "real pty available via dshpty" in
 * app.process2.TerminalOwner) once; state() reports the outcome of that one attempt
 * (workflow.PtySessionFactory reads it before each open).
 */
object NativePtyLoader {
    private val loadState: NativeLoadState by lazy {
        try {
            System.loadLibrary("dshpty")
            NativeLoaded
        } catch (e: Throwable) {
            val message = e.message
            NativeLoadFailed(if (message.isNullOrBlank()) e.javaClass.simpleName else "${e.javaClass.simpleName}: $message")
        }
    }

    @JvmStatic
    fun state(): NativeLoadState = loadState
}
