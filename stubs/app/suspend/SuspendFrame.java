/** Stands for Kotlin's ContinuationImpl under issue 17's SuspendFrame name (extends ud.ContinuationImpl). */
package app.suspend;

public abstract class SuspendFrame extends ud.ContinuationImpl {
    public SuspendFrame(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }
}
