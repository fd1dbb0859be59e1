/** Stands for an R8 outline that drops a secondary failure (a close error after the result is decided) under the name throwables.Throwables. */
package throwables;

public final class Throwables {
    private Throwables() {
    }

    /** The failure is not rethrown: the caller's own outcome stands. */
    public static void swallow(Throwable ignored) {
    }
}
