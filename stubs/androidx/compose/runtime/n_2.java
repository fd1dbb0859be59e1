/** Stands for Compose's ComposeRuntimeError / composeImmediateRuntimeError under its short name (stand-in): a(message) throws it. */
package androidx.compose.runtime;

public final class n_2 extends IllegalStateException {
    public n_2(String message) {
        super(message);
    }

    /** composeImmediateRuntimeError(message). */
    public static void a(String message) {
        throw new n_2("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message
                + "). Please report to Google or use https://goo.gle/compose-feedback");
    }
}
