/** Stands for OkHttp's okhttp3.internal.concurrent.Task (plain stand-in: a named unit of work in a queue). */
package xh;

public abstract class a_2 {
    public final String name;
    public b_2 c;
    long nextRunNanos;

    protected a_2(String name) {
        this.name = name;
    }

    /** Runs once; returns the delay in nanoseconds before the next run, or -1 for none. */
    public abstract long a();

    @Override
    public String toString() {
        return this.name;
    }
}
