package app.process2;

import java.util.List;

/**
 * A dsh node host: the one node process it runs and what is known of it. Worked out from app.importer.AgentSuspendTask
 * kind 7 (its start: refuses a second process, clears the last exit, records the process, its pid and module roots,
 * logs the start and starts the output and exit readers, NodeHostWorker kinds 0 / 1).
 */
public final class NodeHost {
    /** The host's log ("dsh node started ..."; the process output, line by line). */
    public final a2.a_2 log;
    public volatile Process process;
    public volatile Integer pid;
    /** The exit code of the last run, once it has ended; null while it runs. */
    public volatile Integer exitCode;
    /** Why waiting for the last run's exit failed, if it did. */
    public volatile Throwable exitError;
    /** The package and module directories the process was started from. */
    public volatile List moduleRoots;

    public NodeHost(a2.a_2 log) {
        this.log = log;
    }
}
