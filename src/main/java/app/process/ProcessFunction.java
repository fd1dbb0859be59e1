/*
 * A one-argument callback whose behaviour is chosen by kind, all of it working against the host
 * ArtifactStore. Kinds 0 and 3 ask the installer whether a pid is alive. Kinds 1, 2, 6 and 7, and
 * any other kind, write the given line to the installer's log. Kind 4 reads a process's command
 * line from /proc, and kind 5 stores a newly created ProcessTreeKiller on the host.
 */
package app.process;

import ah.x_2;

import app.process2.ProcessTreeKiller;

import ee.l_2;

import java.io.File;

import nd.a0_2;

public final class ProcessFunction implements app.callbacks.UnaryFunction {
    public final int kind;
    public final ArtifactStore host;

    public ProcessFunction(ArtifactStore artifactStore, int i) {
        this.kind = i;
        this.host = artifactStore;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 0:
                return this.host.installer.isProcessAlive((Integer) obj);
            case 1: {
                String line = (String) obj;
                // Kinds 1, 2, 6, 7 and the default share this exact body.
                l_2.i("line", line);
                this.host.installer.logLine(line);
                return a0_2.a;
            }
            case 2: {
                String line = (String) obj;
                l_2.i("line", line);
                this.host.installer.logLine(line);
                return a0_2.a;
            }
            case 3:
                return this.host.installer.isProcessAlive((Integer) obj);
            case 4: {
                // Command line of the process, NULs turned into spaces, trimmed and capped at 8192 chars
                int pid = (Integer) obj;
                String commandLine = null;
                // A pid of 0 or below, or a cmdline path that is not a regular file, leaves the
                // result null.
                if (pid > 0) {
                    File file = new File(a7.e_2.e(pid, "/proc/", "/cmdline"));
                    if (file.isFile()) {
                        Object read;
                        try {
                            byte[] bytes = zd.k_2.J(file);
                            // An empty file returns null at once rather than an empty string.
                            if (bytes.length == 0) {
                                return commandLine;
                            }
                            String text = ah.q_2.l1(x_2.i0(new String(bytes, ah.a_2.a), '\0', ' ')).toString();
                            read = text;
                            // Worked example: a 10000-character command line is cut down to 8192
                            // characters; one of 500 characters is returned as it is.
                            if (text.length() > 8192) {
                                read = ah.q_2.j1(8192, text);
                            }
                        } catch (Throwable th) {
                            read = a.a_2.s(th);
                        }
                        // A read failure is caught and ends as null, never as an exception to the
                        // caller.
                        if (!(read instanceof nd.m_2)) {
                            commandLine = (String) read;
                        }
                    }
                }
                return commandLine;
            }
            case 5: {
                ProcessTreeKiller processTreeKiller = (ProcessTreeKiller) obj;
                l_2.i("created", processTreeKiller);
                // Replaces any earlier killer on the host without stopping it; ProviderFunction
                // kind 6 reads this field to report whether a process is running.
                this.host.killer = processTreeKiller;
                return a0_2.a;
            }
            case 6: {
                String line = (String) obj;
                l_2.i("line", line);
                this.host.installer.logLine(line);
                return a0_2.a;
            }
            case 7: {
                String line = (String) obj;
                l_2.i("line", line);
                this.host.installer.logLine(line);
                return a0_2.a;
            }
            default: {
                String line = (String) obj;
                l_2.i("line", line);
                this.host.installer.logLine(line);
                return a0_2.a;
            }
        }
    }
}
