package agent;

/**
 * The frame awaitJavaFrame hands to a Java member that takes its continuation last: it passes the
 * value (or the failure) it is resumed with on to the Kotlin caller's continuation.
 */
public final class PassThroughFrame extends ud.ContinuationImpl {
    public PassThroughFrame(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return result;
    }
}
