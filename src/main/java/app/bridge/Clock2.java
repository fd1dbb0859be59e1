package app.bridge;

/**
 * One shared class for several small defaults, told apart by kind (12 agent database defaults, 17
 * parser limits, 19 snapshot defaults, 22 agent failures, and the clocks handed to the agent task
 * store and importer). Whatever its kind, it reads the time as the wall clock in milliseconds.
 */
public final class Clock2 {
    public final int kind;

    public Clock2(int kind) {
        this.kind = kind;
    }

    /** The current wall-clock time in milliseconds. */
    public final long nowMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "Clock2(kind=" + this.kind + ")";
    }
}
