package updates;

import com.ralbetro.mca.AuthorizationGate;
import java.util.LinkedHashMap;

/**
 * The cleanup ChatActionHandler case 16 launches on a background dispatcher after a chat session is deleted
 * (kind 15): the session's stored image tool approval is dropped from the store (AuthorizationGate, the one
 * ChatImageToolAuthorizationStore), the way CoroutineWorker2 drops it for ASK_EVERY_TIME: read, remove by the
 * normalized session id and save, under AuthorizationGate's lock. Nothing is written when the session has no entry.
 */
public final class AuthorizationCleanupTask implements kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object> {
    public final com.ralbetro.mca.ChatImageToolAuthorizationStore store;
    public final String sessionId;
    public final int kind;

    public AuthorizationCleanupTask(com.ralbetro.mca.ChatImageToolAuthorizationStore store, String sessionId, kotlin.coroutines.Continuation completion, int kind) {
        this.store = store;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, kotlin.coroutines.Continuation<? super Object> continuation) {
        String sessionKey = AuthorizationGate.normalizeSessionId(this.sessionId);
        if (sessionKey != null && this.store instanceof AuthorizationGate) {
            AuthorizationGate gate = (AuthorizationGate) this.store;
            synchronized (AuthorizationGate.lock) {
                LinkedHashMap approvals = gate.readApprovals();
                if (approvals.remove(sessionKey) != null) {
                    gate.saveApprovals(approvals);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
