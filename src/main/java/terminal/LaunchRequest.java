package terminal;

import app.process2.TerminalSize;
import checks.Checks;

import java.util.List;
import java.util.Map;

/**
 * What a shell is opened with: argv, working directory, environment and terminal size. Worked out
 * from workflow.PtySessionFactory.openShell, which builds it for ReadyChoice and hands it to the PTY
 * opener (or the pipe fallback).
 */
public final class LaunchRequest {
    public final List<String> command;
    public final String workingDirectory;
    public final Map<String, String> environment;
    public final TerminalSize size;

    public LaunchRequest(List<String> command, String workingDirectory, Map<String, String> environment, TerminalSize size) {
        Checks.checkParameter("command", command);
        Checks.checkParameter("workingDirectory", workingDirectory);
        Checks.checkParameter("environment", environment);
        Checks.checkParameter("size", size);
        this.command = command;
        this.workingDirectory = workingDirectory;
        this.environment = environment;
        this.size = size;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LaunchRequest)) {
            return false;
        }
        LaunchRequest request = (LaunchRequest) other;
        return Checks.areEqual(this.command, request.command) && Checks.areEqual(this.workingDirectory, request.workingDirectory)
                && Checks.areEqual(this.environment, request.environment) && Checks.areEqual(this.size, request.size);
    }

    @Override
    public final int hashCode() {
        return this.size.hashCode() + (this.environment.hashCode() + (this.workingDirectory.hashCode() + this.command.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "PtyOpenRequest(command=" + this.command + ", workingDirectory=" + this.workingDirectory
                + ", environment=" + this.environment + ", size=" + this.size + ")";
    }
}
