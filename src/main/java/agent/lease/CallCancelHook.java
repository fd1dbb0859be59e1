package agent.lease;

/**
 * The handle a cloud stream hands its attempt as it opens its HTTP call (app.importer.AgentSuspendTask cases
 * 8 and 9, through app.chat.DispatchFunction kind 22, which keeps it as the attempt session's current
 * handle): disposing it cancels the call. The index tells which stream opened it: 0 chat/completions,
 * 1 Responses.
 */
public final class CallCancelHook extends IndexedHandle {

    public CallCancelHook(yh.h_2 call, int index) {
        super(new kotlinx.coroutines.DisposableHandle() {
            @Override
            public void dispose() {
                call.d();
            }
        }, index);
    }
}
