/** Stands for WorkManager's Operation.State.FAILURE under the name app.tasks.BundleVariants (stand-in value: the failure's throwable). */
package app.tasks;

public final class BundleVariants {
    public final Throwable throwable;

    public BundleVariants(Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return this.throwable;
    }

    @Override
    public String toString() {
        return "FAILURE (" + this.throwable.getMessage() + ")";
    }
}
