/** Stands for kotlinx-coroutines' Job(parent) under the name coroutines.ChildJob (hands on: a real child job of the parent, wrapped as dh.x1_2). */
package coroutines;

public final class ChildJob extends dh.x1_2 {
    public ChildJob(kotlinx.coroutines.Job parent) {
        super(kotlinx.coroutines.JobKt.Job(parent));
    }
}
