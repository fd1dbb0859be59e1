/** Stands for androidx.media3.common.audio.j_2, an R8 name that groups several of the app's Runnables (the case picked by the first argument) (stand-in: the cases worked out run; a case whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.common.audio;

public class j_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public j_2(int p0, Object p1, Object p2) {
        this.kind = p0;
        this.first = p1;
        this.second = p2;
    }

    /**
     * PayloadHolder.probeProot's pump (kind -1): copies the started process's merged output into
     * the StringBuilder until end of input; probeProot reads it after the process ends or times out.
     */
    public j_2(Object holder, Object process, Object output) {
        this.kind = -1;
        this.first = process;
        this.second = output;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case -1: {
                Process process = (Process) this.first;
                StringBuilder output = (StringBuilder) this.second;
                char[] buffer = new char[4096];
                try (java.io.Reader reader = new java.io.InputStreamReader(process.getInputStream(),
                        java.nio.charset.StandardCharsets.UTF_8)) {
                    int read;
                    while ((read = reader.read(buffer)) >= 0) {
                        synchronized (output) {
                            output.append(buffer, 0, read);
                        }
                    }
                } catch (java.io.IOException ignored) {
                    // The process was destroyed or its stream closed: what was read so far stays.
                }
                return;
            }
            case 26: {
                // TerminalOwner's pump thread: pumps the session's output with the manager's poll
                // interval as the idle wait until the session stops running or starts closing.
                app.process2.TerminalManager manager = (app.process2.TerminalManager) this.first;
                app.process2.TerminalSession session = (app.process2.TerminalSession) this.second;
                while (!session.closing && session.status == app.process2.SessionStatus.RUNNING) {
                    app.process2.TerminalManager.pump(session, manager.pollIntervalMillis);
                }
                return;
            }
            default:
                throw new UnsupportedOperationException("stand-in: j_2.run case " + this.kind);
        }
    }
}
