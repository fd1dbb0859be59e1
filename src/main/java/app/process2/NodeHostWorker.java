package app.process2;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The two reader threads of a dsh node host's process (AgentSuspendTask kind 7: "dsh-node-output", "dsh-node-exit").
 * Kind 0 drains the process output (standard error is merged into it) into the host's log line by line, so the pipe
 * never fills; kind 1 waits for the process to end and records its exit code, or the failure, on the host.
 */
public final class NodeHostWorker implements Runnable {
    public final NodeHost host;
    public final Process process;
    public final int kind;

    public NodeHostWorker(NodeHost host, Process process, int kind) {
        this.host = host;
        this.process = process;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 0) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(this.process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    this.host.log.f(line);
                }
            } catch (Throwable ignored) {
                // The stream closes with the process.
            }
            return;
        }
        try {
            int code = this.process.waitFor();
            this.host.exitCode = code;
            this.host.log.f("dsh node exited code=" + code);
        } catch (Throwable failure) {
            this.host.exitError = failure;
        }
    }
}
