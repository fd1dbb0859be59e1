/** Stands for Compose's main-thread id holder under its short name (stand-in): a = the main looper thread's id, -1 when there is none. */
package e1;

public final class n_2 {
    public static final long a = mainThreadId();

    private n_2() {
    }

    private static long mainThreadId() {
        try {
            return android.os.Looper.getMainLooper().getThread().getId();
        } catch (RuntimeException e) {
            return -1L;
        }
    }
}
