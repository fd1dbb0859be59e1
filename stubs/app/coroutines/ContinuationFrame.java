/** Stands for Kotlin's ContinuationImpl under issue 17's ContinuationFrame name (extends ud.ContinuationImpl). */
package app.coroutines;

public abstract class ContinuationFrame extends ud.ContinuationImpl {
    public ContinuationFrame(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }
}
