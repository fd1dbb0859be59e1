/*
 * Runs one of two background tasks against a dsh node process, chosen by kind. Kind 0 relays every
 * line of the process's standard output to the owner's logger and captures the first line
 * LaunchUriParser accepts into owner.stopListener. Any other kind blocks until the process exits
 * and stores its exit code in owner.killedPid. Both write straight into fields of the shared
 * ProcessTreeKiller, and failures while reading or waiting are logged or absorbed rather than
 * propagated from run.
 */
package app.process2;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import account.LaunchUriParser;
import account.LaunchEntry;
import app.support.ResourceCloser;

public final class DshProcessMonitor implements Runnable {
    public final int kind;
    public final ProcessTreeKiller owner;
    public final Process process;

    public DshProcessMonitor(ProcessTreeKiller owner, Process process, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.process = process;
    }

    @Override
    public final void run() {
        // Only 0 selects the output relay; every other value, including negatives, selects the
        // exit waiter.
        switch (kind) {
            case 0:
                // Relay the node's output and capture the first launch entry it prints.
                ProcessTreeKiller owner = this.owner;
                Process process = this.process;
                {
                    try {
                        BufferedReader bufferedReader2 = new BufferedReader(new InputStreamReader(process.getInputStream(), ah.a_2.a));
                        // Reads until readLine returns null at end of stream; on failure the
                        // reader is still closed, with any close error attached as suppressed,
                        // before the exception is rethrown.
                        try {
                            while (true) {
                                String readLine = bufferedReader2.readLine();
                                if (readLine == null) {
                                    break;
                                }
                                owner.logger.log(readLine);
                                // Only the first parsable line is captured: once stopListener is
                                // set, later lines are only logged, and lines the parser rejects
                                // (null) leave it unset for the next line.
                                if (owner.stopListener == null) {
                                    LaunchEntry parse = LaunchUriParser.parse(readLine);
                                    if (parse != null) {
                                        owner.stopListener = parse;
                                        owner.logger.log("dsh: authenticated launch entry captured for " + parse.origin);
                                    }
                                }
                            }
                            bufferedReader2.close();
                        } catch (Throwable th) {
                            ResourceCloser.closeWithSuppressed(bufferedReader2, th);
                            throw th;
                        }
                    } catch (Throwable th2) {
                        // Any failure, including the rethrow above, ends the relay with one log
                        // line naming the exception class; the process itself is not touched here.
                        owner.logger.log("dsh node output reader ended: " + th2.getClass().getSimpleName());
                    }
                }
                return;
            default:
                // Wait for the node to exit and record its exit code.
                ProcessTreeKiller owner2 = this.owner;
                Process process2 = this.process;
                ee.l_2.f(process2);
                // If waitFor throws, for example on interruption, the recorded code stays
                // Integer.MIN_VALUE instead of leaving killedPid unchanged.
                int i = Integer.MIN_VALUE;
                try {
                    i = process2.waitFor();
                } catch (Throwable unused) {
                }
                owner2.killedPid = i;
                owner2.logger.log("dsh node exited code=" + i);
                return;
        }
    }
}
