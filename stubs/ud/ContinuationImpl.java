/** Stands for Kotlin's ContinuationImpl under its own name (extends ud.Continuation, its third name, and so ud.c_2: a suspend lambda passes where the code takes either name). */
package ud;

public abstract class ContinuationImpl extends Continuation {

    public ContinuationImpl(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }
}
