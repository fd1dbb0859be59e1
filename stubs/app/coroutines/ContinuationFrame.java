/** Stands for Kotlin's ContinuationImpl under the ContinuationFrame name (extends ud.ContinuationImpl). */
package app.coroutines;

public abstract class ContinuationFrame extends ud.ContinuationImpl {
    public ContinuationFrame(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }
}
