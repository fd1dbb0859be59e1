/** Stands for Compose's PreconditionsKt under its short name (stand-in): b = throwIllegalStateException. */
package androidx.compose.runtime;

public final class o1_2 {
    private o1_2() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
