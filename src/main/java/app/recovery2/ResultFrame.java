package app.recovery2;

import ud.c_2;

/**
 * A frame that hands the value it is resumed with straight on to the caller's continuation. Lets
 * RunRecovery (Kotlin) call a store method that takes a state-machine frame and suspend on it.
 */
public final class ResultFrame extends c_2 {
    public ResultFrame(kotlin.coroutines.Continuation<?> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) throws Exception {
        Throwable failure = nd.m_2.exceptionOf(result);
        if (failure instanceof Exception) {
            throw (Exception) failure;
        }
        if (failure instanceof Error) {
            throw (Error) failure;
        }
        return result;
    }
}
