package app.runner;

/** A run's phase and status at one moment (LambdaDispatcher branch 16 reads both). */
public final class RunSnapshot {
    public final String phase;
    public final String status;

    public RunSnapshot(String phase, String status) {
        this.phase = phase;
        this.status = status;
    }
}
