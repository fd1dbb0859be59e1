package za;

/** Kotlin's addSuppressed as the shrinker left it here: the second failure is kept on the first. */
public final class q3 {
    private q3() {
    }

    public static void e(Throwable failure, Throwable suppressed) {
        if (failure != suppressed) {
            failure.addSuppressed(suppressed);
        }
    }
}
