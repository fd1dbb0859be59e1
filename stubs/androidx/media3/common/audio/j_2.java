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

    @Override
    public void run() {
        switch (this.kind) {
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
