/** Stands for Kotlin's ContinuationImpl under a third name (extends ud.c_2). */
package ud;

public abstract class Continuation extends c_2 {

    public Continuation(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }
}
