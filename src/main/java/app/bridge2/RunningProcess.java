package app.bridge2;

import app.ui.compose.CoroutineScope;

/**
 * Wraps a started Process. The scope argument is not stored.
 */
public final class RunningProcess {
    public final Process process;

    public RunningProcess(CoroutineScope scope, Process process) {
        this.process = process;
    }
}
