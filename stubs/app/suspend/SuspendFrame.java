/** Stands for Kotlin's ContinuationImpl under the SuspendFrame name (extends ud.ContinuationImpl). */
package app.suspend;

public abstract class SuspendFrame extends ud.ContinuationImpl {
    public SuspendFrame(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }
}
