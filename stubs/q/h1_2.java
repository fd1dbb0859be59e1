/** Stands for Compose's MutatorMutex.Mutator under its short name q.h1_2 (stand-in): a priority and the job that mutates. */
package q;

public class h1_2 {
    public final f1_2 a;
    public final kotlinx.coroutines.Job b;

    public h1_2(f1_2 priority, kotlinx.coroutines.Job job) {
        this.a = priority;
        this.b = job;
    }

    /** Whether this mutator may interrupt the other (a priority at least as high). */
    public boolean canInterrupt(h1_2 other) {
        return this.a.compareTo(other.a) >= 0;
    }
}
