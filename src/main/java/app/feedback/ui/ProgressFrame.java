package app.feedback.ui;

/**
 * The frame ProgressController.animateProgress takes (a ud.i_2) when a Kotlin caller awaits it: it
 * passes the value (or the failure) it is resumed with on to the caller's continuation.
 */
public final class ProgressFrame extends ud.i_2 {
    public ProgressFrame(kotlin.coroutines.Continuation<?> completion) {
        super(1, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return result;
    }
}
