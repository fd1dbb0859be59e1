/** Stands for Kotlin's ContinuationImpl under the name suspend.frames.SuspendFrame (extends ud.ContinuationImpl). */
package suspend.frames;

public abstract class SuspendFrame extends ud.ContinuationImpl {
    public SuspendFrame(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }
}
