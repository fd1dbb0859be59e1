/** Stands for WorkManager's Operation (its SUCCESS state) under the name app.tasks.CompressionConfig (stand-in). */
package app.tasks;

public final class CompressionConfig {
    public static final SuccessState SUCCESS = new SuccessState();

    private CompressionConfig() {
    }
}
