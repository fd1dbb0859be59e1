package za;

/** The shrinker's merged helpers under this name: Kotlin's addSuppressed. */
public final class q3 {
    private q3() {
    }

    /** Adds suppressed to failure, as Kotlin's Throwable.addSuppressed does (nothing when they are the same). */
    public static void e(Throwable failure, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(failure, suppressed);
    }
}
