package app.execution;

/** The run configuration that StartRunContinuation (VideoGenerator.execute's state) holds as config. Its Java callers only hold it. */
public final class RunConfig {
}
