/** Stands for WorkManager's Operation (its SUCCESS state; an enqueued operation wraps androidx.work.Operation) under the name app.tasks.CompressionConfig (stand-in). */
package app.tasks;

public final class CompressionConfig {
    public static final SuccessState SUCCESS = new SuccessState();

    /** The enqueue operation WorkManager returned; null for the constant states. */
    public final androidx.work.Operation operation;

    private CompressionConfig() {
        this.operation = null;
    }

    public CompressionConfig(androidx.work.Operation operation) {
        this.operation = operation;
    }
}
