/** Stands for Kotlin's ContinuationImpl under its own name (extends ud.c_2). */
package ud;

public abstract class ContinuationImpl extends c_2 {

    public ContinuationImpl(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }
}
