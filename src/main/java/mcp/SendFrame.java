package mcp;

/**
 * McpClient's frame around McpTransport.send (which takes a ud.c_2): hands send's outcome on to the waiting caller,
 * rethrowing a failure.
 */
final class SendFrame extends ud.c_2 {

    SendFrame(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) throws Exception {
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
