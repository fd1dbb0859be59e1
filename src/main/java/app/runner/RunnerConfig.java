package app.runner;

/** A runner's configuration; key is handed to the server start (LambdaDispatcher branch 14). */
public final class RunnerConfig {
    public final String key;

    public RunnerConfig(String key) {
        this.key = key;
    }
}
