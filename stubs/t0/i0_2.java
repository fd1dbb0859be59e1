/** Stands for Material 3's internal MutatorMutex.Mutator under its short name t0.i0_2 (stand-in; as q.h1_2). */
package t0;

public class i0_2 extends q.h1_2 {
    public i0_2(q.f1_2 priority, kotlinx.coroutines.Job job) {
        super(priority, job);
    }
}
