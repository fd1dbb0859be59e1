package terminal;

/** A terminal port backed by a pseudo-terminal process, known by its pid. */
public abstract class PtyPort implements TerminalPort {
    public final int pid;

    protected PtyPort(int pid) {
        this.pid = pid;
    }
}
